/*
 * Checks the screen for inviting the other parent. It fills the family header from the signed-in
 * parent and sends an invite for a valid phone, which the server records as a new family row. It
 * refuses empty or malformed numbers without recording anything. The skip button goes on to the
 * main screen. When opened from user info with a family record, the screen only displays: its
 * actions are hidden and back just closes it. family reads the server's own data so that
 * assertions see what was actually stored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inviting the other parent by phone, and leaving the invite screen. */
public class InviteActivityTest extends AppTest {

    /** The child's family as the server lists it (members, then pending invites). */
    static JsonArray family(long childId) {
        // The result comes from the server data, not from the app, so it shows what the invite
        // really recorded.
        return ApiServer.data().childFamily(Collections.singletonMap("childid", childId + "")).getAsJsonArray("rows");
    }

    @Test
    public void aFatherInvitesTheMotherAndTheServerRecordsIt() {
        signIn("13800000003");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertEquals("李乐乐之家", invite.backText.getText().toString());
        // The father is signed in, so his slot is filled and the input asks for the mother's
        // phone.
        assertEquals("李爸爸(爸爸)", UserDataActivityTest.text(invite, R.id.father_name));
        assertEquals("妈妈的手机号码", invite.phoneInput.getHint().toString());

        invite.phoneInput.setText("13900000005");
        click(invite, R.id.invite_button);
        // the share choice (SMS or WeChat) opens with the server's invite text
        dialog("邀请家人");
        // The invite adds a second row holding the invited phone with usertype 2.
        assertEquals(2, family(202).size());
        assertEquals("13900000005", family(202).get(1).getAsJsonObject().get("username").getAsString());
        assertEquals(2, family(202).get(1).getAsJsonObject().get("usertype").getAsInt());
    }

    @Test
    public void anEmptyOrWrongPhoneIsRefused() {
        signIn("13800000003");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        click(invite, R.id.invite_button);
        waitForToast("请填写被邀请家人手机号码");
        invite.phoneInput.setText("1390000");
        click(invite, R.id.invite_button);
        waitForToast("您输入的手机号码格式不正确，请重新输入");
        // The family still has only its one member, so neither refused number led to an invite
        // being recorded.
        assertEquals(1, family(202).size());
    }

    @Test
    public void skipLeadsToTheMainScreenAndCloseFromUserInfoJustCloses() {
        signIn("13800000001");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        click(invite, R.id.skip_button);
        assertTrue(next(invite) instanceof MainActivity);
        // Skipping starts MainActivity and finishes the invite screen.
        assertTrue(invite.isFinishing());

        LoginUserEntity mother = new com.google.gson.Gson().fromJson(
                ApiServer.data().family(Collections.singletonMap("uid", "101")).get("data"), LoginUserEntity.class);
        Intent intent = new Intent().putExtra("family", mother).putExtra("userinfo", true);
        // Opened from user info with the mother's record, the family extra fills the mother slot
        // and both action buttons are hidden.
        InviteActivity shown = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        assertEquals("张妈妈(妈妈)", UserDataActivityTest.text(shown, R.id.mother_name));
        assertEquals(View.GONE, shown.findViewById(R.id.invite_button).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.skip_button).getVisibility());
        shown.backText.performClick();
        assertTrue(shown.isFinishing());
        // Back only finishes this screen and starts no other.
        assertNull(shadowOf(shown).getNextStartedActivity());
    }
}
