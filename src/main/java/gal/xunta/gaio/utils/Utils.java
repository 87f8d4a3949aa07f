/*
 * Static helpers for the app's UI and language handling: hiding the soft keyboard, reading the
 * package version name, mapping language codes to localized names, Locale objects and Language
 * lists, formatting stored timestamps, and applying the night-mode preference. The language
 * helpers share one set of codes (es, gl, pt, en, fr, ca) and the ids 0 to 5 that getAllLanguages
 * assigns. fillTargetLanguageList reuses those ids, so a target entry carries the same id as its
 * entry in the full list. Methods that accept a null Context fall back to the application context
 * from GaioApplication. setupTheme reads the theme mode stored through UtilsPreferences and
 * returns a new context carrying the chosen night flag.
 */
package gal.xunta.gaio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.model.Language;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Utils {
    /**
     * Esconde o teclado da actividade actual se algunha vista ten o foco.
     */
    public static void hideKeyboard(Context ctx) {

        // The service is taken from ctx, while the focused view comes from the activity that
        // GaioApplication.getInstance().getActivity() returns; the two are not required to be the
        // same object here.
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        Activity actividade = GaioApplication.getInstance().getActivity();
        View v = actividade.getCurrentFocus();

        // With no focused view there is no window token to pass, so the method returns without
        // touching the keyboard.
        if (v == null)
            return;

        // Flags 0 puts no restriction on the hide request, so it applies whether the keyboard was
        // shown implicitly or explicitly.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Esconde o teclado da actividade indicada se algunha vista ten o foco.
     */
    public static void hideKeyboard(Activity actividade) {

        // check if no view has focus:
        View v = actividade.getCurrentFocus();

        // Same no-focus rule as the Context overload, but here the focus is taken from the given
        // activity rather than from GaioApplication.
        if (v == null)
            return;

        InputMethodManager inputManager = (InputMethodManager) actividade
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    /**
     * Returns the versionName of this app's own package as reported by PackageManager; if the
     * lookup throws NameNotFoundException, the trace is printed and the empty string set below is
     * returned.
     */
    public static String getVersionName(Context ctx) {

        PackageInfo pInfo;
        String versionName = "";
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Maps a language code to its localized display name from string resources. Both the bare code
     * and the '-xeral' variant are accepted for Spanish and Galician, matching the codes
     * fillTargetLanguageList produces. Any other code returns the empty string, and a null code
     * throws NullPointerException from the String switch.
     */
    public static String convertCodeToString(String code, Context ctx) {

        String lang = "";
        switch (code) {
            case "es", "es-xeral":
                lang = ctx.getString(R.string.castellano);
                break;
            case "gl", "gl-xeral":
                lang = ctx.getString(R.string.gallego);
                break;
            case "pt":
                lang = ctx.getString(R.string.portugues);
                break;
            case "en":
                lang = ctx.getString(R.string.ingles);
                break;
            case "fr":
                lang = ctx.getString(R.string.frances);
                break;
            case "ca":
                lang = ctx.getString(R.string.catalan);
                break;
        }
        return lang;
    }

    /**
     * Starts from gl-ES, so any code not listed, such as 'es-xeral', yields Galician; a null code
     * throws NullPointerException. English maps to the UK locale and French to a language-only
     * locale with no country.
     */
    public static Locale getLocaleFromCode(String code) {

        Locale locale = new Locale("gl", "ES");

        switch (code) {
            case "es":
                locale = new Locale("es", "ES");
                break;
            case "gl":
                locale = new Locale("gl", "ES");
                break;
            case "pt":
                locale = new Locale("pt", "PT");
                break;
            case "en":
                locale = Locale.UK;
                break;
            case "fr":
                locale = Locale.FRENCH;
                break;
            case "ca":
                locale = new Locale("ca", "ES");
                break;
        }
        return locale;
    }

    /**
     * Builds the six source languages in a fixed order where each id equals its list index (0 es
     * through 5 ca). Names come from ctx when given and otherwise from the application context, so
     * a null ctx still yields six entries.
     */
    public static List<Language> getAllLanguages(Context ctx) {

        List<Language> l = new ArrayList<>();
        if (ctx != null) {
            l.add(new Language(0, ctx.getResources().getString(R.string.castellano), "es"));
            l.add(new Language(1, ctx.getResources().getString(R.string.gallego), "gl"));
            l.add(new Language(2, ctx.getResources().getString(R.string.portugues), "pt"));
            l.add(new Language(3, ctx.getResources().getString(R.string.ingles), "en"));
            l.add(new Language(4, ctx.getResources().getString(R.string.frances), "fr"));
            l.add(new Language(5, ctx.getResources().getString(R.string.catalan), "ca"));
        } else {
            l.add(new Language(0, GaioApplication.getAppContext().getResources().getString(R.string.castellano), "es"));
            l.add(new Language(1, GaioApplication.getAppContext().getResources().getString(R.string.gallego), "gl"));
            l.add(new Language(2, GaioApplication.getAppContext().getResources().getString(R.string.portugues), "pt"));
            l.add(new Language(3, GaioApplication.getAppContext().getResources().getString(R.string.ingles), "en"));
            l.add(new Language(4, GaioApplication.getAppContext().getResources().getString(R.string.frances), "fr"));
            l.add(new Language(5, GaioApplication.getAppContext().getResources().getString(R.string.catalan), "ca"));
        }
        return l;
    }

    /**
     * Enche a lista coas posibles linguas de destino segundo a lingua de orixe.
     *
     * @param code      String
     * @param activity  Context
     *                  <p>
     *                  return List<Language>
     */
    public static List<Language> fillTargetLanguageList(String code, Context activity) {

        // Entries keep the ids from getAllLanguages, so code 'gl' gives ids 0, 2 and 3 for
        // es-xeral, pt and en. An unlisted code leaves the list empty, and a null code throws
        // NullPointerException.
        List<Language> targetLangs = new ArrayList<>();

        // Both branches hold the same codes and ids; only the source of the resource strings
        // differs.
        if (activity != null) {
            switch (code) {
                case "es":
                    // Galician as a target from Spanish is coded 'gl-xeral', while from pt or en
                    // it is plain 'gl'; convertCodeToString accepts both forms.
                    targetLangs.add(new Language(1, activity.getResources().getString(R.string.gallego), "gl-xeral"));
                    targetLangs.add(new Language(2, activity.getResources().getString(R.string.portugues), "pt"));
                    targetLangs.add(new Language(3, activity.getResources().getString(R.string.ingles), "en"));
                    targetLangs.add(new Language(4, activity.getResources().getString(R.string.frances), "fr"));
                    targetLangs.add(new Language(5, activity.getResources().getString(R.string.catalan), "ca"));
                    break;
                case "gl":
                    targetLangs.add(new Language(0, activity.getResources().getString(R.string.castellano), "es-xeral"));
                    targetLangs.add(new Language(2, activity.getResources().getString(R.string.portugues), "pt"));
                    targetLangs.add(new Language(3, activity.getResources().getString(R.string.ingles), "en"));
                    break;
                case "pt", "en":
                    targetLangs.add(new Language(1, activity.getResources().getString(R.string.gallego), "gl"));
                    targetLangs.add(new Language(0, activity.getResources().getString(R.string.castellano), "es"));
                    break;
                case "fr", "ca":
                    targetLangs.add(new Language(0, activity.getResources().getString(R.string.castellano), "es"));
                    break;
            }
        } else {
            switch (code) {
                case "es":
                    targetLangs.add(new Language(1, GaioApplication.getAppContext().getResources().getString(R.string.gallego), "gl-xeral"));
                    targetLangs.add(new Language(2, GaioApplication.getAppContext().getResources().getString(R.string.portugues), "pt"));
                    targetLangs.add(new Language(3, GaioApplication.getAppContext().getResources().getString(R.string.ingles), "en"));
                    targetLangs.add(new Language(4, GaioApplication.getAppContext().getResources().getString(R.string.frances), "fr"));
                    targetLangs.add(new Language(5, GaioApplication.getAppContext().getResources().getString(R.string.catalan), "ca"));
                    break;
                case "gl":
                    targetLangs.add(new Language(0, GaioApplication.getAppContext().getResources().getString(R.string.castellano), "es-xeral"));
                    targetLangs.add(new Language(2, GaioApplication.getAppContext().getResources().getString(R.string.portugues), "pt"));
                    targetLangs.add(new Language(3, GaioApplication.getAppContext().getResources().getString(R.string.ingles), "en"));
                    break;
                case "pt", "en":
                    targetLangs.add(new Language(1, GaioApplication.getAppContext().getResources().getString(R.string.gallego), "gl"));
                    targetLangs.add(new Language(0, GaioApplication.getAppContext().getResources().getString(R.string.castellano), "es"));
                    break;
                case "fr", "ca":
                    targetLangs.add(new Language(0, GaioApplication.getAppContext().getResources().getString(R.string.castellano), "es"));
                    break;
            }
        }

        return targetLangs;
    }

    /**
     * Parses a 'yyyy-MM-dd HH:mm:ss' timestamp and renders the unpadded day of month, a space, the
     * first three letters of the default-locale month name and a dot; day 7 with month name
     * 'March' gives '7 Mar.'.
     */
    public static String formatLastWordsDate(String date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String res;

        try {
            Date d = format.parse(date);

            Calendar c = Calendar.getInstance();
            // requireNonNull turns a null parse result into an exception that the catch below
            // handles.
            c.setTime(Objects.requireNonNull(d));

            int day = c.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, which matches the index into the month-name array.
            // substring(0, 3) needs a name of at least three characters; otherwise the exception
            // goes to the catch.
            String month = Utils.getMonthForInt(c.get(Calendar.MONTH)).substring(0, 3);

            res = day + " " + month + ".";

        } catch (Exception e) {
            // Any failure, including a malformed date, is logged under the tag 'db' and produces
            // an empty result.
            Log.e("db", e.getMessage());
            res = "";
        }

        return res;
    }

    /**
     * Returns the full month name for a zero-based month from the default locale's
     * DateFormatSymbols, or the empty string outside 0..11. The bound also excludes the thirteenth
     * entry that getMonths can return for calendars that have one.
     */
    private static String getMonthForInt(int num) {

        String month = "";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();

        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    /**
     * Cambiamos o modo noite/día segundo a configuración elexida polo usuario.
     *
     * @param ctx ctx
     * @return Context
     */
    public static Context setupTheme(Context ctx) {

        // A stored MODE_NIGHT_NO forces day and MODE_NIGHT_YES forces night. Anything else,
        // including the MODE_NIGHT_FOLLOW_SYSTEM default for an unset preference, follows the
        // system. Both the process-wide AppCompat default and the returned context are set.
        Resources resources = ctx.getResources();
        Configuration configuration = resources.getConfiguration();

        // Read through UtilsPreferences, so a changed stored mode takes effect on the next call to
        // this method.
        int themeMode = UtilsPreferences.getThemeMode();
        int uiModeFlags;

        switch (themeMode) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                uiModeFlags = Configuration.UI_MODE_NIGHT_NO;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                uiModeFlags = Configuration.UI_MODE_NIGHT_YES;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                // Using the whole current uiMode makes the masking below leave it unchanged,
                // because its night bits are ORed back in; the returned context keeps the night
                // state the system already reports.
                uiModeFlags = configuration.uiMode;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }

        // Copied so the configuration owned by ctx's resources is not changed. ctx itself stays as
        // it was; only the returned context carries the new night flag. The other uiMode bits stay.
        Configuration themedConfiguration = new Configuration(resources.getConfiguration());
        // With the platform constants, a current uiMode of 0x11 (normal type, night no) and a
        // stored MODE_NIGHT_YES give (0x11 & ~0x30) | 0x20 = 0x21, keeping the type bits and
        // replacing the night bits.
        themedConfiguration.uiMode = (themedConfiguration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | uiModeFlags;
        return ctx.createConfigurationContext(themedConfiguration);
    }

}
