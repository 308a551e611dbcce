/*
 * Wraps a caller's listener so that account requests update AccountDataService before the caller
 * hears the result. The action code set at construction picks which update runs, and phone and
 * passwordMD5 carry the values to save.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 账号接口成功后先更新AccountDataService保存的数据，再交给listener
 */
final class AccountResultForwarder implements JSONParserCompleteListener {

    /**
     * AccountDataService picks one of these action codes when it builds the forwarder; any other
     * value only forwards the result.
     */
    static final int ACTION_LOGIN = 1;
    static final int ACTION_UPDATE_USER = 2;
    static final int ACTION_LOGOUT = 3;
    static final int ACTION_PASSWORD = 4;
    static final int ACTION_SCORE = 5;

    final int action;
    final JSONParserCompleteListener listener;
    final String phone;
    final String passwordMD5;

    AccountResultForwarder(int action, JSONParserCompleteListener listener, String phone, String passwordMD5) {
        this.action = action;
        this.listener = listener;
        this.phone = phone;
        this.passwordMD5 = passwordMD5;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        // State changes only on a success code, but the listener is called on every response,
        // success or not, after any update.
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AccountDataService service = AccountDataService.getInstance();
            switch (action) {
                case ACTION_LOGIN:
                    // Each cast matches the class AccountDataService gives the ApiResponseHandler
                    // for that action: LoginUserEntity for login and update, Long for score.
                    service.onLogin((LoginUserEntity) domains, phone, passwordMD5);
                    break;
                case ACTION_UPDATE_USER:
                    service.onLogin((LoginUserEntity) domains, null, null);
                    break;
                case ACTION_LOGOUT:
                    service.onLogout();
                    break;
                case ACTION_PASSWORD:
                    service.onPasswordChanged(passwordMD5);
                    break;
                case ACTION_SCORE:
                    service.score = (Long) domains;
                    break;
            }
        }
        listener.ParserCompleteListener(response, domains);
    }
}
