package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The teacher address book: a bare screen (its body is empty); the teachers reach the chat contacts through TeacherContactsTask (DataInitServiceTest, ImActivityTest). */
public class TeacherContactsActivityTest extends AppTest {

    @Test
    public void opensWithItsTitleBar() {
        TeacherContactsActivity contacts = Robolectric.buildActivity(TeacherContactsActivity.class).setup().get();
        assertNotNull(contacts.backText);
        assertFalse(contacts.isFinishing());
    }
}
