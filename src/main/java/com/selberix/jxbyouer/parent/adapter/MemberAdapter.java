/*
 * Shows family members from a user list as grid cells with an avatar and a relation title, capped
 * at maxCount cells. While there is room it adds a trailing "更多" cell with a plus icon. getCount
 * decides how many cells exist, and getView treats the position equal to the list size as that
 * extra cell. A member's avatar comes from ImageLoadUtils by id, or from a fixed drawable when the
 * id is null. The constructor also works out an item width of a quarter of the screen.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_User;

import java.util.List;

public class MemberAdapter extends BaseAdapter {

    private Context context;
    private List<Tb_User> users;
    /**
     * Upper bound on the number of cells, extra cell included.
     */
    private int maxCount;
    private int itemWidth;

    public MemberAdapter(Context context, List<Tb_User> users, int maxCount) {
        this.context = context;
        this.users = users;
        this.maxCount = maxCount;

        // The context must be an Activity, or the cast on the next line throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Integer division: a 1080-pixel-wide screen gives 270.
        itemWidth = screenWidth / 4;
    }

    @Override
    public int getCount() {
        // With maxCount 8, three users give 4 cells, the last being "更多". Ten users give 8 cells,
        // all members, with no "更多". No users give 1 cell, the "更多" cell alone.
        if (users.size() < maxCount && users.size() > 0) {
            return users.size() + 1;
        } else if (users.size() >= maxCount) {
            return maxCount;
        } else {
            return 1;
        }

    }

    @Override
    public Object getItem(int position) {
        // Reads the user list directly, so the position must be below users.size(); the "更多"
        // position has no item.
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageTextViewHolder viewHolder = null;
        // New cells look their three views up once and keep them in a holder in the tag; recycled
        // cells read the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_memberlist, parent, false);
            viewHolder = new ImageTextViewHolder();
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.item_image);
            viewHolder.thumbView = (ImageView) convertView.findViewById(R.id.item_thumb);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageTextViewHolder) convertView.getTag();
        }
        // Reached only when getCount added the extra cell, or when the list is empty.
        if (position == users.size()) {
            viewHolder.iconView.setImageResource(R.drawable.add);//加号
            viewHolder.thumbView.setVisibility(View.GONE);
            viewHolder.titleView.setText("更多");
        } else {
            // A user cell shows its thumbnail, which a recycled "更多" cell had hidden.
            viewHolder.thumbView.setVisibility(View.VISIBLE);
            Tb_User user = users.get(position);
            // Types 3 to 8 each set the icon and a fixed title; other types set neither.
            switch (user.getUsertype()) {
                case 3:
                    // A null id has no avatar to load, so a fixed drawable is set as the
                    // background. With an id, the id is turned into text for the loader.
                    if (user.getId() == null) {
                        viewHolder.iconView.setBackgroundResource(R.drawable.dad);

                    } else {
                        ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", viewHolder.iconView);
                    }

                    viewHolder.titleView.setText("爷爷");
                    break;
                case 4:
                    if (user.getId() == null) {
                        viewHolder.iconView.setBackgroundResource(R.drawable.grandmother);

                    } else {
                        ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", viewHolder.iconView);
                    }
                    viewHolder.titleView.setText("奶奶");
                    break;
                case 5:
                    if (user.getId() == null) {
                        viewHolder.iconView.setBackgroundResource(R.drawable.grandfather);

                    } else {
                        ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", viewHolder.iconView);
                    }
                    viewHolder.titleView.setText("外公");
                    break;
                case 6://外婆
                    if (user.getId() == null) {
                        viewHolder.iconView.setBackgroundResource(R.drawable.grandmother);

                    } else {
                        ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", viewHolder.iconView);
                    }
                    viewHolder.titleView.setText("外婆");
                    break;
                case 7://阿姨
                    if (user.getId() == null) {
                        viewHolder.iconView.setBackgroundResource(R.drawable.aunt);

                    } else {
                        ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", viewHolder.iconView);
                    }
                    viewHolder.titleView.setText("阿姨");
                    break;
                case 8://叔叔
                    if (user.getId() == null) {
                        viewHolder.iconView.setBackgroundResource(R.drawable.uncle);

                    } else {
                        ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", viewHolder.iconView);
                    }
                    viewHolder.titleView.setText("叔叔");
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

}
