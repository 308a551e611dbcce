/*
 * Stores the user record from a successful user info reply in UserDataActivity.family. A failed
 * reply shows no message and leaves family holding whatever it held before.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class UserInfoResultListener implements JSONParserCompleteListener {
    final UserDataActivity activity;

    UserInfoResultListener(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            this.activity.family = (LoginUserEntity) result;
        }
    }
}
