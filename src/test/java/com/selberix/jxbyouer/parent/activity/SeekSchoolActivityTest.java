/*
 * Tests the school search screen and the request to open a new school. search types a keyword and
 * taps the search button, and the results arrive from the API server into the activity's schools
 * list. The create-school flow is reached from the title bar's right text, and it checks its
 * fields in order before submitting.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.EditText;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.CreateSchoolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching a school by name, and asking for a school to be opened. */
public class SeekSchoolActivityTest extends AppTest {

    static void search(SeekSchoolActivity seek, String keyword) {
        ((EditText) seek.findViewById(R.id.school_list_search_edit_text)).setText(keyword);
        tap(seek.findViewById(R.id.school_list_search_button));
    }

    @Test
    public void searchFindsTheSchoolToOpen() {
        SeekSchoolActivity seek = Robolectric.buildActivity(SeekSchoolActivity.class).setup().get();
        search(seek, "阳光");
        // There is exactly one match, and the second tip stays hidden while there are results.
        idleUntil(() -> seek.schools.size() == 1);
        assertEquals("阳光幼儿园", seek.schools.get(0).getSchoolname());
        assertEquals(View.INVISIBLE, seek.secondTipText.getVisibility());

        shadowOf(seek.listView).performItemClick(0);
        SchoolActivity school = next(seek);
        assertEquals("阳光幼儿园", school.backText.getText().toString());
    }

    @Test
    public void emptyOrUnknownNamesFindNothing() {
        SeekSchoolActivity seek = Robolectric.buildActivity(SeekSchoolActivity.class).setup().get();
        // An empty keyword is refused with a toast before any search runs.
        search(seek, "");
        waitForToast("请输入关键词");
        search(seek, "阳光");
        idleUntil(() -> seek.schools.size() == 1);
        // A search that finds nothing clears the earlier result and shows the tip in place of the
        // list.
        search(seek, "不存在的学校");
        idleUntil(() -> seek.secondTipText.getText().toString().equals("搜索不到学校，请检查您搜索的关键词，或者联系我们开通该校。"));
        assertEquals(View.VISIBLE, seek.secondTipText.getVisibility());
        assertEquals(0, seek.schools.size());
    }

    @Test
    public void aNewSchoolIsAskedForWithItsContact() {
        SeekSchoolActivity seek = Robolectric.buildActivity(SeekSchoolActivity.class).setup().get();
        seek.rightText.performClick();
        CreateSchoolActivity create = next(seek);

        // With nothing filled in, the name is asked for first. With the name and contact filled
        // in, the phone is asked for next, and the screen stays open.
        click(create, R.id.create_school_submit_btn);
        assertTrue(ShadowToast.showedToast("请输入学校名称"));
        ((EditText) create.findViewById(R.id.create_school_name_edit)).setText("月亮幼儿园");
        ((EditText) create.findViewById(R.id.create_school_contact_edit)).setText("陈园长");
        click(create, R.id.create_school_submit_btn);
        assertTrue(ShadowToast.showedToast("请输入联系电话"));
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.create_school_phone_edit)).setText("13900000000");
        click(create, R.id.create_school_submit_btn);
        // With all three fields filled, the request is sent and the screen finishes once the
        // server accepts it.
        waitForToast("申请已提交，我们会尽快与您联系");
        assertTrue(create.isFinishing());
    }
}
