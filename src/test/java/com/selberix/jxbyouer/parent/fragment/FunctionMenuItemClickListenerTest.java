/*
 * Tests the class home shown in the first tab for an account whose child is in a class. Grid items
 * open their screens with the expected "title" and "type" extras, and publish broadcasts raise
 * per-item badge counts until the matching screen is opened. home() reuses
 * ClassCircleFragmentTest.firstTab and waits for the child fragment and its view; open() clicks a
 * grid position and reads the intent it started. Grid badges live in home.functionModels, and the
 * pick-up count lives in secure local config under "safenum", so both are shared with the screens
 * that clear them.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.app.Activity;
import android.content.Intent;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.parent.activity.ArticleListActivity;
import com.selberix.jxbyouer.parent.activity.ClassAlbumsAcitivity;
import com.selberix.jxbyouer.parent.activity.ImActivity;
import com.selberix.jxbyouer.parent.activity.SafeTransferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The joined class home in the first tab: its function grid and its unread badges. */
public class FunctionMenuItemClickListenerTest extends AppTest {

    /** The first tab of 13800000001, whose 张小宝 is in class 11, shows the class home. */
    static ClassCircle2Fragment home() {
        ClassCircleFragment tab = ClassCircleFragmentTest.firstTab("13800000001");
        // Both the child fragment and its view must exist, because the tests read gridView and
        // other view fields right away.
        idleUntil(() -> tab.getChildFragmentManager().findFragmentById(R.id.loading_layout) instanceof ClassCircle2Fragment
                && tab.getChildFragmentManager().findFragmentById(R.id.loading_layout).getView() != null);
        return (ClassCircle2Fragment) tab.getChildFragmentManager().findFragmentById(R.id.loading_layout);
    }

    static Intent open(ClassCircle2Fragment home, int position) {
        // The item click is fired directly on the grid without a row view, passing the position as
        // both position and id.
        home.gridView.performItemClick(null, position, position);
        // getNextStartedActivity removes the intent it returns, so each open() sees only the start
        // its own click caused.
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    static void opens(Intent intent, Class<? extends Activity> screen, String title, String type) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(type, intent.getStringExtra("type"));
    }

    @Test
    public void gridOpensTheClassFunctions() {
        ClassCircle2Fragment home = home();
        assertEquals("张小宝", home.dabaoText.getText().toString());
        // Types "1", "2" and "3" tell apart three kinds of articles on the same list screen; the
        // album and chat screens take no type.
        opens(open(home, 0), ArticleListActivity.class, "通知公告", "1");
        opens(open(home, 1), ClassAlbumsAcitivity.class, "班级相册", null);
        opens(open(home, 2), ArticleListActivity.class, "每周活动", "2");
        opens(open(home, 3), ArticleListActivity.class, "每周食谱", "3");
        opens(open(home, 4), ImActivity.class, null, null);
        // The scan button sits outside the grid and is clicked as a plain view.
        home.getView().findViewById(R.id.head_safe_scan).performClick();
        opens(shadowOf(home.getActivity()).getNextStartedActivity(), SafeTransferActivity.class, null, null);
    }

    @Test
    public void badgesCountNewItemsUntilTheirScreenIsOpened() {
        ClassCircle2Fragment home = home();
        // Two album notices make the badge at index 1 equal 2, the recipe notice makes index 3
        // equal 1, and the pick-up notice writes "safenum" instead of a grid badge.
        home.getActivity().sendBroadcast(new Intent("com.selberix.jxb.publish.album"));
        home.getActivity().sendBroadcast(new Intent("com.selberix.jxb.publish.album"));
        home.getActivity().sendBroadcast(new Intent("com.selberix.jxb.publish.recepe"));
        home.getActivity().sendBroadcast(new Intent("com.selberix.jxb.publish.safetrnasfer"));
        idleUntil(() -> home.functionModels.get(1).getBadgeCount() == 2);
        assertEquals(1, home.functionModels.get(3).getBadgeCount());
        assertEquals("1", LocalConfigManager.readSecureString(RuntimeEnvironment.getApplication(), "safenum", "0"));

        // Opening the album screen clears only its own badge; the recipe badge stays at 1.
        Robolectric.buildActivity(ClassAlbumsAcitivity.class, new Intent().putExtra("title", "班级相册")).setup();
        idleUntil(() -> home.functionModels.get(1).getBadgeCount() == 0);
        assertEquals(1, home.functionModels.get(3).getBadgeCount());
        // Opening the pick-up screen resets the stored "safenum" count to "0".
        Robolectric.buildActivity(SafeTransferActivity.class).setup();
        idleUntil(() -> "0".equals(LocalConfigManager.readSecureString(RuntimeEnvironment.getApplication(), "safenum", "0")));
    }
}
