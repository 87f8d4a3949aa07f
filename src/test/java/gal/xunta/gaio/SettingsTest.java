/*
 * Robolectric tests for SettingsActivity: each control must save its value through
 * UtilsPreferences. The value must take effect on the settings screen or on a MainActivity started
 * afterwards. Activities are started fresh after a change, so they read the saved values again at
 * setup.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.click;
import static gal.xunta.gaio.Ui.select;
import static gal.xunta.gaio.Ui.selected;
import static gal.xunta.gaio.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;

import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.activities.SettingsActivity;
import gal.xunta.gaio.utils.UtilsPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void languageRelabelsTheScreenAtOnceAndIsKeptForMainActivity() {
        SettingsActivity settings = startSettings();

        // Picking Spanish relabels this screen at once and unchecks Galician, and a MainActivity
        // started next opens in Spanish. Picking Galician then switches both back.
        click(settings, R.id.fragment_settings_rb_es);

        assertEquals("Idioma de la aplicación", text(settings, R.id.fragment_settings_tv_language));
        assertEquals("Marcar palabras desconocidas", text(settings, R.id.fragment_settings_tv_mark_words));
        assertFalse(settings.<RadioButton>findViewById(R.id.fragment_settings_rb_gl).isChecked());
        MainActivity main = Ui.startMain();
        assertEquals("Traductor", main.getSupportActionBar().getTitle());
        assertEquals("Castellano", selected(main, R.id.fragment_home_spinner_origin_language));

        settings = startSettings();
        click(settings, R.id.fragment_settings_rb_gl);
        assertEquals("Idioma da aplicación", text(settings, R.id.fragment_settings_tv_language));
        assertEquals("Tradutor", Ui.startMain().getSupportActionBar().getTitle());
    }

    @Test
    public void defaultLanguagesAreSavedAndHomeStartsWithThem() {
        SettingsActivity settings = startSettings();
        // With nothing saved, the target code reads as gl-xeral.
        assertEquals("gl-xeral", UtilsPreferences.getTargetCode());

        // After origin gl is chosen, the target spinner offers 3 entries. The chosen codes must be
        // saved and become home's starting pair.
        select(settings, R.id.fragment_settings_sp_default_origin_language, "gl");
        assertEquals("gl", UtilsPreferences.getOriginCode());
        assertEquals(3, settings.<Spinner>findViewById(R.id.fragment_settings_sp_default_target_language).getCount());
        select(settings, R.id.fragment_settings_sp_default_target_language, "pt");
        assertEquals("pt", UtilsPreferences.getTargetCode());

        MainActivity main = Ui.startMain();
        assertEquals(main.getString(R.string.gallego), selected(main, R.id.fragment_home_spinner_origin_language));
        assertEquals(main.getString(R.string.portugues), selected(main, R.id.fragment_home_spinner_target_language));
    }

    @Test
    public void dictionaryIsSavedShownOnHomeAndEnabledOnlyForGalicianSpanish() {
        SettingsActivity settings = startSettings();
        Spinner dictionary = settings.findViewById(R.id.fragment_settings_sp_dictionary);
        assertTrue(dictionary.isEnabled());

        // Positions 2 and 1 must save xustiza and cidadania, and home then shows the
        // dic_administrativo label for the saved cidadania. Switching the target to en must
        // disable the spinner.
        dictionary.setSelection(2);
        Ui.idle();
        assertEquals("xustiza", UtilsPreferences.getVocabulary());
        dictionary.setSelection(1);
        Ui.idle();
        assertEquals("cidadania", UtilsPreferences.getVocabulary());
        MainActivity main = Ui.startMain();
        assertEquals(main.getString(R.string.dic_administrativo), text(main, R.id.tv_vocabulary));

        select(settings, R.id.fragment_settings_sp_default_target_language, "en");
        assertFalse(dictionary.isEnabled());
    }

    @Test
    public void unknownWordsSwitchIsSaved() {
        SettingsActivity settings = startSettings();

        // The switch starts on: the first click turns unknown-word marking off, and the second
        // turns it back on.
        click(settings, R.id.fragment_settings_sw_unknown_words);
        assertFalse(UtilsPreferences.checkWordUnknown());
        click(settings, R.id.fragment_settings_sw_unknown_words);
        assertTrue(UtilsPreferences.checkWordUnknown());
    }

    @Test
    public void themeIsSavedAndApplied() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        assertTrue(settings.<RadioButton>findViewById(R.id.fragment_settings_rb_default).isChecked());

        // Choosing dark saves MODE_NIGHT_YES and recreates the activity. The controller now
        // returns a new instance and the old one is destroyed. The new one has the night bits of
        // uiMode set and dark checked.
        click(settings, R.id.fragment_settings_rb_dark);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, UtilsPreferences.getThemeMode());
        SettingsActivity recreated = controller.get();
        assertTrue(settings.isDestroyed());
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, recreated.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(recreated.<RadioButton>findViewById(R.id.fragment_settings_rb_dark).isChecked());
        assertFalse(recreated.<RadioButton>findViewById(R.id.fragment_settings_rb_default).isChecked());
    }

    /**
     * Builds and sets up a fresh SettingsActivity, then calls Ui.idle before handing it back.
     */
    private static SettingsActivity startSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Ui.idle();
        return settings;
    }
}
