package com.ellaria.cjds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.activitys.chat.AdminChatActivity;
import com.ellaria.cjds.activitys.group.AddGroupPeopleActivity;
import com.ellaria.cjds.activitys.group.CreateGroupChatActivity;
import com.ellaria.cjds.activitys.group.GroupAdminActivity;
import com.ellaria.cjds.activitys.group.GroupContentActivity;
import com.ellaria.cjds.activitys.group.GroupDealWithListActivity;
import com.ellaria.cjds.activitys.group.GroupManagementActivity;
import com.ellaria.cjds.activitys.group.GroupMemberListActivity;
import com.ellaria.cjds.activitys.group.GroupNoticeInputActivity;
import com.ellaria.cjds.activitys.group.GroupPeopleListActivity;
import com.ellaria.cjds.activitys.group.GroupSetingActivity;
import com.ellaria.cjds.activitys.group.GroupTransferActivity;
import com.ellaria.cjds.activitys.qrcode.GroupQRCodeContentActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.model.event.QRCodeEvent;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.TitleLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GROUPS (reading-B G1-G16): create, settings, pin, mute, names, notice, introduction, avatar, members, roles. */
public class GroupTest extends AppTestBase {
    static final String OWNER = "13800010001";
    static final String FRIEND = "13800010002";
    static final String OTHER = "13800010003";

    /** Id of the group the last createGroup made. */
    String groupId;

    // ------------------------------------------------------------------ helpers

    /** Logs the person in on the server (registering them first) and returns the session data. */
    static JsonObject login(String phone) {
        register(phone, "123456");
        return post("user/login", "account", phone, "password", "123456");
    }

    /** The IM identifier (login code) the server gave this phone's account. */
    static String code(String phone) {
        return login(phone).get("logincode").getAsString();
    }

    /** Runs IM calls as that person's own app would, logged in as them, then logs out. */
    static void asIm(String phone, Runnable work) {
        TIMManager.getInstance().login(code(phone), "sig", null);
        HashMap<String, Object> nick = new HashMap<>();
        nick.put("Tag_Profile_IM_Nick", phone);
        TIMFriendshipManager.getInstance().modifySelfProfile(nick, null);
        work.run();
        TIMManager.getInstance().logout(null);
        idle();
    }

    /** Makes two people IM friends: a asks, b agrees and adds back. */
    static void befriend(String a, String b) {
        String ca = code(a), cb = code(b);
        asIm(a, () -> TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(cb), null));
        asIm(b, () -> {
            TIMFriendResponse r = new TIMFriendResponse();
            r.setIdentifier(ca);
            r.setResponseType(TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD);
            TIMFriendshipManager.getInstance().doResponse(r, null);
        });
    }

    /** GET from the stub server as that person's app would; returns "data". */
    static JsonElement get(String phone, String path, String... keyValues) {
        JsonObject answer = answer(phone, path, keyValues);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.get("data");
    }

    /** The stub server's whole answer to a GET as that person's app would send it. */
    static JsonObject answer(String phone, String path, String... keyValues) {
        String[] withToken = new String[keyValues.length + 2];
        withToken[0] = "token";
        withToken[1] = login(phone).get("token").getAsString();
        System.arraycopy(keyValues, 0, withToken, 2, keyValues.length);
        return call("GET", path, withToken);
    }

    /** The server's record of this group. */
    JsonObject serverGroup() {
        return get(OWNER, "group/getGroup", "groupId", groupId).getAsJsonObject();
    }

    /** The server's member of this group with that phone, or null. */
    JsonObject serverMember(String phone) {
        JsonArray members = get(OWNER, "group/getGroupMember", "groupId", groupId).getAsJsonArray();
        String code = code(phone);
        for (JsonElement e : members) {
            if (e.getAsJsonObject().get("logincode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The last visible text view showing exactly {@code text} (a button comes after a title of the same words). */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View inChild = find(g.getChildAt(i), text);
                if (inChild != null) found = inChild;
            }
        }
        return found;
    }

    /** Clicks the nearest clickable view around the first visible text equal to {@code text}. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** In the list row that shows {@code name}, clicks the view with id {@code button}. */
    static void clickInRow(Activity activity, String name, int button) {
        View v = find(activity.getWindow().getDecorView(), name);
        assertNotNull("no row " + name, v);
        while (v.findViewById(button) == null) v = (View) v.getParent();
        v.findViewById(button).performClick();
        idle();
    }

    /** Clicks a text in the dialog shown last (confirm dialogs, bottom lists). */
    static void clickInDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void rightIcon(Activity activity) {
        ((TitleLayout) activity.findViewById(R.id.titleLayout)).getRightIcon().performClick();
        idle();
    }

    static void rightTitle(Activity activity) {
        ((TitleLayout) activity.findViewById(R.id.titleLayout)).getRightTitle().performClick();
        idle();
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** Types into the text input screen a row opened and taps "完成". */
    void enter(Activity from, String text) {
        Activity input = next(from);
        assertEquals(SelectionInputActivity.class, input.getClass());
        type(input, R.id.inputView, text);
        rightTitle(input);
    }

    /** Owner (friends with each member) creates the group on the create screen; returns the chat that opens. */
    Activity createGroup(String owner, String... members) {
        for (String m : members) befriend(owner, m);
        launchAs(owner);
        Activity create = start(CreateGroupChatActivity.class, null);
        for (String m : members) {
            waitFor(() -> find(create.getWindow().getDecorView(), m) != null);
            clickText(create, m);
        }
        rightIcon(create);
        Activity chat = next(create);
        assertEquals(ChatActivity.class, chat.getClass());
        groupId = ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId();
        return chat;
    }

    /** "设置" in the group chat opens the group settings, loaded. */
    Activity settingsFrom(Activity chat) {
        rightTitle(chat);
        Activity settings = next(chat);
        assertEquals(GroupSetingActivity.class, settings.getClass());
        waitFor(() -> ((TextView) settings.findViewById(R.id.sumText)).getText().length() > 0);
        return settings;
    }

    /** Closes every screen and logs out as the app's log out does, then starts the app as that person. */
    Activity switchTo(String phone) {
        closeScreens();
        UserUtil.deleteSession(RuntimeEnvironment.getApplication());
        return launchAs(phone);
    }

    /** That person starts the app and opens this group's settings as the group chat does. */
    Activity settingsAs(String phone) {
        switchTo(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSetingActivity.class);
        intent.putExtra("group_id", groupId);
        Activity settings = start(GroupSetingActivity.class, intent);
        waitFor(() -> ((TextView) settings.findViewById(R.id.sumText)).getText().length() > 0);
        return settings;
    }

    /** Lets the main looper and background timers run for that long. */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    static void toggle(Activity activity, int switchRow) {
        activity.findViewById(switchRow).findViewById(R.id.inputView_switchButton).performClick();
        idle();
    }

    static boolean isOn(Activity activity, int switchRow) {
        return ((CompoundButton) activity.findViewById(switchRow).findViewById(R.id.inputView_switchButton)).isChecked();
    }

    Activity management(Activity settings) {
        click(settings, R.id.managementButton);
        Activity m = next(settings);
        assertEquals(GroupManagementActivity.class, m.getClass());
        return m;
    }

    /** Whether that phone's IM account is in the group (read as the IM cloud shows the group to its members). */
    boolean imMember(String phone) {
        String me = TIMManager.getInstance().getLoginUser();
        final boolean[] in = new boolean[1];
        asIm(phone, () -> TIMGroupManager.getInstance().getSelfInfo(groupId,
                new TIMValueCallBack<TIMGroupMemberInfo>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(TIMGroupMemberInfo info) {
                        in[0] = true;
                    }
                }));
        if (!me.isEmpty()) TIMManager.getInstance().login(me, "sig", null);
        idle();
        return in[0];
    }

    // ------------------------------------------------------------------ jobs

    /** G1: contacts tab → menu "发起群聊" → tick a friend → ✓ : the group chat opens, the server holds both. */
    @Test
    public void createGroupWithChosenFriend() {
        befriend(OWNER, FRIEND);
        Activity main = launchAs(OWNER);
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.contactTab);
        ((ContactLayout) main.findViewById(R.id.contactLayout)).getTitleBar().getRightIcon().performClick();
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊");
        Activity create = next(main);
        assertEquals(CreateGroupChatActivity.class, create.getClass());
        waitFor(() -> find(create.getWindow().getDecorView(), FRIEND) != null);
        clickText(create, FRIEND);
        rightIcon(create);
        Activity chat = next(create);
        assertEquals(ChatActivity.class, chat.getClass());
        // Creator's nickname + "、" + the friend's, cut to 7 characters + "..." once past 10.
        assertTrue(texts(chat).toString(), shows(chat, "1380001..."));
        groupId = ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId();
        assertEquals("1380001...", serverGroup().get("name").getAsString());
        assertEquals(2, serverGroup().get("applyjoinoption").getAsInt());
        assertNotNull(serverMember(FRIEND));
        assertTrue(imMember(FRIEND));
    }

    /** G1 checks: ✓ with nobody ticked only warns; a join option picked in the list goes to IM and the server. */
    @Test
    public void createGroupNeedsAMemberAndKeepsTheJoinOption() {
        befriend(OWNER, FRIEND);
        launchAs(OWNER);
        Activity create = start(CreateGroupChatActivity.class, null);
        rightIcon(create);
        assertEquals("请选择群成员", lastToast());
        assertNull(shadowOf(create).getNextStartedActivity());

        click(create, R.id.groupType);
        clickInDialog("需要验证");
        assertTrue(shows(create, "需要验证"));
        waitFor(() -> find(create.getWindow().getDecorView(), FRIEND) != null);
        clickText(create, FRIEND);
        rightIcon(create);
        Activity chat = next(create);
        groupId = ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId();
        assertEquals(1, serverGroup().get("applyjoinoption").getAsInt());
    }

    /** G2: "设置" in the group chat shows the group; the owner gets dissolve and management, a member leave. */
    @Test
    public void settingsPageShowsTheGroup() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        assertTrue(texts(settings).toString(), shows(settings, "1380001..."));
        assertTrue(shows(settings, "共2人"));
        assertTrue(shows(settings, "解散群聊"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.managementButton).getVisibility());

        Activity asMember = settingsAs(FRIEND);
        assertTrue(shows(asMember, "退出群聊"));
        assertEquals(View.GONE, asMember.findViewById(R.id.managementButton).getVisibility());
    }

    /** G3: the pin switch pins the group conversation and unpins it again. */
    @Test
    public void pinGroupConversation() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        assertFalse(InMemoryCloud.isPinned(groupId));
        toggle(settings, R.id.topButton);
        assertTrue(InMemoryCloud.isPinned(groupId));
        toggle(settings, R.id.topButton);
        assertFalse(InMemoryCloud.isPinned(groupId));
    }

    /** G4: the mute switch is stored in IM and outlives a rename on the same page: the page opened again shows it on. */
    @Test
    public void muteGroupNotifications() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        assertFalse(isOn(settings, R.id.receiveMessageButton));
        toggle(settings, R.id.receiveMessageButton);
        click(settings, R.id.gtoupNameButton);
        enter(settings, "Hill Walkers");
        waitFor(() -> "Hill Walkers".equals(serverGroup().get("name").getAsString()));
        assertTrue(isOn(settings, R.id.receiveMessageButton));
        Activity again = settingsAs(OWNER);
        assertTrue(isOn(again, R.id.receiveMessageButton));
    }

    /** G5: the owner renames the group; a member's tap on the name row opens nothing. */
    @Test
    public void ownerRenamesGroup() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        click(settings, R.id.gtoupNameButton);
        enter(settings, "周末羽毛球");
        waitFor(() -> "周末羽毛球".equals(serverGroup().get("name").getAsString()));
        assertTrue(shows(settings, "周末羽毛球"));
        assertEquals("周末羽毛球", InMemoryCloud.groupNameOf(groupId));

        Activity asMember = settingsAs(FRIEND);
        click(asMember, R.id.gtoupNameButton);
        assertNull(shadowOf(asMember).getNextStartedActivity());
    }

    /** G6: a member sets their nickname in the group. */
    @Test
    public void memberSetsOwnNickname() {
        createGroup(OWNER, FRIEND);
        Activity settings = settingsAs(FRIEND);
        click(settings, R.id.groupNikeName);
        enter(settings, "小王");
        waitFor(() -> "小王".equals(serverMember(FRIEND).get("namecard").getAsString()));
        assertTrue(shows(settings, "小王"));
        assertEquals(2, serverMember(FRIEND).get("role").getAsInt());
        assertTrue(shows(settingsAs(FRIEND), "小王"));
    }

    /** G7: the owner edits the notice; the settings page then shows it. */
    @Test
    public void ownerEditsNotice() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        assertEquals(View.GONE, settings.findViewById(R.id.noticeText).getVisibility());
        click(settings, R.id.noticeButton);
        Activity notice = next(settings);
        assertEquals(GroupNoticeInputActivity.class, notice.getClass());
        rightIcon(notice);
        type(notice, R.id.noticeInput, "周六下午两点集合");
        waitFor(() -> ((TitleLayout) notice.findViewById(R.id.titleLayout)).getRightIcon().isSelected());
        rightIcon(notice);
        waitFor(() -> "周六下午两点集合".equals(serverGroup().get("notification").getAsString()));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.noticeText).getVisibility());
        assertTrue(shows(settings, "周六下午两点集合"));
    }

    /** Notice checks: the ✓ stays off while the text is unchanged (here: still empty); a member gets no edit icon. */
    @Test
    public void noticeCanOnlyBeSavedChangedAndByTheOwner() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        click(settings, R.id.noticeButton);
        Activity notice = next(settings);
        rightIcon(notice);
        type(notice, R.id.noticeInput, "");
        pause(1500);
        assertFalse(((TitleLayout) notice.findViewById(R.id.titleLayout)).getRightIcon().isSelected());
        rightIcon(notice);
        assertFalse(notice.isFinishing());

        Activity asMember = settingsAs(FRIEND);
        click(asMember, R.id.noticeButton);
        Activity memberNotice = next(asMember);
        assertEquals(View.GONE, ((TitleLayout) memberNotice.findViewById(R.id.titleLayout)).getRightIcon().getVisibility());
    }

    /** Input limits: a group name is cut at 20 characters, a nickname in the group at 10. */
    @Test
    public void namesAreCutAtTheirLimits() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        click(settings, R.id.gtoupNameButton);
        enter(settings, "一二三四五六七八九十一二三四五六七八九十多余");
        waitFor(() -> "一二三四五六七八九十一二三四五六七八九十".equals(serverGroup().get("name").getAsString()));
        click(settings, R.id.groupNikeName);
        enter(settings, "一二三四五六七八九十多余");
        waitFor(() -> "一二三四五六七八九十".equals(serverMember(OWNER).get("namecard").getAsString()));
    }

    /** G8: the introduction is edited on the group profile screen. */
    @Test
    public void ownerEditsIntroduction() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        click(settings, R.id.groupLayout);
        Activity content = next(settings);
        assertEquals(GroupContentActivity.class, content.getClass());
        click(content, R.id.groupInfo);
        enter(content, "每周一起打球");
        waitFor(() -> "每周一起打球".equals(serverGroup().get("introduction").getAsString()));
        assertTrue(shows(content, "每周一起打球"));
    }

    /** G9: group avatar: album → picked image → upload → IM and server hold the uploaded URL. */
    @Test
    public void ownerChangesGroupAvatar() throws IOException {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        click(settings, R.id.groupLayout);
        Activity content = next(settings);
        content.findViewById(R.id.groupImage).findViewById(R.id.inputView_image).performClick();
        idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.headDialog_phone).performClick();
        idle();
        Intent picker = shadowOf(content).getNextStartedActivityForResult().intent;
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(content).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
        waitFor(() -> !serverGroup().get("faceurl").getAsString().isEmpty());
        String url = serverGroup().get("faceurl").getAsString();
        assertEquals(url, InMemoryCloud.groupFaceOf(groupId));
        assertTrue(url, url.contains("/"));
    }

    /** G10: the owner invites a friend from the "添加" tile; the friend gets a system notice and joins from it. */
    @Test
    public void inviteFriendWhoJoinsFromTheNotice() {
        befriend(OWNER, OTHER);
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        clickText(settings, "添加");
        Activity add = next(settings);
        assertEquals(AddGroupPeopleActivity.class, add.getClass());
        waitFor(() -> shows(add, OTHER));
        assertFalse(shows(add, FRIEND));
        clickText(add, OTHER);
        rightIcon(add);
        waitFor(() -> add.isFinishing());
        assertEquals("已成功发送邀请~", lastToast());

        Activity main = switchTo(OTHER);
        click(main, R.id.messageTab);
        waitFor(() -> shows(main, "admin") || find(main.getWindow().getDecorView(), "admin") != null);
        clickText(main, "admin");
        Activity notices = next(main);
        assertEquals(AdminChatActivity.class, notices.getClass());
        waitFor(() -> texts(notices).toString().contains("邀请你加入群聊：1380001..."));
        for (String text : texts(notices)) {
            if (text.contains("点击查看详情")) clickText(notices, text);
        }
        Activity join = next(notices);
        assertEquals(GroupQRCodeContentActivity.class, join.getClass());
        waitFor(() -> shows(join, "1380001..."));
        clickText(join, "加入群聊");
        Activity chat = next(join);
        assertEquals(ChatActivity.class, chat.getClass());
        assertNotNull(serverMember(OTHER));
        assertTrue(imMember(OTHER));
    }

    /** Checks: inviting with nobody ticked is refused by the server (screen stays); transfer with nobody chosen warns. */
    @Test
    public void emptyChoicesAreRefused() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        clickText(settings, "添加");
        Activity add = next(settings);
        waitFor(() -> shows(add, "邀请好友"));
        rightIcon(add);
        waitFor(() -> lastToast() != null && lastToast().startsWith("错误信息"));
        assertFalse(add.isFinishing());

        Activity manage = management(settings);
        click(manage, R.id.transferButton);
        Activity transfer = next(manage);
        waitFor(() -> shows(transfer, FRIEND));
        rightTitle(transfer);
        assertEquals("请先选择群成员~", lastToast());
        assertEquals(code(OWNER), serverGroup().get("ownerAccount").getAsString());
    }

    /** G11: the owner removes a member from the member list. */
    @Test
    public void ownerRemovesMember() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND, OTHER));
        click(settings, R.id.peopleButton);
        Activity people = next(settings);
        assertEquals(GroupPeopleListActivity.class, people.getClass());
        waitFor(() -> shows(people, FRIEND));
        clickInRow(people, FRIEND, R.id.deleteButton);
        clickInDialog("确定");
        waitFor(() -> serverMember(FRIEND) == null);
        assertFalse(shows(people, FRIEND));
        assertFalse(imMember(FRIEND));
    }

    /** G12: a member leaves; G12b: the owner dissolves the group. */
    @Test
    public void memberLeavesAndOwnerDissolves() {
        createGroup(OWNER, FRIEND, OTHER);
        Activity asMember = settingsAs(FRIEND);
        click(asMember, R.id.exitButton);
        clickInDialog("确定");
        waitFor(asMember::isFinishing);
        assertNull(serverMember(FRIEND));
        assertFalse(imMember(FRIEND));

        Activity asOwner = settingsAs(OWNER);
        assertTrue(shows(asOwner, "共2人"));
        click(asOwner, R.id.exitButton);
        clickInDialog("确定");
        waitFor(asOwner::isFinishing);
        assertEquals("", InMemoryCloud.groupNameOf(groupId));
        assertNotEquals(200, answer(OWNER, "group/getGroup", "groupId", groupId).get("code").getAsInt());
    }

    /** G13: the owner appoints a member as admin and revokes it. */
    @Test
    public void ownerAppointsAndRevokesAdmin() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        Activity manage = management(settings);
        click(manage, R.id.adminiButton);
        Activity admins = next(manage);
        assertEquals(GroupAdminActivity.class, admins.getClass());
        waitFor(() -> shows(admins, "添加"));
        clickText(admins, "添加");
        Activity pick = next(admins);
        assertEquals(GroupMemberListActivity.class, pick.getClass());
        waitFor(() -> shows(pick, FRIEND));
        clickText(pick, FRIEND);
        waitFor(() -> serverMember(FRIEND).get("role").getAsInt() == 1);

        waitFor(() -> admins.findViewById(R.id.deleteButton) != null);
        admins.findViewById(R.id.deleteButton).performClick();
        idle();
        clickInDialog("确定");
        waitFor(() -> serverMember(FRIEND).get("role").getAsInt() == 2);
    }

    /** G14: the owner sets the join option; a stranger's request then waits for approval. */
    @Test
    public void ownerSetsJoinOption() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        Activity manage = management(settings);
        assertTrue(shows(manage, "自动审批"));
        click(manage, R.id.typeButton);
        clickInDialog("禁止加群");
        waitFor(() -> serverGroup().get("applyjoinoption").getAsInt() == 0);
        assertTrue(shows(manage, "禁止加群"));

        Activity join = joinScreenAs(OTHER);
        clickText(join, "加入群聊");
        assertFalse(imMember(OTHER));
        assertNull(serverMember(OTHER));
    }

    /** The group's join screen as the QR code or an invitation opens it, for that person. */
    Activity joinScreenAs(String phone) {
        switchTo(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupQRCodeContentActivity.class);
        intent.putExtra("QRCodeEvent", new QRCodeEvent(2, groupId));
        Activity join = start(GroupQRCodeContentActivity.class, intent);
        waitFor(() -> shows(join, "1380001..."));
        return join;
    }

    /** G15: with "需要验证", a stranger asks to join and the owner approves; a second one is refused. */
    @Test
    public void ownerHandlesJoinRequests() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        Activity manage = management(settings);
        click(manage, R.id.typeButton);
        clickInDialog("需要验证");
        waitFor(() -> serverGroup().get("applyjoinoption").getAsInt() == 1);

        String stranger = "13800010004";
        for (String phone : new String[]{OTHER, stranger}) {
            Activity join = joinScreenAs(phone);
            clickText(join, "加入群聊");
            waitFor(() -> "申请成功，等待群管理员审核!~".equals(lastToast()));
        }

        Activity owner = settingsAs(OWNER);
        Activity manage2 = management(owner);
        click(manage2, R.id.dealWithButton);
        Activity requests = next(manage2);
        assertEquals(GroupDealWithListActivity.class, requests.getClass());
        waitFor(() -> shows(requests, OTHER) && shows(requests, stranger));
        clickInRow(requests, OTHER, R.id.commtentButton);
        waitFor(() -> serverMember(OTHER) != null);
        // the list loads again after each answer
        waitFor(() -> !shows(requests, OTHER) && shows(requests, stranger));
        clickInRow(requests, stranger, R.id.deleteButton);
        waitFor(() -> !shows(requests, stranger));
        assertTrue(imMember(OTHER));
        assertFalse(imMember(stranger));
    }

    /** G16: the owner hands the group to a member; the settings page opens again with them as owner. */
    @Test
    public void ownerTransfersOwnership() {
        Activity settings = settingsFrom(createGroup(OWNER, FRIEND));
        Activity manage = management(settings);
        click(manage, R.id.transferButton);
        Activity transfer = next(manage);
        assertEquals(GroupTransferActivity.class, transfer.getClass());
        waitFor(() -> shows(transfer, FRIEND));
        clickText(transfer, FRIEND);
        rightTitle(transfer);
        clickInDialog("确定");
        Activity again = next(transfer);
        assertEquals(GroupSetingActivity.class, again.getClass());
        waitFor(() -> shows(again, "退出群聊"));
        assertEquals(code(FRIEND), serverGroup().get("ownerAccount").getAsString());
        assertEquals(View.GONE, again.findViewById(R.id.managementButton).getVisibility());
    }
}
