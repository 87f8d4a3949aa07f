/*
 * Runs the main screen, which shows one content container whose fragment is swapped by
 * onChangeFragment. NavigationDrawerFragment and other screens call back into it through
 * GlobalComunicateListener for navigation, drawer indicator state, relabelling after a language
 * change and going back. onCreate applies the stored locale, inflates the layout and then runs
 * injectViews, which finds the drawer fragment and the menu labels that later callbacks use. Home
 * is committed without a back stack entry and every other screen is added to the stack, and
 * onBackPressed decides what to pop from the remaining entry count.
 */
package gal.xunta.gaio.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.ActivityMainBinding;
import gal.xunta.gaio.utils.LocaleHelper;
import gal.xunta.gaio.utils.UtilsPreferences;

import java.util.Objects;

public class MainActivity extends BaseActivity implements GlobalComunicateListener {

    /**
     * Screen identifiers passed to onChangeFragment by the drawer; its switch maps each one to a
     * new fragment, and SUGGESTIONS also selects the hide-and-add path when a ready fragment is
     * passed in.
     */
    public static final int HOME_IDENTIFIER = 0,
            ABOUT_IDENTIFIER = 1,
            CONFIG_IDENTIFIER = 2,
            FAQ_IDENTIFIER = 3,
            SUGGESTIONS_IDENTIFIER = 4,
            FAV_IDENTIFIER = 6,
            CONS_IDENTIFIER = 7,
            HISTORIC_IDENTIFIER = 8;

    private ActivityMainBinding binding;
    /**
     * Drawer menu labels, kept so onChangeLanguage can reset their text in the new language
     * without recreating the activity.
     */
    private TextView
            tvTranslatorAuto,
            tvTranslator,
            tvFav,
            tvQuestions,
            tvSuggestions,
            tvSettings,
            tvAbout;

    /**
     * Set in injectViews; onChangeFragment and onRestoreDrawer call it only when the drawer layout
     * is found in the view hierarchy.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before the layout is inflated so that the layout's strings resolve
        // in the stored language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getLanguage(getBaseContext()));
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GaioApplication.getInstance().setActivity(this);
        injectViews();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The item's title doubles as the toggle state while the preference holds the stored
        // value. Example: preference false, so onCreateOptionsMenu shows the "marcar" title; a tap
        // sets the preference to true and switches the title to "desmarcar", and a second tap
        // reverses both.
        if (item.getItemId() == R.id.activity_main_menu_settings) {
            if (item.getTitle().equals(getString(R.string.marcar_palabras_desc))) {
                UtilsPreferences.setWordUnknown(true);
                item.setTitle(getString(R.string.desmarcar_palabras));
            } else {
                UtilsPreferences.setWordUnknown(false);
                item.setTitle(getString(R.string.marcar_palabras_desc));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.activity_main_menu_settings);
        // The title is chosen from the stored preference, so the title comparison in
        // onOptionsItemSelected starts in step with it.
        if (UtilsPreferences.checkWordUnknown()) {
            item.setTitle(getString(R.string.desmarcar_palabras));
        } else {
            item.setTitle(getString(R.string.marcar_palabras_desc));
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The drawer fragment and labels are looked up in the activity's view hierarchy, so this runs
     * only after setContentView.
     */
    private void injectViews() {
        setSupportActionBar(binding.actionBar);
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_navigation_drawer);

        // setUp attaches the drawer toggle to the action bar; it is skipped when the layout holds
        // no fragment with this id.
        if (mNavigationDrawerFragment != null) {
            // Set up the drawer.
            mNavigationDrawerFragment.setUp(R.id.activity_main_navigation_drawer, binding.activityMainDrawerLayout);
        }

        tvTranslatorAuto = findViewById(R.id.fragment_navigation_drawer_tv_translator_auto);
        tvTranslator = findViewById(R.id.fragment_navigation_drawer_tv_translator);
        tvFav = findViewById(R.id.fragment_navigation_drawer_tv_fav);
        tvQuestions = findViewById(R.id.fragment_navigation_drawer_tv_questions);
        tvSuggestions = findViewById(R.id.fragment_navigation_drawer_tv_suggestions);
        tvSettings = findViewById(R.id.fragment_navigation_drawer_tv_settings);
        tvAbout = findViewById(R.id.fragment_navigation_drawer_tv_about);
    }

    /**
     * With a ready fragment the call shows it; with null, identifier picks a new fragment from the
     * switch. Every path except Home is added to the back stack, so back returns to the previous
     * screen.
     */
    @Override
    public void onChangeFragment(int identifier, boolean useLastFrag, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment != null) {
            // Suggestions is added on top of the hidden current fragment instead of replacing it,
            // so that fragment keeps its view and state and is shown again when this entry is
            // popped.
            if (identifier == SUGGESTIONS_IDENTIFIER) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment currFrag = fragmentManager.findFragmentById(R.id.container);
                if (currFrag != null) {
                    transaction.hide(currFrag);
                }
                transaction.add(R.id.container, fragment).addToBackStack(null).commit();
            } else {
                // The "WB" tag lets the fragment be found later by tag; otherwise it is the same
                // replace as the branch below.
                if (useLastFrag) {
                    fragmentManager.beginTransaction().replace(R.id.container, fragment, "WB").addToBackStack(null).commit();
                } else {
                    fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                }
            }
        } else {
            // An identifier with no case here, such as 5, changes nothing.
            switch (identifier) {
                case HOME_IDENTIFIER:
                    // Home is not added to the back stack, and the stack is cleared first, so it is
                    // the base the stack returns to.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fragmentManager.beginTransaction().replace(R.id.container, new HomeFragment(), "Home").commit();
                    break;
                case FAQ_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new FrequentQuestionsFragment()).addToBackStack(null).commit();
                    break;
                case FAV_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new FavoritesFragment()).addToBackStack(null).commit();
                    break;
                case CONFIG_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new SettingsFragment()).addToBackStack(null).commit();
                    break;
                case CONS_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new ConstruccionFragment()).addToBackStack(null).commit();
                    break;
                case HISTORIC_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new LastWordsFragment()).addToBackStack(null).commit();
                    break;
                case ABOUT_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new InfoFragment()).addToBackStack(null).commit();
                    break;
                case SUGGESTIONS_IDENTIFIER:
                    fragmentManager.beginTransaction().replace(R.id.container, new SuggestionsFragment()).addToBackStack(null).commit();
                    break;
            }
        }
        // When useLastFrag is set and the drawer exists, the drawer indicator is switched off so
        // the toggle shows the up arrow instead.
        if (useLastFrag) {
            if (findViewById(R.id.activity_main_drawer_layout) != null) {
                mNavigationDrawerFragment.restoreToggle(false);
            }
        }
    }

    /**
     * With a drawer layout the home button is re-enabled with the drawer icon and visible decides
     * the toggle's indicator; with no drawer layout the home button is hidden entirely.
     */
    @Override
    public void onRestoreDrawer(boolean visible) {
        DrawerLayout drawerLayout = findViewById(R.id.activity_main_drawer_layout);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            if (drawerLayout != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeButtonEnabled(true);
                supportActionBar.setDisplayShowHomeEnabled(true);
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);
                mNavigationDrawerFragment.restoreToggle(visible);
            } else {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                supportActionBar.setHomeButtonEnabled(false);
                supportActionBar.setDisplayShowHomeEnabled(false);
            }
        }
    }

    /**
     * getString resolves against the current resources, so this must run after the new locale has
     * been applied.
     */
    @Override
    public void onChangeLanguage() {
        tvTranslatorAuto.setText(getString(R.string.traductor_automatico));
        tvTranslator.setText(getString(R.string.traductor));
        tvFav.setText(getString(R.string.favoritas));
        tvQuestions.setText(getString(R.string.faq));
        tvSuggestions.setText(getString(R.string.sugerencias));
        tvSettings.setText(getString(R.string.config));
        tvAbout.setText(getString(R.string.acerca_de));
    }

    /**
     * True only when the current layout contains the drawer.
     */
    @Override
    public boolean onCheckDrawer() {
        return findViewById(R.id.activity_main_drawer_layout) != null;
    }

    @Override
    public void back() {
        onBackPressed();
    }

    /**
     * Trace: the first super call pops the top entry. With one entry left, a second super call
     * pops it too, returning to the unstacked Home; otherwise the whole stack is cleared and the
     * title reset. Example: Home, FAQ, Favorites (2 entries) gives 1 left, then Home. Home, FAQ (1
     * entry) gives 0 left, and the else branch clears an already empty stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("count", getSupportFragmentManager().getBackStackEntryCount() + " ");
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Log.e("onbackpressed", "home");
            super.onBackPressed();
        } else {
            Log.e("onbackpressed", "null");
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.traductor);
        }
    }
}
