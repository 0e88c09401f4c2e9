/*
 * Keeps a SQLite table of downloads with one row per distinct download URL; the title, thumbnail,
 * size and download id are stored as text. insertData calls doesRecordExist first and skips
 * duplicates. getAllDataAsJson returns every row as a JSON array. An upgrade drops and recreates
 * the table.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "MyDatabase.db";
    /**
     * Raising this makes onUpgrade run, which drops the table together with all saved rows.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "downloads";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_THUMBNAIL = "thumbnail";
    private static final String COLUMN_DOWNLOAD_URL = "downloadurl";
    private static final String COLUMN_SIZE = "size";
    private static final String COLUMN_DOWNLOAD_ID = "downloadid";

    /**
     * Because of the UNIQUE constraint, SQLite also rejects a second row with the same URL, so a
     * duplicate insert fails even without the check in insertData.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_TITLE + " TEXT, "
                    + COLUMN_THUMBNAIL + " TEXT, "
                    + COLUMN_DOWNLOAD_URL + " TEXT UNIQUE, "
                    + COLUMN_SIZE + " TEXT, "
                    + COLUMN_DOWNLOAD_ID + " TEXT)";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing rows are discarded, not migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }




 public boolean doesRecordExist(String downloadUrl) {
     SQLiteDatabase db = this.getReadableDatabase();
     // The URL is passed as a bound argument rather than spliced into the SQL text, and it must
     // match exactly.
     Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_DOWNLOAD_URL + " = ?", new String[]{downloadUrl});
     boolean exists = (cursor.getCount() > 0);
     cursor.close();
     return exists;
 }

 /**
  * The Range lint check is silenced because getColumnIndex can return -1; every name read below is
  * a column created by CREATE_TABLE.
  */
 @SuppressLint("Range")
 public JSONArray getAllDataAsJson() {
     SQLiteDatabase db = this.getReadableDatabase();
     Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);

     JSONArray jsonArray = new JSONArray();
     if (cursor.moveToFirst()) {
         do {
             JSONObject jsonObject = new JSONObject();
             try {
                 jsonObject.put(COLUMN_ID, cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                 jsonObject.put(COLUMN_TITLE, cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                 jsonObject.put(COLUMN_THUMBNAIL, cursor.getString(cursor.getColumnIndex(COLUMN_THUMBNAIL)));
                 jsonObject.put(COLUMN_DOWNLOAD_URL, cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_URL)));
                 jsonObject.put(COLUMN_SIZE, cursor.getString(cursor.getColumnIndex(COLUMN_SIZE)));
                 jsonObject.put(COLUMN_DOWNLOAD_ID, cursor.getString(cursor.getColumnIndex(COLUMN_DOWNLOAD_ID)));
             } catch (JSONException e) {
                 // On a JSON error the partly filled object is still added to the array.
                 e.printStackTrace();
             }
             jsonArray.put(jsonObject);
         } while (cursor.moveToNext());
     }

     cursor.close();
     return jsonArray;
 }


/**
 * Returns -1 when the URL is already stored, otherwise the row id from insert, which is also -1 if
 * SQLite rejects the row.
 */
public long insertData(String title, String thumbnail, String downloadUrl, String size, String downloadId) {
     if(doesRecordExist(downloadUrl))
     {
         return -1;
     }
     else {
         SQLiteDatabase db = this.getWritableDatabase();
         ContentValues values = new ContentValues();
         values.put(COLUMN_TITLE, title);
         values.put(COLUMN_THUMBNAIL, thumbnail);
         values.put(COLUMN_DOWNLOAD_URL, downloadUrl);
         values.put(COLUMN_SIZE, size); // Storing as text
         values.put(COLUMN_DOWNLOAD_ID, downloadId);
         long newRowId = db.insert(TABLE_NAME, null, values);
         // The writable database is closed after each insert, and the next get call reopens it.
         db.close();
         return newRowId;
     }
}




}
