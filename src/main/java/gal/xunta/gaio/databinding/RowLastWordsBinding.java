/*
 * Binds the recent-words row layout, whose CardView root contains a relative layout and three text
 * views, to typed final fields. inflate creates the layout and hands its root to bind, which looks
 * up the four children by ID and throws if any is absent, so a constructed instance has every
 * field set.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class RowLastWordsBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   /**
    * Same object as rootView: the card itself carries an ID and is bound as the root, not looked
    * up as a child.
    */
   @NonNull
   public final CardView rowLastwordsCv;

   @NonNull
   public final RelativeLayout rowLastwordsRlContainer;

   @NonNull
   public final TextView rowLastwordsTvDate;

   @NonNull
   public final TextView rowLastwordsTvLang;

   @NonNull
   public final TextView rowLastwordsTvWord;

   private RowLastWordsBinding(@NonNull CardView rootView, @NonNull CardView rowLastwordsCv,
       @NonNull RelativeLayout rowLastwordsRlContainer, @NonNull TextView rowLastwordsTvDate,
       @NonNull TextView rowLastwordsTvLang, @NonNull TextView rowLastwordsTvWord) {
     this.rootView = rootView;
     this.rowLastwordsCv = rowLastwordsCv;
     this.rowLastwordsRlContainer = rowLastwordsRlContainer;
     this.rowLastwordsTvDate = rowLastwordsTvDate;
     this.rowLastwordsTvLang = rowLastwordsTvLang;
     this.rowLastwordsTvWord = rowLastwordsTvWord;
   }

   @Override
   @NonNull
   public CardView getRoot() {
     return rootView;
   }

   @NonNull
   public static RowLastWordsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RowLastWordsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // false keeps the returned view the layout root instead of the parent; parent, when given,
     // only supplies layout params until the addView below.
     View root = inflater.inflate(R.layout.row_last_words, parent, false);
     if (attachToParent) {
       // Requires a non-null parent whenever attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RowLastWordsBinding bind(@NonNull View rootView) {
     // A missing child view breaks out of the block to report its resource name.
     int id;
     // id tracks the lookup in progress; the first missing child, checked in the order container,
     // date, language, word, is the one named in the exception.
     missingId: {
       // A root that is not a CardView throws ClassCastException here, before any child is
       // searched.
       CardView rowLastwordsCv = (CardView) rootView;

       id = R.id.row_lastwords_rl_container;
       RelativeLayout rowLastwordsRlContainer = ViewBindings.findChildViewById(rootView, id);
       if (rowLastwordsRlContainer == null) {
         break missingId;
       }

       id = R.id.row_lastwords_tv_date;
       TextView rowLastwordsTvDate = ViewBindings.findChildViewById(rootView, id);
       if (rowLastwordsTvDate == null) {
         break missingId;
       }

       id = R.id.row_lastwords_tv_lang;
       TextView rowLastwordsTvLang = ViewBindings.findChildViewById(rootView, id);
       if (rowLastwordsTvLang == null) {
         break missingId;
       }

       id = R.id.row_lastwords_tv_word;
       TextView rowLastwordsTvWord = ViewBindings.findChildViewById(rootView, id);
       if (rowLastwordsTvWord == null) {
         break missingId;
       }

       // Both CardView arguments are the same rootView object.
       return new RowLastWordsBinding((CardView) rootView, rowLastwordsCv,
           rowLastwordsRlContainer, rowLastwordsTvDate, rowLastwordsTvLang, rowLastwordsTvWord);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
