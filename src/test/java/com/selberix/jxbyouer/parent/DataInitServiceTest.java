/*
 * Checks that the chat contacts follow the signed-in parent's classes: MainActivity initialises
 * ECDevice, and DataInitService.init saves each class's group, teachers and parents in
 * ContactSqlManager. contacts() reaches the kit's static CONTACTS map by reflection. The @Before
 * step clears that map and calls ECDeviceKit.unInitial, so every test starts with no contacts and
 * an uninitialised kit. Two tests add a class to the signed-in account's student list and then
 * call init again, to see how a class the server knows and one it doesn't are handled.
 */
package com.selberix.jxbyouer.parent;

import com.selberix.jxbyouer.AppTest;

import com.google.gson.Gson;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.parent.activity.ClassMemberActivityTest;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** After login, the class's parents, teachers and group become chat contacts. */
public class DataInitServiceTest extends AppTest {

    /** The chat kit's contacts, emptied before each test as on a new install. */
    public static Map<?, ?> contacts() throws Exception {
        // getDeclaredField finds the field whatever its access, and field.get(null) works only
        // because it is static. The map returned is the kit's own object, so clearing it empties
        // the kit's contacts.
        Field field = ContactSqlManager.class.getDeclaredField("CONTACTS");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(null);
    }

    @Before
    public void noContacts() throws Exception {
        contacts().clear();
        // Without this, isInitialized below could be true from an earlier test rather than from
        // MainActivity.
        ECDeviceKit.unInitial();
    }

    /** Lets the app's HTTP requests still out finish here, so their replies reach this test's state and not the next one's. */
    @Test
    public void mainScreenSavesTheClassContactsAndJoinsItsGroup() {
        signIn("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ECDevice.isInitialized());
        // The wait covers the group and one teacher and one parent; the second parent is asserted
        // without waiting, so it must already be saved once these three are.
        idleUntil(() -> ContactSqlManager.getContact("g800011") != null && ContactSqlManager.getContact("502") != null
                && ContactSqlManager.getContact("103") != null);
        assertEquals("大一班", ContactSqlManager.getContact("g800011").getNickname());
        assertEquals("李老师", ContactSqlManager.getContact("502").getNickname());
        assertEquals("李爸爸", ContactSqlManager.getContact("103").getNickname());
        assertEquals("张妈妈", ContactSqlManager.getContact("102").getNickname());
    }

    @Test
    public void aClassTheServerDoesNotKnowShowsItsMessage() {
        signIn("13800000004");
        // Class 99 is unknown to the server, so init must report it with a toast and save nothing
        // under its id.
        AccountDataService.getInstance().getUserChildren().getClassStudentList()
                .add(new Gson().fromJson("{\"classid\":99,\"classname\":\"旧班\"}", Tb_Class_student.class));
        DataInitService.getInstance().init();
        waitForToast("班级不存在");
        assertNull(ContactSqlManager.getContact("99"));
    }

    @Test
    public void theTeachersOfEveryClassBecomeContacts() {
        signIn("13800000001");
        // Class 31 is added next to the account's own class, so the wait needs teachers of both
        // classes, 502 and 504, among the contacts.
        AccountDataService.getInstance().getUserChildren().getClassStudentList()
                .add(new Gson().fromJson("{\"classid\":31,\"classname\":\"一年级一班\"}", Tb_Class_student.class));
        DataInitService.getInstance().init();
        idleUntil(() -> ContactSqlManager.getContact("502") != null && ContactSqlManager.getContact("504") != null);
        assertEquals("张老师", ContactSqlManager.getContact("504").getNickname());
    }
}
