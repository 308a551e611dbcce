/*
 * Builds and submits a photo post made of up to nine photos, text, height, weight, a date and
 * tags. Photos enter photoList from four sources: camera capture (request 1004), an edited list
 * (1001), a full-screen gallery that returns the paths it kept (10020), and a bitmap saved by
 * saveBitmap. The adapter is notified after each change. Tags come from three places: the spinner
 * filled from tagNameArray, the radio buttons filled from tagList, and the free tags returned by
 * request 10030. postAlbums checks that at least one photo is present, shows a loading prompt and
 * starts UploadAlbumsRunnable on a new thread. uploadAlbums builds a Tb_Albums and a
 * FileUploadInfo list and posts them to the UI thread through UploadStartTask. The listeners and
 * tasks are constructed with this activity.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.ImageGridViewAdapter;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.FlowLayout;
import com.selberix.jxbyouer.common.view.FlowRadioGroup;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Tag;
import com.selberix.jxbyouer.entity.Tb_TagTwo;
import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : PostAlbumsActivity <br>
 * Description : 发布亲亲秀 <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class PostAlbumsActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static final int NONE = 0;
    public static final int PHOTOHRAPH = 1;
    public static final int PHOTORESOULT = 3;
    public static final int PHOTOZOOM = 2;

    ImageView tagHintImage;

    /**
     * 要用到的控件
     */
    Bitmap bitmapCache;
    public static Bitmap bimap;
    //图片url
    String url;
    FlowLayout tagFlowLayout;
    FlowRadioGroup tagRadioGroup;

    private EditText contentEdit;
    private NoScrollGridView photoGridView;
    private EditText heightEdit;
    private EditText weightEdit;
    RelativeLayout dateLayout;
    TextView dateText;
    ImageView dateIcon;

    LinearLayout photoContainer;
    private Spinner tagSpinner;

    private ImageButton submitButton;

    String cameraFileName;
    /**
     * Backing list handed to photoAdapter; every change made to it in this file is followed by
     * notifyDataSetChanged so the grid matches.
     */
    List<PhotoInfo> photoList;
    ImageGridViewAdapter photoAdapter;
    /**
     * Filled together with tagIds from the 10030 result; addTagViews loops over tagNames.size()
     * and reads tagIds at the same index, so tagIds must be at least as long.
     */
    private List<String> tagNames;
    List<String> tagIds;
    ViewGroup.MarginLayoutParams tagLayoutParams;
    SimpleAdapter tagAdapter;
    Constant.QQ360SchoolType schoolType;

    /**
     * Spinner entries; initTagSpinner gives each entry the id index + 1, so "未选择" is 1, "亲子秀" is 2
     * and "智:探索专注" is 11.
     */
    private String[] tagNameArray = {"未选择", "亲子秀", "多才多艺", "糗大了", "爱学习", "萌萌哒", "仁:孝敬感恩", "义:勤劳勇敢", "礼:礼貌节俭", "信:自信包容", "智:探索专注"};  //班级标签显示
    List<Tb_Tag> tagItems = new ArrayList<Tb_Tag>();                                //班级标签bean
    List<Tb_TagTwo> tagList;                                                        //多才多艺标签

    Boolean isPublic = false;     //是否公开到亲亲秀

    /**
     * initTagSpinner overwrites this with 1, the first spinner item; uploadAlbums turns any name
     * containing "未选择" back into 9999.
     */
    Long tagId = 9999l;  //默认标签ID
    String tagName = "未选择";  //默认标签Name

    /**
     * -1 means none; any other value makes uploadAlbums append it to taglist and send cgid 3.
     */
    long albumsTypeId = -1l; //亲子活动ID

    /**
     * Comma-joined tag ids that become the album's taglist; cleared and rebuilt in place on each
     * upload.
     */
    private StringBuffer tagBuffer = new StringBuffer();  //标签ID拼接

    Calendar calendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateSetListener = new AlbumDateSetListener(this);

    Handler handler = new PostAlbumsHandler(this);
    /**
     * Started on a new thread in onCreate only when the intent carries a "url" extra.
     */
    private Runnable loadRunnable = new DecodeBitmapTask(this);

    //多才多艺标签
    final void addTagRadioButtons() {
        // One button per tagList entry, none when the list is empty. Each button's id is its
        // index, so a checked id of 2 corresponds to tagList.get(2).
        for (int i = 0; i < tagList.size(); i++) {
            RadioButton tagButton = new RadioButton(this);
            tagButton.setText(tagList.get(i).getTagname());
            tagButton.setId(i);

            tagButton.setButtonDrawable(2131558974);
            tagButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tagButton.setTextColor(getResources().getColor(R.color.themecolor));
            tagButton.setBackgroundResource(R.drawable.tag_selected_bg);

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 0, 0);
            tagButton.setLayoutParams(layoutParams);
            // Each button gets its own listener that holds a reference to that same button.
            tagButton.setOnClickListener(new RadioUncheckClickListener(this, tagButton));

            tagRadioGroup.addView(tagButton);
        }
    }

    //保存图片
    final void saveBitmap(Context context, Bitmap bitmap) {
        // mkdirs also creates missing parent folders; the directory lives under the external
        // storage root.
        File appDir = new File(Environment.getExternalStorageDirectory(), "/Jxbyouer/Image");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file is named after the current time in milliseconds, for example "<millis>.jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream. The JPEG is written at quality 80, and the
        // PhotoInfo is added only if no IOException is raised before this point.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setChoose(true);
            QQ360Log.e("", "----------哈哈："+Environment.getExternalStorageDirectory() + "/Jxbyouer/Image/" + fileName);
            photoInfo.setPath_absolute(Environment.getExternalStorageDirectory() + "/Jxbyouer/Image/" + fileName);
            // An image id of -1 is sent as the upload file name "-1", because uploadAlbums uses
            // image_id + "" as the name.
            photoInfo.setImage_id(-1);
            photoInfo.setPath_file("file://"+Environment.getExternalStorageDirectory() + "/Jxbyouer/Image/" + fileName);
            photoList.add(photoInfo);
            photoAdapter.notifyDataSetChanged();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //发送广播通知媒体库扫描新文件
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getAbsolutePath())));
    }

    /**
     * 添加添加标签按钮
     */
    private void addAddTagButton() {
        // These margins are set on the shared tagLayoutParams object, which addTagViews reuses
        // later, so this must run first (onCreate does so).
        tagLayoutParams.leftMargin = 5;
        tagLayoutParams.rightMargin = 5;
        tagLayoutParams.topMargin = 5;
        tagLayoutParams.bottomMargin = 5;

        TextView textView = new TextView(PostAlbumsActivity.this);
        textView.setText("添加标签");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(getResources().getColor(R.color.themecolor));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.tagprintbackground));
        textView.setOnClickListener(new TagPickClickListener(this));

        tagFlowLayout.addView(textView, tagLayoutParams);
    }

    /**
     * 添加标签文字
     */
    private void addTagViews() {
        // The caller clears tagFlowLayout beforehand. Each tag view stores its id string as its
        // view tag, taken from the same index in tagIds.
        for (int i = 0; i < tagNames.size(); i++) {
            TextView textView = new TextView(PostAlbumsActivity.this);
            textView.setText(tagNames.get(i));
            textView.setTag(tagIds.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(getResources().getColor(R.color.themecolor));
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.tagprintbackground));
            textView.setOnClickListener(new TagRemoveClickListener(this, textView));

            tagFlowLayout.addView(textView, tagLayoutParams);
        }
        // Appended after the tags so the add button always stays last in the flow.
        TextView textView = new TextView(PostAlbumsActivity.this);
        textView.setText("添加标签");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(getResources().getColor(R.color.themecolor));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.tagprintbackground));
        textView.setOnClickListener(new TagClickListener(this));

        tagFlowLayout.addView(textView, tagLayoutParams);
    }

    //初始化标签选择Spinner
    private void initTagSpinner() {
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();

        // tagItems starts empty and is only appended to here, so repeated calls would duplicate
        // the entries.
        for (int i = 0; i < tagNameArray.length; i++) {
            Tb_Tag t = new Tb_Tag();
            t.setTagname(tagNameArray[i]);
            t.setId((long) (i + 1));
            tagItems.add(t);
        }
        for (int i = 0; i < tagItems.size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("name", tagItems.get(i).getTagname());
            map.put("tagid", tagItems.get(i).getId());
            mapList.add(map);
        }

        // Selects the first item, giving tagId 1 and tagName "未选择".
        if (tagItems != null && tagItems.size() > 0) {
            tagId = tagItems.get(0).getId();
            tagName = tagItems.get(0).getTagname();
        }

        // Only the "name" key is bound to tvName; "tagid" stays in each map for whoever reads the
        // selection.
        tagAdapter = new SimpleAdapter(this, mapList, R.layout.view_text, new String[]{"name"}, new int[]{R.id.tvName});
        tagSpinner.setAdapter(tagAdapter);
        tagSpinner.setOnItemSelectedListener(new TagItemSelectedListener(this));

        // The same mapList the adapter reads is handed to the result listener together with this
        // activity.
        AlbumsDataService.getTagelist(new TagListResultListener(this, mapList));
    }

    private void initHeaderButtons() {
        backText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);

        // backText is wired to cancel and rightText to post.
        backText.setOnClickListener(new CancelClickListener(this));
        rightText.setOnClickListener(new PostButtonClickListener(this));
    }

    /**
     * 发布亲亲秀
     */
    final void postAlbums() {
        // Needs at least one photo. A null or empty list shows a prompt and never starts the
        // thread.
        if (photoList == null || photoList.size() < 1) {
            AlertPromptManager.getInstance().showAutoDismiss("您必须选择至少一张照片");
            return;
        }

        // The loading prompt is shown before the worker thread starts, so it is already visible
        // while the upload is prepared.
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "发布中,请稍后...");
        QQ360Log.e("tag","starttime="+System.currentTimeMillis());
        new Thread(new UploadAlbumsRunnable(this)).start();
    }

    //上传图片准备
    final void uploadAlbums() {
        if (!NetworkUtils.isCanConnectQQin360ApiUrl()) {
            // runOnUiThread lets the prompt be shown even when this method runs on a worker
            // thread.
            runOnUiThread(new NetworkStatusPromptTask(this));
        } else {
            QQ360Log.e("tag",  "starttime1="+System.currentTimeMillis());

            MobclickAgent.onEvent(this, "albums_post_ok");
            // tagIds stays null until a 10030 result arrives. An earlier attempt's ids are dropped.
            tagBuffer.setLength(0);
            // With no 10030 result the buffer stays empty. With ids "5" and "8" it becomes "5,8,",
            // because a comma follows every id.
            if(tagIds == null)
            {
                tagBuffer.append("");
            }else
            {
                for (int i = 0;i < tagIds.size();i++)
                {
                    tagBuffer.append(tagIds.get(i)).append(",");
                }
            }

            List<FileUploadInfo> listFile = new ArrayList<FileUploadInfo>();
            // One FileUploadInfo per photo, in grid order; the name is the image id as text.
            for (PhotoInfo item : photoList) {
                FileUploadInfo temp = new FileUploadInfo();
                temp.setFileName(item.getImage_id() + "");
                temp.setPath_absolute(item.getPath_absolute());
                listFile.add(temp);
            }

            LoginUserEntity personalInfo = AccountDataService.getInstance().getLoginUserEntity();
            Tb_Albums alb = new Tb_Albums();

            alb.setChildid(AccountDataService.getInstance().getUserChildren().getId());
            alb.setAlbumstype(0);
            // Long.parseLong throws NumberFormatException if the stored class id is not numeric.
            alb.setClassid(Long.parseLong(AccountDataService.getInstance().getChildCurrentClassId()));
            alb.setClickcount(0);
            alb.setSchoolid(AccountDataService.getInstance().getChildSchooolid_current());
            alb.setComcount(0);

            String contentString = contentEdit.getText().toString();
            alb.setContent(contentString == null ? "" : contentString);
            alb.setCreatetime(System.currentTimeMillis());
            alb.setFamilycode(personalInfo.getFamilycode());

            int weight = 0;
            String sweight = weightEdit.getText().toString();
            String dateStr = dateText.getText().toString();
            String timeFormat = "HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
            Date d = new Date();
            String dateFormat = "yyyy年MM月dd日 HH:mm:ss";
            // The chosen day, in the "yyyy年MM月dd日" form that onCreate writes, is joined with the
            // current clock time. Because the parse keeps only whole seconds, picking today gives
            // a moment no later than d and passes the check below.
            dateStr = dateStr+" "+sdf.format(d);

            Date dd = DateUtils.stringToDate(dateStr, dateFormat);
            // Text that cannot be parsed falls back to the current moment.
            if(dd == null)
            {
                dd = new Date();
            }
            // A day after today gives a moment after d, so the post is refused with a prompt.
            if(dd.after(d))
            {
                AlertPromptManager.getInstance().showAutoDismiss("请输入有效的日期"+dd.toString());
                return;
            }
            // Empty or non-numeric weight stays 0; height below is handled the same way.
            try {
                weight = Integer.parseInt(sweight);
            } catch (Exception ex) {
            }
            alb.setWeight(weight);


            int height = 0;
            String sheight = heightEdit.getText().toString();
            try {
                height = Integer.parseInt(sheight);
            } catch (Exception ex) {
            }
            alb.setHeight(height);
            alb.setIscomment(0);

            // Selecting the first spinner entry (id 1) is sent as tag 9999 rather than 1.
            if(tagName != null
                    && tagName.indexOf("未选择") != -1)
            {
                tagId = Long.valueOf("9999");
            }
            // isopen 0 is sent when isPublic is true. A private post always gets tag id 9999 and
            // the name "未选择".
            if(isPublic == true)
            {
                alb.setIsopen(0);

            }else
            {
                alb.setIsopen(1);
                tagId = Long.valueOf("9999");
                tagName = "未选择";
            }
            alb.setTagName(tagName);
            alb.setLikecount(0);
            // Replaces the creation time set earlier with the chosen date.
            alb.setCreatetime(dd.getTime());

            long cgid = 0;
            // Example: with taglist "5,8," and albumsTypeId 7 the result is "5,8,,7"; with no tags
            // it is ",7".
            if(albumsTypeId != -1)
            {
                cgid = 3;
                tagBuffer.append(",").append(albumsTypeId);
            }
            alb.setTagid(tagId);
            alb.setTitle("");
            alb.setTaglist(tagBuffer+"");
            alb.setCgid(cgid);
            alb.setUpdateTime(System.currentTimeMillis());
            alb.setUserid(personalInfo.getUid());
            alb.setUsername(personalInfo.getUsername());

            ForUploadEntity forUploadEntity = new ForUploadEntity(listFile, alb);
            QQ360Log.e("tag",  "endtime1="+System.currentTimeMillis());

            // The finished entity is handed to the UI thread to start the upload.
            runOnUiThread(new UploadStartTask(this, forUploadEntity));                           //开始进入上传
        }
    }

    /**
     * 第一次进入自动加载标签
     */
    private void loadTabList() {
        // Channel "3" is fixed. The school type is converted to its value and back through valueOf
        // before it is passed on.
        String channelId = "3";
        AlbumsDataService.getTablist(channelId,
                Constant.QQ360SchoolType.valueOf(schoolType.value()), new TagListParseListener(this));
    }

    /**
     * 调用系统相机
     */
    final void takePhoto() {
        // The name is kept in cameraFileName so the 1004 result can find the file the camera
        // writes to via EXTRA_OUTPUT.
        cameraFileName = DateUtils.getDate() + ".jpg";
        File out = new File(Constant.System_camera_path + cameraFileName);
        Uri uri = Uri.fromFile(out);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1004);
    }

    /**
     * Gives a stream only for an HTTP 200 reply, with a 10-second connect timeout. Any other code
     * disconnects and returns null; a caller that gets a stream must close it.
     */
    protected InputStream getImageStream(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            return conn.getInputStream();       //获取网络图片输入字节流
        }
        conn.disconnect();
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理图片编辑回来
        if (requestCode == 1001
                && resultCode == RESULT_OK) {

            // Request 1001 replaces all photos with the returned list, but only when that list is
            // non-empty.
            Bundle bundle = data.getExtras();
            PhotoSerializable photoSerializable = (PhotoSerializable) bundle.getSerializable("photoSerializable");
            List<PhotoInfo> list = photoSerializable.getList();
            if(list.size() > 0)
            {
                photoList.clear();
                photoList.addAll(list);
                photoAdapter.notifyDataSetChanged();
            }
            //处理拍照回来
        } else if (requestCode == 1004
                && resultCode == RESULT_OK) {

            // Adding the camera photo is delayed by 500 ms on a new Handler.
            new Handler().postDelayed(new CameraPhotoAddTask(this), 500);

        } else if (requestCode == 10020
                && resultCode == RESULT_OK) {

            ArrayList<String> selectImageList = data.getExtras().getStringArrayList("select");
            // An empty selection from the gallery removes every photo.
            if( selectImageList.size() == 0)
            {
                photoList.clear();
            }else
            {
                ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
                // The list is rebuilt in the returned order. For example, photos A, B, C with a
                // returned [C, A] become C, A; paths that match no photo are skipped.
                for(String path : selectImageList)
                {
                    for(PhotoInfo info : photoList)
                    {
                        if(info.getPath_file().equals(path))
                        {
                            photoInfos.add(info);
                            break;
                        }
                    }
                }
                photoList.clear();
                photoList.addAll(photoInfos);
            }
            photoAdapter.notifyDataSetChanged();

        } else if (requestCode == 10030
                && resultCode == RESULT_OK) {
            tagNames = new ArrayList<>();
            tagIds = new ArrayList<>();
            // Clearing first matters because addTagViews appends its own add button; without it
            // the old tags and button would remain.
            tagFlowLayout.removeAllViews();

            tagNames = data.getExtras().getStringArrayList("tags");
            tagIds = data.getExtras().getStringArrayList("ids");
            addTagViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backText.setVisibility(View.VISIBLE);
        backText.setText("亲亲记");
        ButterKnife.inject(this);
        setContentView(R.layout.activity_post_albums);

        // A non-null "url" extra starts the decode task on a background thread.
        url = getIntent().getStringExtra("url");
        if (url != null) {
            new Thread(loadRunnable).start();
        }

        // Must be set before loadTabList, which reads schoolType.
        schoolType = Constant.QQ360SchoolType.valueOf(AccountDataService.getInstance().getChildSchooolidType_current());

        contentEdit = (EditText) findViewById(R.id.tv_content);
        dateText = (TextView) findViewById(R.id.tv_date);
        heightEdit = (EditText) findViewById(R.id.et_height);
        weightEdit = (EditText) findViewById(R.id.et_weight);

        photoContainer = (LinearLayout) findViewById(R.id.addImageLayout);
        photoGridView = (NoScrollGridView) findViewById(R.id.upload_grid);
        tagFlowLayout = (FlowLayout) findViewById(R.id.flowlayout);
        tagRadioGroup = (FlowRadioGroup) findViewById(R.id.flowRadioGroup);

        // Created before addAddTagButton, which writes margins into it.
        tagLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        addAddTagButton();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date(System.currentTimeMillis());
        // Starts at today's date, in the exact pattern that uploadAlbums parses.
        dateText.setText(sdf.format(d));
        dateText.setOnClickListener(new DatePickClickListener(this));

        // photoList must exist before the adapter is built over it; the adapter is given a limit
        // of 9.
        photoList = new ArrayList<PhotoInfo>();
        initHeaderButtons();

        photoAdapter = new ImageGridViewAdapter(this, photoList, 9);
        photoGridView.setAdapter(photoAdapter);
        photoGridView.setOnItemClickListener(this);

        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);
        dateIcon = (ImageView) findViewById(R.id.iv_date);
        tagHintImage = (ImageView) findViewById(R.id.tag_hint);
        tagSpinner = (Spinner) findViewById(R.id.tag_spinner);

        dateLayout.setOnClickListener(new ToggleClickListener(this));

        // initTagSpinner needs tagSpinner, which is looked up just above.
        initTagSpinner();
        loadTabList();

        tagRadioGroup.setOnCheckedChangeListener(new TagCheckedChangeListener(this));

        submitButton = (ImageButton) findViewById(R.id.btn_post_album);
        submitButton.setOnClickListener(new EmptyClickListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Below nine photos the grid has an extra add cell at position photoList.size(). With 3
        // photos, positions 0 to 2 open the gallery and position 3 opens the source dialog. With 9
        // photos every cell opens the gallery.
        if (photoList.size() == 9 || position != photoList.size())
        //查看图片
        {
            /**
             * 收集所有图片的路径，传入全屏浏览页面
             * */
            Intent intent = new Intent(this, FullScreenImageGalleryActivity.class);

            ArrayList<String> seletImageIds= new ArrayList<>();
            for (PhotoInfo info : photoList)
            {
                seletImageIds.add(info.getPath_file());
            }
            intent.putStringArrayListExtra("images", seletImageIds);
            intent.putExtra("position", position);
            // Request 10020 returns the paths still selected; onActivityResult filters photoList
            // by them.
            startActivityForResult(intent, 10020);
        }
        else//添加图片
        {
            // Item 0 is the camera and item 1 is local pictures.
            new AlertDialog.Builder(this).setItems(new String[]{"拍照", "选择本地图片"}, new AlbumSourceDialogListener(this)).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
