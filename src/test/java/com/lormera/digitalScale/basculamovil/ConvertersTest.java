/*
 * Robolectric tests of the weight-converter menu and its four converter screens. The click helper
 * taps views in order, which lets one call switch source and target units. assertInfoSays requires
 * the latest dialog to be showing and to contain exactly one view with the given factor text. The
 * tests type into input fields, read result texts, and check reset and back behaviour, including
 * how empty, sign-only and point-only input converts.
 */
package com.lormera.digitalScale.basculamovil;

import static com.lormera.digitalScale.basculamovil.Screens.opened;
import static com.lormera.digitalScale.basculamovil.Screens.text;
import static com.lormera.digitalScale.basculamovil.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    private static void click(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    private static void assertInfoSays(String factors) {
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        ArrayList<View> found = new ArrayList<>();
        info.getWindow().getDecorView().findViewsWithText(found, factors, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match, so the factor text must appear once in the dialog and not be missing
        // or repeated.
        assertEquals(1, found.size());
    }

    @Test
    public void menuOpensEachConverterOncePerThreeSeconds() {
        SelectWeightUnit menu = Robolectric.buildActivity(SelectWeightUnit.class).setup().get();
        int[] buttons = {R.id.gramgrain, R.id.kgtostandlb, R.id.standlbtokg, R.id.allweight};
        Class<?>[] screens = {GramtoGrain.class, KgtoSt.class, StandLbtoKg.class, WeightUnit.class};
        // Each pass opens one converter, then taps the next button, which the modulo wraps to the
        // first on the last pass, and expects no start inside the lock. Idling three seconds then
        // clears the lock for the next pass.
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            assertEquals(screens[i].getName(), opened(menu));
            click(menu, buttons[(i + 1) % buttons.length]);
            assertNull(opened(menu));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // The menu screen reuses the privacy_back id for its own back view, which finishes the
        // menu.
        click(menu, R.id.privacy_back);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void gramGrainConvertsLiveAndResets() {
        GramtoGrain screen = Robolectric.buildActivity(GramtoGrain.class).setup().get();
        type(screen, R.id.editText1, "10");
        // With source and target on the same default unit, 10 comes back unchanged as 10.0.
        assertEquals("10.0", text(screen, R.id.editText2));
        click(screen, R.id.radio22);
        // Grams to grains: 10 × 15.4323 = 154.323.
        assertEquals("154.323", text(screen, R.id.editText2));
        assertEquals("Grain", text(screen, R.id.txt2));
        click(screen, R.id.radio2, R.id.radio21);
        // Source switched to grains and target to grams: 10 grains are about 0.648 g. The value is
        // compared within a tolerance because the text comes from floating-point arithmetic.
        assertEquals(0.648, Double.parseDouble(text(screen, R.id.editText2)), 1e-9);

        click(screen, R.id.btnReset);
        assertEquals("", text(screen, R.id.editText1));
        click(screen, R.id.btnBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void kilogramsToStoneAndPoundsWithInfo() {
        KgtoSt screen = Robolectric.buildActivity(KgtoSt.class).setup().get();
        type(screen, R.id.enterkg, "70");
        // 70 kg × 2.20462 = 154.32 lb, and 154.32 / 14 = 11.02 st. The split form is 11 whole
        // stone, since 11 × 14 = 154 lb, plus the 0.33 lb left over, with two spaces around "and".
        assertEquals("11st  and  0.33lb", text(screen, R.id.st_lb));
        assertEquals("OR 154.32lb", text(screen, R.id.lb));
        assertEquals("OR 11.02st", text(screen, R.id.st));
        assertEquals("Convert 70 Kilograms to:", text(screen, R.id.convert));

        click(screen, R.id.info);
        assertInfoSays("1 kg = 2.20462 lb");
        click(screen, R.id.btnReset);
        assertEquals("", text(screen, R.id.st_lb));
    }

    @Test
    public void stoneAndPoundsToKilogramsWithInfo() {
        StandLbtoKg screen = Robolectric.buildActivity(StandLbtoKg.class).setup().get();
        type(screen, R.id.enterst, "10");
        type(screen, R.id.enterlb, "4");
        // Ten stone and four pounds are 10 × 14 + 4 = 144 lb, about 65.3 kg at 0.45359 kg per
        // pound.
        assertEquals("65.31kg", text(screen, R.id.kg));
        assertEquals("OR 143.99lb", text(screen, R.id.lb));

        click(screen, R.id.info);
        assertInfoSays("1 lb = 0.45359 kg");
        click(screen, R.id.btnReset);
        // After reset the kilogram line shows 0kg rather than an empty text.
        assertEquals("0kg", text(screen, R.id.kg));
        // Fourteen pounds are one stone, 6.35 kg.
        type(screen, R.id.enterlb, "14");
        assertEquals("6.35kg", text(screen, R.id.kg));
        assertEquals("OR 14lb", text(screen, R.id.lb));
    }

    @Test
    public void emptiedStoneOrPoundFieldCountsAsZero() {
        StandLbtoKg screen = Robolectric.buildActivity(StandLbtoKg.class).setup().get();
        type(screen, R.id.enterst, "10");
        type(screen, R.id.enterlb, "4");
        type(screen, R.id.enterst, "");
        // With the stone field emptied, only the 4 lb is converted: 4 × 0.45359 = 1.81 kg.
        assertEquals("1.81kg", text(screen, R.id.kg));
        type(screen, R.id.enterlb, "");
        assertEquals("0kg", text(screen, R.id.kg));
    }

    @Test
    public void lonePointBecomesZeroPoint() {
        KgtoSt kg = Robolectric.buildActivity(KgtoSt.class).setup().get();
        type(kg, R.id.enterkg, ".");
        // A lone point typed into either converter is rewritten in the field to 0. and converts as
        // zero.
        assertEquals("0.", text(kg, R.id.enterkg));
        assertEquals("0st  and  0lb", text(kg, R.id.st_lb));
        StandLbtoKg st = Robolectric.buildActivity(StandLbtoKg.class).setup().get();
        type(st, R.id.enterlb, ".");
        assertEquals("0.", text(st, R.id.enterlb));
        assertEquals("0kg", text(st, R.id.kg));
    }

    @Test
    public void allUnitsConvertEachPairAndResetRestarts() {
        WeightUnit screen = Robolectric.buildActivity(WeightUnit.class).setup().get();
        type(screen, R.id.editText1, "5");
        assertEquals("5.0", text(screen, R.id.editText2));
        click(screen, R.id.radio25);
        // The chosen target is a million times the source unit, so 5 becomes 5e-6, checked within
        // a tolerance.
        assertEquals(5e-6, Double.parseDouble(text(screen, R.id.editText2)), 1e-15);
        click(screen, R.id.radio7, R.id.radio26);
        // Stone to pounds at 14 per stone: 5 × 14 = 70.
        assertEquals("70.0", text(screen, R.id.editText2));
        assertEquals("Stone", text(screen, R.id.txt1));
        click(screen, R.id.radio10, R.id.radio29);
        // This pair converts by a factor of 1.12: 5 × 1.12 = 5.6.
        assertEquals(5.6, Double.parseDouble(text(screen, R.id.editText2)), 1e-9);
        assertEquals("US ton", text(screen, R.id.txt2));

        click(screen, R.id.btnReset);
        // Reset on this screen restarts it: it starts a new WeightUnit and finishes the current
        // one.
        assertEquals(WeightUnit.class.getName(), opened(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void badInputConvertsAsZeroAndEmptyInputShowsZero() {
        WeightUnit screen = Robolectric.buildActivity(WeightUnit.class).setup().get();
        click(screen, R.id.radio2, R.id.radio26);
        type(screen, R.id.editText1, "12");
        // This pair uses a factor of 2.204: 12 × 2.204 = 26.448.
        assertEquals("26.448", text(screen, R.id.editText2));
        type(screen, R.id.editText1, "-");
        // A lone minus sign cannot be parsed and converts as zero, giving 0.0, while the empty
        // field below shows a plain 0.
        assertEquals("0.0", text(screen, R.id.editText2));
        type(screen, R.id.editText1, "");
        assertEquals("0", text(screen, R.id.editText2));
    }
}
