/*
 * Reads and writes the user's settings in one private SharedPreferences file named by
 * Constants.GAIO_PREFS, always opened through the application context from GaioApplication, so no
 * method needs a caller context for storage. Each setter writes one key with apply(), which
 * updates memory at once and saves to disk asynchronously, so a getter called right after sees the
 * new value. When a key is absent, the getters supply defaults: unknown-word flag true, origin
 * 'es', target 'gl', vocabulary 'xeral' and theme MODE_NIGHT_FOLLOW_SYSTEM. The vocabulary is
 * stored as an internal key and converted to and from localized dictionary names.
 */
package gal.xunta.gaio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;

public class UtilsPreferences {

    public static boolean checkWordUnknown() {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(Constants.TEXT_UNKNOWN, true);
    }

    public static void setWordUnknown(boolean wordUnknown){

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(Constants.TEXT_UNKNOWN, wordUnknown);
        editor.apply();
    }


    /**
     * The defaults here and in getTargetCode make Spanish to Galician the starting pair. Stored
     * codes are not checked against the language lists in Utils.
     */
    public static String getOriginCode() {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(Constants.ORIGIN_CODE, "es");
    }

    public static void setOriginCode(String code) {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.ORIGIN_CODE, code);
        editor.apply();
    }

    public static String getTargetCode() {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(Constants.TARGET_CODE, "gl");
    }

    public static void setTargetCode(String code) {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.TARGET_CODE, code);
        editor.apply();
    }


    // String "xeral" | "cidadania" | "xustiza"
    public static void setVocabulary(String dictionaryName) {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String vocabulary;
        // The argument is compared with the localized administrative and legal dictionary names,
        // so it must be the display string, not a key. Any other name, including the general
        // dictionary's, stores 'xeral', and a null name throws NullPointerException.
        if (dictionaryName.equals(GaioApplication.getAppContext().getResources().getString(R.string.dic_administrativo))) {
            vocabulary = "cidadania";
        } else if (dictionaryName.equals(GaioApplication.getAppContext().getResources().getString(R.string.dic_juridico))) {
            vocabulary = "xustiza";
        } else {
            vocabulary = "xeral";
        }
        editor.putString(Constants.VOCABULARY, vocabulary);
        editor.apply();
    }

    /**
     * Reverses setVocabulary, turning the stored key back into a localized dictionary name. ctx
     * only selects which resources supply the string, and the application context is used when it
     * is null. An unrecognised stored key yields the general dictionary's name.
     */
    public static String getVocabularyCast(Context ctx) {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        String vocabulary = prefs.getString(Constants.VOCABULARY, "xeral");

        if (ctx != null) {
            if (vocabulary.equals("cidadania")) {
                return ctx.getResources().getString(R.string.dic_administrativo);
            } else if (vocabulary.equals("xustiza")) {
                return ctx.getResources().getString(R.string.dic_juridico);
            } else {
                return ctx.getResources().getString(R.string.dic_general);
            }
        } else {
            if (vocabulary.equals("cidadania")) {
                return GaioApplication.getAppContext().getResources().getString(R.string.dic_administrativo);
            } else if (vocabulary.equals("xustiza")) {
                return GaioApplication.getAppContext().getResources().getString(R.string.dic_juridico);
            } else {
                return GaioApplication.getAppContext().getResources().getString(R.string.dic_general);
            }
        }
    }

    public static String getVocabulary() {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(Constants.VOCABULARY, "xeral");
    }


    /**
     * Utils.setupTheme handles only MODE_NIGHT_NO and MODE_NIGHT_YES specially; any other stored
     * int makes it follow the system.
     */
    public static void setThemeMode(int themeMode) {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(Constants.THEME_MODE, themeMode);
        editor.apply();
    }

    public static int getThemeMode() {

        SharedPreferences prefs = GaioApplication.getAppContext().getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE);
        // A mode that was never set follows the system.
        return prefs.getInt(Constants.THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
