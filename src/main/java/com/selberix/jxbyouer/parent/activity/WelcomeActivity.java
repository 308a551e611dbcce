/*
 * Shows the first-run guide: three images in a ViewPager, an indicator layout, and two buttons
 * that lead to login or to creating a child. onCreate stores key_of_first_time as true at once, so
 * SplashActivity skips this screen on the next launch even if the user leaves without pressing a
 * button. Each button starts its screen and finishes this one, so Back does not return to the
 * guide.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 欢迎页
 */

public class WelcomeActivity extends Activity implements View.OnClickListener {

    private Button loginButton, createChildButton;
    private int[] guide_images = {2130838772, 2130838774, 2130838773};
    LinearLayout indicatorLayout;
    private ViewPager viewPager;
    private List<ImageView> pageViews;
    private WelcomePagerAdapter pagerAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_login_button:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

            case R.id.guide_create_child_button:
                startActivity(new Intent(this, CreateChildActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView; here it also comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(2130903131);
        LocalConfigManager.saveSecureBoolean(this, "key_of_first_time", true);
        viewPager = (ViewPager) findViewById(R.id.guide_control);
        indicatorLayout = (LinearLayout) findViewById(R.id.guide_indicator);
        loginButton = (Button) findViewById(R.id.guide_login_button);
        createChildButton = (Button) findViewById(R.id.guide_create_child_button);

        createChildButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        pageViews = new ArrayList<ImageView>();
        // This builds one ImageView per entry of guide_images, in order, so the page count follows
        // the length of the array.
        for (int i = 0; i < guide_images.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY); // 让图片填充控件
            imageView.setImageResource(guide_images[i]);
            pageViews.add(imageView);
        }
        pagerAdapter = new WelcomePagerAdapter(this,pageViews);
        viewPager.setAdapter(pagerAdapter);
        // WelcomePageChangeListener is built with this activity and can reach indicatorLayout,
        // which is package-private.
        viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this));
    }
}
