/*
 * Stores translation pairs in a local SQLite database, gaio.db, with two tables of identical
 * layout: favorites and lastwords. SQLiteOpenHelper opens the database on first use and calls
 * onCreate or onUpgrade. Favorites are added, removed and looked up by matching all four text
 * fields in hand-built SQL, with quotes doubled. Last words are inserted the same way, read newest
 * first into Translation objects handed to an IResponse, and removed by id.
 */
package gal.xunta.gaio.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.services.IResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GaioHelper extends SQLiteOpenHelper {

    /**
     * Both tables are built from the same column constants, so one set of column names serves
     * queries on either table.
     */
    public static final String TABLE_LAST_WORDS = "lastwords";
    public static final String TABLE_FAVORITES = "favorites";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_ORIGIN_LANGUAGE = "originLanguage";
    public static final String COLUMN_DESTINY_LANGUAGE = "destinyLanguage";
    public static final String COLUMN_ORIGIN_TRANSLATION = "originTranslation";
    public static final String COLUMN_DESTINY_TRANSLATION = "destinyTranslation";

    private static final String DB_NAME = "gaio.db";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold an
     * older gaio.db.
     */
    private static final int DB_VERSION = 2;

    private static final String TABLE_CREATE_FAVORITES = "create table " + TABLE_FAVORITES +
            " (" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_DATE + " datetime default CURRENT_TIMESTAMP, " + COLUMN_ORIGIN_LANGUAGE
            + " text, " + COLUMN_DESTINY_LANGUAGE + " text, " + COLUMN_ORIGIN_TRANSLATION
            + " text, " + COLUMN_DESTINY_TRANSLATION + " text);";

    private static final String TABLE_CREATE_LAST_WORDS = "create table " + TABLE_LAST_WORDS +
            " (" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_DATE + " datetime default CURRENT_TIMESTAMP, " + COLUMN_ORIGIN_LANGUAGE
            + " text, " + COLUMN_DESTINY_LANGUAGE + " text, " + COLUMN_ORIGIN_TRANSLATION
            + " text, " + COLUMN_DESTINY_TRANSLATION + " text);";

    /**
     * The database file is opened or created lazily, on the first getWritableDatabase or
     * getReadableDatabase call made by the methods below.
     */
    public GaioHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when gaio.db does not exist yet, so both tables are created together.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE_FAVORITES);
        db.execSQL(TABLE_CREATE_LAST_WORDS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Creates only the lastwords table; the favorites table and its rows are left as they are.
        if (newVersion > oldVersion) {
            db.execSQL(TABLE_CREATE_LAST_WORDS);
        }
    }

    public void addFavorite(Translation translation) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Each text value sits inside a single-quoted SQL literal, so its quotes are doubled to
        // keep it one literal; for example, o'clock is written as 'o''clock'. A null getter result
        // throws NullPointerException at replaceAll before anything is inserted. The date is
        // supplied here, so the column default is not used.
        String sqlQuery = "INSERT INTO " + TABLE_FAVORITES + " ( "
                + COLUMN_DATE + " , " + COLUMN_ORIGIN_LANGUAGE + " , " + COLUMN_DESTINY_LANGUAGE
                + " , " + COLUMN_ORIGIN_TRANSLATION + " , " + COLUMN_DESTINY_TRANSLATION
                + " ) VALUES ( '" + getDateTime() + "', '" + translation.getOriginLanguage()
                .replaceAll("'", "''") + "', '" + translation.getDestinyLanguage()
                .replaceAll("'", "''") + "', '" + translation.getOriginTranslation()
                .replaceAll("'", "''") + "', '" + translation.getDestinyTranslation()
                .replaceAll("'", "''") + "')";

        Log.e("insert", sqlQuery);

        db.execSQL(sqlQuery);
    }

    /**
     * Device-local time in the default locale, formatted as 4-digit year, month, day, then 24-hour
     * hours, minutes and seconds, 19 characters in all.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Matches on the four text fields only, ignoring _id and date, so every duplicate row of the
     * same pair is deleted at once.
     */
    public void deleteFavorite(Translation translation) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("DELETE FROM " + TABLE_FAVORITES + " WHERE "
                + COLUMN_ORIGIN_LANGUAGE + " = '" + translation.getOriginLanguage()
                .replaceAll("'", "''") + "' AND " + COLUMN_DESTINY_LANGUAGE
                + " = '" + translation.getDestinyLanguage()
                .replaceAll("'", "''") + "' AND " + COLUMN_ORIGIN_TRANSLATION
                + " = '" + translation.getOriginTranslation()
                .replaceAll("'", "''") + "' AND " + COLUMN_DESTINY_TRANSLATION
                + " = '" + translation.getDestinyTranslation()
                .replaceAll("'", "''") + "'");
    }

    /**
     * Returns true when at least one row matches all four text fields, with quotes doubled as in
     * addFavorite; the cursor is closed before returning.
     */
    public boolean alreadyFavorite(Translation translation) {
        boolean alreadyExists = false;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FAVORITES + " WHERE "
                + COLUMN_ORIGIN_LANGUAGE + " = '" + translation.getOriginLanguage().replaceAll("'",
                "''") + "' AND " + COLUMN_DESTINY_LANGUAGE + " = '" + translation
                .getDestinyLanguage().replaceAll("'", "''") + "' AND "
                + COLUMN_ORIGIN_TRANSLATION + " = '" + translation.getOriginTranslation()
                .replaceAll("'", "''") + "' AND " + COLUMN_DESTINY_TRANSLATION + " = '"
                + translation.getDestinyTranslation().replaceAll("'", "''") + "'", null);

        if (cursor != null) {
            if (cursor.getCount() > 0)
                alreadyExists = true;
            cursor.close();
        }

        return alreadyExists;
    }

    /**
     * The caller owns the returned cursor and must close it; ids grow with each insert, so
     * descending id puts the newest favorite first.
     */
    public Cursor loadFavorites() {
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery("SELECT * FROM " + TABLE_FAVORITES + " ORDER BY " + COLUMN_ID + " DESC",
                null);
    }

    /**
     * Uses the same quoting and date rules as addFavorite; nothing stops the same pair from being
     * stored more than once.
     */
    public void insertLastWord(Translation translation) {
        SQLiteDatabase db = this.getWritableDatabase();

        String sqlQuery = "INSERT INTO " + TABLE_LAST_WORDS + " ( "
                + COLUMN_DATE + " , " + COLUMN_ORIGIN_LANGUAGE + " , " + COLUMN_DESTINY_LANGUAGE +
                " , " + COLUMN_ORIGIN_TRANSLATION + " , " + COLUMN_DESTINY_TRANSLATION
                + " ) VALUES ( '" + getDateTime() + "', '" + translation.getOriginLanguage()
                .replaceAll("'", "''") + "', '" + translation.getDestinyLanguage()
                .replaceAll("'", "''") + "', '" + translation.getOriginTranslation()
                .replaceAll("'", "''") + "', '" + translation.getDestinyTranslation()
                .replaceAll("'", "''") + "')";

        Log.e("insert lastWord", sqlQuery);

        db.execSQL(sqlQuery);
    }

    public Cursor loadLastWords() {
        SQLiteDatabase db = this.getReadableDatabase();

        return db.rawQuery("SELECT * FROM " + TABLE_LAST_WORDS + " ORDER BY " + COLUMN_ID + " DESC",
                null);
    }

    /**
     * Runs synchronously on the calling thread and reports through the callback instead of a
     * return value.
     */
    public void getLastWords(IResponse iResponse) {
        List<Translation> resultList = new ArrayList<>();
        Cursor data = null;

        try {
            data = loadLastWords();
            if(data != null) {
                // An empty table skips the loop, so onSuccess receives an empty list.
                if (data.moveToFirst()) {
                    Translation translation;

                    do {
                        int id = data.getInt(data.getColumnIndexOrThrow(GaioHelper.COLUMN_ID));
                        String date = data.getString(data.getColumnIndexOrThrow(GaioHelper
                                .COLUMN_DATE));
                        String originLanguage = data.getString(data
                                .getColumnIndexOrThrow(GaioHelper.COLUMN_ORIGIN_LANGUAGE));
                        String destinyLanguage = data
                                .getString(data
                                        .getColumnIndexOrThrow(GaioHelper.COLUMN_DESTINY_LANGUAGE));
                        String originTranslation = data.getString(data
                                .getColumnIndexOrThrow(GaioHelper.COLUMN_ORIGIN_TRANSLATION));
                        String destinyTranslation = data.getString(data
                                .getColumnIndexOrThrow(GaioHelper.COLUMN_DESTINY_TRANSLATION));

                        translation = new Translation(date, originLanguage, destinyLanguage,
                                originTranslation, destinyTranslation);
                        // The id is not a constructor parameter, so it is copied from _id here;
                        // deleteSurplusWords takes these ids.
                        translation.setId(id);

                        resultList.add(translation);
                    } while (data.moveToNext());
                }
            }

            // Called inside the try, so an exception thrown by the callback itself also leads to
            // onFailed with the same list.
            iResponse.onSuccess(resultList);
        } catch (Exception ignored) {
            // Any failure while reading hands over the rows already collected, which may be fewer
            // than the table holds.
            iResponse.onFailed(resultList);
        } finally {
            // Closes the cursor whether reading succeeded or failed.
            if (data != null) data.close();
        }
    }

    /**
     * Deletes each id with its own statement and no transaction, so rows deleted before a failure
     * stay deleted.
     */
    public void deleteSurplusWords(List<Integer> ids, IResponse iResponse) {
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            // An empty list deletes nothing and still reports success; a null element throws on
            // toString and leads to onFailed.
            for (Integer id : ids) {
                db.delete(GaioHelper.TABLE_LAST_WORDS, "_id=?", new String[]{id.toString()});
            }

            iResponse.onSuccess(null);
        } catch (Exception ignored) {
            iResponse.onFailed(null);
        }
    }
}
