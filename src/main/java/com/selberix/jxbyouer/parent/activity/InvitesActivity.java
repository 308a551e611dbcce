/*
 * Invites a family member by phone number and role. Tapping the role text opens DialogFrag, a list
 * of ROLE_LABELS. The choice comes back through the static setData, which reaches the open screen
 * via current. setData stores the role as position + 3, updates the label and closes the dialog.
 * The send button needs a phone number and a chosen role, then calls AccountApiManager.invite with
 * the current child's id and the logged-in uid. current is set in onCreate and cleared in
 * onDestroy only while it still points at that instance.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * @类描述 邀请家人（爷爷、奶奶、外公、外婆、阿姨、叔叔）
 */
public class InvitesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 身份列表，顺序对应用户类型3..8
     */
    static final String[] ROLE_LABELS = {"爷爷", "奶奶", "外公", "外婆", "阿姨", "叔叔"};

    /**
     * 当前打开的邀请页面，供身份选择对话框回传选择
     */
    private static InvitesActivity current;

    EditText phoneInput;
    Handler handler = new InvitesDialogHandler(this);

    private TextView roleText;
    private DialogFrag dialogFrag;
    /**
     * -1 means no role has been chosen, and sending is refused until setData replaces it.
     */
    private int inviteRole = -1;

    /**
     * 身份选择对话框的选择结果
     */
    static void setData(String roleName, int position) {
        // Picking "外婆" at position 3 shows "外婆" and stores 6; the six labels map to 3 through 8.
        current.roleText.setText(roleName);
        current.inviteRole = position + 3;
        // dialogFrag is set when the role text is tapped, so setData relies on that dialog having
        // been created first.
        current.dialogFrag.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invites_role_text:
                dialogFrag = new DialogFrag();
                dialogFrag.show(getSupportFragmentManager(), "role");
                break;
            case R.id.invites_send_btn:
                invitedBtnClicked();
                break;
        }
    }

    private void invitedBtnClicked() {
        // The phone is only tested for emptiness here; it is neither trimmed nor format-checked.
        String phone = phoneInput.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请填写被邀请家人手机号码");
        } else if (inviteRole == -1) {
            AlertPromptManager.getInstance().showAutoDismiss("请选择被邀请家人的身份");
        } else {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            // The child id comes from getUserChildren and the inviter's uid from the logged-in
            // user.
            AccountApiManager.invite(phone, inviteRole, AccountDataService.getInstance().getUserChildren().getId(),
                    AccountDataService.getInstance().getLoginUserEntity().getUid(), new InvitesResultListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invites);
        // A static reference lets the dialog's item listener reach this screen through setData.
        current = this;

        backText.setVisibility(View.VISIBLE);
        backText.setText("邀请家人");

        phoneInput = (EditText) findViewById(R.id.invites_phone_input);
        roleText = (TextView) findViewById(R.id.invites_role_text);
        roleText.setOnClickListener(this);
        findViewById(R.id.invites_send_btn).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced current, so only this instance's own
        // reference is cleared.
        if (current == this) {
            current = null;
        }
    }

    /**
     * 被邀请家人的身份选择对话框
     */
    public static class DialogFrag extends DialogFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // getDialog returns the dialog that show() created, so setting the title here relies
            // on being shown that way.
            getDialog().setTitle("选择家人身份");
            ListView listView = new ListView(getActivity());
            listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ROLE_LABELS));
            // The listener gets the same labels array as the adapter, so a position maps back to
            // the same name.
            listView.setOnItemClickListener(new DialogItemClickListener(this, ROLE_LABELS));
            return listView;
        }
    }
}
