package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.selected;
import static gal.xunta.gaio.Ui.shown;
import static gal.xunta.gaio.Ui.text;


import gal.xunta.gaio.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's start in its host, the README's start command: Robolectric launches MainActivity as
 * Android does, with the stand-in translation service up. Each line read from standard input is
 * typed on Home and translated; a line "en-es: text" first picks the two languages.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        TranslationServer.start();
        try {
            MainActivity activity = Ui.startMain();
            System.out.println(activity.getSupportActionBar().getTitle() + ": " + selected(activity, R.id.fragment_home_spinner_origin_language)
                    + " -> " + selected(activity, R.id.fragment_home_spinner_target_language));
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = input.readLine()) != null; ) {
                Matcher pair = Pattern.compile("(\\w\\w)-(\\w\\w):\\s*(.*)").matcher(line);
                if (pair.matches()) {
                    Ui.select(activity, R.id.fragment_home_spinner_origin_language, pair.group(1));
                    Ui.select(activity, R.id.fragment_home_spinner_target_language, pair.group(2));
                    line = pair.group(3);
                }
                Ui.translate(activity, line);
                System.out.println("[" + selected(activity, R.id.fragment_home_spinner_origin_language) + "] " + line + "\n"
                        + (shown(activity, R.id.fragment_home_cv_translated_text_box)
                        ? "[" + text(activity, R.id.fragment_home_tv_target_language) + "] " + text(activity, R.id.fragment_home_tv_translated_text)
                        : shown(activity, R.id.view_error) ? text(activity, R.id.view_error_tv_reintentar) : "(nothing sent)"));
            }
        } finally {
            TranslationServer.stop();
        }
    }
}
