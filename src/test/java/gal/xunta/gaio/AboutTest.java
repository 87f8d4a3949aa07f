/*
 * Robolectric checks of InfoActivity: its title, the two buttons that open web pages, and the
 * funding logo that changes with the saved app language.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import gal.xunta.gaio.activities.InfoActivity;
import gal.xunta.gaio.utils.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void accessibilityAndPrivacyOpenTheirPages() {
        InfoActivity about = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(about.getString(R.string.acerca_de), about.getSupportActionBar().getTitle());

        click(about, R.id.accesibility_button);
        // getNextStartedActivity takes the intent off the shadow's queue, so the later call sees
        // only the privacy button's intent.
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(about.getString(R.string.accesibility_url)), opened.getData());
        click(about, R.id.privacy_button);
        assertEquals(Uri.parse(about.getString(R.string.privacy_url)), shadowOf(about).getNextStartedActivity().getData());
    }

    @Test
    public void logoFollowsTheAppLanguage() {
        InfoActivity about = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(R.drawable.feder_gl, logo(about));

        // setLocale also saves "es" in the preferences. A fresh InfoActivity is built so it reads
        // that choice at setup; the first instance is not expected to change.
        LocaleHelper.setLocale(about, "es");
        assertEquals(R.drawable.feder_es, logo(Robolectric.buildActivity(InfoActivity.class).setup().get()));
    }

    /**
     * Compares the resource id the shown drawable was created from, not its pixels.
     */
    private static int logo(InfoActivity about) {
        return shadowOf(about.<ImageView>findViewById(R.id.iv_feder).getDrawable()).getCreatedFromResId();
    }
}
