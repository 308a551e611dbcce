/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api), which no package registry serves.
 */
package cn.jpush.android.api;

import java.util.Set;

/** Receives the result of JPushInterface.setAlias; responseCode 0 is success. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
