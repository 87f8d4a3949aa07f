package gal.xunta.gaio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.model.Language;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

/**
 * Drives the app's screens as a user would: start, tap, type, and wait for the main thread.
 */
public class Ui {

    public static MainActivity startMain() {
        return launchMain().get();
    }

    /** Starts MainActivity and keeps the controller, which can recreate it. */
    public static ActivityController<MainActivity> launchMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /** Recreates the activity from its saved state, as a rotation does. */
    public static MainActivity rotate(ActivityController<MainActivity> main) {
        main.recreate();
        idle();
        return main.get();
    }

    /** Runs what is due on the main thread, layout passes and spinner callbacks included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The name of the language a spinner shows. */
    public static String selected(Activity activity, int spinnerId) {
        return ((Spinner) activity.findViewById(spinnerId)).getSelectedItem().toString();
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Selects the spinner item with this language code, as a user picking it. */
    public static void select(Activity activity, int spinnerId, String code) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Language) spinner.getItemAtPosition(i)).getCode().equals(code)) spinner.setSelection(i);
        }
        idle();
    }

    /** Types the text on Home, presses translate and waits until the loader is gone. */
    public static void translate(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.fragment_home_et_text_to_translate)).setText(text);
        click(activity, R.id.fragment_home_btn_translate);
        waitForReply(activity);
    }

    public static void waitForReply(Activity activity) {
        long end = System.currentTimeMillis() + 30000;
        while (shown(activity, R.id.fragment_home_rl_content_loading)) {
            assertTrue("no reply from the translation service", System.currentTimeMillis() < end);
            idle();
            LockSupport.parkNanos(20_000_000);
        }
    }
}
