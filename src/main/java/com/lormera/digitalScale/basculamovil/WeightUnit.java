/*
 * Runs a weight-conversion screen whose working state lives in activity fields that every listener
 * shares. onCreate binds the layout and schedules a native ad three seconds later. It then wires
 * the back and reset buttons, two text watchers and one click listener for each of the twenty
 * radio buttons. The input watcher parses editText1 into editdbl1 and calls convert(). Radio
 * clicks reuse that stored editdbl1 rather than re-reading the field, so they depend on the
 * watcher having run for the current text. convert() picks one hard-coded factor from the checked
 * source and target pair, then writes both unit labels and the product into the result field.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.lormera.digitalScale.basculamovil.advt.AdClass;

/**
 * Screen that converts a weight typed into editText1 from one of ten units to one of ten units and
 * writes the result into editText2. radio1 to radio10 pick the source unit and radio21 to radio210
 * pick the target unit. All conversion happens in convert(), which is called on every edit of
 * editText1 and every radio click.
 */
public class WeightUnit extends Activity {

    /**
     * txt1 and txt2 receive the source and target unit names from whichever convert() branch
     * matches; the other three text views are only looked up in onCreate in the shown code.
     */
    TextView txtHeader, txtFrom, txtTo, txt1, txt2;
    /**
     * btnBack closes the screen and btnReset restarts it after the interstitial step; both are
     * wired in onCreate.
     */
    ImageView btnReset, btnBack;
    /**
     * editText1 is where the user types; editText2 is filled by convert() with the double result
     * turned into text, and its own watcher parses that text back into editdbl2, keeping the
     * previous editdbl2 whenever parsing fails.
     */
    EditText editText1, editText2;
    /**
     * The two rows line up position by position: radio1 and radio21 are both Gram, radio10 and
     * radio210 are both Imperial ton. convert() relies on this pairing when it chooses a factor.
     */
    RadioButton radio1,radio2,radio3,radio4,radio5,radio6,radio7,radio8,radio9,radio10,radio21,radio22,radio23,radio24,radio25,
            radio26,radio27,radio28,radio29,radio210;
    /**
     * tfr is the typeface passed to all twenty radio buttons in onCreate.
     */
    Typeface tfm,tfr;

    /**
     * editdbl1 holds the number in the input field. Empty input and text that does not parse
     * count as 0, so a radio click never converts a number that is no longer there.
     */
    double dblAnswer,editdbl1,editdbl2;
    /**
     * strEdit1 and strEdit2 keep the latest raw text of the input and result fields; each watcher
     * callback overwrites its string before trying to parse it.
     */
    String strEdit1,strEdit2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before every findViewById below,
        // because lookups made before the layout is inflated return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_weight_page);

        // Hides the status bar so the converter fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad is posted to the main thread three seconds after creation. The runnable re-checks
        // isFinishing() because the back button or a reset may already have closed this screen
        // within that delay. It also skips the frame when AdClass has no native ad loaded, so the
        // converter still works without ads.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFinishing() && AdClass.getNativeAd() != null) {
                FrameLayout adFrame = findViewById(R.id.ad_frame);
                // AdClass fills adFrame using this activity; the activity reference is used only
                // after isFinishing() was just checked.
                AdClass.showNativeAd(this, adFrame, true);
            }
        }, 3_000);

        // With ADJUST_PAN the window slides up so the focused edit text stays visible above the
        // soft keyboard, instead of the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Every id used later must exist in act_weight_page; a missing one yields null, and the
        // first call on that view, such as setTypeface or setOnClickListener, throws
        // NullPointerException.
        txtHeader = findViewById(R.id.txtHeader);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);

        btnReset = findViewById(R.id.btnReset);
        btnBack = findViewById(R.id.btnBack);

        editText1 = findViewById(R.id.editText1);
        editText2 = findViewById(R.id.editText2);

        // convert() reads the checked state of these buttons directly, so all twenty bindings must
        // finish before any listener can fire, which holds because listeners are attached further
        // down.
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);
        radio8 = findViewById(R.id.radio8);
        radio9 = findViewById(R.id.radio9);
        radio10 = findViewById(R.id.radio10);
        radio21 = findViewById(R.id.radio21);
        radio22 = findViewById(R.id.radio22);
        radio23 = findViewById(R.id.radio23);
        radio24 = findViewById(R.id.radio24);
        radio25 = findViewById(R.id.radio25);
        radio26 = findViewById(R.id.radio26);
        radio27 = findViewById(R.id.radio27);
        radio28 = findViewById(R.id.radio28);
        radio29 = findViewById(R.id.radio29);
        radio210 = findViewById(R.id.radio210);


        // Both rows get the same typeface so source and target options look alike.
        radio1.setTypeface(tfr);
        radio2.setTypeface(tfr);
        radio3.setTypeface(tfr);
        radio4.setTypeface(tfr);
        radio5.setTypeface(tfr);
        radio6.setTypeface(tfr);
        radio7.setTypeface(tfr);
        radio8.setTypeface(tfr);
        radio9.setTypeface(tfr);
        radio10.setTypeface(tfr);
        radio21.setTypeface(tfr);
        radio22.setTypeface(tfr);
        radio23.setTypeface(tfr);
        radio24.setTypeface(tfr);
        radio25.setTypeface(tfr);
        radio26.setTypeface(tfr);
        radio27.setTypeface(tfr);
        radio28.setTypeface(tfr);
        radio29.setTypeface(tfr);
        radio210.setTypeface(tfr);


        // Back simply finishes this activity and returns to whatever screen launched it.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The restart runs inside the callback AdClass invokes after its interstitial
                // step, so the screen is rebuilt only when that callback runs. A fresh WeightUnit
                // starts with empty fields, the layout's default radio selection and zeroed number
                // fields, which is how reset clears everything without clearing each view by hand.
                AdClass.showInterstitialAd(WeightUnit.this, () -> {
                    Intent intent = new Intent(WeightUnit.this, WeightUnit.class);
                    // startActivity comes before finish() so the new instance is already on the
                    // stack when this one is removed.
                    startActivity(intent);
                    // Zero enter and exit animations make the swap look like an in-place reset
                    // rather than a screen transition.
                    overridePendingTransition(0, 0);
                    finish();
                });

            }
        });


        // Both onTextChanged and afterTextChanged parse and convert. One keystroke therefore runs
        // convert() twice with the same value, and the second pass writes the same text again.
        editText1.addTextChangedListener(new TextWatcher() {
            // Nothing here needs the old text, so this callback stays empty.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Double.parseDouble also accepts forms such as "1e3", "2.5d" and surrounding
                // whitespace. Partial input such as "." or "-" throws and counts as 0.
                strEdit1 = charSequence.toString();
                // charSequence holds the whole new text, not only the changed range, so the full
                // value is parsed each time.
                if(!strEdit1.isEmpty()) {
                    try {
                        // Example: typing "2.5" passes through "2", then "2." which parses as 2.0,
                        // then 2.5, so each keystroke already shows a result.
                        editdbl1 = Double.parseDouble(strEdit1);
                    } catch (NumberFormatException e) { editdbl1 = 0; }
                    // convert() reads the radio state at this moment, so the result follows
                    // whichever pair is checked now.
                    convert(editdbl1);
                }
                else
                {
                    // An empty field shows "0" in the result and resets editdbl1, so a radio
                    // click after clearing the field converts 0.
                    editdbl1 = 0;
                    // Writing "0" directly bypasses convert(), whose output for n = 0 would read
                    // "0.0"; txt1 and txt2 therefore keep the names from the last conversion.
                    editText2.setText("0");
                }
            }
            // Repeats the parse-then-convert steps of onTextChanged on the Editable once the
            // change is complete.
            @Override
            public void afterTextChanged(Editable editable) {
                strEdit1 = editable.toString();
                if(!strEdit1.isEmpty()) {
                    try {
                        // When parsing fails, editdbl1 becomes 0 and convert() prints "0.0" for
                        // the checked pair instead of leaving the previous answer in place.
                        editdbl1 = Double.parseDouble(strEdit1);
                    } catch (NumberFormatException e) {
                        editdbl1 = 0;
                    }
                    convert(editdbl1);
                }
                else
                {
                    // Clearing the field resets the stored number and the shown result together.
                    editdbl1 = 0;
                    editText2.setText("0");
                }
            }
        });




        // This watcher only parses. It never calls convert() or writes to editText1, so convert()
        // writing editText2 cannot loop back into another conversion.
        editText2.addTextChangedListener(new TextWatcher() {
            // Left empty; only the new text matters for parsing.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This also fires for the text convert() writes, such as "4.408" or "5.0E-6", both
                // of which parse back to the same double.
                strEdit2 = charSequence.toString();
                // Double.parseDouble also throws on an empty string, so clearing the result field
                // leaves editdbl2 at its previous value rather than 0.
                try{
                    editdbl2 = Double.parseDouble(strEdit2);
                } catch (NumberFormatException e) { }
            }
            @Override
            public void afterTextChanged(Editable editable) { }
        });


        // A radio's click listener runs after the click has updated its checked state, so
        // convert() already sees the new selection. It converts the stored editdbl1 instead of
        // re-reading editText1, which stays current because the editText1 watcher updates editdbl1
        // on every change. Clicking an already checked button just recomputes the same result.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        // Same body as radio1: the listener does not need to know which button was clicked, only
        // which pair is checked afterwards.
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        // Target-row clicks go through the same path as source-row clicks.
        radio21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);

            }
        });


        radio24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


        radio210.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert(editdbl1);
            }
        });


    }

    /**
     * Scans a fixed else-if chain of 100 branches, ten targets (radio21 to radio210) for each of
     * the ten sources (radio1 to radio10), and stops at the first pair whose two buttons are both
     * checked. That branch sets txt1 and txt2, computes dblAnswer = factor * n and writes it
     * through string concatenation, which uses Double.toString. When no pair is fully checked,
     * nothing is written and the previous labels and result remain. Adding a unit means adding a
     * branch for every combination with both rows.
     */
    private void convert(double n){

        // Gram

        if(radio1.isChecked() && radio21.isChecked()){
            // Labels are plain English literals set on every branch, so txt1 and txt2 name the
            // pair that produced the current result.
            txt1.setText("Gram");
            txt2.setText("Gram");
            // Same-unit pairs multiply by 1, so the value is echoed back as a double: input "7"
            // shows "7.0".
            dblAnswer = 1.000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio22.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Kilogram");
            // Example: n = 2500 gives 0.001 * 2500, shown as "2.5".
            dblAnswer = 0.001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio23.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Milligram");
            // Example: 3 gram gives "3000.0". Results of 10,000,000 or more switch to scientific
            // text, so 10000 gram shows "1.0E7".
            dblAnswer = 1000.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio24.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Microgram");
            dblAnswer = 1000000.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio25.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Tonne");
            dblAnswer = 0.000001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio26.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Pound");
            // Factors are typed in per branch and not derived from a shared base unit, so changing
            // one pair does not change its reverse branch, here Pound to Gram.
            dblAnswer = 0.0022d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio27.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Stone");
            dblAnswer = 0.0001574d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio28.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Ounce");
            dblAnswer = 0.03527d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio29.isChecked()){
            txt1.setText("Gram");
            txt2.setText("US ton");
            dblAnswer = 0.0000011d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio1.isChecked() && radio210.isChecked()){
            txt1.setText("Gram");
            txt2.setText("Imperial ton");
            // Factors this small push most results below 0.001, which Double.toString prints in E
            // notation, for example "9.84E-7" for one gram.
            dblAnswer = 0.000000984d*n;
            editText2.setText(dblAnswer +"");
        }




        // Kilogram

        else if(radio2.isChecked() && radio21.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Gram");
            // Example: 1.5 kilogram gives "1500.0".
            dblAnswer = 1000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio22.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Kilogram");
            dblAnswer = 1.0000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio23.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Milligram");
            dblAnswer = 1000000.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio24.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Microgram");
            // A factor of one billion prints even n = 1 in scientific form, "1.0E9".
            dblAnswer = 1000000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio25.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Tonne");
            dblAnswer = 0.001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio26.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Pound");
            // Example: n = 0.5 halves the factor exactly and shows "1.102".
            dblAnswer = 2.204d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio27.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Stone");
            dblAnswer = 0.1574d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio28.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Ounce");
            // 35.274 has no d suffix but is still a double, the default type of a Java decimal
            // literal, so the product is computed exactly as in the suffixed branches.
            dblAnswer = 35.274*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio29.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("US ton");
            dblAnswer = 0.001101*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio2.isChecked() && radio210.isChecked()){
            txt1.setText("Kilogram");
            txt2.setText("Imperial ton");
            dblAnswer = 0.0009842*n;
            editText2.setText(dblAnswer +"");
        }





        // MiliGram

        else if(radio3.isChecked() && radio21.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Gram");
            dblAnswer = 0.001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio22.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Kilogram");
            dblAnswer = 0.000001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio23.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Milligram");
            dblAnswer = 1.0000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio24.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Microgram");
            dblAnswer = 1000.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio25.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Tonne");
            // For 1 milligram the result prints as "1.0E-9".
            dblAnswer = 0.000000001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio26.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Pound");
            dblAnswer = 0.000002204d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio27.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Stone");
            dblAnswer = 0.0000001574d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio28.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Ounce");
            dblAnswer = 0.000035274*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio29.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("US ton");
            dblAnswer = 0.000000001102*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio3.isChecked() && radio210.isChecked()){
            txt1.setText("Milligram");
            txt2.setText("Imperial ton");
            dblAnswer = 0.0000000009842*n;
            editText2.setText(dblAnswer +"");
        }




        // MicroGram

        else if(radio4.isChecked() && radio21.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Gram");
            dblAnswer = 0.000001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio22.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Kilogram");
            dblAnswer = 0.000000001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio23.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Milligram");
            dblAnswer = 0.0010000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio24.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Microgram");
            dblAnswer = 1.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio25.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Tonne");
            // For 1 microgram the result prints as "1.0E-12".
            dblAnswer = 0.000000000001d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio26.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Pound");
            dblAnswer = 0.000000002204d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio27.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Stone");
            dblAnswer = 0.0000000001574d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio28.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Ounce");
            dblAnswer = 0.000000035274*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio29.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("US ton");
            dblAnswer = 0.000000000001102*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio4.isChecked() && radio210.isChecked()){
            txt1.setText("Microgram");
            txt2.setText("Imperial ton");
            dblAnswer = 0.0000000000009842*n;
            editText2.setText(dblAnswer +"");
        }



        // Tonne

        else if(radio5.isChecked() && radio21.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Gram");
            // Example: 2 tonne gives "2000000.0", just under the 10,000,000 mark where output
            // turns to E notation.
            dblAnswer = 1000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio22.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Kilogram");
            dblAnswer = 1000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio23.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Milligram");
            dblAnswer = 1000000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio24.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Microgram");
            // 1 tonne already prints as "1.0E12".
            dblAnswer = 1000000000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio25.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Tonne");
            dblAnswer = 1.000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio26.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Pound");
            // Example: 0.5 tonne halves the factor exactly and shows "1102.31".
            dblAnswer = 2204.62*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio27.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Stone");
            dblAnswer = 157.4*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio28.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Ounce");
            dblAnswer = 35274d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio29.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("US ton");
            dblAnswer = 1.1023d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio5.isChecked() && radio210.isChecked()){
            txt1.setText("Tonne");
            txt2.setText("Imperial ton");
            dblAnswer = 0.9842d*n;
            editText2.setText(dblAnswer +"");
        }




        // Pound

        else if(radio6.isChecked() && radio21.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Gram");
            // Example: 2 pounds doubles the factor exactly and shows "907.184".
            dblAnswer = 453.592d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio22.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Kilogram");
            dblAnswer = 0.453592d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio23.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Milligram");
            dblAnswer = 453592d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio24.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Microgram");
            dblAnswer = 453600000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio25.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Tonne");
            dblAnswer = 0.00045359d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio26.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Pound");
            dblAnswer = 1d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio27.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Stone");
            dblAnswer = 0.0714d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio28.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Ounce");
            // Example: 2.5 pounds gives "40.0".
            dblAnswer = 16d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio29.isChecked()){
            txt1.setText("Pound");
            txt2.setText("US ton");
            // 0.0005 is 1/2000, the reciprocal of the 2000.0 used by the US ton to Pound branch.
            dblAnswer = 0.0005d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio6.isChecked() && radio210.isChecked()){
            txt1.setText("Pound");
            txt2.setText("Imperial ton");
            dblAnswer = 0.00044d*n;
            editText2.setText(dblAnswer +"");
        }






        // Stone

        else if(radio7.isChecked() && radio21.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Gram");
            dblAnswer = 6350.29d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio22.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Kilogram");
            dblAnswer = 6.35d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio23.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Milligram");
            dblAnswer = 6350000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio24.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Microgram");
            dblAnswer = 6350000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio25.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Tonne");
            dblAnswer = 0.00635d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio26.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Pound");
            // Example: 3 stone gives "42.0".
            dblAnswer = 14d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio27.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Stone");
            dblAnswer = 1d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio28.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Ounce");
            // 224 equals 14 times 16, the Stone-to-Pound factor times the Pound-to-Ounce factor.
            dblAnswer = 224d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio29.isChecked()){
            txt1.setText("Stone");
            txt2.setText("US ton");
            dblAnswer = 0.007d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio7.isChecked() && radio210.isChecked()){
            txt1.setText("Stone");
            txt2.setText("Imperial ton");
            dblAnswer = 0.00625d*n;
            editText2.setText(dblAnswer +"");
        }





        // Ounce

        else if(radio8.isChecked() && radio21.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Gram");
            // Example: 10 ounces gives about 283.4; the exact digits shown depend on double
            // rounding of 28.34 * 10.
            dblAnswer = 28.34d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio22.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Kilogram");
            dblAnswer = 0.02834d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio23.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Milligram");
            dblAnswer = 28349.5d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio24.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Microgram");
            dblAnswer = 28350000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio25.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Tonne");
            dblAnswer = 0.0000283d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio26.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Pound");
            // 0.0625 is exactly 1/16 in binary, so 32 ounces prints exactly "2.0".
            dblAnswer = 0.0625d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio27.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Stone");
            dblAnswer = 0.004464d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio28.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Ounce");
            dblAnswer = 1d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio29.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("US ton");
            dblAnswer = 0.0000312d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio8.isChecked() && radio210.isChecked()){
            txt1.setText("Ounce");
            txt2.setText("Imperial ton");
            dblAnswer = 0.0000279d*n;
            editText2.setText(dblAnswer +"");
        }






        // US Ton

        else if(radio9.isChecked() && radio21.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Gram");
            // Example: 2 US tons gives "1814370.0".
            dblAnswer = 907185d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio22.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Kilogram");
            dblAnswer = 907.185d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio23.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Millgram");
            dblAnswer = 907200000d*n;
            // One US ton already prints in E notation, "9.072E8".
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio24.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Microgram");
            dblAnswer = 907200000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio25.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Tonne");
            dblAnswer = 0.9071d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio26.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Pound");
            // Example: 1.5 US tons gives "3000.0".
            dblAnswer = 2000.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio27.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Stone");
            dblAnswer = 142.857d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio28.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Ounce");
            dblAnswer = 32000.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio29.isChecked()){
            txt1.setText("US ton");
            txt2.setText("US ton");
            dblAnswer = 1d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio9.isChecked() && radio210.isChecked()){
            txt1.setText("US ton");
            txt2.setText("Imperial ton");
            dblAnswer = 0.89285d*n;
            editText2.setText(dblAnswer +"");
        }






        // Imperial Ton

        else if(radio10.isChecked() && radio21.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Gram");
            // One imperial ton prints "1016000.0", below the E notation threshold.
            dblAnswer = 1016000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio22.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Kilogram");
            dblAnswer = 1016.05d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio23.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Milligram");
            dblAnswer = 1016000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio24.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Microgram");
            dblAnswer = 1016000000000d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio25.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Tonne");
            dblAnswer = 1.01605d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio26.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Pound");
            // 160 stone times 14 and 35840 ounces divided by 16 both come to the same 2240 pounds,
            // so the three imperial-ton branches to Pound, Stone and Ounce agree with each other.
            dblAnswer = 2240.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio27.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Stone");
            dblAnswer = 160.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio28.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Ounce");
            dblAnswer = 35840.0d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio29.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("US ton");
            dblAnswer = 1.12d*n;
            editText2.setText(dblAnswer +"");
        }

        else if(radio10.isChecked() && radio210.isChecked()){
            txt1.setText("Imperial ton");
            txt2.setText("Imperial ton");
            // This is the last branch; falling past it means no source and target pair is fully
            // checked, and convert() leaves every view untouched.
            dblAnswer = 1d*n;
            editText2.setText(dblAnswer +"");
        }



    }

    @Override
    public void onResume() {
        // Activity lifecycle overrides must call the superclass; Android throws
        // SuperNotCalledException if this call is skipped.
        super.onResume();

        getResources().getString(R.string.ADS_VISIBILITY).equals("YES");

    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

    }


    @Override
    public void onPause() {
        // Only the required superclass call; nothing is saved here, so editdbl1 and the other
        // fields live only as long as this instance.
        super.onPause();

    }


    @Override
    public void onBackPressed() {
        // Back ends the screen the same way btnBack does, with no interstitial step.
        finish();
    }

}
