/*
 * Reads the image named by extra "path" as a 300 by 300 centre square and shows it. When the
 * right-hand text is tapped, it saves the square as a JPEG and uploads it as an avatar. If the
 * image cannot be decoded, onCreate finishes the page before registering the click listener, so
 * onClick always has a bitmap. CropAvatarUploadListener receives the upload reply and on success
 * calls onAvatarUploaded, which returns the saved path to the caller.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪头像：取图片中间的正方形，保存后上传。extra "path"为原图，"childid"有值时为孩子头像，
 * 否则为当前用户头像；成功后返回裁剪后图片的"path"。
 */
public class CropAvatarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 头像边长
     */
    private static final int AVATAR_SIZE = 300;

    private Bitmap avatarBitmap;

    /**
     * 上传成功，返回裁剪后的图片
     */
    final void onAvatarUploaded(String path) {
        Intent data = new Intent();
        data.putExtra("path", path);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The millisecond timestamp from DateUtils.getDate gives each saved avatar its own file
        // name. The folder is created before the file is written.
        String path = Constant.Image_Path + "avatar_" + DateUtils.getDate() + ".jpg";
        FileExploer.createPath(Constant.Image_Path);
        try {
            FileOutputStream fos = new FileOutputStream(path);
            avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            AlertPromptManager.getInstance().showAutoDismiss("头像保存失败，请重试");
            return;
        }
        // 0为用户头像，1为孩子头像
        String id = getIntent().getStringExtra("childid");
        int type = 1;
        // Without a "childid" extra, the logged-in user's own id is uploaded.
        if (id == null) {
            id = AccountDataService.getInstance().getLoginUserid();
            type = 0;
        }
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "头像上传中...");
        AccountDataService.uploadAvatar(id, type, path, new CropAvatarUploadListener(this, path));
    }

    /**
     * 按头像大小缩小读取图片，再取中间的正方形
     */
    private static Bitmap cropAvatar(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image size and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // sampleSize doubles while the shorter side, halved once more, would still reach 300. For
        // a 1300 by 2000 image: 1300/2=650 gives 2, 1300/4=325 gives 4, and 1300/8=162 stops, so
        // the image decodes about 325 across. A shorter side under 600 keeps sampleSize 1.
        while (Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= AVATAR_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The square is centred on the longer axis: 325 by 500 gives a side of 325 and a top
        // offset of 87. Scaling to 300 by 300 also enlarges images whose shorter side is below
        // 300.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corp_avatar);

        backText.setVisibility(View.VISIBLE);
        backText.setText("裁剪头像");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");

        avatarBitmap = cropAvatar(getIntent().getStringExtra("path"));
        if (avatarBitmap == null) {
            AlertPromptManager.getInstance().showAutoDismiss("图片读取失败，请重新选择");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.crop_avatar_image)).setImageBitmap(avatarBitmap);
        rightText.setOnClickListener(this);
    }
}
