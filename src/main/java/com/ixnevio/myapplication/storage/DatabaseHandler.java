/*
 * Stores integer points in a single SQLite table and reads back the newest ones. addPoint inserts
 * one row, and getLastXPoints returns the most recent rows by descending id; each opens and closes
 * its own database handle. A version bump drops and recreates the table, discarding stored points.
 * The cursor helpers read a typed value by column name from the current row, and dates are parsed
 * from a fixed yyyy-MM-dd HH:mm:ss text format.
 */
package com.ixnevio.myapplication.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    //region Variables

    private static final String DATABASE_NAME = "com.sampledev.2playergame.4d5f6g7h8jd33k3.db";
    /**
     * Raising this number triggers onUpgrade, which wipes the table.
     */
    private static final int DATABASE_VERSION = 4;
    private static final SimpleDateFormat DATE_FORMATER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final String TABLE_PLAYER_STAT = "table_player_point";
    private final String KEY_TABLE_PLAYER_STAT_id = "id";
    private final String KEY_TABLE_PLAYER_STAT_point = "point";

    //endregion

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so inserts without an id get a new
        // id above the current largest, which orders rows by insertion.
        db.execSQL("CREATE TABLE " + TABLE_PLAYER_STAT + "("
                + KEY_TABLE_PLAYER_STAT_id + " INTEGER PRIMARY KEY,"
                + KEY_TABLE_PLAYER_STAT_point + " INTEGER )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates, so every version change loses all saved points.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYER_STAT);
        onCreate(db);
    }

    //region Public Functions

    public void addPoint(int point) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TABLE_PLAYER_STAT_point, point);

        db.insert(TABLE_PLAYER_STAT, null, values);
        db.close();
    }

    public List<Integer> getLastXPoints(int count) {
        List<Integer> pointList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Selects all columns, newest first by id, limited to count rows; with count 5 and three
        // stored rows, the list holds three points.
        Cursor cursor =
                db.query(TABLE_PLAYER_STAT,
                        null,
                        null,
                        null,
                        null,
                        null,
                        KEY_TABLE_PLAYER_STAT_id + " DESC",
                        String.valueOf(count));

        while (cursor.moveToNext()) {
            pointList.add(getIntByColumName(cursor, KEY_TABLE_PLAYER_STAT_point));
        }

        cursor.close();
        db.close();

        return pointList;
    }


    //region Cursor reader functions

    public int getIntByColumName(Cursor cursor, String tableColumn) {
        // The column must be in the cursor's result set, and the cursor must already sit on a row,
        // as the moveToNext loop in getLastXPoints ensures.
        return cursor.getInt(cursor.getColumnIndex(tableColumn));
    }

    public double getDoubleByColumName(Cursor cursor, String tableColumn) {
        return cursor.getDouble(cursor.getColumnIndex(tableColumn));
    }

    public String getStringByColumName(Cursor cursor, String tableColumn) {
        return cursor.getString(cursor.getColumnIndex(tableColumn));
    }

    public Date getDateByColumName(Cursor cursor, String tableColumn) {
        String sqlDate = getStringByColumName(cursor, tableColumn);
        return sqlToDate(sqlDate);
    }

    /**
     * Returns null for a null string or for text that fails to parse; the parse error is only
     * logged.
     */
    private Date sqlToDate(String sqlDate) {
        Date date = null;
        if (sqlDate != null) {
            try {
                date = DATE_FORMATER.parse(sqlDate);
            } catch (ParseException e) {
                Log.e("DatabaseHandler","sqlToDate: Parse error.");
                e.printStackTrace();
            }
        }
        return date;
    }
}
