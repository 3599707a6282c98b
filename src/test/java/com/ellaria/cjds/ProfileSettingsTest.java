/*
 * Drives the profile, sign-in reward, certification, settings, update, feedback, visitor, report
 * and share-limit screens through Robolectric against the test server and the in-memory IM cloud.
 * Each test signs in, opens screens by tapping as a user would, then checks toasts and views, the
 * server's record read back through token/refresh, and the IM profile. Image uploads depend on an
 * order of calls: photoInGallery fills the static Gallery provider, the test taps the screen's
 * picker entry, and pickFromGallery plays the picker and hands its result back. Gallery.files is
 * static and shared by all tests, and each photoInGallery call clears it first.
 */
package com.ellaria.cjds;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.text.InputType;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.ellaria.cjds.activitys.SelectionInputActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import com.ellaria.cjds.activitys.ChooseLimitActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.share.AddShareActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.fragments.ShareListFragment;
import com.ellaria.cjds.views.TitleLayout;
import com.lzy.imagepicker.ImagePicker;
import android.os.Bundle;
import android.webkit.WebView;
import com.ellaria.cjds.activitys.WelcomeActivity;
import com.ellaria.cjds.activitys.seting.AppSetingActivity;
import com.ellaria.cjds.activitys.seting.DevelopersSetingActivity;
import com.ellaria.cjds.activitys.seting.CertificationUserActivity;
import com.ellaria.cjds.activitys.seting.OpinionInputActivity;
import com.ellaria.cjds.activitys.seting.VersionActivity;
import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.activitys.user.SeeHistoryActivity;
import com.ellaria.cjds.activitys.voidoroom.CertificationRoomActivity;
import com.ellaria.cjds.activitys.voidoroom.CreateRoomActivity;
import com.ellaria.cjds.activitys.web.WebActivity;
import com.ellaria.cjds.dialogs.HeadChooseDialog;
import com.ellaria.cjds.dialogs.ModifyAllowTypeDialog;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.UpdateDialog;
import com.ellaria.cjds.views.input.TextInputView;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.ellaria.cjds.activitys.signature.SignatureActivity;
import com.ellaria.cjds.activitys.user.UserSetingActivity;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMUserProfile;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile, daily sign-in, certification, settings, version and update, feedback, visitors, report, helper screens.
 * A tall phone screen, so the lists below fixed rows (sign-in log, square) have room to show rows.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class ProfileSettingsTest extends AppTestBase {

    /** The server's version back to this build's, so later tests start without a prompt. */
    @After
    public void sameVersionAgain() {
        // Judging by the calls below, the arguments are version code, version name, download link,
        // notes and a forced flag, so this restores an optional update with no link or notes.
        server.setAppVersion(1042, "1.0.42", "", "", false);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void profileAvatarGoesThroughPickerToServerAndIm() throws Exception {
        UserInfo me = signIn("13800000801");
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.userLayout);
        assertEquals(UserSetingActivity.class, seting.getClass());

        // The picture has to be in Gallery before the tap, because the picker lists whatever the
        // provider returns when it queries.
        photoInGallery("avatar.png");
        seting.findViewById(R.id.inputView_image).performClick();
        idle();
        // Choosing the album entry starts the picker for a result, which pickFromGallery then
        // takes over.
        clickIn(dialogFragment(seting, HeadChooseDialog.class).getView(), "从相册选择");
        pickFromGallery(seting);

        waitFor(() -> "修改成功".equals(lastToast()));
        String avatar = user(me).get("avatar").getAsString();
        assertTrue(avatar, avatar.contains("/files/"));
        // The IM face URL is waited for separately, since it may arrive after the success toast.
        waitFor(() -> avatar.equals(InMemoryCloud.profileOf(me.getLogincode()).getFaceUrl()));
    }

    @Test
    public void nicknameAndSignatureThroughInputScreen() {
        UserInfo me = signIn("13800000802");
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.userLayout);

        click(seting, R.id.userNikeName);
        Activity input = next(seting);
        assertEquals(SelectionInputActivity.class, input.getClass());
        assertTrue(texts(input).contains("修改昵称"));
        type(input, R.id.inputView, "新的名字很长很长很长很长");
        // The field cuts input at 10 characters: the 12 typed characters come back as their first
        // 10.
        assertEquals("limit 10", "新的名字很长很长很长", text(input, R.id.inputView));
        type(input, R.id.inputView, "小明");
        clickIn(input.getWindow().getDecorView(), "完成");
        // The input screen finishes on 完成 at once, before the server answers, so the toast and the
        // stored values are only checked inside waitFor.
        assertTrue(input.isFinishing());
        waitFor(() -> "修改成功".equals(lastToast()));
        assertTrue(texts(seting).contains("小明"));
        assertEquals("小明", user(me).get("nickname").getAsString());
        assertEquals("小明", InMemoryCloud.profileOf(me.getLogincode()).getNickName());

        click(seting, R.id.userNikeName);
        input = next(seting);
        type(input, R.id.inputView, "");
        clickIn(input.getWindow().getDecorView(), "完成");
        // An empty nickname still reaches the server, which refuses it with this error toast while
        // the stored nickname keeps its old value.
        waitFor(() -> "错误信息:昵称不能为空".equals(lastToast()));
        assertEquals("小明", user(me).get("nickname").getAsString());

        click(seting, R.id.userBio);
        input = next(seting);
        assertTrue(texts(input).contains("修改签名"));
        type(input, R.id.inputView, "今天天气不错");
        clickIn(input.getWindow().getDecorView(), "完成");
        waitFor(() -> "今天天气不错".equals(InMemoryCloud.profileOf(me.getLogincode()).getSelfSignature()));
        // has() guards the read, because get returns null for a field the server has not stored
        // yet and getAsString would throw.
        waitFor(() -> user(me).has("bio") && "今天天气不错".equals(user(me).get("bio").getAsString()));

        click(seting, R.id.userBirthday);
        // The birthday row shows an AlertDialog whose content view is the DatePicker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(seting).contains("2000-01-15"));
        waitFor(() -> user(me).has("birthday") && "2000-01-15".equals(user(me).get("birthday").getAsString()));
        // The IM birthday is kept in seconds, so it is multiplied by 1000 before becoming a Date
        // and formatted in the default time zone.
        waitFor(() -> "2000-01-15".equals(new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format(new java.util.Date(InMemoryCloud.profileOf(me.getLogincode()).getBirthday() * 1000L))));
    }

    @Test
    public void allowTypeDialogChangesImProfile() {
        UserInfo me = signIn("13800000803");
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.userLayout);

        click(seting, R.id.joinType);
        // The option is matched by the app's own string resource, so a change to that text does
        // not break the tap.
        clickIn(dialogFragment(seting, ModifyAllowTypeDialog.class).getView(), seting.getString(R.string.allow_type_need_confirm));
        idle();
        assertTrue(texts(seting).contains(seting.getString(R.string.allow_type_need_confirm)));
        waitFor(() -> "AllowType_Type_NeedConfirm".equals(InMemoryCloud.profileOf(me.getLogincode()).getAllowType()));
    }

    @Test
    public void dailySignInOncePerDay() {
        UserInfo me = signIn("13800000804");
        Activity main = launch();
        Activity sign = fromMyself(main, R.id.signatureButton);
        assertEquals(SignatureActivity.class, sign.getClass());
        // A selected sign-in button means today's sign-in is still open; after a successful
        // sign-in it turns unselected.
        assertTrue(sign.findViewById(R.id.signInButton).isSelected());

        click(sign, R.id.signInButton);
        waitFor(() -> "签到成功".equals(lastToast()));
        waitFor(() -> !sign.findViewById(R.id.signInButton).isSelected());
        int score = user(me).get("score").getAsInt();
        int money = user(me).get("money").getAsInt();
        // Score and money are read back from the server, and at least one of them must have grown.
        assertTrue(score + money > 0);
        waitFor(() -> text(sign, R.id.storeText).equals(String.valueOf(score)));
        assertEquals(String.valueOf(money), text(sign, R.id.moneyText));
        // The sign-in log gains a row of the form plus a number followed by 积分.
        waitFor(() -> texts(sign).stream().anyMatch(t -> t.matches("\\+\\d+积分")));

        click(sign, R.id.signInButton);
        // The second tap is refused without waiting for the server, and the stored score stays the
        // same.
        assertEquals("已签到", lastToast());
        assertEquals(score, user(me).get("score").getAsInt());
    }

    @Test
    public void certificationSubmitAndApprovalState() throws Exception {
        UserInfo me = signIn("13800000805");
        Activity main = launch();
        click(main, R.id.voiceRoomButton);
        Activity rooms = next(main);
        click(rooms, R.id.createRoom);
        Activity checks = next(rooms);
        assertEquals(CertificationRoomActivity.class, checks.getClass());
        waitFor(() -> texts(checks).contains("实名认证"));
        // On this screen a selected commtentButton marks the step that can still be done, here the
        // missing real-name check.
        assertTrue(checks.findViewById(R.id.commtentButton).isSelected());

        click(checks, R.id.commtentButton);
        Activity cert = next(checks);
        assertEquals(CertificationUserActivity.class, cert.getClass());
        photoInGallery("idcard.png");
        click(cert, R.id.idcardImage);
        clickIn(dialogFragment(cert, TextListBottomDialog.class).getView(), "相册");
        pickFromGallery(cert);
        input(cert, R.id.idInput, "440304199001011233");
        input(cert, R.id.nameInput, "张三");
        // The submit button turns selected only once a photo is uploaded and both fields are
        // filled; the upload finishes asynchronously, hence waitFor.
        waitFor(() -> cert.findViewById(R.id.commtentButton).isSelected());
        click(cert, R.id.commtentButton);
        waitFor(() -> "等待审核".equals(lastToast()));
        assertTrue(cert.isFinishing());

        click(rooms, R.id.createRoom);
        Activity waiting = next(rooms);
        // While the request is under review, creating a room still leads to the check screen.
        assertEquals("under review: still not allowed", CertificationRoomActivity.class, waiting.getClass());
        server.reviewApproval(me.getLogincode(), true);
        // A fresh check screen is started so it reloads the approval state from the server.
        Activity passed = start(CertificationRoomActivity.class, null);
        waitFor(() -> texts(passed).contains("已认证"));
        assertFalse(passed.findViewById(R.id.commtentButton).isSelected());
        click(rooms, R.id.createRoom);
        // Once approved, creating a room goes straight to CreateRoomActivity.
        assertEquals(CreateRoomActivity.class, next(rooms).getClass());
    }

    @Test
    public void certificationChecksInput() throws Exception {
        UserInfo me = signIn("13800000806");
        CertificationUserActivity cert = start(CertificationUserActivity.class, null);
        input(cert, R.id.idInput, "440304199001011233");
        input(cert, R.id.nameInput, "张三");
        click(cert, R.id.commtentButton);
        // Without a photo the button stays unselected and the tap neither sends nor closes the
        // screen.
        assertFalse("no photo yet", cert.findViewById(R.id.commtentButton).isSelected());
        assertFalse(cert.isFinishing());

        photoInGallery("idcard2.png");
        click(cert, R.id.idcardImage);
        clickIn(dialogFragment(cert, TextListBottomDialog.class).getView(), "相册");
        pickFromGallery(cert);
        waitFor(() -> cert.findViewById(R.id.commtentButton).isSelected());
        input(cert, R.id.nameInput, " ");
        // A name of only a space counts as blank.
        assertFalse("blank name", cert.findViewById(R.id.commtentButton).isSelected());
        input(cert, R.id.nameInput, "张三");
        input(cert, R.id.idInput, "440304199001011234");
        click(cert, R.id.commtentButton);
        // A number that differs from the accepted one in its last character fails the screen's own
        // check and is refused with a toast.
        assertEquals("请正确填写证件号！", lastToast());
        assertFalse(cert.isFinishing());
        // The server still reports the unverified state, which shows the refused form was never
        // sent.
        assertEquals("nothing sent", "未认证", post("voiceRoom/check", "token", me.getToken())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("value").getAsString());

        // A number whose check character is X: typed on the keyboard, it is taken.
        EditText id = ((TextInputView) cert.findViewById(R.id.idInput)).getContentView();
        // Seventeen digits are set directly; the last character then arrives as key events, so it
        // goes through the field's input filtering.
        input(cert, R.id.idInput, "11010519491231002");
        id.requestFocus();
        // Focus and a cursor at the end make the key events append rather than insert at the
        // start.
        id.setSelection(id.length());
        id.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        id.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_X));
        idle();
        // The text is compared in upper case so either case of the typed letter passes.
        assertEquals("11010519491231002X", id.getText().toString().toUpperCase());
        click(cert, R.id.commtentButton);
        waitFor(() -> "等待审核".equals(lastToast()));
    }

    @Test
    public void settingsClearChatHistory() {
        UserInfo other = account("13800000808");
        UserInfo me = signIn("13800000807");
        Activity main = launch();
        // Another account sends a C2C message, so the signed-in user has at least one IM
        // conversation to delete.
        InMemoryCloud.sendC2CAs(other.getLogincode(), me.getLogincode(), text("你好"));
        idle();
        assertFalse(TIMManager.getInstance().getConversationList().isEmpty());

        Activity seting = fromMyself(main, R.id.appSetingButton);
        assertEquals(AppSetingActivity.class, seting.getClass());
        click(seting, R.id.deleteChatButton);
        confirm();
        // The delete runs after the confirm dialog, and the conversation list empties
        // asynchronously.
        waitFor(() -> TIMManager.getInstance().getConversationList().isEmpty());
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void settingsLogOutReturnsToLogin() {
        UserInfo me = signIn("13800000809");
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.appSetingButton);
        click(seting, R.id.logoutButton);
        confirm();
        Activity screen = next(seting);
        // Logging out may pass through WelcomeActivity first; one extra step follows it on to the
        // login screen.
        if (screen instanceof WelcomeActivity) screen = next(screen);
        assertEquals(LoginActivity.class, screen.getClass());
        assertEquals("", InMemoryCloud.loginUser());
        // post throws an AssertionError carrying the HTTP status when a request fails, so a 401
        // here shows the old token was revoked.
        try {
            post("token/refresh", "token", me.getToken());
            // fail() also throws AssertionError, but its message has no 401, so the catch's
            // assertion then fails the test.
            fail("the old token still works");
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("401"));
        }
    }

    @Test
    public void settingsVersionCheckPromptsForNewer() {
        signIn("13800000810");
        server.setAppVersion(1042, "1.0.42", "http://127.0.0.1/app.apk", "", false);
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.appSetingButton);
        click(seting, R.id.uploadButton);
        // Same version code as the build, so the check answers with the toast and no dialog.
        waitFor(() -> "已经是最新版了哦~".equals(lastToast()));

        server.setAppVersion(1043, "1.0.43", "http://127.0.0.1/app-1043.apk", "修复了一些问题", false);
        click(seting, R.id.uploadButton);
        // A higher version code makes the screen add the update dialog under the tag "update",
        // which is polled because the check is asynchronous.
        waitFor(() -> ((FragmentActivity) seting).getSupportFragmentManager().findFragmentByTag("update") != null);
        UpdateDialog dialog = (UpdateDialog) dialogFragment(seting, UpdateDialog.class);
        assertNotNull(find(dialog.getView(), "修复了一些问题"));
        clickIn(dialog.getView(), "立即更新");
        assertEquals("开始下载~", lastToast());
        // Updating hands the download link to an ACTION_VIEW intent instead of downloading inside
        // the app.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/app-1043.apk", browser.getDataString());
    }

    @Test
    public void updatePromptAtStart() {
        Activity same = launchAs("13800000811");
        idle();
        // At the build's own version no update fragment is added when the app starts.
        assertEquals("same version: no prompt", null, ((FragmentActivity) same).getSupportFragmentManager().findFragmentByTag("update"));

        // With the forced flag true the dialog cannot be cancelled, offers 退出 instead of a cancel
        // button, and stays showing after back.
        server.setAppVersion(1050, "1.0.50", "http://127.0.0.1/app-1050.apk", "必须更新", true);
        Activity main = launch();
        waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("update") != null);
        UpdateDialog forced = (UpdateDialog) dialogFragment(main, UpdateDialog.class);
        assertFalse(forced.isCancelable());
        assertNotNull("forced: cancel quits", find(forced.getView(), "退出"));
        assertNotNull(find(forced.getView(), "必须更新"));
        forced.getDialog().onBackPressed();
        idle();
        assertTrue(forced.getDialog().isShowing());

        server.setAppVersion(1050, "1.0.50", "http://127.0.0.1/app-1050.apk", "可以更新", false);
        Activity main2 = launch();
        waitFor(() -> ((FragmentActivity) main2).getSupportFragmentManager().findFragmentByTag("update") != null);
        UpdateDialog optional = (UpdateDialog) dialogFragment(main2, UpdateDialog.class);
        clickIn(optional.getView(), "取消");
        // Cancelling an optional update removes the dialog fragment; either state after the tap
        // counts as gone.
        assertTrue(optional.isRemoving() || !optional.isAdded());
    }

    @Test
    public void versionScreenAndItsPages() {
        signIn("13800000812");
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.appSetingButton);
        click(seting, R.id.versionButton);
        Activity version = next(seting);
        assertEquals(VersionActivity.class, version.getClass());
        // The version screen shows the build's version name.
        assertTrue(texts(version).contains("版本号：1.0.42"));
        click(version, R.id.button1);
        Activity web = next(version);
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("https://www.service.example/home/agreement",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The in-app web screen loads its page with JavaScript enabled.
        assertTrue(((WebView) web.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());

        // Three taps, a pause of 1100 ms, then four taps open nothing; the fifth tap in a row
        // opens the developer settings.
        for (int i = 0; i < 3; i++) click(version, R.id.versionText);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        for (int i = 0; i < 4; i++) click(version, R.id.versionText);
        assertEquals("a pause starts the count again", null, shadowOf(version).peekNextStartedActivity());
        click(version, R.id.versionText);
        assertEquals(DevelopersSetingActivity.class, next(version).getClass());

        click(seting, R.id.aboutButton);
        Activity about = next(seting);
        assertEquals("https://www.maker.example/supperchat",
                shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());

        Bundle titled = new Bundle();
        titled.putString(WebActivity.URL_KEY, "https://www.service.example/home/help");
        titled.putString(WebActivity.TITLE_KEY, "帮助");
        // WebActivity reads its URL and title from the extras and shows the title in its bar.
        Activity help = start(WebActivity.class, new Intent().putExtras(titled));
        assertTrue(texts(help).contains("帮助"));
        // Without a URL the screen finishes at once.
        assertTrue("no url closes", start(WebActivity.class, new Intent().putExtras(new Bundle())).isFinishing());
    }

    @Test
    public void feedbackIsSentAndEmptyRefused() {
        signIn("13800000813");
        Activity main = launch();
        Activity seting = fromMyself(main, R.id.appSetingButton);
        click(seting, R.id.opinionButton);
        Activity opinion = next(seting);
        assertEquals(OpinionInputActivity.class, opinion.getClass());
        type(opinion, R.id.inputView, "  ");
        click(opinion, R.id.sendButton);
        // Input of only spaces is refused on the device with a toast, and the screen stays open.
        assertEquals("请输入您的宝贵意见~", lastToast());
        assertFalse(opinion.isFinishing());
        type(opinion, R.id.inputView, "希望增加夜间模式");
        click(opinion, R.id.sendButton);
        waitFor(() -> "谢谢您对我们APP的支持~".equals(lastToast()));
        // A sent opinion closes the screen after the thank-you toast.
        assertTrue(opinion.isFinishing());
    }

    @Test
    public void visitorsListShowsWhoLooked() {
        UserInfo visitor = account("13800000815");
        UserInfo me = signIn("13800000814");
        post("user/changeInfo", "token", visitor.getToken(), "nickname", "来访的人");
        // The visitor reading this user's shares with the user's login code is what records the
        // visit.
        post("share/getFriendShare", "token", visitor.getToken(), "page", "1", "size", "15", "logincode", me.getLogincode());
        Activity main = launch();
        Activity history = fromMyself(main, R.id.seeHistoryButton);
        assertEquals(SeeHistoryActivity.class, history.getClass());
        waitFor(() -> texts(history).contains("来访的人"));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Activity shares = next(history);
        assertEquals(UserShareInCodeActivity.class, shares.getClass());
        // Tapping a visitor row opens that visitor's shares, passed as the login_code extra.
        assertEquals(visitor.getLogincode(), shares.getIntent().getExtras().get("login_code"));
    }


    @Test
    public void reportAuthorOfShareWithChecks() throws Exception {
        UserInfo author = account("13800000817");
        // The author posts a share with limit 0, so it is listed on the square the signed-in user
        // opens.
        ok("PUT", "share/addInfo", "token", author.getToken(), "content", "看我的新动态", "limit", "0");
        signIn("13800000816");
        Activity main = launch();
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> texts(square).contains("看我的新动态"));
        click(square, R.id.moreButton);
        clickIn(dialogFragment(square, TextListBottomDialog.class).getView(), "投诉");
        Activity report = next(square);
        assertEquals(UserReportActivity.class, report.getClass());

        // The report screen checks in order: type, then text, then image, each refused with its
        // own toast and no request sent.
        click(report, R.id.sendButton);
        assertEquals("请选择投诉类型", lastToast());
        ((RadioButton) report.findViewById(R.id.radio2)).setChecked(true);
        click(report, R.id.sendButton);
        assertEquals("请选添加文字内容", lastToast());
        type(report, R.id.inputView, "发布不实信息");
        click(report, R.id.sendButton);
        assertEquals("请添加图片", lastToast());
        assertFalse(report.isFinishing());

        photoInGallery("shot.png");
        RecyclerView images = report.findViewById(R.id.recyclerView);
        // The last child of the image list is the add tile that opens the picture source dialog.
        images.getChildAt(images.getChildCount() - 1).performClick();
        idle();
        clickIn(dialogFragment(report, TextListBottomDialog.class).getView(), "相册");
        pickFromGallery(report);
        // Two items means the picked image plus the add tile.
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        click(report, R.id.sendButton);
        waitFor(() -> "投诉成功".equals(lastToast()));
        assertTrue(report.isFinishing());
    }

    @Test
    public void shareVisibilityThroughChooseLimit() {
        UserInfo stranger = account("13800000819");
        UserInfo me = signIn("13800000818");
        Activity main = launch();
        click(main, R.id.shareTab);
        ShareListFragment square = fragment(main, ShareListFragment.class);
        ((TitleLayout) square.getView().findViewById(R.id.titleLayout)).getRightIcon().performClick();
        idle();
        Activity add = next(main);
        assertEquals(AddShareActivity.class, add.getClass());
        // A new share starts as visible to everyone.
        assertEquals("所有人可见", text(add, R.id.limitText));
        click(add, R.id.limitLayout);
        Activity limit = next(add);
        assertEquals(ChooseLimitActivity.class, limit.getClass());
        ((View) limit.findViewById(R.id.friendChooseIcon).getParent()).performClick();
        idle();
        assertTrue(limit.isFinishing());
        assertEquals("好友可见", text(add, R.id.limitText));

        type(add, R.id.inputView, "只给好友看");
        click(add, R.id.sendButton);
        waitFor(add::isFinishing);
        assertEquals(1, post("share/getMyShare", "token", me.getToken(), "page", "1", "size", "15").get("length").getAsInt());
        // The stranger is not a friend, so reading the author's shares with the stranger's token
        // returns none of them.
        assertEquals(0, post("share/getFriendShare", "token", stranger.getToken(), "page", "1", "size", "15",
                "logincode", me.getLogincode()).get("length").getAsInt());
    }


    @Test
    public void seatCountInputTakesOnlyNumbersInRange() {
        signIn("13800000820");
        CreateRoomActivity room = start(CreateRoomActivity.class, null);
        click(room, R.id.countInput);
        Activity input = next(room);
        assertTrue(texts(input).contains("房间座位数"));
        EditText count = input.findViewById(R.id.inputView);
        // Masking with TYPE_MASK_CLASS checks only the input class and ignores flags.
        assertEquals(InputType.TYPE_CLASS_NUMBER, count.getInputType() & InputType.TYPE_MASK_CLASS);
        count.setText("abc");
        // Text outside what the filter takes is dropped whole, so letters, 0 and 201 each leave
        // the field empty.
        assertEquals("", count.getText().toString());
        count.setText("0");
        assertEquals("", count.getText().toString());
        count.setText("201");
        assertEquals("", count.getText().toString());
        count.setText("20");
        count.getText().insert(0, "1");
        // Typing 1 in front of 20 gives 120, which the filter takes; replacing all three
        // characters with 9 is taken as well.
        assertEquals("typed in front", "120", count.getText().toString());
        count.getText().replace(0, 3, "9");
        assertEquals("replaced", "9", count.getText().toString());
        clickIn(input.getWindow().getDecorView(), "完成");
        // The chosen count is handed back to the room screen and shown there.
        assertTrue(texts(room).contains("9"));
    }


    @Test
    public void visitorsComeInPagesOfFifteen() {
        String me = account("13800000830").getLogincode();
        for (int i = 0; i < 16; i++) {
            // Sixteen different accounts each read the user's shares once, one more than a page of
            // 15.
            UserInfo visitor = account("139000008" + (10 + i));
            post("share/getFriendShare", "token", visitor.getToken(), "page", "1", "size", "15", "logincode", me);
        }
        signIn("13800000830");
        SeeHistoryActivity history = start(SeeHistoryActivity.class, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        pullUp(history.findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        pullUp(history.findViewById(R.id.refreshLayout), list);
        idle();
        // The second pull finds no further page, so the count stays at 16.
        assertEquals("no more pages", 16, list.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the "me" tab of the main screen and taps one of its entries. */
    private Activity fromMyself(Activity main, int button) {
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.myselfTab);
        // The tab's content appears only after the switch is processed, so the entry is waited for
        // before the tap.
        waitFor(() -> main.findViewById(button) != null);
        click(main, button);
        return next(main);
    }

    /** The user's data as the server gives it back to the user himself. */
    private static JsonObject user(UserInfo me) {
        // Refreshing the token returns the user's full record, so tests read server-side fields
        // through it.
        return post("token/refresh", "token", me.getToken());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its end and drags the page up, as a person asks for more rows. */
    private static void pullUp(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Several idle passes let the scroll and the following layout settle before the drag.
        for (int i = 0; i < 5; i++) idle();
        long t = android.os.SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() - 10;
        // The drag starts 10 px above the bottom and moves up 60 px in each of 10 steps, ending
        // 600 px higher, with events 10 ms apart.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        idle();
    }

    /** The fragment of this kind the screen holds. */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> kind) {
        idle();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The first fragment of the class wins; none found ends the test with an
            // AssertionError.
            if (kind.isInstance(f)) return kind.cast(f);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The dialog fragment of this kind the screen shows. */
    private static DialogFragment dialogFragment(Activity activity, Class<?> kind) {
        idle();
        DialogFragment found = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The loop keeps the last match, so with several open it returns the one added latest;
            // kind must be a DialogFragment class or the cast throws.
            if (kind.isInstance(f)) found = (DialogFragment) f;
        }
        assertNotNull("no " + kind.getSimpleName(), found);
        return found;
    }


    /** Another person's account, logged in on his own phone (nothing stored on this one). */
    private static UserInfo account(String phone) {
        // The account is made and logged in over plain requests, so the device's stored login
        // stays the signed-in user's.
        register(phone, "123456");
        return new Gson().fromJson(post("user/login", "account", phone, "password", "123456"), UserInfo.class);
    }

    private static void input(Activity activity, int id, String text) {
        ((TextInputView) activity.findViewById(id)).getContentView().setText(text);
        idle();
    }

    private static TIMTextElem text(String s) {
        TIMTextElem e = new TIMTextElem();
        e.setText(s);
        return e;
    }

    /** Taps the view showing exactly this text. */
    private static void clickIn(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\"", v);
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // The whole text must match; a view that only contains the text is not found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                // Children are searched depth-first in order, so the first match in layout order
                // is tapped.
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps "确定" in the latest confirm dialog. */
    private static void confirm() {
        // The latest dialog is the one the last tap opened, which must hold a button reading 确定.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        clickIn(d.getWindow().getDecorView(), "确定");
    }

    /** A picture as the only one in the device's gallery (MediaStore). */
    private static File photoInGallery(String name) throws IOException {
        // The external cache dir can be null in the test environment, so the app's internal cache
        // dir is used then.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir() != null
                ? RuntimeEnvironment.getApplication().getExternalCacheDir() : RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A small solid-colour PNG gives the picker and the upload a real image to decode.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clearing first makes this picture the only row, so the picker's last grid item is always
        // it.
        Gallery.files.clear();
        Gallery.files.add(file);
        // Registering under the MediaStore authority sends the picker's image queries to Gallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        // Both the older storage permission and the newer image permission are granted, so the
        // picker's check passes either way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        return file;
    }

    /** Brings up the picker the screen started, taps the gallery's photo, and hands the picker's answer back. */
    private void pickFromGallery(Activity from) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no picker", started);
        assertEquals(ImageGridActivity.class.getName(), started.intent.getComponent().getClassName());
        // The same start is also taken off the plain started-activity queue, so a later look at
        // the next started screen does not find the picker.
        shadowOf(from).getNextStartedActivity();
        Activity picker = start(ImageGridActivity.class, started.intent);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // The gallery file is the last grid item.
        int position = grid.getCount() - 1;
        grid.performItemClick(null, position, position);
        idle();
        // In single-select mode the tap ends the picker by itself; otherwise the done button,
        // whose label shows one of the select limit chosen, is tapped.
        if (!picker.isFinishing()) clickIn(picker.getWindow().getDecorView(), "完成(1/" + ImagePicker.getInstance().getSelectLimit() + ")");
        assertTrue(picker.isFinishing());
        // The picker's result code and data are delivered to the screen as if the picker had
        // returned on its own.
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static GridView findGrid(View v) {
        // Searches depth-first and returns the first GridView, or null when the tree has none.
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                GridView f = findGrid(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The device's image list: the files the test put there. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the list photoInGallery fills is the one the provider instance reads.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row per file, in the projection's column order; columns not handled here stay
            // null.
            MatrixCursor c = new MatrixCursor(projection);
            for (File f : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String col = projection[i];
                    if (col.equals(MediaStore.Images.Media.DISPLAY_NAME)) row[i] = f.getName();
                    else if (col.equals(MediaStore.Images.Media.DATA)) row[i] = f.getAbsolutePath();
                    else if (col.equals(MediaStore.Images.Media.SIZE)) row[i] = f.length();
                    else if (col.equals(MediaStore.Images.Media.MIME_TYPE)) row[i] = "image/png";
                    else if (col.equals(MediaStore.Images.Media.DATE_ADDED)) row[i] = f.lastModified() / 1000;
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
