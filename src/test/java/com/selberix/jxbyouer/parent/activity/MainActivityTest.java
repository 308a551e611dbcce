/*
 * Drives MainActivity through its tabs, a kept session that lapses or is refused, the back-twice
 * exit, the update offer with its download and install, and the upload mark that follows
 * UploadImageManager's queue. Most tests begin with start, which signs in a seeded phone before
 * the activity is built, and they read or change the ApiServer data to set up or check what the
 * screen did. The exit test installs its own SecurityManager so that System.exit becomes an
 * exception the test can catch, and always puts the old manager back.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.data.service.UploadImageService;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.server.ApiServer;
import com.yuntongxun.kitsdk.ECDeviceKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: tabs, kept session, update, upload mark, exit. */
public class MainActivityTest extends AppTest {

    /**
     * Signs in first, so the screen is set up with an account already in place.
     */
    static MainActivity start(String phone) {
        signIn(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the tab with view id id and checks three things that must change together: the title
     * text, the ViewPager page at index, and the tab's text colour 0xffff5b00, an opaque ARGB
     * value.
     */
    static void tab(MainActivity main, int id, String title, int index) {
        click(main, id);
        assertEquals(title, main.titleText.getText().toString());
        assertEquals(index, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals(0xffff5b00, ((TextView) main.findViewById(id)).getCurrentTextColor());
    }

    @Test
    public void tabsSwitchWithTheirTitlesAndTheSchoolOpens() {
        MainActivity main = start("13800000001");
        assertEquals("班级圈", main.titleText.getText().toString());
        assertEquals(View.GONE, main.backText.getVisibility());
        assertEquals(View.VISIBLE, main.leftButton.getVisibility());
        tab(main, R.id.main_tab_more, "我", 3);
        assertEquals(View.GONE, main.leftButton.getVisibility());
        tab(main, R.id.main_tab_discovery, "发现", 2);
        // The albums tab shows the school name as its title, and tapping that title opens
        // SchoolActivity with schoolid 1.
        tab(main, R.id.main_tab_albums, "阳光幼儿园", 1);
        main.titleText.performClick();
        Intent school = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("1", school.getStringExtra("schoolid"));
        tab(main, R.id.main_tab_classcircle, "班级圈", 0);
        assertEquals(View.VISIBLE, main.leftButton.getVisibility());
        main.leftButton.performClick();
        assertEquals(PostAlbumsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredLoginLogsInAgainAndARefusedOneLeadsToLogin() {
        // Signed in but marked logged out, the screen must log in again by itself and then start
        // the chat SDK; the two waits check these in that order.
        signIn("13800000001");
        AccountDataService.getInstance().setLogined(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> AccountDataService.getInstance().isLogined());
        idleUntil(ECDeviceKit::isInitialized);

        // the password is changed on another phone: the kept one is refused at the next start
        Map<String, String> reset = new HashMap<>();
        // Resets the password as another phone would, using the SMS code read back from the server
        // data; the new password goes through MD5PasswordEncoder.parseStrToMd5L16 as the app's own
        // requests do, so the kept password no longer matches.
        reset.put("phone", "13800000001");
        ApiServer.data().sendAuthcode(reset);
        reset.put("authcode", ApiServer.data().lastSmsCode("13800000001"));
        reset.put("password", MD5PasswordEncoder.parseStrToMd5L16("999999"));
        ApiServer.data().resetPassword(reset);
        AccountDataService.getInstance().setLogined(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Confirming the refusal dialog must open the login screen and finish the main screen.
        dialog("身份验证失败，请重新登录").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondBackWithinTheIntervalExits() {
        MainActivity main = start("13800000001");
        // The first back press is consumed with a hint toast, onKeyDown returns false and the
        // screen stays open.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so installing this manager and
        // restoring the old one are not themselves refused; only checkExit throws, carrying the
        // exit status in its message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Reaching this line means the second press never called System.exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so a failed assertion here cannot leave exit blocked for the
            // tests that follow.
            System.setSecurityManager(old);
        }
        // By the time exit was attempted, the screen had finished and the chat SDK had been shut
        // down.
        assertTrue(main.isFinishing());
        assertFalse(ECDeviceKit.isInitialized());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        MainActivity main = start("13800000001");
        AlertDialog offer = dialog("发现新版本");
        assertEquals("1. 修复已知问题\n2. 优化上传速度", shadowOf(offer).getMessage().toString());
        // Declining the offer closes it without creating a download dialog.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertNull(main.downloadDialog);

        // a package of 22 MB: its byte counts times 100 no longer fit an int
        ApiServer.data().setUpdateFile(new String(new char[22000000]).replace('\0', 'x'));
        main = start("13800000001");
        dialog("发现新版本").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.downloadDialog);
        MainActivity shown = main;
        Intent[] install = new Intent[1];
        // Waits for the install intent; the array keeps the intent the lambda found, since
        // getNextStartedActivity takes it off the queue and a second call would not see it.
        idleUntil(() -> (install[0] = shadowOf(shown).getNextStartedActivity()) != null);
        File apk = new File(MainActivity.apkPath);
        try {
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals(apk.getPath(), install[0].getData().getPath());
            assertFalse(main.downloadDialog.isShowing());
            assertEquals("100%", main.downloadProgressText.getText().toString());
            // The bytes written at apkPath must equal the bytes the server serves.
            assertEquals(new String(ApiServer.data().download(), "UTF-8"), new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        } finally {
            for (File f = apk; f != null && f.delete(); f = f.getParentFile()) {
                // removes the file and the folders it made, up to the first one not empty
            }
        }
    }

    @Test
    public void uploadMarkFollowsTheQueue() throws Exception {
        signIn("13800000001");
        // A real three-byte file, so the first task has a photo it can send.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        FileUploadInfo file = new FileUploadInfo();
        file.setPath_absolute(photo.getPath());
        Tb_Albums album = new Tb_Albums();
        album.setChildid(AccountDataService.getInstance().getUserChildren().getId());
        ForUploadEntity task = new ForUploadEntity(Collections.singletonList(file), album);
        // The task is queued before the screen is built, so the mark must show as running, an
        // AnimationDrawable, from the start.
        UploadImageManager.shartInstance().addToUpload(task);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.rightButton.getVisibility());
        assertTrue(main.rightButton.getDrawable() instanceof AnimationDrawable);
        Intent intent = new Intent(main, UploadImageService.class).putExtra("taskid", task.getTaskId() + "");
        // Runs the upload service for that task id; once the queue drains, the mark must hide.
        Robolectric.buildService(UploadImageService.class, intent).create().startCommand(0, 1);
        idleUntil(() -> main.rightButton.getVisibility() == View.GONE);

        // Deleting the photo makes the second task fail, which must bring back the mark as the
        // failed icon, and a tap on it must open UploadActivity.
        photo.delete();
        ForUploadEntity broken = new ForUploadEntity(Collections.singletonList(file), album);
        UploadImageManager.shartInstance().addToUpload(broken);
        intent.putExtra("taskid", broken.getTaskId() + "");
        Robolectric.buildService(UploadImageService.class, intent).create().startCommand(0, 2);
        waitForToast("亲亲记上传失败，图片不存在");
        assertEquals(View.VISIBLE, main.rightButton.getVisibility());
        assertEquals(R.drawable.navbar_upoloadfailed, shadowOf(main.rightButton.getDrawable()).getCreatedFromResId());
        main.rightButton.performClick();
        assertTrue(next(main) instanceof com.selberix.jxbyouer.common.activity.UploadActivity);
    }
}
