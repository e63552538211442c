/*
 * Home screen with two image buttons that open other screens, plus a delayed native ad and a
 * confirm-before-exit back action. Both buttons share one isClicked flag. A tap clears it and a
 * 3000 ms timer sets it back, so further taps on either button within that window start nothing.
 * The second button goes through an interstitial ad and starts its activity only from the ad
 * callback.
 */
package com.lormera.digitalScale.basculamovil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

public class MainActivity extends AppCompatActivity {

    ImageView first ,second;

    /**
     * Shared by both buttons; true means a tap may start navigation.
     */
    private boolean isClicked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        first = findViewById(R.id.ivfirst);
        second = findViewById(R.id.ivsecond);
        // 3 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Ensure activity is still alive
            if (!isFinishing()) {
                // Runs 3000 ms after onCreate and is skipped if the activity is finishing or no
                // native ad is loaded.
                if (AdClass.getNativeAd() != null) {
                    AdClass.showNativeAd(this, findViewById(R.id.ad_frame), false);
                }
            }
        }, 3000);

        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClicked) {
                    isClicked = false;
                    Intent i = new Intent(getApplicationContext(), Start.class);
                    startActivity(i);
                    // The timer starts at the tap, not when the next screen opens.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = true;
                        }
                    }, 3000);
                }
            }
        });
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClicked) {
                    isClicked = false;
                    // SelectWeightUnit is started inside the callback given to showInterstitialAd,
                    // so it opens when AdClass calls it; the 3000 ms timer below runs regardless.
                    AdClass.showInterstitialAd(MainActivity.this, () -> {
                        Intent i = new Intent(getApplicationContext(), SelectWeightUnit.class);
                        startActivity(i);
                    });
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = true;
                        }
                    }, 3000);
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Back asks for confirmation: Yes finishes this activity, and No only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Closing Application")
                .setMessage("Are you sure you want to close this application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
}
