/*
 * Shows the logged-in user's profile and routes each row click to the screen or dialog that edits
 * it. onCreate fills the avatar, name, account and role from the login user entity. It also
 * registers UsernameChangeReceiver for the com.selberix.jxb.update.user.info broadcast and starts
 * loading family info, and onDestroy unregisters that receiver. An avatar change runs as a chain
 * of activity results: the camera or gallery result opens CropAvatarActivity with request 5003,
 * and the crop result shows the new image and sends the update broadcast. A role change goes
 * through a dialog and updateUserInfoByType.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.ImageUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.LoginUserEntity;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * @类描述 个人资料
 */

public class UserDataActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout avatarLayout;
    private RelativeLayout nameLayout;
    private RelativeLayout roleLayout;
    private RelativeLayout phoneLayout;
    private RelativeLayout passwordLayout;
    private RelativeLayout childLayout;
    private RelativeLayout inviteLayout;
    private RoundImageView avatarImage;
    TextView nameText;
    private TextView accountText;
    TextView roleText;

    /**
     * This field is package-private and is never assigned in this class; at request 5001 it is
     * read as the path handed to the crop screen.
     */
    String imagePath;

    private UsernameChangeReceiver updateReceiver;
    /**
     * This stays null until it is assigned from outside this class; the invite row passes it as an
     * extra only when it is non-null.
     */
    LoginUserEntity family = null;

    private void loadFamilyInfo() {
        // Asks for the family info of the current login user id; the reply goes to a
        // UserInfoResultListener built with this activity.
        AccountDataService.getFamilyInfo(
                AccountDataService.getInstance().getLoginUserid(),
                new UserInfoResultListener(this)
        );
    }


    /**
     * 更新用户信息
     *
     * @param roleType 角色信息
     */
    final void updateUserInfoByType(int roleType) {
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "更新数据中...");
        // Only the role type is sent here, with empty strings for phone and code;
        // RoleUpdateResultListener receives the reply.
        AccountDataService.updateUserInfo(
                roleType,
                "",
                "",
                new RoleUpdateResultListener(this)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop result stops here, so no later step runs and the
        // avatar stays as it was.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 5001: {
                //拍照完成，裁剪拍摄的图片
                Intent intent = new Intent(this, CropAvatarActivity.class);
                intent.putExtra("path", imagePath);
                // Every branch that opens the crop screen asks for request 5003, so the crop
                // result comes back through this same switch.
                startActivityForResult(intent, 5003);
            }
            break;
            case ImageUtils.REQUEST_LOCAL_IMAGE: {
                //从相册选择完成，裁剪选中的图片
                if (data != null && data.getData() != null) {
                    // getPath turns the content Uri into a file path through the MediaStore DATA
                    // column.
                    String path = getPath(data.getData());
                    Intent intent = new Intent(this, CropAvatarActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, 5003);
                }
            }
            break;

            case 5003: {
                //裁剪完成，显示新头像并通知更新用户信息
                String imgUrl = data.getStringExtra("path");
                Bitmap bm = UserDataActivity.getLoacalBitmap(imgUrl);
                // A file that cannot be read or decoded yields null, and the old avatar stays.
                if (bm != null) {
                    avatarImage.setImageBitmap(bm);
                }
                // This broadcast also reaches this activity's own UsernameChangeReceiver, which is
                // registered in onCreate for the same action.
                sendBroadcast(new Intent("com.selberix.jxb.update.user.info"));
            }
            break;
            default:
                break;
        }
    }

    /**
     * Opens url as a plain file path and decodes it. An IOException, such as one for a missing
     * file, is printed and null is returned, and decodeStream also returns null for data it cannot
     * decode. try-with-resources closes the stream in both cases.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try (FileInputStream fis = new FileInputStream(url)) {
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public String getPath(Uri uri) {
        // Asks the content resolver for the DATA column of the rows behind uri and returns that
        // column's value from the first row.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(uri, projection, null, null, null);

        int column_index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        c.moveToFirst();
        String path = c.getString(column_index);
        c.close();
        return path;
    }

    @Override
    public void onClick(View v) {

        Intent intent;

        // Rows are told apart by view id; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.my_data_portrait_layout:
                showImagePickDialog();
                break;

            case R.id.my_data_name_layout:
                intent = new Intent(this, AlterNameActivity.class);
                // The name screen and the password screen both get the login user's uid as a
                // String extra.
                intent.putExtra("uid", AccountDataService.getInstance().getLoginUserEntity().getUid().toString());
                startActivity(intent);
                break;

            case R.id.my_data_password_layout:
                intent = new Intent(this, AlterPassWordActivity.class);
                intent.putExtra("uid", AccountDataService.getInstance().getLoginUserEntity().getUid().toString());
                startActivity(intent);
                break;
            case R.id.my_data_note_layout:
                startActivity(new Intent(this, MyChlidActivity.class));
                break;

            case R.id.my_data_invite_layout:
                intent = new Intent(this, InviteActivity.class);
                if (family != null)
                    intent.putExtra("family", family);
                // userinfo is always true when the invite screen is opened from here.
                intent.putExtra("userinfo", true);
                startActivity(intent);
                break;

            case R.id.my_data_phone_layout:
                startActivity(new Intent(this, UpdateLoginPhoneActivity.class));
                overridePendingTransition(2130968598, 2130968599);
                break;
            case R.id.my_data_role_layout:
                // setItems reports the index of the tapped label, 0 or 1, to
                // RoleChoiceDialogListener.
                String[] strings = {"我是爸爸", "我是妈妈"};
                new AlertDialog.Builder(this)
                        .setItems(strings, new RoleChoiceDialogListener(this))
                        .show();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130903127);
        backText.setVisibility(View.VISIBLE);
        backText.setText("个人资料");
        avatarImage = (RoundImageView) findViewById(R.id.my_data_portrait_image);
        avatarLayout = (RelativeLayout) findViewById(R.id.my_data_portrait_layout);
        nameLayout = (RelativeLayout) findViewById(R.id.my_data_name_layout);
        passwordLayout = (RelativeLayout) findViewById(R.id.my_data_password_layout);
        roleLayout = (RelativeLayout) findViewById(R.id.my_data_role_layout);
        phoneLayout = (RelativeLayout) findViewById(R.id.my_data_phone_layout);
        childLayout = (RelativeLayout) findViewById(R.id.my_data_note_layout);
        inviteLayout = (RelativeLayout) findViewById(R.id.my_data_invite_layout);

        nameText = (TextView) findViewById(R.id.my_data_user_name_text);
        accountText = (TextView) findViewById(R.id.my_data_phone_text);
        roleText = (TextView) findViewById(R.id.my_data_role_text);


        avatarLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        childLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        roleLayout.setOnClickListener(this);
        // The invite row is made visible here, whatever its visibility in the layout.
        inviteLayout.setVisibility(View.VISIBLE);
        // The avatar is loaded by the user's uid, turned into a String by concatenation.
        ImageLoadUtils.getInstance().loadAvarar("" + AccountDataService.getInstance().getLoginUserEntity().getUid(), avatarImage);
        nameText.setText(AccountDataService.getInstance().getLoginUserEntity().getUsername());
        accountText.setText(AccountDataService.getInstance().getLoginUserEntity().getAccount());
        roleText.setText(AccountDataService.getInstance().getLoginUserEntity().getUserRole());

        updateReceiver = new UsernameChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter("com.selberix.jxb.update.user.info");
        // The receiver is registered in onCreate and unregistered in onDestroy, so it receives
        // update broadcasts for the whole life of this screen.
        registerReceiver(updateReceiver, intentFilter);
        loadFamilyInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
    }

    /**
     * 修改头像
     */
    public void showImagePickDialog() {
        String[] strings = {"拍照", "从手机中选择"};
        // setItems reports index 0 for taking a photo and 1 for choosing from the phone to
        // AvatarPickerDialogListener.
        new AlertDialog.Builder(this)
                .setItems(strings, new AvatarPickerDialogListener(this))
                .show();


    }

}
