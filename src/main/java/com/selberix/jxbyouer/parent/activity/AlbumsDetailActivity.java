/*
 * Detail screen for one album entry, passed in as the serializable "albums" extra. onCreate builds
 * a list header with the text, photo grid, visitor grid and action buttons, attaches it above the
 * comment list and shows the passed data. It then starts three loads: the photos, the first
 * comment page and the child's recent visitors. Replies come back through listener objects built
 * from this activity, which reach its package-private lists and methods such as onDetailLoaded and
 * showFiles. Each action (comment, like, privacy, tag, delete, forward) shows a loading prompt
 * where needed and sends one AlbumsDataService request.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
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
import android.widget.PopupMenu;
import android.widget.TextView;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.CommonImageAdapter;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.parent.adapter.AlbumsCommentAdapter;
import com.selberix.jxbyouer.parent.adapter.TagAdapter;
import com.selberix.jxbyouer.parent.adapter.VisitorAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : AlbumsDetailActivity <br>
 * Description : 亲亲记详情（图片、评论、访客、标签） <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class AlbumsDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 当前亲亲记
     */
    Tb_Albums albums;

    /**
     * Application context, used to send the open-state broadcast in onDetailLoaded.
     */
    Context app;
    Handler handler = new AlbumsDetailHandler(this);

    @InjectView(R.id.comment_panel)
    View commentPanel;
    @InjectView(R.id.comment_edittext)
    EditText commentEditText;

    TextView contentText;
    TextView timeText;
    TextView tagText;
    TextView likeBtn;
    TextView commentButton;
    TextView visitorHintText;
    View visitorLayout;

    /**
     * albumsFileList is the source list. fileUrls is rebuilt from it by showFiles and backs the
     * image grid, so change albumsFileList first and then call showFiles.
     */
    List<Tb_Albums_File> albumsFileList;
    /**
     * 图片地址，由 albumsFileList 生成，供图片表格显示
     */
    List<String> fileUrls;
    BaseAdapter filesAdapter;
    List<Tb_Albums_Comment> commentList;
    BaseAdapter adapter;
    List<Tb_Children_Visitor> visitorList;
    BaseAdapter visitorAdapter;
    List systemTags;
    PopupMenu popupMenu;
    boolean settingPrivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums_detail);
        ButterKnife.inject(this);
        app = getApplicationContext();

        // Every later step reads this object, so the extra is required.
        albums = (Tb_Albums) getIntent().getSerializableExtra("albums");

        backText.setVisibility(View.VISIBLE);
        backText.setText("亲亲记");
        backText.setOnClickListener(new AlbumsDetailBackClickListener(this));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.more_btn_bg);
        rightButton.setOnClickListener(new AlbumsMoreClickListener(this));

        findViewById(R.id.comment_hide).setOnClickListener(new HidePanelClickListener(this));

        // Inflated with no parent. It becomes the comment list's header below, so the photos,
        // visitors and buttons scroll together with the comments.
        View header = getLayoutInflater().inflate(R.layout.albums_detail_list_header, null);
        contentText = (TextView) header.findViewById(R.id.albums_content);
        timeText = (TextView) header.findViewById(R.id.albums_time);
        tagText = (TextView) header.findViewById(R.id.albums_tag);
        likeBtn = (TextView) header.findViewById(R.id.like_btn);
        likeBtn.setOnClickListener(new LikeClickListener(this));
        commentButton = (TextView) header.findViewById(R.id.comment_btn);
        commentButton.setOnClickListener(new CommentClickListener(this));
        header.findViewById(R.id.forward_btn).setOnClickListener(new ForwardClickListener(this));
        header.findViewById(R.id.tag_btn).setOnClickListener(this);
        visitorHintText = (TextView) header.findViewById(R.id.visitor_hint);
        visitorLayout = header.findViewById(R.id.visitor_layout);
        // Both the visitor area and its hint get a RecentVisitorClickListener, so a tap on either
        // is handled the same way.
        visitorLayout.setOnClickListener(new RecentVisitorClickListener(this));
        visitorHintText.setOnClickListener(new RecentVisitorClickListener(this));

        // Copied into a list owned by this activity, so the clear and addAll in onDetailLoaded
        // never touch the passed entry's own list; a null file list starts empty.
        albumsFileList = new ArrayList<Tb_Albums_File>();
        if (albums.getFileList() != null) {
            albumsFileList.addAll(albums.getFileList());
        }
        fileUrls = new ArrayList<String>();
        // After fileUrls is handed to the adapter it is only cleared and refilled, never
        // reassigned.
        filesAdapter = new CommonImageAdapter(this, fileUrls);
        GridView filesGrid = (GridView) header.findViewById(R.id.files_gridview);
        filesGrid.setAdapter(filesAdapter);
        filesGrid.setOnItemClickListener(this);

        visitorList = new ArrayList<Tb_Children_Visitor>();
        visitorAdapter = new VisitorAdapter(this, visitorList);
        ((GridView) header.findViewById(R.id.visitor_gridview)).setAdapter(visitorAdapter);

        commentList = new ArrayList<Tb_Albums_Comment>();
        adapter = new AlbumsCommentAdapter(this, commentList);
        ListView listView = (ListView) findViewById(R.id.comment_listview);
        // Passing false keeps the header from being a selectable list item; it is added before
        // setAdapter.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(adapter);

        // Shows the passed data at once, before any server reply arrives.
        showAlbums();
        showFiles();

        // The loads start only after every list and adapter exists, since their listeners are
        // built from this activity. The id goes out as text through concatenation.
        AlbumsDataService.getAlbumsFileList(albums.getId() + "", new AlbumsFilesLoadListener(this));
        // Comment pages are numbered from 1.
        refreshComments(albums.getId() + "", 1);
        AlbumsDataService.totallastvisitorlist(albums.getChildid() + "", new AlbumsVisitorLoadListener(this));
    }

    /**
     * 显示亲亲记的文字、时间、标签和喜欢/评论数
     */
    final void showAlbums() {
        contentText.setText(albums.getContent() == null ? "" : albums.getContent());
        timeText.setText(DateUtils.longTimeToString(albums.getCreatetime(), "yyyy-MM-dd HH:mm"));
        // An empty tag name, or the 未选择 placeholder, hides the tag label.
        if (StringUtils.isEmpty(albums.getTagName()) || "未选择".equals(albums.getTagName())) {
            tagText.setVisibility(View.GONE);
        } else {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(albums.getTagName());
        }
        // Null counts show as 0: a null likecount gives 喜欢(0), and 3 gives 喜欢(3).
        likeBtn.setText("喜欢(" + (albums.getLikecount() == null ? 0 : albums.getLikecount()) + ")");
        commentButton.setText("评论(" + (albums.getComcount() == null ? 0 : albums.getComcount()) + ")");
    }

    /**
     * 按 albumsFileList 重新生成图片地址并刷新图片表格
     */
    final void showFiles() {
        // Rebuilds from scratch, so repeated calls never duplicate URLs. Each file gives one URL
        // in the same order, so a grid position indexes both lists.
        fileUrls.clear();
        for (Tb_Albums_File file : albumsFileList) {
            fileUrls.add(file.getFileUrl());
        }
        filesAdapter.notifyDataSetChanged();
    }

    /**
     * 重新读取的亲亲记详情：显示它，并通知列表它的公开状态
     */
    final void onDetailLoaded(Tb_Albums detail) {
        // Replaces the whole entry, so later actions use the fresh id, counts and tag.
        albums = detail;
        showAlbums();
        // A reply with a null or empty file list keeps the photos already shown instead of
        // clearing the grid.
        if (detail.getFileList() != null && detail.getFileList().size() > 0) {
            albumsFileList.clear();
            albumsFileList.addAll(detail.getFileList());
            showFiles();
        }
        // Both extras are sent as strings, so receivers must read them with getStringExtra.
        Intent intent = new Intent("com.selberix.jxb.changeisopen.albums.success");
        intent.putExtra("albumsid", "" + detail.getId());
        intent.putExtra("isopen", "" + detail.getIsopen());
        app.sendBroadcast(intent);
    }

    /**
     * 重新读取亲亲记详情
     */
    final void getNewMomentDetail(int albumsId) {
        // Takes an int id, matching the intValue() narrowing used when the setting listeners are
        // built.
        AlbumsDataService.getAlbumsDetail(albumsId + "", new AlbumsDetailResultListener(this));
    }

    /**
     * 读取第 page 页评论
     */
    final void refreshComments(String albumsId, int page) {
        AlbumsDataService.getAlbumsComments(albumsId, page, new CommentsLoadListener(this));
    }

    /**
     * 发送评论
     */
    @OnClick(R.id.btn_send)
    final void btn_sendBtnClicked() {
        // Trimmed, so whitespace-only input counts as empty and gets a prompt instead of a
        // request.
        String content = commentEditText.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入评论内容");
            return;
        }
        // The box is cleared as soon as the request is sent, not when it succeeds.
        commentEditText.setText("");
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "评论中...");
        // The logged-in user's uid is sent as the comment author, and CommentResultListener
        // receives the reply.
        AlbumsDataService.commentAlbums(albums.getId() + "",
                AccountDataService.getInstance().getLoginUserEntity().getUid() + "", content, new CommentResultListener(this));
    }

    /**
     * 喜欢这条亲亲记
     */
    final void likeAlbums(Tb_Albums albums, String uid) {
        // Boxed, so the concatenation below turns it into its decimal text.
        Long familycode = AccountDataService.getInstance().getLoginUserEntity().getFamilycode();
        AlbumsDataService.like(albums.getId() + "", uid, familycode + "", 0, new AlbumLikeResultListener(this));
    }

    /**
     * 设置公开状态：open 为 false 时设为私密；classId 为 -1 时不指定班级
     */
    final void setAlbumsOpen(boolean open, int classId) {
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "设置中...");
        // Maps the boolean onto the two QQ360AblumsProperty values: true gives Open, false gives
        // UnOpen.
        Constant.QQ360AblumsProperty property = open ? Constant.QQ360AblumsProperty.QQ360AblumsPropertyOpen
                : Constant.QQ360AblumsProperty.QQ360AblumsPropertyUnOpen;
        // The listener receives the id narrowed with intValue(), so ids must stay within int
        // range, as getNewMomentDetail also takes an int.
        AlbumsDataService.setAlbumsOpen(albums.getId() + "", property, classId,
                new AlbumsSettingResultListener(this, albums.getId().intValue()));
    }

    /**
     * 设为公开
     */
    final void setAlbumsPublic() {
        setAlbumsOpen(true, -1);
    }

    /**
     * 删除这条亲亲记
     */
    final void deleteAlbums() {
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "删除中...");
        AlbumsDataService.deleteAlbums(albums.getId() + "", new AlbumsDeleteResultListener(this));
    }

    /**
     * 分享到孩子当前班级的班级相册
     */
    final void shareToClassAlbums(String albumId) {
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "分享中...");
        Long familycode = AccountDataService.getInstance().getLoginUserEntity().getFamilycode();
        // The target class is read from getChildCurrentClassId at call time. forward checks that
        // it is not empty first; direct callers of this method get no such check.
        AlbumsDataService.shareToClassAlbums(albumId, AccountDataService.getInstance().getChildCurrentClassId(),
                familycode + "", new AlbumsShareResultListener(this));
    }

    /**
     * 转发到班级相册
     */
    final void forward() {
        // Without a current class there is nowhere to share, so a prompt replaces the request and
        // no loading prompt is shown.
        if (StringUtils.isEmpty(AccountDataService.getInstance().getChildCurrentClassId())) {
            AlertPromptManager.getInstance().showAutoDismiss("您还没有加入班级，无法转发");
            return;
        }
        shareToClassAlbums(albums.getId() + "");
    }

    /**
     * 显示系统标签供选择
     */
    final void readTags(List tags) {
        ListView tagListView = new ListView(this);
        tagListView.setAdapter(new TagAdapter(tags, this));
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择标签").setView(tagListView).create();
        // Set after create() because the listener is given the dialog instance along with the
        // tags.
        tagListView.setOnItemClickListener(new TagItemClickListener(this, tags, dialog));
        dialog.show();
    }

    /**
     * 给亲亲记加上标签 tagId
     */
    final void addNewTag(boolean showLoading, Long tagId) {
        // With false, the request is sent without a loading prompt.
        if (showLoading) {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "添加标签中...");
        }
        // Uses the same AlbumsSettingResultListener as the privacy setting, so both kinds of reply
        // go through one handler type.
        AlbumsDataService.addAlbumsTag(albums.getId() + "", tagId + "",
                new AlbumsSettingResultListener(this, albums.getId().intValue()));
    }

    /**
     * 添加标签：先读取系统标签
     */
    @Override
    public void onClick(View v) {
        // This activity is registered as a click listener only on tag_btn, so every call here
        // loads the tag list.
        AlbumsDataService.getTagelist(new AlbumsTagsLoadListener(this));
    }

    /**
     * 点击图片全屏浏览
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, FullScreenImageGalleryActivity.class);
        // Sends a copy of fileUrls. The tapped grid position indexes it directly because showFiles
        // keeps one URL per file, in order.
        intent.putStringArrayListExtra("images", new ArrayList<String>(fileUrls));
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
