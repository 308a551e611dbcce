/*
 * Screen for inviting the other parent into a child's family. It reads the logged-in user's role
 * to decide which parent slot is theirs and which role the invite targets. It fills in names and
 * avatars, and shows the other parent too when a "family" user is passed in. A non-null family
 * user also hides the phone field and both buttons, leaving a read-only view. invitedBtnClicked
 * sends the phone number and target role to the server. exitInvite decides where the user goes
 * when leaving, based on the "userinfo" flag.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.LoginUserEntity;

public class InviteActivity extends BaseActivity {

    EditText phoneInput;

    private Button inviteButton, skipButton;

    private ImageView childAvatar, fatherAvatar, motherAvatar;

    private TextView childNameText, fatherNameText, motherNameText;

    /**
     * Role value sent with the invite. A father invites the mother role and a mother invites the
     * father role. For any other user type it stays at the int default of 0.
     */
    private int inviteRole;

    /**
     * currentUser is the logged-in account; familyUser is the optional already-linked parent from
     * the intent.
     */
    private LoginUserEntity currentUser, familyUser;

    /**
     * True when opened with "userinfo" set; it decides how exitInvite leaves.
     */
    private boolean fromUserInfo;

    private String[] roleLabels = {"爸爸", "妈妈"};

    Handler handler = new InviteDialogHandler(this);

    public InviteActivity() {
    }

    private void setupTitle() {
        backText.setVisibility(View.VISIBLE);
        // Title is the child's name followed by "之家"; this call needs getUserChildren to return
        // non-null.
        backText.setText(AccountDataService.getInstance().getUserChildren().getChildname() + "之家");
        backText.setOnClickListener(new InviteCloseClickListener(this));
    }

    /**
     * Package-visible so the click listeners built on this activity can call it. When not opened
     * from user info, it starts MainActivity first and then finishes the tracked activities.
     * Otherwise it just closes this screen.
     */
    final void exitInvite() {
        if (!fromUserInfo) {
            startActivity(new Intent(InviteActivity.this, MainActivity.class));
            ActivityHelper.getInstance().finishAllActivity();
        } else {
            finish();
        }
    }


    public void invitedBtnClicked() {

        String phone = phoneInput.getText().toString();

        // An empty or null phone number only shows a prompt and sends nothing.
        if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请填写被邀请家人手机号码");
        } else {
            QQ360Log.e("InviteActivity", phone + "邀请家人 invitedBtn**********************" + inviteRole);
            // The loading prompt stays up until the reply reaches InviteResultListener, which
            // holds this activity.
            AlertPromptManager.getInstance().showLoadingWithMessage(InviteActivity.this, "数据提交中...");

            Long childId = null;
            // Without a child record, -1 is sent as the child id.
            if (AccountDataService.getInstance().getUserChildren() == null) {
                childId = -1l;
            } else {
                childId = AccountDataService.getInstance().getUserChildren().getId();
            }

            Long uid = AccountDataService.getInstance().getLoginUserEntity().getUid();
            // The typed phone number is passed as entered, with no format check here.
            AccountApiManager.invite(phone, inviteRole, childId, uid, new InviteResultListener(this));

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // ButterKnife is injected, but every view below is still looked up with findViewById.
        ButterKnife.inject(this);
        familyUser = (LoginUserEntity) getIntent().getSerializableExtra("family");
        fromUserInfo = getIntent().getBooleanExtra("userinfo", false);
        setupTitle();
        phoneInput = (EditText) findViewById(R.id.phone_number_input);
        childAvatar = (ImageView) findViewById(R.id.id_iv_child_avatar);
        fatherAvatar = (ImageView) findViewById(R.id.id_iv_father_avatar);
        motherAvatar = (ImageView) findViewById(R.id.id_iv_mother_avatar);
        childNameText = (TextView) findViewById(R.id.child_name);
        fatherNameText = (TextView) findViewById(R.id.father_name);
        motherNameText = (TextView) findViewById(R.id.mother_name);
        inviteButton = (Button) findViewById(R.id.invite_button);
        skipButton = (Button) findViewById(R.id.skip_button);
        // Reads the child's name without a null check, so opening this screen needs a child
        // record.
        childNameText.setText(AccountDataService.getInstance().getUserChildren().getChildname());

        currentUser = AccountDataService.getInstance().getLoginUserEntity();
        // 邀请自己的角色是父亲
        if (currentUser.getUserType() == Constant.QQ360UserRole.QQ360UserRoleFather.value()) {
            fatherNameText.setText(currentUser.getUsername() + "(爸爸)");
            motherNameText.setText("妈妈");
            phoneInput.setHint("妈妈的手机号码");
            inviteRole = Constant.QQ360UserRole.QQ360UserRoleMother.value();
            ImageLoadUtils.getInstance().loadAvarar(currentUser.getUid() + "", fatherAvatar);
            // The other parent's name and avatar are filled in only when a family user was passed
            // in.
            if (familyUser != null) {
                motherNameText.setText(familyUser.getUsername() + "(妈妈)");
                ImageLoadUtils.getInstance().loadAvarar(familyUser.getUid() + "", motherAvatar);
            }
        }
        // 邀请自己的角色是母亲
        else if (currentUser.getUserType() == Constant.QQ360UserRole.QQ360UserRoleMother.value()) {
            motherNameText.setText(currentUser.getUsername() + "(妈妈)");
            fatherNameText.setText("爸爸");
            phoneInput.setHint("爸爸的手机号码");
            inviteRole = Constant.QQ360UserRole.QQ360UserRoleFather.value();
            ImageLoadUtils.getInstance().loadAvarar(currentUser.getUid() + "", motherAvatar);
            if (familyUser != null) {
                fatherNameText.setText(familyUser.getUsername() + "(爸爸)");
                ImageLoadUtils.getInstance().loadAvarar(familyUser.getUid() + "", fatherAvatar);
            }
        }
        // A linked family user means there is nobody left to invite, so input and both buttons are
        // hidden.
        if (familyUser != null) {
            phoneInput.setVisibility(View.GONE);
            inviteButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
        }
        // Avatars are requested by id strings: user ids for parents and the child id for the
        // child.
        ImageLoadUtils.getInstance().loadChildAvarar(AccountDataService.getInstance().getUserChildren().getId() + "", childAvatar);


        // The skip button and the title's back text use different listener classes, each built on
        // this activity.
        skipButton.setOnClickListener(new InviteBackClickListener(this));
        inviteButton.setOnClickListener(new InviteSendClickListener(this));
    }

}
