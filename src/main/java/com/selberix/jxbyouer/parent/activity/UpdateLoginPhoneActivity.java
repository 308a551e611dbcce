/*
 * Changes the account's login phone in two steps. validatePhone checks the entered number and asks
 * the server about it. submitUpdate sends the number together with the received SMS code. The two
 * buttons are wired to VerifyCodeClickListener and SubmitPhoneClickListener, which are built with
 * this activity and can reach its package-private fields. This includes countDownTimer, created in
 * onCreate with 60000 and 1000.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * @类描述 更改手机号码
 */
public class UpdateLoginPhoneActivity extends BaseActivity {


    EditText phoneEdit;
    EditText codeEdit;
    Button getCodeButton;
    private Button submitButton;
    CodeCountDownTimer countDownTimer;


    /**
     * 校验手机号
     */
    final void validatePhone() {

        final String phone = phoneEdit.getText().toString();

        // Empty input only shows a prompt. A badly formed number also clears the field so the user
        // types it again.
        if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else if (!StringUtils.isMobileNumber(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("您输入的手机号码格式不正确，请重新输入");
            phoneEdit.setText("");
        } else {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "校验手机号码中...");
            // The number is also handed to ValidPhoneResultListener, so the reply is tied to the
            // number that was validated even if the field is edited meanwhile.
            AccountApiManager.validPhone(
                    phone,
                    new ValidPhoneResultListener(this, phone));

        }
    }

    /**
     * 提交手机号更改
     */
    final void submitUpdate() {

        final String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        // Unlike validatePhone, this checks only for empty input, does not check the number's
        // format and shows no loading prompt before the request.
        if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入手机号码");
        } else if (StringUtils.isEmpty(code)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您收到的短信验证码");
        } else {
            // It passes -1 where UserDataActivity passes a role type, and passes the phone and
            // code where that call passes empty strings.
            AccountDataService.updateUserInfo(
                    -1,
                    phone,
                    code,
                    new PhoneUpdateResultListener(this)
            );
        }
    }

    private void initTitleBar() {
        backText.setVisibility(View.VISIBLE);
        backText.setText("更换手机号码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903128);
        initTitleBar();
        phoneEdit = (EditText) findViewById(R.id.update_login_phone_edit_text);
        codeEdit = (EditText) findViewById(R.id.update_auth_code_edit_text);
        getCodeButton = (Button) findViewById(R.id.modificationSignin_getCode);
        submitButton = (Button) findViewById(R.id.update_phone_submit_button);

        getCodeButton.setOnClickListener(new VerifyCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitPhoneClickListener(this));
        countDownTimer = new CodeCountDownTimer(this, 60000, 1000);
    }


}
