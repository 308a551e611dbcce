/*
 * Draws a fixed eight-row list built from the items array, with three row kinds: the user row at
 * position 0, text rows, and blank spacers for empty titles. The user row reads the logged-in user
 * and score from AccountDataService each time it is drawn, so calling notifyDataSetChanged shows
 * fresh values.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.LoginUserEntity;

/**
 * "我"页面的固定列表：0 用户信息(头像、名字、积分)，2 学校主页，4 功能设置，5 帮助与反馈，7 推荐给好友；
 * 1、3、6 是分组间隔。每次刷新都重新读取当前用户和积分。
 */
public class MoreListsAdapter extends BaseAdapter {

    /**
     * Positions are fixed; index 0 is empty but is turned into the user row by getItemViewType,
     * not a spacer.
     */
    private static final String[] items = {"", "", "学校主页", "", "功能设置", "帮助与反馈", "", "推荐给好友"};

    private Context context;

    public MoreListsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** 0 用户信息，1 菜单行，2 间隔行 */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first because its title is the same empty string as a spacer's.
        if (position == 0) {
            return 0;
        }
        return "".equals(items[position]) ? 2 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover types 0 to 2 returned above.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 0:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.listitem_avatar_message, parent, false);
                }
                // Both values are read on every draw of this row rather than cached in the
                // adapter.
                LoginUserEntity user = AccountDataService.getInstance().getLoginUserEntity();
                // A null score leaves the subtitle empty; a score of 120 shows as "积分：120".
                Long score = AccountDataService.getInstance().getScore();
                ((TextView) convertView.findViewById(R.id.tv_name)).setText(user.getUsername());
                ((TextView) convertView.findViewById(R.id.tv_subtitle)).setText(score == null ? "" : "积分：" + score);
                // The uid is concatenated with an empty string to give the String key loadAvarar
                // takes.
                ImageLoadUtils.getInstance().loadAvarar(user.getUid() + "",
                        (ImageView) convertView.findViewById(R.id.iv_avatarImageView));
                return convertView;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.view_text, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tvName)).setText(items[position]);
                return convertView;
            default:
                if (convertView == null) {
                    convertView = new View(context);
                    // A 12 dp spacer; at a density of 3.0 this is 36 px.
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                            context.getResources().getDisplayMetrics());
                    convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
                }
                return convertView;
        }
    }
}
