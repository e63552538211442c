/*
 * Converts a weight entered as stones plus pounds into kilograms and total pounds. Each of the two
 * input fields has its own TextWatcher, which parses its text into a shared field, Enterstones or
 * Enterpounds. The watcher then recomputes the totals from both shared fields, so editing either
 * input uses the other's last parsed value. An empty field counts as zero. Both watchers also
 * rewrite the heading from the raw text of the two inputs, and info shows a help dialog.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

import java.text.DecimalFormat;

public class StandLbtoKg extends AppCompatActivity {

    EditText entervalueofst, entervalueoflb;
    TextView setvalueofkg, setvalueoflb, setvalueofst, convert, lb;
    ImageView  info, btnBack,btnReset;
    /**
     * Enterstones and Enterpounds carry each input's last parsed value between the two watchers.
     * Both start at 0.0, so the first edit of one field can be combined before the other is
     * touched.
     */
    Double Enterstones, Enterpounds, totalKilograms,totalPounds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stonetokg);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        entervalueofst = findViewById(R.id.enterst);
        entervalueoflb = findViewById(R.id.enterlb);
        setvalueofkg = findViewById(R.id.kg);
        setvalueoflb = findViewById(R.id.lb);
        setvalueofst = findViewById(R.id.st);
        btnReset =  findViewById(R.id.btnReset);
        convert = findViewById(R.id.convert);
        info = findViewById(R.id.info);
        // Looked up by the same id as setvalueoflb, so lb and setvalueoflb refer to the same view;
        // the pound result is written through lb.
        lb = findViewById(R.id.lb);
        btnBack = findViewById(R.id.privacy_back);
        Enterstones = 0.0;
        Enterpounds = 0.0;
        // 3 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Ensure activity is still alive
            if (!isFinishing()) {
                // Shown 3000 ms after creation only if the activity is still running and AdClass
                // already holds a native ad.
                if (AdClass.getNativeAd() != null) {
                    AdClass.showNativeAd(this, findViewById(R.id.ad_frame), false);
                }
            }
        }, 3000);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing each field fires its watcher with empty text, which zeroes that field's
                // shared value; after both are cleared, the totals show zero kilograms and zero
                // pounds.
                entervalueofst.setText("");
                entervalueoflb.setText("");
            }
        });

        entervalueofst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String checkenterst = s.toString();

                // "." becomes "0.". The setText re-enters this watcher, which parses "0." as 0.0
                // and recomputes, and the cursor is then placed at the end.
                if (checkenterst.equals(".")) {
                    entervalueofst.setText("0.");

                    int position = entervalueofst.length();
                    Editable etext = entervalueofst.getText();
                    Selection.setSelection(etext, position);
                }
                else {
                    if (s.length() > 0) {
                        Enterstones = Double.valueOf(s.toString());

                        // For example, 10 st and 4 lb give 63.5 + 1.81436 = 65.31436, shown as
                        // "65.31kg", and × 2.20462 gives "143.99lb".
                        totalKilograms = (Enterstones * 6.35) + (Enterpounds * 0.45359);
                        totalPounds = totalKilograms * 2.20462;
                        setvalueofkg.setText(new DecimalFormat("##.##").format(totalKilograms) + "kg");
                        lb.setText("OR " + new DecimalFormat("##.##").format(totalPounds) + "lb");
                    } else {
                        // Resetting to 0.0 stops the last stone value from lingering once the
                        // field is emptied, so the pounds field alone drives the total.
                        Enterstones = 0.0;
                        totalKilograms = (Enterstones * 6.35) + (Enterpounds * 0.45359);
                        totalPounds = totalKilograms * 2.20462;
                        setvalueofkg.setText(new DecimalFormat("##.##").format(totalKilograms) + "kg");
                        lb.setText("OR " + new DecimalFormat("##.##").format(totalPounds) + "lb");
                    }
                }
                // The heading uses the raw text, so an empty input appears as a blank between the
                // words.
                String result = "Convert " + entervalueofst.getText().toString() + " st and "
                        + entervalueoflb.getText().toString() + " Pounds to:";
                convert.setText(result);
            }

        });


        entervalueoflb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String checkenterlb = s.toString();

                if (checkenterlb.equals(".")) {
                    entervalueoflb.setText("0.");

                    int position = entervalueoflb.length();
                    Editable etext = entervalueoflb.getText();
                    Selection.setSelection(etext, position);
                }

                else {

                    if (s.length() > 0) {
                        // The last stone value stays in Enterstones and is combined here. For
                        // example, an empty stone field and 10 lb give 4.5359 kg, shown as
                        // "4.54kg", and × 2.20462 ≈ 9.99994, shown as "OR 10lb".
                        Enterpounds = Double.valueOf(s.toString());

                        totalKilograms = (Enterstones * 6.35) + (Enterpounds * 0.45359);
                        totalPounds = totalKilograms * 2.20462;
                        setvalueofkg.setText(new DecimalFormat("##.##").format(totalKilograms) + "kg");
                        lb.setText("OR " + new DecimalFormat("##.##").format(totalPounds) + "lb");
                    } else {
                        // As in the stone watcher, an emptied pound field counts as zero rather
                        // than keeping its last value.
                        Enterpounds = 0.0;
                        totalKilograms = (Enterstones * 6.35) + (Enterpounds * 0.45359);
                        totalPounds = totalKilograms * 2.20462;
                        setvalueofkg.setText(new DecimalFormat("##.##").format(totalKilograms) + "kg");
                        lb.setText("OR " + new DecimalFormat("##.##").format(totalPounds) + "lb");
                    }
                }
                // This heading says "stone and" while the stone watcher writes "st and", so the
                // wording depends on which field changed last.
                String result = "Convert " + entervalueofst.getText().toString() + " stone and "
                        + entervalueoflb.getText().toString() + " Pounds to:";
                convert.setText(result);
            }
        });
    }

    /**
     * Builds a dialog from the standlbtokginfo layout with one OK button that dismisses it.
     */
    public void info(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View convertView = inflater.inflate(R.layout.standlbtokginfo, null);
        builder.setView(convertView);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
