/*
 * Collects a child's name, birthday and sex, and the parent's role. The next button checks the
 * name and the birthday label, then branches on mode. Mode 3 creates the child at once through
 * AccountApiManager. Otherwise the values go to RegisterActivity and this screen closes. The sex
 * buttons and the role spinner update childSex and userType through ButterKnife-bound handlers.
 * The birthday sent is always the millisecond time held in calendar.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

import java.util.Calendar;

/**
 * 填写孩子信息：新用户注册前填写，或从孩子列表添加孩子（type为"3"）
 */
public class CreateChildActivity extends BaseActivity {

    @InjectView(R.id.child_name_edittext)
    EditText childNameEditText;
    @InjectView(R.id.child_birthday_text)
    TextView birthdayText;
    @InjectView(R.id.user_type_spinner)
    Spinner userTypeSpinner;

    /**
     * Set to the current moment in onCreate; getBirthday reads it, so it must exist before the
     * next button is pressed.
     */
    Calendar calendar;
    /**
     * Created in onCreate for the date-picker flow; this class never calls it itself.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * 3 为从孩子列表进入（已登录，直接创建孩子）
     */
    int mode;

    private int childSex = 1;   // 1为男孩，0为女孩
    private int userType = 1;   // 1为爸爸，2为妈妈

    @OnClick(R.id.create_child_next_btn)
    public void nextBtnClicked() {
        // A name of only spaces trims to empty and is refused.
        String childName = childNameEditText.getText().toString().trim();
        if (StringUtils.isEmpty(childName)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入孩子的姓名!");
        } else if (StringUtils.isEmpty(birthdayText.getText().toString())) {
            AlertPromptManager.getInstance().showAutoDismiss("请选择孩子的生日!");
        } else if (mode == 3) {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            // The loading prompt is left for CreateChildResultListener to deal with.
            AccountApiManager.createChild(AccountDataService.getInstance().getLoginUserid(), childName,
                    getBirthday(), childSex, userType, new CreateChildResultListener(this));
        } else {
            goNext();
        }
    }

    /**
     * 进入注册页面，带上孩子信息
     */
    final void goNext() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // The name is trimmed the same way as in the check, so the name sent is the one that was
        // checked.
        intent.putExtra("childname", childNameEditText.getText().toString().trim());
        intent.putExtra("childbirthday", getBirthday());
        intent.putExtra("childsex", childSex);
        intent.putExtra("userType", userType);
        startActivity(intent);
        // Finishing means going back from registration skips this screen.
        finish();
    }

    @OnCheckedChanged(R.id.child_sex_male)
    public void selectuserSexMale(boolean checked) {
        // Only the checked event sets the value; the uncheck that comes with checking the other
        // button is ignored.
        if (checked) {
            childSex = 1;
        }
    }

    @OnCheckedChanged(R.id.child_sex_female)
    public void selectuserSexFemale(boolean checked) {
        if (checked) {
            childSex = 0;
        }
    }

    @OnItemSelected(R.id.user_type_spinner)
    public void selectuserType(Spinner spinner, int position) {
        // Position 0 ("我是爸爸") gives 1 and position 1 ("我是妈妈") gives 2, matching the order of
        // userTypes.
        userType = position + 1;
    }

    /**
     * 生日，毫秒数的文本
     */
    private String getBirthday() {
        // Milliseconds since the epoch as decimal text; for example, 1000 becomes "1000".
        return String.valueOf(calendar.getTimeInMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_child);
        ButterKnife.inject(this);

        backText.setVisibility(View.VISIBLE);
        backText.setText("孩子信息");

        String type = getIntent().getStringExtra("type");
        if (type != null) {
            // A missing "type" extra leaves mode at 0, which takes the RegisterActivity route.
            // Non-numeric text makes parseInt throw.
            mode = Integer.parseInt(type);
        }

        calendar = Calendar.getInstance();
        dateSetListener = new CreateChildDateSetListener(this);
        birthdayText.setOnClickListener(new CreateChildDateClickListener(this));

        // The order of these labels fixes the userType mapping in selectuserType.
        String[] userTypes = {"我是爸爸", "我是妈妈"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, userTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userTypeSpinner.setAdapter(adapter);
    }

}
