/*
 * Tests the school home screen. open builds it with a school id extra, and the page fills in from
 * a server reply, so the tests wait on a loaded field before asserting. The image buttons are
 * checked through the intents they start. The unknown-id case is checked through a toast and the
 * absence of any started activity. Unbinding is confirmed in a dialog, and its outcome is seen in
 * the account, in the server's apply records and in the first tab of a main screen opened
 * beforehand.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.parent.fragment.ClassCircleFragmentTest;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A school's home: its data and latest news, its web pages, and leaving it. */
public class SchoolActivityTest extends AppTest {

    static SchoolActivity open(String schoolId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolActivity.class).putExtra("schoolid", schoolId);
        return Robolectric.buildActivity(SchoolActivity.class, intent).setup().get();
    }

    @Test
    public void homeShowsTheSchoolAndItsLatestNewsAndOpensItsPages() {
        SchoolActivity school = open("1");
        // The fields come from a server reply, so the test waits for the latest news title before
        // reading the rest.
        idleUntil(() -> school.titleTextView.getText().toString().equals("阳光幼儿园运动会圆满结束"));
        assertEquals("阳光幼儿园", school.backText.getText().toString());
        assertEquals("010-88880001", school.phoneTextView.getText().toString());
        assertEquals("幸福路1号", school.addressTextView.getText().toString());
        // The four leading spaces are part of the shown content, so the text is compared exactly.
        assertEquals("    本届亲子运动会共有两百多个家庭参加。", school.contentTextView.getText().toString());
        assertTrue(school.createtimeTextView.getText().toString().startsWith("2015-06-0"));
        // For a school the account is already bound to, the apply button offers to unbind.
        assertEquals("解除绑定", school.applyBtn.getText().toString());

        int[] views = {R.id.introduce_imageview, R.id.teacher_imageview, R.id.tese_imageview, R.id.zhaosheng_imageview,
                R.id.applyvisite_imageview};
        String[] titles = {"学校简介", "教师团队", "特色课程", "招生报名", "预约参观"};
        String[] pages = {"introduce", "teacher", "courses", "enroll", "visit"};
        // Each of the five buttons must start a WebViewActivity whose title and url match the same
        // index. startsWith lets the url carry further parameters after page=.
        for (int i = 0; i < views.length; i++) {
            tap(school.findViewById(views[i]));
            Intent page = shadowOf(school).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(Constant.API_SERVER + "/v2/school/site.do?id=1&page=" + pages[i]));
        }
        tap(school.moreBtnTextView);
        // The more link opens the news list, titled with the school name followed by its news
        // label.
        assertEquals("阳光幼儿园新闻动态", shadowOf(school).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void unknownSchoolIsReported() {
        SchoolActivity school = open("99");
        waitForToast("学校不存在");
        // nothing to open without the school's pages
        tap(school.introduceImageView);
        // Without a loaded school the page links have nothing to open, so the tap starts no
        // activity.
        assertNull(shadowOf(school).getNextStartedActivity());
    }

    @Test
    public void leavingTheSchoolDropsTheChildAndTheFirstTabOffersSchoolsAgain() {
        // The first tab is opened before the school screen, and its school list stays hidden while
        // the child belongs to a class.
        View list = ClassCircleFragmentTest.firstTab("13800000001").getView().findViewById(R.id.lv_chatlist);
        idleUntil(() -> list.getVisibility() == View.GONE);
        SchoolActivity school = open("1");

        tap(school.applyBtn);
        // The negative button keeps the binding, so the child's class id is still 11.
        dialog("您确定要退出绑定的学校?").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("11", AccountDataService.getInstance().getChildCurrentClassId());

        tap(school.applyBtn);
        dialog("您确定要退出绑定的学校?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("解除成功");
        // After the confirmed unbind the screen closes and the account has no class id. The server
        // holds no application for child 201, and the first tab's school list then reappears.
        idleUntilLater(school::isFinishing);
        assertNull(AccountDataService.getInstance().getChildCurrentClassId());
        assertNull(ApiServer.data().latestApplyId(201));
        idleUntil(() -> list.getVisibility() == View.VISIBLE);
    }
}
