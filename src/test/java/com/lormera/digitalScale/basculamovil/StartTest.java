/*
 * Tests the Start pricing screen. The price line updates live from the quantity fields and the
 * unit price. Adding a line stores it through DatabaseAdapter and updates the screen's counter and
 * total. The checkbox switches to a single decimal quantity field. Totals are stored with a point
 * whatever the locale's decimal mark. The currency chosen in the spinner is saved in
 * SharedPreferences and shown by both Start and the cart. The settings popup offers share, rate
 * and privacy entries.
 */
package com.lormera.digitalScale.basculamovil;

import static com.lormera.digitalScale.basculamovil.Screens.opened;
import static com.lormera.digitalScale.basculamovil.Screens.text;
import static com.lormera.digitalScale.basculamovil.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void pricesTheQuantityAndAddsItToTheCart() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        type(start, R.id.edtfirst, "2");
        type(start, R.id.edtsecond, "500");
        type(start, R.id.edtprice, "10");
        // The quantity is 2 whole units plus 500 thousandths, so 2.5, and 2.5 × 10 = 25.
        assertEquals("25", text(start, R.id.ttprice));

        // Adding stores addition, price and total as strings in columns 1 to 3, and updates this
        // screen's product counter and running total.
        start.findViewById(R.id.btncart).performClick();
        assertEquals("1 Products", text(start, R.id.txtproduct));
        assertEquals("25", text(start, R.id.txttotal));
        Cursor rows = new DatabaseAdapter(start).getAlldata();
        assertTrue(rows.moveToFirst());
        assertEquals("2.5", rows.getString(1));
        assertEquals("10", rows.getString(2));
        assertEquals("25", rows.getString(3));

        // An emptied price counts as 0, like an emptied quantity, and adds nothing to the cart.
        type(start, R.id.edtprice, "");
        // The price line recomputes as soon as a field changes, so an emptied price shows 0 before
        // any add is attempted.
        assertEquals("0", text(start, R.id.ttprice));
        start.findViewById(R.id.btncart).performClick();
        assertEquals("Please select price for add to cart", ShadowToast.getTextOfLatestToast());
        assertEquals("1 Products", text(start, R.id.txtproduct));
        assertEquals(1, new DatabaseAdapter(start).getAlldata().getCount());
    }

    @Test
    public void checkboxSwitchesToOneDecimalField() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        type(start, R.id.edtsecond, "500");
        // Checking the box hides the second field and its label, resets the first field to 0 and
        // makes it accept decimals, so 1.5 is typed directly: 1.5 × 4 = 6.
        start.findViewById(R.id.chk1).performClick();
        assertEquals(View.GONE, start.findViewById(R.id.edtsecond).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.t12).getVisibility());
        assertEquals("0", text(start, R.id.edtfirst));
        assertTrue((((EditText) start.findViewById(R.id.edtfirst)).getInputType()
                & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0);
        type(start, R.id.edtfirst, "1.5");
        type(start, R.id.edtprice, "4");
        assertEquals("6", text(start, R.id.ttprice));
        // A sign or point typed on its own counts as 0, like an empty field.
        type(start, R.id.edtfirst, "-");
        assertEquals("0", text(start, R.id.ttprice));
        type(start, R.id.edtprice, ".");
        assertEquals("0", text(start, R.id.ttprice));
        type(start, R.id.edtfirst, "1.5");
        type(start, R.id.edtprice, "4");

        // Unchecking shows the second field again and returns the first field to whole-number
        // input, while the price line keeps 6.
        start.findViewById(R.id.chk1).performClick();
        assertEquals(View.VISIBLE, start.findViewById(R.id.edtsecond).getVisibility());
        // The second field shows the 0 that the price was computed with.
        assertEquals("0", text(start, R.id.edtsecond));
        assertEquals("6", text(start, R.id.ttprice));
        assertEquals(InputType.TYPE_CLASS_NUMBER,
                ((EditText) start.findViewById(R.id.edtfirst)).getInputType());
    }

    @Test
    public void fractionalTotalIsStoredReadablyWhereTheDecimalMarkIsAComma() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ActivityController<Start> screen = Robolectric.buildActivity(Start.class).setup();
            Start start = screen.get();
            type(start, R.id.edtfirst, "2");
            type(start, R.id.edtsecond, "500");
            type(start, R.id.edtprice, "10.5");
            // With a comma as the decimal mark, 2.5 × 10.5 = 26.25 is shown as 26,25, but column 3
            // must hold 26.25 with a point.
            assertEquals("26,25", text(start, R.id.ttprice));
            start.findViewById(R.id.btncart).performClick();
            assertEquals("26,25", text(start, R.id.txttotal));
            // The product count must survive a pause and resume.
            screen.pause().resume();
            assertEquals("1 Products", text(start, R.id.txtproduct));
            Cursor rows = new DatabaseAdapter(start).getAlldata();
            rows.moveToFirst();
            assertEquals("26.25", rows.getString(3));
        } finally {
            // Restores the JVM default so the German locale does not leak into later tests in the
            // same run.
            Locale.setDefault(before);
        }
    }

    @Test
    public void chosenCurrencyIsSavedShownAndRestored() {
        ActivityController<Start> first = Robolectric.buildActivity(Start.class).setup();
        ((Spinner) first.get().findViewById(R.id.spinner11)).setSelection(2);
        // The spinner's selection listener runs only when the main looper is idled, and it stores
        // the symbol for position 2, the rupee sign, under the rupee key in MyPref.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u20B9", first.get().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getString("rupee", null));
        assertEquals("\u20B9", text(first.get(), R.id.pricesymbol));
        assertEquals("Total :\u20B9", text(first.get(), R.id.txttotal1));
        first.pause().stop().destroy();

        // A fresh instance reads the saved symbol back and selects the matching spinner entry, and
        // the cart screen puts the same symbol before its total.
        Start again = Robolectric.buildActivity(Start.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Spinner) again.findViewById(R.id.spinner11)).getSelectedItemPosition());
        assertEquals("\u20B9", text(again, R.id.pricesymbol));
        Viewddata cart = Robolectric.buildActivity(Viewddata.class).setup().get();
        assertEquals("\u20B9 0", ((TextView) cart.findViewById(R.id.txttotal)).getText().toString());
    }

    @Test
    public void settingsMenuSharesRatesAndOpensThePrivacyPolicy() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.ivsetting).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();

        // The share entry starts a chooser wrapping the share intent, whose text must contain the
        // package name.
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.share1));
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(start.getPackageName()));

        // The rate entry opens a market details URI for this package.
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.rate1));
        assertEquals("market://details?id=" + start.getPackageName(),
                shadowOf(start).getNextStartedActivity().getDataString());

        listener.onMenuItemClick(menu.getMenu().findItem(R.id.privacy));
        assertEquals(PrivacyPloicy.class.getName(), opened(start));

        // Robolectric only records the start, so the policy screen is built separately to check
        // its text and its back view.
        PrivacyPloicy policy = Robolectric.buildActivity(PrivacyPloicy.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        policy.getWindow().getDecorView().findViewsWithText(shown,
                "kept in a database on this device", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        policy.findViewById(R.id.privacy_back).performClick();
        assertTrue(policy.isFinishing());
    }
}
