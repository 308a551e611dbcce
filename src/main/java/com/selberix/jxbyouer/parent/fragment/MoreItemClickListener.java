/*
 * Dispatches taps in the More list by position: 0 opens user data, 2 the school home page, 4
 * function settings, 5 a help web page, and 7 a share dialog with a logo image plus an analytics
 * event. Other positions, such as 1, 3 and 6, fall to the default branch and do nothing. Every
 * screen it opens except the school page uses the same left slide transition.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.common.utils.ShareManagerDialog;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.parent.activity.FunctionSettingActivity;
import com.selberix.jxbyouer.parent.activity.SchoolActivity;
import com.selberix.jxbyouer.parent.activity.UserDataActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 更多列表点击事件
 */

class MoreItemClickListener implements AdapterView.OnItemClickListener {
    final MoreFragment moreFragment;
    MoreItemClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:// 用户信息
                Intent intent = new Intent(moreFragment.getActivity(), UserDataActivity.class);
                moreFragment.startActivity(intent);
                moreFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                break;
            case 2:// 学校主页
                Intent schoolIntent = new Intent(moreFragment.getActivity(), SchoolActivity.class);
                // The current school id is also stored on the fragment, and it must be a reference
                // type because it is compared with null below.
                moreFragment.schoolId = AccountDataService.getInstance().getChildSchooolid_current();
                // String concatenation turns a null id into the text "null" without throwing; the
                // intent is only launched if the check below passes.
                schoolIntent.putExtra("schoolid", "" + moreFragment.schoolId);
                // The null test must come first, because comparing schoolId with -1 unboxes it. Both
                // null and -1 mean no school has been joined.
                if ((moreFragment.schoolId == null) || (moreFragment.schoolId == -1)) {
                    AlertPromptManager.getInstance().showAutoDismiss("您还没有加入学校");
                } else {
                    // Request code 1024 identifies this launch when its result comes back to the
                    // fragment.
                    moreFragment.startActivityForResult(schoolIntent, 1024);
                }
                break;
            case 4:
                Intent settingIntent = new Intent(moreFragment.getActivity(), FunctionSettingActivity.class);
                moreFragment.startActivity(settingIntent);
                moreFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                break;
            case 5: // 帮助与反馈
                Intent helpIntent = new Intent(moreFragment.getActivity(), WebViewActivity.class);
                helpIntent.putExtra("types", 20);
                helpIntent.putExtra("title", "帮助与反馈");
                helpIntent.putExtra("url", "http://api.schoolapp.example/web/app/help/index.do");
                moreFragment.startActivity(helpIntent);
                moreFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                break;
            case 7:
                // The logo is decoded again on every share tap and handed to the dialog as its
                // image.
                Bitmap bmp = BitmapFactory.decodeResource(moreFragment.getResources(),
                        R.drawable.qqinshow_logo);
                ShareManagerDialog.showShareDialog(
                        moreFragment.getActivity(),
                        "推荐家园宝幼儿园版", "嗨，亲们，我正在使用家园宝幼儿园版记录孩子的成长瞬间，非常好用哦，推荐给你们。免费下载地址：http://api.schoolapp.example/app/",
                        null, "http://api.schoolapp.example/app/", bmp);
                // The event is logged as soon as the dialog call returns, whatever the user then
                // does.
                MobclickAgent.onEvent(moreFragment.getActivity(), "showShare");
                break;
            default:
                break;
        }
    }
}
