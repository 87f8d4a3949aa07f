/*
 * Robolectric tests for moving around the app from MainActivity's drawer. They cover which
 * fragment fills the container, the action-bar title and the back stack, plus screens that run as
 * their own activities, outside links, rotation and the back key on home. Helpers find the shown
 * fragment and search view trees for text or for the toolbar's up button.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gal.xunta.gaio.activities.FavoritesFragment;
import gal.xunta.gaio.activities.FrequentQuestionsFragment;
import gal.xunta.gaio.activities.HomeFragment;
import gal.xunta.gaio.activities.InfoActivity;
import gal.xunta.gaio.activities.LastWordsFragment;
import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.activities.SettingsActivity;
import gal.xunta.gaio.utils.LocaleHelper;
import gal.xunta.gaio.views.ExpandableEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void drawerOpensScreensInTheContainerWithTheirTitles() {
        MainActivity activity = Ui.startMain();
        // Each row pairs a drawer item with the fragment class and title it must show; the
        // translator comes last so the loop ends back on home.
        Object[][] items = {
                {R.id.fragment_navigation_drawer_ll_favorite_translations, FavoritesFragment.class, R.string.favoritas},
                {R.id.fragment_navigation_drawer_ll_frequent_questions, FrequentQuestionsFragment.class, R.string.faq},
                {R.id.fragment_navigation_drawer_ll_historic, LastWordsFragment.class, R.string.historical},
                {R.id.fragment_navigation_drawer_ll_translator, HomeFragment.class, R.string.traductor}};
        for (Object[] item : items) {
            click(activity, (Integer) item[0]);
            assertEquals(item[1], shownFragment(activity).getClass());
            assertEquals(activity.getString((Integer) item[2]), activity.getSupportActionBar().getTitle());
        }

        click(activity, R.id.fragment_navigation_drawer_ll_frequent_questions);
        // The FAQ answer must be on screen. A single back then pops the FAQ, and home must show
        // again with the translator title restored.
        assertTrue(showsText(shownFragment(activity).requireView(), activity.getString(R.string.faq_traducir_resposta)));
        activity.onBackPressed();
        Ui.idle();
        assertEquals(HomeFragment.class, shownFragment(activity).getClass());
        assertEquals(activity.getString(R.string.traductor), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void translatorItemAfterASectionLeavesOneHomeAndBackLeaves() {
        MainActivity activity = Ui.startMain();
        click(activity, R.id.fragment_navigation_drawer_ll_frequent_questions);
        // Choosing the translator after FAQ must not stack a second home. One back then leaves an
        // empty back stack, a single view in the container and the activity finishing.
        click(activity, R.id.fragment_navigation_drawer_ll_translator);

        activity.onBackPressed();
        Ui.idle();

        ViewGroup container = activity.findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsAndAboutRunInTheirOwnActivitiesAndBackReturnsToMain() {
        opensOwnActivity(R.id.fragment_navigation_drawer_ll_config, SettingsActivity.class);
        opensOwnActivity(R.id.fragment_navigation_drawer_ll_about_gaio, InfoActivity.class);
    }

    /**
     * Each drawer item here starts its own activity and finishes MainActivity. In that activity,
     * both the back key and the toolbar's up button must start MainActivity again, and back also
     * finishes the screen. A second instance is built for the up button because the first is
     * already finishing.
     */
    private static void opensOwnActivity(int drawerItem, Class<? extends Activity> screenClass) {
        MainActivity activity = Ui.startMain();
        click(activity, drawerItem);
        assertEquals(screenClass.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(screenClass).setup().get();
        upButton(screen.findViewById(R.id.action_bar)).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSuggestionsOpensTheSuggestionsPage() {
        MainActivity activity = Ui.startMain();

        click(activity, R.id.fragment_navigation_drawer_ll_suggestions);

        // Suggestions must open an ACTION_VIEW intent for suggestions_url.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.suggestions_url)), opened.getData());
    }

    @Test
    public void aRotationKeepsTheShownScreenAndOpensNoLinkAgain() {
        ActivityController<MainActivity> main = Ui.launchMain();
        click(main.get(), R.id.fragment_navigation_drawer_ll_frequent_questions);
        click(main.get(), R.id.fragment_navigation_drawer_ll_suggestions);
        // Consumes the link's intent so the queue is empty. After the rotation, a null next intent
        // shows the recreated activity did not open the link again, while FAQ stays shown as the
        // one back-stack entry.
        shadowOf(main.get()).getNextStartedActivity();

        MainActivity activity = Ui.rotate(main);

        assertEquals(FrequentQuestionsFragment.class, shownFragment(activity).getClass());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(activity.getString(R.string.faq), activity.getSupportActionBar().getTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onChangeLanguageRelabelsTheDrawer() {
        MainActivity activity = Ui.startMain();

        // setLocale saves "es" and updates the resources; onChangeLanguage must then relabel the
        // drawer in Spanish.
        LocaleHelper.setLocale(activity, "es");
        activity.onChangeLanguage();

        assertEquals("Traductor", Ui.text(activity, R.id.fragment_navigation_drawer_tv_translator));
        assertEquals("Traducciones favoritas", Ui.text(activity, R.id.fragment_navigation_drawer_tv_fav));
        assertEquals("Acerca de Gaio", Ui.text(activity, R.id.fragment_navigation_drawer_tv_about));
    }

    @Test
    public void constructionScreenShowsUnderItsTitle() {
        MainActivity activity = Ui.startMain();

        // The construction screen is opened straight through onChangeFragment, and its title and
        // description text must show.
        activity.onChangeFragment(MainActivity.CONS_IDENTIFIER, false, null);
        Ui.idle();

        assertEquals(activity.getString(R.string.en_construccion), activity.getSupportActionBar().getTitle());
        assertTrue(showsText(shownFragment(activity).requireView(), activity.getString(R.string.construccion_desc)));
    }

    @Test
    public void backOnHomeExpandsTheFieldThenAsksBeforeLeaving() {
        MainActivity activity = Ui.startMain();
        ExpandableEditText field = activity.findViewById(R.id.fragment_home_et_text_to_translate);
        // An ACTION_DOWN at (1, 1) with zero times and zero meta state; touching the field must
        // set its visible flag.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(field.visible);

        // Four backs in order. The first only collapses the field, with no toast, and the second
        // shows the exit toast. After 3 s of idle time the exit window has closed, so the third
        // does not finish the activity. The fourth, straight after it, does.
        back(field);
        assertFalse(field.visible);
        assertNull(ShadowToast.getLatestToast());

        back(field);
        assertEquals(activity.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        back(field);
        assertFalse(activity.isFinishing());
        back(field);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a KEYCODE_BACK down event through onKeyPreIme, the hook that sees keys before the
     * input method, as a back press reaches a focused field.
     */
    private static void back(ExpandableEditText field) {
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        Ui.idle();
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; it does not
     * check visibility.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Takes the first ImageButton child of the toolbar as the up button. The AssertionError turns
     * a missing button into a test failure.
     */
    static View upButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no up button");
    }
}
