/*
 * Tests the suggestions form that MainActivity switches to: the length counter, the required-field
 * errors, the mail handed to a chooser, the clear icon and survival across a rotation. openTheForm
 * sets the activity field before each test, and the helpers read that field, so after a rotation
 * they reach the recreated views.
 */
package gal.xunta.gaio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import gal.xunta.gaio.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void openTheForm() {
        main = Ui.launchMain();
        activity = main.get();
        // The idle lets the fragment transaction and layout finish before any view is looked up.
        activity.onChangeFragment(MainActivity.SUGGESTIONS_IDENTIFIER, false, null);
        Ui.idle();
    }

    @Test
    public void theFormStaysAndWorksAfterARotation() {
        // The old activity is gone after recreate, so the field must point at the new one or type
        // would write into detached views.
        activity = Ui.rotate(main);

        type(R.id.fragment_suggestions_et_word, "perro");

        // perro has 5 characters; 150 is the fixed figure after the slash.
        assertEquals("5/150", Ui.text(activity, R.id.fragment_suggestions_tv_count));
    }

    @Test
    public void sendWithEmptyFieldsMarksEachOneAndSendsNothing() {
        type(R.id.fragment_suggestions_et_suggestion, "can");

        // Only the suggestion is filled, so the word and the context example carry the
        // completa_campo error and no intent is started.
        send();

        String required = activity.getString(R.string.completa_campo);
        assertEquals(required, field(R.id.fragment_suggestions_et_word).getError());
        assertEquals(required, field(R.id.fragment_suggestions_et_context_example).getError());
        assertNull(field(R.id.fragment_suggestions_et_suggestion).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void filledFormHandsAMailToAChooser() {
        type(R.id.fragment_suggestions_et_word, "perro");
        type(R.id.fragment_suggestions_et_suggestion, "can");
        type(R.id.fragment_suggestions_et_context_example, "o can come");

        send();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.suxestion_tradutor_gaio), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Grammatical category and direction come from the form's default selections; the version
        // line closes the body.
        assertEquals("Palabra ou expresión: perro\n\nCategoría gramatical: Substantivo\n\nSentido da tradución: Castelán - Galego"
                + "\n\nSuxestión de tradución: can\n\nExemplo de contexto: o can come\n\nVersión: 1.3.0 Android", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With a comment filled in, a Comentario paragraph comes before the version line; the
        // other fields keep their text from the first send.
        type(R.id.fragment_suggestions_et_comment, "moi usado");
        send();
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(true, mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("o can come\n\nComentario: moi usado\n\nVersión: 1.3.0 Android"));
    }

    @Test
    public void typingTheWordShowsItsLength() {
        type(R.id.fragment_suggestions_et_word, "perro");

        assertEquals("5/150", Ui.text(activity, R.id.fragment_suggestions_tv_count));
    }

    @Test
    public void tappingTheClearIconEmptiesTheField() {
        type(R.id.fragment_suggestions_et_word, "perro");
        EditText word = field(R.id.fragment_suggestions_et_word);

        // Aims 12 dp inside the right padding, where the clear drawable sits: with getRight 300,
        // padding 16 and density 1, x is 300 - 16 - 12 = 272. A lone ACTION_UP is enough to clear
        // the field.
        float onTheIcon = word.getRight() - word.getPaddingRight() - 12 * activity.getResources().getDisplayMetrics().density;
        word.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, onTheIcon, word.getHeight() / 2f, 0));

        assertEquals("", word.getText().toString());
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void type(int id, String text) {
        field(id).setText(text);
    }

    /**
     * Fires the send item through the toolbar's menu, then idles so any started intent is
     * recorded.
     */
    private void send() {
        activity.<Toolbar>findViewById(R.id.action_bar).getMenu().performIdentifierAction(R.id.menu_suggestions_send, 0);
        Ui.idle();
    }
}
