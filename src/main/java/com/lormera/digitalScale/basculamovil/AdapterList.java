/*
 * Shows saved weighings as list rows from four parallel string lists (database id, weight in
 * kilograms, price, total) and writes their sums into the static text views on Viewddata. A row's
 * delete icon removes the record through DatabaseAdapter, drops that index from every list, then
 * calls add, which re-sums the lists, updates the sums and refreshes the list. The lists are kept
 * by reference, so the caller's lists shrink too.
 */
package com.lormera.digitalScale.basculamovil;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterList extends BaseAdapter {
    Context context;
    String currency;
    /**
     * Index i of each list describes one record; id holds that record's _id as text.
     */
    ArrayList<String> id,addlist,pricelist,totallist;
    double pricetotal=0.0;
    double additiontotal=0.0;
    double totalcount=0.0;
    SharedPreferences pref;
    private DatabaseAdapter dbHelper;
    BaseAdapter baseAdapter;

    public AdapterList(Context context, ArrayList<String> id, ArrayList<String> additionlist, ArrayList<String> pricelist, ArrayList<String> totallist) {
        this.context = context;
        this.id = id;
        this.addlist = additionlist;
        this.pricelist = pricelist;
        this.totallist = totallist;
        dbHelper = new DatabaseAdapter(context);
    }

    @Override
    public int getCount() {
        // Counts from the weight list, so all four lists must stay the same length.
        return addlist.size();
    }

    @Override
    public Object getItem(int position) {
        return  addlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A list position, not the database id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.activity_view_ontext_box, null);
        }
        // Reread on every bind; defaults to "$" when the "rupee" preference is missing, and add
        // reuses this value for the grand total.
        pref = context.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        currency = pref.getString("rupee","$");

        TextView tadd = convertView.findViewById(R.id.tadd);
        TextView tprice = convertView.findViewById(R.id.tprice);
        TextView ttotal = convertView.findViewById(R.id.ttotal);
        ImageView ivdelete = convertView.findViewById(R.id.ivdelete);

        ivdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // specify the row the user clicked

                String rowId = id.get(position);
                dbHelper.deleteOneRecord(rowId);
                // All four lists shrink together, so every row below keeps its own id.
                id.remove(position);
                addlist.remove(position);
                pricelist.remove(position);
                totallist.remove(position);
                // Passing the shortened lists back makes add recompute the sums and redraw.
                add(id,addlist ,pricelist,totallist );
                Toast.makeText(context,"Deleted Successfully",Toast.LENGTH_SHORT).show();
            }
        });

        tadd.setText(addlist.get(position)+"Kg");
        tprice.setText(currency+pricelist.get(position));
        Double total = Double.valueOf(totallist.get(position));
        // "##.##" keeps at most two decimals and drops trailing zeros: 3.14159 shows as 3.14,
        // 12.50 as 12.5.
        ttotal.setText(currency+new DecimalFormat("##.##").format(total));



        return convertView;
    }

        public void add(ArrayList<String> id, ArrayList<String> additionlist, ArrayList<String> pricelist, ArrayList<String> totallist) {
        this.context = context;
        this.id = id;
        this.addlist = additionlist;
        this.pricelist = pricelist;
        this.totallist = totallist;
        // Sums restart from zero so each call reflects only the lists passed in.
        pricetotal = 0.0;
        additiontotal = 0.0;
        totalcount = 0.0;

        // A non-numeric entry throws out of the loop, leaving sums of only the rows before it.
        try {
            for (int i = 0; i < id.size(); i++) {
                additiontotal = additiontotal + Double.valueOf(addlist.get(i));
                pricetotal = pricetotal + Double.valueOf(pricelist.get(i));
                totalcount = totalcount + Double.valueOf(totallist.get(i));
            }


        } catch (Exception e) {

        }

        Viewddata.txaddition.setText(new DecimalFormat("##.##").format(additiontotal) + " Kg");
        Viewddata.txprice.setText("Total add "+new DecimalFormat("##.##").format(pricetotal));
        Viewddata.txtotal.setText(currency+" "+new DecimalFormat("##.##").format(totalcount));

        notifyDataSetChanged();


    }
}
