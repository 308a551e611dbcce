/*
 * Screen for changing the password. The button handler checks the three fields in a fixed order,
 * then shows a loading prompt and submits the old and new passwords for the uid from the intent.
 * onPasswordChanged just finishes the activity.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * @类描述 修改密码
 */
public class AlterPassWordActivity extends BaseActivity {

    @InjectView(R.id.old_password_edittext)
    EditText oldPasswordEditText;
    @InjectView(R.id.new_password_edittext)
    EditText newPasswordEditText;
    @InjectView(R.id.confirm_password_edittext)
    EditText confirmPasswordEditText;

    private String uid;

    @OnClick(R.id.change_password_btn)
    public void changepasswordBtnClicked() {
        // The password fields are not trimmed, so leading or trailing spaces are sent as part of
        // the password.
        String oldPassword = oldPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();
        // The checks stop at the first failure: old empty, then new empty, then mismatch. For
        // example, old "a", new "b" and confirm "c" shows only the mismatch prompt.
        if (StringUtils.isEmpty(oldPassword)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入原密码!");
        } else if (StringUtils.isEmpty(newPassword)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入新密码!");
        } else if (!newPassword.equals(confirmPassword)) {
            AlertPromptManager.getInstance().showAutoDismiss("两次输入的新密码不一致，请重新输入");
        } else {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            AccountDataService.updatePassword(uid, oldPassword, newPassword, new AlterPassWordParserListener(this));
        }
    }

    /**
     * 密码修改成功，关闭页面
     */
    final void onPasswordChanged() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.inject(this);

        backText.setVisibility(View.VISIBLE);
        backText.setText("修改密码");

        uid = getIntent().getStringExtra("uid");
    }

}
