/*
 * Boots the app the way a launcher does and checks which screen appears. The launch intent is
 * resolved from the package manager, so the manifest decides which activity opens. That activity
 * is built with the same intent and its visible view tree is walked for non-empty texts. The texts
 * are printed before the asserts require MainActivity with both menu labels.
 */
package com.lormera.digitalScale.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as Android does it: the App application, then the activity that the manifest's
 * launcher filter names. Prints the texts of the screen that opened (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheApplicationAndOpensTheLauncherScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The running Application must be App, so App's onCreate has run before any activity is
        // built.
        assertTrue(app instanceof App);

        // getLaunchIntentForPackage returns null when no activity declares the launcher filter, in
        // which case the class lookup below throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        // The print comes before the asserts, so the opened screen and its texts are reported even
        // when an assert fails.
        System.out.println("Opened " + screen.getSimpleName() + ", showing: " + texts);
        assertEquals(MainActivity.class, screen);
        assertTrue(texts.contains("Scale") && texts.contains("Converters"));
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE is skipped with its whole
     * subtree, so texts inside hidden layouts never count, and empty TextViews add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
