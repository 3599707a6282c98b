/*
 * Drives the account screens under Robolectric the way a person would: typing into fields, tapping
 * views and following the activities each screen starts. Success paths check where the app ends up
 * and what it holds afterwards. That covers the stored user and token, the IM login reported by
 * InMemoryCloud, and, through direct calls to the stub server, whether the server accepted the
 * change. Rule tests tap buttons with missing or bad input and read the last toast after each tap,
 * so they also fix the order of the checks on each screen. The private helpers search only shown
 * views, because hidden tabs keep views with the same ids.
 */
package com.ellaria.cjds;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaria.cjds.activitys.WelcomeActivity;
import com.ellaria.cjds.activitys.seting.AppSetingActivity;
import com.ellaria.cjds.activitys.seting.DevelopersSetingActivity;
import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.activitys.user.ResetPasswordActivity;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.login.LoginForDevActivity;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.ServerConfig;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.stubserver.ApiStubServer;
import com.ellaria.cjds.utils.SystemHandle;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.TextButtonView;
import com.google.gson.JsonObject;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: log in (password, SMS code), register, reset password, developer server switch, main screen, log out. */
public class AccountTest extends AppTestBase {

    /**
     * Granting on the application's shadow makes permission checks pass before each test, so no
     * permission prompt stands between launch and the login form.
     */
    @Before
    public void freshStart() {
        // the person allows what the login screen asks for at its start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // ---- jobs ----

    @Test
    public void passwordLoginOpensMainScreen() {
        // The account exists before the screen opens, so only the login itself goes through the
        // UI.
        register("13800000101", "123456");
        Activity login = launch();
        type(login, R.id.login_user, "13800000101");
        type(login, R.id.login_pwd, "123456");
        click(login, R.id.login_btn);
        // next gives the activity the login screen started; the login screen itself is already
        // finishing.
        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(login.isFinishing());
        UserInfo user = UserUtil.getUserUtil(main).getUserInfo();
        assertEquals("13800000101", user.getMobile());
        // The IM user must be the stored account's logincode, tying the IM login to the account
        // the app saved.
        assertEquals(user.getLogincode(), InMemoryCloud.loginUser());
    }

    @Test
    public void smsCodeLoginOpensMainScreen() {
        register("13800000102", "123456");
        Activity login = launch();
        // The first tap switches to SMS mode, and the label then names the password mode that a
        // second tap returns to.
        click(login, R.id.loginType);
        assertEquals("账号密码登录", ((TextView) login.findViewById(R.id.loginType)).getText().toString());
        type(login, R.id.login_user, "13800000102");
        String code = requestCode(login, R.id.login_codeButton, "13800000102");
        type(login, R.id.login_codeInput, code);
        click(login, R.id.login_btn);
        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(UserUtil.getUserUtil(main).getUserInfo().getLogincode(), InMemoryCloud.loginUser());
    }

    @Test
    public void registerWithSmsCodeReturnsToLoginTab() {
        Activity login = launch();
        click(login, R.id.reigterText);
        type(login, R.id.reigter_user, "13800000103");
        String code = requestCode(login, R.id.register_codeButton, "13800000103");
        type(login, R.id.register_codeInput, code);
        // Choosing a gender raises a warning dialog, which the test confirms before typing the
        // password.
        click(login, R.id.womanRadioButton);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(texts(warning.getWindow().getDecorView()).contains("性别是重要信息，一旦注册不可修改，请认真填写~"));
        clickText(warning.getWindow().getDecorView(), "确定");
        type(login, R.id.reigter_pwd, "654321");
        click(login, R.id.reigerButton);
        waitFor(() -> "注册成功".equals(lastToast()));
        // back on the login tab, and the new account logs in with its password
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_btn).getVisibility());
        assertFalse(login.findViewById(R.id.reigerButton).isShown());
        // Logging in through the stub server with the new password proves the account was created
        // with it.
        JsonObject user = post("user/login", "account", "13800000103", "password", "654321");
        assertEquals("13800000103", user.get("mobile").getAsString());
    }

    @Test
    public void resetPasswordFromLoginScreen() {
        register("13800000104", "123456");
        Activity login = launch();
        click(login, R.id.forgetButton);
        Activity reset = next(login);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        type(reset, R.id.resetUser, "13800000104");
        String code = requestCode(reset, R.id.reset_codeButton, "13800000104");
        type(reset, R.id.resetCodeInput, code);
        type(reset, R.id.resetPwd, "abcdef");
        click(reset, R.id.resetButton);
        waitFor(() -> "重置成功".equals(lastToast()));
        assertTrue(reset.isFinishing());
        // The old password now gets the server's error message, while the new one logs in.
        assertEquals("账号或密码错误", answer("user/login", "account", "13800000104", "password", "123456"));
        post("user/login", "account", "13800000104", "password", "abcdef");
    }

    @Test
    public void developerSettingsSwitchServerAndRestart() {
        Activity login = launch();
        // Five taps in a row on testView open the developer settings.
        for (int i = 0; i < 5; i++) click(login, R.id.testView);
        Activity dev = next(login);
        assertEquals(DevelopersSetingActivity.class, dev.getClass());
        assertTrue(texts(dev).contains(ServerConfig.LOCAL_TITLE_TYPE));
        View chooser = serverChooser((DevelopersSetingActivity) dev);
        waitFor(() -> texts(chooser).contains(ServerConfig.DEBUG_TITLE_TYPE));
        clickText(chooser, ServerConfig.DEBUG_TITLE_TYPE);
        // The choice is stored under SERVER_KEY right away, before the restart.
        assertEquals(ServerConfig.DEBUG_TYPE, SystemHandle.getInt(RuntimeEnvironment.getApplication(), ServerConfig.SERVER_KEY));
        assertTrue(dev.isFinishing());
        assertTrue(login.isFinishing());
        // the app starts again at its launcher, which names the chosen server and goes on to log in
        Activity welcome = next(dev);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(ServerConfig.DEBUG_TITLE_TYPE, lastToast());
        assertEquals(LoginActivity.class, next(welcome).getClass());
    }

    @Test
    public void developerLoginScreenRegistersAndLogsIn() {
        // Nothing in the app opens this screen; it is declared in the manifest and started directly.
        Activity dev = start(LoginForDevActivity.class, null);
        // tvReigter switches this screen to its registration form, which reuses login_user,
        // login_pwd and login_btn from the login form.
        click(dev, R.id.tvReigter);
        type(dev, R.id.login_user, "13800000105");
        type(dev, R.id.login_pwd, "123456");
        String code = requestCode(dev, R.id.register_codeButton, "13800000105");
        type(dev, R.id.register_codeInput, code);
        click(dev, R.id.login_btn);
        waitFor(() -> "注册成功".equals(lastToast()));
        // After registering, the same button shows the login caption again, so the next tap on it
        // logs in.
        assertEquals("登录", ((TextView) dev.findViewById(R.id.login_btn)).getText().toString());
        type(dev, R.id.login_pwd, "123456");
        click(dev, R.id.login_btn);
        // The test waits for the IM login before checking the toast.
        waitFor(() -> !TextUtils.isEmpty(InMemoryCloud.loginUser()));
        assertEquals("登录成功", lastToast());
        assertEquals(post("user/login", "account", "13800000105", "password", "123456").get("logincode").getAsString(),
                InMemoryCloud.loginUser());
    }

    @Test
    public void mainScreenTabsOpenTheirScreens() {
        Activity main = launchAs("13800000106");
        assertEquals(MainActivity.class, main.getClass());
        // Keyed by view entry name or shown text; each value is the class name the tap started, or
        // null when nothing started.
        Map<String, String> opened = new LinkedHashMap<>();
        // 首页
        for (int id : new int[]{R.id.voiceRoomButton, R.id.randomButton, R.id.flipCardButton, R.id.shareButton,
                R.id.poiSearchLayout, R.id.sendButton}) {
            // tap picks the shown view with this id, not a same-id view on a hidden tab.
            opened.put(main.getResources().getResourceEntryName(id), opens(() -> tap(main, id)));
        }
        // 消息
        click(main, R.id.messageTab);
        opened.put("searchButton", opens(() -> tap(main, R.id.searchButton)));
        // 动态
        click(main, R.id.shareTab);
        // The add button is the right icon of the title bar currently shown.
        opened.put("addShare", opens(() -> visibleTitleRightIcon(main).performClick()));
        // 联系人
        click(main, R.id.contactTab);
        for (String entry : new String[]{"新朋友", "群聊", "关注", "黑名单"}) {
            opened.put(entry, opens(() -> clickText(main.getWindow().getDecorView(), entry)));
        }
        visibleTitleRightIcon(main).performClick();
        // The contacts tab's right icon opens a popup menu, which is the newest popup window of
        // the application.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        opened.put("添加好友", opens(() -> clickText(menu.getContentView(), "添加好友")));
        visibleTitleRightIcon(main).performClick();
        // The menu captured above is reused, and clickText searches only shown views, so this step
        // needs the second tap to show that same window again.
        opened.put("发起群聊", opens(() -> clickText(menu.getContentView(), "发起群聊")));
        // 我的
        click(main, R.id.myselfTab);
        for (int id : new int[]{R.id.contactPersonButton, R.id.seeHistoryButton, R.id.qrcodeButton, R.id.scannerButton,
                R.id.signatureButton, R.id.appSetingButton, R.id.userLayout, R.id.myShareButton, R.id.giftButton,
                R.id.moneyButton}) {
            opened.put(main.getResources().getResourceEntryName(id), opens(() -> tap(main, id)));
        }
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("voiceRoomButton", "activitys.voidoroom.ViodeRoomListActivity");
        expected.put("randomButton", "activitys.random.GetRandomUserActivity");
        expected.put("flipCardButton", "activitys.question.QuestionGridActivity");
        expected.put("shareButton", "activitys.share.ShareSquareActivity");
        expected.put("poiSearchLayout", "activitys.search.PoiSearchActivity");
        expected.put("sendButton", "activitys.qrcode.ScanningQRCodeActivity");
        expected.put("searchButton", "activitys.search.ChatMessageAllHistorySearchActivity");
        expected.put("addShare", "activitys.share.AddShareActivity");
        expected.put("新朋友", "activitys.contact.ContactNewFriendActivity");
        expected.put("群聊", "activitys.contact.ContactGroupListActivity");
        expected.put("关注", "activitys.contact.ContactFollowListActivity");
        expected.put("黑名单", "activitys.contact.ContactBlackListActivity");
        expected.put("添加好友", "activitys.friend.SearchPeopleActivity");
        expected.put("发起群聊", "activitys.group.CreateGroupChatActivity");
        expected.put("contactPersonButton", "activitys.contact.ContactPersonActivity");
        expected.put("seeHistoryButton", "activitys.user.SeeHistoryActivity");
        expected.put("qrcodeButton", "activitys.qrcode.UserQRCodeAcitivity");
        expected.put("scannerButton", "activitys.qrcode.ScanningQRCodeActivity");
        expected.put("signatureButton", "activitys.signature.SignatureActivity");
        expected.put("appSetingButton", "activitys.seting.AppSetingActivity");
        expected.put("userLayout", "activitys.user.UserSetingActivity");
        expected.put("myShareButton", "activitys.share.user.MyselfShareActivity");
        expected.put("giftButton", "activitys.gift.v2.V2MyGiftActivity");
        expected.put("moneyButton", "activitys.money.MoneyWalletActivity");
        // Adds the package prefix so the values compare with full class names; Map equality
        // ignores insertion order.
        for (Map.Entry<String, String> e : expected.entrySet()) e.setValue("com.ellaria.cjds." + e.getValue());
        assertEquals(expected, opened);
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        Activity main = launchAs("13800000107");
        // The token is kept so the server can be asked afterwards whether it still accepts it.
        String token = UserUtil.getUserToken(main);
        click(main, R.id.myselfTab);
        tap(main, R.id.appSetingButton);
        Activity settings = next(main);
        assertEquals(AppSetingActivity.class, settings.getClass());
        click(settings, R.id.logoutButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确定要退出登录么？"));
        clickText(confirm.getWindow().getDecorView(), "确定");
        Activity welcome = next(settings);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class, next(welcome).getClass());
        assertTrue(TextUtils.isEmpty(InMemoryCloud.loginUser()));
        // After logout the stored token reads as an empty string and the stored user as null.
        assertEquals("", UserUtil.getUserToken(main));
        assertNull(UserUtil.getUserUtil(main).getUserInfo());
        // A refresh with the old token no longer returns code 200.
        assertNotEquals("OK", answer("token/refresh", "token", token));
    }

    @Test
    public void loginOnAnotherPhoneEndsThisSession() {
        Activity main = launchAs("13800000115");
        String me = UserUtil.getUserUtil(main).getUserInfo().getLogincode();
        // A login elsewhere by a different user leaves this session alone; only the same logincode
        // ends it.
        InMemoryCloud.loginOnOtherDevice("someone-else");
        idle();
        assertFalse(main.isFinishing());
        assertEquals(me, InMemoryCloud.loginUser());
        InMemoryCloud.loginOnOtherDevice(me);
        // Now the same logincode logs in elsewhere, so the app shows its notice and goes back
        // through the launcher to login.
        waitFor(() -> "您的帐号已在其它终端登录".equals(lastToast()));
        Activity welcome = next(main);
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(InMemoryCloud.loginUser()));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(LoginActivity.class, next(welcome).getClass());
    }

    // ---- rules ----

    @Test
    public void loginChecksEmptyFieldsAndWrongPassword() {
        register("13800000108", "123456");
        Activity login = launch();
        // The checks run in order: phone, then password, then the server.
        click(login, R.id.login_btn);
        assertEquals("手机不能为空", lastToast());
        type(login, R.id.login_user, "13800000108");
        click(login, R.id.login_btn);
        assertEquals("密码不能为空", lastToast());
        // One digit longer than the registered 123456, so the server refuses it.
        type(login, R.id.login_pwd, "1234567");
        click(login, R.id.login_btn);
        waitFor(() -> "错误信息:账号或密码错误".equals(lastToast()));
        // SMS mode checks the code field instead; the typed password does not count
        click(login, R.id.loginType);
        // The wrong password is still in its field, yet SMS mode reports the empty code field.
        click(login, R.id.login_btn);
        assertEquals("验证码不能为空", lastToast());
        // This code was never sent, so the server answers with an error other than the password
        // one.
        type(login, R.id.login_codeInput, "000000");
        click(login, R.id.login_btn);
        waitFor(() -> lastToast().startsWith("错误信息:") && !lastToast().contains("账号或密码错误"));
        idle();
        // Nothing was started, the login screen stays open, and neither the token nor the IM login
        // was set.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", UserUtil.getUserToken(login));
        assertTrue(TextUtils.isEmpty(InMemoryCloud.loginUser()));
    }

    @Test
    public void smsCodeButtonChecksPhoneFormat() {
        register("13800000109", "123456");
        Activity login = launch();
        click(login, R.id.loginType);
        TextView button = login.findViewById(R.id.login_codeButton);
        // With no number typed, the button gives the fill-in message before any format check.
        click(login, R.id.login_codeButton);
        assertEquals("请填写手机号码", lastToast());
        // Ten digits, twelve digits, and the prefixes 154, 166 and 238 all fail the local format
        // check.
        for (String bad : new String[]{"1380000010", "138000001090", "15400000109", "16600000109", "23800000109"}) {
            type(login, R.id.login_user, bad);
            click(login, R.id.login_codeButton);
            assertEquals(bad, "手机号码格式错误", lastToast());
        }
        // No code was recorded for 15400000109, so the format check stopped the request before it
        // reached the server.
        assertNull(ApiStubServer.lastSmsCode("15400000109"));
        // a well-formed number reaches the server, which sends login codes to registered numbers only
        type(login, R.id.login_user, "17700000109");
        click(login, R.id.login_codeButton);
        waitFor(() -> "错误信息:该手机号未注册".equals(lastToast()));
        // After a server refusal the button keeps its idle text and stays clickable, so no
        // countdown started.
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
        type(login, R.id.login_user, "13800000109");
        requestCode(login, R.id.login_codeButton, "13800000109");
        // Once a code is sent, the button counts down and stops taking taps.
        assertFalse(button.isClickable());
    }

    @Test
    public void registerChecksFieldsInOrder() {
        register("13800000110", "123456");
        Activity login = launch();
        click(login, R.id.reigterText);
        // Each tap fills one field and reveals the next check: phone, code, gender, password, then
        // a length of at least six.
        click(login, R.id.reigerButton);
        assertEquals("手机不能为空", lastToast());
        type(login, R.id.reigter_user, "13800000111");
        click(login, R.id.reigerButton);
        assertEquals("验证码不能为空", lastToast());
        type(login, R.id.register_codeInput, "123456");
        click(login, R.id.reigerButton);
        assertEquals("请选择性别", lastToast());
        click(login, R.id.manRadioButton);
        // Picking a gender raises the warning dialog, which is dismissed so later taps reach the
        // form.
        ShadowDialog.getLatestDialog().dismiss();
        click(login, R.id.reigerButton);
        assertEquals("请输入密码", lastToast());
        type(login, R.id.reigter_pwd, "12345");
        click(login, R.id.reigerButton);
        assertEquals("密码长度不得少于6位", lastToast());
        // a code never sent is refused; an already registered number cannot ask for one
        type(login, R.id.reigter_pwd, "123456");
        click(login, R.id.reigerButton);
        waitFor(() -> lastToast().startsWith("错误信息:"));
        // With a number that is already registered, the server refuses the code request itself.
        type(login, R.id.reigter_user, "13800000110");
        click(login, R.id.register_codeButton);
        waitFor(() -> "错误信息:该手机号已注册".equals(lastToast()));
        // The login button stays hidden, so the screen is still on its register form.
        assertFalse(login.findViewById(R.id.login_btn).isShown());
        // 13800000111 was never created, so its login is refused.
        assertNotEquals("OK", answer("user/login", "account", "13800000111", "password", "123456"));
    }

    @Test
    public void resetChecksFieldsAndCode() {
        register("13800000112", "123456");
        // Started directly, without going through the login screen.
        Activity reset = start(ResetPasswordActivity.class, null);
        click(reset, R.id.resetButton);
        assertEquals("手机不能为空", lastToast());
        type(reset, R.id.resetUser, "13800000112");
        click(reset, R.id.resetButton);
        assertEquals("验证码不能为空", lastToast());
        // 000000 passes the local code check; only the server refuses it later.
        type(reset, R.id.resetCodeInput, "000000");
        click(reset, R.id.resetButton);
        assertEquals("请输入密码", lastToast());
        type(reset, R.id.resetPwd, "abcde");
        click(reset, R.id.resetButton);
        assertEquals("密码长度不得少于6位", lastToast());
        type(reset, R.id.resetPwd, "abcdef");
        click(reset, R.id.resetButton);
        waitFor(() -> lastToast().startsWith("错误信息:"));
        // The refused reset keeps the screen open and the old password still works.
        assertFalse(reset.isFinishing());
        post("user/login", "account", "13800000112", "password", "123456");
    }

    @Test
    public void staleSessionFallsBackToLoginAndAnotherAccountLogsIn() {
        // stale holds the token and logincode of the session that the reset below makes stale.
        UserInfo stale = signIn("13800000113");
        register("13800000114", "123456");
        // the password is reset elsewhere, which ends the stored session on the server
        post("sms/send", "mobile", "13800000113", "type", "resetPassword");
        post("user/resetPassword", "mobile", "13800000113", "password", "abcdef",
                "captcha", ApiStubServer.lastSmsCode("13800000113"));
        assertNotEquals("OK", answer("token/refresh", "token", stale.getToken()));
        // With its stored token refused, the app's launch ends on the login screen and IM stays
        // logged out.
        Activity login = launch();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(TextUtils.isEmpty(InMemoryCloud.loginUser()));
        // the account that logs in now is the one the app and IM use
        type(login, R.id.login_user, "13800000114");
        type(login, R.id.login_pwd, "123456");
        click(login, R.id.login_btn);
        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("13800000114", UserUtil.getUserUtil(main).getUserInfo().getMobile());
        // The IM login moves to the new account instead of keeping the stale one.
        assertNotEquals(stale.getLogincode(), InMemoryCloud.loginUser());
        assertEquals(UserUtil.getUserUtil(main).getUserInfo().getLogincode(), InMemoryCloud.loginUser());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        // setup takes the splash through create, start and resume, and it is then shut down right
        // away.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcome.pause().stop().destroy();
        // Two seconds of main-looper time are run, and no activity is started in them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void developerSettingsNeedFiveQuickTapsAndCancelKeepsServer() {
        Activity login = launch();
        // Four taps, a pause of 1100 ms, then one more: the pause restarts the count, so the later
        // tap counts as the first of a new run.
        for (int i = 0; i < 4; i++) click(login, R.id.testView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(login, R.id.testView);
        assertNull(shadowOf(login).getNextStartedActivity());
        // Four more taps make five quick ones in a row, counting the tap after the pause.
        for (int i = 0; i < 4; i++) click(login, R.id.testView);
        Activity dev = next(login);
        assertEquals(DevelopersSetingActivity.class, dev.getClass());
        View chooser = serverChooser((DevelopersSetingActivity) dev);
        // Cancel leaves the stored server at LOCAL_TYPE and the settings screen open, with no
        // restart.
        clickText(chooser, "取消");
        assertEquals(ServerConfig.LOCAL_TYPE, SystemHandle.getInt(RuntimeEnvironment.getApplication(), ServerConfig.SERVER_KEY));
        assertFalse(dev.isFinishing());
        assertNull(shadowOf(dev).getNextStartedActivity());
    }

    // ---- helpers ----

    /** Taps a code button for a registered number and returns the code the server sent once the countdown runs. */
    private String requestCode(Activity activity, int buttonId, String phone) {
        // The previous code is kept so the check below proves a new code was sent, not one left
        // from an earlier request.
        String before = ApiStubServer.lastSmsCode(phone);
        TextView button = activity.findViewById(buttonId);
        click(activity, buttonId);
        // The button's text ends in "秒" once its countdown runs, and a server refusal leaves it at
        // the idle text.
        waitFor(() -> button.getText().toString().endsWith("秒"));
        String code = ApiStubServer.lastSmsCode(phone);
        assertNotNull(code);
        assertNotEquals(before, code);
        return code;
    }

    /** The class of the screen an action opens. */
    private String opens(Runnable action) {
        // Drains the intents recorded earlier so the one read after the action belongs to it; the
        // loop has no body because the condition does the draining.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop screens started before
        }
        action.run();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when the action started nothing, which then fails the map comparison in the
        // test.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The right icon of the title bar on the shown tab. */
    private static View visibleTitleRightIcon(Activity activity) {
        // find walks shown views depth-first, so this is the first shown bar of either kind.
        View bar = find(activity.getWindow().getDecorView(), v -> v instanceof TitleLayout || v instanceof TitleBarLayout);
        assertNotNull(bar);
        return bar instanceof TitleLayout ? ((TitleLayout) bar).getRightIcon() : ((TitleBarLayout) bar).getRightIcon();
    }

    /** Opens the server chooser of the developer settings and returns its list. */
    private static View serverChooser(DevelopersSetingActivity dev) {
        // The first shown TextButtonView opens the chooser, and idle lets the dialog fragment
        // attach before the search.
        find(dev.getWindow().getDecorView(), v -> v instanceof TextButtonView).performClick();
        idle();
        for (Fragment f : dev.getSupportFragmentManager().getFragments()) {
            // Returns the dialog's view; if no such fragment is attached, the AssertionError below
            // is thrown.
            if (f instanceof TextListBottomDialog) return f.getView();
        }
        throw new AssertionError("no server chooser");
    }

    /** Taps the shown view with this id (hidden tabs keep views with the same ids). */
    private static void tap(Activity activity, int id) {
        // Matching only among shown views skips same-id views on hidden tabs.
        View v = find(activity.getWindow().getDecorView(), x -> x.getId() == id);
        assertNotNull("no shown view " + activity.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    private static void clickText(View root, String text) {
        // Matches the whole text exactly and taps the first shown match in depth-first order.
        View v = find(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        assertNotNull("no \"" + text + "\"", v);
        v.performClick();
        idle();
    }

    /**
     * Depth-first search, parent before children, that returns the first shown view the predicate
     * accepts, or null.
     */
    private static View find(View v, Predicate<View> match) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) return null;
        // A match returns before its children are searched, so a matching parent wins over
        // matching children.
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        find(root, v -> {
            // The predicate records text and always returns false, so the walk visits every shown
            // view; texts come in depth-first order and empty ones are left out.
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
            return false;
        });
        return out;
    }

    /** The server's answer to a form: "OK", or its error message. */
    private static String answer(String path, String... keyValues) {
        JsonObject answer = call("POST", path, keyValues);
        // Code 200 maps to "OK", and any other code returns the server's msg, which the tests
        // compare with the expected error.
        return answer.get("code").getAsInt() == 200 ? "OK" : answer.get("msg").getAsString();
    }
}
