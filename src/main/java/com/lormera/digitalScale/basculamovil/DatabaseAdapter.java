/*
 * Stores weighings in a single SQLite table, user, whose addition, price and total columns are all
 * text beside an autoincrement _id. DatabaseHelper creates the table on first open and recreates
 * it on a version change; the outer class opens a writable handle with open, and the query and
 * insert methods use that handle.
 */
package com.lormera.digitalScale.basculamovil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAdapter {
    public static final String KEY_id = "_id";
    public static final String KEY_addition = "addition";
    public static final String KEY_price = "price";
    public static final String KEY_total = "total";


    private static final String DATABASE_NAME = "data";
    private static final String DATABASE_TABLE = "user";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_CREATE = "create table user (_id integer primary key autoincrement, "
            + "addition text not null, price text not null,"
            + "total text not null);";

    Context ctx;
    /**
     * Null until open is called; insertRecord and getRecord use it without opening, so open must
     * run first.
     */
    private SQLiteDatabase db;
    private final Context context;
    private DatabaseHelper DBHelper;

    public DatabaseAdapter(Context cont)
    {
        this.context = cont;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(DATABASE_CREATE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Dropping the table discards all stored records before onCreate rebuilds it empty.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }

    public DatabaseAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }
    public void close() {DBHelper.close();}

    //---insert a record into the database---
    public long insertRecord(String addition,String price, String total)
    {
        ContentValues initialValues = new ContentValues();

        initialValues.put(KEY_addition, addition);
        initialValues.put(KEY_price, price);
        initialValues.put(KEY_total, total);

        // Returns the new row's _id, or -1 if the insert fails.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    //---retrieves all the records---
    public Cursor getAlldata()
    {
        String[] columns = new String[]{KEY_id, KEY_addition, KEY_price, KEY_total};
        // Opens the database itself, so callers need not call open before it.
        open();
        return db.query(DATABASE_TABLE, columns, null, null, null, null, null);
    }
    public Cursor getRecord(int rowId)
    {
        Cursor mCursor =db.rawQuery("select * from user" + " where "+KEY_id+"="+rowId, null);
        if (mCursor != null) {
            // Positions the cursor on the matching row; with no match the cursor is empty and
            // moveToFirst returns false.
            mCursor.moveToFirst();
        }
        return mCursor;

    }

    public  String deleteOneRecord(String id) { // for deleting one record

        open();
        db.delete(DATABASE_TABLE, "_id" + "=?", new String[]{String.valueOf(id)});
        // Closes the helper after each delete; later callers reopen through open or getAlldata.
        // The return value is always null.
        close();
        return null;

    }


}
