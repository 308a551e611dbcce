/*
 * Tests the main screen's first tab, which switches between three views by the current child's
 * join state: a recommended-school list, a waiting-application panel, and the embedded class home.
 * firstTab builds a real MainActivity and returns the tab once its view exists and its startup
 * requests are done. apply submits a join request through the data service, then sends the
 * broadcast the class list screen would send, so the tab reloads its state. Tests then accept or
 * reject on the seed server and send the matching broadcast, asserting which view is visible and
 * what the account service records.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.selberix.jxbyouer.parent.activity.SchoolActivity;
import com.selberix.jxbyouer.parent.activity.SeekSchoolActivity;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first tab follows the child's join state: recommended schools, a waiting application, or the class home. */
public class ClassCircleFragmentTest extends AppTest {

    /** 王小米 (child 203 of 13800000004) is in no class; she is old enough for the primary school tab. */
    static final long CHILD = 203;

    /** The main screen of a signed-in account, and its first tab once shown. */
    public static ClassCircleFragment firstTab(String phone) {
        // Sign-in comes first, so MainActivity builds its tabs for this account.
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda store the found fragment, because a captured local
        // must be effectively final.
        ClassCircleFragment[] tab = new ClassCircleFragment[1];
        idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Requiring a view skips a tab not yet through onCreateView, whose view fields the
                // tests read.
                if (f instanceof ClassCircleFragment && f.getView() != null) {
                    tab[0] = (ClassCircleFragment) f;
                }
            }
            return tab[0] != null;
        });
        // the tab asks for the join state on creation and again on resume: both answers (and the loads they
        // start) are in before a test acts, so that none overwrites what the test's own action shows
        try {
            finishRequests();
        } catch (Exception e) {
            // The checked exception is wrapped so callers need no throws clause.
            throw new AssertionError(e);
        }
        return tab[0];
    }

    static List<String> schools(ClassCircleFragment tab) {
        List<String> names = new ArrayList<>();
        // tab.schools is read without a null check; showsSchools tests it for null first, and &&
        // short-circuits before this runs.
        for (Tb_School school : tab.schools) {
            names.add(school.getSchoolname());
        }
        return names;
    }

    static void showsSchools(ClassCircleFragment tab, String... names) {
        // The names must match in order, so "阳光幼儿园", "星星幼儿园" fails against the reverse order.
        idleUntil(() -> tab.listView.getVisibility() == View.VISIBLE && tab.schools != null && schools(tab).equals(Arrays.asList(names)));
        assertEquals(View.GONE, tab.waitingLayout.getVisibility());
    }

    /** Applies to class 11 as the class list screen does, and tells the first tab. */
    static void apply(ClassCircleFragment tab, String classId) {
        boolean[] done = new boolean[1];
        // The callback only flips done, so the request has finished before the broadcast;
        // otherwise the tab could reload before the application exists.
        ClassCircleDataService.childApplyJoinClass("1", classId, CHILD + "", "104", (r, d) -> done[0] = true);
        idleUntil(() -> done[0]);
        tab.getActivity().sendBroadcast(new Intent("com.selberix.jxb.apply.join.success"));
    }

    static void waits(ClassCircleFragment tab, String text) {
        // The text must match exactly, including the school and class name, so a stale panel from
        // an earlier application does not pass.
        idleUntil(() -> tab.waitingLayout.getVisibility() == View.VISIBLE && tab.alertTextView.getText().toString().equals(text));
        assertEquals(View.GONE, tab.listView.getVisibility());
    }

    @Test
    public void notAppliedShowsRecommendedSchoolsByTypeToOpenOrSearch() {
        ClassCircleFragment tab = firstTab("13800000004");
        showsSchools(tab, "实验小学");
        // familyAreaRadio switches the recommended type; the same tab then lists two schools
        // instead of one.
        tab.getView().findViewById(R.id.familyAreaRadio).performClick();
        showsSchools(tab, "阳光幼儿园", "星星幼儿园");

        // Position 1 is the second school, so the opened school screen carries its name as the
        // title.
        shadowOf(tab.listView).performItemClick(1);
        SchoolActivity school = next(tab.getActivity());
        assertEquals("星星幼儿园", school.backText.getText().toString());
        assertEquals("申请绑定", ((android.widget.TextView) school.findViewById(R.id.apply_btn)).getText().toString());

        tab.searchBtn.performClick();
        assertTrue(next(tab.getActivity()) instanceof SeekSchoolActivity);
    }

    @Test
    public void waitingApplicationIsRevokedRejectedOrAccepted() {
        ClassCircleFragment tab = firstTab("13800000004");
        showsSchools(tab, "实验小学");

        apply(tab, "11");
        waits(tab, "您申请加入阳光幼儿园(大一班)等待审核中...");
        tap(tab.revocateBtn);
        // Confirming the dialog revokes the application; the tab falls back to the school list.
        dialog("您确定可撤销申请?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("撤销申请成功");
        showsSchools(tab, "实验小学");
        // A null apply id shows the server removed the revoked application.
        assertNull(ApiServer.data().latestApplyId(CHILD));

        // the school turns the next one down
        apply(tab, "12");
        waits(tab, "您申请加入阳光幼儿园(中二班)等待审核中...");
        // The server rejects first and the broadcast then tells the tab, which resets the stored
        // apply status to unknown.
        ApiServer.data().reject(ApiServer.data().latestApplyId(CHILD));
        tab.getActivity().sendBroadcast(new Intent("com.selberix.jxb.apply.failed"));
        showsSchools(tab, "实验小学");
        assertEquals(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown, AccountDataService.getInstance().getApplyStatus());

        // and lets the third one in: the tab becomes the class home
        apply(tab, "11");
        waits(tab, "您申请加入阳光幼儿园(大一班)等待审核中...");
        ApiServer.data().accept(ApiServer.data().latestApplyId(CHILD));
        tab.getActivity().sendBroadcast(new Intent("com.selberix.jxb.apply.join.accept"));
        dialog("恭喜您，您的加入班级请求已经通过");
        // On acceptance the tab places ClassCircle2Fragment in its loading_layout container and
        // hides the school list.
        idleUntil(() -> tab.getChildFragmentManager().findFragmentById(R.id.loading_layout) instanceof ClassCircle2Fragment);
        assertEquals(View.GONE, tab.listView.getVisibility());
        assertEquals("11", AccountDataService.getInstance().getChildCurrentClassId());
        assertEquals(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept, AccountDataService.getInstance().getApplyStatus());
    }

    @Test
    public void aSchoolTappedAsTheAcceptanceArrivesOpensNothing() {
        ClassCircleFragment tab = firstTab("13800000004");
        showsSchools(tab, "实验小学");
        // applied on another phone, and let in: the schools still show when the tab learns it
        boolean[] done = new boolean[1];
        // The application is made without the broadcast that apply sends, so the tab still shows
        // schools when the acceptance arrives.
        ClassCircleDataService.childApplyJoinClass("1", "11", CHILD + "", "104", (r, d) -> done[0] = true);
        idleUntil(() -> done[0]);
        ApiServer.data().accept(ApiServer.data().latestApplyId(CHILD));
        tab.getActivity().sendBroadcast(new Intent("com.selberix.jxb.apply.join.accept"));
        // The tap waits until the account service records the acceptance, so it lands in the
        // window between acceptance and the class home.
        idleUntil(() -> AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept);
        shadowOf(tab.listView).performItemClick(0);
        idleUntil(() -> tab.getChildFragmentManager().findFragmentById(R.id.loading_layout) instanceof ClassCircle2Fragment);
        // The school tap starts no screen, because the class home has replaced the list.
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheSchoolsArriveIsQuiet() throws Exception {
        signIn("13800000004");
        // the server answers only after the user has left the main screen
        synchronized (ApiServer.data()) {
            // Create through destroy all run while this test holds the seed's monitor, so anything
            // waiting on that monitor goes on only after the screen is gone.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // The test passes if the late answers complete without throwing into the destroyed screen.
        finishRequests();
    }
}
