/*
 * Family screen for the current child. onCreate makes six empty slots for usertypes 3 to 8, wires
 * the grid and invite listeners, and requests the child's family. addUser then places each
 * returned member, filling the current or guest parent area for usertypes 1 and 2 and removing the
 * matching empty slot for any other type.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_User;
import com.selberix.jxbyouer.parent.adapter.MemberAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @类描述 孩子之家：父母及其他家庭成员，空位可邀请家人
 */
public class ChildHomeActivity extends BaseActivity {

    GridView memberGrid;
    MemberAdapter adapter;
    List<Tb_User> users = new ArrayList<>();
    /**
     * 尚未加入的家人（爷爷、奶奶、外公、外婆、阿姨、叔叔）的空位，id为null
     */
    List<Tb_User> extraUsers = new ArrayList<>();
    /**
     * 当前登录的家长
     */
    Tb_User currentUser = new Tb_User();
    /**
     * 另一位家长
     */
    Tb_User guestUser = new Tb_User();

    Handler handler = new ChildHomeAdapterHandler(this);

    private ImageView currentAvatar, guestAvatar;
    private TextView currentNameText, guestNameText;

    /**
     * 把一个家庭成员放到对应的位置：家长放到上方，其他家人占掉对应的空位
     */
    final void addUser(int usertype, Tb_User user) {
        // Usertypes 1 and 2 are parents. The one whose id matches the logged-in user id becomes
        // currentUser and any other becomes guestUser, so a later non-matching parent overwrites
        // an earlier guest.
        switch (usertype) {
            case 1:
            case 2:
                // The ids are compared as strings, with user.getId() turned into text by
                // concatenation to match getLoginUserid().
                if (AccountDataService.getInstance().getLoginUserid().equals(user.getId() + "")) {
                    currentUser = user;
                    currentNameText.setText(user.getUsername());
                    ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", currentAvatar);
                } else {
                    guestUser = user;
                    guestNameText.setText(user.getUsername());
                    ImageLoadUtils.getInstance().loadAvarar(user.getId() + "", guestAvatar);
                }
                break;
            default:
                // Removes every slot with that usertype; for example, a member of usertype 5
                // removes the one empty slot made for 5, and a type such as 9 matches nothing. The
                // iterator's remove lets the list shrink safely during the loop.
                Iterator<Tb_User> iterator = extraUsers.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUsertype() == usertype) {
                        iterator.remove();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_home);

        // A current child is required, since a null from getUserChildren makes the next lines
        // throw.
        Tb_Children child = AccountDataService.getInstance().getUserChildren();
        backText.setVisibility(View.VISIBLE);
        backText.setText(child.getChildname() + "之家");

        memberGrid = (GridView) findViewById(R.id.member_grid);
        currentAvatar = (ImageView) findViewById(R.id.child_home_current_avatar);
        guestAvatar = (ImageView) findViewById(R.id.child_home_guest_avatar);
        currentNameText = (TextView) findViewById(R.id.child_home_current_name);
        guestNameText = (TextView) findViewById(R.id.child_home_guest_name);

        // 3..8：爷爷、奶奶、外公、外婆、阿姨、叔叔
        for (int type = 3; type <= 8; type++) {
            Tb_User user = new Tb_User();
            user.setUsertype(type);
            extraUsers.add(user);
        }

        memberGrid.setOnItemClickListener(new ChildHomeItemClickListener(this));
        guestAvatar.setOnClickListener(new ChildHomeInviteClickListener(this));
        findViewById(R.id.child_home_invite_btn).setOnClickListener(new ChildHomeInviteButtonClickListener(this));

        // Family members arrive through ChildHomeUsersLoadListener. The views and empty slots
        // above must be ready before this request, because addUser writes to them.
        AccountDataService.getChildFamily(child.getId() + "", new ChildHomeUsersLoadListener(this));
    }

}
