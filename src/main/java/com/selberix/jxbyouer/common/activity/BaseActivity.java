/*
 * Every activity that extends this class gets the shared custom title bar, whose views are exposed
 * as public fields. The title bar exists once super.onCreate has returned, so subclasses must call
 * super.onCreate before using these fields.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selberix.jxbyouer.R;

/**
 * 页面基类：标题栏是ActionBar的自定义视图(qq360_actionbar)，子类直接使用其中的控件。
 * 标题栏在onCreate里建好，所以子类可以在setContentView之前设置它。
 */
public class BaseActivity extends AppCompatActivity {

    /** 返回文字，默认点击关闭当前页面 */
    public TextView backText;
    public TextView titleText;
    public ImageView leftButton;
    public ImageView rightButton;
    public TextView rightText;
    /** 上传进度文字 */
    public TextView progressTextView;
    /** 标题栏中间的两个tab */
    public View ll_titlebar;
    /**
     * The left and right tab buttons inside ll_titlebar.
     */
    public RadioButton mRadioButtonleft;
    public RadioButton mRadioButtonright;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are dropped; the MATCH_PARENT
        // params passed to setCustomView below supply them.
        View titleBar = getLayoutInflater().inflate(R.layout.qq360_actionbar, null);
        // The theme must provide an action bar, because the calls below use it without a null
        // check.
        ActionBar actionBar = getSupportActionBar();
        // Home and title are hidden so that only the custom view shows in the bar.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(titleBar, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // All lookups are made from the inflated bar, not from the content view, so they work
        // before setContentView.
        backText = (TextView) titleBar.findViewById(R.id.backText);
        titleText = (TextView) titleBar.findViewById(R.id.titleText);
        leftButton = (ImageView) titleBar.findViewById(R.id.leftButton);
        rightButton = (ImageView) titleBar.findViewById(R.id.rightButton);
        rightText = (TextView) titleBar.findViewById(R.id.rightText);
        progressTextView = (TextView) titleBar.findViewById(R.id.progressTextView);
        ll_titlebar = titleBar.findViewById(R.id.ll_titlebar);
        mRadioButtonleft = (RadioButton) titleBar.findViewById(R.id.radiobutton_tab_left);
        mRadioButtonright = (RadioButton) titleBar.findViewById(R.id.radiobutton_tab_right);

        // By default back finishes the page; a subclass can replace this listener after
        // super.onCreate.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
