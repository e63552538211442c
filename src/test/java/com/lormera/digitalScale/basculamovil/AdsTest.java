/*
 * Robolectric test that the cart screen still opens from Start while no interstitial is loaded,
 * and that the ad frame stays empty when there is no native ad.
 */
package com.lormera.digitalScale.basculamovil;

import static com.lormera.digitalScale.basculamovil.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void screensBehindTheInterstitialStepOpenWhileNoAdIsLoaded() {
        // App.onCreate has preloaded both ads; the ad service filled neither.
        assertNull(AdClass.getNativeAd());
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        // With no interstitial ready, the navigation step runs immediately, so the Viewddata start
        // is already recorded before any looper idling.
        start.findViewById(R.id.l11).performClick();
        assertEquals(Viewddata.class.getName(), opened(start));

        // Three seconds of idling lets any delayed work on the main looper run before the frame is
        // checked for an inserted ad view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((FrameLayout) start.findViewById(R.id.ad_frame)).getChildCount());
    }
}
