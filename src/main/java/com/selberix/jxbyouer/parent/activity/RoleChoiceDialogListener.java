/*
 * Maps the choice in UserDataActivity's role dialog to a user role and asks the activity to save
 * it. Item 0 is father, item 1 is mother, and any other index only dismisses the dialog.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.DialogInterface;

import com.selberix.jxbyouer.common.Constant;

class RoleChoiceDialogListener implements DialogInterface.OnClickListener{

    final UserDataActivity activity;

    RoleChoiceDialogListener(UserDataActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        switch (which) {
            //爸爸
            case 0:
                activity.updateUserInfoByType(Constant.QQ360UserRole.QQ360UserRoleFather.value());
                break;
            //妈妈
            case 1:
                activity.updateUserInfoByType(Constant.QQ360UserRole.QQ360UserRoleMother.value());
                break;
        }
    }
}
