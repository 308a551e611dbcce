/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no package registry
 * serves. There is no payment channel here, so no payment is ever made: every charge comes back
 * unpaid.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Takes the charge JSON in EXTRA_CHARGE and finishes at once with RESULT_OK and
 * "pay_result" = "cancel", the answer of a payment the user did not make.
 */
public class PaymentActivity extends Activity {

    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", "cancel");
        setResult(RESULT_OK, result);
        finish();
    }
}
