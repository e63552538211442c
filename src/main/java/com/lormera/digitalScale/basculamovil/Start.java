/*
 * Computes the price of a weighed amount and keeps a cart of such entries in a local database.
 * Three number fields have watchers that hold kilograms, grams and unit price as doubles. Each
 * edit recomputes formula = (kg + g/1000) × price and shows it rounded to two decimals. The cart
 * button stores the current weight, price text and rounded total as a row, then rereads every row
 * to refresh the product count and grand total; onResume does the same refresh. The chosen
 * currency symbol is kept in shared preferences under the key "rupee", where the list screen also
 * reads it.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lormera.digitalScale.basculamovil.advt.AdClass;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Start extends Activity {
    DatabaseAdapter db = new DatabaseAdapter(this);
    EditText price, first, second;
    TextView total;
    TextView total1;
    TextView secondLabel;
    TextView totalprice, totalproduct;
    ImageView cart, back;
    /**
     * fnum holds kilograms from first, snum grams from second and pnum the unit price; formula is
     * their combined price, rewritten by every watcher and read by the cart button as the total to
     * store.
     */
    Double fnum, snum, pnum, formula, totalrs;
    LinearLayout viewdata;
    /**
     * After each refresh in onResume, count equals the number of stored rows; each cart click adds
     * one to it.
     */
    int count = 0, count11 = 1;
    /**
     * Currency symbols in spinner order: choosing spinner position i stores data[i].
     */
    String[] data = {"$", "\u20AC", "\u20B9", "\u20B1", "৳"};
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String currency;
    Spinner spinner;
    ImageView setting;
    TextView pricesymbol, firstLabel;
    Button visible;

    double pricetotal = 0, additiontotal = 0;
    /**
     * Sum of the total column over all rows, reset to zero before each reread.
     */
    double totalcount = 0;

    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Runs after onCreate, so the views it writes to are already bound. It rereads the currency
     * and rebuilds the cart summary, so rows changed while another screen was in front show on
     * return.
     */
    protected void onResume() {
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        currency = pref.getString("rupee", "$");

        db.open();
        Cursor cursor = db.getAlldata();

        // Both are reset before the loop; otherwise each resume would add every row again on top
        // of the previous count and sum.
        arrayList.clear();
        totalcount = 0;
        if (cursor.moveToFirst()) {
            do {

                arrayList.add(cursor.getString(cursor.getColumnIndex("_id")));
                // Totals are stored as text with a point, so Double.valueOf can parse them; rows
                // with totals "25" and "4.99" sum to 29.99.
                totalcount += Double.valueOf(cursor.getString(cursor.getColumnIndex("total")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        totalproduct.setText("" + arrayList.size() + " Products");

        count = arrayList.size();

        // At most two decimals and no trailing zeros: 29.99 shows as "29.99", 30.0 as "30".
        total.setText("" + new DecimalFormat("##.##").format(totalcount));

        total1.setText("Total :" + currency);


        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstnew);
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        first = findViewById(R.id.edtfirst);
        second = findViewById(R.id.edtsecond);
        secondLabel = findViewById(R.id.t22);
        setting = findViewById(R.id.ivsetting);
        firstLabel = findViewById(R.id.t12);

        // Delay 3 seconds, then show the cached native ad if one is loaded
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // isFinishing stops the ad from being shown into a screen that was closed during the
            // wait.
            if (!isFinishing() && AdClass.getNativeAd() != null) {
                AdClass.showNativeAd(this, findViewById(R.id.ad_frame), true);
            }
        }, 3000);

        setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The menu is anchored to the settings icon and is rebuilt on every tap.
                PopupMenu popupmenu = new PopupMenu(Start.this, setting);
                popupmenu.getMenuInflater().inflate(R.menu.popupmenu, popupmenu.getMenu());
                popupmenu.show();
                popupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        int menuid = item.getItemId();
                        switch (menuid) {
                            case R.id.share1:
                                try {
                                    // Shares a plain-text recommendation with the store link
                                    // through the system chooser; any exception is caught and
                                    // ignored, so the menu just closes.
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                    String sAux = "\nLet me recommend you this application\n\n";
                                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.lormera.digitalScale.basculamovil" + "\n\n";
                                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                                    startActivity(Intent.createChooser(i, "choose one"));
                                } catch (Exception e) {
                                }
                                break;
                            case R.id.rate1:

                                // The market: scheme is handled by a store app; if none is
                                // installed, startActivity throws ActivityNotFoundException and a
                                // toast is shown instead.
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    startActivity(i);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                                }
                                break;
                            case R.id.privacy:
                                Intent i_privacy = new Intent(getApplicationContext(), PrivacyPloicy.class);
                                startActivity(i_privacy);

                                break;

                            default:
                                break;
                        }

                        // True for every item, so each click counts as handled.
                        return true;
                    }
                });

            }
        });

        back = findViewById(R.id.privacy_back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back icon acts like the system back key.
                onBackPressed();
            }
        });

        price = findViewById(R.id.edtprice);
        total1 = findViewById(R.id.txttotal1);
        pricesymbol = findViewById(R.id.pricesymbol);


        CheckBox chked = findViewById(R.id.chk1);
        chked.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checked switches to single-field entry: the grams field and both labels are
                // hidden, and first accepts decimals and a sign, so a weight such as 1.25 goes
                // into first alone. Setting the three texts to "0" fires their watchers, which
                // bring fnum, snum, pnum and the shown price back to 0.
                if (((CheckBox) v).isChecked()) {

                    second.setVisibility(View.GONE);
                    secondLabel.setVisibility(View.GONE);
                    snum = 0.0;
                    second.setText("0");
                    first.setText("0");
                    price.setText("0");
                    firstLabel.setVisibility(View.GONE);
                    first.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                            | InputType.TYPE_NUMBER_FLAG_SIGNED);

                } else {

                    // Unchecked shows both fields and labels again and limits first to whole
                    // numbers; the texts already typed are not changed.
                    second.setVisibility(View.VISIBLE);
                    secondLabel.setVisibility(View.VISIBLE);
                    firstLabel.setVisibility(View.VISIBLE);
                    first.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        });

        totalprice = findViewById(R.id.ttprice);
        // Read here so the spinner can open on the saved symbol.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        currency = pref.getString("rupee", "$");
        total = findViewById(R.id.txttotal);
        viewdata = findViewById(R.id.l11);
        spinner = findViewById(R.id.spinner11);

        // Selects the entry whose symbol equals the saved one; if none matches, the spinner keeps
        // its default selection.
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(currency)) {
                spinner.setSelection(i);
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position saves its symbol with commit, which writes synchronously, and
                // updates both currency labels; a position outside 0 to 4 changes nothing.
                switch (position) {
                    case 0:
                        // On selecting a spinner item
                        editor.putString("rupee", data[0]); // Storing string
                        editor.commit();
                        pricesymbol.setText(data[0]);
                        total1.setText("Total :" + data[0]);

                        break;

                    case 1:

                        editor.putString("rupee", data[1]); // Storing string
                        editor.commit();
                        pricesymbol.setText(data[1]);
                        total1.setText("Total :" + data[1]);
                        break;

                    case 2:

                        editor.putString("rupee", data[2]); // Storing string
                        editor.commit();
                        pricesymbol.setText(data[2]);
                        total1.setText("Total :" + data[2]);
                        break;

                    case 3:

                        editor.putString("rupee", data[3]); // Storing string
                        editor.commit();
                        pricesymbol.setText(data[3]);
                        total1.setText("Total :" + data[3]);

                        break;

                    case 4:

                        editor.putString("rupee", data[4]); // Storing string
                        editor.commit();
                        pricesymbol.setText(data[4]);
                        total1.setText("Total :" + data[4]);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        viewdata.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The list screen opens only from the callback handed to showInterstitialAd.
                AdClass.showInterstitialAd(Start.this, () -> {
                    Intent intent = new Intent(getApplicationContext(), Viewddata.class);
                    startActivity(intent);
                });
            }
        });

        totalproduct = findViewById(R.id.txtproduct);
        cart = findViewById(R.id.btncart);


        // Starting at zero keeps formula defined before any field is edited, so the first display
        // reads "0".
        fnum = 0.0;
        snum = 0.0;
        pnum = 0.0;
        formula = (fnum + (snum / 1000)) * pnum;

        totalprice.setText("" + new DecimalFormat("##.##").format(formula));

        cart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reset here because the loop below rebuilds the sum from every row.
                totalcount = 0;
                count++;

                // Reread because the spinner may have changed the saved symbol since onCreate.
                pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                editor = pref.edit();
                currency = pref.getString("rupee", "$");

                String priceget = price.getText().toString();
                // The stored total is rounded by "##.##" like the displayed text, but always with
                // a point, so it parses back whatever the device's decimal mark.
                String totalget = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(formula);

                db.open();

                // A row is stored only when the price text is not empty; the weight may still be
                // 0. The quantity is saved in kilograms, so first "1" and second "250" store
                // "1.25".
                if (!priceget.equals("")) {
                    String fnum1 = String.valueOf(fnum + (snum / 1000));
                    db.insertRecord(fnum1, priceget, totalget);
                    // The connection is closed after the insert and reopened for the read below.
                    db.close();
                    Toast.makeText(getBaseContext(), "Inserted SuuceessFuly", Toast.LENGTH_SHORT).show();
                    db.open();
                } else {
                    Toast.makeText(getApplicationContext(), "Please select price for add to cart", 2000).show();
                }

                // Runs even when nothing was inserted, so the count and total always reflect the
                // table.
                Cursor cursor = db.getAlldata();

                arrayList.clear();
                if (cursor.moveToFirst()) {
                    do {
                        arrayList.add(cursor.getString(cursor.getColumnIndex("_id")));
                        totalcount += Double.valueOf(cursor.getString(cursor.getColumnIndex("total")));

                    } while (cursor.moveToNext());
                }
                cursor.close();
                totalproduct.setText("" + arrayList.size() + " Products");

                total.setText("" + new DecimalFormat("##.##").format(totalcount));

                total1.setText("Total :" + currency);

            }
        });


        first.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {

                // An empty field, or a lone sign or point, counts as 0, so clearing a field never
                // leaves a stale value in the formula.
                if (s.length() > 0) {
                    try {
                        // With first "2", second "500" and price "10", formula becomes (2 + 0.5) ×
                        // 10 = 25.
                        fnum = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        fnum = 0.0;
                    }

                    // 1 kg and 250 g at 3.99 give 4.9875, shown as "4.99".
                    formula = (fnum + (snum / 1000)) * pnum;

                    totalprice.setText("" + new DecimalFormat("##.##").format(formula));

                } else {

                    // Clearing the field zeroes only the kilograms; grams and price keep their
                    // values.
                    fnum = 0.0;
                    formula = (fnum + (snum / 1000)) * pnum;

                    totalprice.setText("" + new DecimalFormat("##.##").format(formula));
                }
            }
        });

        second.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Grams are divided by 1000 below, so "750" adds 0.75 kg to the kilograms from
                    // first.
                    snum = Double.valueOf(s.toString());

                    formula = (fnum + (snum / 1000)) * pnum;

                    totalprice.setText("" + new DecimalFormat("##.##").format(formula));

                } else {

                    // Clearing the field zeroes the grams; kilograms and price keep their values.
                    snum = 0.0;
                    formula = (fnum + (snum / 1000)) * pnum;

                    totalprice.setText("" + new DecimalFormat("##.##").format(formula));
                }

            }

        });

        price.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Like the quantity fields, an empty price or a lone point counts as 0 and the
                    // shown price is recomputed.
                    try {
                        // The price applies per kilogram: 2.5 kg at "4" gives 10.
                        pnum = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        pnum = 0.0;
                    }
                    formula = (fnum + (snum / 1000)) * pnum;


                    totalprice.setText("" + new DecimalFormat("##.##").format(formula));

                } else {

                    // An empty price makes the shown price 0 whatever weight is entered.
                    pnum = 0.0;
                    formula = (fnum + (snum / 1000)) * pnum;

                    totalprice.setText("" + new DecimalFormat("##.##").format(formula));
                }

            }

        });

    }

}
