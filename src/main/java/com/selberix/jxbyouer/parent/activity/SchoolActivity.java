/*
 * Shows one school's contact details and links to its web pages, and lets the parent bind to it or
 * unbind from it. onCreate picks the mode from the Intent. A serialized school extra shows the
 * school at once with a bind button and bindState 2. Only a schoolid instead fetches the details
 * through SchoolInfoListener, with an unbind button and bindState 1. bindSchoolInfo fills the
 * texts and then requests the latest news item. Each tile opens WebViewActivity with one of the
 * school's URLs and a fixed title, and does nothing while school is null.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.data.service.SchoolPortalDataService;
import com.selberix.jxbyouer.entity.Tb_School;

public class SchoolActivity extends BaseActivity{

    @InjectView(R.id.apply_btn)
    Button applyBtn;
    @InjectView(R.id.introduce_imageview)
    ImageView introduceImageView;
    @InjectView(R.id.teacher_imageview)
    ImageView teacherImageView;
    @InjectView(R.id.tese_imageview)
    ImageView teseImageView;
    @InjectView(R.id.zhaosheng_imageview)
    ImageView zhaoshengImageView;
    @InjectView(R.id.applyvisite_imageview)
    ImageView applyvisiteImageView;
    @InjectView(R.id.website_textview)
    TextView websiteTextView;
    @InjectView(R.id.phone_textview)
    TextView phoneTextView;
    @InjectView(R.id.address_textview)
    TextView addressTextView;
    @InjectView(R.id.title_textview)
    TextView titleTextView;
    @InjectView(R.id.content_textview)
    TextView contentTextView;
    @InjectView(R.id.more_btn_textview)
    TextView moreBtnTextView;
    @InjectView(R.id.createtime_textview)
    TextView createtimeTextView;

    /**
     * schoolId is only used when no school object was passed, as the key for loadSchoolDetail.
     */
    String schoolId;

    Tb_School school = null;      //只有学校id时，读到详情前为null，这时点链接不打开页面
    /**
     * bindState is set only in onCreate and read only by applyBtnOnClicked, which uses it to
     * choose between the exit dialog and the class list.
     */
    private int bindState = 1;      //1 已经绑定 2 没有绑定

    Handler handler = new SchoolHandler(this);


    /**
     * This dereferences school throughout, so callers must set it first. A null school name falls
     * back to the default title. Calling loadLatestNews at the end chains the news request after
     * the details are shown.
     */
    final void bindSchoolInfo() {
        this.websiteTextView.setText(this.school.getWebsite());
        this.phoneTextView.setText(this.school.getTelphone());
        this.addressTextView.setText(this.school.getAddress());
        this.backText.setVisibility(View.VISIBLE);
        this.backText.setText(this.school.getSchoolname() == null ? "学校主页" : this.school.getSchoolname());

        this.loadLatestNews();
    }

    private void loadSchoolDetail(String schoolId) {
        // The detail reply goes to SchoolInfoListener, which holds this activity and so can set
        // school and call bindSchoolInfo.
        ClassCircleDataService.getSchoolDetial(schoolId, new SchoolInfoListener(this));
    }

    private void loadLatestNews(){
        // The school's id is passed as-is, and the reply is handled by SchoolCmsListener.
        SchoolPortalDataService.loadNewsLastOne(this.school.getId(),new SchoolCmsListener(this));
    }

    @OnClick(R.id.apply_btn)
    public void applyBtnOnClicked(){
        // With bindState 1 the user must confirm leaving through ClassExitDialogListener.
        // Otherwise the school is handed on so SchoolClassListActivity can list its classes.
        if ( this.bindState == 1 ){
            AlertPromptManager.getInstance().showAlertDialogWithText(this,"提示",
                    "您确定要退出绑定的学校?","点错了","马上退出",new ClassExitDialogListener(this));
        } else {
            // bindState 2 is only set when school came from the Intent, so the school put here is
            // never null.
            Intent intent = new Intent(this, SchoolClassListActivity.class);
            intent.putExtra("school", this.school);
            startActivity(intent);
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @OnClick(R.id.introduce_imageview)
    public void introduceImageViewOnClicked() {
        // This returns early until school is loaded. A null URL is replaced by an empty string, so
        // the url extra is always present.
        if (this.school == null) return;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url", this.school.getIntroduceurL() == null ? "" : this.school.getIntroduceurL());
        webIntent.putExtra("title", "学校简介");
        this.startActivity(webIntent);
    }

    @OnClick(R.id.teacher_imageview)
    public void teacherImageViewOnClicked() {
        if (this.school == null) return;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url", this.school.getTeacherurL() == null ? "" : this.school.getTeacherurL());
        webIntent.putExtra("title", "教师团队");
        this.startActivity(webIntent);
    }

    @OnClick(R.id.tese_imageview)
    public void teseImageViewOnClicked() {
        if (this.school == null) return;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url", this.school.getSpecoursesurl() == null ? "" : this.school.getSpecoursesurl());
        webIntent.putExtra("title", "特色课程");
        this.startActivity(webIntent);
    }

    @OnClick(R.id.zhaosheng_imageview)
    public void zhaoshengImageViewOnClicked() {
        if (this.school == null) return;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url", this.school.getZhaoshengurl() == null ? "" : this.school.getZhaoshengurl());
        webIntent.putExtra("title", "招生报名");
        this.startActivity(webIntent);
    }

    @OnClick(R.id.applyvisite_imageview)
    public void applyvisiteImageViewOnClicked(){
        if (this.school == null) return;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url",  this.school.getApplyvisiteurL() == null ? "" : this.school.getApplyvisiteurL());
        webIntent.putExtra("title", "预约参观");
        this.startActivity(webIntent);
    }

    @OnClick(R.id.more_btn_textview)
    public void moreBtnTextViewOnClicked(){
        // The news list address is built by appending the school's id to a fixed page address.
        if (this.school == null) return;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url",  "http://portal.example:81/web/school/newslist.do?schoolid=" + this.school.getId());
        webIntent.putExtra("title", this.school.getSchoolname()==null?"": this.school.getSchoolname() + "新闻动态");
        this.startActivity(webIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_school);
        ButterKnife.inject(this);


        // getExtras() must not be null, so the starting Intent needs at least one extra. A missing
        // school key yields null and selects the fetch path.
        this.school = (Tb_School)this.getIntent().getExtras().getSerializable("school");

        this.schoolId = this.getIntent().getStringExtra("schoolid");
        // For example, when the activity is started with only schoolid, school is null, so the
        // details are fetched, the button reads unbind, and bindState is 1.
        if ( this.school == null ){
            this.loadSchoolDetail(this.schoolId);
            this.applyBtn.setText("解除绑定");
            this.bindState = 1;
        } else {
            this.bindSchoolInfo();
            this.applyBtn.setText("申请绑定");
            this.bindState = 2;
        }
    }
}
