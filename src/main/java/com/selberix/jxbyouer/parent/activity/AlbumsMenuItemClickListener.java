/*
 * Handles the album's "more" popup menu, reaching the detail activity through the
 * AlbumsMoreClickListener that opened it. Share builds a title, text and thumbnail URL from the
 * activity's current album for the share dialog, privacy flips the album's open state, and delete
 * asks for confirmation through DeleteConfirmListener.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selberix.jxbyouer.common.utils.ShareManagerDialog;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;

/**
 * @description 亲亲记更多上的选项卡点击事件监听
 */
class AlbumsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final AlbumsMoreClickListener clickListener;

    AlbumsMenuItemClickListener(AlbumsMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // 分享
            case R.id.overflow_share:
                Tb_Albums albums = clickListener.activity.albums;
                String title = albums.getChildname() + "的亲亲记";
                String content;
                if (albums.getContent() == null) {
                    content = albums.getChildname() + "在家校宝幼儿园发布了照片";

                } else {
                    content = albums.getContent();

                }
                String androidurl = albums.getShareURL();

                String picUrl = albums.getFileList().get(0).getFileUrl();

                // Inserts a size suffix before the last dot of the first file's URL, so
                // ".../p.jpg" becomes ".../p_150x150.jpg".
                String thumbPicUrl = picUrl.substring(0,picUrl.lastIndexOf(".")) +"_150x150"+picUrl.substring(picUrl.lastIndexOf("."));

                // The share-to-class button shows only when the account has a current class id;
                // its click comes back through ClassShareListener.
                final boolean isShowShareToClassButton = !StringUtils.isEmpty(AccountDataService.getInstance().getChildCurrentClassId());
                ShareManagerDialog.showFourShareDialog(clickListener.activity,albums.getId()+"",title,content,thumbPicUrl,androidurl,null,isShowShareToClassButton,new ClassShareListener(this));
                break;
            // 设为私密
            case R.id.overflow_privacy:
                // An isopen of 0 sets settingPrivate and calls setAlbumsOpen(false, -1); any other
                // value calls setAlbumsPublic, and each branch relabels the item.
                if (clickListener.activity.albums.getIsopen() == 0) {
                    item.setTitle("设为私密");
                    clickListener.activity.settingPrivate = true;
                    clickListener.activity.setAlbumsOpen(false, -1);
                } else {
                    item.setTitle("设为公开");
                    clickListener.activity.setAlbumsPublic();
                }
                break;
            // 删除
            case R.id.overflow_delete:
                AlertPromptManager.getInstance().showAlertDialog(clickListener.activity, "提示","您确定删除这条亲亲记吗",new DeleteConfirmListener(this));

        }
        // Every item returns false, so the click is reported as not consumed.
        return false;
    }
}
