/*
 * Membership purchase screen that lists OrderForm entries passed in through the intent and drives
 * payment through Ping++. A list item click is handled by GetMemberOrderItemClickListener, built
 * on this activity. requestCharge asks the server for a charge credential, startPayment opens
 * Ping++'s PaymentActivity with it, and onActivityResult routes the outcome. A successful payment
 * is reported to the server with orderId. Failure or cancellation ends the screen through
 * finishWithResult with a code the caller can read.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.MembersDataService;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.parent.adapter.GetMemberFunctionAdapter;
import com.pingplusplus.android.PaymentActivity;

import java.util.ArrayList;

public class GetMemberFunctionActivity extends BaseActivity {

    private ListView listView;

    private GetMemberFunctionAdapter adapter;

    ArrayList<OrderForm> orderList;

    OrderForm orderForm;

    /**
     * Member count sent with the charge request; nothing in this class changes it from 1.
     */
    private int buyCount = 1;

    /**
     * Copied from the launching intent and handed back unchanged in every result.
     */
    private String type;

    String orderId;

    private void setListListener() {
        listView.setOnItemClickListener(new GetMemberOrderItemClickListener(this));
    }

    /**
     * Result code -1 is the value of Activity.RESULT_OK, so the caller receives OK even on failure
     * and must read "payresult": 1 means the payment failed and 2 means it was cancelled.
     */
    void finishWithResult(int index) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("payresult", index);
        setResult(-1, intent);
        finish();
    }

    private void requestCharge(OrderForm order, int memberCountInt, String channel) {
        // Long.valueOf parses the stored login id string and throws NumberFormatException if it is
        // not numeric.
        Long uid = Long.valueOf(AccountDataService.getInstance().getLoginUserid());
        Long childrenId = AccountDataService.getInstance().getUserChildren().getId();
        String phone = AccountDataService.getInstance().getLastLoginPhone();
        // The credential comes back through GetMemberPayCredentialListener, which holds this
        // activity.
        MembersDataService.getChager(uid, childrenId, phone, order, memberCountInt, channel, new GetMemberPayCredentialListener(this));
    }



    /**
     * An empty or null charge string only shows a prompt and keeps the screen open; otherwise the
     * charge is passed under Ping++'s EXTRA_CHARGE key with request code 99.
     */
    void startPayment(String result) {
        if (StringUtils.isEmpty(result)) {
            AlertPromptManager.getInstance().showAutoDismiss("支付发起失败");
        } else {
            Intent payment = new Intent(this, PaymentActivity.class);
            payment.putExtra(com.pingplusplus.android.PaymentActivity.EXTRA_CHARGE, result);
            startActivityForResult(payment, 99);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled in either branch; any other result code leaves the
        // screen as it is.
        if (requestCode == 99) {
            if (resultCode == PaymentActivity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if ("success".equals(result)) {
                    AlertPromptManager.getInstance().showAutoDismiss("支付成功");
                    // On success the screen stays open; the server is told about orderId and
                    // MemberStatusListener handles the reply.
                    MembersDataService.getpaysuccessed(orderId, new MemberStatusListener(this));
                } else if ("fail".equals(result)) {
                    AlertPromptManager.getInstance().showAutoDismiss("支付失败");
                    finishWithResult(1);
                } else if ("cancel".equals(result)) {
                    AlertPromptManager.getInstance().showAutoDismiss("取消支付");
                    finishWithResult(2);
                }
            }
        } else if (requestCode == 101) {
            if (resultCode == PaymentActivity.RESULT_OK) {
                // Request 101 carries an agreement answer; "agree" goes on to request an Alipay
                // charge for orderForm with buyCount members, and any other answer counts as a
                // cancel, code 2.
                String result = data.getExtras().getString("agree_result");
                if ("agree".equals(result)) {
                    requestCharge(orderForm, buyCount, "alipay");
                } else {
                    AlertPromptManager.getInstance().showAutoDismiss("取消订单");
                    finishWithResult(2);
                }

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_function_activity);
        backText.setVisibility(View.VISIBLE);
        backText.setText("开通会员功能");
        orderList = new ArrayList<OrderForm>();
        // The list created on the line above is replaced by the intent extra, which is null when
        // the key is absent.
        orderList = getIntent().getParcelableArrayListExtra("orderlist");
        type = getIntent().getStringExtra("type");
        listView = (ListView) findViewById(R.id.ordership_listivew);
        adapter = new GetMemberFunctionAdapter(GetMemberFunctionActivity.this, orderList);
        listView.setAdapter(adapter);

        setListListener();

    }
}
