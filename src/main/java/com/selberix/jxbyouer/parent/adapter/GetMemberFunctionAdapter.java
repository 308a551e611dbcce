/*
 * Lists OrderForm entries as rows offering to open a product. Each row has a fixed image and a
 * content line, shows two more text views and hides the money view. getView inflates a new row on
 * every call and ignores the recycled view, so nothing from an earlier row carries over.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.OrderForm;

import java.util.ArrayList;

public class GetMemberFunctionAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<OrderForm> orders;

    public GetMemberFunctionAdapter(Context context, ArrayList<OrderForm> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds its views afresh, so every bind inflates the layout and looks up all
        // five views.
        View view = LayoutInflater.from(context).inflate(R.layout.item_getmember_function, parent, false);
        ImageView mImageView = (ImageView)view.findViewById(R.id.item_image);
        TextView mOpenContentText = (TextView)view.findViewById(R.id.item_opcontent);
        TextView mOpenPriceDateText = (TextView)view.findViewById(R.id.item_openprice_date);
        TextView mOpenPriceStatusText = (TextView)view.findViewById(R.id.item_openprice_status);
        TextView mMoneyText = (TextView)view.findViewById(R.id.item_money);
        OrderForm  order = orders.get(position);
        // A null order leaves the new row as the layout defines it.
        if (order != null) {
            mImageView.setImageResource(R.drawable.yyy);
            String strStart = "开通";
            String strCenter =strStart+order.getProduct()+order.getBewrite() + "  " + order.getPrice()+"￥";
            // Joins "开通", getProduct(), getBewrite(), three spaces, "￥" and the price: product
            // "A", bewrite "B" and price 30 give "开通AB   ￥30".
            mOpenContentText.setText(strStart+order.getProduct()+order.getBewrite() +"   ￥"+ order.getPrice());
            mOpenPriceDateText.setVisibility(View.VISIBLE);
            mOpenPriceStatusText.setVisibility(View.VISIBLE);
            mMoneyText.setVisibility(View.GONE);
        }
        return view;
    }
}
