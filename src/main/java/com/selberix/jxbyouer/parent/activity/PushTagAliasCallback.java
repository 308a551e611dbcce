/*
 * Receives the push service's alias-registration result and only logs the string argument s. The
 * integer i and the set are not used.
 */
package com.selberix.jxbyouer.parent.activity;

import cn.jpush.android.api.TagAliasCallback;

import com.selberix.jxbyouer.common.utils.QQ360Log;

import java.util.Set;

class PushTagAliasCallback implements TagAliasCallback {
    final MainActivity activity;

    @Override
    public void gotResult(int i, String s, Set<String> set) {
        QQ360Log.e("极光推送注册别名成功", s);
    }

    PushTagAliasCallback(MainActivity activity) {
        this.activity = activity;
    }
}
