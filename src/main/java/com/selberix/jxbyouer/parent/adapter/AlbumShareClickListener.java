/*
 * Handles a share tap. It builds a title, description, thumbnail URL and link from the album in
 * the view's tag, then opens the four-way share dialog, whose class-sharing flag is set only when
 * the account has a current class id.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.app.Activity;
import android.view.View;

import com.selberix.jxbyouer.common.utils.ShareManagerDialog;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.umeng.analytics.MobclickAgent;

class AlbumShareClickListener implements View.OnClickListener {
    final AlbumsAdapter albumsAdapter;

    AlbumShareClickListener(AlbumsAdapter adapter) {
        super();
        this.albumsAdapter = adapter;
    }

    public void onClick(View v) {
        Tb_Albums albums = (Tb_Albums) v.getTag();
        String title = albums.getChildname() + "的亲亲记";
        // Null content falls back to text built from the child's name.
        String descri = albums.getContent() == null ? albums.getChildname()
                + "在家园宝幼儿园发布了照片" : albums.getContent();
        String linkUrl = albums.getShareURL();
        String imageUrl = albums.getFileList().get(0).getFileUrl();
        // The thumbnail name inserts _150x150 before the last dot, so a.jpg becomes a_150x150.jpg.
        // The file list needs a first entry whose URL contains a dot, or this throws.
        String imageSuffix = imageUrl.substring(imageUrl.lastIndexOf("."));
        imageUrl = imageUrl.substring(0, imageUrl.lastIndexOf(".")) + "_150x150"
                + imageSuffix;
        boolean isSharToClass = StringUtils
                .isEmpty(AccountDataService
                        .getInstance().getChildCurrentClassId()) == true ? false
                : true;
        ShareManagerDialog.showFourShareDialog(
                (Activity) albumsAdapter.context, albums.getId() + "", title,
                descri, imageUrl, linkUrl, null, isSharToClass,
                new AlbumShareDialogCallback(this));
        MobclickAgent.onEvent(albumsAdapter.context, "share_albums");
    }
}
