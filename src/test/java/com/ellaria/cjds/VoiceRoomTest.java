package com.ellaria.cjds;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.ellaria.cjds.activitys.seting.CertificationUserActivity;
import com.ellaria.cjds.activitys.voidoroom.CertificationRoomActivity;
import com.ellaria.cjds.activitys.voidoroom.ChooseRoomTypeActivity;
import com.ellaria.cjds.activitys.voidoroom.CreateRoomActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.gift.GiftGivingActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.activitys.voidoroom.RoomSetingActivity;
import com.ellaria.cjds.activitys.voidoroom.RoomSetingInMasterActivity;
import com.ellaria.cjds.activitys.voidoroom.ViodeRoomListActivity;
import com.ellaria.cjds.activitys.voidoroom.room.GuestVideoRoomActivity;
import com.ellaria.cjds.adapters.videoroom.VideoRoomUserListAdapter;
import com.ellaria.cjds.dialogs.videoroom.VideoRoomDataDialog;
import com.ellaria.cjds.main.MainActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.InMemoryCloud;
import com.ellaria.cjds.activitys.voidoroom.room.MasterVideoRoomActivity;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


/** VOICE ROOMS (reading-C A1-A21): browse, my rooms, certification, create, host and guest sides, seats, roles. */
public class VoiceRoomTest extends AppTestBase {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    // ------------------------------------------------------------------ helpers

    /** Each test starts like a fresh phone: no room in the voice-room client, no floating window. */
    @Before
    public void freshPhone() {
        newPhone();
    }

    @After
    public void closeMine() {
        closeAll();
    }

    @Override
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        idle();
        print(c.get());
        return c.get();
    }

    private void closeAll() {
        List<ActivityController<?>> list = new ArrayList<>(screens);
        Collections.reverse(list);
        for (ActivityController<?> c : list) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        screens.clear();
        idle();
    }

    /**
     * Another person's phone: closes every screen and drops this process's voice-room client (its room state and
     * IM listener) and floating window, as a separate phone would not share them.
     */
    private void newPhone() {
        closeAll();
        try {
            Class<?> impl = Class.forName("com.ellaria.cjds.model.videoroom.TRTCVoiceRoomImpl");
            Field f = impl.getDeclaredField("instance");
            f.setAccessible(true);
            Object old = f.get(null);
            if (old != null) TIMManager.getInstance().removeMessageListener((TIMMessageListener) old);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        VideoFloatWindowUtil.remove();
        UserUtil.deleteSession(RuntimeEnvironment.getApplication());
    }

    /** Logs a person in on the server and returns the session (token, logincode). */
    static JsonObject session(String phone) {
        register(phone, "123456");
        return post("user/login", "account", phone, "password", "123456");
    }

    /** A certified person's room on the server, created as the app's form does; live when asked. Returns the room id. */
    static int serverRoom(String phone, String name, int typeId, boolean live) {
        JsonObject s = session(phone);
        String token = s.get("token").getAsString();
        String code = s.get("logincode").getAsString();
        post("user/approvals", "token", token, "card", "11010119900101123X", "name", "张三");
        server.reviewApproval(code, true);
        int roomId = (code + "_voice_room").hashCode() & 0x7FFFFFFF;
        post("voiceRoom/addRoom", "token", token, "name", name, "count", "5", "typeId", String.valueOf(typeId),
                "roomId", String.valueOf(roomId), "need", "0", "notice", "");
        if (live) post("voiceRoom/setRoomState", "token", token, "roomId", String.valueOf(roomId), "state", "1");
        return roomId;
    }

    /** Taps the view showing exactly this text (or the nearest clickable parent that handles taps). */
    static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no text " + text + " in " + texts(activity), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        return find(v, text, true);
    }


    /** Fills one field of a room form through the text input screen it opens. */
    private void input(Activity form, int fieldId, String text) {
        click(form, fieldId);
        Activity in = next(form);
        type(in, R.id.inputView, text);
        tap(in, "完成");
    }

    /** Picks a room type through the type list the form opens. */
    private void chooseType(Activity form, String name) {
        click(form, R.id.typeInput);
        Activity types = next(form);
        assertEquals(ChooseRoomTypeActivity.class, types.getClass());
        waitFor(() -> texts(types).contains(name));
        tap(types, name);
    }

    /** The latest dialog's text or button with this text, tapped. */
    static void dialogTap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in dialog", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        collectTexts(v, out);
        return out;
    }

    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        List<String> out = new ArrayList<>();
        collectTexts(d.getWindow().getDecorView(), out);
        return out;
    }

    static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** GETs from the stub server as another app would; returns the answer's "data". */
    static JsonElement get(String path, String... keyValues) {
        return ok("GET", path, keyValues).get("data");
    }

    /** The room as the server reports it to this person. */
    static JsonObject room(String phone, int roomId) {
        return get("voiceRoom/getRoomById", "token", session(phone).get("token").getAsString(), "roomId", String.valueOf(roomId))
                .getAsJsonObject();
    }

    static String logincode(String phone) {
        return session(phone).get("logincode").getAsString();
    }

    static int roomIdOf(String phone) {
        return (logincode(phone) + "_voice_room").hashCode() & 0x7FFFFFFF;
    }

    /** The host's room screen, started as the create form and the owner's settings start it. */
    private Activity hostRoom(String phone, int roomId, String name, boolean inRoom) {
        Activity main = launchAs(phone);
        UserInfo me = UserUtil.getUserUtil(main).getUserInfo();
        MasterVideoRoomActivity.createRoom(main, roomId, name, me.getLogincode(), me.getUserNickName(), me.getAvatar(), "", 3, 5,
                false, inRoom);
        Activity host = next(main);
        assertEquals(MasterVideoRoomActivity.class, host.getClass());
        return host;
    }

    /**
     * Waits until the room's own data has come from the server, as a person sees it: the notice button opens the
     * room's notice (it does nothing before); the notice is closed again. Back and settings hand on that data.
     */
    private static void waitForRoomData(Activity room) {
        FragmentManager fm = ((FragmentActivity) room).getSupportFragmentManager();
        final DialogFragment[] notice = new DialogFragment[1];
        waitFor(() -> {
            click(room, R.id.noticeButton);
            for (Fragment f : fm.getFragments()) {
                if (f instanceof VideoRoomDataDialog) {
                    notice[0] = (DialogFragment) f;
                }
            }
            return notice[0] != null;
        });
        notice[0].dismiss();
        idle();
    }

    /** The screen the app started from its application context (the floating window does so). */
    private Activity nextFromApp() {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
            return start(cls, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A live room: the host's phone creates it on the server, opens it (host on seat 0) and is put away. */
    private int liveRoom(String host, String name, boolean needRequest) {
        int roomId = serverRoom(host, name, 1, false);
        if (needRequest) {
            post("voiceRoom/modifyRoom", "token", session(host).get("token").getAsString(), "roomId", String.valueOf(roomId),
                    "name", name, "count", "5", "typeId", "1", "need", "1");
        }
        hostRoom(host, roomId, name, false);
        waitFor(() -> "房主占座成功".equals(lastToast()));
        waitFor(() -> room(host, roomId).get("state").getAsInt() == 1);
        newPhone();
        return roomId;
    }

    /** The guest opens the room list and taps the live room's card. */
    private Activity guestEnters(String guest, String name) {
        Activity list = roomList(guest);
        waitFor(() -> texts(list).contains(name));
        tap(list, name);
        Activity room = next(list);
        assertEquals(GuestVideoRoomActivity.class, room.getClass());
        waitFor(() -> ShadowToast.showedToast("进房成功"));
        return room;
    }

    /** Another member's message in the room, in the voice-room client's signal format. */
    static void signal(String sender, int roomId, String... keyValues) {
        JsonObject o = new JsonObject();
        o.addProperty("version", "1");
        o.addProperty("businessID", "VoiceRoom");
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(o.toString().getBytes(StandardCharsets.UTF_8));
        elem.setDesc("VoiceRoom");
        assertNotNull("not a member: " + sender, InMemoryCloud.sendGroupAs(sender, String.valueOf(roomId), elem));
        idle();
    }

    /** The last voice-room signal in the room as this phone's user sees it. */
    static JsonObject lastSignal(int roomId) {
        TIMMessage m = TIMManager.getInstance().getConversation(TIMConversationType.Group, String.valueOf(roomId)).getLastMsg();
        assertNotNull(m);
        TIMCustomElem e = (TIMCustomElem) m.getElement(0);
        return new JsonParser().parse(new String(e.getData(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static VideoRoomUserListAdapter members(Activity room) {
        return (VideoRoomUserListAdapter) ((RecyclerView) room.findViewById(R.id.peopleRecyclerView)).getAdapter();
    }

    /** Taps the n-th row of the room's member list. */
    static void tapRow(Activity room, int n) {
        RecyclerView list = room.findViewById(R.id.peopleRecyclerView);
        waitFor(() -> !list.isLayoutRequested() && !list.hasPendingAdapterUpdates() && list.getChildCount() > n);
        list.getChildAt(n).performClick();
        idle();
    }

    static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = d.getWindow().getDecorView().findViewById(id);
        assertNotNull("no view " + id + " in dialog", v);
        v.performClick();
        idle();
    }

    /** The host comes back to a live room a guest has entered; the guest's row is on the host's list. */
    private Activity hostWithGuest(String host, String guest, String name) {
        int roomId = liveRoom(host, name, false);
        guestEnters(guest, name);
        newPhone();
        Activity room = hostRoom(host, roomId, name, true);
        waitFor(() -> members(room).getMemberEntity(logincode(guest)) != null);
        return room;
    }

    static int role(String phone, int roomId, String of) {
        return get("voiceRoom/getRoomUserRole", "token", session(phone).get("token").getAsString(),
                "roomId", String.valueOf(roomId), "logincode", logincode(of)).getAsJsonObject().get("role").getAsInt();
    }

    /** Sends a text through the room's input dialog. */
    static void say(Activity room, String text) {
        click(room, R.id.inputButton);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.getWindow().getDecorView().findViewById(R.id.commenInput)).setText(text);
        dialogClick(R.id.sendButton);
    }

    /** Test-only set-up: a person's coins in the stub server's store, as the operator's database would hold them. */
    static void fund(String phone, int money) {
        register(phone, "123456");
        try {
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            Method byMobile = store.getClass().getDeclaredMethod("byMobile", String.class);
            byMobile.setAccessible(true);
            Object user = byMobile.invoke(store, phone);
            Field m = user.getClass().getDeclaredField("money");
            m.setAccessible(true);
            m.setInt(user, money);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The gift tab shown in the giving screen (its list, not a hidden one). */
    static RecyclerView shownGiftList(Activity giving) {
        for (Fragment f : ((FragmentActivity) giving).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().findViewById(R.id.recyclerView) != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no gift tab shown");
    }

    private Activity roomList(String phone) {
        Activity main = launchAs(phone);
        click(main, R.id.voiceRoomButton);
        Activity list = next(main);
        assertEquals(ViodeRoomListActivity.class, list.getClass());
        return list;
    }

    // ------------------------------------------------------------------ jobs

    /** A3: an uncertified person is sent to the checks; once certified, "create" opens the form. */
    @Test
    public void eligibilityCheckLeadsToCertificationThenCreate() {
        String phone = "13800013011";
        Activity list = roomList(phone);
        tap(list, "创建房间");
        Activity checks = next(list);
        assertEquals(CertificationRoomActivity.class, checks.getClass());
        waitFor(() -> texts(checks).contains("去认证"));
        assertTrue(texts(checks).contains("实名认证"));
        tap(checks, "去认证");
        Activity cert = next(checks);
        assertEquals(CertificationUserActivity.class, cert.getClass());
        // the certification is sent and passed on the server; back on the checks they reload
        post("user/approvals", "token", session(phone).get("token").getAsString(), "card", "11010119900101123X", "name", "张三");
        server.reviewApproval(logincode(phone), true);
        for (ActivityController<?> c : screens) if (c.get() == checks) c.pause().stop().restart().resume();
        waitFor(() -> texts(checks).contains("已认证"));
        // the certified row no longer leads to the certification screen
        checks.findViewById(R.id.valueButton).performClick();
        assertNull(shadowOf(checks).getNextStartedActivity());
        tap(list, "创建房间");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null
                && shadowOf(list).peekNextStartedActivity().getComponent().getClassName().equals(CreateRoomActivity.class.getName()));
    }

    /** A4: the form sends name, seats, type and notice; the host's room opens. */
    @Test
    public void createRoomOpensHostRoom() {
        String phone = "13800013021";
        JsonObject s = session(phone);
        post("user/approvals", "token", s.get("token").getAsString(), "card", "11010119900101123X", "name", "张三");
        server.reviewApproval(logincode(phone), true);
        Activity list = roomList(phone);
        tap(list, "创建房间");
        Activity form = next(list);
        assertEquals(CreateRoomActivity.class, form.getClass());
        input(form, R.id.nameInput, "夜聊");
        input(form, R.id.countInput, "4");
        chooseType(form, "交友");
        click(form, R.id.noticeButton);
        Activity notice = next(form);
        type(notice, R.id.inputView, "欢迎来聊天");
        tap(notice, "完成");
        click(form, R.id.commtentButton);
        Activity host = next(form);
        assertEquals(MasterVideoRoomActivity.class, host.getClass());
        assertTrue(ShadowToast.showedToast("创建房间成功"));
        assertTrue(form.isFinishing());
        JsonObject room = room(phone, roomIdOf(phone));
        assertEquals("夜聊", room.get("roomName").getAsString());
        assertEquals(4, room.get("seatCount").getAsInt());
        assertEquals("交友", room.get("roomType").getAsString());
        assertEquals("欢迎来聊天", room.get("notice").getAsString());
    }

    /** A5: the host's room goes live with the host on seat 0. */
    @Test
    public void hostGoesLiveOnMainSeat() {
        String phone = "13800013031";
        int roomId = serverRoom(phone, "主播间", 1, false);
        Activity host = hostRoom(phone, roomId, "主播间", false);
        waitFor(() -> "房主占座成功".equals(lastToast()));
        waitFor(() -> room(phone, roomId).get("state").getAsInt() == 1);
        waitFor(() -> texts(host).contains("房\n主"));
        assertTrue(texts(host).toString(), texts(host).contains("主播间"));
        assertEquals(View.GONE, host.findViewById(R.id.takeSeatButton).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.followButton).getVisibility());
    }

    /** A6: the owner edits an offline room from its card and goes live with the new name. */
    @Test
    public void ownerEditsAndRelaunchesOfflineRoom() {
        String phone = "13800013041";
        int roomId = serverRoom(phone, "旧房名", 1, false);
        Activity list = roomList(phone);
        click(list, R.id.myButton);
        waitFor(() -> texts(list).contains("旧房名"));
        tap(list, "旧房名");
        Activity settings = next(list);
        assertEquals(RoomSetingInMasterActivity.class, settings.getClass());
        // A cleared seat count is refused on the phone, a cleared name by the server: neither goes live.
        input(settings, R.id.countInput, "");
        click(settings, R.id.onLineButton);
        assertEquals("房间座位数无效", lastToast());
        input(settings, R.id.countInput, "5");
        input(settings, R.id.nameInput, "");
        click(settings, R.id.onLineButton);
        waitFor(() -> lastToast().contains("缺少参数"));
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
        assertEquals(0, room(phone, roomId).get("state").getAsInt());
        input(settings, R.id.nameInput, "新房名");
        click(settings, R.id.onLineButton);
        Activity host = next(settings);
        assertEquals(MasterVideoRoomActivity.class, host.getClass());
        assertTrue(ShadowToast.showedToast("上播成功"));
        assertTrue(settings.isFinishing());
        waitFor(() -> "房主占座成功".equals(lastToast()));
        waitFor(() -> room(phone, roomId).get("state").getAsInt() == 1);
        assertEquals("新房名", room(phone, roomId).get("roomName").getAsString());
    }

    /** A6: the owner dissolves an offline room after confirming; it is gone, and "my" tab offers to create again. */
    @Test
    public void ownerDissolvesOfflineRoom() {
        String phone = "13800013042";
        int roomId = serverRoom(phone, "要解散的房", 1, false);
        Activity list = roomList(phone);
        click(list, R.id.myButton);
        waitFor(() -> texts(list).contains("要解散的房"));
        tap(list, "要解散的房");
        Activity settings = next(list);
        click(settings, R.id.dissolutionButton);
        assertTrue(dialogTexts().contains("是否解散房间"));
        dialogTap("确定");
        waitFor(settings::isFinishing);
        assertFalse(get("voiceRoom/getMyRoom", "token", session(phone).get("token").getAsString()).getAsJsonObject().has("roomId"));
        // back on the "my" tab: the room is gone and the create entry is offered again
        waitFor(() -> list.findViewById(R.id.createRoomLayout).getVisibility() == View.VISIBLE);
        assertFalse(textsIn(list.findViewById(R.id.myRoomLayout)).contains("要解散的房"));
    }

    /** A7: the host leaves through the exit button: the room goes off air and its IM group is gone. */
    @Test
    public void hostEndsLiveRoom() {
        String phone = "13800013051";
        int roomId = serverRoom(phone, "要下播的房", 1, false);
        Activity host = hostRoom(phone, roomId, "要下播的房", false);
        waitFor(() -> "房主占座成功".equals(lastToast()));
        waitFor(() -> room(phone, roomId).get("state").getAsInt() == 1);
        click(host, R.id.exteButton);
        assertTrue(dialogTexts().contains("当前正在直播，是否退出直播？"));
        dialogTap("退出");
        assertTrue(host.isFinishing());
        waitFor(() -> room(phone, roomId).get("state").getAsInt() == 0);
        waitFor(() -> InMemoryCloud.groupNameOf(String.valueOf(roomId)).isEmpty());
    }

    /** A7: the host can also end the live from the room's settings; the room screen closes with it. */
    @Test
    public void hostEndsLiveFromSettings() {
        String phone = "13800013052";
        int roomId = serverRoom(phone, "设置里下播", 1, false);
        Activity host = hostRoom(phone, roomId, "设置里下播", false);
        waitFor(() -> "房主占座成功".equals(lastToast()));
        waitFor(() -> room(phone, roomId).get("state").getAsInt() == 1);
        waitForRoomData(host);
        click(host, R.id.setingButton);
        Activity settings = next(host);
        assertEquals(RoomSetingInMasterActivity.class, settings.getClass());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.offLineButton).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.dissolutionButton).getVisibility());
        click(settings, R.id.offLineButton);
        dialogTap("退出");
        assertTrue(settings.isFinishing());
        assertTrue(host.isFinishing());
        waitFor(() -> room(phone, roomId).get("state").getAsInt() == 0);
    }

    /** A8: back floats the live room; other features refuse while it floats; its card brings the host back in. */
    @Test
    public void floatWindowAndBack() {
        String phone = "13800013061";
        int roomId = serverRoom(phone, "悬浮的房", 1, false);
        Activity host = hostRoom(phone, roomId, "悬浮的房", false);
        waitFor(() -> "房主占座成功".equals(lastToast()));
        waitFor(() -> texts(host).contains("悬浮的房"));
        waitForRoomData(host);
        click(host, R.id.backButton);
        assertTrue(host.isFinishing());
        assertTrue(VideoFloatWindowUtil.isShow());
        Activity main = screens.get(1).get();
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.randomButton);
        assertEquals("正在一起群聊中，无法使用该功能哦~", lastToast());
        click(main, R.id.voiceRoomButton);
        Activity list = next(main);
        waitFor(() -> texts(list).contains("悬浮的房"));
        tap(list, "悬浮的房");
        assertFalse(VideoFloatWindowUtil.isShow());
        Activity back = nextFromApp();
        assertEquals(MasterVideoRoomActivity.class, back.getClass());
        waitFor(() -> texts(back).contains("房\n主"));
        assertEquals(1, room(phone, roomId).get("state").getAsInt());
    }

    /** A8 (guest): back floats the room without leaving it; the card brings the guest back still in the room. */
    @Test
    public void guestFloatsAndComesBack() {
        String guest = "13800013282";
        int roomId = liveRoom("13800013281", "悬浮观众", false);
        Activity room = guestEnters(guest, "悬浮观众");
        waitFor(() -> texts(room).contains("悬浮观众"));
        waitFor(() -> room(guest, roomId).get("onlineQty").getAsInt() == 1);
        click(room, R.id.backButton);
        assertTrue(room.isFinishing());
        assertTrue(VideoFloatWindowUtil.isShow());
        assertEquals(1, room(guest, roomId).get("onlineQty").getAsInt());
        Activity list = screens.get(2).get();
        tap(list, "悬浮观众");
        Activity back = nextFromApp();
        assertEquals(GuestVideoRoomActivity.class, back.getClass());
        waitFor(() -> ShadowToast.showedToast("进房成功") && members(back).getMemberEntity(logincode("13800013281")) != null);
        assertFalse(VideoFloatWindowUtil.isShow());
        assertNotNull(InMemoryCloud.sendGroupAs(logincode(guest), String.valueOf(roomId), new TIMTextElem()));
    }

    /** A9: a guest taps a live room's card and enters: the host row, and the server counts the guest in. */
    @Test
    public void guestJoinsLiveRoom() {
        int roomId = liveRoom("13800013071", "一起聊", false);
        Activity room = guestEnters("13800013072", "一起聊");
        waitFor(() -> texts(room).contains("房\n主"));
        waitFor(() -> room("13800013072", roomId).get("onlineQty").getAsInt() == 1);
        assertEquals(View.GONE, room.findViewById(R.id.exteButton).getVisibility());
        assertEquals(1, members(room).getMemberEntity(logincode("13800013071")).type);
        assertEquals(0, members(room).getMemberEntity(logincode("13800013072")).type);
    }

    /** A10: back leaves the room: the server and the room's group no longer hold the guest. */
    @Test
    public void guestLeavesRoom() {
        String guest = "13800013082";
        int roomId = liveRoom("13800013081", "坐一会", false);
        Activity room = guestEnters(guest, "坐一会");
        waitFor(() -> room(guest, roomId).get("onlineQty").getAsInt() == 1);
        room.onBackPressed();
        idle();
        assertTrue(room.isFinishing());
        waitFor(() -> "退房成功".equals(lastToast()));
        waitFor(() -> room(guest, roomId).get("onlineQty").getAsInt() == 0);
        assertNull(InMemoryCloud.sendGroupAs(logincode(guest), String.valueOf(roomId), new TIMTextElem()));
    }

    /** A11: in a free room the guest takes the lowest free seat at once; everyone is told. */
    @Test
    public void guestTakesSeatDirectly() {
        String guest = "13800013092";
        int roomId = liveRoom("13800013091", "自由麦", false);
        Activity room = guestEnters(guest, "自由麦");
        click(room, R.id.takeSeatButton);
        waitFor(() -> "上麦成功".equals(lastToast()));
        assertTrue(room.findViewById(R.id.takeSeatButton).isSelected());
        JsonObject s = lastSignal(roomId);
        assertEquals("enterSeat", s.get("action").getAsString());
        assertEquals(1, s.get("index").getAsInt());
        assertEquals(1, members(room).getMemberEntity(logincode(guest)).type);
        assertTrue(texts(room).contains("上麦"));
    }

    /** A11: in a room that needs a request the guest asks; the host's acceptance seats the guest. */
    @Test
    public void guestTakesSeatByRequest() {
        String host = "13800013101", guest = "13800013102";
        int roomId = liveRoom(host, "申请麦", true);
        Activity room = guestEnters(guest, "申请麦");
        click(room, R.id.takeSeatButton);
        waitFor(() -> "申请已发出，请等待主播处理".equals(lastToast()));
        assertFalse(room.findViewById(R.id.takeSeatButton).isSelected());
        JsonObject ask = lastSignal(roomId);
        assertEquals("invitation", ask.get("action").getAsString());
        assertEquals("1", ask.get("cmd").getAsString());
        assertEquals(logincode(host), ask.get("invitee").getAsString());
        signal(logincode(host), roomId, "action", "acceptInvitation", "inviteID", ask.get("inviteID").getAsString(),
                "userId", logincode(guest));
        waitFor(() -> "上麦成功".equals(lastToast()));
        assertTrue(room.findViewById(R.id.takeSeatButton).isSelected());
    }

    /** A11 (host side): a guest's request shows to the host, who agrees; the acceptance goes to the room. */
    @Test
    public void hostAcceptsSeatRequest() {
        String host = "13800013111", guest = "13800013112";
        int roomId = liveRoom(host, "审核麦", true);
        guestEnters(guest, "审核麦");
        newPhone();
        Activity room = hostRoom(host, roomId, "审核麦", true);
        waitFor(() -> members(room).getMemberEntity(logincode(guest)) != null);
        signal(logincode(guest), roomId, "action", "invitation", "inviteID", "ask-1", "cmd", "1", "invitee", logincode(host),
                "content", "");
        waitFor(() -> dialogTexts().contains("用户" + "13800013112" + "申请上麦!"));
        dialogTap("同意");
        waitFor(() -> "acceptInvitation".equals(lastSignal(roomId).get("action").getAsString()));
        assertEquals("ask-1", lastSignal(roomId).get("inviteID").getAsString());
    }

    /** A12: a seated guest confirms leaving the seat; the server frees it. */
    @Test
    public void guestLeavesSeat() {
        String guest = "13800013122";
        int roomId = liveRoom("13800013121", "下麦房", false);
        Activity room = guestEnters(guest, "下麦房");
        click(room, R.id.takeSeatButton);
        waitFor(() -> "上麦成功".equals(lastToast()));
        click(room, R.id.takeSeatButton);
        assertTrue(dialogTexts().contains("是否下麦？"));
        dialogTap("确认");
        waitFor(() -> "下麦成功".equals(lastToast()));
        assertFalse(room.findViewById(R.id.takeSeatButton).isSelected());
        waitFor(() -> get("voiceRoom/getRoomUserRole", "token", session(guest).get("token").getAsString(),
                "roomId", String.valueOf(roomId), "logincode", logincode(guest)).getAsJsonObject().get("anchor").getAsInt() == 0);
        assertEquals(0, members(room).getMemberEntity(logincode(guest)).type);
    }

    /** A2: the "my" tab shows my room (no create entry), the rooms I follow and the rooms I visited. */
    @Test
    public void myFollowedAndVisitedRooms() {
        String me = "13800013131";
        serverRoom(me, "我的小屋", 1, false);
        int followed = serverRoom("13800013132", "关注的屋", 1, false);
        int visited = serverRoom("13800013133", "去过的屋", 1, true);
        String token = session(me).get("token").getAsString();
        post("voiceRoom/setRoomFollow", "token", token, "roomId", String.valueOf(followed), "follow", "1");
        post("voiceRoom/setUserOnlineState", "token", token, "roomId", String.valueOf(visited), "state", "1");
        post("voiceRoom/setUserOnlineState", "token", token, "roomId", String.valueOf(visited), "state", "2");
        Activity list = roomList(me);
        click(list, R.id.myButton);
        View mine = list.findViewById(R.id.myRoomLayout);
        View follows = list.findViewById(R.id.followRoomLayout);
        View history = list.findViewById(R.id.historyRoomLayout);
        waitFor(() -> textsIn(mine).contains("我的小屋") && textsIn(follows).contains("关注的屋")
                && textsIn(history).contains("去过的屋"));
        assertEquals(View.GONE, list.findViewById(R.id.createRoomLayout).getVisibility());
        assertFalse(textsIn(follows).contains("去过的屋"));
    }

    /** A13: the host taps an audience member and invites them; the guest agrees and is seated. */
    @Test
    public void hostInvitesGuestToSeat() {
        String host = "13800013141", guest = "13800013142";
        Activity room = hostWithGuest(host, guest, "邀请房");
        int roomId = roomIdOf(host);
        tapRow(room, 1);
        assertTrue(dialogTexts().contains("上麦"));
        dialogClick(R.id.maiButton);
        waitFor(() -> "发送邀请成功！".equals(lastToast()));
        JsonObject invite = lastSignal(roomId);
        assertEquals("2", invite.get("cmd").getAsString());
        assertEquals(logincode(guest), invite.get("invitee").getAsString());
        // the guest's side of the same invitation
        newPhone();
        Activity guestRoom = guestEnters(guest, "邀请房");
        signal(logincode(host), roomId, "action", "invitation", "inviteID", "inv-1", "cmd", "2", "invitee", logincode(guest),
                "content", "");
        waitFor(() -> dialogTexts().contains("群主邀请你上麦!"));
        dialogTap("同意");
        waitFor(() -> "上麦成功".equals(lastToast()));
        assertTrue(guestRoom.findViewById(R.id.takeSeatButton).isSelected());
    }

    /** A14: the host mutes a seated guest's seat (server role 2) and lifts it again (role 1). */
    @Test
    public void hostMutesAndUnmutesSeat() {
        String host = "13800013151", guest = "13800013152";
        Activity room = hostWithGuest(host, guest, "禁麦房");
        int roomId = roomIdOf(host);
        signal(logincode(guest), roomId, "action", "enterSeat", "index", "1");
        waitFor(() -> members(room).getMemberEntity(logincode(guest)).type == 1);
        tapRow(room, 1);
        assertTrue(dialogTexts().contains("禁麦"));
        dialogClick(R.id.maiButton);
        waitFor(() -> "禁言成功！".equals(lastToast()));
        waitFor(() -> role(host, roomId, guest) == 2);
        assertEquals(3, members(room).getMemberEntity(logincode(guest)).type);
        assertTrue(texts(room).contains("被主播禁麦"));
        tapRow(room, 1);
        assertTrue(dialogTexts().contains("解禁"));
        dialogClick(R.id.maiButton);
        waitFor(() -> "解禁成功！".equals(lastToast()));
        waitFor(() -> role(host, roomId, guest) == 1);
        waitFor(() -> texts(room).contains("禁麦解除"));
    }

    /** A15: the host bans a guest (server role 3, the room is told) and lifts the ban (role 1). */
    @Test
    public void hostBansAndUnbansMember() {
        String host = "13800013161", guest = "13800013162";
        Activity room = hostWithGuest(host, guest, "禁言房");
        int roomId = roomIdOf(host);
        tapRow(room, 1);
        dialogClick(R.id.bannedAllButton);
        waitFor(() -> "发送成功".equals(lastToast()));
        waitFor(() -> role(host, roomId, guest) == 3);
        assertEquals(4, members(room).getMemberEntity(logincode(guest)).type);
        JsonObject told = lastSignal(roomId);
        assertEquals("System", told.get("cmd").getAsString());
        assertTrue(told.get("message").getAsString().contains("\"status\":5"));
        tapRow(room, 1);
        assertTrue(dialogTexts().contains("解禁"));
        dialogClick(R.id.bannedAllButton);
        waitFor(() -> role(host, roomId, guest) == 1);
        waitFor(() -> members(room).getMemberEntity(logincode(guest)).type == 0);
    }

    /** A16: a guest opens the host's card (no host controls) and goes to the host's page from it. */
    @Test
    public void memberCardActions() {
        String host = "13800013171", guest = "13800013172";
        liveRoom(host, "名片房", false);
        Activity room = guestEnters(guest, "名片房");
        waitFor(() -> members(room).getMemberEntity(logincode(host)) != null);
        tapRow(room, 0);
        waitFor(() -> dialogTexts().contains(host));
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, card.getWindow().getDecorView().findViewById(R.id.maiButton).getVisibility());
        assertEquals(View.GONE, card.getWindow().getDecorView().findViewById(R.id.bannedAllButton).getVisibility());
        dialogClick(R.id.indexButton);
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(UserShareInCodeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(logincode(host), page.getExtras().getSerializable("login_code"));
    }

    /** A18: a text goes to the room and shows; an empty one is refused; others' texts show too. */
    @Test
    public void textMessagesInRoom() {
        String host = "13800013181", guest = "13800013182";
        int roomId = liveRoom(host, "聊天房", false);
        Activity room = guestEnters(guest, "聊天房");
        say(room, "");
        assertEquals("内容不能为空", lastToast());
        say(room, "大家好");
        waitFor(() -> "发送成功".equals(lastToast()));
        waitFor(() -> texts(room).contains("大家好"));
        TIMTextElem text = new TIMTextElem();
        text.setText("欢迎欢迎");
        InMemoryCloud.sendGroupAs(logincode(host), String.valueOf(roomId), text);
        waitFor(() -> texts(room).contains("欢迎欢迎"));
    }

    /** A19: the notice opens from the room; the read-only settings show the room and lead to a report. */
    @Test
    public void noticeSettingsAndReport() {
        String host = "13800013191", guest = "13800013192";
        int roomId = liveRoom(host, "公告房", false);
        post("voiceRoom/modifyRoom", "token", session(host).get("token").getAsString(), "roomId", String.valueOf(roomId),
                "name", "公告房", "count", "5", "typeId", "1", "notice", "今晚八点开唱");
        Activity room = guestEnters(guest, "公告房");
        waitFor(() -> texts(room).contains("公告房"));
        click(room, R.id.noticeButton);
        waitFor(() -> dialogTexts().contains("今晚八点开唱"));
        click(room, R.id.setingButton);
        Activity settings = next(room);
        assertEquals(RoomSetingActivity.class, settings.getClass());
        assertTrue(texts(settings).contains("公告房"));
        assertTrue(texts(settings).contains("今晚八点开唱"));
        click(settings, R.id.complaintsInput);
        Activity report = next(settings);
        assertEquals(UserReportActivity.class, report.getClass());
    }

    /** A20: the guest follows the room and unfollows it again. */
    @Test
    public void followRoom() {
        String guest = "13800013202";
        int roomId = liveRoom("13800013201", "关注房", false);
        Activity room = guestEnters(guest, "关注房");
        waitFor(() -> texts(room).contains("关注房"));
        click(room, R.id.followButton);
        waitFor(() -> room.findViewById(R.id.followButton).isSelected());
        assertEquals(1, room(guest, roomId).get("follow").getAsInt());
        click(room, R.id.followButton);
        waitFor(() -> !room.findViewById(R.id.followButton).isSelected());
        assertEquals(2, room(guest, roomId).get("follow").getAsInt());
    }

    /** A21: the host's feed tells who enters and leaves; the list follows. */
    @Test
    public void enterAndLeaveFeed() {
        String host = "13800013211", guest = "13800013212";
        Activity room = hostWithGuest(host, guest, "进出房");
        int roomId = roomIdOf(host);
        signal(logincode(guest), roomId, "action", "exitRoom");
        waitFor(() -> texts(room).contains("离开房间"));
        assertNull(members(room).getMemberEntity(logincode(guest)));
        signal(logincode(guest), roomId, "action", "enterRoom", "userId", logincode(guest), "userName", guest);
        waitFor(() -> texts(room).contains("进入房间"));
        waitFor(() -> members(room).getMemberEntity(logincode(guest)) != null);
    }

    /** A17: from the host's card the guest gives a gift; the room is told and the host has it. */
    @Test
    public void giftInRoom() {
        String host = "13800013221", guest = "13800013222";
        fund(guest, 50);
        post("gift/buy", "id", "3", "qty", "1", "token", session(guest).get("token").getAsString());
        int roomId = liveRoom(host, "礼物房", false);
        Activity room = guestEnters(guest, "礼物房");
        waitFor(() -> members(room).getMemberEntity(logincode(host)) != null);
        tapRow(room, 0);
        waitFor(() -> dialogTexts().contains(host));
        dialogClick(R.id.giftButton);
        Activity giving = next(room);
        assertEquals(GiftGivingActivity.class, giving.getClass());
        RecyclerView gifts = shownGiftList(giving);
        waitFor(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() > 0 && gifts.getChildCount() > 0);
        gifts.getChildAt(0).performClick();
        idle();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.confirmButton) != null);
        dialogClick(R.id.confirmButton);
        waitFor(giving::isFinishing);
        waitFor(() -> "发送成功".equals(lastToast()));
        JsonObject told = lastSignal(roomId);
        assertEquals("Gift", told.get("cmd").getAsString());
        assertTrue(told.get("message").getAsString(), told.get("message").getAsString().contains(host));
        JsonArray hostGifts = get("gift/getGiftByUser", "token", session(host).get("token").getAsString()).getAsJsonArray();
        assertEquals(1, hostGifts.size());
    }

    /** A4 rules: an incomplete form is not sent; a second room of the same owner is refused and nothing opens. */
    @Test
    public void createFormRules() {
        String phone = "13800013231";
        serverRoom(phone, "已有的房", 1, false);
        Activity list = roomList(phone);
        tap(list, "创建房间");
        Activity form = next(list);
        assertEquals(CreateRoomActivity.class, form.getClass());
        click(form, R.id.commtentButton);
        input(form, R.id.nameInput, "第二间");
        input(form, R.id.countInput, "3");
        click(form, R.id.commtentButton);
        assertNull(shadowOf(form).peekNextStartedActivity());
        chooseType(form, "聊天");
        click(form, R.id.commtentButton);
        waitFor(() -> "错误信息:你已经创建过房间了".equals(lastToast()));
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    /** A11/A14/A15 rules, guest side: a muted seat refuses; a ban forces the guest off and blocks seat and text; unban frees. */
    @Test
    public void mutedAndBannedGuestRules() {
        String host = "13800013241", guest = "13800013242";
        int roomId = liveRoom(host, "规矩房", false);
        Activity room = guestEnters(guest, "规矩房");
        click(room, R.id.takeSeatButton);
        waitFor(() -> "上麦成功".equals(lastToast()));
        signal(logincode(host), roomId, "action", "muteSeat", "index", "1", "mute", "true");
        waitFor(() -> texts(room).contains("被主播禁麦"));
        click(room, R.id.takeSeatButton);
        assertEquals("你已经被主播禁麦", lastToast());
        signal(logincode(host), roomId, "action", "customMsg", "cmd", "System",
                "message", "{\"userId\":\"" + logincode(guest) + "\",\"userName\":\"" + guest + "\",\"status\":5}");
        waitFor(() -> "下麦成功".equals(lastToast()));
        assertFalse(room.findViewById(R.id.takeSeatButton).isSelected());
        click(room, R.id.takeSeatButton);
        assertEquals("你已经被主播禁言", lastToast());
        click(room, R.id.inputButton);
        assertEquals("你已经被主播禁言", lastToast());
        signal(logincode(host), roomId, "action", "customMsg", "cmd", "System",
                "message", "{\"userId\":\"" + logincode(guest) + "\",\"userName\":\"" + guest + "\",\"status\":6}");
        idle();
        click(room, R.id.takeSeatButton);
        waitFor(() -> "上麦成功".equals(lastToast()));
    }

    /** A11 rules: when every seat is taken the server refuses the seat and the guest stays off it. */
    @Test
    public void noSeatWhenSeatsAreFull() {
        String host = "13800013251", guest = "13800013252", other = "13800013253";
        int roomId = liveRoom(host, "满座房", false);
        post("voiceRoom/modifyRoom", "token", session(host).get("token").getAsString(), "roomId", String.valueOf(roomId),
                "name", "满座房", "count", "1", "typeId", "1");
        post("voiceRoom/setUserAnchorState", "token", session(other).get("token").getAsString(), "roomId", String.valueOf(roomId),
                "state", "1");
        Activity room = guestEnters(guest, "满座房");
        click(room, R.id.takeSeatButton);
        waitFor(() -> "错误信息:麦位已满".equals(lastToast()));
        assertFalse(room.findViewById(R.id.takeSeatButton).isSelected());
    }

    /** A9/A7 rules: an off-air room cannot be entered; a guest inside is sent out when the host ends the live. */
    @Test
    public void offAirRoomsAndHostEndingLive() {
        String host = "13800013261", guest = "13800013262";
        serverRoom("13800013263", "没开播", 3, false);
        int roomId = liveRoom(host, "将结束", false);
        Activity list = roomList(guest);
        RecyclerView rooms = list.findViewById(R.id.roomRecyclerView);
        waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        tap(list, "交友");
        waitFor(() -> texts(list).contains("没开播"));
        tap(list, "没开播");
        assertEquals("主播未上播", lastToast());
        assertNull(shadowOf(list).peekNextStartedActivity());
        tap(list, "全部房间");
        waitFor(() -> texts(list).contains("将结束"));
        tap(list, "将结束");
        Activity room = next(list);
        waitFor(() -> ShadowToast.showedToast("进房成功"));
        waitFor(() -> room(guest, roomId).get("onlineQty").getAsInt() == 1);
        signal(logincode(host), roomId, "action", "destroyRoom");
        waitFor(() -> ShadowToast.showedToast("主播已下线~"));
        assertTrue(room.isFinishing());
        waitFor(() -> room(guest, roomId).get("onlineQty").getAsInt() == 0);
    }

    /** A15/A21 rules: a member the host banned earlier comes back marked as banned. */
    @Test
    public void bannedMemberComesBackBanned() {
        String host = "13800013271", guest = "13800013272";
        Activity room = hostWithGuest(host, guest, "回来房");
        int roomId = roomIdOf(host);
        post("voiceRoom/setRoomUserRole", "token", session(host).get("token").getAsString(), "roomId", String.valueOf(roomId),
                "logincode", logincode(guest), "role", "3");
        signal(logincode(guest), roomId, "action", "exitRoom");
        waitFor(() -> members(room).getMemberEntity(logincode(guest)) == null);
        signal(logincode(guest), roomId, "action", "enterRoom", "userId", logincode(guest), "userName", guest);
        waitFor(() -> members(room).getMemberEntity(logincode(guest)) != null);
        assertEquals(4, members(room).getMemberEntity(logincode(guest)).type);
        tapRow(room, 1);
        assertTrue(dialogTexts().contains("解禁"));
    }

    /** A1: the room list starts on all types; a type chip narrows it to that type's rooms. */
    @Test
    public void browseRoomsByType() {
        serverRoom("13800013001", "游戏房甲", 4, true);
        serverRoom("13800013002", "唱歌房乙", 2, false);
        Activity list = roomList("13800013003");
        RecyclerView rooms = list.findViewById(R.id.roomRecyclerView);
        waitFor(() -> rooms.getAdapter().getItemCount() >= 2);
        tap(list, "唱歌");
        waitFor(() -> texts(list).contains("唱歌房乙"));
        assertEquals(1, rooms.getAdapter().getItemCount());
        tap(list, "游戏");
        waitFor(() -> texts(list).contains("游戏房甲"));
        assertFalse(texts(list).contains("唱歌房乙"));
        assertTrue(texts(list).contains("0人在线"));
    }
}
