/*
 * Shows a parent the class state of their child by switching between a recommended-school list
 * with kindergarten and primary tabs, a waiting panel with a revoke button while an application is
 * pending, and an embedded ClassCircle2Fragment once the child is in a class. The apply status
 * stored in AccountDataService drives the choice, and both this fragment and its listener objects
 * read and write it. Server replies reach those listeners, which call back into handleApplyStatus,
 * loadRecommendSchools and the show methods. Views are injected in onCreateView and loadingView is
 * found in initViews before any of these run.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.parent.activity.LoginActivity;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.selberix.jxbyouer.parent.activity.SchoolActivity;
import com.selberix.jxbyouer.parent.adapter.ChatMessageAdapter;
import com.selberix.jxbyouer.parent.adapter.SchoolListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassCircleFragment extends BaseFragment implements AdapterView.OnItemClickListener , RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.lv_chatlist)
    ListView listView;
    /**
     * schools is replaced along with schoolAdapter in showSchoolListView. onItemClick indexes it
     * by row position, so it must match the rows the adapter shows.
     */
    SchoolListAdapter schoolAdapter;
    List<Tb_School> schools;
    private View loadingView;
    private RadioGroup typeRadioGroup;
    private View inflatedView;
    MainActivity mainActivity=(MainActivity) getActivity();
    private View rootView;
    private ChatMessageAdapter chatAdapter;
    private ClassCircleBroadcastReceiver joinReceiver;
    private LoginBroadcastReceiver exitReceiver;
    private EmptyBroadcastReceiver loginReceiver;
    /**
     * School type of the selected tab, set in initRadioView and onCheckedChanged.
     * ClassCircleApplyStatusListener reads it when it falls back to recommendations.
     */
    Constant.QQ360SchoolType schoolType;
    @InjectView(R.id.searchBtn)
    Button searchBtn;
    @InjectView(R.id.layout_bottom)
    RelativeLayout bottomLayout;
    @InjectView(R.id.rl_top_tab)
    RelativeLayout topLayout;

    @InjectView(R.id.waitingLayout)
    RelativeLayout waitingLayout;
    @InjectView(R.id.alertTextView)
    TextView alertTextView;
    @InjectView(R.id.revocateBtn)
    Button revocateBtn;
    /**
     * Set from AccountDataService in checkChildApplyState. loadChildClassList, checkApplyBinding
     * and revokeJoinApply read its id, so it must be set before they run.
     */
    Tb_Children child = null;
    /**
     * Set in handleApplyStatus when the status is waiting; revokeJoinApply sends its id.
     */
    private Tb_Class_apply pendingApply = null;
    private HashMap<String, Integer> positionMap;
    Handler handler = new AcceptBroadcastHandler(this);

    private void initPositionMap() {
        positionMap = new HashMap<>();
    }

    /**
     * Does nothing while the stored status is Accept or waiting, so a pending or accepted child
     * never gets the school list. For any other status it resets the list view and requests
     * recommendations of the given type, answered through RecommendSchoolListener.
     */
    final void loadRecommendSchools(Constant.QQ360SchoolType type, boolean force) {
        if (AccountDataService.getInstance().getApplyStatus() != Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept &&
                AccountDataService.getInstance().getApplyStatus() != Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating) {
            showSchoolListView();
            ClassCircleDataService.getRecommentSchools(type, new RecommendSchoolListener(this));
        }
    }



    final void handleApplyStatus(Tb_Class_apply model) {
        // A null id means the child has no application on record, so the status becomes Unknown
        // and recommendations load.
        if (model.getId() == null) {
            AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);

            // 获取推荐列表
            loadRecommendSchools(schoolType, true);

        } else {
            // The server's status replaces the stored one, and the branches below read it back.
            // Example: a waiting status hides the tabs, bottom bar and list and shows the waiting
            // panel with the school and class names.
            AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.valueOf(model.getStatus()));
            if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating) {
                topLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                waitingLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

                // Kept so the revoke button can name this exact application.
                pendingApply = model;

                String text = "您申请加入" + model.getSchoolName() + "(" + model.getClassname() + ")等待审核中...";
                alertTextView.setText(text);
            } else if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusReject) {
                // Rejection sends the parent back to choosing a school, with the stored status
                // cleared to Unknown first.
                AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);

                // 获取推荐列表
                loadRecommendSchools(schoolType, true);

            } else if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept) {
                // Accepted: the child's class list is requested through ClassStudentListListener.
                loadChildClassList();
            }else {
                // Any other status also falls back to recommendations. The gate in
                // loadRecommendSchools passes because waiting and Accept were handled above.
                loadRecommendSchools(schoolType,  true);
            }
        }
    }

    /**
     * Decides from cached state which path to take. With no child data the session ends: the
     * logged-out flag is set, the login screen starts and every activity tracked by ActivityHelper
     * is finished.
     */
    final void checkChildApplyState() {
        if (AccountDataService.getInstance().getUserChildren() == null) {
            AccountDataService.getInstance().setLogined(false);
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityHelper.getInstance().finishAllActivity();
        }else{
            this.child = AccountDataService.getInstance().getUserChildren();
            QQ360Log.e("查看孩子是否有申请加入学校 ：", "---------------------------- " + AccountDataService.getInstance().getApplyStatus().getValue() + "  "
                    + Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept.getValue());
            // A waiting status requests the child's class list rather than drawing the waiting
            // panel directly.
            if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating) {
                this.loadChildClassList();
            }else if(AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept&&   AccountDataService.getInstance().getUserChildren().getClassStudentList().size()!=0){
                // Accepted with at least one class entry shows the embedded class view without any
                // request. Accepted with an empty class list falls to the server query below, like
                // every other status.
                this.showLoadingView();
            }
            else {
                this.checkApplyBinding();
            }
        }

    }

    final void loadChildClassList() {
        ClassCircleDataService.getChildrenClassListByChildId("" + this.child.getId(), new ClassStudentListListener(this));
    }

    /**
     * Asks the server whether the child has an application. ClassCircleApplyStatusListener then
     * calls handleApplyStatus on success or falls back to recommendations.
     */
    final void checkApplyBinding() {
        QQ360Log.e("加入学校状态为0  ：", "查询是否已经有申请绑定班级............");
        ClassCircleDataService.childrenApplyStatus("" + this.child.getId(), new ClassCircleApplyStatusListener(this));
    }

    /**
     * Switches to the school list and starts it empty. Each call builds a fresh schools list and
     * adapter and sets them on listView, so rows from an earlier type are not shown.
     */
    private void showSchoolListView() {
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        waitingLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        if (schools != null) {
            schools.clear();
            schools=null;
        }
        schools = new ArrayList<Tb_School>();
        schoolAdapter = new SchoolListAdapter(getActivity(), schools);
        listView.setAdapter(schoolAdapter);
        QQ360Log.e("configureSchoolView schoolAdapter----------",schoolAdapter.toString());


    }

    /**
     * Hides every other part and shows loading_layout, which hosts ClassCircle2Fragment.
     */
    final void showLoadingView() {
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        waitingLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The container check keeps repeated calls, such as one per resume, from stacking copies.
        // commitNow runs the add at once, so the next call already finds the fragment.
        if (getChildFragmentManager().findFragmentById(R.id.loading_layout) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.loading_layout, new ClassCircle2Fragment()).commitNowAllowingStateLoss();
        }

    }

    /**
     * Must run after ButterKnife.inject, which fills searchBtn and listView, and before any show
     * method, since those methods touch loadingView.
     */
    private void initViews() {
        loadingView = rootView.findViewById(R.id.loading_layout);
        searchBtn.setOnClickListener(new SeekSchoolClickListener(this));
        loadingView.setVisibility(View.GONE);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(new ClassCircleLongClickListener(this));

    }

    /**
     * Needs pendingApply from the waiting branch of handleApplyStatus. Both ids are sent as
     * strings and the reply goes to CancelApplyListener.
     */
    final void revokeJoinApply() {
        ClassCircleDataService.revocateJoinApply("" + pendingApply.getId(), "" + child.getId(), new CancelApplyListener(this));
    }

    /**
     * Brings back the tabs, bottom bar and list after the waiting panel, leaving loadingView and
     * the adapter as they are.
     */
    final void showJoinView() {
        waitingLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);

    }

    /**
     * Registers three receivers on the host activity. Each is unregistered in onDestroyView, which
     * checks every field for null.
     */
    private void registerReceivers() {
        joinReceiver = new ClassCircleBroadcastReceiver(this);
        IntentFilter joinfilter = new IntentFilter();
        joinfilter.addAction("com.selberix.jxb.apply.join.success");
        joinfilter.addAction("com.selberix.jxb.apply.failed");
        joinfilter.addAction("com.selberix.jxb.apply.join.accept");
        joinfilter.addAction("com.qqi360.parent.enter.classcirle");
        getActivity().registerReceiver(this.joinReceiver, joinfilter);

        this.exitReceiver = new LoginBroadcastReceiver(this);
        IntentFilter exitFilter = new IntentFilter("com.selberix.jxb.exit.class.success");
        exitFilter.addAction("com.selberix.jxb.login.success.main");
        exitFilter.addAction("com.selberix.jxb.remove.class");
        getActivity().registerReceiver(this.exitReceiver, exitFilter);


        this.loginReceiver = new EmptyBroadcastReceiver(this);
        IntentFilter loginFilter = new IntentFilter();
        getActivity().registerReceiver(this.loginReceiver, loginFilter);
    }

    /**
     * Forces the status to Unknown so the gate in loadRecommendSchools passes, then loads
     * kindergarten schools whatever tab is selected.
     */
    final void requestSchoolList() {
        AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
        QQ360Log.e("请求学校列表接口","%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        // 获取推荐列表
        this.loadRecommendSchools(Constant.QQ360SchoolType.QQ360SchoolTypeKindergarten, true);
    }

    /**
     * Runs only when child data exists. It picks the tab from the child's birthday and sets
     * schoolType to match. Example: if canJoinPrimarySchool is true for that birthday,
     * primaryAreaRadio is checked and schoolType becomes primary school.
     */
    public void initRadioView() {
        if(AccountDataService.getInstance().getUserChildren()!=null){
            typeRadioGroup = (RadioGroup) inflatedView.findViewById(R.id.tabs_rg);

            // //判断孩子生日,默认显示幼儿园专区
            if (DateUtils.canJoinPrimarySchool(AccountDataService.getInstance().getUserChildren().getBirthday())) {
                this.schoolType = Constant.QQ360SchoolType.QQ360SchoolTypePrimarySchool;
                typeRadioGroup.check(R.id.primaryAreaRadio);
            } else {
                this.schoolType = Constant.QQ360SchoolType.QQ360SchoolTypeKindergarten;
                typeRadioGroup.check(R.id.familyAreaRadio);
            }
            // Attached after check() so the initial selection does not fire onCheckedChanged and
            // start a second load.
            typeRadioGroup.setOnCheckedChangeListener(this);

            topLayout.setVisibility(View.GONE);


        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        QQ360Log.e("onActivityCreated：","@@@@@@@@@@@@@@@@@@@");
        registerReceivers();
        // initViews must come before checkChildApplyState, which can reach showLoadingView and its
        // use of loadingView.
        initViews();
        initPositionMap();
        checkChildApplyState();
        initRadioView();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.familyAreaRadio:
                schoolType = Constant.QQ360SchoolType.QQ360SchoolTypeKindergarten;
                loadRecommendSchools(schoolType, false);
                break;
            case R.id.primaryAreaRadio:
                schoolType = Constant.QQ360SchoolType.QQ360SchoolTypePrimarySchool;
                loadRecommendSchools(schoolType, false);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; inflatedView is the same view, and initRadioView later
        // searches it for the radio group.
        rootView = inflater.inflate(R.layout.fragment_layout, null, false);
        inflatedView=rootView;
        // Fills the @InjectView fields through ClassCircleFragment$$ViewInjector, which also wires
        // the revoke button.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.joinReceiver != null) {
            getActivity().unregisterReceiver(this.joinReceiver);
        }
        if (this.loginReceiver != null) {
            getActivity().unregisterReceiver(this.loginReceiver);
        }
        if (this.exitReceiver != null) {
            getActivity().unregisterReceiver(this.exitReceiver);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // When the status is accepted, a tap only refreshes the chat adapter, which nothing sets
        // today, so the tap does nothing. Otherwise position indexes into schools.
        if(AccountDataService.getInstance().getApplyStatus() ==Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept){
            if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
        }else{
            // Opens SchoolActivity with the tapped school passed as the school extra.
            Tb_School tb_school=schools.get(position);
            Intent intent =new Intent(getActivity(),SchoolActivity.class);
            intent.putExtra("school",tb_school);
            startActivity(intent);
            // The transition is set right after startActivity so that it applies to this launch.
            getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_left_out);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the state check on every resume. On first display it therefore runs both here and
        // in onActivityCreated.
        checkChildApplyState();
    }


    /**
     * Shows a confirmation dialog whose answer goes to ClassCircleDialogListener.
     */
    @OnClick(R.id.revocateBtn)
    public void revocationOnClick() {

        AlertPromptManager.getInstance().showAlertDialog(getActivity(),"提示","您确定可撤销申请?",
                new ClassCircleDialogListener(this));

    }
}
