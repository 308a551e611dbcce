/*
 * Checks the messages screen. It holds two fragments, found by tags frag1 and frag2, which a pair
 * of radio tabs shows and hides. The contacts tab pages through one member list per child and
 * saves teachers and classmates' parents as chat contacts. Tapping a teacher opens that teacher's
 * chat. Stopping the screen sends a final broadcast. A second test makes sure that recreating the
 * activity keeps exactly the two fragments. Saved contacts are cleared before each test so the
 * contact lookups see only what this screen wrote.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.parent.DataInitServiceTest;
import com.yuntongxun.kitsdk.db.ContactSqlManager;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages screen: conversations and class contacts tabs, chat with a teacher, contacts saved. */
public class ImActivityTest extends AppTest {

    @Before
    public void noContacts() throws Exception {
        DataInitServiceTest.contacts().clear();
    }

    @Test
    public void tabsSwitchAndATeacherOpensHisChat() {
        signIn("13800000001");
        ActivityController<ImActivity> controller = Robolectric.buildActivity(ImActivity.class).setup();
        ImActivity im = controller.get();
        Fragment chats = im.getSupportFragmentManager().findFragmentByTag("frag1");
        Fragment members = im.getSupportFragmentManager().findFragmentByTag("frag2");
        assertTrue(chats.isVisible());
        assertTrue(members.isHidden());

        click(im, R.id.radiobutton_tab_right);
        // Tab switches take effect after the fragment transaction runs, so the test waits for
        // visibility rather than checking straight after the click.
        idleUntil(() -> members.isVisible());
        assertTrue(chats.isHidden());
        assertTrue(members.isVisible());
        assertFalse(im.mRadioButtonleft.isChecked());
        // The checked tab's text is 0xFFFF5B00. It goes back to white, 0xFFFFFFFF, when the left
        // tab is chosen.
        assertEquals(0xFFFF5B00, im.mRadioButtonright.getCurrentTextColor());

        // one page per child, each with the teachers and classmates of the class
        ViewPager pager = (ViewPager) im.findViewById(R.id.member_viewpager);
        assertEquals("张小宝", pager.getAdapter().getPageTitle(0));
        assertEquals(2, pager.getAdapter().getCount());
        // Waits until both per-child pages exist before reading the first page's list.
        idleUntil(() -> members.getChildFragmentManager().getFragments().size() == 2);
        ListView list = (ListView) members.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.member_list_view);
        idleUntil(() -> list.getAdapter().getCount() == 6);
        // teachers and the classmates' parents are saved as chat contacts
        idleUntil(() -> ContactSqlManager.getContact("501") != null && ContactSqlManager.getContact("103") != null);
        assertEquals("王老师", ContactSqlManager.getContact("501").getNickname());
        assertEquals("李爸爸", ContactSqlManager.getContact("103").getNickname());

        // Position 1 is the first teacher, just under the teacher header.
        list.performItemClick(null, 1, 1);
        Activity chat = next(im);
        assertTrue(chat instanceof ECChattingActivity);
        assertEquals("501", chat.getIntent().getStringExtra(ECChattingActivity.RECIPIENTS));
        assertEquals("王老师", chat.getIntent().getStringExtra(ECChattingActivity.CONTACT_USER));

        click(im, R.id.radiobutton_tab_left);
        idleUntil(() -> chats.isVisible());
        assertTrue(members.isHidden());
        assertEquals(0xFFFFFFFF, im.mRadioButtonright.getCurrentTextColor());

        // Pausing and stopping the screen sends a broadcast. The last one sent must carry the
        // has-new action with type 4.
        controller.pause().stop();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent hasNew = sent.get(sent.size() - 1);
        assertEquals("com.selberix.jxb.has.new", hasNew.getAction());
        assertEquals(4, hasNew.getIntExtra("type", -1));
    }

    @Test
    public void aRecreatedScreenKeepsOneOfEachList() {
        signIn("13800000001");
        ActivityController<ImActivity> controller = Robolectric.buildActivity(ImActivity.class).setup();
        controller.recreate();
        ImActivity im = controller.get();
        // A count of exactly two after recreate shows the restored fragments are reused and no new
        // pair is added on top.
        assertEquals(2, im.getSupportFragmentManager().getFragments().size());
        click(im, R.id.radiobutton_tab_right);
        Fragment members = im.getSupportFragmentManager().findFragmentByTag("frag2");
        idleUntil(() -> members.isVisible());
        assertTrue(im.getSupportFragmentManager().findFragmentByTag("frag1").isHidden());
    }
}
