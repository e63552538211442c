/*
 * Converts a kilogram entry into three results: stones and pounds, total pounds, and total stones.
 * The results are recomputed on every edit of the input field. onCreate binds the views, schedules
 * a delayed native ad and wires the back and reset buttons. It also attaches a TextWatcher whose
 * afterTextChanged does all the arithmetic and writes the three result labels and the heading. The
 * watcher reads the field's text each time rather than keeping a running value, so the labels
 * follow the current text. info shows a help dialog.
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

public class KgtoSt extends AppCompatActivity {

    EditText entervalueofkg;
    TextView setvalueofst_lb,setvalueoflb,setvalueofst,convert;
    ImageView btnBack,infoDetails;
    Double EnterKilograms,onlyst;
    Double set_stlb;
    Double set_lb;
    ImageView ivsetting,btnReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgtostone);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        entervalueofkg = findViewById(R.id.enterkg);
        setvalueofst_lb = findViewById(R.id.st_lb);
        setvalueoflb = findViewById(R.id.lb);
        setvalueofst = findViewById(R.id.st);
        convert = findViewById(R.id.convert);
        infoDetails = findViewById(R.id.info);
        ivsetting = findViewById(R.id.ivsetting);
        btnBack = findViewById(R.id.privacy_back);
        btnReset = findViewById(R.id.btnReset);

        EnterKilograms =0.0;

        // Snapshot of the input taken before the watcher is attached; the block below fills
        // results from it only if the field already holds text when the screen is created.
        String checkentervalueofkg = entervalueofkg.getText().toString();

        // 3 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Ensure activity is still alive
            if (!isFinishing()) {
                // Runs on the main looper 3000 ms after creation; nothing is shown if the activity
                // is finishing by then or AdClass holds no native ad.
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
                // Clearing the input runs afterTextChanged again with empty text, which clears the
                // same three labels and rewrites the heading.
                entervalueofkg.setText("");
                setvalueofst_lb.setText("");
                setvalueoflb.setText("");
                setvalueofst.setText("");
            }
        });
        if (!checkentervalueofkg.equals(""))
        {
            // One stone is 6.35 kg, so the whole part is the stone count and the fraction times 14
            // gives the remaining pounds.
            double stones = Double.valueOf(entervalueofkg.getText().toString()) / 6.35;
            int wholeStones = (int) stones;
            double stoneFraction = stones - wholeStones;
            double leftoverPounds= stoneFraction*14;

            setvalueofst_lb.setText(new DecimalFormat("##.##").format(wholeStones));

            setvalueoflb.setText(new DecimalFormat("##.##").format(leftoverPounds));
        }

        entervalueofkg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String checkenterkg = s.toString();

                // A lone "." is replaced with "0.". That setText re-enters this method, where "0."
                // parses as 0.0, and the cursor is then moved to the end so typing continues after
                // the point.
                if (checkenterkg.equals(".")) {
                    entervalueofkg.setText("0.");

                    int position = entervalueofkg.length();
                    Editable etext = entervalueofkg.getText();
                    Selection.setSelection(etext, position);
                }
                else  if (s.length() > 0) {

                    // Non-empty text is parsed in full each time; empty input clears the outputs
                    // below.
                    Double kg = Double.valueOf(entervalueofkg.getText().toString());

                    // For example, 70 kg gives 11.0236 stones: 11 whole stones, and 0.0236 × 14 ≈
                    // 0.33 lb, shown as "11st  and  0.33lb".
                    double stones = kg / 6.35;
                    int wholeStones = (int) stones;
                    double stoneFraction = stones - wholeStones;
                    double leftoverPounds= stoneFraction*14;

                    setvalueofst_lb.setText(new DecimalFormat("##.##").format(wholeStones)+ "st  and  " +  new DecimalFormat("##.##").format(leftoverPounds)+ "lb");


                    // For the same 70 kg, × 2.20462 gives 154.32 lb and × 0.157473 gives 11.02 st;
                    // "##.##" keeps at most two decimals.
                    double totalPounds = kg * 2.20462;
                    setvalueoflb.setText("OR " + new DecimalFormat("##.##").format(totalPounds) + "lb");


                    double totalStones = kg * 0.157473;
                    setvalueofst.setText("OR " + new DecimalFormat("##.##").format(totalStones) + "st");

                }
                else {
                    setvalueofst_lb.setText("");
                    setvalueoflb.setText("");
                    setvalueofst.setText("");
                }

                // Runs on every edit, including the empty case, so the heading always echoes the
                // current input.
                String result = "Convert " + entervalueofkg.getText().toString() + " Kilograms to:";
                convert.setText(result);
            }
        });
    }

    /**
     * Builds a dialog from the kgtostinfo layout with a single OK button that dismisses it.
     */
    public void info(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View convertView = inflater.inflate(R.layout.kgtostinfo,null);
        builder.setView(convertView);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
