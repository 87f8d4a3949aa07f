/*
 * Shows the saved favorite translations in a list. Tapping one asks the host activity to open the
 * home screen with that translation. onAttach casts the activity to GlobalComunicateListener and
 * onDetach clears it, so the callbacks exist only while attached. onViewCreated sends a
 * screen-view hit, sets the header, turns GaioHelper rows into Translation objects, and then
 * installs the adapter or shows the empty view. The options menu hides the settings item.
 */
package gal.xunta.gaio.activities;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import gal.xunta.gaio.R;
import gal.xunta.gaio.adapter.FavoritesRecyclerViewAdapter;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.FragmentFavoritesBinding;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoritesFragment extends Fragment {


    /**
     * Set in onCreateView and used by onViewCreated to reach the list and the no-results view.
     */
    private FragmentFavoritesBinding binding;
    /**
     * Host activity as listener; it is null before onAttach and after onDetach.
     */
    private GlobalComunicateListener mCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoritesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs on every view creation, so a recreated fragment gets the header and the
        // adapter again.
            Tracker mTracker = ((GaioApplication) requireActivity().getApplication()).getTracker();
            mTracker.setScreenName(GaioApplication.TRACKER_FAVORITOS);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_FAVORITAS, false, 4);

            List<Translation> favorites = getFavorites();
            // With no rows the list gets no adapter and the no-results view is shown instead.
            if (favorites.size() > 0) {

                // A tap serializes the tapped Translation to JSON with Gson and passes it to a new
                // HomeFragment, which the host shows under the home identifier with useLastFrag
                // false.
                FavoritesRecyclerViewAdapter adapter = new FavoritesRecyclerViewAdapter(requireActivity(), favorites, translation -> {

                    Log.e("click", "idioma origen: " + translation.getOriginLanguage() + ", idioma destino: " + translation.getDestinyLanguage() + ", trad origen: " + translation.getOriginTranslation() + ", trad destino: " + translation.getDestinyTranslation());
                    mCallbacks.onChangeFragment(MainActivity.HOME_IDENTIFIER, false, HomeFragment.newInstance(new Gson().toJson(translation)));
                });
                binding.fragmentFavoritesRv.setAdapter(adapter);
            } else {
                binding.viewNoResults.getRoot().setVisibility(View.VISIBLE);
            }

            // The drawer is made visible after either branch.
            mCallbacks.onRestoreDrawer(true);
    }

    private List<Translation> getFavorites() {
        // Builds one Translation per row, in the order loadFavorites returns them. Columns are
        // found by name, so a missing column throws. A null cursor gives an empty list, and the
        // cursor is closed after reading.
        Cursor cursor = new GaioHelper(getActivity()).loadFavorites();
        List<Translation> favorites = new ArrayList<>();
        if (cursor!=null) {
            // moveToFirst returns false on an empty result, so the loop body never runs then.
            if (cursor.moveToFirst()) {
                do {
                    String date = cursor.getString(cursor.getColumnIndexOrThrow(GaioHelper.COLUMN_DATE));
                    String originLanguage = cursor.getString(cursor.getColumnIndexOrThrow(GaioHelper.COLUMN_ORIGIN_LANGUAGE));
                    String destinyLanguage = cursor.getString(cursor.getColumnIndexOrThrow(GaioHelper.COLUMN_DESTINY_LANGUAGE));
                    String originTranslation = cursor.getString(cursor.getColumnIndexOrThrow(GaioHelper.COLUMN_ORIGIN_TRANSLATION));
                    String destinyTranslation = cursor.getString(cursor.getColumnIndexOrThrow(GaioHelper.COLUMN_DESTINY_TRANSLATION));
                    favorites.add(new Translation(date,
                            originLanguage,
                            destinyLanguage,
                            originTranslation,
                            destinyTranslation));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return favorites;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the settings action on this screen; the menu must contain that item id, or
        // findItem returns null and this throws.
        menu.findItem(R.id.activity_main_menu_settings).setVisible(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Any host that does not implement GlobalComunicateListener makes attaching fail with
            // a ClassCastException.
            mCallbacks = (GlobalComunicateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mCallbacks = null;
    }


}
