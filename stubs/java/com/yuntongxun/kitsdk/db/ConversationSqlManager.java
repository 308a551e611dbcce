/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves. The kit's conversation table is kept in memory.
 */
package com.yuntongxun.kitsdk.db;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The contact ids of the conversations opened so far, oldest first. */
public class ConversationSqlManager {

    private static final Set<String> CONVERSATIONS = new LinkedHashSet<String>();

    /** Records a conversation with contactId, unless there is one already. */
    public static synchronized void insertConversation(String contactId) {
        CONVERSATIONS.add(contactId);
    }

    /** A copy of the conversations' contact ids. */
    public static synchronized List<String> getConversations() {
        return new ArrayList<String>(CONVERSATIONS);
    }

    /** Deletes every conversation (on logout). */
    public static synchronized void dropAll() {
        CONVERSATIONS.clear();
    }
}
