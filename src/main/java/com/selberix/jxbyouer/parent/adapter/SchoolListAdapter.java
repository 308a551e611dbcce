/*
 * Lists Tb_School entries by school name. Each row keeps a holder with its name view in the view
 * tag, so recycled rows skip the lookup. getView writes the name of the school at the position.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_School;

import java.util.List;

public class SchoolListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so getCount and getView see the caller's list as it is when they are
     * called.
     */
    private List<Tb_School> schools;

    public SchoolListAdapter(Context context,List<Tb_School> schools) {
        this.context = context;
        this.schools = schools;
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    @Override
    public Object getItem(int position) {
        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a row only while the order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolListViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new SchoolListViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_searchschool, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item_schoolname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SchoolListViewHolder)convertView.getTag();
        }
        Tb_School school = schools.get(position);
        viewHolder.nameView.setText(school.getSchoolname());

        return convertView;
    }

}
