/*
 * Stand-in for the Yuntongxun (cloopen) IM SDK (com.yuntongxun.ecsdk), which no package registry
 * serves.
 */
package com.yuntongxun.ecsdk;

/** Group requests of the IM SDK. */
public interface ECGroupManager {

    /** Asks to join groupId, with declared as the request message. */
    void joinGroup(String groupId, String declared, OnJoinGroupListener listener);

    interface OnJoinGroupListener {
        void onJoinGroupComplete(ECError error, String groupId);
    }
}
