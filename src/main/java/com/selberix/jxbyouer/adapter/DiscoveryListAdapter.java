/*
 * Lists discovery menu titles, with an empty-string title drawn as a fixed-height blank spacer.
 * The constructor writes the arrays into static fields, so every reader, this adapter included,
 * sees the arrays of the most recently built instance.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;

/**
 * 发现列表。标题为空的一行是分组间隔。
 * 菜单和地址放在静态字段里，点击监听按位置读取。
 */
public class DiscoveryListAdapter extends BaseAdapter {

    /**
     * Static, so building a second adapter replaces both arrays for everyone reading them;
     * menusurl is expected to line up with menus by index.
     */
    public static String[] menus;
    public static String[] menusurl;

    private Context context;
    private int viewTypeCount;

    /**
     * @param viewTypeCount 行的种类数：菜单行和间隔行
     */
    public DiscoveryListAdapter(Context context, String[] menus, String[] menusurl, int viewTypeCount) {
        this.context = context;
        DiscoveryListAdapter.menus = menus;
        DiscoveryListAdapter.menusurl = menusurl;
        this.viewTypeCount = viewTypeCount;
    }

    @Override
    public int getCount() {
        // Counts the static array, so the row count follows the last constructed adapter.
        return menus.length;
    }

    @Override
    public Object getItem(int position) {
        return menus[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** 0 菜单行，1 间隔行 */
    @Override
    public int getItemViewType(int position) {
        // Type 1 is the spacer, type 0 a text row; for example, the menus {"A", "", "B"} give
        // types 0, 1, 0.
        return "".equals(menus[position]) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every type returned by getItemViewType to be below this count, so the
        // caller must pass at least 2.
        return viewTypeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView recycles views only within the same type, so a spacer's convertView is always a
        // plain spacer View.
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                convertView = new View(context);
                // 12 dp converted to pixels; at a density of 2.0 this is 24 px.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        context.getResources().getDisplayMetrics());
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            }
            return convertView;
        }
        // Text rows are reused as they are, and the title is set again below for the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(menus[position]);
        return convertView;
    }
}
