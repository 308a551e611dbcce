/*
 * Shows a list of Tb_Class entries as rows that each display the class name. getView inflates a
 * row layout only when no recycled row is offered. It keeps the row's ViewHolder in the view tag,
 * and on reuse reads the holder back from the tag instead of looking the view up again.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Class;

import java.util.List;

/**
 * 班级列表适配器
 */
public class ClassListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so getCount and getView read the caller's list as it is at each call; it
     * must not be null.
     */
    private List<Tb_Class> classes;

    public ClassListAdapter(Context context, List<Tb_Class> classes) {
        this.context = context;
        this.classes = classes;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same class only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classlist, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Tb_Class clazz = classes.get(position);
        viewHolder.classNameText.setText(clazz.getClassname());
        return convertView;
    }

    static class ViewHolder {
        /**
         * Left package-private because the matching injector in this package assigns the field
         * directly.
         */
        @InjectView(R.id.item_classname)
        TextView classNameText;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }


    }
}
