package com.lormera.digitalScale.basculamovil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

/**
 * What the tests read from and type into a screen, and which screen it opened.
 */
final class Screens {
    private Screens() {}

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** The class name of the next screen that screen started, or null if it started none. */
    static String opened(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
