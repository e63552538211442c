/*
 * Tests MainActivity's two menu buttons, its back-press confirmation, and the three-second lock
 * that one tap puts on both buttons. opened drains the recorded start each time it is called, so
 * each check sees only the taps made since the previous one. The looper is idled by simulated
 * time, to expire the lock or to run work that the dialogs post.
 */
package com.lormera.digitalScale.basculamovil;

import static com.lormera.digitalScale.basculamovil.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void buttonsOpenTheirScreensAndBackAsksBeforeClosing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.findViewById(R.id.ivfirst).performClick();
        assertEquals(Start.class.getName(), opened(home));
        // Idling three seconds lets the lock set by the first tap expire before the second button
        // is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.findViewById(R.id.ivsecond).performClick();
        assertEquals(SelectWeightUnit.class.getName(), opened(home));

        // Back does not finish at once but shows an AlertDialog. Its negative button keeps the
        // screen and its positive button finishes it, and the looper is idled so that work posted
        // by the button runs before the check.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void oneTapLocksBothButtonsForThreeSeconds() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.findViewById(R.id.ivsecond).performClick();
        // Drains the start recorded by the first tap so that the next opened call reflects only
        // the later taps.
        opened(home);
        home.findViewById(R.id.ivfirst).performClick();
        home.findViewById(R.id.ivsecond).performClick();
        assertNull(opened(home));

        // At 2999 ms the lock still holds, and one more millisecond lets the tap through, so the
        // lock ends exactly at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        home.findViewById(R.id.ivfirst).performClick();
        assertNull(opened(home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        home.findViewById(R.id.ivfirst).performClick();
        assertEquals(Start.class.getName(), opened(home));
    }
}
