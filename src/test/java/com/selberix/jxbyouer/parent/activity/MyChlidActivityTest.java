/*
 * Tests MyChlidActivity, the screen that edits the signed-in parent's child 201: saved edits reach
 * the server, send the children-info broadcast and show again on a new screen; a future birthday
 * or a blank name is refused; and a new photo goes from camera to crop to upload. serverChild
 * reads the child straight from the ApiServer data, so the checks look at what was stored rather
 * than at what the screen shows, and broadcast searches every intent the application has sent.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the current child: name, birthday, sex and photo. */
public class MyChlidActivityTest extends AppTest {

    /**
     * Called afresh for each check, so every assertion sees what is stored at that moment.
     */
    static JsonObject serverChild() {
        return ApiServer.data().childInfo(Collections.singletonMap("childid", "201")).getAsJsonObject("data");
    }

    static boolean broadcast(String action) {
        // Looks through every broadcast sent so far in the application, not only the latest one.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.stream().anyMatch(i -> action.equals(i.getAction()));
    }

    @Test
    public void editsAreSavedAndShownOnReopening() {
        signIn("13800000001");
        MyChlidActivity child = Robolectric.buildActivity(MyChlidActivity.class).setup().get();
        assertEquals("张小宝", child.childNameEditText.getText().toString());
        assertTrue(child.maleRadioButton.isChecked());

        child.childNameEditText.setText("张小宝贝");
        // pickDate takes a zero-based month, so month 0, day 2 reads back as 1-2 through day and
        // as 01-02 on the reopened screen.
        CreateChildActivityTest.pickDate(child.birthdayText, 2012, 0, 2);
        child.femaleRadioButton.setChecked(true);
        click(child, R.id.my_child_save_btn);
        waitForToast("修改成功");
        assertTrue(child.isFinishing());
        assertTrue(broadcast("com.selberix.jxb.update.children.info"));
        assertEquals("张小宝贝", serverChild().get("childname").getAsString());
        assertEquals("2012-1-2", CreateChildActivityTest.day(serverChild().get("birthday").getAsString()));
        // sex 0 is what the female button saves; the seeded child starts with the male button
        // checked.
        assertEquals(0, serverChild().get("sex").getAsInt());

        MyChlidActivity reopened = Robolectric.buildActivity(MyChlidActivity.class).setup().get();
        assertEquals("张小宝贝", reopened.childNameEditText.getText().toString());
        assertEquals("2012-01-02", reopened.birthdayText.getText().toString());
        assertTrue(reopened.femaleRadioButton.isChecked());
    }

    @Test
    public void aFutureBirthdayOrAnEmptyNameIsRefused() {
        signIn("13800000001");
        MyChlidActivity child = Robolectric.buildActivity(MyChlidActivity.class).setup().get();
        String shown = child.birthdayText.getText().toString();
        // Calendar fields 1, 2 and 5 below are YEAR, MONTH and DAY_OF_MONTH; a day after today
        // must be refused, and the shown date must stay as it was.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        CreateChildActivityTest.pickDate(child.birthdayText, tomorrow.get(1), tomorrow.get(2), tomorrow.get(5));
        waitForToast("请输入今日之前有效日期");
        assertEquals(shown, child.birthdayText.getText().toString());

        // A single space is refused like an empty name: the screen stays open and the stored name
        // is unchanged.
        child.childNameEditText.setText(" ");
        click(child, R.id.my_child_save_btn);
        waitForToast("请输入孩子的姓名!");
        assertFalse(child.isFinishing());
        assertEquals("张小宝", serverChild().get("childname").getAsString());
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedUploadedAndShown() throws Exception {
        signIn("13800000001");
        MyChlidActivity child = Robolectric.buildActivity(MyChlidActivity.class).setup().get();
        child.avatarImage.performClick();
        // Item 1 of the source dialog opens the gallery under request 5002, and item 0 below opens
        // the camera under 5001.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(child).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(5002, gallery.requestCode);

        child.avatarImage.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult capture = shadowOf(child).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(5001, capture.requestCode);
        // The camera result below carries no data, so the photo must already be at cameraFilePath;
        // a real 640 by 480 JPEG is written there.
        try (FileOutputStream photo = new FileOutputStream(child.cameraFilePath)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(child).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(child).getNextStartedActivityForResult();
        assertEquals(5003, crop.requestCode);
        assertEquals("201", crop.intent.getStringExtra("childid"));
        // The crop screen is built from the request's intent; tapping its right text uploads the
        // avatar and sets a result, which is fed back under request 5003.
        CropAvatarActivity cropper = Robolectric.buildActivity(CropAvatarActivity.class, crop.intent).setup().get();
        cropper.rightText.performClick();
        waitForToast("头像修改成功");
        shadowOf(child).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // The server now holds the uploaded avatar under a key naming child 201, and the screen
        // shows a picture.
        assertNotNull(ApiServer.data().file("avatar-1-201"));
        assertNotNull(child.avatarImage.getDrawable());
        assertTrue(broadcast("com.selberix.jxb.update.children.info"));
    }
}
