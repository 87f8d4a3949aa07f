/*
 * Binds the favorites row layout, a CardView root holding an image, a linear layout, a relative
 * layout and three text views, to typed final fields. Callers either inflate the layout through an
 * inflate overload, which ends in bind, or pass an already inflated root to bind. bind looks up
 * each child by ID and builds the instance only when all six are found, so every public field is
 * non-null on a returned binding.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

/**
 * A ViewBinding creates a class which provides direct access
 * to the content view views that have IDs.
 */
public final class RowFavoritesBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   @NonNull
   public final ImageView rowFavoritesIvMarcarFavorito;

   @NonNull
   public final LinearLayout rowFavoritesLl;

   @NonNull
   public final RelativeLayout rowFavoritesRlFavorite;

   @NonNull
   public final TextView rowFavoritesTvDate;

   @NonNull
   public final TextView rowFavoritesTvDirection;

   @NonNull
   public final TextView rowFavoritesTvTranslation;

   private RowFavoritesBinding(@NonNull CardView rootView,
       @NonNull ImageView rowFavoritesIvMarcarFavorito, @NonNull LinearLayout rowFavoritesLl,
       @NonNull RelativeLayout rowFavoritesRlFavorite, @NonNull TextView rowFavoritesTvDate,
       @NonNull TextView rowFavoritesTvDirection, @NonNull TextView rowFavoritesTvTranslation) {
     this.rootView = rootView;
     this.rowFavoritesIvMarcarFavorito = rowFavoritesIvMarcarFavorito;
     this.rowFavoritesLl = rowFavoritesLl;
     this.rowFavoritesRlFavorite = rowFavoritesRlFavorite;
     this.rowFavoritesTvDate = rowFavoritesTvDate;
     this.rowFavoritesTvDirection = rowFavoritesTvDirection;
     this.rowFavoritesTvTranslation = rowFavoritesTvTranslation;
   }

   @Override
   @NonNull
   public CardView getRoot() {
     return rootView;
   }

   @NonNull
   public static RowFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no layout params from a container and stays
     // detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RowFavoritesBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the returned view the layout root rather than the parent, which
     // LayoutInflater returns when attaching; the parent still supplies layout params.
     View root = inflater.inflate(R.layout.row_favorites, parent, false);
     if (attachToParent) {
       // When attachToParent is true, parent must be non-null; the one-argument overload always
       // passes false.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RowFavoritesBinding bind(@NonNull View rootView) {
     // A missing child view breaks out of the block to report its resource name.
     int id;
     // id is reassigned before each lookup, so after a break it holds the first child not found;
     // if both the date and translation views are missing, only row_favorites_tv_date is reported,
     // because lookups run in field order.
     missingId: {
       id = R.id.row_favorites_iv_marcar_favorito;
       ImageView rowFavoritesIvMarcarFavorito = ViewBindings.findChildViewById(rootView, id);
       if (rowFavoritesIvMarcarFavorito == null) {
         break missingId;
       }

       id = R.id.row_favorites_ll;
       LinearLayout rowFavoritesLl = ViewBindings.findChildViewById(rootView, id);
       if (rowFavoritesLl == null) {
         break missingId;
       }

       id = R.id.row_favorites_rl_favorite;
       RelativeLayout rowFavoritesRlFavorite = ViewBindings.findChildViewById(rootView, id);
       if (rowFavoritesRlFavorite == null) {
         break missingId;
       }

       id = R.id.row_favorites_tv_date;
       TextView rowFavoritesTvDate = ViewBindings.findChildViewById(rootView, id);
       if (rowFavoritesTvDate == null) {
         break missingId;
       }

       id = R.id.row_favorites_tv_direction;
       TextView rowFavoritesTvDirection = ViewBindings.findChildViewById(rootView, id);
       if (rowFavoritesTvDirection == null) {
         break missingId;
       }

       id = R.id.row_favorites_tv_translation;
       TextView rowFavoritesTvTranslation = ViewBindings.findChildViewById(rootView, id);
       if (rowFavoritesTvTranslation == null) {
         break missingId;
       }

       // A root other than a CardView throws ClassCastException here, after all six children were
       // found.
       return new RowFavoritesBinding((CardView) rootView, rowFavoritesIvMarcarFavorito,
           rowFavoritesLl, rowFavoritesRlFavorite, rowFavoritesTvDate, rowFavoritesTvDirection,
           rowFavoritesTvTranslation);
     }
     // Reached only through a break; getResourceName gives the full package:type/entry name that
     // is appended to the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
