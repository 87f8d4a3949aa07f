/*
 * Builds the drawer menu, turns taps on its rows into screen changes through the host's
 * GlobalComunicateListener, and owns the ActionBarDrawerToggle that links the drawer to the action
 * bar. The host calls setUp after the fragment exists; restoreToggle, onConfigurationChanged and
 * onOptionsItemSelected need the toggle that setUp creates. The selection is kept as a view id in
 * mCurrentSelectedViewId and saved across recreation, and a fresh start selects 0, which maps to
 * Home. Settings and About leave for their own activities, Suggestions opens a web page, and the
 * other rows are forwarded to onChangeFragment.
 */
package gal.xunta.gaio.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import gal.xunta.gaio.R;
import gal.xunta.gaio.utils.Utils;
import gal.xunta.gaio.views.ExpandableEditText;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends Fragment implements View.OnClickListener {

    /**
     * Remember the view id of the selected item.
     */
    private static final String STATE_SELECTED_VIEW_ID = "selected_navigation_drawer_position";

    /**
     * Per a saber se se usar ou non o 'gabeta de navegazón' para que o usuario
     * 'aprenda' a súa existencia.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Referencia para a súa gabeta de navegación
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Set only in setUp; selectItem checks it for null, so a selection made before setUp only
     * skips closing the drawer.
     */
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;

    /**
     * Holds a view id, not a MainActivity identifier; 0 matches no row, so selectItem maps it to
     * Home.
     */
    private int mCurrentSelectedViewId = 0;
    /**
     * True after recreation from saved state; it stops the selection replay in onViewCreated and
     * the automatic drawer opening in setUp.
     */
    private boolean mFromSavedInstanceState;
    /**
     * Read with a default of true, so setUp opens the drawer automatically only when false has
     * been stored under the key.
     */
    private boolean mUserLearnedDrawer;

    /**
     * Set in onAttach and cleared in onDetach; while null, selectItem only closes the drawer and
     * navigates nowhere.
     */
    private GlobalComunicateListener mCallbacks;

    /**
     * Filled in onViewCreated; refreshColors walks it on each onResume.
     */
    private List<LinearLayout> menuOptions;

    public NavigationDrawerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, true);
        if (savedInstanceState != null) {
            mCurrentSelectedViewId = savedInstanceState.getInt(STATE_SELECTED_VIEW_ID);
            mFromSavedInstanceState = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Lets onOptionsItemSelected receive the home button click so the toggle can handle it.
        setHasOptionsMenu(true);

        // On a fresh start, 0 falls through to Home, so the first screen is shown from here. A
        // restored activity keeps its restored screens, so the saved selection is not replayed.
        if (!mFromSavedInstanceState) selectItem(mCurrentSelectedViewId);

        menuOptions = new ArrayList<>();

        LinearLayout llTranslator = requireView().findViewById(R.id.fragment_navigation_drawer_ll_translator);
        LinearLayout llFavTranslations = requireView().findViewById(R.id.fragment_navigation_drawer_ll_favorite_translations);
        LinearLayout llFrequentQuestions = requireView().findViewById(R.id.fragment_navigation_drawer_ll_frequent_questions);
        LinearLayout llSuggestions = requireView().findViewById(R.id.fragment_navigation_drawer_ll_suggestions);
        LinearLayout llSettings = requireView().findViewById(R.id.fragment_navigation_drawer_ll_config);
        LinearLayout llAbout = requireView().findViewById(R.id.fragment_navigation_drawer_ll_about_gaio);
        LinearLayout llHistoric = requireView().findViewById(R.id.fragment_navigation_drawer_ll_historic);

        menuOptions.add(llTranslator);
        menuOptions.add(llFavTranslations);
        menuOptions.add(llFrequentQuestions);
        menuOptions.add(llSuggestions);
        menuOptions.add(llSettings);
        menuOptions.add(llAbout);
        menuOptions.add(llHistoric);

        // Every row shares this listener; onClick passes the tapped row's view id to selectItem.
        llTranslator.setOnClickListener(this);
        llFavTranslations.setOnClickListener(this);
        llFrequentQuestions.setOnClickListener(this);
        llSuggestions.setOnClickListener(this);
        llSettings.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llHistoric.setOnClickListener(this);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each resume re-applies the themed row background, hides the keyboard and, if Home is the
     * visible fragment, expands its input field.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshColors();
        Utils.hideKeyboard(requireActivity());
        Fragment currFrag = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        if (currFrag instanceof HomeFragment) {
            ExpandableEditText et = currFrag.requireView().findViewById(R.id.fragment_home_et_text_to_translate);
            et.expand();
        }
    }

    /**
     * fragmentId is the drawer fragment's own container view, which is the view later passed to
     * openDrawer and closeDrawer.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = requireActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // Set a custom shadow that overlays the main content when the drawer
        // opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // setup drawer toggle
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The home button stays disabled until the toggle is created and registered; the last
        // lines of setUp enable it.
        actionBar.setHomeButtonEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);

        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(), mDrawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            // The isAdded guard is needed because these callbacks can arrive after the fragment is
            // detached, when requireActivity would throw.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (!isAdded()) {
                    return;
                }
                requireActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                if (!isAdded()) {
                    return;
                }

                Utils.hideKeyboard(requireActivity());

                Fragment currFrag = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
                if (currFrag instanceof HomeFragment) {
                    ExpandableEditText et = currFrag.requireView().findViewById(R.id.fragment_home_et_text_to_translate);
                    et.expand();
                }

                // Only the first manual opening writes the preference; after that the flag is
                // already true.
                if (!mUserLearnedDrawer) {
                    // The user manually opened the drawer; store this flag to prevent auto-showing
                    // the navigation drawer automatically in the future.
                    mUserLearnedDrawer = true;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }

                requireActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer,
        // per the navigation drawer design guidelines.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(() -> mDrawerToggle.syncState());

        // Registering the toggle as a listener lets drawer slides and opens drive its icon and the
        // open and close callbacks above.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
    }

    /**
     * The host activity must implement GlobalComunicateListener, or attaching fails with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_VIEW_ID, mCurrentSelectedViewId);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Needs the toggle created in setUp.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle claims the home button click to open or close the drawer; other items fall
        // through.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Per a obter o actionbard para manipular a 'action bar' na MainActivity.
     *
     * @return ActionBar
     */
    private ActionBar getActionBar() {
        return ((AppCompatActivity) requireActivity()).getSupportActionBar();
    }

    @Override
    public void onClick(View v) {
        selectItem(v.getId());
    }

    /**
     * Abre a sección que corresponde á opción do menú pulsada.
     */
    private void selectItem(int viewId) {
        // The favorites check sets FAV or HOME, and each later if can override it, so any view id
        // that matches no row, including 0 and the translator row, ends as HOME. Example: the
        // translator row leads to onChangeFragment(HOME, false, null), which clears the back stack
        // and shows a new Home.
        int id;
        mCurrentSelectedViewId = viewId;

        if (viewId == R.id.fragment_navigation_drawer_ll_favorite_translations) {
            id = MainActivity.FAV_IDENTIFIER;
        } else {
            id = MainActivity.HOME_IDENTIFIER;
        }

        if (viewId == R.id.fragment_navigation_drawer_ll_frequent_questions) {
            id = MainActivity.FAQ_IDENTIFIER;
        }

        if (viewId == R.id.fragment_navigation_drawer_ll_suggestions) {
            id = MainActivity.SUGGESTIONS_IDENTIFIER;
        }

        if (viewId == R.id.fragment_navigation_drawer_ll_config) {
            id = MainActivity.CONFIG_IDENTIFIER;
        }

        if (viewId == R.id.fragment_navigation_drawer_ll_about_gaio) {
            id = MainActivity.ABOUT_IDENTIFIER;
        }

        if (viewId == R.id.fragment_navigation_drawer_ll_historic) {
            id = MainActivity.HISTORIC_IDENTIFIER;
        }

        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            // Suggestions opens suggestions_url with ACTION_VIEW in another app and does not
            // change the fragment.
            if (id == MainActivity.SUGGESTIONS_IDENTIFIER) {
                String url = getString(R.string.suggestions_url);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } else if (id == MainActivity.CONFIG_IDENTIFIER) {
                // The saved selection is set before the host is finished. SettingsActivity comes
                // back by starting a new MainActivity.
                mCurrentSelectedViewId = R.id.fragment_navigation_drawer_ll_translator;
                startActivity(new Intent(getContext(), SettingsActivity.class));
                if (getActivity() != null) getActivity().finish();
            } else if (id == MainActivity.ABOUT_IDENTIFIER) {
                mCurrentSelectedViewId = R.id.fragment_navigation_drawer_ll_about_gaio;
                startActivity(new Intent(getContext(), InfoActivity.class));
                if (getActivity() != null) getActivity().finish();
            } else {
                mCallbacks.onChangeFragment(id, false, null);
            }
        }
    }

    /**
     * false shows the home-as-up indicator instead of the drawer icon; true restores the drawer
     * icon.
     */
    public void restoreToggle(boolean active) {
        mDrawerToggle.setDrawerIndicatorEnabled(active);
    }

    /**
     * The selector comes from the context returned by Utils.setupTheme, so the rows pick up the
     * current theme on each resume.
     */
    private void refreshColors() {
        for (LinearLayout ll : menuOptions) {
            ll.setBackground(Utils.setupTheme(requireContext()).getResources().getDrawable(R.drawable.selector_item));
        }
    }
}
