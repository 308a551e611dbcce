/*
 * Classmate's family screen. onCreate reads the Tb_Class_student from the intent, shows the
 * child's name and avatar, sets up as many as two chat buttons from the student's parent list, and
 * requests page 1 of the child's albums. showAlbum fills the album area from a Tb_Albums.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_student;

import java.util.List;

/**
 * @类描述 同学的家：同学的家长（可发起会话）和最新的亲亲记
 */
public class ChildFamilyActivity extends BaseActivity {

    /**
     * Both members are set in onCreate from the parent list and read by the chat click listeners.
     * Each stays null when the student has no parent at that index, and its button is then hidden.
     */
    ParentVo familyMember;
    ParentVo otherFamilyMember;

    Handler handler = new ChildFamilyAlbumsHandler(this);

    private ImageView albumImage;
    private TextView albumContentText;

    /**
     * 显示同学最新的一条亲亲记
     */
    final void showAlbum(Tb_Albums albums) {
        // The content text is always replaced, but the image is shown only when there is at least
        // one file. With no files, albumImage keeps its earlier visibility, and only the first
        // file's URL is ever loaded.
        albumContentText.setText(albums.getContent());
        if (albums.getFileList() != null && albums.getFileList().size() > 0) {
            albumImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.getInstance().loadImage(albums.getFileList().get(0).getFileUrl(), albumImage);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_family);

        // The student extra must be present, because a missing extra gives null and the calls on
        // it below throw.
        Tb_Class_student student = (Tb_Class_student) getIntent().getSerializableExtra("student");

        backText.setVisibility(View.VISIBLE);
        backText.setText(student.getChildname() + "的家");
        backText.setOnClickListener(new ChildFamilyBackClickListener(this));

        ImageView childAvatar = (ImageView) findViewById(R.id.family_child_avatar);
        TextView childNameText = (TextView) findViewById(R.id.family_child_name);
        Button familyButton = (Button) findViewById(R.id.family_member_btn);
        Button otherFamilyButton = (Button) findViewById(R.id.other_family_member_btn);
        albumImage = (ImageView) findViewById(R.id.family_album_image);
        albumContentText = (TextView) findViewById(R.id.family_album_content);

        childNameText.setText(student.getChildname());
        ImageLoadUtils.getInstance().loadChildAvarar(student.getChildid() + "", childAvatar);

        // 家长按钮：点击与该家长会话，没有的家长不显示
        List<ParentVo> parents = student.getParentist();
        // With one parent, the first button names that parent and the second is hidden. With no
        // parents, both buttons are hidden, and parents beyond the second get no button.
        if (parents != null && parents.size() > 0) {
            familyMember = parents.get(0);
            familyButton.setText("和" + familyMember.getUsername() + "聊天");
            familyButton.setOnClickListener(new ChildFamilyChatListener(this));
        } else {
            familyButton.setVisibility(View.GONE);
        }
        if (parents != null && parents.size() > 1) {
            otherFamilyMember = parents.get(1);
            otherFamilyButton.setText("和" + otherFamilyMember.getUsername() + "聊天");
            otherFamilyButton.setOnClickListener(new ChildFamilyOtherMemberChatListener(this));
        } else {
            otherFamilyButton.setVisibility(View.GONE);
        }

        // Only page 1 is requested, and the result goes to ChildFamilyLoadListener, which holds
        // this activity.
        AlbumsDataService.getChildAlbumsList(student.getChildid() + "", 1, new ChildFamilyLoadListener(this));
    }

}
