/*
 * Process-wide application object: it keeps the application context in a static field, applies the
 * saved night-mode setting, and sets up one Google Analytics tracker shared through static fields.
 * attachBaseContext wraps the base context with LocaleHelper before onCreate runs. getInstance and
 * getAppContext return null until onCreate has run. It also holds a MainActivity reference that
 * others set and read through setActivity and getActivity.
 */
package gal.xunta.gaio.application;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.utils.LocaleHelper;
import gal.xunta.gaio.utils.UtilsPreferences;

public class GaioApplication extends Application {

    // screen names used with the Google Analytics tracker in the application
    public static final String TRACKER_TRADUTOR = "Tradutor";
    /**
     * Screen names sit next to TRACKER_TRADUTOR for use with the shared tracker.
     */
    public static final String TRACKER_FAVORITOS = "Favoritos";
    public static final String TRACKER_SUXESTIONS = "Suxestions";
    public static final String TRACKER_FAQ = "FAQ";
    public static final String TRACKER_SOBRE_GAIO = "SobreGaio";
    public static final String TRACKER_CONFIGURACION = "Configuracion";

    private static Context context;
    public MainActivity activity;

    /**
     * The Google Analytics property ID
     */
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    public static GoogleAnalytics analytics;
    public static Tracker tracker;

    private static GaioApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first in onCreate, so getAppContext works for everything that runs after this
        // line.
        context = getApplicationContext();
        AppCompatDelegate.setDefaultNightMode(UtilsPreferences.getThemeMode());

        analytics = GoogleAnalytics.getInstance(this);
        // The dispatch period is given in seconds, so queued hits are sent about every 30 minutes
        // (1800 / 60).
        analytics.setLocalDispatchPeriod(1800);

        sInstance = this;

        //create tracker to be used with all the app
        tracker = analytics.newTracker(PROPERTY_ID);
        // Exception reporting and advertising ID collection are enabled; automatic activity
        // tracking is off, so screen hits come only from explicit calls.
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(false);
    }

    public static GaioApplication getInstance(){
        return sInstance;
    }

    /**
     * Fallback only for a null tracker: it builds one with a 60-second dispatch period and without
     * the flags set in onCreate, and leaves the static analytics field unchanged. synchronized
     * prevents two threads from each creating a tracker.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.setLocalDispatchPeriod(60);

            tracker = analytics.newTracker(PROPERTY_ID);
        }
        return tracker;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied to the base context before the Application uses it, so resources
        // resolved later follow LocaleHelper's choice.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    public MainActivity getActivity() {
        return activity;
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }
}
