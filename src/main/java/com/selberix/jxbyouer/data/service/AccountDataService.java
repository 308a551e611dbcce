/*
 * Keeps the logged-in user, the current child and the join-apply status in memory and in
 * LocalConfigManager secure storage, and sends the account, child and family requests. Requests
 * that change account state go through AccountResultForwarder, which on success calls onLogin,
 * onLogout or onPasswordChanged, or sets score, before the caller's listener runs. The single
 * instance loads saved data in its constructor, so values saved by an earlier run are read back on
 * the first getInstance. The current class and school getters all read the first class entry of
 * the current child.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Context;

import com.selberix.jxbyouer.api.manager.ApiResponseHandler;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.Tb_User;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录用户数据：当前登录用户、当前孩子、加入班级申请状态，保存在本地，重启后仍然有效
 */
public class AccountDataService {

    /**
     * These are storage keys for LocalConfigManager; the last phone and password hash are what
     * loginLastLoginuser sends.
     */
    private static final String KEY_LOGIN_USER = "key_of_login_user";
    private static final String KEY_CURRENT_CHILD = "key_of_current_child";
    private static final String KEY_APPLY_STATUS = "key_of_apply_status";
    private static final String KEY_LAST_LOGIN_PHONE = "key_of_last_login_phone";
    private static final String KEY_LAST_LOGIN_PASSWORD = "key_of_last_login_password";

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private volatile static AccountDataService instance = null;

    private final Gson gson = new Gson();

    private LoginUserEntity loginUserEntity;
    private Tb_Children userChildren;
    private Constant.QQ360JoinApplyStatus applyStatus;
    /**
     * Kept only in memory, so a new process starts false even with a saved user, until a login
     * with a phone succeeds or setLogined is called.
     */
    private boolean logined = false;
    /**
     * Package-private so that AccountResultForwarder can store the score result directly.
     */
    Long score;

    /**
     * 读取上次保存的登录数据
     */
    private AccountDataService() {
        Context context = GlobalContext.getInstance();
        // An empty string means nothing was saved; setUserChildren writes an empty string for a
        // null child for the same reason.
        String user = LocalConfigManager.readSecureString(context, KEY_LOGIN_USER, "");
        if (user.length() > 0) {
            loginUserEntity = gson.fromJson(user, LoginUserEntity.class);
        }
        String child = LocalConfigManager.readSecureString(context, KEY_CURRENT_CHILD, "");
        if (child.length() > 0) {
            userChildren = gson.fromJson(child, Tb_Children.class);
        }
        // The default "-1" is parsed when no status was saved; setApplyStatus writes getValue() as
        // text for this line to read back.
        applyStatus = Constant.QQ360JoinApplyStatus.valueOf(
                Integer.parseInt(LocalConfigManager.readSecureString(context, KEY_APPLY_STATUS, "-1")));
    }

    public static AccountDataService getInstance() {
        // Checked again inside the lock so that two threads racing here create only one instance.
        if (instance == null) {
            synchronized (AccountDataService.class) {
                if (instance == null) {
                    instance = new AccountDataService();
                }
            }
        }
        return instance;
    }

    /**
     * 登录，密码以MD5提交；成功后保存登录用户
     *
     * @param phone    登录手机号
     * @param password 明文密码
     */
    public static void login(String phone, String password, JSONParserCompleteListener listener) {
        // The plain password is hashed first, so postLogin always receives the hash form, which is
        // also the form saved for automatic login.
        postLogin(phone, MD5PasswordEncoder.parseStrToMd5L16(password), listener);
    }

    /**
     * 用上次登录的账号重新登录，刷新用户及孩子信息
     *
     * @param showPrompt 调用方均传false
     */
    public static void loginLastLoginuser(boolean showPrompt, JSONParserCompleteListener listener) {
        Context context = GlobalContext.getInstance();
        // Reuses the saved hash without hashing it again; with nothing saved, an empty phone and
        // password are sent.
        postLogin(LocalConfigManager.readSecureString(context, KEY_LAST_LOGIN_PHONE, ""),
                LocalConfigManager.readSecureString(context, KEY_LAST_LOGIN_PASSWORD, ""), listener);
    }

    private static void postLogin(String phone, String passwordMD5, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", passwordMD5);
        // phone and passwordMD5 travel in the forwarder and are saved only after a success
        // response.
        APPHttpClient.post("/v2/user/login.do", params, new ApiResponseHandler("data", LoginUserEntity.class,
                new AccountResultForwarder(AccountResultForwarder.ACTION_LOGIN, listener, phone, passwordMD5)));
    }

    /**
     * 注销登录
     */
    public static void logout(String uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // On success the forwarder calls onLogout, which sets the flags but keeps the saved user
        // and current child.
        APPHttpClient.post("/v2/user/logout.do", params, new ApiResponseHandler("data", null, new AccountResultForwarder(AccountResultForwarder.ACTION_LOGOUT, listener, null, null)));
    }

    /**
     * 获取家人（孩子的另一位家长）信息，listener收到LoginUserEntity，没有时为null
     */
    public static void getFamilyInfo(String uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        APPHttpClient.get("/v2/user/family.do", params, new ApiResponseHandler("data", LoginUserEntity.class, listener));
    }

    /**
     * 修改用户信息：修改角色时phone、authcode为空；修改登录手机时usertype为-1。成功后更新保存的登录用户
     */
    public static void updateUserInfo(int usertype, String phone, String authcode, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // Needs a loaded login user; with none, getLoginUserid gives null.
        params.put("uid", getInstance().getLoginUserid());
        params.put("usertype", usertype);
        params.put("phone", phone);
        params.put("authcode", authcode);
        // The forwarder passes a null phone, so onLogin replaces the saved user and re-picks the
        // child without touching saved credentials or logined.
        APPHttpClient.post("/v2/user/update.do", params, new ApiResponseHandler("data", LoginUserEntity.class,
                new AccountResultForwarder(AccountResultForwarder.ACTION_UPDATE_USER, listener, null, null)));
    }

    /**
     * 获取用户积分，保存后listener收到积分(Long)
     */
    public void getUserScore(JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", getLoginUserid());
        // The forwarder stores the Long in score before the listener runs, so getScore called
        // inside the listener already sees it.
        APPHttpClient.get("/v2/user/score.do", params, new ApiResponseHandler("data", Long.class,
                new AccountResultForwarder(AccountResultForwarder.ACTION_SCORE, listener, null, null)));
    }

    /**
     * 修改用户称呼
     */
    public static void updateUsername(String uid, String username, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("username", username);
        APPHttpClient.post("/v2/user/updatename.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 修改密码，密码以MD5提交；成功后新密码用于自动登录
     */
    public static void updatePassword(String uid, String oldPassword, String newPassword, JSONParserCompleteListener listener) {
        // The new hash is kept to hand to the forwarder, which saves it on success so that later
        // loginLastLoginuser calls use the new password.
        String newPasswordMD5 = MD5PasswordEncoder.parseStrToMd5L16(newPassword);
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("oldpassword", MD5PasswordEncoder.parseStrToMd5L16(oldPassword));
        params.put("newpassword", newPasswordMD5);
        APPHttpClient.post("/v2/user/updatepassword.do", params, new ApiResponseHandler("data", null,
                new AccountResultForwarder(AccountResultForwarder.ACTION_PASSWORD, listener, null, newPasswordMD5)));
    }

    /**
     * 上传头像
     *
     * @param id       用户ID或孩子ID
     * @param type     0为用户头像，1为孩子头像
     * @param filePath 图片文件
     */
    public static void uploadAvatar(String id, int type, String filePath, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("type", type);
        try {
            // When the file cannot be added, the listener gets a failure entity right away and no
            // request is sent.
            params.put("file", new File(filePath));
        } catch (FileNotFoundException e) {
            listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeFailure, "图片不存在"), null);
            return;
        }
        APPHttpClient.post("/v2/user/avatar.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 孩子信息，listener收到Tb_Children，没有该孩子时为null
     */
    public static void getChildInfo(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        APPHttpClient.get("/v2/child/info.do", params, new ApiResponseHandler("data", Tb_Children.class, listener));
    }

    /**
     * 修改孩子信息
     *
     * @param birthday 生日（毫秒）
     * @param sex      1男，0女
     */
    public static void updateChildInfo(String childid, String childname, Long birthday, int sex, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        params.put("childname", childname);
        params.put("birthday", birthday);
        params.put("sex", sex);
        APPHttpClient.post("/v2/child/update.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 孩子的家人，listener收到List&lt;Tb_User&gt;
     */
    public static void getChildFamily(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        // TypeToken carries the List<Tb_User> element type, which a class literal cannot express.
        APPHttpClient.get("/v2/child/family.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_User>>() {}.getType(), listener));
    }

    /**
     * @return 最近一次获取的积分，没有获取过时为null
     */
    public Long getScore() {
        return score;
    }

    /**
     * 保存登录结果，当前孩子沿用上次选择的孩子，没有时取第一个孩子
     */
    final void onLogin(LoginUserEntity user, String phone, String passwordMD5) {
        // Only ACTION_LOGIN passes a phone; profile updates reuse onLogin with null, so saved
        // credentials, the logout flag and logined stay as they are.
        if (phone != null) {
            LocalConfigManager.saveSecure(GlobalContext.getInstance(), KEY_LAST_LOGIN_PHONE, phone);
            LocalConfigManager.saveSecure(GlobalContext.getInstance(), KEY_LAST_LOGIN_PASSWORD, passwordMD5);
            LocalConfigManager.saveSecureBoolean(GlobalContext.getInstance(), "key_of_logout_flag", false);
            logined = true;
        }
        loginUserEntity = user;
        LocalConfigManager.saveSecure(GlobalContext.getInstance(), KEY_LOGIN_USER, gson.toJson(user));
        Tb_Children current = null;
        if (user.getChildList() != null) {
            for (Tb_Children child : user.getChildList()) {
                // Picks the first child, then switches to the child whose id matches the previous
                // current child. For example, ids 5, 7, 9 with previous 7 give 7, and a previous
                // id not in the list leaves 5. A null or empty list clears the current child.
                if (current == null || (userChildren != null && child.getId().equals(userChildren.getId()))) {
                    current = child;
                }
            }
        }
        setUserChildren(current);
    }

    final void onPasswordChanged(String passwordMD5) {
        // The saved phone stays; only the hash changes.
        LocalConfigManager.saveSecure(GlobalContext.getInstance(), KEY_LAST_LOGIN_PASSWORD, passwordMD5);
    }

    final void onLogout() {
        // The stored flag is written true here and written false again by a login with a phone.
        logined = false;
        LocalConfigManager.saveSecureBoolean(GlobalContext.getInstance(), "key_of_logout_flag", true);
    }

    public LoginUserEntity getLoginUserEntity() {
        return loginUserEntity;
    }

    public String getLoginUserid() {
        // String concatenation turns the uid into a String; the result is null when no user is
        // loaded.
        return loginUserEntity == null ? null : loginUserEntity.getUid() + "";
    }

    public String getLastLoginPhone() {
        // Read from storage on each call, so it stays available after logout.
        return LocalConfigManager.readSecureString(GlobalContext.getInstance(), KEY_LAST_LOGIN_PHONE, "");
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public Tb_Children getUserChildren() {
        return userChildren;
    }

    /**
     * 切换当前孩子
     */
    public void setUserChildren(Tb_Children children) {
        this.userChildren = children;
        // Saves the whole child as JSON so that the selection survives restarts.
        LocalConfigManager.saveSecure(GlobalContext.getInstance(), KEY_CURRENT_CHILD, children == null ? "" : gson.toJson(children));
    }

    public Constant.QQ360JoinApplyStatus getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Constant.QQ360JoinApplyStatus applyStatus) {
        this.applyStatus = applyStatus;
        LocalConfigManager.saveSecure(GlobalContext.getInstance(), KEY_APPLY_STATUS, applyStatus.getValue() + "");
    }

    /**
     * 当前孩子退出班级后清空其班级
     */
    public void exitFromClass() {
        if (userChildren != null) {
            // The emptied list makes currentClass return null, and re-saving writes this change to
            // storage as well.
            userChildren.setClassStudentList(new ArrayList<Tb_Class_student>());
            setUserChildren(userChildren);
        }
        // The apply status resets to Unknown even when there is no current child.
        setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
    }

    /**
     * 当前孩子所在班级，没有时为null
     */
    private Tb_Class_student currentClass() {
        if (userChildren == null) {
            return null;
        }
        List<Tb_Class_student> classes = userChildren.getClassStudentList();
        // Only the first class entry counts; a null or empty list means no class.
        return classes == null || classes.size() == 0 ? null : classes.get(0);
    }

    /**
     * @return 当前班级ID，没有班级时为null
     */
    public String getChildCurrentClassId() {
        Tb_Class_student cls = currentClass();
        return cls == null ? null : cls.getClassid() + "";
    }

    /**
     * @return 当前学校ID，没有学校时为-1
     */
    public Long getChildSchooolid_current() {
        Tb_Class_student cls = currentClass();
        // Here -1 stands for no school, unlike the null returned by the id and name getters.
        return cls == null ? Long.valueOf(-1L) : cls.getSchoolid();
    }

    /**
     * @return 当前学校类型，见Constant.QQ360SchoolType，没有学校时为-1
     */
    public int getChildSchooolidType_current() {
        Tb_Class_student cls = currentClass();
        return cls == null ? -1 : cls.getSchooltype();
    }

    public String getSchoolnameCurrent() {
        Tb_Class_student cls = currentClass();
        return cls == null ? null : cls.getSchoolname();
    }
}
