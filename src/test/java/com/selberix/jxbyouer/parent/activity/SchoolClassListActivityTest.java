/*
 * Tests applying to a class for an account whose child has no class. classList walks from the
 * first tab's recommended schools through the school home to its class list. Each test then taps a
 * class and answers the confirmation dialog. Results are checked in the toast, the account's apply
 * status, the server's applications and the first tab's waiting notice.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.parent.fragment.ClassCircleFragment;
import com.selberix.jxbyouer.parent.fragment.ClassCircleFragmentTest;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying to join a class of a recommended school, from the first tab. */
public class SchoolClassListActivityTest extends AppTest {

    /** The first tab of 13800000004, and the class list of 阳光幼儿园 opened from it. */
    static SchoolClassListActivity classList(ClassCircleFragment tab) {
        ListView schools = (ListView) tab.getView().findViewById(R.id.lv_chatlist);
        // The recommended list starts with one entry. The other radio option loads a list of two,
        // whose first entry is the school used here.
        idleUntil(() -> schools.getAdapter() != null && schools.getAdapter().getCount() == 1);
        tab.getView().findViewById(R.id.familyAreaRadio).performClick();
        idleUntil(() -> schools.getAdapter().getCount() == 2);
        shadowOf(schools).performItemClick(0);
        SchoolActivity school = next(tab.getActivity());
        // For a school the child is not bound to, the apply button opens the class list.
        tap(school.applyBtn);
        SchoolClassListActivity list = next(school);
        assertEquals("班级列表", list.backText.getText().toString());
        // The class list loads from the server, and this school has two classes.
        idleUntil(() -> list.classes.size() == 2);
        return list;
    }

    @Test
    public void applicationIsRecordedAndTheFirstTabShowsItWaiting() {
        ClassCircleFragment tab = ClassCircleFragmentTest.firstTab("13800000004");
        SchoolClassListActivity list = classList(tab);
        assertEquals("中二班", list.classes.get(1).getClassname());

        shadowOf(list.listview).performItemClick(0);
        // The dialog text names the school and the tapped class.
        dialog("您确定申请绑定阳光幼儿园(大一班)?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("申请成功，等待老师审核");
        assertEquals(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating, AccountDataService.getInstance().getApplyStatus());
        // Idling for a second lets the class list move on to the main screen after the success
        // toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(next(list) instanceof MainActivity);

        TextView alert = (TextView) tab.getView().findViewById(R.id.alertTextView);
        // The first tab picks up the pending application and shows the waiting layout with the
        // school and class.
        idleUntil(() -> alert.getText().toString().equals("您申请加入阳光幼儿园(大一班)等待审核中..."));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.waitingLayout).getVisibility());
    }

    @Test
    public void cancelSendsNothingAndASecondApplicationWaitsForTheFirst() {
        SchoolClassListActivity list = classList(ClassCircleFragmentTest.firstTab("13800000004"));
        shadowOf(list.listview).performItemClick(1);
        dialog("您确定申请绑定阳光幼儿园(中二班)?").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling the dialog sends no request, so the server has no application for child 203.
        assertNull(ApiServer.data().latestApplyId(203));

        shadowOf(list.listview).performItemClick(1);
        dialog("您确定申请绑定阳光幼儿园(中二班)?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("申请成功，等待老师审核");
        shadowOf(list.listview).performItemClick(0);
        dialog("您确定申请绑定阳光幼儿园(大一班)?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // While the first application is waiting, a second one for another class is refused.
        waitForToast("您已有等待审核的申请");
    }
}
