/*
 * Stand-in for the Yuntongxun (cloopen) IM SDK (com.yuntongxun.ecsdk), which no package registry
 * serves. There is no chat server here: the SDK is "initialized" while its kit (ECDeviceKit) is,
 * and group requests succeed at once.
 */
package com.yuntongxun.ecsdk;

import com.yuntongxun.kitsdk.ECDeviceKit;

/** The IM SDK's device: its state and its managers. */
public class ECDevice {

    private static final ECGroupManager GROUP_MANAGER = new ECGroupManager() {
        @Override
        public void joinGroup(String groupId, String declared, OnJoinGroupListener listener) {
            // The listener is called at once on the caller's thread, not after a server reply.
            listener.onJoinGroupComplete(new ECError(200), groupId);
        }
    };

    public static boolean isInitialized() {
        return ECDeviceKit.isInitialized();
    }

    public static ECGroupManager getECGroupManager() {
        return GROUP_MANAGER;
    }
}
