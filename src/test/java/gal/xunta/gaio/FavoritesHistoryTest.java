/*
 * Robolectric tests for the favourites and history screens. Each test seeds the database straight
 * through GaioHelper and opens the screen from the drawer. It then checks rows, star icons and
 * what the database holds afterwards. Row views come from the RecyclerView's bound view holders,
 * and the direction labels are written as literal Galician text.
 */
package gal.xunta.gaio;

import static gal.xunta.gaio.Ui.click;
import static gal.xunta.gaio.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.utils.UtilsUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoritesHistoryTest {

    @Test
    public void favoritesListNewestFirstAndARowOpensHomeFilledIn() {
        MainActivity activity = Ui.startMain();
        GaioHelper db = new GaioHelper(activity);
        // The cat translation is added last, so a newest-first list puts it at row 0 and the dog
        // at row 1.
        db.addFavorite(new Translation("", "es", "gl", "el perro", "o can"));
        db.addFavorite(new Translation("", "en", "es", "the cat", "el gato"));

        click(activity, R.id.fragment_navigation_drawer_ll_favorite_translations);
        assertEquals(activity.getString(R.string.favoritas), activity.getSupportActionBar().getTitle());
        View first = row(activity, R.id.fragment_favorites_rv, 0);
        assertEquals("Inglés - Castelán", rowText(first, R.id.row_favorites_tv_direction));
        assertEquals("el gato", rowText(first, R.id.row_favorites_tv_translation));
        Cursor stored = db.loadFavorites();
        stored.moveToFirst();
        // The row's date must be the first favourite's stored date passed through
        // UtilsUI.parseData. This also requires loadFavorites to return rows in the list's order.
        assertEquals(UtilsUI.parseData(stored.getString(stored.getColumnIndexOrThrow(GaioHelper.COLUMN_DATE))), rowText(first, R.id.row_favorites_tv_date));
        stored.close();
        assertEquals("o can", rowText(row(activity, R.id.fragment_favorites_rv, 1), R.id.row_favorites_tv_translation));

        // The click goes to the inner row_favorites_ll layout rather than the item view. That
        // layout must open home with both texts and the en→es pair.
        first.findViewById(R.id.row_favorites_ll).performClick();
        Ui.idle();
        assertHomeShows(activity, "the cat", "el gato", R.string.ingles, R.string.castellano);
    }

    @Test
    public void favoritesStarRemovesTheFavouriteAndAddsItBack() {
        MainActivity activity = Ui.startMain();
        GaioHelper db = new GaioHelper(activity);
        Translation favourite = new Translation("", "es", "gl", "el perro", "o can");
        db.addFavorite(favourite);
        click(activity, R.id.fragment_navigation_drawer_ll_favorite_translations);
        View star = row(activity, R.id.fragment_favorites_rv, 0).findViewById(R.id.row_favorites_rl_favorite);
        ImageView icon = star.findViewById(R.id.row_favorites_iv_marcar_favorito);
        assertEquals(R.drawable.ic_fav_checked, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The same ImageView is checked after each click, so the star must update on the shown
        // row. The database change must happen at once, not on leaving the screen.
        star.performClick();
        assertFalse(db.alreadyFavorite(favourite));
        assertEquals(R.drawable.ic_nofavorito, shadowOf(icon.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertTrue(db.alreadyFavorite(favourite));
        assertEquals(R.drawable.ic_fav_checked, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRowScrolledBackIntoViewShowsItsOwnStar() {
        MainActivity activity = Ui.startMain();
        GaioHelper db = new GaioHelper(activity);
        // Twenty rows make the list scroll and reuse row views; only child 0, the newest entry
        // (palabra 19), is unstarred.
        for (int i = 0; i < 20; i++) db.addFavorite(new Translation("", "es", "gl", "palabra " + i, "palabra " + i));
        click(activity, R.id.fragment_navigation_drawer_ll_favorite_translations);
        RecyclerView list = activity.findViewById(R.id.fragment_favorites_rv);
        list.getChildAt(0).findViewById(R.id.row_favorites_rl_favorite).performClick();

        // Forty steps of 100 px scroll down by up to 4000 px, and every row then attached must
        // show a checked star, so a reused view must not keep the cleared star. After scrolling
        // back, row 0 must show the cleared star again, so the icon follows the stored data.
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 100);
            Ui.idle();
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(R.drawable.ic_fav_checked, starIcon(list.getChildAt(i)));
        }
        list.scrollToPosition(0);
        Ui.idle();
        assertEquals(R.drawable.ic_nofavorito, starIcon(row(activity, R.id.fragment_favorites_rv, 0)));
    }

    @Test
    public void favoritesListStaysAfterARotation() {
        ActivityController<MainActivity> main = Ui.launchMain();
        new GaioHelper(main.get()).addFavorite(new Translation("", "es", "gl", "el perro", "o can"));
        click(main.get(), R.id.fragment_navigation_drawer_ll_favorite_translations);

        // After the rotation the favourites screen is still the single back-stack entry above
        // home, and its list is filled again from the database.
        MainActivity activity = Ui.rotate(main);

        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("o can", rowText(row(activity, R.id.fragment_favorites_rv, 0), R.id.row_favorites_tv_translation));
    }

    @Test
    public void noFavouritesShowsTheNoResultsView() {
        MainActivity activity = Ui.startMain();

        click(activity, R.id.fragment_navigation_drawer_ll_favorite_translations);

        // With nothing stored, the favourites screen shows view_no_results instead of rows.
        assertTrue(shown(activity, R.id.view_no_results));
    }

    @Test
    public void historyShowsTheLast20NewestFirstAndDeletesTheOlderRows() {
        MainActivity activity = Ui.startMain();
        GaioHelper db = new GaioHelper(activity);
        // Twenty-five history entries are inserted, palabra 0 to palabra 24, oldest first.
        for (int i = 0; i < 25; i++) db.insertLastWord(new Translation("", "es", "gl", "palabra " + i, "palabra " + i));

        click(activity, R.id.fragment_navigation_drawer_ll_historic);

        assertEquals(activity.getString(R.string.historical), activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.fragment_lastwords_rv);
        // Only 20 rows are kept. The 25 − 20 = 5 oldest entries, palabra 0 to palabra 4, must be
        // deleted from the table. So the cursor's last and oldest row is palabra 5, while the
        // list's first row is palabra 24.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("palabra 24", rowText(row(activity, R.id.fragment_lastwords_rv, 0), R.id.row_lastwords_tv_word));
        assertEquals("Castelán - Galego", rowText(row(activity, R.id.fragment_lastwords_rv, 0), R.id.row_lastwords_tv_lang));
        Cursor stored = db.loadLastWords();
        assertEquals(20, stored.getCount());
        stored.moveToLast();
        assertEquals("palabra 5", stored.getString(stored.getColumnIndexOrThrow(GaioHelper.COLUMN_ORIGIN_TRANSLATION)));
        stored.close();
    }

    @Test
    public void historyRowOpensHomeFilledIn() {
        MainActivity activity = Ui.startMain();
        new GaioHelper(activity).insertLastWord(new Translation("", "gl", "es", "o can", "el perro"));
        click(activity, R.id.fragment_navigation_drawer_ll_historic);

        // A history row opens home from a click on its whole item view. The gl→es entry must set
        // Galician as origin and Spanish as target.
        row(activity, R.id.fragment_lastwords_rv, 0).performClick();
        Ui.idle();

        assertHomeShows(activity, "o can", "el perro", R.string.gallego, R.string.castellano);
    }

    @Test
    public void noHistoryShowsNoLastWords() {
        MainActivity activity = Ui.startMain();

        click(activity, R.id.fragment_navigation_drawer_ll_historic);

        // The history screen's empty state has its own id, no_results, and shows the no_last_words
        // message.
        assertTrue(shown(activity, R.id.no_results));
        assertEquals(activity.getString(R.string.no_last_words), Ui.text(activity, R.id.view_no_results_tv));
    }

    @Test
    public void favouritesMatchOnAllFourFieldsAndKeepQuotes() {
        GaioHelper db = new GaioHelper(Ui.startMain());
        Translation quoted = new Translation("", "en", "gl", "o'clock", "en punto");
        db.addFavorite(quoted);

        // A different first argument still matches, while a different target language or a
        // trailing period does not, so the match rests on the four language and text fields. The
        // apostrophe in o'clock must survive storing, matching and deleting.
        assertTrue(db.alreadyFavorite(new Translation("other date", "en", "gl", "o'clock", "en punto")));
        assertFalse(db.alreadyFavorite(new Translation("", "en", "es", "o'clock", "en punto")));
        assertFalse(db.alreadyFavorite(new Translation("", "en", "gl", "o'clock", "en punto.")));
        db.deleteFavorite(quoted);
        assertFalse(db.alreadyFavorite(quoted));
    }

    private static View row(MainActivity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // rows currently on screen can be read.
        return activity.<RecyclerView>findViewById(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int starIcon(View row) {
        return shadowOf(row.<ImageView>findViewById(R.id.row_favorites_iv_marcar_favorito).getDrawable()).getCreatedFromResId();
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks home after a row opens it: the source text in the input, the result card visible with
     * the translation, and both spinners set to the given language names. getString resolves those
     * names in the app's current language.
     */
    private static void assertHomeShows(MainActivity activity, String source, String translation, int origin, int target) {
        assertEquals(source, Ui.text(activity, R.id.fragment_home_et_text_to_translate));
        assertTrue(shown(activity, R.id.fragment_home_cv_translated_text_box));
        assertEquals(translation, Ui.text(activity, R.id.fragment_home_tv_translated_text));
        assertEquals(activity.getString(origin), Ui.selected(activity, R.id.fragment_home_spinner_origin_language));
        assertEquals(activity.getString(target), Ui.selected(activity, R.id.fragment_home_spinner_target_language));
    }
}
