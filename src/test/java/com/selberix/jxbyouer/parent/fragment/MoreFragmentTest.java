/*
 * Robolectric tests of the More tab on the parent main screen. They open the tab's list through
 * DiscoveryFragmentTest.tab and check that the profile row shows the name and score from the test
 * data. They check which activity each menu row starts, that a parent without a school gets a
 * toast instead, and that recommending the app hands a text intent to an installed WeChat share
 * target. Each started activity is popped from the shadow queue in the order of the clicks.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.parent.activity.FunctionSettingActivity;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.selberix.jxbyouer.parent.activity.SchoolActivity;
import com.selberix.jxbyouer.parent.activity.UserDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More tab: the menu with the user's score, its pages, and recommending the app. */
public class MoreFragmentTest extends AppTest {

    /**
     * Pops the next activity started from main and returns its class name. Each call consumes one
     * start, so calls must follow the clicks in order. If nothing was started, the null intent
     * makes this throw a NullPointerException rather than fail an assertion.
     */
    static String opened(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void menuShowsTheScoreAndOpensItsPages() {
        // One-element array so that the tab helper can hand back the MainActivity it builds while
        // returning the list itself; later steps read it as main[0].
        MainActivity[] main = new MainActivity[1];
        ListView list = DiscoveryFragmentTest.tab(main, R.id.main_tab_more, R.id.morelists);
        // The subtitle view is looked up once in row 0, so the polling loop below relies on the
        // adapter refilling that same view.
        TextView score = (TextView) list.getChildAt(0).findViewById(R.id.tv_subtitle);
        // The score comes in after the list is first drawn, so the loop re-binds row 0 through the
        // adapter, passing the existing row view as convertView, until the subtitle reads the
        // expected score.
        idleUntil(() -> {
            list.getAdapter().getView(0, list.getChildAt(0), list);
            return "积分：120".equals(score.getText().toString());
        });
        assertEquals("张爸爸", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Rows 0, 2, 4 and 5 are the profile, school, function-setting and help rows. Rows 1, 3
        // and 6 are not clicked here.
        shadowOf(list).performItemClick(0);
        assertEquals(UserDataActivity.class.getName(), opened(main[0]));
        shadowOf(list).performItemClick(2);
        // Read directly instead of through opened because the schoolid extra must be checked as
        // well as the class.
        Intent school = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(SchoolActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("1", school.getStringExtra("schoolid"));
        shadowOf(list).performItemClick(4);
        assertEquals(FunctionSettingActivity.class.getName(), opened(main[0]));
        shadowOf(list).performItemClick(5);
        WebViewActivity help = next(main[0]);
        assertEquals("帮助与反馈", help.backText.getText().toString());
    }

    @Test
    public void parentWithoutSchoolIsToldSo() {
        // A different account from the default one; the toast below shows it has no school.
        signIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_more);
        // The list exists only once the More fragment has been attached, so the test waits for it
        // before clicking.
        idleUntil(() -> main.findViewById(R.id.morelists) != null);
        // Row 2 is the school row, as in the first test. Here it must show a toast instead of
        // starting SchoolActivity.
        shadowOf((ListView) main.findViewById(R.id.morelists)).performItemClick(2);
        waitForToast("您还没有加入学校");
    }

    @Test
    public void recommendingHandsTheAppLinkToWeChat() {
        // a WeChat app that takes shared text
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // An ACTION_SEND filter with the default category and text/plain is what a query for
        // plain-text share targets matches. Registering it under WeChat's package makes the app
        // find WeChat as installed.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        // Both the activity and its filter must be added to the shadow package manager, or intent
        // resolution will not return it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChat, filter);

        MainActivity[] main = new MainActivity[1];
        ListView list = DiscoveryFragmentTest.tab(main, R.id.main_tab_more, R.id.morelists);
        // Row 7 is the recommend row; clicking it opens the share dialog titled as asserted next.
        shadowOf(list).performItemClick(7);
        AlertDialog share = dialog("分享到");
        // Picks the first entry in the share dialog. The asserts then expect the resulting intent
        // to be aimed at WeChat's package.
        shadowOf(share).clickOnItem(0);
        Intent sent = shadowOf(main[0]).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text opens with the recommendation line and ends with the download line
        // followed by the bare link on its own line.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("推荐家园宝幼儿园版\n"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("免费下载地址：http://api.schoolapp.example/app/\nhttp://api.schoolapp.example/app/"));
    }
}
