/*
 * Starts MainActivity through Ui.startMain with no translation server running, then checks the
 * first screen: the drawer and its translator entry, HomeFragment in the container, the traductor
 * title, castellano as origin and gallego as target.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.drawerlayout.widget.DrawerLayout;

import gal.xunta.gaio.activities.HomeFragment;
import gal.xunta.gaio.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainActivityShowsDrawerAndHomeWithDefaultLanguages() {
        MainActivity activity = Ui.startMain();

        assertNotNull(activity.<DrawerLayout>findViewById(R.id.activity_main_drawer_layout));
        assertNotNull(activity.findViewById(R.id.fragment_navigation_drawer_ll_translator));
        // Compares exact classes, so a subclass of HomeFragment in the container would fail this
        // check.
        assertEquals(HomeFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals(activity.getString(R.string.traductor), activity.getSupportActionBar().getTitle());
        assertEquals(activity.getString(R.string.castellano), Ui.selected(activity, R.id.fragment_home_spinner_origin_language));
        assertEquals(activity.getString(R.string.gallego), Ui.selected(activity, R.id.fragment_home_spinner_target_language));
        // Nothing has been sent yet, so the translated-text card stays hidden.
        assertFalse(shown(activity, R.id.fragment_home_cv_translated_text_box));
    }
}
