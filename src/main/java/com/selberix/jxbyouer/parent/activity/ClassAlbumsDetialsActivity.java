/*
 * Shows one class album passed in the "albums" extra. A list header holds author, time, text, a
 * picture grid, like and comment counts and a delete action, and the comment list sits below it.
 * onCreate builds the header and an empty comment list, then requests comments page 1. query,
 * addLike, btn_sendBtnClicked and deleteAlbum are called from the listener classes wired in
 * onCreate. Each passes a result listener that writes back into this activity's package-visible
 * fields. Tapping a picture opens a full-screen gallery at that picture.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.CommonImageAdapter;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.parent.adapter.AlbumsCommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ClassAlbumsDetialsActivity <br>
 * Description : 班级相册详情（图片、喜欢、评论、删除），extra albums <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class ClassAlbumsDetialsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Read from the intent in onCreate and used there without a null check, so the extra must be
     * present.
     */
    Tb_Albums albums;
    /**
     * The application context, used by the delete result listener to send its broadcast.
     */
    Context app;
    /**
     * Shared with the result listeners, which post messages to it from their callbacks.
     */
    Handler handler = new ClassAlbumsDetialsHandler(this);

    /**
     * The comment input panel; the comment result listener makes it invisible after a successful
     * post.
     */
    View commentLayout;
    EditText commentInput;
    TextView likeText;
    TextView commentCountText;

    /**
     * This same list instance is given to AlbumsCommentAdapter. Assigning a new list to the field
     * later would leave the adapter showing the old one.
     */
    List<Tb_Albums_Comment> comments;
    BaseAdapter commentsAdapter;
    /**
     * Picture URLs in the album's file order; the grid adapter and the gallery both index into
     * this list.
     */
    private ArrayList<String> fileUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_albums_detial);
        app = getApplicationContext();
        // getSerializableExtra returns null when the extra is missing, and every later step
        // dereferences albums.
        albums = (Tb_Albums) getIntent().getSerializableExtra("albums");

        backText.setVisibility(View.VISIBLE);
        backText.setText("班级相册");
        backText.setOnClickListener(new ClassAlbumsDetialsBackClickListener(this));

        commentLayout = findViewById(R.id.comment_layout);
        commentInput = (EditText) findViewById(R.id.comment_input);
        findViewById(R.id.comment_close).setOnClickListener(new ClassAlbumsCommentCloseClickListener(this));
        findViewById(R.id.btn_send).setOnClickListener(new ClassAlbumsDetialsSendClickListener(this));

        // The header is inflated without a parent and becomes a non-selectable list header below,
        // so taps on it reach only its own listeners.
        View header = getLayoutInflater().inflate(R.layout.class_albums_detail_list_header, null);
        header.setOnClickListener(new ClassAlbumsDetialsEmptyClickListener(this));
        ((TextView) header.findViewById(R.id.albums_username)).setText("发自 " + albums.getUsername());
        ((TextView) header.findViewById(R.id.albums_time)).setText(DateUtils.longTimeToString(albums.getCreatetime(), "yyyy-MM-dd HH:mm"));
        ((TextView) header.findViewById(R.id.albums_content)).setText(albums.getContent() == null ? "" : albums.getContent());
        likeText = (TextView) header.findViewById(R.id.like_text);
        // A null like count shows as "喜欢(0)"; a count of 7 shows as "喜欢(7)".
        likeText.setText("喜欢(" + (albums.getLikecount() == null ? 0 : albums.getLikecount()) + ")");
        likeText.setOnClickListener(new ClassAlbumsDetialsLikeClickListener(this));
        commentCountText = (TextView) header.findViewById(R.id.comment_count_text);
        commentCountText.setText("评论(" + (albums.getComcount() == null ? 0 : albums.getComcount()) + ")");
        commentCountText.setOnClickListener(new ClassAlbumsDetialsCommentClickListener(this));
        header.findViewById(R.id.delete_text).setOnClickListener(new ClassAlbumsDetialsDeleteClickListener(this));

        fileUrls = new ArrayList<String>();
        // A null file list leaves the grid empty instead of failing.
        if (albums.getFileList() != null) {
            for (Tb_Albums_File file : albums.getFileList()) {
                fileUrls.add(file.getFileUrl());
            }
        }
        GridView filesGrid = (GridView) header.findViewById(R.id.files_gridview);
        filesGrid.setAdapter(new CommonImageAdapter(this, fileUrls));
        filesGrid.setOnItemClickListener(this);

        comments = new ArrayList<Tb_Albums_Comment>();
        commentsAdapter = new AlbumsCommentAdapter(this, comments);
        ListView listView = (ListView) findViewById(R.id.comment_listview);
        // The header is added before setAdapter, the order older Android ListView versions
        // require.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(commentsAdapter);

        // The first page requested is 1, and the album id goes as decimal text.
        query(albums.getId() + "", 1);
    }

    /**
     * 读取第 page 页评论
     */
    final void query(String albumsId, int page) {
        // Each call creates a new load listener bound to this activity, so repeated queries do not
        // share listener state.
        AlbumsDataService.getAlbumsComments(albumsId, page, new ClassAlbumsCommentsLoadListener(this));
    }

    /**
     * 喜欢这条班级相册
     */
    final void addLike(Tb_Albums albums, String uid) {
        // The logged-in user's family code, the album id and the uid are all sent as text.
        Long familycode = AccountDataService.getInstance().getLoginUserEntity().getFamilycode();
        AlbumsDataService.like(albums.getId() + "", uid, familycode + "", 0, new ClassAlbumsLikeResultListener(this));
    }

    /**
     * 发送评论
     */
    final void btn_sendBtnClicked() {
        // Trimming first means input of only spaces counts as empty and is refused with a prompt.
        String content = commentInput.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入评论内容");
            return;
        }
        // The input is cleared before the request, so a failed post does not bring the text back.
        commentInput.setText("");
        // This loading prompt stays up until ClassAlbumsCommentResultListener hides it.
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "评论中...");
        AlbumsDataService.commentAlbums(albums.getId() + "",
                AccountDataService.getInstance().getLoginUserEntity().getUid() + "", content, new ClassAlbumsCommentResultListener(this));
    }

    /**
     * 从班级相册中删除
     */
    final void deleteAlbum() {
        // The prompt stays until ClassAlbumsDeleteResultListener hides it.
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "删除中...");
        // The class id comes from the current child's class as AccountDataService reports it, not
        // from the album.
        ClassCircleDataService.deleteClassAlbums(albums.getId() + "", AccountDataService.getInstance().getChildCurrentClassId(),
                new ClassAlbumsDeleteResultListener(this));
    }

    /**
     * 点击图片全屏浏览
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, FullScreenImageGalleryActivity.class);
        // The grid position lines up with fileUrls because the grid adapter was built on that same
        // list.
        intent.putStringArrayListExtra("images", fileUrls);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
