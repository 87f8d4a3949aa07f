/*
 * Shows a list of translations as RecyclerView rows, each with the language direction, the
 * translated text, the date and a star icon. Tapping the row body passes that item to the
 * SelectedTranslationListener given to the constructor. Tapping the star area toggles the item's
 * favorite status in the GaioHelper database, swaps the icon and shows a short toast. The list is
 * kept as passed and read by position, so changes the caller makes to it appear only after the
 * adapter is notified.
 */
package gal.xunta.gaio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.gaio.R;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.utils.Utils;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.List;

public class FavoritesRecyclerViewAdapter extends RecyclerView.Adapter<FavoritesRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so getItem, onBindViewHolder and getItemCount all see
     * its current contents.
     */
    private final List<Translation> translations;
    private final Activity activity;
    private final SelectedTranslationListener listener;

    public interface SelectedTranslationListener {
        void onItemClicked(Translation translation);
    }

    public FavoritesRecyclerViewAdapter(Activity activity, List<Translation> translations, SelectedTranslationListener listener) {
        this.translations = translations;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Position-based lookup into the shared list; an index outside 0..size-1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public Translation getItem(int id) {
        return translations.get(id);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_favorites, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 int position) {

        holder.llFavourite.setOnClickListener(view -> listener.onItemClicked(getItem(position)));

        holder.rlFavourite.setOnClickListener(view -> {
            // A fresh GaioHelper is built on each tap, and the branch is chosen by asking the
            // database, not by the icon's current state, so two quick taps add and then remove the
            // item.
            GaioHelper gaio = new GaioHelper(activity);
            Translation translation = translations.get(position);
            if (gaio.alreadyFavorite(translation)) {
                gaio.deleteFavorite(translation);
                // The icon is changed here, in the click, because the row is not rebound after the
                // database changes.
                holder.ivFavourite.setImageResource(R.drawable.ic_nofavorito);
                Toast.makeText(activity, "Eliminado de favoritos", Toast.LENGTH_SHORT).show();
            } else {
                gaio.addFavorite(translation);
                holder.ivFavourite.setImageResource(R.drawable.ic_fav_checked);
                Toast.makeText(activity, "Añadido a favoritos", Toast.LENGTH_SHORT).show();
            }
        });
        holder.llFavourite.setTag(holder);

        Translation translation = getItem(position);

        // Each field is written only when its value is non-null; a null value leaves whatever text
        // a recycled row showed for an earlier item.
        if (translation != null) {

            if (translation.getOriginLanguage() != null && translation.getDestinyLanguage() != null) {
                // Both language codes are turned into display names and joined with " - ", so an
                // origin and destination pair shows as "OriginName - DestinationName".
                holder.tvDirection.setText(Utils.convertCodeToString(translation.getOriginLanguage(), activity)
                        + " - " + Utils.convertCodeToString(translation.getDestinyLanguage(), activity));
            }

            if (translation.getDestinyTranslation() != null) {
                holder.tvTranslation.setText(translation.getDestinyTranslation());
            }

            if (translation.getDate() != null) {
                holder.tvDate.setText(UtilsUI.parseData(translation.getDate()));
            }

            // The star follows the database, so a reused row does not keep another item's icon.
            boolean favourite = new GaioHelper(activity).alreadyFavorite(translation);
            holder.ivFavourite.setImageResource(favourite ? R.drawable.ic_fav_checked : R.drawable.ic_nofavorito);
        }
    }

    @Override
    public int getItemCount() {
        // Tracks the live size of the shared list, so an empty list shows no rows.
        return translations.size();
    }

    /**
     * Finds each child view once per inflated row, so binding does not search the view tree again
     * when rows are reused.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDirection;
        public TextView tvDate;
        public TextView tvTranslation;
        public RelativeLayout rlFavourite;
        public ImageView ivFavourite;
        public LinearLayout llFavourite;

        public ViewHolder(View v) {
            super(v);
            tvDirection = v.findViewById(R.id.row_favorites_tv_direction);
            tvDate = v.findViewById(R.id.row_favorites_tv_date);
            tvTranslation = v.findViewById(R.id.row_favorites_tv_translation);
            rlFavourite = v.findViewById(R.id.row_favorites_rl_favorite);
            ivFavourite = v.findViewById(R.id.row_favorites_iv_marcar_favorito);
            llFavourite = v.findViewById(R.id.row_favorites_ll);
        }
    }
}
