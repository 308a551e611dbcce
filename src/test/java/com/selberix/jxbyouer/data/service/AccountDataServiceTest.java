/*
 * Checks the account state AccountDataService keeps across restarts, the SMS-code password reset,
 * and failed logins, against the API server AppTest starts. Requests go through call, which passes
 * a recording listener and spins the main looper until a reply arrives. freshApp is called
 * mid-test to drop the in-memory singletons as an app restart would, so whatever remains must come
 * from stored data.
 */
package com.selberix.jxbyouer.data.service;

import android.os.Looper;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.api.manager.SmsApiManager;
import com.selberix.jxbyouer.common.Constant.QQ360JoinApplyStatus;
import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in state the account service keeps, and the error replies of the account calls. */
public class AccountDataServiceTest extends AppTest {

    /**
     * Sends a request and waits for its reply: {HttpResponseEntity, domains}. Up to 30 s: with no server the
     * HTTP client retries five times, 1.5 s apart, before it gives up.
     */
    static Object[] call(Consumer<JSONParserCompleteListener> request) throws InterruptedException {
        // reply[0] holds the HttpResponseEntity and reply[1] the parsed domains, which may be
        // null.
        Object[] reply = new Object[2];
        request.accept((response, domains) -> {
            reply[0] = response;
            reply[1] = domains;
        });
        // The loop stops at the first reply or after 30 s, and assertNotNull then turns a timeout
        // into a failure.
        for (long end = System.currentTimeMillis() + 30000; reply[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(reply[0]);
        return reply;
    }

    static void assertReply(Object[] reply, ResponseCode code, String msg) {
        assertEquals(code, ((HttpResponseEntity) reply[0]).getResponseCode());
        assertEquals(msg, ((HttpResponseEntity) reply[0]).getErrorMsg());
    }

    @Test
    public void chosenChildAndApplyStatusAreKeptAcrossStartsAndRelogin() throws Exception {
        signIn("13800000001");
        AccountDataService account = AccountDataService.getInstance();
        // Right after login, the seed account's chosen child is 201, in class 11.
        assertEquals(201L, (long) account.getUserChildren().getId());
        assertEquals("11", account.getChildCurrentClassId());
        // Choosing the second child and setting a waiting apply status must both survive the
        // restart below.
        account.setUserChildren(account.getLoginUserEntity().getChildList().get(1));
        account.setApplyStatus(QQ360JoinApplyStatus.QQ360JoinApplyStatusWating);

        freshApp();
        account = AccountDataService.getInstance();
        // After the restart the service is not signed in, yet it still knows the last user and the
        // chosen child's class, school and school type.
        assertFalse(account.isLogined());
        assertEquals("张爸爸", account.getLoginUserEntity().getUsername());
        assertEquals(204L, (long) account.getUserChildren().getId());
        assertEquals(QQ360JoinApplyStatus.QQ360JoinApplyStatusWating, account.getApplyStatus());
        assertEquals("31", account.getChildCurrentClassId());
        assertEquals(2, account.getChildSchooolidType_current());
        assertEquals("实验小学", account.getSchoolnameCurrent());

        // loginLastLoginuser signs in again as the stored user and keeps child 204.
        assertReply(call(l -> AccountDataService.loginLastLoginuser(false, l)), ResponseCode.ResponseCodeSuccess, "登录成功");
        assertTrue(account.isLogined());
        assertEquals(204L, (long) account.getUserChildren().getId());

        // exitFromClass clears the stored class, so after another restart the class id is null,
        // the school ids are -1 and the apply status is unknown.
        account.exitFromClass();
        freshApp();
        account = AccountDataService.getInstance();
        assertNull(account.getChildCurrentClassId());
        assertEquals(-1L, (long) account.getChildSchooolid_current());
        assertEquals(-1, account.getChildSchooolidType_current());
        assertEquals(QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown, account.getApplyStatus());
    }

    @Test
    public void aStaleSmsCodeIsRefusedAndTheLastOneSetsThePassword() throws Exception {
        String phone = "13800000003";
        // The first code is kept as stale, and codes are requested again until the server issues a
        // different one, since a new request may repeat the code.
        call(l -> SmsApiManager.get_authcode(phone, l));
        String stale = ApiServer.data().lastSmsCode(phone);
        do {
            assertReply(call(l -> SmsApiManager.get_authcode(phone, l)), ResponseCode.ResponseCodeSuccess, "验证码已发送");
        } while (stale.equals(ApiServer.data().lastSmsCode(phone)));
        String last = ApiServer.data().lastSmsCode(phone);
        // The new password is sent as its hash, while login takes the plain text.
        String password = MD5PasswordEncoder.parseStrToMd5L16("abcdef");

        // The stale code was issued for this phone yet is refused; only the latest code resets the
        // password.
        assertReply(call(l -> AccountApiManager.resetPassword(phone, stale, password, l)), ResponseCode.ResponseCodeFailure, "验证码错误");
        assertReply(call(l -> AccountApiManager.resetPassword(phone, last, password, l)), ResponseCode.ResponseCodeSuccess, "密码修改成功");
        assertReply(call(l -> AccountDataService.login(phone, "abcdef", l)), ResponseCode.ResponseCodeSuccess, "登录成功");
    }

    @Test
    public void failedLoginsKeepTheSignedInUser() throws Exception {
        signIn("13800000001");
        AccountDataService account = AccountDataService.getInstance();
        // A wrong password gives ResponseCodePasswordError with no domains.
        Object[] reply = call(l -> AccountDataService.login("13800000002", "654321", l));
        assertReply(reply, ResponseCode.ResponseCodePasswordError, "密码错误");
        assertNull(reply[1]);

        // With the server stopped, the request fails with ResponseCodeNetworkError after the
        // client's retries.
        ApiServer.stop();
        reply = call(l -> AccountDataService.login("13800000002", "123456", l));
        assertReply(reply, ResponseCode.ResponseCodeNetworkError, "网络异常");
        assertNull(reply[1]);
        // Neither failure replaces the signed-in user, the last login phone or the signed-in
        // state.
        assertEquals("张爸爸", account.getLoginUserEntity().getUsername());
        assertEquals("13800000001", account.getLastLoginPhone());
        assertTrue(account.isLogined());
    }
}
