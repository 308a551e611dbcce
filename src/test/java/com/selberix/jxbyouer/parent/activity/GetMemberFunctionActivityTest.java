/*
 * Follows the video service purchase from the dashboard's video entry. offer answers the
 * not-subscribed dialog and opens the order list. order picks a row and answers the agreement
 * screen. returnTo replays a finished screen's result into its caller. The tests check that a
 * cancelled payment or a refused agreement returns payresult 2 and leaves the service off. They
 * also check that a payment screen reporting success is not trusted until the server confirms the
 * order.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pingplusplus.android.PaymentActivity;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.parent.fragment.ClassCircle2FragmentTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying or renewing the video service: the payment stand-in never pays, so the service stays off. */
public class GetMemberFunctionActivityTest extends AppTest {

    /**
     * The offer dialog's text. It is used to find the dialog both when buying and when checking
     * that the service is still off.
     */
    static final String OFFER = "您未开通该服务，是否开通该功能，让孩子在你关注下健康成长";

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        // Results are not delivered between activities automatically here. This passes the
        // finished screen's result code and intent to the caller's activity result handler, and
        // first checks that the screen did finish.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Taps the class video entry, then 立即开通 in the offer. */
    static GetMemberFunctionActivity offer(FragmentActivity home) {
        click(home, R.id.head_two_bao_watch);
        dialog(OFFER).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(home);
    }

    /** Taps an order and answers the agreement. */
    static void order(GetMemberFunctionActivity buy, int position, boolean agree) {
        shadowOf((ListView) buy.findViewById(R.id.ordership_listivew)).performItemClick(position);
        ProtocolSpecificationActivity agreement = next(buy);
        assertEquals("协议说明", agreement.backText.getText().toString());
        ((CheckBox) agreement.findViewById(R.id.ck_agree)).setChecked(agree);
        click(agreement, R.id.btn_agreement);
        // The agreement's answer reaches the buy screen only through this replayed result.
        returnTo(buy, agreement);
    }

    @Test
    public void buyingEndsUnpaidAndTheServiceStaysOff() {
        FragmentActivity home = ClassCircle2FragmentTest.dashboard();
        GetMemberFunctionActivity buy = offer(home);
        ListView list = (ListView) buy.findViewById(R.id.ordership_listivew);
        // Builds the first row's view straight from the adapter so its text can be read without
        // laying out the list.
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.item_opcontent);
        assertEquals("开通视频服务年卡开通后一年内可以观看孩子所在班级的视频   ￥99.00", row.getText().toString());

        order(buy, 0, true);
        Activity payment = next(buy);
        assertTrue(payment instanceof PaymentActivity);
        // An amount of 9900 is ¥99.00 in cents, matching the row price.
        assertTrue(payment.getIntent().getStringExtra(PaymentActivity.EXTRA_CHARGE).contains("\"amount\":9900"));
        returnTo(buy, payment);
        waitForToast("取消支付");
        // payresult 2 is what the buy screen hands back when it ends without payment. The
        // refused-agreement test gets the same 2.
        assertEquals(2, shadowOf(buy).getResultIntent().getIntExtra("payresult", -1));

        returnTo(home, buy);
        // After the unpaid result the dashboard starts nothing, and the entry shows the offer
        // again, so the service is still off.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home, R.id.head_two_bao_watch);
        dialog(OFFER);
    }

    @Test
    public void refusedAgreementCancelsAndAnUnpaidOrderIsNotConfirmed() {
        FragmentActivity home = ClassCircle2FragmentTest.dashboard();
        GetMemberFunctionActivity buy = offer(home);
        order(buy, 1, false);
        waitForToast("取消订单");
        assertEquals(2, shadowOf(buy).getResultIntent().getIntExtra("payresult", -1));

        // a payment screen that answered "success" for an order the server has not been paid for
        buy = offer(home);
        order(buy, 1, true);
        Activity payment = next(buy);
        shadowOf(buy).receiveResult(payment.getIntent(), Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        // After the success toast the order is checked with the server, which reports it unpaid.
        // The buy screen then stays open instead of finishing.
        waitForToast("支付成功");
        waitForToast("订单未支付");
        assertFalse(buy.isFinishing());
    }
}
