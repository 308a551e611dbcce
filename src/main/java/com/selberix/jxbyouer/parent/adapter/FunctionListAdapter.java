/*
 * Shows FunctionModel entries as rows of a name, an icon and a count badge. Each row's ViewHolder
 * is created once with the inflated layout, injects the text and icon views, and attaches a
 * BadgeView to the icon. The holder is kept in the view tag and reused on recycled rows. getView
 * then writes the name, the icon resource and the badge for the current position.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.parent.entity.FunctionModel;

import java.util.HashMap;
import java.util.List;

/**
 * 功能列表适配器
 */
public class FunctionListAdapter extends BaseAdapter {

    private Context context;
    private List<FunctionModel> functions;
    HashMap<String, Integer> iconIdMap;

    public FunctionListAdapter(Context context, List<FunctionModel> functions, HashMap<String, Integer> iconIdMap) {
        this.context = context;
        this.functions = functions;
        this.iconIdMap = iconIdMap;
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_function, parent, false);
            viewHolder = new ViewHolder(context, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FunctionModel functionModel = functions.get(position);
        viewHolder.function_text.setText(functionModel.getName());
        viewHolder.function_icon.setImageResource(functionModel.getImgId());
        int count = functionModel.getBadgeCount();
        // Passes only for counts above zero: 3 shows the badge reading "3", while 0 or -1 hide it,
        // which also clears a badge left on a recycled row.
        if (count != 0 && count >=0) {
            viewHolder.badge.show();
            viewHolder.badge.setText(count + "");
        } else {
            viewHolder.badge.hide();
        }

        return convertView;
    }

    /**
     * Public, with non-private view fields, so the injector in this package can assign them.
     */
    public static class ViewHolder {
        @InjectView(R.id.function_text)
        TextView function_text;

        @InjectView(R.id.function_icon)
        ImageView function_icon;

        BadgeView badge;

        public ViewHolder(Context context, View view) {
            // Injection must come first: the BadgeView is built on function_icon, which is null
            // until inject fills it.
            ButterKnife.inject(this, view);
            badge = new BadgeView(context, function_icon);
            badge.setBadgePosition(2);
            badge.setBadgeMargin(10);

        }
    }
}
