/*
 * Checks how a signed-in MainActivity reacts to broadcasts: JPush notification intents that carry
 * a type in their extra JSON, a tapped notification that opens the main screen, and the chat SDK's
 * kick-off actions. Each test starts with the chat SDK uninitialised, so that the screen's own
 * initialisation of it can be observed. push builds the JSON extra from the type string and sends
 * it to the whole application.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.yuntongxun.kitsdk.ECDeviceKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's push alias, its reactions to class decisions pushed to it, and the chat kick-off. */
public class MainBroadcastReceiverTest extends AppTest {

    /**
     * Without this, a chat session left over from an earlier test could already count as
     * initialised.
     */
    @Before
    public void chatLoggedOut() {
        ECDeviceKit.unInitial();
    }

    static MainActivity startMain() {
        signIn("13800000001");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void push(String type) {
        // Sent through the application, so any registered receiver sees it; for type 3 the extra
        // reads {"type":"3"}.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\"}"));
    }

    @Test
    public void pushedClassDecisionsReachTheMainScreen() throws Exception {
        MainActivity main = startMain();
        // The first log under the alias-success tag carries 101 as its message.
        assertEquals("101", ShadowLog.getLogsForTag("极光推送注册别名成功").get(0).msg);
        assertTrue(ECDeviceKit.isInitialized());

        // the class screen finds the child already accepted: an acceptance push shows nothing then
        idleUntil(() -> AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept);
        // the first tab asks for the join state twice (created, resumed): a late answer would set it back to accepted
        finishRequests();
        // Type 1 arrives while the status is already accepted, so it must show nothing; the count
        // at the end checks that only the later acceptance push produced a dialog.
        push("1");
        push("3");
        dialog("很遗憾，您的入班申请没有审核通过,如有疑问请联系班级老师");
        // Type 4 takes the child out of the class: the chat SDK stops, the class list empties and
        // the join status goes back to unknown.
        push("4");
        dialog("您已被移出了班级,如有疑问请联系班级老师");
        assertFalse(ECDeviceKit.isInitialized());
        assertEquals(0, AccountDataService.getInstance().getUserChildren().getClassStudentList().size());
        assertEquals(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown, AccountDataService.getInstance().getApplyStatus());
        push("1");
        dialog("恭喜您，您的加入班级请求已经通过");
        long accepted = ShadowDialog.getShownDialogs().stream()
                .filter(d -> "恭喜您，您的加入班级请求已经通过".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count();
        assertEquals(1, accepted);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTappedPushOpensTheMainScreenWithItsMessage() {
        signIn("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // arrives while no screen is open, then is tapped
        push("3");
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"3\"}").putExtra(JPushInterface.EXTRA_ALERT, "审核结果"));
        // The tapped notification starts an activity from the application; that intent is then
        // used to build the main screen.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        dialog("很遗憾，您的入班申请没有审核通过,如有疑问请联系班级老师");
        // After the dialog, the saved push type reads back as -1, the same as the default passed
        // here.
        assertEquals("-1", LocalConfigManager.readSecureString(app, "pushType", "-1"));
    }

    @Test
    public void chatKickOffLogsInAgainOrGoesToLogin() throws Exception {
        MainActivity main = startMain();
        // the screen's own replies (the update offer is a dialog too) come in before the kick-off's dialog
        finishRequests();
        main.sendBroadcast(new Intent("com.yuntongxun.Intent_ACTION_KICK_OFF_OK"));
        // The OK kick-off action logs in again behind a progress dialog; the CANCEL action that
        // follows must instead open the login screen and finish main.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("玩命登录中...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        main.sendBroadcast(new Intent("com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL"));
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
    }
}
