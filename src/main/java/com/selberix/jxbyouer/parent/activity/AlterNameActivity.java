/*
 * Screen for changing the user's display name. onCreate reads the target uid from the intent and
 * fills the field with the logged-in user's current name. The button handler validates the trimmed
 * input, shows a loading prompt and submits the name through AccountDataService.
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
 * @类描述 修改姓名
 */
public class AlterNameActivity extends BaseActivity {

    @InjectView(R.id.alter_name_edittext)
    EditText nameEditText;

    private String uid;

    @OnClick(R.id.alter_name_btn)
    public void usernameEditBtnClicked() {
        // The input is trimmed first, so a name made only of spaces counts as empty and is
        // rejected with a prompt.
        String usernameString = nameEditText.getText().toString().trim();
        if (StringUtils.isEmpty(usernameString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的称呼!");
        } else {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            AccountDataService.updateUsername(uid, usernameString, new UpdateUsernameListener(this, usernameString));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_name);
        ButterKnife.inject(this);

        backText.setVisibility(View.VISIBLE);
        backText.setText("修改姓名");

        // uid comes from the intent extra and is null when the caller passes none. It is used only
        // in the update request.
        uid = getIntent().getStringExtra("uid");
        nameEditText.setText(AccountDataService.getInstance().getLoginUserEntity().getUsername());
    }

}
