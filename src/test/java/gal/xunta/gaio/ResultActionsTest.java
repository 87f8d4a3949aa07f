/*
 * Robolectric tests for the actions on a translated result on home: copy, share, speak and
 * favourite. Before each test, MainActivity starts and translates "el perro come", and the tests
 * expect "o can come" back. The TranslationServer class rule is shared by every test in the class.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.click;
import static gal.xunta.gaio.Ui.translate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.model.Translation;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {

    @ClassRule
    public static final TranslationServer SERVER = new TranslationServer();

    private MainActivity activity;

    @Before
    public void translateOnHome() {
        activity = Ui.startMain();
        translate(activity, "el perro come");
    }

    @Test
    public void copyPutsTheTranslationOnTheClipboard() {
        click(activity, R.id.fragment_home_btn_copy);

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("o can come", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying must also show the texto_copiado toast.
        assertEquals(activity.getString(R.string.texto_copiado), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsBothSidesLabelledWithTheirLanguages() {
        click(activity, R.id.fragment_home_btn_share_translate);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text is the app line, then the texto_traducido line, then each side prefixed
        // with its language name in brackets, all joined by newlines.
        assertEquals(activity.getString(R.string.tradutor_automatico_gaio) + "\n" + activity.getString(R.string.texto_traducido)
                + "\n[Castelán] el perro come\n[Galego] o can come", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSaysTheTranslationInTheTargetLocale() {
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The listener is called with SUCCESS by hand, so the engine counts as ready before the
        // speaker button is pressed.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        click(activity, R.id.fragment_home_btn_speaker);

        assertEquals("o can come", shadowOf(speech).getLastSpokenText());
        // Galician speech must use the gl_ES locale, and translating again must shut the old
        // engine down.
        assertEquals(new Locale("gl", "ES"), shadowOf(speech).getCurrentLanguage());
        translate(activity, "el gato come");
        assertTrue(shadowOf(speech).isShutdown());
    }

    @Test
    public void favouriteTogglesAndAStoredTranslationComesBackChecked() {
        Translation shown = new Translation("", "es", "gl", "el perro come", "o can come");
        GaioHelper db = new GaioHelper(activity);

        // The heart toggles the database row and the icon together. After re-adding, a new
        // translation of the same text must come back checked, so home looks the favourite up for
        // each result.
        click(activity, R.id.fragment_home_btn_add_to_favorites);
        assertTrue(db.alreadyFavorite(shown));
        assertEquals(R.drawable.ic_fav_checked, favIcon());
        click(activity, R.id.fragment_home_btn_add_to_favorites);
        assertFalse(db.alreadyFavorite(shown));
        assertEquals(R.drawable.ic_fav_white, favIcon());

        click(activity, R.id.fragment_home_btn_add_to_favorites);
        translate(activity, "el perro come");
        assertEquals(R.drawable.ic_fav_checked, favIcon());
    }

    /**
     * Reads the resource id that the heart icon's drawable was created from.
     */
    private int favIcon() {
        return shadowOf(activity.<ImageView>findViewById(R.id.fragment_home_iv_fav).getDrawable()).getCreatedFromResId();
    }
}
