/*
 * Menu of four image tiles, each opening a different conversion screen, plus a back button that
 * finishes this activity. All four tiles share one isClicked flag, which a tap clears and a 3000
 * ms main-thread timer restores. Only the first tap on any tile within that window starts a
 * screen. The kilogram-to-stone tile waits for an interstitial ad callback before starting its
 * activity, while the other three start theirs at once.
 */
package com.lormera.digitalScale.basculamovil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

public class SelectWeightUnit extends AppCompatActivity {

    ImageView gramgrain, kgtostandlb, standlbtokg,allweight,btnBack;
    /**
     * Shared by all four tiles and set back to true by each tile's delayed runnable.
     */
    private boolean isClicked = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weightlist);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        gramgrain = findViewById(R.id.gramgrain);
        kgtostandlb = findViewById(R.id.kgtostandlb);
        standlbtokg = findViewById(R.id.standlbtokg);
        allweight = findViewById(R.id.allweight);
        btnBack = findViewById(R.id.privacy_back);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gramgrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looper.myLooper() inside a click handler is the main looper, so the reset below
                // runs on the UI thread.
                if (isClicked) {
                    isClicked = false;
                    Intent i = new Intent(getApplicationContext(), GramtoGrain.class);
                    startActivity(i);
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = true;
                        }
                    }, 3000);
                }
            }
        });
        kgtostandlb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClicked) {
                    isClicked = false;
                    // KgtoSt opens from the interstitial callback, while the lock is released
                    // after 3000 ms whether or not the callback has run.
                    AdClass.showInterstitialAd(SelectWeightUnit.this, () -> {
                        Intent i = new Intent(getApplicationContext(), KgtoSt.class);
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
        standlbtokg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same debounce as the other tiles; StandLbtoKg is started directly.
                if (isClicked) {
                    isClicked = false;
                    Intent i = new Intent(getApplicationContext(), StandLbtoKg.class);
                    startActivity(i);
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = true;
                        }
                    }, 3000);
                }
            }
        });
        allweight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same debounce; WeightUnit is started directly.
                if (isClicked) {
                    isClicked = false;
                    Intent i = new Intent(getApplicationContext(), WeightUnit.class);
                    startActivity(i);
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
}
