/*
 * Runs the parent app's main screen: a four-page ViewPager with text tabs, a title bar whose
 * titleText, leftButton, rightButton and backText come from BaseActivity, and the startup work for
 * the session. onCreate reads any pending push notice, starts the network service, wires tabs and
 * pager, and registers one broadcast receiver. It then calls autoLogin, which reaches onLoginReady
 * either directly or through a listener; onLoginReady initialises the cloud-messaging kit when the
 * child has a class and schedules delayed work. Version checking, APK download and install are
 * driven by callback objects that are handed this activity and call the package-private final
 * methods here.
 */
package com.selberix.jxbyouer.parent.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.FragAdapter;
import com.selberix.jxbyouer.api.manager.AppApiManager;
import com.selberix.jxbyouer.common.Constant.QQ360JoinApplyStatus;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.VersionUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Version;
import com.selberix.jxbyouer.parent.DataInitService;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragment;
import com.selberix.jxbyouer.parent.fragment.ClassCircleFragment;
import com.selberix.jxbyouer.parent.fragment.DiscoveryFragment;
import com.selberix.jxbyouer.parent.fragment.MoreFragment;
import com.selberix.jxbyouer.parent.service.NetworkStateService;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;
import com.yuntongxun.kitsdk.utils.ECNotificationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MainActivity extends BaseActivity implements View.OnClickListener {


	/**
	 * Page order in this pager fixes the indices 0..3 that selectTab, onPageSelected and onClick
	 * all rely on, so they must change together.
	 */
	private ViewPager viewPager;
	private List<Fragment> fragments;

	FragAdapter fragAdapter;

	private TextView albumsTab;
	private TextView classCircleTab;
	private TextView discoveryTab;
	private TextView moreTab;

	/**
	 * Created in registerActionReceiver and unregistered in onDestroy only when set.
	 */
	private MainBroadcastReceiver actionReceiver;
	private ImageView tabMessageIcon;
	private BadgeView badgeView;
	
	/**
	 * Kept so exit can stop the same service that onCreate started.
	 */
	private Intent networkServiceIntent;
	
	/**
	 * Starts at 0, so the first Back press always falls outside the 2000 ms window and only shows
	 * the toast.
	 */
	private long lastBackPressTime = 0;

	private void setJPushAlias() {
		JPushInterface.setAlias(this, AccountDataService.getInstance().getLoginUserid(), new PushTagAliasCallback(this));
	}

	/**
	 * 选中切换tab
	 */
	final void selectTab(int index) {
		// A tab is selected only when index matches its position: class circle 0, albums 1,
		// discovery 2, more 3. An index outside 0..3 leaves every tab unselected.
		classCircleTab.setSelected(index == 0);
		albumsTab.setSelected(index == 1);
		discoveryTab.setSelected(index == 2);
		moreTab.setSelected(index == 3);
		
		// The selected tab's text gets the first colour and every other tab the second, so exactly
		// one tab stands out for a valid index.
		classCircleTab.setTextColor( index == 0 ? 0xffff5b00 : 0xff666666 );
		albumsTab.setTextColor( index == 1 ? 0xffff5b00 : 0xff666666 );
		discoveryTab.setTextColor( index == 2 ? 0xffff5b00 : 0xff666666 );
		moreTab.setTextColor( index == 3 ? 0xffff5b00 : 0xff666666 );
	}

	/**
	 * 更新队列的上传状态
	 */
	final void updateUploadStatus(){
		// Reads the upload manager's current state instead of taking it as a parameter, so a
		// caller such as onResume always gets the latest state.
		ForUploadEntity.UploadStatus status = UploadImageManager.shartInstance().getUploadStatus();
		QQ360Log.e("上传队列的状态：", "上传队列状态："+status);
		// setImageResource does not start an animation, so the drawable is cast to
		// AnimationDrawable and started explicitly; the cast relies on that resource being an
		// animation list.
		if (status == ForUploadEntity.UploadStatus.UploadStatusUploading) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setImageResource(R.drawable.animation_for_upload);
			((AnimationDrawable) rightButton.getDrawable()).start();
		}
		else if (status == ForUploadEntity.UploadStatus.UploadStatusFail){
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setImageResource(R.drawable.navbar_upoloadfailed);
		}
		else{
			// Any other status hides the button and clears its image, so no running animation or
			// failure icon is left behind.
			rightButton.setVisibility(View.GONE);
			rightButton.setImageBitmap(null);
		}
	}
	
	// 班级圈第一个fragment
	private ClassCircleFragment classCircleFragment = new ClassCircleFragment();

	private void initViewPager() {
		
		
		fragments = new ArrayList<Fragment>();
		
		fragments.add(classCircleFragment);
		fragments.add(new ChildAlbumsFragment());
		fragments.add(new DiscoveryFragment());
		fragments.add(new MoreFragment());
		
		// With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
		// rebuild pages.
		viewPager.setOffscreenPageLimit(4);
		fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(fragAdapter);		

		// The listener is attached only after this call, so onPageSelected does not run for the
		// first page and selectTab(0) is called directly.
		viewPager.setCurrentItem(0);
		selectTab(0);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				
				// Each page sets its own title bar state; page 1 shows the school name from
				// updateTitle instead of fixed text and leaves leftButton as it was.
				if (position == 0) {
					leftButton.setVisibility(View.VISIBLE);
					backText.setVisibility(View.GONE);
					titleText.setText("班级圈");
				} else if (position == 1) {
					titleText.setVisibility(View.VISIBLE);
					updateTitle();
				} else if (position == 2) {
					leftButton.setVisibility(View.GONE);
					titleText.setText("发现");
				} else if (position == 3) {
					leftButton.setVisibility(View.GONE);
					titleText.setText("我");
				}
				selectTab(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	// 设置title
	final void updateTitle() {
		// The title falls back to the app name when there is no child record or the school name is
		// null or blank; for example a name of "  " trims to empty and the fallback is used.
		Tb_Children children = AccountDataService.getInstance().getUserChildren();
		String title = "亲亲记";
		
		if (children != null ) {
			children.getClassStudentList();

			title = AccountDataService.getInstance().getSchoolnameCurrent();
			
			if (title == null || title.trim().equals("")) {
				title = "亲亲记";
			}
		}
		titleText.setText(title); 
	}
	
	final void autoLogin() {
		// When already logged in, the network login is skipped and onLoginReady runs at once;
		// otherwise the last user is logged in asynchronously with a listener that is given this
		// activity.
		if (AccountDataService.getInstance().isLogined()) {
			onLoginReady();
		}
		else {
			AccountDataService.loginLastLoginuser(false, new AutoLoginResultListener(this));
		}
	}

	/**
	 * UpdateHandler is given this activity when the field is initialised.
	 */
	Handler handler = new UpdateHandler(this);

	///////////////////////////////////////////////////////////////
	////////////////// 自动升级 //////////////////
	///////////////////////////////////////////////////////////////
	
	Tb_Version latestVersion;
	/**
	 * Static and shared: startDownload and installApk both build a File from this path, so the
	 * download target and the install source are always the same file.
	 */
	static String apkPath = "";

	private void checkAppVersion() {
		// Sends the logged-in user's uid as a string plus the local version code; it runs in
		// onCreate before autoLogin, so it relies on getLoginUserEntity already returning an
		// entity.
		AppApiManager.version(AccountDataService.getInstance().getLoginUserEntity().getUid() + "", VersionUtils.getVersionCode(this), 0, new VersionCheckListener(this));    
	}

	final void showUpdateDialog() {
		// Needs latestVersion to be set first, since its update description becomes the dialog
		// body; the user's choice goes to VersionUpdateDialogListener.
		AlertPromptManager.getInstance().showAlertDialogWithText(this, "发现新版本", latestVersion.getUpdateDesc(),"以后再说","立即更新", new VersionUpdateDialogListener(this));
	}

	Dialog downloadDialog;
	ProgressBar downloadProgressBar;
	TextView  downloadProgressText;
	int progress;
	int downloadPercent;

	@SuppressWarnings("unchecked")
	final void showDownloadDialog() {
		downloadDialog = new Dialog(this, R.style.notitle_dialog);
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.layout_progressdialog, null);
		downloadProgressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
		downloadProgressText = (TextView) layout.findViewById(R.id.dialog_text); 
		downloadDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// The dialog cannot be dismissed by the user, and the download starts only after it is
		// shown.
		downloadDialog.setCancelable(false);
		downloadDialog.show();
		
		startDownload();
	}

	private void startDownload(){
		// AsyncHttpClient returns at once; the response and the target file are handled by
		// ApkDownloadHandler, which is given this activity.
		File f = new File(apkPath);
		AsyncHttpClient client = new AsyncHttpClient();
		QQ360Log.e("url", latestVersion.getDownloadurl()+"1");
		client.get(latestVersion.getDownloadurl(), new ApkDownloadHandler(this, f));
	}
	
	// 安装apk
	final void installApk() {
		File f = new File(apkPath);
		// Does nothing when the file is missing; ACTION_VIEW with the package-archive MIME type
		// hands the file to the system installer.
		if (f.exists()) {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
			startActivity(intent);
		}
	}

	///////////////////////////////////////////////////////////////
	////////////////// 自动升级//////////////////
	///////////////////////////////////////////////////////////////
	

	final void showIdentityFailDialog() {
		AlertPromptManager.getInstance().showAlertOKDialog(this, "提示", "身份验证失败，请重新登录", new IdentityFailDialogListener(this));
	}

	final void gotoLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		// Finishing here means Back from the login screen does not return to this activity.
		finish();
	}

	// 登录完成
	final void onLoginReady() {

		// Class status is checked at once, while the upload-restart task runs one second later.
		ensureClassStatus();

		// 延时初始化数据
		postDelayedInit();

	}

	// 延时1秒后执行
	final void postDelayedInit() {
		// A new Handler binds to the calling thread's looper, so when called on the main thread
		// the runnable also runs there.
		new Handler().postDelayed(new RestartUploadRunnable(this), 1000);
	}

	// 确保班级状态有效：有班级时初始化云通讯，否则清理申请状态
	final void ensureClassStatus() {
		// Three cases: no child record does nothing; a class list with entries initialises the kit
		// for the login user id; a null or empty list resets the apply status to Unknown. onResume
		// also calls this method, and the isInitialized check keeps repeated calls from
		// initialising the kit again.
		Tb_Children children = AccountDataService.getInstance().getUserChildren();
		if ( children != null ) {
			if ( children.getClassStudentList() != null && children.getClassStudentList().size() > 0 ) {
				if (!ECDeviceKit.isInitialized()) {
					ECDeviceKit.init(AccountDataService.getInstance().getLoginUserid(), getApplicationContext(), SDKCoreHelper.getInstance());
				}
			} else {
				// 清理申请状态
				AccountDataService.getInstance().setApplyStatus(QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);

				reserved();
			}
		}
	}

	/**
	 * 初始化角标
	 */
	private void initBadge() {
		// The badge is attached to the message icon, so tabMessageIcon must be found before this
		// runs.
		badgeView = new BadgeView(this, tabMessageIcon);
		badgeView.setBadgePosition(2);
		badgeView.setBadgeMargin(10);
		reserved();
	}

	/** 预留方法，班级信息为空时的处理
	 */
	private void reserved() {
	}

	/**
	 * 注册广播接收者
	 */
	private void registerActionReceiver() {
		// One receiver handles every action below; it stays registered from onCreate to onDestroy,
		// so broadcasts also arrive while the activity is paused.
		actionReceiver = new MainBroadcastReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.yuntongxun.Intent_ACTION_KICK_OFF_OK");
		filter.addAction("com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL");

		// 被从班级移除
		filter.addAction("com.selberix.jxb.remove.class");

		// 退出班级成功
		filter.addAction("com.selberix.jxb.exit.class.success");

		// 加入班级申请被接受
		filter.addAction("com.selberix.jxb.apply.join.accept");

		// 加入班级申请被拒绝
		filter.addAction("com.selberix.jxb.apply.failed");

		// 有新的作业发布
		filter.addAction("com.selberix.jxb.publish.exercise");

		// 修改按钮，读取状态
		filter.addAction("com.selberix.jxb.upload.upload.statuschange");

		// 网络状态更新
		filter.addAction("com.selberix.jxb.update.network.status");
		
		filter.addAction("upload_progress");
		
		registerReceiver(actionReceiver, filter);
	}

	final void showJoinAcceptedDialog() {
		// The message appears only when the stored apply status is not already Accept.
		if (AccountDataService.getInstance().getApplyStatus() == QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept) {

		}
		else {
			AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "恭喜您，您的加入班级请求已经通过");
		}
	}

	final void showJoinRejectedDialog() {
		AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "很遗憾，您的入班申请没有审核通过,如有疑问请联系班级老师");
	}

	final void showRemovedFromClassDialog() {
		AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "您已被移出了班级,如有疑问请联系班级老师");
		// 被移除了班级，需要下线云通讯，清理用户所在的班级状态
		AccountDataService.getInstance().setApplyStatus(QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
		// Order matters: the apply status is reset first, then the kit is logged out, then the
		// account leaves the class.
		logoutEcDevice();
		AccountDataService.getInstance().exitFromClass();
	}

	/**
	 * 退出云通讯
	 */
	private void logoutEcDevice() {
		// Skips the logout when the kit was never initialised, for example when the child has no
		// class.
		if (ECDeviceKit.isInitialized()) {
			ECDeviceKit.logout(new LogoutListener(this));
		}
	}
	
	public void exit(){


		  // Double-press exit: a press more than 2000 ms after the last recorded one shows the
		  // toast and records the time. For example, a press at t=10000 is recorded; one at
		  // t=11500 (1500 ms later) exits, while one at t=12500 (2500 ms later) only shows the
		  // toast again.
		  if(System.currentTimeMillis()-lastBackPressTime>2000){
		   Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
		   lastBackPressTime=System.currentTimeMillis();
		  }else{
			  if( networkServiceIntent != null ) {
				  stopService(networkServiceIntent);
			  }
			  // 登出云通讯
			  logoutEcDevice();
			  ActivityHelper.getInstance().finishAllActivity();
		      System.exit(0);
		  }
	}

	@Override
	public void onClick(View v) {
		// Tab clicks change the page and title bar; the tab highlight then follows from
		// onPageSelected. The albums tab attaches a new SchoolClickListener to the title on each
		// click.
		switch (v.getId()) {
			case R.id.main_tab_albums:
				leftButton.setVisibility(View.VISIBLE);
				
				viewPager.setCurrentItem(1);
				titleText.setVisibility(View.VISIBLE);
				updateTitle();
				titleText.setOnClickListener(new SchoolClickListener(this));
				break;
			case R.id.main_tab_classcircle: // 首页
				backText.setVisibility(View.GONE);
		        viewPager.setCurrentItem(0);
				titleText.setVisibility(View.VISIBLE);
				titleText.setText("班级圈");
				sendBroadcast(new Intent("com.qqi360.parent.enter.classcirle")) ;
				
				break;
			case R.id.main_tab_discovery:
				backText.setVisibility(View.GONE);
				viewPager.setCurrentItem(2);
				titleText.setVisibility(View.VISIBLE);
				titleText.setText("发现");
				break;
			case R.id.main_tab_more:
				backText.setVisibility(View.GONE);
				titleText.setVisibility(View.VISIBLE);
				titleText.setText("我");
				viewPager.setCurrentItem(3);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// A type of -1 means the intent carries no push type. In both branches the type actually
		// used is read from the secure local "pushType" value and reset to "-1", so a notice shows
		// only once; 1, 3 and 4 choose the message, and any other value shows nothing.
		int pushType = getIntent().getIntExtra("type", -1);
		String sender = getIntent().getStringExtra("content");
		if (pushType != -1 && sender != null) {
			// 启动由通知栏，进入的处理
			pushType = Integer.parseInt( LocalConfigManager.readSecureString(this, "pushType", "-1") );
			LocalConfigManager.saveSecure(this, "pushType", "-1");
			if (pushType == 1) { // 加入班级成功
				AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "恭喜您，您的加入班级请求已经通过");
			} else if (pushType == 3) {// 拒绝加入班级
				AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "很遗憾，您的入班申请没有审核通过,如有疑问请联系班级老师");
			} else if (pushType == 4) { // 从班级被移除
				AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "您已被移出了班级,如有疑问请联系班级老师");
			}
			
			// 用完了再恢复
			LocalConfigManager.saveSecure(this, "pushType", "-1");
			
		} else if (pushType != -1 && sender == null) { // 说明来源自通知栏
			
			pushType = Integer.parseInt( LocalConfigManager.readSecureString(this, "pushType", "-1") );
			LocalConfigManager.saveSecure(this, "pushType", "-1");
			
			if (pushType == 1) { // 加入班级成功
				AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "恭喜您，您的加入班级请求已经通过");
			} else if (pushType == 3) {// 拒绝加入班级
				AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "很遗憾，您的入班申请没有审核通过,如有疑问请联系班级老师");
			} else if (pushType == 4) { // 从班级被移除
				AlertPromptManager.getInstance().showAlertDialogNoCallback(this, "提示", "您已被移出了班级,如有疑问请联系班级老师");
			}
		}
		
		// The Umeng update check is configured first and then started.
		UmengUpdateAgent.setUpdateCheckConfig(false);

	    // 检查更新
	    UmengUpdateAgent.update(this);
	    

	    // 启动网络监视服务
	    networkServiceIntent = new Intent(this, NetworkStateService.class);
	    startService(networkServiceIntent);
	    
		// Title bar views come from BaseActivity and are set before the tab views are looked up.
		titleText.setVisibility(View.VISIBLE);
		titleText.setText("班级圈");
		leftButton.setImageResource(R.drawable.navbar_icon);
		leftButton.setOnClickListener(new PostAlbumsClickListener(this));
		rightButton.setOnClickListener(new UploadClickListener(this));
		ButterKnife.inject(this);
		// The lookups below need setContentView to have run first; initBadge and initViewPager
		// further down need these views.
		viewPager = (ViewPager) findViewById(R.id.vp_main);

		// 获取tab对象
		albumsTab = (TextView) findViewById(R.id.main_tab_albums);
		classCircleTab = (TextView) findViewById(R.id.main_tab_classcircle);
		discoveryTab = (TextView) findViewById(R.id.main_tab_discovery);
		moreTab = (TextView) findViewById(R.id.main_tab_more);
		tabMessageIcon = (ImageView) findViewById(R.id.main_tab_messageCount);

		// 点击tab时的动作.
		albumsTab.setOnClickListener(this);
		classCircleTab.setOnClickListener(this);
		discoveryTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);
		
		// 检查app更新信息
		checkAppVersion();

		
		// 初始化badge
		initBadge();
		
		// initViewPager calls selectTab, so the tab views must already be found; the receiver is
		// registered before autoLogin starts.
		initViewPager();
		registerActionReceiver();

		autoLogin();

		// 启用友盟策略
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(this);

		// 设置JPush Alias
		setJPushAlias();
		
		// 初始化数据缓存
		DataInitService.getInstance().init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		QQ360Log.e("程序退出来了","Ondestory 被调用了");
		// The receiver is unregistered only when registerActionReceiver has set it.
		if (actionReceiver != null) {
			unregisterReceiver(actionReceiver);
		}
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // For Back, super.onKeyDown is skipped, so the default finish never runs and exit alone
	    // decides what happens.
	    if(keyCode==KeyEvent.KEYCODE_BACK){  
	        // 返回键退出  
	    	exit();
	    	return false;
	    }
	    return super.onKeyDown(keyCode, event);  
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		//状态栏清理
		ECNotificationManager.getInstance().forceCancelNotification();
		// Notifications from both push channels are cleared on every resume; then the upload
		// button is refreshed and the class status is checked again.
		JPushInterface.clearAllNotifications(this);

		updateUploadStatus();
		
		// 确保班级状态有效
		ensureClassStatus();
	}
}
