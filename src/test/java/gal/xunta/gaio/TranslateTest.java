/*
 * Tests translation against the local service that the SERVER rule starts once for the class:
 * Home's button and keyboard search, rotation, the unknown-word mark switch, the error view and
 * retry, language swaps, target lists and the vocabulary link, and TradService called directly.
 * Screen tests wait through Ui.translate or Ui.waitForReply, which polls until the loader hides;
 * direct calls wait through Reply.await.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.click;
import static gal.xunta.gaio.Ui.selected;
import static gal.xunta.gaio.Ui.shown;
import static gal.xunta.gaio.Ui.text;
import static gal.xunta.gaio.Ui.translate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.activities.SettingsActivity;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.services.IResponse;
import gal.xunta.gaio.services.TradService;
import gal.xunta.gaio.utils.UtilsPreferences;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    /**
     * A class rule, so the process runs from before the first test to after the last; a test that
     * stops it has to start it again.
     */
    @ClassRule
    public static final TranslationServer SERVER = new TranslationServer();

    @Test
    public void translateButtonShowsResultAndSavesItInHistory() {
        MainActivity activity = Ui.startMain();

        translate(activity, "el perro come");

        assertTrue(shown(activity, R.id.fragment_home_cv_translated_text_box));
        assertEquals("o can come", text(activity, R.id.fragment_home_tv_translated_text));
        assertEquals(activity.getString(R.string.gallego), text(activity, R.id.fragment_home_tv_target_language));
        // The first row of loadLastWords holds the pair just translated, with the origin and
        // destiny columns as sent and received.
        Cursor history = new GaioHelper(activity).loadLastWords();
        assertTrue(history.moveToFirst());
        assertEquals("el perro come", history.getString(history.getColumnIndexOrThrow(GaioHelper.COLUMN_ORIGIN_TRANSLATION)));
        assertEquals("o can come", history.getString(history.getColumnIndexOrThrow(GaioHelper.COLUMN_DESTINY_TRANSLATION)));
        history.close();
    }

    @Test
    public void keyboardSearchTranslatesAndEmptyTextSendsNothing() {
        MainActivity activity = Ui.startMain();
        EditText field = activity.findViewById(R.id.fragment_home_et_text_to_translate);

        // With the field empty, the search action starts nothing, so a plain idle is enough and
        // neither the loader nor the result card appears.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.idle();
        assertFalse(shown(activity, R.id.fragment_home_rl_content_loading));
        assertFalse(shown(activity, R.id.fragment_home_cv_translated_text_box));

        field.setText("la casa");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitForReply(activity);
        assertEquals("a casa", text(activity, R.id.fragment_home_tv_translated_text));
    }

    @Test
    public void homeKeepsItsTextAndTranslatesAfterARotation() {
        ActivityController<MainActivity> main = Ui.launchMain();
        // The text is set on the first instance only; finding it after recreate shows that the
        // field's state is restored.
        main.get().<EditText>findViewById(R.id.fragment_home_et_text_to_translate).setText("el perro come");

        MainActivity activity = Ui.rotate(main);

        assertEquals("el perro come", text(activity, R.id.fragment_home_et_text_to_translate));
        click(activity, R.id.fragment_home_btn_translate);
        Ui.waitForReply(activity);
        assertEquals("o can come", text(activity, R.id.fragment_home_tv_translated_text));
    }

    @Test
    public void unknownWordsMenuItemSwitchesTheMarks() {
        MainActivity activity = Ui.startMain();
        Toolbar toolbar = activity.findViewById(R.id.action_bar);

        translate(activity, "el perro xyzzq");
        // An unknown word comes back marked with an asterisk while the checkWordUnknown preference
        // is on.
        assertEquals("o can *xyzzq", text(activity, R.id.fragment_home_tv_translated_text));

        // The settings item turns that preference off and retitles itself marcar_palabras_desc,
        // after which the same sentence comes back unmarked.
        toolbar.getMenu().performIdentifierAction(R.id.activity_main_menu_settings, 0);
        assertFalse(UtilsPreferences.checkWordUnknown());
        assertEquals(activity.getString(R.string.marcar_palabras_desc), toolbar.getMenu().findItem(R.id.activity_main_menu_settings).getTitle());
        translate(activity, "el perro xyzzq");
        assertEquals("o can xyzzq", text(activity, R.id.fragment_home_tv_translated_text));
    }

    @Test
    public void serverDownShowsErrorAndRetryTranslates() throws Exception {
        MainActivity activity = Ui.startMain();

        // The restart sits in finally, so a failing assertion still leaves the service up for the
        // class's later tests; retry then runs against it.
        TranslationServer.stop();
        try {
            translate(activity, "el perro");
            assertTrue(shown(activity, R.id.view_error));
            assertFalse(shown(activity, R.id.fragment_home_cv_translated_text_box));
        } finally {
            TranslationServer.start();
        }
        click(activity, R.id.view_error_tv_reintentar);
        Ui.waitForReply(activity);
        assertFalse(shown(activity, R.id.view_error));
        assertEquals("o can", text(activity, R.id.fragment_home_tv_translated_text));
    }

    @Test
    public void swapWithAResultTranslatesTheOtherWay() {
        MainActivity activity = Ui.startMain();
        translate(activity, "o can");

        // With a result shown, the swap also sends the text back the other way, hence the wait; gl
        // to es turns o can into el perro.
        click(activity, R.id.fragment_home_btn_swap_languages);
        Ui.waitForReply(activity);

        assertEquals(activity.getString(R.string.gallego), selected(activity, R.id.fragment_home_spinner_origin_language));
        assertEquals(activity.getString(R.string.castellano), selected(activity, R.id.fragment_home_spinner_target_language));
        assertEquals("el perro", text(activity, R.id.fragment_home_tv_translated_text));
    }

    @Test
    public void swapAfterAChangedTargetKeepsTheOldOriginAsTarget() {
        MainActivity activity = Ui.startMain();
        // The swap takes the spinners' current choices, not those of the last translation: gl,
        // picked after translating to pt, becomes the origin.
        Ui.select(activity, R.id.fragment_home_spinner_target_language, "pt");
        translate(activity, "el perro come");
        Ui.select(activity, R.id.fragment_home_spinner_target_language, "gl");

        click(activity, R.id.fragment_home_btn_swap_languages);

        assertEquals(activity.getString(R.string.gallego), selected(activity, R.id.fragment_home_spinner_origin_language));
        assertEquals(activity.getString(R.string.castellano), selected(activity, R.id.fragment_home_spinner_target_language));
    }

    @Test
    public void targetsFollowTheOriginAndVocabularyShowsOnlyForSpanishGalician() {
        MainActivity activity = Ui.startMain();
        UtilsPreferences.setVocabulary(activity.getString(R.string.dic_juridico));

        Ui.translate(activity, "la ley");
        assertTrue(shown(activity, R.id.vocabulary));
        // The request logged under tradPar carries the language pair plus the vocabulary suffix,
        // es-gl-xustiza for dic_juridico.
        assertTrue(ShadowLog.getLogsForTag("tradPar").stream().anyMatch(log -> log.msg.equals("es-gl-xustiza")));

        Ui.select(activity, R.id.fragment_home_spinner_origin_language, "en");
        Spinner target = activity.findViewById(R.id.fragment_home_spinner_target_language);
        // The target list is rebuilt from the origin: for en it holds two languages, es among
        // them.
        assertEquals(2, target.getCount());
        Ui.select(activity, R.id.fragment_home_spinner_target_language, "es");
        assertFalse(shown(activity, R.id.vocabulary));
        translate(activity, "the dog eats");
        assertEquals("El perro come", text(activity, R.id.fragment_home_tv_translated_text));

        Ui.select(activity, R.id.fragment_home_spinner_origin_language, "es");
        // Back on es as origin, the vocabulary view opens SettingsActivity and finishes the main
        // activity.
        click(activity, R.id.vocabulary);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void htmlTypeKeepsTheMarkupAroundTheTranslatedWords() {
        Reply bold = new Reply();
        // Called directly with the HTML type; the tags come back in place around the translated
        // word.
        new TradService(bold, "es-gl", "<b>perro</b> grande", TradService.HTML).execute();

        assertEquals("<b>can</b> grande", bold.await());
        String lineBreak = "o can&lt;br/&gt;come";
        // addApertiumNotrans followed by deleteApertiumNotrans must give back this escaped markup
        // unchanged.
        assertEquals(lineBreak, TradService.deleteApertiumNotrans(TradService.addApertiumNotrans(lineBreak)));
    }

    @Test
    public void getInstanceGivesEachRequestItsOwnTask() {
        Reply dog = new Reply(), cat = new Reply();
        // Each request goes through its own getInstance call, and each callback must get its own
        // word's reply rather than the earlier one.
        TradService.getInstance(dog, "es-gl", "perro", TradService.TEXT).execute();
        assertEquals("can", dog.await());

        TradService.getInstance(cat, "es-gl", "gato", TradService.TEXT).execute();
        assertEquals("gato", cat.await());
    }

    /** Keeps what the service hands its callback. */
    private static class Reply implements IResponse {
        /**
         * Null until the service calls back; await treats null as still waiting.
         */
        private String value;

        @Override
        public void onSuccess(Object object) {
            value = object.toString();
        }

        @Override
        public void onFailed(Object object) {
            // The failed: prefix turns a failure into a readable mismatch in assertEquals instead
            // of a null.
            value = "failed: " + object;
        }

        /**
         * Runs the main looper in 50 ms idles for up to 30 s, so callbacks posted there can
         * arrive; after the deadline it returns null and the caller's assertion fails.
         */
        String await() {
            long end = System.currentTimeMillis() + 30000;
            while (value == null && System.currentTimeMillis() < end) Ui.idle();
            return value;
        }
    }
}
