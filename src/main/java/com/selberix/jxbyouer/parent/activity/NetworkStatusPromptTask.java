/*
 * Shows one of three auto-dismissing network prompts, chosen by two NetworkUtils checks made
 * against the global context.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;

class NetworkStatusPromptTask implements Runnable {
    final PostAlbumsActivity activity;

    NetworkStatusPromptTask(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no available network, the user is asked to check the connection. With a network, a
        // second check for working internet access picks between the two unstable-network
        // messages: one says an external site is still reachable, the other says it is not.
        if(NetworkUtils.isNetworkAvailable(GlobalContext.getInstance())){
            if(NetworkUtils.hasActiveInternetConnection(GlobalContext.getInstance())){
                AlertPromptManager.getInstance().showAutoDismiss("当前网络环境不稳定，但能访问到百度");
            }else{
                AlertPromptManager.getInstance().showAutoDismiss("当前网络环境不稳定，连百度都访问不了");
            }
        }else{
            AlertPromptManager.getInstance().showAutoDismiss("请检查手机是否连接上网络");
        }
    }
}
