/*
 * Checks the class member screen for a signed-in parent. The list loads the class's teachers and
 * students into two sections. A student row opens that classmate's family page, which then loads
 * the newest album title. The page's chat button starts a chat with the classmate's parent. Each
 * step reads the intent started by the step before it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The class member list of the current child's class, and a classmate's family page. */
public class ClassMemberActivityTest extends AppTest {

    @Test
    public void membersOpenAClassmatesFamilyAndItsChat() {
        signIn("13800000001");
        ClassMemberActivity members = Robolectric.buildActivity(ClassMemberActivity.class).setup().get();
        ListView list = (ListView) members.findViewById(R.id.member_list_view);
        // 大一班: 2 teachers and 2 students, each section under its header
        idleUntil(() -> list.getAdapter().getCount() == 6);
        assertEquals("王老师", members.teacherList.get(0).getUsername());
        assertEquals("李乐乐", members.studentList.get(1).getChildname());

        // Position 5 is the last row, the second student, which matches studentList index 1.
        list.performItemClick(null, 5, 5);
        ChildFamilyActivity family = next(members);
        assertEquals("李乐乐的家", family.backText.getText().toString());
        assertEquals("和李爸爸聊天", ((TextView) family.findViewById(R.id.family_member_btn)).getText().toString());
        TextView album = (TextView) family.findViewById(R.id.family_album_content);
        idleUntil(() -> album.getText().toString().equals("乐乐的第一次表演"));

        click(family, R.id.family_member_btn);
        Activity chat = next(family);
        assertTrue(chat instanceof ECChattingActivity);
        // The recipient extra is the account id of the parent named in CONTACT_USER, not the
        // child.
        assertEquals("103", chat.getIntent().getStringExtra(ECChattingActivity.RECIPIENTS));
        assertEquals("李爸爸", chat.getIntent().getStringExtra(ECChattingActivity.CONTACT_USER));
    }
}
