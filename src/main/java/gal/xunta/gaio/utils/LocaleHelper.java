package gal.xunta.gaio.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import gal.xunta.gaio.application.Constants;

import java.util.Locale;

/**
 * Keeps the app's language ("es" or "gl") in the preferences and applies it to contexts. Every
 * method reads from the Context it is given, because onAttach runs before GaioApplication has its
 * own context.
 */
public class LocaleHelper {

    private static final String LANGUAGE = "language";

    /**
     * Wraps a base context in the saved language.
     */
    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage(context));
    }

    /**
     * The saved language, or the device's language when none was chosen yet.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE)
                .getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Saves the language and applies it to the given context's resources. The returned context
     * resolves its resources in that language.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String language) {
        context.getSharedPreferences(Constants.GAIO_PREFS, Context.MODE_PRIVATE).edit()
                .putString(LANGUAGE, language).apply();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
