/*
 * Converts a number between grams and grains as the user types. The first field's watcher parses
 * the input into editdbl1 and calls convert, which checks which "from" radio (radio1 gram, radio2
 * grain) and which "to" radio (radio21 gram, radio22 grain) are checked, labels the units and
 * writes the product into the second field. Radio clicks rerun convert on the stored editdbl1, and
 * a native ad is shown in ad_frame a few seconds after start.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

/**
 * Gram/grain converter: editText1 holds the input, and editText2 shows the result written by
 * convert().
 */
public class GramtoGrain extends Activity {

    TextView txtHeader, txtFrom, txtTo, txt1, txt2;
    ImageView btnReset, btnBack;
    EditText editText1, editText2;
    String strEdit1, strEdit2;
    /**
     * editdbl1 holds the last parsed input, which radio clicks reuse; dblAnswer holds the last
     * result written by convert.
     */
    double editdbl1, editdbl2, dblAnswer;
    RadioButton radio1, radio2, radio10, radio9, radio8, radio7,
            radio6, radio5, radio4, radio3, radio28, radio27,
            radio26, radio25, radio24, radio23, radio22, radio21, radio210, radio29;
    Typeface tfr, tfm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gramgrain_page);


        // Runs full screen and pans the window, rather than resizing it, when the soft keyboard
        // opens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Waits three seconds so the ad loaded at app start has time to arrive; it is skipped if
        // the activity is closing or no native ad is available yet.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFinishing()) {
                if (AdClass.getNativeAd() != null) {
                    AdClass.showNativeAd(this, findViewById(R.id.ad_frame), false);
                }
            }
        }, 3000);

        txtHeader = findViewById(R.id.txtHeader);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);


        txtHeader.setTypeface(tfm);
        txt1.setTypeface(tfr);
        txt2.setTypeface(tfr);
        txtFrom.setTypeface(tfm);
        txtTo.setTypeface(tfm);


        btnReset = findViewById(R.id.btnReset);


        btnBack = findViewById(R.id.btnBack);


        editText1 = findViewById(R.id.editText1);

        editText2 = findViewById(R.id.editText2);


        radio1 = findViewById(R.id.radio1);

        radio2 = findViewById(R.id.radio2);

        radio21 = findViewById(R.id.radio21);

        radio22 = findViewById(R.id.radio22);

        radio1.setTypeface(tfr);
        radio2.setTypeface(tfr);
        radio21.setTypeface(tfr);
        radio22.setTypeface(tfr);

        // The back arrow and the system back key both just finish the activity.
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clearing the input first fires its watcher, which writes "0" to the output; the
                // next line then empties the output, so after a reset both fields are blank.
                editText1.setText("");
                editText2.setText("");

            }
        });

        // Both onTextChanged and afterTextChanged run the same parse and convert, so each edit
        // converts twice with the same result.
        editText1.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                strEdit1 = s.toString();

                if (strEdit1.isEmpty()) {

                    // Empty input shows "0" in the output instead of clearing it, and counts as 0
                    // for the radio clicks.
                    editdbl1 = 0;
                    editText2.setText("0");

                } else {
                    try {
                        // Unparseable text such as "." or "-" counts as 0.
                        editdbl1 = Double.parseDouble(strEdit1);
                    } catch (NumberFormatException e) {
                        editdbl1 = 0;
                    }


                    convert(editdbl1);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                strEdit1 = s.toString();

                if (strEdit1.isEmpty()) {

                    editdbl1 = 0;
                    editText2.setText("0");

                } else {
                    try {
                        editdbl1 = Double.parseDouble(strEdit1);
                    } catch (NumberFormatException e) {
                        editdbl1 = 0;
                    }


                    convert(editdbl1);
                }

            }

        });

        editText2.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // convert() writes editText2, which fires this listener. It only parses the text
                // and never touches editText1, so no feedback loop forms.
                strEdit2 = s.toString();

                try {
                    // On a parse failure editdbl2 keeps its previous value.
                    editdbl2 = Double.parseDouble(strEdit2);
                } catch (NumberFormatException e) {
                }

            }

        });
        // Each radio click reconverts the current input, so changing a unit updates the result
        // without retyping.
        radio1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                convert(editdbl1);
            }
        });

        radio2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                convert(editdbl1);
            }
        });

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
    }

    /**
     * Picks the rate from the checked from/to pair: gram to grain multiplies by 15.4323, so 10 g
     * gives about 154.323 grains; grain to gram multiplies by 0.0648, so 100 grains give about
     * 6.48 g; same units multiply by 1. If no pair is fully checked, the labels and output are
     * left unchanged.
     */
    private void convert(double editdbl) {

        if (radio1.isChecked() && radio21.isChecked()) {

            txt1.setText("Gram");
            txt2.setText("Gram");
            dblAnswer = 1.0000 * editdbl;
            // The raw double is written with no rounding, so results can show many decimal places.
            editText2.setText(dblAnswer + "");


        } else if (radio1.isChecked() && radio22.isChecked()) {

            txt1.setText("Gram");
            txt2.setText("Grain");
            dblAnswer = 15.4323 * editdbl;
            editText2.setText(dblAnswer + "");

        } else if (radio2.isChecked() && radio21.isChecked()) {

            txt1.setText("Grain");
            txt2.setText("Gram");
            dblAnswer = 0.0648 * editdbl;
            editText2.setText(dblAnswer + "");

        } else if (radio2.isChecked() && radio22.isChecked()) {

            txt1.setText("Grain");
            txt2.setText("Grain");
            dblAnswer = 1.0000 * editdbl;
            editText2.setText(dblAnswer + "");

        }
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();
    }
    @Override
    public void onBackPressed() {

        finish();
    }

}
