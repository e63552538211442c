/*
 * Exercises DatabaseAdapter directly: two inserts, a count, a lookup by the id insertRecord
 * returned, a lookup and a delete of an id that does not exist, and a check that only the second
 * row survives.
 */
package com.lormera.digitalScale.basculamovil;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAdapterTest {

    @Test
    public void insertsReadsAndDeletesRows() {
        DatabaseAdapter db = new DatabaseAdapter(RuntimeEnvironment.getApplication()).open();
        long first = db.insertRecord("2.5", "10", "25");
        long second = db.insertRecord("1", "3", "3");
        assertEquals(2, db.getAlldata().getCount());

        // The cursor is read without moveToFirst, so getRecord must return it already on its row.
        Cursor one = db.getRecord((int) second);
        assertEquals("1", one.getString(one.getColumnIndex(DatabaseAdapter.KEY_addition)));
        assertEquals("3", one.getString(one.getColumnIndex(DatabaseAdapter.KEY_total)));
        // An unknown id yields an empty cursor rather than null.
        assertEquals(0, db.getRecord(999).getCount());

        db.deleteOneRecord(String.valueOf(first));
        // Deleting an id that does not exist leaves the other row in place and does not throw.
        db.deleteOneRecord("999");
        Cursor left = db.getAlldata();
        assertEquals(1, left.getCount());
        left.moveToFirst();
        // Column 0 holds the row id, the same value insertRecord returned.
        assertEquals(second, left.getLong(0));
        db.close();
    }
}
