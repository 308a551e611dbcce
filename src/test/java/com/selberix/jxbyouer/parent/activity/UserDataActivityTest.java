/*
 * Tests the profile screen of a signed-in parent. The name, role and avatar are each changed
 * through their own screen or dialog. A fresh sign-in and a new profile screen then show the
 * values the server kept. The avatar path replays the camera and crop round trip by hand, because
 * Robolectric records activities started for a result instead of running them.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile: name, role and avatar, each kept by the server. */
public class UserDataActivityTest extends AppTest {

    /**
     * Returns the shown text of the TextView with the given id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nameRoleAndAvatarAreChangedAndKept() throws Exception {
        signIn("13800000001");
        UserDataActivity user = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        assertEquals("张爸爸", text(user, R.id.my_data_user_name_text));
        assertEquals("13800000001", text(user, R.id.my_data_phone_text));
        assertEquals("爸爸", text(user, R.id.my_data_role_text));

        click(user, R.id.my_data_name_layout);
        AlterNameActivity alter = next(user);
        alter.nameEditText.setText("张大伟");
        click(alter, R.id.alter_name_btn);
        waitForToast("修改成功");
        idleUntil(() -> "张大伟".equals(text(user, R.id.my_data_user_name_text)));

        click(user, R.id.my_data_role_layout);
        // The role dialog's second item sets the role that is then shown as 妈妈.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idleUntil(() -> "妈妈".equals(text(user, R.id.my_data_role_text)));

        click(user, R.id.my_data_portrait_layout);
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        // The first item of the source dialog asks for a camera capture.
        shadowOf(sources).clickOnItem(0);
        ShadowActivity.IntentForResult capture = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // No camera runs, so the test writes a 640x480 JPEG at quality 90 to the activity's
        // imagePath before delivering the capture result.
        try (FileOutputStream photo = new FileOutputStream(user.imagePath)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(user).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(user).getNextStartedActivityForResult();
        // The capture result leads to the crop screen, started with request code 5003.
        assertEquals(5003, crop.requestCode);
        // The crop screen is built from the same intent the profile started, and its right text
        // uploads the avatar.
        CropAvatarActivity cropper = Robolectric.buildActivity(CropAvatarActivity.class, crop.intent).setup().get();
        cropper.rightText.performClick();
        waitForToast("头像修改成功");
        assertTrue(cropper.isFinishing());
        Intent cropped = shadowOf(cropper).getResultIntent();
        // The crop result is handed back to the profile by hand, and the server then holds the
        // uploaded avatar file.
        shadowOf(user).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        assertNotNull(ApiServer.data().file("avatar-0-101"));

        // Signing in again and opening a new profile screen shows the name and role the server
        // kept.
        signIn("13800000001");
        UserDataActivity reopened = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        assertEquals("张大伟", text(reopened, R.id.my_data_user_name_text));
        assertEquals("妈妈", text(reopened, R.id.my_data_role_text));
    }
}
