/*
 * Gives one row per string in imagePaths, each a newly inflated listitem_subject layout. getView
 * ignores both the position and any recycled view, so the list sets only the row count and what
 * getItem returns.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selberix.jxbyouer.R;

import java.util.ArrayList;

public class BabyShowSubjectAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> imagePaths;

    public BabyShowSubjectAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every position and scroll.
        return LayoutInflater.from(context).inflate(R.layout.listitem_subject, parent, false);
    }
}
