/*
 * Lists every cart row from the local database and shows their sums. onCreate reads all rows once
 * into four parallel lists (id, quantity, price, total), adds up quantity, price and total, and
 * passes the lists to AdapterList for the ListView. Either the data layout or the empty layout is
 * shown, depending on whether any row was read. The currency symbol saved by the main screen's
 * spinner prefixes the grand total.
 */
package com.lormera.digitalScale.basculamovil;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Viewddata extends Activity {

    LinearLayout ydata, ndata;
    DatabaseAdapter db = new DatabaseAdapter(this);
    /**
     * Parallel lists: index i in each one belongs to the same row, in cursor order.
     */
    ArrayList<String> addition = new ArrayList<>();
    ArrayList<String> price = new ArrayList<>();
    ArrayList<String> id = new ArrayList<>();
    ArrayList<String> total = new ArrayList<>();
    ListView listView;
    /**
     * Running sums over all rows, each built once in onCreate.
     */
    double pricetotal = 0, additiontotal = 0;
    double totalcount = 0;
    int position;
    SharedPreferences pref;
    String currency;

    ImageView back;

    public static TextView txaddition, txprice, txtotal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewddata);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // Same preference file and key that the main screen writes; "$" when nothing is saved.
        currency = pref.getString("rupee", "$");

        listView = findViewById(R.id.listView1);
        txaddition = findViewById(R.id.txtaddition);
        txprice = findViewById(R.id.txtprice);
        txtotal = findViewById(R.id.txttotal);
        ydata = findViewById(R.id.yesdata);
        ndata = findViewById(R.id.nodata);




        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        db.open();
        Cursor cursor = db.getAlldata();

        back = findViewById(R.id.privacy_back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();


            }
        });


        if (cursor.moveToFirst()) {
            do {
                id.add(cursor.getString(cursor.getColumnIndex("_id")));
                addition.add(cursor.getString(cursor.getColumnIndex("addition")));
                price.add(cursor.getString(cursor.getColumnIndex("price")));
                total.add(cursor.getString(cursor.getColumnIndex("total")));

                // Quantity is stored through String.valueOf(double) and total with a point, so
                // both parse back; rows of 1.25 kg and 2 kg sum to 3.25.
                additiontotal += Double.valueOf(cursor.getString(cursor.getColumnIndex("addition")));
                pricetotal += Double.valueOf(cursor.getString(cursor.getColumnIndex("price")));
                totalcount += Double.valueOf(cursor.getString(cursor.getColumnIndex("total")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        // No rows read means the empty layout is shown instead of the list.
        if (addition.size() == 0) {
            ydata.setVisibility(View.GONE);
            ndata.setVisibility(View.VISIBLE);

        } else {
            ydata.setVisibility(View.VISIBLE);
            ndata.setVisibility(View.GONE);
        }
        txaddition.setText("" + new DecimalFormat("##.##").format(additiontotal) + " Kg");
        // Adds up the price column of every row, shown with at most two decimals.
        txprice.setText("Total add " + new DecimalFormat("##.##").format(pricetotal));
        txtotal.setText(currency + " " + new DecimalFormat("##.##").format(totalcount));

        AdapterList adapterList = new AdapterList(getApplicationContext(), id, addition, price, total);
        listView.setAdapter(adapterList);

        // Closed once the lists are filled; the adapter works from the lists, not the cursor.
        db.close();

    }

}
