/*
 * Drives a class-circle home screen: it inflates and injects the layout, builds a fixed five-item
 * function grid with badge counts, shows the current child's name and avatar, and reacts to header
 * taps. Tapping a child header starts a membership check through MembersDataService. A returned
 * result whose payresult is 0 opens either the camera message list or SafeTransferActivity. A
 * broadcast receiver registered for each new view keeps the badges current, and the first onResume
 * refreshes the badges and sends message 0 to the handler. onCreateView must inject the views
 * before onViewCreated and onActivityCreated use gridView, dabaoText, dabaoIcon and iv_safe.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.MembersDataService;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.parent.activity.GetMemberFunctionActivity;
import com.selberix.jxbyouer.parent.activity.SafeTransferActivity;
import com.selberix.jxbyouer.parent.adapter.FunctionListAdapter;
import com.selberix.jxbyouer.parent.entity.FunctionModel;
import com.selberix.ysydemo.EZCameraMessageActivity;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ClassCircle2Fragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.one_bao_icon)
    ImageView dabaoIcon; // 大宝头像
    @InjectView(R.id.one_bao_content)
    TextView dabaoText; // 大宝姓名
    @InjectView(R.id.head_one_bao)
    LinearLayout dabaoLayout;

    @InjectView(R.id.three_bao_icon)
    ImageView sanbaoIcon; // 三宝头像
    @InjectView(R.id.three_bao_content)
    TextView sanbaoText; // 三宝姓名
    @InjectView(R.id.head_three_bao)
    LinearLayout sanbaoLayout;

    @InjectView(R.id.two_bao_icon)
    ImageView erbaoIcon; // 二宝头像
    @InjectView(R.id.two_bao_content)
    TextView erbaoText; // 二宝姓名
    @InjectView(R.id.head_two_bao)
    LinearLayout erbaoLayout;

    @InjectView(R.id.grid)
    GridView gridView;

    @InjectView(R.id.iv_safe)
    ImageView iv_safe;

    /**
     * Created empty in onActivityCreated and passed to FunctionListAdapter.
     */
    private HashMap<String, Integer> badgeCounts;

    private View firstEntryView;
    private View secondEntryView;
    private View safeEntryView;  // 平安接送

    FunctionListAdapter functionAdapter;
    List<FunctionModel> functionModels;

    EZOpenSDK ezOpenSDK = null;

    /**
     * Receives this fragment; onResume sends it message 0 once per fragment instance.
     */
    Handler handler = new ClassCircleHandler(this);

    private View rootView;
    private View contentView;

    private String childName;

	/**
	 * Created lazily by addBadgeView on the first positive count and reused after that.
	 */
	private BadgeView badgeView;

    // 去重并排序
    private ArrayList<OrderForm> sortOrders(List<OrderForm> orderForms) {
        // Removes duplicates by OrderForm equality, keeping the first occurrence, and then sorts
        // with the comparator. For example, [A, B, A] becomes [A, B] before sorting.
        ArrayList<OrderForm> sortedForms = new ArrayList<>();
        for (OrderForm orderForm : orderForms) {
            if (!sortedForms.contains(orderForm)) {
                sortedForms.add(orderForm);
            }
        }
        Collections.sort(sortedForms, new OrderFormProductComparator(this));
        return sortedForms;
    }

    // 绑定头像的点击事件
    private void bindClickViews() {
        // Runs after onCreateView has set rootView. If the layout lacks one of these ids,
        // findViewById returns null and the setOnClickListener call below throws.
        firstEntryView = rootView.findViewById(R.id.head_one_bao_watch);
        secondEntryView = rootView.findViewById(R.id.head_two_bao_watch);
        safeEntryView = rootView.findViewById((R.id.head_safe_scan));
        firstEntryView.setOnClickListener(this);
        secondEntryView.setOnClickListener(this);
        safeEntryView.setOnClickListener(this);
    }


    // 打开视频信息列表
    private void openCameraMessage(String type) {
        Intent intent1 = new Intent(getActivity(), EZCameraMessageActivity.class);
        intent1.putExtra("type", type);
        startActivity(intent1);

    }

    /**
     * Works like openCameraMessage, but also passes the video list string under the "vediolist"
     * key.
     */
    void openVideoList(String child_type, String vedioList) {
        Intent intent = new Intent(getActivity(), EZCameraMessageActivity.class);
        intent.putExtra("type", child_type);
        intent.putExtra("vediolist", vedioList);
        startActivity(intent);
    }

    // 打开会员窗口
    void openMemberFunction(List<OrderForm> orderForms, String type) {
        // A null or empty list starts nothing, so the membership screen never opens without
        // orders.
        if (orderForms == null || orderForms.size() == 0) {
            return;
        }
        ArrayList<OrderForm> sortedForms = sortOrders(orderForms);
        Intent intent = new Intent(getActivity(), GetMemberFunctionActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("orderlist", sortedForms);
        // The reply comes back through onActivityResult, which reads payresult and type from the
        // returned intent.
        this.startActivityForResult(intent, 1);
    }

    // 初始化小圆点
    private void initBadgeCounts() {
        badgeCounts = new HashMap<String, Integer>();
    }

    /**
     * Header taps pass "2" for the first child header and "1" for the second.
     */
    private void checkMemberAndOpen(final String type) {
        // Without a current child there is nothing to check: no prompt, no request.
        if (AccountDataService.getInstance().getUserChildren() == null) {
            return;
        }
        AlertPromptManager.getInstance()
                .showLoadingWithMessage(getActivity(), "玩命加载中...");
        // The same type goes to both the service and the listener.
        MembersDataService.isMember(
                type,
                AccountDataService.getInstance().getChildSchooolid_current(),
                AccountDataService.getInstance().getChildCurrentClassId(),
                AccountDataService.getInstance().getUserChildren().getId(), // 孩子ID
                new MemberStatusListener(this, type));
    }

    // 初始化当前页面菜单列表
    private void initFunctions() {
        // Ids 1 to 5 match list positions 0 to 4. refreshBadges reads items by position, so
        // reordering the adds below changes which badge key each item gets.
        functionModels = new ArrayList<>();

        FunctionModel tzgg = new FunctionModel();
        tzgg.setId(1);
        tzgg.setImgId(R.drawable.v4_pic_main_tongzhi);
        tzgg.setName("通知公告");

        FunctionModel grxc = new FunctionModel();
        grxc.setId(2);
        grxc.setImgId(R.drawable.v4_main_icon_gongxiang);
        grxc.setName("班级相册");

        FunctionModel mzhd = new FunctionModel();
        mzhd.setId(3);
        mzhd.setImgId(R.drawable.v4_main_icon_oneday);
        mzhd.setName("每周活动");

        FunctionModel mzsp = new FunctionModel();
        mzsp.setId(4);
        mzsp.setImgId(R.drawable.v4_main_icon_sp);
        mzsp.setName("每周食谱");

        FunctionModel xxhd = new FunctionModel();
        xxhd.setId(5);
        xxhd.setImgId(R.drawable.v4_main_icon_chat);
        xxhd.setName("校信互动");
        functionModels.add(tzgg);
        functionModels.add(grxc);
        functionModels.add(mzhd);
        functionModels.add(mzsp);
        functionModels.add(xxhd);
    }

    // 刷新小红点
    private void refreshBadges(){
        // Each index must match the item built in initFunctions; for example, index 1 is the 班级相册
        // item and is read with the album key.
        functionModels.get(1).getBadgeCount("com.selberix.jxb.notify.state.albumsp");
        functionModels.get(0).getBadgeCount("com.selberix.jxb.notify.state.notifyp");
        functionModels.get(2).getBadgeCount("com.selberix.jxb.notify.state.actionp");
        functionModels.get(3).getBadgeCount("com.selberix.jxb.notify.state.recipep");
        functionModels.get(4).getBadgeCount("com.selberix.jxb.notify.state.chatp");

        // The stored safenum count defaults to "0". Integer.valueOf throws NumberFormatException
        // when the stored text is not an integer. For example, "3" shows a badge reading 3, while
        // "0" hides it.
        freshBadge( Integer.valueOf(LocalConfigManager.readSecureString(GlobalContext.getInstance(), "safenum", "0")));
    }


    /**
     * 添加提示
     */
    public void addBadgeView(int count) {
        // The badge is anchored to iv_safe, so this must run after injection. Its position and
        // margin are set only when the badge is first created.
        if (badgeView == null) {
        	badgeView = new BadgeView(getActivity(), iv_safe);

            badgeView.setBadgePosition(2);
            badgeView.setBadgeMargin(10);
        }

        badgeView.show();
        badgeView.setText(count + "");
    }

    /**
     * 刷新提示
     */
    public void freshBadge(int count) {

        // A zero or negative count hides the badge. Hiding before any badge exists does nothing.
        if(count>0) {
            addBadgeView(count);
        }
        else
        {
            hideBadgeView();
        }
    }


    /**
     * 隐藏下标点
     */
    public void hideBadgeView() {

        if (badgeView != null)
            badgeView.hide();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // badgeCounts and functionModels must both exist before the adapter is built below.
        initBadgeCounts();

        // When video is disabled, ezOpenSDK stays null.
        if (Constant.ableVedio) {
            ezOpenSDK = EZOpenSDK.getInstance();
        }
        initFunctions(); // 初始化菜单
        bindClickViews(); // 绑定头像的点击事件
        functionAdapter = new FunctionListAdapter(getActivity(), functionModels, badgeCounts);
        gridView.setAdapter(functionAdapter);
        gridView.setOnItemClickListener(new FunctionMenuItemClickListener(this));

        // 初始化头像姓名
        if (AccountDataService.getInstance().getUserChildren() != null) {
            childName = AccountDataService.getInstance().getUserChildren().getChildname();
            // A null or empty name keeps the layout's default text. The avatar is loaded by child
            // id in either case.
            if (!TextUtils.isEmpty(childName))
                dabaoText.setText(childName);

            ImageLoadUtils.getInstance().loadChildAvarar(AccountDataService.getInstance().getUserChildren().getId() + "",dabaoIcon);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only non-cancelled results reach the lines below, which read data directly.
    	if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

    	// payresult defaults to -1 when it is absent. Any value other than 0 falls to default and
    	// does nothing.
    	int result =  data.getIntExtra("payresult",-1);
    	String type = data.getStringExtra("type");
	    switch (result){
		    case 0: // 成功
			    if (Constant.ableVedio) {
			    	// Type "3" opens SafeTransferActivity. Any other type, including null, opens
			    	// the camera message list with that type.
			    	if ("3".equals(type)){ //平安接送
			    		Intent intent=new Intent(getActivity(),SafeTransferActivity.class);
			    	            startActivity(intent);

			    	}
			    else{

                    openCameraMessage(type);}
			    }
			    break;
		    default:
			    break;
	    }
    }

    @Override
    public void onClick(View v) {
        // Both child headers depend on Constant.ableVedio and check membership with their own
        // type. The safe-scan header opens SafeTransferActivity directly, with no membership check
        // and no video check.
        switch (v.getId()) {
            case R.id.head_one_bao_watch: // 大宝
                if (!Constant.ableVedio) {
                    AlertPromptManager.getInstance().showAutoDismiss("本机型暂不支持此功能");
                } else {
                    checkMemberAndOpen("2");
                }
                break;
            case R.id.head_two_bao_watch: // 二宝
                if (!Constant.ableVedio) {
                    AlertPromptManager.getInstance().showAutoDismiss("本机型暂不支持此功能");
                } else {
                    checkMemberAndOpen("1");
                }
                break;

            case R.id.head_safe_scan:  // 平安接送
                Intent intent=new Intent(getActivity(),SafeTransferActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The receiver is registered on the hosting activity with each new view and unregistered
        // in onDestroyView.
        notifyReceiver = new BadgeUpdateReceiver(this);
        // Badges update only for these eight actions.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selberix.jxb.has.new");
        filter.addAction("com.selberix.jxb.publish.album");
        filter.addAction("com.selberix.jxb.publish.notifies");
        filter.addAction("com.selberix.jxb.publish.action");
        filter.addAction("com.selberix.jxb.publish.recepe");
        filter.addAction( "com.selberix.jxb.publish.newchat" );
        filter.addAction( "com.selberix.jxb.publish.safetrnasfer" );
        filter.addAction( "com.selberix.jxb.publish.safetrnasferin" );
        getActivity().registerReceiver(notifyReceiver, filter);    //注册广播接收者
    }

    /**
     * Set in onViewCreated. The null check in onDestroyView covers a view destroyed before
     * onViewCreated ran.
     */
    private BadgeUpdateReceiver notifyReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to container to the fragment
        // manager.
        rootView = inflater.inflate(R.layout.v4_fragment_classcircle_v2, container, false);
        contentView = rootView;
        // Fills the @InjectView fields here, before onViewCreated and onActivityCreated use them.
        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, because the fragment instance can outlive its view.
        ButterKnife.reset(this);
        if (notifyReceiver != null) {
            getActivity().unregisterReceiver(notifyReceiver);
        }
    }

    /**
     * The flag belongs to the fragment, not its view, so later resumes and recreated views skip
     * the first-load block below.
     */
    private boolean dataLoaded = false; // 数据加载是否首次

    @Override
    public void onResume() {
        super.onResume();
        // 数据首次加载
        if (!dataLoaded) {
            dataLoaded = true;
            refreshBadges();
            // Sent after the badges are refreshed, and only on this first resume.
            handler.sendEmptyMessage(0);
        }
    }
}
