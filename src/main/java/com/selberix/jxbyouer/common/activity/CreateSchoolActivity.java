/*
 * Collects a school name, address, contact and phone from four edit fields, checks that the
 * required ones are filled, and sends a request to open the school. onCreate must run first,
 * because it binds the fields and hooks the submit button to onClick. onClick shows a loading
 * prompt and hands the reply to CreateSchoolResultListener, which hides the prompt and closes this
 * page on success.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.SchoolClassApiManger;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;

/**
 * 学校开通申请：填写学校和联系人信息提交
 */
public class CreateSchoolActivity extends BaseActivity implements View.OnClickListener {

    private EditText schoolNameEdit, addressEdit, contactEdit, phoneEdit;

    @Override
    public void onClick(View v) {
        String schoolName = schoolNameEdit.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();
        String contact = contactEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        // The checks run in the order name, contact, phone, so only the first missing field is
        // reported. Address may be left empty and is sent as it is. Values are trimmed first, so
        // input made only of spaces counts as empty.
        if (StringUtils.isEmpty(schoolName)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入学校名称");
        } else if (StringUtils.isEmpty(contact)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入联系人");
        } else if (StringUtils.isEmpty(phone)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入联系电话");
        } else {
            // This loading prompt stays up until the result listener calls hide.
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            SchoolClassApiManger.applySchool(schoolName, address, contact, phone, new CreateSchoolResultListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_school);

        backText.setVisibility(View.VISIBLE);
        backText.setText("学校开通申请");

        schoolNameEdit = (EditText) findViewById(R.id.create_school_name_edit);
        addressEdit = (EditText) findViewById(R.id.create_school_address_edit);
        contactEdit = (EditText) findViewById(R.id.create_school_contact_edit);
        phoneEdit = (EditText) findViewById(R.id.create_school_phone_edit);
        findViewById(R.id.create_school_submit_btn).setOnClickListener(this);
    }
}
