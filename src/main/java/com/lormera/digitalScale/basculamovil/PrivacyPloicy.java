/*
 * Full-screen activity that shows the privacy policy layout and finishes itself when the
 * privacy_back view is tapped, so the screen that started it comes back.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows the app's privacy policy; the back image closes it.
 */
public class PrivacyPloicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_ploicy);
        // The flag applies to this activity's window only and hides the status bar while the
        // policy is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(R.id.privacy_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
