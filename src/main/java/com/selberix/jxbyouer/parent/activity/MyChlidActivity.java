/*
 * Edits the current child's name, birthday, sex and avatar. onCreate loads the child from
 * AccountDataService and fills the views; calendar holds the birthday and child supplies the id
 * that every later request uses. Saving sends name, birthday and sex through updateChildInfo. The
 * avatar takes two steps: a photo or gallery pick, then CropAvatarActivity. onActivityResult
 * chains these steps by request code and broadcasts a children-info update once cropping returns.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.ImageUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Children;

import java.util.Calendar;

/**
 * @类描述 我的孩子：修改孩子头像、姓名、生日、性别
 */
public class MyChlidActivity extends BaseActivity {

    @InjectView(R.id.my_child_avatar_image)
    ImageView avatarImage;
    @InjectView(R.id.my_child_name_edittext)
    EditText childNameEditText;
    @InjectView(R.id.my_child_birthday_text)
    TextView birthdayText;
    @InjectView(R.id.my_child_sex_male)
    RadioButton maleRadioButton;
    @InjectView(R.id.my_child_sex_female)
    RadioButton femaleRadioButton;

    int dayOfMonth;
    int month;
    int year;
    /**
     * Holds the birthday; onCreate sets it from the stored milliseconds or leaves it at the
     * current time, and save submits its millisecond value.
     */
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Trimmed name from the last save attempt.
     */
    String childName;
    int sex;   // 1为男孩，0为女孩
    /**
     * Read when request 5001 (camera) returns.
     */
    String cameraFilePath;

    /**
     * Loaded in onCreate; save and startCrop both dereference it for its id, so onCreate must have
     * run first.
     */
    private Tb_Children child;

    @OnClick(R.id.my_child_save_btn)
    public void saveBtnBtnClicked() {
        // Trimmed so that a name of only spaces counts as empty: "  " becomes "" and shows the
        // prompt instead of saving.
        childName = childNameEditText.getText().toString().trim();
        if (StringUtils.isEmpty(childName)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入孩子的姓名!");
        } else {
            // Whatever calendar holds at save time is sent, so with no stored and no changed
            // birthday the current moment is submitted.
            Long birthday = calendar.getTimeInMillis();
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            // The id is turned into a string by concatenation (42 gives "42"). The same birthday
            // value also goes to the listener, so the reply handler sees exactly what was sent.
            AccountDataService.updateChildInfo(child.getId() + "", childName, birthday, sex,
                    new ChildInfoUpdateListener(this, birthday));
        }
    }

    @OnCheckedChanged(R.id.my_child_sex_male)
    public void selectuserSexMale(boolean checked) {
        // Only a check writes sex; the uncheck event from the other button is ignored, so sex
        // follows whichever button was checked last.
        if (checked) {
            sex = 1;
        }
    }

    @OnCheckedChanged(R.id.my_child_sex_female)
    public void selectuserSexFemale(boolean checked) {
        if (checked) {
            sex = 0;
        }
    }

    /**
     * 修改孩子头像
     */
    public void showImagePickDialog() {
        // Order matters: index 0 takes a photo and 1 picks from the gallery, as
        // ImageSourceDialogListener receives them.
        String[] strings = {"拍照", "从手机中选择"};
        new AlertDialog.Builder(this)
                .setItems(strings, new ImageSourceDialogListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step ends the chain, e.g. backing out of the camera never starts a crop.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // The camera result is not read from data; the photo is taken from cameraFilePath,
            // which has to be set before the camera is launched.
            case 5001:
                //拍照完成，裁剪拍摄的图片
                startCrop(cameraFilePath);
                break;
            case ImageUtils.REQUEST_LOCAL_IMAGE:
                //从相册选择完成，裁剪选中的图片
                if (data != null && data.getData() != null) {
                    startCrop(getPath(data.getData()));
                }
                break;
            case 5003:
                //裁剪上传完成，显示新头像并通知孩子信息更新
                Bitmap bm = UserDataActivity.getLoacalBitmap(data.getStringExtra("path"));
                if (bm != null) {
                    avatarImage.setImageBitmap(bm);
                }
                // Sent whether or not the bitmap loaded; ChildAlbumsFragment's refresh receiver
                // listens for this action.
                sendBroadcast(new Intent("com.selberix.jxb.update.children.info"));
                break;
            default:
                break;
        }
    }

    /**
     * Passes the image path and the child id as string extras, and asks for result 5003, which
     * onActivityResult handles.
     */
    private void startCrop(String path) {
        Intent intent = new Intent(this, CropAvatarActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("childid", child.getId() + "");
        startActivityForResult(intent, 5003);
    }

    /**
     * Resolves a content URI to a file path by querying its DATA column and reading the first row;
     * the cursor is closed before returning.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(uri, projection, null, null, null);
        int column_index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        c.moveToFirst();
        String path = c.getString(column_index);
        c.close();
        return path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychild);
        ButterKnife.inject(this);

        backText.setVisibility(View.VISIBLE);
        backText.setText("我的孩子");

        child = AccountDataService.getInstance().getUserChildren();
        childNameEditText.setText(child.getChildname());

        calendar = Calendar.getInstance();
        // 生日是毫秒数的文本
        if (!StringUtils.isEmpty(child.getBirthday())) {
            // Long.valueOf throws NumberFormatException on non-numeric text, so the stored
            // birthday must be digits only.
            calendar.setTimeInMillis(Long.valueOf(child.getBirthday()));
            // With no stored birthday the label keeps its layout text while calendar stays at the
            // current time.
            birthdayText.setText(DateUtils.longToYYYY_MM_DD(calendar.getTimeInMillis()));
        }
        dateSetListener = new BirthdayDateSetListener(this);
        birthdayText.setOnClickListener(new ShowDatePickerListener(this));

        sex = child.getSex();
        // Any value other than 0 checks the male button, so 1 and unexpected values both show as a
        // boy. Checking fires the bound listener, which writes the same value back into sex.
        if (sex == 0) {
            femaleRadioButton.setChecked(true);
        } else {
            maleRadioButton.setChecked(true);
        }

        // The avatar is keyed by the child's id as a string.
        ImageLoadUtils.getInstance().loadChildAvarar("" + child.getId(), avatarImage);
        avatarImage.setOnClickListener(new ChildAvatarClickListener(this));
    }

}
