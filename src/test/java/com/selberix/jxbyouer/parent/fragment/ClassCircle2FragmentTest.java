/*
 * Tests that the home dashboard gates camera watching on the current child's membership. Members
 * reach the camera list screen, non-members get a purchase prompt, expired members get a renewal
 * prompt, and devices without video support get a toast. The helpers host the fragment in a bare
 * FragmentActivity, sign in the seed parent, or open the camera list directly with only a type
 * extra. The seed in ApiServer.data() is shared mutable state, so each test sets the child's
 * membership before the screen that reads it is clicked or created. Type "1" is the class-camera
 * list and "2" the bus-camera list, as the asserted titles and row counts show.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.parent.activity.GetMemberFunctionActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.ysydemo.EZCameraMessageActivity;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a class camera from the home dashboard, behind the membership check. */
public class ClassCircle2FragmentTest extends AppTest {

    /** Child 201 (张小宝) of 13800000001 is in class 11, which has two class cameras and a bus camera. */
    static final long CHILD = 201;

    /** Shows the fragment in a screen of its own, as a tab of the main screen would. */
    public static FragmentActivity host(Fragment fragment) {
        // setup() runs the activity through create, start and resume, so the fragment added next
        // lands in a resumed host.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view exists when host
        // returns and callers can click its buttons at once; android.R.id.content is the
        // activity's root container, so no layout is needed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static FragmentActivity dashboard() {
        // The signed-in account supplies the current child that the fragment checks; without it a
        // click asks nothing, as watchingWithoutACurrentChildAsksNothing shows.
        signIn("13800000001");
        return host(new ClassCircle2Fragment());
    }

    static ListView cameras(Activity list) {
        ListView view = (ListView) list.findViewById(R.id.listView);
        // Rows arrive from the server later, so this waits until the adapter has one; a list that
        // stays empty would never satisfy it, so empty-list checks read the adapter directly
        // instead.
        idleUntil(() -> view.getAdapter().getCount() > 0);
        return view;
    }

    static String row(ListView list, int position) {
        // Adapter items are EZCameraInfo beans, so this compares the camera name the bean holds,
        // not the rendered row.
        return ((EZCameraInfo) list.getAdapter().getItem(position)).getCameraName();
    }

    @Test
    public void memberWatchesTheClassCameras() {
        // The boolean form marks the class-camera service ("1") active; the long form used
        // elsewhere sets an expiry time in milliseconds instead.
        ApiServer.data().setMember(CHILD, "1", true);
        FragmentActivity home = dashboard();
        click(home, R.id.head_two_bao_watch);

        EZCameraMessageActivity list = next(home);
        assertEquals("班级视频列表", list.backText.getText().toString());
        ListView view = cameras(list);
        assertEquals(2, view.getAdapter().getCount());
        assertEquals("大一班教室", row(view, 0));
        // The list screen also fetched an access token and gave it to the SDK; the "at." prefix
        // shows a server token reached it.
        assertTrue(EZOpenSDK.getInstance().getEZAccessToken().getAccessToken().startsWith("at."));

        // Position 1 is the second camera; clicking it shows a dialog titled with that camera's
        // name rather than starting playback.
        shadowOf(view).performItemClick(1);
        assertEquals("操场", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
    }
    @Test
    public void nonMemberIsOfferedTheServiceAndExpiredMemberTheRenewal() {
        // No setMember call here, so the seed child has no membership and the dashboard must offer
        // the purchase.
        FragmentActivity home = dashboard();
        click(home, R.id.head_two_bao_watch);
        dialog("您未开通该服务，是否开通该功能，让孩子在你关注下健康成长").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GetMemberFunctionActivity buy = next(home);
        // The buy screen gets type "1" and a parcelled order list; product numbers 2 then 1 pin
        // the order in which the dashboard builds it.
        assertEquals("1", buy.getIntent().getStringExtra("type"));
        ArrayList<OrderForm> orders = buy.getIntent().getParcelableArrayListExtra("orderlist");
        assertEquals(2, orders.get(0).getProductno());
        assertEquals(1, orders.get(1).getProductno());

        // An expiry one second in the past makes the bus-camera membership expired rather than
        // absent, so the renewal prompt shows instead of the purchase prompt.
        ApiServer.data().setMember(CHILD, "2", System.currentTimeMillis() - 1000);
        click(home, R.id.head_one_bao_watch);
        dialog("您的服务已过期，是否续费该功能，让孩子在你关注下健康成长").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets anything the negative button posted run before the check that no screen was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cameraListAsksTheServerForCamerasAndToken() {
        signIn("13800000001");
        // An expiry a minute ahead keeps the membership valid for the whole test.
        ApiServer.data().setMember(CHILD, "2", System.currentTimeMillis() + 60000);
        EZCameraMessageActivity bus = camerasOf("2");
        assertEquals("校车监控列表", bus.backText.getText().toString());
        ListView view = cameras(bus);
        assertEquals(1, view.getAdapter().getCount());
        assertEquals("校车一号", row(view, 0));
        String token = EZOpenSDK.getInstance().getEZAccessToken().getAccessToken();
        assertTrue(token.startsWith("at."));
        // an offline camera does not play
        shadowOf(view).performItemClick(0);
        waitForToast("设备不在线");

        // refusals come without rows: the server's word is shown, the list stays empty, the token stays
        EZCameraMessageActivity none = camerasOf("1");
        // The class-camera service was never set for this child, so the server refuses and its
        // message is toasted.
        waitForToast("您未开通该服务");
        // Each camerasOf builds a fresh screen that asks again, so this expiry change reaches the
        // next request only.
        ApiServer.data().setMember(CHILD, "1", System.currentTimeMillis() - 1000);
        EZCameraMessageActivity expired = camerasOf("1");
        waitForToast("您的服务已过期");
        // The counts are read directly, not through cameras(), which would wait forever on an
        // empty adapter.
        assertEquals(0, ((ListView) none.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(0, ((ListView) expired.findViewById(R.id.listView)).getAdapter().getCount());
        // Equality with the token fetched earlier shows the refusals neither replaced nor cleared
        // the SDK token.
        assertEquals(token, EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());
    }

    /** The camera list as the dashboard opens it after a paid order: with the type only. */
    static EZCameraMessageActivity camerasOf(String type) {
        // setup() runs the screen to resumed, which starts its requests; only the type extra is
        // passed, no camera data.
        return Robolectric.buildActivity(EZCameraMessageActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void theAccessTokenStaysOutOfTheLog() {
        signIn("13800000001");
        ApiServer.data().setMember(CHILD, "2", true);
        // Waiting for rows lets the screen's requests run and log before the captured log is
        // scanned.
        cameras(camerasOf("2"));
        String token = EZOpenSDK.getInstance().getEZAccessToken().getAccessToken();
        // Every captured message is checked; String.valueOf turns a null message into "null",
        // which cannot contain the token.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            assertTrue(item.msg, !String.valueOf(item.msg).contains(token));
        }
    }

    /** The seed's other child, 张大宝 (204): class 31 has one class camera, with no name of its own, and no bus camera. */
    static void secondChild(String type) {
        signIn("13800000001");
        com.selberix.jxbyouer.data.service.AccountDataService account = com.selberix.jxbyouer.data.service.AccountDataService.getInstance();
        // The second entry of the child list becomes the current child, so the following
        // membership and screens refer to child 204.
        account.setUserChildren(account.getLoginUserEntity().getChildList().get(1));
        ApiServer.data().setMember(204, type, true);
    }

    @Test
    public void aCameraWithoutANameIsListedByItsDevice() {
        secondChild("1");
        FragmentActivity home = host(new ClassCircle2Fragment());
        click(home, R.id.head_two_bao_watch);
        // One row through the dashboard proves the membership gate passes for this child; the row
        // view is then built from a separately created screen.
        assertEquals(1, cameras(next(home)).getAdapter().getCount());
        ListView view = cameras(camerasOf("1"));
        // getView with a null convertView inflates a fresh row, so the text is what the adapter
        // itself computes for a camera without a name.
        android.widget.TextView name = view.getAdapter().getView(0, null, view).findViewById(R.id.cameraName);
        assertEquals("一年级一班教室", name.getText().toString());
    }

    @Test
    public void aSchoolWithoutBusCamerasStillGivesTheToken() {
        secondChild("2");
        // The token object is kept by identity; a different object afterwards shows a token was
        // set even though no rows came.
        com.videogo.openapi.bean.EZAccessToken before = EZOpenSDK.getInstance().getEZAccessToken();
        EZCameraMessageActivity bus = camerasOf("2");
        // This waits on the token, not on rows, because this school has no bus camera and the list
        // stays empty.
        idleUntil(() -> EZOpenSDK.getInstance().getEZAccessToken() != before);
        assertEquals(0, ((ListView) bus.findViewById(R.id.listView)).getAdapter().getCount());
        // No toast shows that an empty list for a member is not treated like a refusal.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aRecreatedViewStillTakesPickUpNotices() {
        FragmentActivity home = dashboard();
        Fragment dashboard = home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detach then attach destroys and recreates the fragment's view while keeping the same
        // fragment instance.
        home.getSupportFragmentManager().beginTransaction().detach(dashboard).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(dashboard).commitNow();
        // The pick-up notice must still reach the recreated view; the "safenum" value moving from
        // its default "0" to "1" shows it was handled exactly once.
        home.sendBroadcast(new Intent("com.selberix.jxb.publish.safetrnasfer"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", com.selberix.jxbyouer.common.utils.LocalConfigManager.readSecureString(home, "safenum", "0"));
        home.getSupportFragmentManager().beginTransaction().detach(dashboard).commitNow();
    }

    @Test
    public void watchingWithoutACurrentChildAsksNothing() {
        // nobody is signed in, so there is no current child
        FragmentActivity home = host(new ClassCircle2Fragment());
        click(home, R.id.head_two_bao_watch);
        // Idling first means any dialog or screen start caused by the click would already be
        // visible to the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void deviceWithoutVideoSaysSo() {
        // Constant.ableVedio is a static flag shared by every test, so the finally block restores
        // it even when an assertion fails.
        Constant.ableVedio = false;
        try {
            ApiServer.data().setMember(CHILD, "1", true);
            FragmentActivity home = dashboard();
            click(home, R.id.head_two_bao_watch);
            waitForToast("本机型暂不支持此功能");
            click(home, R.id.head_one_bao_watch);
            // Each button gives one toast; a count of 2 and no started activity show that neither
            // click opened a screen.
            assertEquals(2, ShadowToast.shownToastCount());
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            Constant.ableVedio = true;
        }
    }
}
