/*
 * Opens a SQLite database file that holds a weight table and a kick-count table at schema version
 * 2. An upgrade from any older version drops both tables and creates them again empty, so every
 * stored row is lost.
 */
package app.tracker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    public AppDatabaseHelper(Context context) {
        super(context, "list.db", null, 2);
    }

    public Cursor queryWeights() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The caller owns the returned cursor and must close it. SELECT * returns the columns in
        // table order: ID, week, weight, date.
        return db.rawQuery("SELECT * FROM weightTable ORDER BY ID DESC", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE weightTable (ID INTEGER PRIMARY KEY AUTOINCREMENT,  week INTEGER,  weight INTEGER,  date TEXT)");
        db.execSQL("CREATE TABLE kickCounter (_ID INTEGER PRIMARY KEY AUTOINCREMENT,  _week INTEGER,  _date TEXT,  _quantite INTEGER ,_duration TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS  weightTable");
        db.execSQL("DROP TABLE IF EXISTS  kickCounter");
        onCreate(db);
    }
}
