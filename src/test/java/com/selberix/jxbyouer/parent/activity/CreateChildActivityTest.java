/*
 * Exercises the child profile form in its two entries. From the child list, a signed-in parent
 * creates the child, the app logs in again and the list gains the new row. From a bare start with
 * no intent and no sign-in, the form checks its fields in order and hands the child's data to
 * registration as intent extras. pickDate and tapNext drive the date dialog and the debounced next
 * button, and day turns a stored millisecond birthday back into the text the form shows. A third
 * test changes the password on the server so the re-login fails, and the screen must stay open.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a child profile, from the child list (logged in) and from the welcome guide (before registering). */
public class CreateChildActivityTest extends AppTest {

    /** Taps the date view and sets the date in the picker it opens (month zero-based). */
    static void pickDate(TextView dateView, int year, int month, int day) {
        // The positive button delivers the date to the activity's listener. The idle lets posted
        // work finish before the caller reads the text.
        dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps next once the last tap's debounce has passed (it clears on the main looper). */
    static void tapNext(CreateChildActivity create) {
        // Without this idle, a second tap in a row would fall inside the previous tap's debounce
        // and do nothing.
        shadowOf(Looper.getMainLooper()).idle();
        click(create, R.id.create_child_next_btn);
    }

    /** "y-M-d" of a birthday kept as the text of its milliseconds. */
    static String day(String millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(millis));
        // The month gets +1 and no zero padding, so a March 5 birthday gives 2015-3-5, matching
        // the date view's text.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void addingAChildFromTheChildListCreatesItAndReloadsTheList() {
        signIn("13800000001");
        ChildListActivity list = Robolectric.buildActivity(ChildListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.child_listview);
        assertEquals(2, listView.getAdapter().getCount());
        list.rightText.performClick();
        CreateChildActivity create = next(list);
        // The list starts the form with mode 3, the same value the failed re-login test passes as
        // the type extra.
        assertEquals(3, create.mode);

        create.childNameEditText.setText("张三宝");
        pickDate(create.birthdayText, 2015, 2, 5);
        // Month 2 is zero-based, so it shows as 3.
        assertEquals("2015-3-5", create.birthdayText.getText().toString());
        ((RadioButton) create.findViewById(R.id.child_sex_female)).setChecked(true);
        click(create, R.id.create_child_next_btn);
        waitForToast("创建成功");
        // The form finishes only after creation and the following re-login, so waiting on
        // isFinishing covers both.
        idleUntil(create::isFinishing);

        // the re-login brought the new child; the list shows it, the current child stays
        assertEquals(3, listView.getAdapter().getCount());
        Tb_Children child = list.children.get(2);
        assertEquals("张三宝", child.getChildname());
        // Checking the female button stores sex 0.
        assertEquals(0, child.getSex());
        assertEquals("2015-3-5", day(child.getBirthday()));
        assertEquals(201L, (long) AccountDataService.getInstance().getUserChildren().getId());
    }

    @Test
    public void fromTheGuideTheRulesApplyThenRegistrationTakesTheChild() {
        // Built with no intent and with nobody signed in.
        CreateChildActivity create = Robolectric.buildActivity(CreateChildActivity.class).setup().get();
        tapNext(create);
        // An empty name is refused first, then a missing birthday, so each rule can be seen in
        // turn.
        waitForToast("请输入孩子的姓名!");
        create.childNameEditText.setText("小米粒");
        tapNext(create);
        waitForToast("请选择孩子的生日!");

        // Month 11 is December, so this checks that the year end maps to 2014-12-31.
        pickDate(create.birthdayText, 2014, 11, 31);
        ((Spinner) create.findViewById(R.id.user_type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        tapNext(create);
        Intent register = shadowOf(create).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("小米粒", register.getStringExtra("childname"));
        assertEquals("2014-12-31", day(register.getStringExtra("childbirthday")));
        // childsex arrives as 1 although no sex button was touched.
        assertEquals(1, register.getIntExtra("childsex", -1));
        assertEquals(2, register.getIntExtra("userType", -1));
        assertTrue(create.isFinishing());
    }

    @Test
    public void aFailedReLoginKeepsTheScreenOpen() {
        signIn("13800000001");
        // the password changes elsewhere after this app logged in
        Map<String, String> p = new HashMap<>();
        p.put("uid", "101");
        p.put("oldpassword", "49e6a85884a37d91");
        p.put("newpassword", "0000000000000000");
        ApiServer.data().updatePassword(p);

        Intent intent = new Intent().putExtra("type", "3");
        CreateChildActivity create = Robolectric.buildActivity(CreateChildActivity.class, intent).setup().get();
        create.childNameEditText.setText("张三宝");
        pickDate(create.birthdayText, 2015, 2, 5);
        click(create, R.id.create_child_next_btn);
        // The failed re-login shows the server's message, keeps the form open and starts no other
        // screen.
        waitForToast("密码错误");
        assertFalse(create.isFinishing());
        assertNull(shadowOf(create).getNextStartedActivity());
    }
}
