/*
 * Tests the cart screen Viewddata against rows stored directly through DatabaseAdapter. openWith
 * inserts each row as addition, price and total strings, closes the database, and only then builds
 * the activity, so the screen reads what is stored at creation. row asks the list adapter for a
 * freshly built view at a position instead of reading laid-out children. The tests cover per-row
 * and footer texts, the empty-cart layout, and two deletes in a row after the list has shifted.
 */
package com.lormera.digitalScale.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartListTest {

    private static Viewddata openWith(String[]... rows) {
        DatabaseAdapter db = new DatabaseAdapter(RuntimeEnvironment.getApplication()).open();
        for (String[] row : rows) {
            // Each array is addition, price, total, in the order insertRecord takes them.
            db.insertRecord(row[0], row[1], row[2]);
        }
        db.close();
        return Robolectric.buildActivity(Viewddata.class).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(Viewddata cart, int position) {
        ListView list = cart.findViewById(R.id.listView1);
        // Passing null as convertView makes the adapter build a new row view, so this works even
        // before the ListView has laid out any children.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsStoredRowsWithFooterSums() {
        Viewddata cart = openWith(new String[] {"2.5", "10", "25"}, new String[] {"1", "4.5", "4.5"});
        assertEquals(View.VISIBLE, cart.findViewById(R.id.yesdata).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.nodata).getVisibility());
        assertEquals(2, ((ListView) cart.findViewById(R.id.listView1)).getAdapter().getCount());
        View second = row(cart, 1);
        // The second stored row is 1, 4.5, 4.5: the addition is shown with a Kg suffix and no
        // space, while price and total get a dollar prefix.
        assertEquals("1Kg", text(second, R.id.tadd));
        assertEquals("$4.5", text(second, R.id.tprice));
        assertEquals("$4.5", text(second, R.id.ttotal));
        // Footer sums over both rows: additions 2.5 + 1 = 3.5, prices 10 + 4.5 = 14.5, totals 25 +
        // 4.5 = 29.5. Unlike the row texts, the footer puts a space before Kg and after the dollar
        // sign.
        assertEquals("3.5 Kg", Screens.text(cart, R.id.txtaddition));
        assertEquals("Total add 14.5", Screens.text(cart, R.id.txtprice));
        assertEquals("$ 29.5", Screens.text(cart, R.id.txttotal));
    }

    @Test
    public void emptyCartShowsTheNoDataLayout() {
        Viewddata cart = openWith();
        assertEquals(View.GONE, cart.findViewById(R.id.yesdata).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void deletingRowsOneAfterAnotherDeletesEachOwnRecord() {
        Viewddata cart = openWith(new String[] {"1", "2", "2"}, new String[] {"2", "3", "6"},
                new String[] {"3", "4", "12"});

        // Deletes the middle row of three, the one stored as 2, 3, 6.
        row(cart, 1).findViewById(R.id.ivdelete).performClick();
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // The third row has moved into the second place; its delete must remove its own record.
        row(cart, 1).findViewById(R.id.ivdelete).performClick();

        // Only the first row, 1, 2, 2, should remain, so each footer sum equals that row alone and
        // a whole sum shows without a decimal part.
        ListAdapter adapter = ((ListView) cart.findViewById(R.id.listView1)).getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals("1Kg", text(row(cart, 0), R.id.tadd));
        assertEquals("1 Kg", Screens.text(cart, R.id.txtaddition));
        assertEquals("Total add 2", Screens.text(cart, R.id.txtprice));
        assertEquals("$ 2", Screens.text(cart, R.id.txttotal));
        // Reads the table directly so the check covers stored records, not just list rows. Column
        // 1 holds the addition.
        Cursor left = new DatabaseAdapter(cart).getAlldata();
        assertEquals(1, left.getCount());
        left.moveToFirst();
        assertEquals("1", left.getString(1));
        assertFalse(left.moveToNext());
    }
}
