/*
 * Collects a parent's phone, SMS code, password and display name, and submits a registration
 * together with child details taken from the starting Intent. onCreate must run first: it injects
 * the views, reads the childname, childbirthday, childsex and userType extras, and builds a
 * countdown timer. The auth-code button checks the phone locally before asking AccountApiManager
 * to validate it, and RegisterAuthCodeListener handles the reply. The register button validates
 * every field, encodes the password and posts the form. loginAfterRegister reuses the field
 * contents to log in afterwards.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {


    @InjectView(R.id.phone_edittext)
    EditText phoneEditText;
    @InjectView(R.id.password_edittext)
    EditText passwordEditText;
    @InjectView(R.id.authcode_edittext)
    EditText authCodeEditText;
    @InjectView(R.id.name_edittext)
    EditText usernameEditText;
    @InjectView(R.id.getauthcode_btn)
    Button getAuthcodeBtn;
    @InjectView(R.id.bottom_imageview)
    ImageView bottomImageView;


    private TextView rightTextView;

    /**
     * The child details are filled from the Intent in onCreate and passed unchanged to
     * register_post; childName and childBirthday stay null when their extras are absent.
     */
    private String childName;
    private String childBirthday;
    private int childSex;
    private int userType;  //1为爸爸，2为妈妈
    /**
     * Created in onCreate with a 60000 ms total and a 1000 ms interval, which gives 60 one-second
     * ticks.
     */
    RegisterCountDownTimer countDownTimer;

    @OnClick(R.id.getauthcode_btn)
    public void getAuthcodeBtnClicked() {
        // Empty input only shows a prompt. A value that fails isMobileNumber is cleared so the
        // user retypes it. Only a well-formed number reaches the network check, and its listener
        // is handed the same phoneString.
        final String phoneString = phoneEditText.getText().toString();
        if (StringUtils.isEmpty(phoneString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else {
            if (StringUtils.isMobileNumber(phoneString)) {
                AlertPromptManager.getInstance().showLoadingWithMessage(this, "校验手机号码中...");
                AccountApiManager.validPhone(phoneString, new RegisterAuthCodeListener(this,phoneString));
            } else {
                AlertPromptManager.getInstance().showAutoDismiss("您输入的手机号码格式不正确，请重新输入");
                phoneEditText.setText("");
            }
        }
    }


    /**
     * This reads the phone and password still present in the fields, so it relies on them being
     * unchanged since registration. It passes the plain field text to AccountDataService.login,
     * whereas registerBtnClicked encodes the password before posting.
     */
    final void loginAfterRegister(){
        String phoneString = phoneEditText.getEditableText().toString();
        String password = passwordEditText.getEditableText().toString();
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "注册成功，正在自动登录..");
        AccountDataService.login(phoneString, password, new RegisterLoginResponseListener(this));
    }

    @OnClick(R.id.register_btn)
    public void registerBtnClicked() {
        String phoneString = phoneEditText.getText().toString();
        String passwordString = passwordEditText.getText().toString();
        String authcodString = authCodeEditText.getText().toString();
        String usernameString = usernameEditText.getText().toString();

        // The checks run in a fixed order: phone, code, code format, password, then name. The
        // first failure shows its own prompt and stops, so each tap shows at most one message.
        if (StringUtils.isEmpty(phoneString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else if (StringUtils.isEmpty(authcodString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您手机短信收到的验证码!");
        } else {
            // -1 marks an unparsable code. For example, "12a4" throws and leaves -1, while "1234"
            // parses to 1234. A number too large for int also throws and is rejected. Only the
            // original string is sent, never icode.
            int icode = -1;
            try{
                icode = Integer.parseInt(authcodString);
            }catch( Exception ex ){

            }
            if ( icode == -1 ){
                AlertPromptManager.getInstance().showAutoDismiss("验证码非法，请重试");
            } else if (StringUtils.isEmpty(passwordString)) {
                AlertPromptManager.getInstance().showAutoDismiss("请输入您的密码!");
            } else if (StringUtils.isEmpty(usernameString)) {
                AlertPromptManager.getInstance().showAutoDismiss("请输入您的称呼!");
            } else {
                // relationShip starts at 1. userType 1 gives 1 and userType 2 gives 0. Any other
                // userType keeps 1, while userType itself is still sent unchanged.
                int relationShip = 1;
                if (this.userType == 1) {//爸爸
                    relationShip = 1;
                } else if (this.userType == 2) {//妈妈
                    relationShip = 0;
                }
                // Only the output of parseStrToMd5L16 is posted, never the typed password.
                String passwordMD5 = MD5PasswordEncoder.parseStrToMd5L16(passwordString);
                AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
                AccountApiManager.register_post(authcodString, phoneString, passwordMD5, usernameString, this.userType,
                        "", relationShip, this.childBirthday, this.childName, this.childSex, new RegisterResponseListener(this));
            }
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);

        // 屏幕高度不超过480时不显示底部图片
        if (this.getWindowManager().getDefaultDisplay().getHeight() <= 480) {
            // The value comes from the default display's pixel height, so a 480-pixel display
            // hides the image and a 481-pixel display keeps it.
            bottomImageView.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        this.childName = intent.getStringExtra("childname");
        this.childBirthday = intent.getStringExtra("childbirthday");
        // Both childsex and userType default to 1 when missing, so a launch without extras behaves
        // as userType 1.
        this.childSex = intent.getIntExtra("childsex", 1);
        this.userType = intent.getIntExtra("userType", 1);   // 1为爸爸，2为妈妈

        // 验证码倒计时
        countDownTimer = new RegisterCountDownTimer( this, 60 * 1000, 1000 );

        String title = "";
        // Any userType other than 1 or 2 leaves an empty title in backText.
        switch (this.userType) {
            case 1:
                title = "我是爸爸";
                break;
            case 2:
                title = "我是妈妈";
                break;

            default:
                break;
        }
        this.backText.setVisibility(View.VISIBLE);
        this.backText.setText(title);

        // This view is looked up by hand rather than injected, and its clicks go to
        // AgreementWebViewClickListener.
        this.rightTextView = (TextView) this.findViewById(R.id.principle_book);
        this.rightTextView.setOnClickListener(new AgreementWebViewClickListener(this));
    }

}
