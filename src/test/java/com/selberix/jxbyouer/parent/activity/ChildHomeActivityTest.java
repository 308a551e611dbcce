/*
 * Covers ChildHomeActivity's family grid and InvitesActivity. open waits until the grid's adapter
 * is set, tap clicks a grid cell with a freshly built view, and pickRole chooses a role in the
 * "role" dialog fragment. An invite sent from an empty place shows up on reload in that place,
 * while filled places, the guest avatar and the invite button start nothing. A parent without a
 * partner can invite from the guest avatar.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_User;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The child's home: the family grid and inviting other family members. */
public class ChildHomeActivityTest extends AppTest {

    static ChildHomeActivity open() {
        ChildHomeActivity home = Robolectric.buildActivity(ChildHomeActivity.class).setup().get();
        // The adapter is only set once the family data has arrived, so waiting on it means the
        // grid is filled.
        idleUntil(() -> home.adapter != null);
        return home;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the position-th cell of the family grid. */
    static void tap(ChildHomeActivity home, int position) {
        GridView grid = home.findViewById(R.id.member_grid);
        // The position also serves as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Picks the invited member's role in the role dialog. */
    static void pickRole(InvitesActivity invites, int position) {
        click(invites, R.id.invites_role_text);
        // Idling lets the dialog fragment be added, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment roles = (DialogFragment) invites.getSupportFragmentManager().findFragmentByTag("role");
        ((ListView) roles.getView()).performItemClick(null, position, position);
    }

    @Test
    public void theFamilyGridInvitesAGrandpaWhoShowsAfterReload() {
        signIn("13800000001");
        ChildHomeActivity home = open();
        assertEquals("张小宝之家", home.backText.getText().toString());
        assertEquals("张爸爸", text(home.getWindow().getDecorView(), R.id.child_home_current_name));
        assertEquals("张妈妈", text(home.getWindow().getDecorView(), R.id.child_home_guest_name));
        GridView grid = home.findViewById(R.id.member_grid);
        // both parents, the six empty places, and "更多"
        assertEquals(9, grid.getAdapter().getCount());
        // Position 2, the first empty place, is labelled with the role it invites.
        assertEquals("爷爷", text(grid.getAdapter().getView(2, null, grid), R.id.item_text));

        tap(home, 2);
        InvitesActivity invites = next(home);
        pickRole(invites, 0);
        assertEquals("爷爷", text(invites.getWindow().getDecorView(), R.id.invites_role_text));
        invites.phoneInput.setText("13900000007");
        click(invites, R.id.invites_send_btn);
        // The test only needs the dialog to be shown to count the invite as sent; it is never
        // dismissed.
        dialog("邀请家人");

        ChildHomeActivity reloaded = open();
        // On reload the invitee fills place 2, keyed by the phone number given as username, with
        // usertype 3 and no id.
        Tb_User grandpa = reloaded.users.get(2);
        assertEquals("13900000007", grandpa.getUsername());
        assertEquals(3, grandpa.getUsertype());
        assertNull(grandpa.getId());
        // Five empty places are left of six, and the grid still has 9 cells: 2 parents, the
        // invitee, 5 places and "更多".
        assertEquals(5, reloaded.extraUsers.size());
        assertEquals(9, ((GridView) reloaded.findViewById(R.id.member_grid)).getAdapter().getCount());
    }

    @Test
    public void onlyEmptyPlacesOpenTheInviteWhoseRulesHold() {
        signIn("13800000001");
        ChildHomeActivity home = open();
        tap(home, 0);
        home.findViewById(R.id.child_home_guest_avatar).performClick();
        click(home, R.id.child_home_invite_btn);
        // None of the three taps above started an activity: a parent's cell, the guest avatar
        // filled by the other parent, and the invite button.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Position 8, the last cell, is "更多", and it opens the invite.
        tap(home, 8);
        InvitesActivity invites = next(home);

        // The checks come in a fixed order: phone missing, then role missing, then phone format.
        // The seven-digit "1390000" is only refused once a role has been picked.
        click(invites, R.id.invites_send_btn);
        waitForToast("请填写被邀请家人手机号码");
        invites.phoneInput.setText("1390000");
        click(invites, R.id.invites_send_btn);
        waitForToast("请选择被邀请家人的身份");
        pickRole(invites, 5);
        click(invites, R.id.invites_send_btn);
        waitForToast("您输入的手机号码格式不正确，请重新输入");

        // a parent alone: the other parent's place invites
        signIn("13800000003");
        ChildHomeActivity alone = open();
        assertEquals("李乐乐之家", alone.backText.getText().toString());
        alone.findViewById(R.id.child_home_guest_avatar).performClick();
        assertTrue(next(alone) instanceof InvitesActivity);
    }
}
