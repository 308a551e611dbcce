/*
 * Stand-in for the Yuntongxun (cloopen) IM SDK (com.yuntongxun.ecsdk), which no package registry
 * serves.
 */
package com.yuntongxun.ecsdk;

/** The result of an SDK request; errorCode 200 is success. */
public class ECError {

    public int errorCode;

    public ECError(int errorCode) {
        this.errorCode = errorCode;
    }
}
