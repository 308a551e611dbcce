/*
 * Shows a list of cameras whose title and row images depend on the "type" extra (1 for class
 * videos, 2 for school bus monitoring). The list comes either from a "vediolist" string in the
 * intent, handed to VideoListLoadTask, or from a VideoDataService request with VideoListCallback,
 * built from the current account's school, class and child ids. Rows live in
 * EzCameraMessageAdpter, and addCamerasToAdapter appends camera entries to it.
 */
package com.selberix.ysydemo;
import com.selberix.jxbyouer.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.vedio.VideoDataService;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;

import java.util.ArrayList;
import java.util.List;

public class EZCameraMessageActivity extends BaseActivity {
    private ListView listView ;
	EzCameraMessageAdpter adapter = null;

    private String listType;//列表的类型：1.班级视频列表；2.校车监控列表；
	
	EZOpenSDK ezOpenSDK = null;
	List<EZCameraInfo> cameraInfos = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cameralist_page);
        backText.setVisibility(View.VISIBLE);
        //数据载入
        listType = getIntent().getStringExtra("type");
        if ("1".equals(listType)){
            backText.setText("班级视频列表");
        }else if ("2".equals(listType)){
            backText.setText("校车监控列表");
        }else {
            backText.setText("监控列表");
        }
		// initView runs before loadVideoList so the adapter exists before any result is added,
		// since addCamerasToAdapter dereferences it.
		initData();
		initView();
        loadVideoList();

	}
    //加载视频列表
    private void loadVideoList(){
        String videoList = getIntent().getStringExtra("vediolist");
        //Intent中直接传入了视频列表
        if (!StringUtils.isEmpty(videoList)){
            VideoListLoadTask videoListLoadTask = new VideoListLoadTask(this);
            videoListLoadTask.execute(videoList);
        }else {
           //网络请求返回视频列表
            if (!StringUtils.isEmpty(listType)){
                // The "" + concatenation turns the school and child ids into the strings the
                // request takes.
                requestClassVideos(""+ AccountDataService.getInstance().getChildSchooolid_current(),
                        AccountDataService.getInstance().getChildCurrentClassId(),
                        ""+AccountDataService.getInstance().getUserChildren().getId(),
                        listType);
            }
        }
    }

//网络请求视频数据
	private void requestClassVideos(String schoolid,String classesid,String childid,String type) {
        VideoDataService.getClassVideoListAndToken(schoolid, classesid, childid, type,
                new VideoListCallback(EZCameraMessageActivity.this));
	}



	/*
	 * 将cameras中的camera逐个加入adapter
	 */
	final void addCamerasToAdapter(List<EZCameraInfo> cameras) {
		
		// Cameras are appended in list order, and the caller must pass a non-null list; the
		// adapter shows new rows only once notifyDataSetChanged is called on it.
		int size = cameras.size();
		for (int i = 0; i < size; i++) {
			EZCameraInfo info = cameras.get(i);
			adapter.addItem(info);
		}
	}

	private void initData() {
		cameraInfos = new ArrayList<EZCameraInfo>();
		ezOpenSDK = EZOpenSDK.getInstance();
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.listView);
        adapter = new EzCameraMessageAdpter(EZCameraMessageActivity.this,listType);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CameraItemClickListener(this) );
	}
}
