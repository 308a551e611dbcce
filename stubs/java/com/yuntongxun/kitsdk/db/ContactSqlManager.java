/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves. The kit's contact table is kept in memory.
 */
package com.yuntongxun.kitsdk.db;

import com.yuntongxun.kitsdk.beans.ECContacts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chat contacts, by contact id; a contact inserted again replaces the old one. */
public class ContactSqlManager {

    private static final Map<String, ECContacts> CONTACTS = new HashMap<String, ECContacts>();

    public static synchronized void insertContact(ECContacts contact) {
        CONTACTS.put(contact.getContactid(), contact);
    }

    public static synchronized void insertContacts(List<ECContacts> contacts) {
        for (ECContacts contact : contacts) {
            insertContact(contact);
        }
    }

    /** The contact with that id, or null. */
    public static synchronized ECContacts getContact(String contactId) {
        return CONTACTS.get(contactId);
    }
}
