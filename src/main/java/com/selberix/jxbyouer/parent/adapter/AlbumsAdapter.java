/*
 * Binds a list of album entries to rows that show a day header, the child's age and the time of
 * day, a content tag, height and weight, the author, a like count, an image grid, and share and
 * visibility controls. getView reuses each row's views through an AlbumViewHolder stored in the
 * row's tag. It decides whether the row shows the header by consulting dayFirstAlbum, a
 * day-to-album-id map kept across binds that notifyDataSetChanged empties. The listeners built
 * during each bind receive this adapter, and likeAlbum and shareToClass send requests through
 * AlbumsDataService with callbacks that also hold this adapter.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.CommonImageAdapter;
import com.selberix.jxbyouer.common.Constant.QQ360AblumsProperty;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.DrawableTextView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_File;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumsAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and cast to Activity in shareToClass, so sharing needs an Activity
     * context.
     */
    Context context;
    /**
     * Held by reference, so changes made by the caller appear only after notifyDataSetChanged.
     */
    private List<Tb_Albums> albums;
    // 需要宝宝生日字段
    private Long babyBirthday;
    // 一天旅条相册，只显示一次日期
    private Map<String, String> dayFirstAlbum = null;

    /**
     * Decides whether the public/private lock icon is enabled, and whether the share view is shown
     * before it is set visible again.
     */
    boolean canDelete;

    /**
     * The birthday is passed with each album's create time to DateUtils.getOldYear to build the
     * age text.
     */
    public AlbumsAdapter(Context context, List<Tb_Albums> albums, Long babyBirthday, boolean canDelete) {
        this.context = context;
        this.albums = albums;
        this.dayFirstAlbum = new HashMap<>();
        this.babyBirthday = babyBirthday;
        this.canDelete = canDelete;
    }

    @Override
    public int getCount() {
        return this.albums.size();
    }

    @Override
    public Object getItem(int position) {
        return this.albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder = null;
        // A fresh row is inflated and its views looked up once, then kept in the holder tag for
        // later reuse.
        if (convertView == null) {

            holder = new AlbumViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_child_albums, parent, false);

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.albums_root_layout);
            holder.nameView = (TextView) convertView.findViewById(R.id.albums_name);
            holder.dateView = (TextView) convertView.findViewById(R.id.albums_time);
            holder.countView = (TextView) convertView.findViewById(R.id.image_count);
            holder.descView = (TextView) convertView.findViewById(R.id.album_desc);
            holder.timeView = (TextView) convertView.findViewById(R.id.album_time);
            holder.avatarImage = (ImageView) convertView.findViewById(R.id.image_avatar);
            holder.tagView = (TextView) convertView.findViewById(R.id.album_radius_textview);
            holder.gridView = (GridView) convertView.findViewById(R.id.album_gridview);
            holder.lockImage = (ImageView) convertView.findViewById(R.id.album_ic_lock_outline);
            holder.commentView = (TextView) convertView.findViewById(R.id.album_works);
            holder.shareView = (TextView) convertView.findViewById(R.id.album_share);
            holder.likeButton = (DrawableTextView) convertView.findViewById(R.id.love);
            convertView.setTag(holder);
        } else {
            //GetView中的ViewHoder相当于ListView的一个条目 每次用当前方法返回的都是一个显示在窗口的条目 记录其每次的ViewHolder
            //相当于一层缓存 将返回的每个条目都记录一下 再次在显示条目使用时 可以不必经过findViewByID方法，而是直接引用
            holder = (AlbumViewHolder) convertView.getTag();
        }

        // Rows are bound one at a time and in any order (a refresh rebinds only the rows on
        // screen), so the header's owner is looked up in the list, not taken from the bind order.
        final Tb_Albums albums_current = albums.get(position);

        // Logs the share URL on every bind.
        QQ360Log.e("照片分享地址 ....", " albums_current  .." + albums_current.getShareURL());


        // 显示日期处理
        String day = DateUtils.longToYYYY_MM_DD(albums_current.getCreatetime());
        // The key is the formatted day, so all albums created on the same calendar day share one
        // entry until the map is cleared.
        String firstId = dayFirstAlbum.get(day);
        // The first bound album of a day records the id of the day's first album in the list,
        // which owns the header. The other albums of that day hide their header.
        if (StringUtils.isEmpty(firstId)) {
            // Only the unbroken run of same-day albums directly above this position is checked, so
            // the result assumes a day's albums sit next to each other in the list. Example:
            // albums at positions 3, 4 and 5 share a day and row 5 is bound first; first moves
            // from 5 to 4 to 3 and stops because position 2 differs, so row 5 is hidden and album
            // 3's id is stored.
            int first = position;
            while (first > 0 && day.equals(DateUtils.longToYYYY_MM_DD(albums.get(first - 1).getCreatetime()))) {
                first--;
            }
            holder.rootLayout.setVisibility(first == position ? View.VISIBLE : View.GONE);
            dayFirstAlbum.put(day, "" + albums.get(first).getId());
        } else {
            // Ids are compared as strings because the map stores them as strings.
            if (firstId.equals("" + albums_current.getId())) {
                holder.rootLayout.setVisibility(View.VISIBLE);
            } else {
                holder.rootLayout.setVisibility(View.GONE);
            }
        }
        // The day text is set even on hidden headers, so a recycled row that becomes a header
        // already shows the right day.
        holder.nameView.setText(day);


        // 几岁几月处理
        holder.dateView.setText(DateUtils.getOldYear(this.babyBirthday, albums_current.getCreatetime()));
        // Shows the time of day of the same create time used for the header.
        holder.countView.setText(DateUtils.longToHHSS(albums_current.getCreatetime()));

        // 名字处理
        if (StringUtils.isEmpty(albums_current.getContent())) {
            holder.tagView.setVisibility(View.GONE);

        } else {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(albums_current.getContent() == null ? "" : albums_current.getContent());
        }
        // 身高体重处理
        holder.descView.setText(albums_current.getHeight() == 0 ? "" : "身高:" + albums_current.getHeight() + "(cm)");
        holder.timeView.setText(albums_current.getWeight() == 0 ? "" : "体重:" + albums_current.getWeight() + "(kg)");

        QQ360Log.e("孩子相册  ....", " 体重.. .." + albums_current.getWeight());
        // 头像
        if (albums_current.getIsopen() != null && albums_current.getIsopen() == QQ360AblumsProperty.QQ360AblumsPropertyOpen.value()) {
            //公开
            holder.lockImage.setImageResource(R.drawable.ic_online);
        } else {
            //私有
            holder.lockImage.setImageResource(R.drawable.ic_offline);
        }
        // 评论
        holder.commentView.setText("发自 " + albums_current.getUsername());
        // A missing like count is shown as zero.
        holder.likeButton.setText(albums_current.getLikecount() == null ? "喜欢(0)" : "喜欢(" + albums_current.getLikecount() + ")");


        // The file list must not be null, because the loop below would throw on it.
        List<Tb_Albums_File> files = albums_current.getFileList();

        List<String> data = new ArrayList<String>();
        for (Tb_Albums_File item : files) {
            data.add(item.getFileUrl());
        }
        // With exactly four images, blanks are added at index 2 and at the end, giving six cells
        // in three columns. Example: a, b, c, d becomes a, b, "", c, d, "", so the images show as
        // two rows of two.
        if (files.size() == 4) {
            data.add(2, "");
            data.add("");
        }
        holder.gridView.setNumColumns(3);
        // A new image adapter is made on every bind, so the grid always shows this album's images
        // even on a recycled row.
        CommonImageAdapter adapter = new CommonImageAdapter(context, data);
        holder.gridView.setAdapter(adapter);
        // The listener gets the same list as the grid, blanks included, so click positions match
        // the cells.
        holder.gridView.setOnItemClickListener(new ImageItemClickListener(this, data));


        // The tag carries the bound album to the listener, so a recycled row always acts on its
        // current album.
        holder.likeButton.setTag(albums_current);
        holder.likeButton.setOnClickListener(new AlbumLikeClickListener(this));
        if (canDelete) {
            holder.shareView.setVisibility(View.VISIBLE);

        } else {
            holder.shareView.setVisibility(View.GONE);
        }
        holder.shareView.setTag(albums_current);
        holder.shareView.setVisibility(View.VISIBLE);
        holder.shareView.setOnClickListener(new AlbumShareClickListener(this));



        // 公开/私有头像
        holder.lockImage.setEnabled(canDelete);
        // A new listener is attached on each bind with the current album, replacing the one from
        // the row's previous album.
        holder.lockImage.setOnClickListener(new AlbumOpenToggleClickListener(this, albums_current));

        // avatarImage 占位
        holder.avatarImage.setVisibility(View.INVISIBLE);
        return convertView;
    }

    /**
     * Sends a like for the album as the given user, with the logged-in family code.
     */
    final void likeAlbum(Tb_Albums albums, final String userid) {
        // Needs a logged-in user entity, because its family code is read without a null check.
        Long myfamilycode = AccountDataService
                .getInstance().getLoginUserEntity().getFamilycode();

        // The album id and family code are sent as strings, and the callback receives both this
        // adapter and the album.
        AlbumsDataService.like("" + albums.getId(), userid, ""
                + myfamilycode, 0, new AlbumLikeResultCallback(this, albums));
    }

    final void shareToClass(String albumId) {
        // Shows a loading prompt before the request starts.
        AlertPromptManager.getInstance().showLoadingWithMessage((Activity) context, "分享中...");
        Long myfamilycode = AccountDataService
                .getInstance().getLoginUserEntity().getFamilycode();

        AlbumsDataService.shareToClassAlbums(albumId, AccountDataService
                .getInstance().getChildCurrentClassId(), myfamilycode + "", new AlbumShareResultCallback(this));
    }

    /**
     * Emptying the map first makes every header decision be worked out again against the new list
     * contents.
     */
    @Override
    public void notifyDataSetChanged() {
        dayFirstAlbum.clear();
        super.notifyDataSetChanged();
    }

}
