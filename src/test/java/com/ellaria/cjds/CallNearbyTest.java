/*
 * Drives the group video call, the one-to-one call overlay, random voice match, people nearby and
 * the place pickers from a signed-in launch, while the test plays the other people. Peers are
 * registered and logged in on the stub server but never stored locally. Their groups are created
 * through the in-process IM SDK and mirrored on the server, and their call signals arrive as
 * custom IM elements built by signal. A peer's phone in a call room is a separate TRTCCloud whose
 * listener events become strings in a list the test polls. Because the call model and location
 * helpers are process-wide, the @Before methods reset them for each test, and the assertions read
 * the app's outgoing signals back from local conversation history.
 */
package com.ellaria.cjds;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.activitys.NearPeopleActivity;
import com.ellaria.cjds.dialogs.TopUpDialog;
import com.ellaria.cjds.request.model.response.NearByRegions;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.group.video.ChooseMembersActivity;
import com.ellaria.cjds.activitys.group.video.GroupVideoActivity;
import com.ellaria.cjds.activitys.map.ChooseAddressMapActivity;
import com.ellaria.cjds.activitys.random.GetRandomUserActivity;
import com.ellaria.cjds.activitys.share.AddShareActivity;
import com.ellaria.cjds.activitys.ChooseAddressActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.model.videocall.TRTCVideoCallImpl;
import com.ellaria.cjds.model.videocall.TRTCVideoCallListener;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.MapLocationUtil;
import com.ellaria.cjds.utils.PositionUtil;
import com.ellaria.cjds.views.TitleLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group video calls (start, ring, controls), the one-to-one call overlay, random voice match, people nearby and
 * the place pickers, each reached from the app's start.
 */
public class CallNearbyTest extends AppTestBase {
    /**
     * Phone numbers serve as username and nickname at registration, so screens showing a nickname
     * show these strings, which is what checks like texts(call).contains(A) rely on.
     */
    private static final String A = "13800140001";
    private static final String B = "13800140002";
    private static final String C = "13800140003";

    /**
     * TRTCCloud instances made by remote for simulated peers; endCalls makes each leave its room
     * and empties the list, so no peer stays in a room into the next test.
     */
    private final List<TRTCCloud> remotes = new ArrayList<>();

    /** Location helpers are process-wide singletons: make them use this test's application. */
    @Before
    public void freshLocationHelpers() throws Exception {
        // Each helper keeps its singleton in a static field named instance; writing null there
        // lets it be built again for this test's application, and setAccessible allows the write
        // whatever the field's access.
        for (Class<?> cls : new Class<?>[]{MapLocationUtil.class, PositionUtil.class}) {
            Field f = cls.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * The call model is one object for the whole process: drop a call an earlier test left and the listeners of
     * earlier tests' applications, keeping this application's own.
     */
    @Before
    public void freshCallModel() throws Exception {
        // The same cleanup as after a test, run first too, because a call left open by an earlier
        // test still lives in the shared model.
        endCalls();
        Object call = TRTCVideoCallImpl.sharedInstance(app());
        Field listeners = TRTCVideoCallImpl.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        // The listener the current StartApplication holds, read so it can be put back once the
        // shared list is emptied.
        Field own = StartApplication.class.getDeclaredField("mTRTCVideoCallListener");
        own.setAccessible(true);
        ((List<?>) listeners.get(call)).clear();
        // Re-adding only this application's listener means call events reach this test's app and
        // none built for earlier tests.
        TRTCVideoCallImpl.sharedInstance(app()).addListener((TRTCVideoCallListener) own.get(app()));
    }

    @After
    public void endCalls() throws Exception {
        // Peers leave their rooms before the model is reset, so the app's side does not see them
        // again in the next test.
        for (TRTCCloud r : remotes) r.exitRoom();
        remotes.clear();
        // resetCall is invoked by reflection on the shared instance to drop any call state still
        // held.
        Method reset = TRTCVideoCallImpl.class.getDeclaredMethod("resetCall");
        reset.setAccessible(true);
        reset.invoke(TRTCVideoCallImpl.sharedInstance(app()));
    }

    // ------------------------------------------------------------------ group video call

    @Test
    public void startsGroupVideoCallFromGroupChat() {
        // B must exist on the server before the group is made, so it is registered first; A is
        // then the signed-in user.
        UserInfo b = other(B);
        Activity main = launchAs(A);
        UserInfo a = me();
        // The group holds A as owner and B as its one member, so the chooser later lists only B.
        String groupId = makeGroup(a, "周末群", b);

        click(main, R.id.messageTab);
        waitFor(() -> texts(main).contains("周末群"));
        clickText(main, "周末群");
        // The chat screen is started from the application context, so it is picked up there rather
        // than from main.
        Activity chat = nextFromApp();
        assertTrue(chat instanceof ChatActivity);
        clickText(chat, "视频");
        Activity choose = next(chat);
        assertTrue(choose instanceof ChooseMembersActivity);
        waitFor(() -> texts(choose).contains(B));
        // Tapping B selects that member, and the title bar's right icon confirms the choice and
        // starts the call.
        clickText(choose, B);
        ((TitleLayout) choose.findViewById(R.id.titleLayout)).getRightIcon().performClick();
        Activity call = next(choose);
        assertTrue(call instanceof GroupVideoActivity);
        // The chooser finishes itself once the call screen starts.
        assertTrue(choose.isFinishing());

        // The invitation goes to the group with the chosen member only (the caller is not invited).
        waitFor(() -> !signals(TIMConversationType.Group, groupId).isEmpty());
        // The first signal the app sent to the group is the invitation, with action 1, this
        // group's id, and only B in the invited list.
        JsonObject invite = signals(TIMConversationType.Group, groupId).get(0);
        assertEquals(1, invite.get("action").getAsInt());
        assertEquals(groupId, invite.get("groupId").getAsString());
        assertEquals(Collections.singletonList(b.getLogincode()), strings(invite.getAsJsonArray("invitedList")));
        // The caller's own name, which is A's phone, is shown on the call screen.
        assertTrue(texts(call).contains(A));
    }

    @Test
    public void ringsAndAcceptsGroupVideoCall() {
        // Here B is the signed-in user, while A (the sponsor) and C are peers.
        UserInfo a = other(A);
        UserInfo c = other(C);
        Activity main = launchAs(B);
        UserInfo b = me();
        String groupId = makeGroup(b, "球队", a, c);
        // The room id is shared by the simulated sponsor and the invite signal, so answering puts
        // the app into the room A is already in.
        int roomId = 4242;
        List<String> seen = new ArrayList<>();
        remote(a.getLogincode(), roomId, seen);

        // An invitation from A that lists both B and C, as a sponsor's phone would send it.
        InMemoryCloud.sendGroupAs(a.getLogincode(), groupId,
                signal(1, "call-1", roomId, a.getLogincode(), groupId, b.getLogincode(), c.getLogincode()));
        Activity ring = nextFromApp();
        assertTrue(ring instanceof GroupVideoActivity);
        waitFor(() -> texts(ring).contains(A));
        // ll_dialing is the answer control and is shown only while the call rings.
        assertEquals(View.VISIBLE, ring.findViewById(R.id.ll_dialing).getVisibility());
        // the other invitee's avatar is shown under the sponsor
        assertEquals(1, ((ViewGroup) ((ViewGroup) ring.findViewById(R.id.ll_img_container)).getChildAt(0)).getChildCount());

        // Answering should make the app enter room 4242 as B, which A's simulated phone records as
        // an "enter" event.
        ring.findViewById(R.id.ll_dialing).performClick();
        waitFor(() -> seen.contains("enter " + b.getLogincode()));
        // Once answered, the answer control hides and the call timer starts at 00:00.
        assertEquals(View.GONE, ring.findViewById(R.id.ll_dialing).getVisibility());
        assertTrue(texts(ring).contains("00:00"));
        // the sponsor, already in the room, gets a tile named from the server
        waitFor(() -> texts(ring).contains(A));
        // The video tile layout becomes visible after answering.
        assertEquals(View.VISIBLE, ring.findViewById(R.id.trtc_layout_manager).getVisibility());
    }

    @Test
    public void controlsOwnCameraMicAndSpeakerAndSeesOthersComeAndGo() {
        UserInfo b = other(B);
        UserInfo c = other(C);
        launchAs(A);
        UserInfo a = me();
        String groupId = makeGroup(a, "三人组", b, c);
        // C gets the group name card 小C, so toasts about C should use that name rather than the
        // phone.
        callWithToken("POST", "group/changeGroupMember", c.getToken(), "groupId", groupId, "logincode", c.getLogincode(), "nameCard", "小C");
        // startCall skips its first argument (the caller) and selects B and C in the chooser.
        Activity call = startCall(groupId, a, b, c);
        waitFor(() -> !signals(TIMConversationType.Group, groupId).isEmpty());
        // The room id is taken from the invitation the app sent, so the simulated B joins the
        // app's own room.
        int roomId = signals(TIMConversationType.Group, groupId).get(0).get("roomId").getAsInt();

        List<String> seenByB = new ArrayList<>();
        TRTCCloud remoteB = remote(b.getLogincode(), roomId, seenByB);
        // B's tile appears, named with B's phone, once B is in the room.
        waitFor(() -> texts(call).contains(B));

        // Tapping the camera control activates it, and B's phone sees A's video become available.
        call.findViewById(R.id.iv_video).performClick();
        idle();
        assertTrue(call.findViewById(R.id.iv_video).isActivated());
        waitFor(() -> seenByB.contains("video " + a.getLogincode() + " true"));
        // Muting shows up on B's phone as A's audio becoming unavailable.
        call.findViewById(R.id.iv_mute).performClick();
        idle();
        waitFor(() -> seenByB.contains("audio " + a.getLogincode() + " false"));
        // Hands-free activates and switches the app's TRTC audio route to the speaker, read from a
        // private field by audioRoute.
        call.findViewById(R.id.iv_handsfree).performClick();
        idle();
        assertTrue(call.findViewById(R.id.iv_handsfree).isActivated());
        assertEquals(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER, audioRoute(TRTCCloud.sharedInstance(call)));

        // C turns the call down; B leaves: their tiles go, and with nobody left the call ends.
        InMemoryCloud.sendGroupAs(c.getLogincode(), groupId, signal(3, signals(TIMConversationType.Group, groupId)
                .get(0).get("callId").getAsString(), roomId, a.getLogincode(), groupId));
        // C's rejection carries action 3 and the invitation's callId; the app answers it with a
        // toast.
        waitFor(() -> lastToast() != null && lastToast().contains("拒绝了通话"));
        // The toast is the app's reject string formatted with C's name card, not C's phone.
        assertEquals(R_string("trtcvideocall_toast_user_reject_call", "小C"), lastToast());
        // With C gone, B leaving empties the call, so the screen finishes and the app sends a
        // final action 5 signal to the group.
        remoteB.exitRoom();
        waitFor(call::isFinishing);
        assertEquals(5, last(signals(TIMConversationType.Group, groupId)).get("action").getAsInt());
    }

    @Test
    public void callStateRules() {
        UserInfo a = other(A);
        UserInfo c = other(C);
        Activity main = launchAs(B);
        UserInfo b = me();
        String groupId = makeGroup(b, "规则群", a, c);

        // Rejecting while it rings tells the group and closes the screen.
        InMemoryCloud.sendGroupAs(a.getLogincode(), groupId, signal(1, "call-r", 11, a.getLogincode(), groupId, b.getLogincode()));
        // The ringing screen for A's invitation, call-r, in room 11.
        Activity ring = nextFromApp();
        // Hanging up while ringing rejects: the screen finishes, and the last group signal is
        // action 3 for call-r.
        ring.findViewById(R.id.ll_hangup).performClick();
        idle();
        assertTrue(ring.isFinishing());
        JsonObject reject = last(signals(TIMConversationType.Group, groupId));
        assertEquals(3, reject.get("action").getAsInt());
        assertEquals("call-r", reject.get("callId").getAsString());

        // The sponsor cancels before it is answered: the ringing screen closes with a toast.
        InMemoryCloud.sendGroupAs(a.getLogincode(), groupId, signal(1, "call-c", 12, a.getLogincode(), groupId, b.getLogincode()));
        // A new invitation, call-c, opens a new ringing screen.
        Activity ring2 = nextFromApp();
        waitFor(() -> texts(ring2).contains(A));
        // Action 2 with the same callId is the sponsor's cancel, which closes the ringing screen
        // with the app's cancel toast naming A.
        InMemoryCloud.sendGroupAs(a.getLogincode(), groupId, signal(2, "call-c", 12, a.getLogincode(), groupId, b.getLogincode()));
        waitFor(ring2::isFinishing);
        assertEquals(R_string("trtcvideocall_toast_user_cancel_call", A), lastToast());

        // While in a call, a second invitation is answered "busy" and opens nothing.
        InMemoryCloud.sendGroupAs(a.getLogincode(), groupId, signal(1, "call-1", 13, a.getLogincode(), groupId, b.getLogincode()));
        // Invitation call-1 is answered, so B is now in a call.
        Activity ring3 = nextFromApp();
        ring3.findViewById(R.id.ll_dialing).performClick();
        idle();
        // A second invitation, call-2 from C, arrives while B is in a call.
        InMemoryCloud.sendGroupAs(c.getLogincode(), groupId, signal(1, "call-2", 14, c.getLogincode(), groupId, b.getLogincode()));
        // The app answers busy with an action 6 signal for call-2.
        waitFor(() -> last(signals(TIMConversationType.Group, groupId)).get("action").getAsInt() == 6);
        assertEquals("call-2", last(signals(TIMConversationType.Group, groupId)).get("callId").getAsString());
        idle();
        // The busy invitation starts no screen; getNextStartedActivity consumes started intents,
        // so null means none was queued since the last read.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        // The ongoing call's screen stays open.
        assertFalse(ring3.isFinishing());

        // Unanswered for 30 s: the ringing screen closes on its own.
        ring3.findViewById(R.id.ll_hangup).performClick();
        // Hanging up ends call-1 before the timeout case.
        idle();
        InMemoryCloud.sendGroupAs(a.getLogincode(), groupId, signal(1, "call-t", 15, a.getLogincode(), groupId, b.getLogincode()));
        Activity ring4 = nextFromApp();
        // idleFor advances the main looper's clock by 31 s without real waiting, past the 30 s
        // ring limit, so the timeout runs at once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertTrue(ring4.isFinishing());
        // The ringing screen closes itself with the timeout toast naming the sponsor A.
        assertEquals(R_string("trtcvideocall_toast_user_timeout", A), lastToast());
    }

    @Test
    public void callerSeesBusyAndUnansweredInviteesGo() {
        UserInfo b = other(B);
        UserInfo c = other(C);
        launchAs(A);
        UserInfo a = me();
        String groupId = makeGroup(a, "忙线群", b, c);
        // Name cards for both invitees, so the busy and no-answer toasts should show 小B and 小C.
        callWithToken("POST", "group/changeGroupMember", b.getToken(), "groupId", groupId, "logincode", b.getLogincode(), "nameCard", "小B");
        callWithToken("POST", "group/changeGroupMember", c.getToken(), "groupId", groupId, "logincode", c.getLogincode(), "nameCard", "小C");
        Activity call = startCall(groupId, a, b, c);
        waitFor(() -> !signals(TIMConversationType.Group, groupId).isEmpty());
        JsonObject invite = signals(TIMConversationType.Group, groupId).get(0);

        // C answers busy (action 6) with the invitation's callId and roomId.
        InMemoryCloud.sendGroupAs(c.getLogincode(), groupId, signal(6, invite.get("callId").getAsString(),
                invite.get("roomId").getAsInt(), a.getLogincode(), groupId));
        waitFor(() -> R_string("trtcvideocall_toast_user_busy", "小C").equals(lastToast()));
        // One busy invitee does not end the call while B is still invited.
        assertFalse(call.isFinishing());

        // B never answers: after 30 s B is told it timed out and, with nobody left, the call ends.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        // After 31 simulated seconds B is reported as not answering, with B's name card in the
        // toast.
        assertEquals(R_string("trtcvideocall_toast_user_not_response", "小B"), lastToast());
        // With no invitee left, the caller's call ends.
        assertTrue(call.isFinishing());
        List<JsonObject> sent = signals(TIMConversationType.Group, groupId);
        // The signal before the last is action 4 naming only B in its invited list; the very last
        // is action 5.
        assertEquals(4, sent.get(sent.size() - 2).get("action").getAsInt());
        assertEquals(Collections.singletonList(b.getLogincode()), strings(sent.get(sent.size() - 2).getAsJsonArray("invitedList")));
        assertEquals(5, last(sent).get("action").getAsInt());
    }

    // ------------------------------------------------------------------ one-to-one call overlay

    @Test
    public void incomingOneToOneCallShowsOverlayAndAnswerOpensChat() {
        UserInfo a = other(A);
        launchAs(B);
        UserInfo b = me();
        // A one-to-one invitation uses another JSON form with no callId, so signals would not list
        // it.
        TIMCustomElem invite = new TIMCustomElem();
        // The payload is kept exactly as written; the app decides from it to show the call
        // overlay.
        invite.setData("{\"version\":3,\"action\":0,\"type\":2}".getBytes(StandardCharsets.UTF_8));

        // Without the overlay permission the app asks for it instead.
        ShadowSettings.setCanDrawOverlays(false);
        // Without overlay permission, the incoming call leads to a toast asking for the setting
        // and to the system screen that grants overlay permission.
        InMemoryCloud.sendC2CAs(a.getLogincode(), b.getLogincode(), invite);
        idle();
        assertEquals("请打开设置“允许显示在其他应用的上层”选项", lastToast());
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(app()).getNextStartedActivity().getAction());

        // With the permission granted, the same invitation shows the overlay as a dialog.
        ShadowSettings.setCanDrawOverlays(true);
        InMemoryCloud.sendC2CAs(a.getLogincode(), b.getLogincode(), invite);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        List<String> shown = new ArrayList<>();
        // Dialog texts are collected from the dialog's own window, since texts(...) only walks an
        // activity.
        collectTexts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("邀请视频通话"));
        // Answering closes the overlay and opens the chat with A, started from the application
        // context.
        dialog.findViewById(R.id.answerCallButton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Activity chat = nextFromApp();
        assertTrue(chat instanceof ChatActivity);
        assertTrue(texts(chat).contains(a.getLogincode()));
        // The chat shows A's logincode and the invitation in brackets as a message.
        assertTrue(texts(chat).contains("[邀请视频通话]"));
    }

    // ------------------------------------------------------------------ random voice match

    @Test
    public void randomMatchTalksToTheWaitingUser() {
        UserInfo b = other(B);
        // B asks for a random match first; the server then counts B as waiting and returns B's
        // room id under room_Id.
        int roomId = callWithToken("GET", "chat/getRandomUser", b.getToken()).getAsJsonObject().get("room_Id").getAsInt();
        List<String> seenByB = new ArrayList<>();
        // B's simulated phone sits in that room, so A is matched into it.
        remote(b.getLogincode(), roomId, seenByB);

        Activity main = launchAs(A);
        UserInfo a = me();
        click(main, R.id.randomButton);
        Activity match = next(main);
        assertTrue(match instanceof GetRandomUserActivity);
        // userInfoLayout becomes visible once a partner is found.
        waitFor(() -> match.findViewById(R.id.userInfoLayout).getVisibility() == View.VISIBLE);
        assertTrue(texts(match).toString(), texts(match).contains(B));
        // Proves A really entered B's room, not only that the screen changed.
        assertTrue(seenByB + " " + a.getLogincode(), seenByB.contains("enter " + a.getLogincode()));
        // Three simulated seconds into a five-minute countdown; the pattern 04:[0-5]\d accepts
        // 04:00 to 04:59, e.g. 04:57.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        String left = ((TextView) match.findViewById(R.id.timeView)).getText().toString();
        assertTrue(left, left.matches("04:[0-5]\\d"));

        match.findViewById(R.id.handsFreeButton).performClick();
        // Hands-free sets the speaker route on the app's TRTC instance.
        assertEquals(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER, audioRoute(TRTCCloud.sharedInstance(match)));

        // Adding the partner opens AddFriendActivity with B's logincode in the "mid" extra.
        match.findViewById(R.id.addFrientButton).performClick();
        Activity add = next(match);
        assertTrue(add instanceof AddFriendActivity);
        assertEquals(b.getLogincode(), add.getIntent().getExtras().getString("mid"));

        // Hanging up makes A leave the room, as B's phone sees, and finishes the screen.
        match.findViewById(R.id.hangupButton).performClick();
        waitFor(() -> seenByB.contains("leave " + a.getLogincode()));
        assertTrue(match.isFinishing());
    }

    @Test
    public void randomMatchExitRules() {
        UserInfo b = other(B);
        Activity main = launchAs(A);

        // Nobody waiting: A waits in the matching screen; leaving asks first and drops the wait.
        click(main, R.id.randomButton);
        // No one is waiting, so A stays on the matching screen with its loading layout shown.
        Activity waiting = next(main);
        waitFor(() -> TRTCCloud.sharedInstance(waiting) != null && waiting.findViewById(R.id.loadingLayout).getVisibility() == View.VISIBLE);
        idle();
        // isShown also checks ancestors, so it stays false while the call views sit in a hidden
        // parent.
        assertFalse("no call buttons before a match", waiting.findViewById(R.id.hangupButton).isShown()
                || waiting.findViewById(R.id.addFrientButton).isShown() || waiting.findViewById(R.id.userInfoLayout).isShown());
        // Back while matching asks for confirmation first.
        waiting.onBackPressed();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        collectTexts(ask.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("正在匹配中，是否确定退出？"));
        // Confirming finishes the screen and withdraws A from the queue on the server.
        clickText(ask.getWindow().getDecorView(), "确定");
        assertTrue(waiting.isFinishing());
        // Polls until B's match request no longer returns a user, meaning A's wait was dropped on
        // the server.
        waitFor(() -> !callWithToken("GET", "chat/getRandomUser", b.getToken()).getAsJsonObject().has("user"));

        // B is waiting now: A is matched; when B hangs up A's screen closes.
        int roomId = callWithToken("GET", "chat/getRandomUser", b.getToken()).getAsJsonObject().get("room_Id").getAsInt();
        // B joins its room, so the next tap on the random button matches A with B.
        TRTCCloud remoteB = remote(b.getLogincode(), roomId, new ArrayList<>());
        click(main, R.id.randomButton);
        Activity match = next(main);
        waitFor(() -> match.findViewById(R.id.userInfoLayout).getVisibility() == View.VISIBLE);
        // the partner's profile is fetched once more when B is seen in the room
        settle(() -> match.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        // Back after a match asks with a different question than while matching.
        match.onBackPressed();
        idle();
        shown.clear();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("是否确定退出？"));
        // Cancelling keeps the call open.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(match.isFinishing());
        // The partner leaving the room closes A's match screen by itself.
        remoteB.exitRoom();
        waitFor(match::isFinishing);
    }

    @Test
    public void randomMatchTimeUpAsksOnceToAddTheFriend() {
        UserInfo b = other(B);
        int roomId = callWithToken("GET", "chat/getRandomUser", b.getToken()).getAsJsonObject().get("room_Id").getAsInt();
        remote(b.getLogincode(), roomId, new ArrayList<>());
        Activity main = launchAs(A);
        click(main, R.id.randomButton);
        Activity match = next(main);
        // Waits until the partner's profile, fetched again when B is seen in the room, has
        // finished loading, so no later answer changes the screen during the time-up check.
        settle(() -> match.findViewById(R.id.loadingLayout).getVisibility() == View.GONE
                && match.findViewById(R.id.userInfoLayout).getVisibility() == View.VISIBLE);
        // 301 simulated seconds pass the five-minute limit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(301));
        int asks = 0;
        // Counts showing dialogs with the time-up question; exactly one proves it is asked once.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> shown = new ArrayList<>();
            collectTexts(d.getWindow().getDecorView(), shown);
            if (d.isShowing() && shown.contains("时间到了，是否添加对方为好友？")) asks++;
        }
        assertEquals(1, asks);
        // Confirming opens the add-friend screen and finishes the match screen.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity add = next(match);
        assertTrue(add instanceof AddFriendActivity);
        assertTrue(match.isFinishing());
    }

    // ------------------------------------------------------------------ location

    @Test
    public void seesPeopleNearARegionFromTheHomeTab() {
        // A's phone reports a GPS fix near C's position and post, so the home tab lists the nearby
        // place.
        setFix(39.9060, 116.3980);
        UserInfo c = other(C);
        callWithToken("POST", "user/changePosition", c.getToken(), "latitude", "39.9050", "longitude", "116.3970");
        // C's post carries an address and coordinates; the home tab lists its address as a region.
        callWithToken("PUT", "share/addInfo", c.getToken(), "content", "看升旗", "address", "天安门广场",
                "latitude", "39.9055", "longitude", "116.3976");

        Activity main = launchAs(A);
        waitFor(() -> texts(main).contains("天安门广场"));
        clickText(main, "天安门广场");
        // Tapping the region opens the people-nearby screen, which lists C.
        Activity near = next(main);
        assertTrue(near instanceof NearPeopleActivity);
        waitFor(() -> texts(near).contains(C));
    }

    @Test
    public void activeNearbyTabIsCoveredForNonVip() {
        UserInfo c = other(C);
        callWithToken("POST", "user/changePosition", c.getToken(), "latitude", "39.9050", "longitude", "116.3970");
        launchAs(A);
        // The region is built directly and passed under NearByRegions.KEY, as the home tab would,
        // skipping the home list.
        NearByRegions region = new NearByRegions();
        region.setName("天安门广场");
        region.setLatitude(39.9055);
        region.setLongitude(116.3976);
        Activity screen = start(NearPeopleActivity.class,
                new Intent(app(), NearPeopleActivity.class).putExtra(NearByRegions.KEY, region));
        waitFor(() -> texts(screen).contains(C));
        // Switching to the active tab covers the list with blurLayout and shows a TopUpDialog
        // tagged "topup" for A.
        click(screen, R.id.rightButton);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.blurLayout).getVisibility());
        assertTrue(((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("topup") instanceof TopUpDialog);
        // the list is still fetched under the cover
        waitFor(() -> texts(screen).contains(C));
        // liftButton hides the cover again.
        click(screen, R.id.liftButton);
        assertEquals(View.GONE, screen.findViewById(R.id.blurLayout).getVisibility());
    }

    @Test
    public void picksAPlaceForAPost() {
        setFix(39.9060, 116.3980);
        Activity main = launchAs(A);
        click(main, R.id.shareTab);
        ((TitleLayout) main.findViewById(R.id.shareTab).getRootView().findViewById(R.id.titleLayout)).getRightIcon().performClick();
        Activity add = next(main);
        assertTrue(add instanceof AddShareActivity);
        click(add, R.id.positioningLayout);
        Activity choose = next(add);
        assertTrue(choose instanceof ChooseAddressActivity);
        // The picker lists places around the GPS fix, with the city also shown as an option.
        waitFor(() -> texts(choose).contains("故宫博物院"));
        assertTrue(texts(choose).contains("北京市"));
        // Choosing a place finishes the picker and writes the name into the post's address field.
        clickText(choose, "故宫博物院");
        idle();
        assertTrue(choose.isFinishing());
        assertEquals("故宫博物院", ((TextView) add.findViewById(R.id.addressText)).getText().toString());
    }

    @Test
    public void placePickerMarksTheChoiceAndCanClearIt() {
        setFix(39.9060, 116.3980);
        launchAs(A);
        // The new-post screen is started directly to reach the picker without going through the
        // tabs.
        Activity add = start(AddShareActivity.class, new Intent(app(), AddShareActivity.class));
        click(add, R.id.positioningLayout);
        Activity choose = next(add);
        waitFor(() -> texts(choose).contains("北京饭店"));
        // The first pick, remembered by the new-post screen for the next time the picker opens.
        clickText(choose, "北京饭店");

        click(add, R.id.positioningLayout);
        Activity again = next(add);
        waitFor(() -> texts(again).contains("北京饭店"));
        // On reopening, only the chosen row shows its check icon.
        assertEquals(View.VISIBLE, row(again, "北京饭店").findViewById(R.id.chooseIcon).getVisibility());
        assertEquals(View.GONE, row(again, "天安门广场").findViewById(R.id.chooseIcon).getVisibility());
        // The option that hides the location finishes the picker and shows its own text as the
        // address.
        clickText(again, "不显示位置");
        assertTrue(again.isFinishing());
        assertEquals("不显示位置", ((TextView) add.findViewById(R.id.addressText)).getText().toString());
    }

    @Test
    public void sendsALocationInChat() {
        setFix(39.9060, 116.3980);
        UserInfo b = other(B);
        Activity main = launchAs(A);
        UserInfo a = me();
        String groupId = makeGroup(a, "定位群", b);
        click(main, R.id.messageTab);
        waitFor(() -> texts(main).contains("定位群"));
        clickText(main, "定位群");
        Activity chat = nextFromApp();
        // The chat's location action opens the map picker.
        clickText(chat, "位置");
        Activity map = next(chat);
        assertTrue(map instanceof ChooseAddressMapActivity);
        waitFor(() -> texts(map).contains("前门大街"));
        clickText(map, "前门大街");
        // Sending finishes the map and posts a location message to the group.
        click(map, R.id.sendButton);
        assertTrue(map.isFinishing());
        waitFor(() -> location(groupId) != null);
        TIMLocationElem elem = location(groupId);
        // The latitude is the chosen place's, 39.8990, not the fix's 39.9060, checked to within
        // 1e-6.
        assertEquals(39.8990, elem.getLatitude(), 1e-6);
        assertTrue(elem.getDesc(), elem.getDesc().contains("前门大街"));
    }

    @Test
    public void mapSearchesNearbyPlacesByKeyword() {
        setFix(39.9060, 116.3980);
        launchAs(A);
        // A one-to-one ChatInfo passed under the "ChatInfo" extra, as the map screen expects when
        // opened from a chat.
        com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo chatInfo = new com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId("10000009");
        Activity map = start(ChooseAddressMapActivity.class,
                new Intent(app(), ChooseAddressMapActivity.class).putExtra("ChatInfo", chatInfo));
        waitFor(() -> texts(map).contains("天安门广场"));
        // Typing a keyword replaces the nearby list with matching places only, so 天安门广场 disappears
        // while 前门大街 stays.
        type(map, R.id.inputView, "前门");
        waitFor(() -> texts(map).contains("前门大街") && !texts(map).contains("天安门广场"));
    }

    // ------------------------------------------------------------------ helpers

    /** Waits until the condition holds and still holds after the app's pending answers (real time) are in. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        // The first wait may pass before a network answer arrives; 500 ms of real time lets those
        // threads reply, idle delivers their results, and the second wait checks the condition
        // still holds.
        waitFor(condition);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
        waitFor(condition);
    }

    /** Another person's account (on their own phone): registered and logged in, not stored here. */
    private static UserInfo other(String phone) {
        // register returns early if the SMS request fails for an existing account, so calling this
        // twice for one phone is fine.
        register(phone, "123456");
        // post returns the login answer's data, parsed into UserInfo; nothing is saved to the
        // app's session.
        return new com.google.gson.Gson().fromJson(post("user/login", "account", phone, "password", "123456"), UserInfo.class);
    }

    /** The account this phone is signed in with. */
    private static UserInfo me() {
        // Reads the session the launcher stored for the signed-in phone.
        return com.ellaria.cjds.utils.UserUtil.getUserUtil(app()).getUserInfo();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Screens the app starts from its Application context (chat, incoming call). */
    private Activity nextFromApp() {
        // Like next, but polls the Application's shadow, since chat and incoming-call screens are
        // started from the application context; each poll consumes the intent it returns.
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(app()).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
            return start(cls, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view showing this text (or its nearest clickable parent), as a finger would. */
    private static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        // Matches the whole text exactly, so "视频" does not hit a longer label that contains it.
        View v = find(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The tap goes to the first clickable view from the match upward, as a row's click
        // listener usually sits on a parent.
        v.performClick();
        idle();
    }

    /** The list row that shows this text. */
    private static View row(Activity activity, String text) {
        // The text must sit inside a RecyclerView row; the loop climbs to the child whose parent
        // is the list, i.e. the whole row.
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        return find(v, text, true);
    }

    /**
     * Same walk as texts, but from any root view, such as a dialog's window; invisible views and
     * their children are skipped.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String R_string(String name, Object... args) {
        Context ctx = app();
        // Looks up a string resource by name and formats it; e.g.
        // R_string("trtcvideocall_toast_user_busy", "小C") yields the app's busy toast with 小C
        // inserted, and a missing name throws Resources.NotFoundException.
        return ctx.getString(ctx.getResources().getIdentifier(name, "string", ctx.getPackageName()), args);
    }

    /** An API call with a token, for endpoints the shared post(...) does not reach. */
    private static JsonElement callWithToken(String method, String path, String token, String... kv) {
        // Puts the token pair first; e.g. kv {"groupId", g} becomes {"token", t, "groupId", g}.
        String[] withToken = new String[kv.length + 2];
        withToken[0] = "token";
        withToken[1] = token;
        System.arraycopy(kv, 0, withToken, 2, kv.length);
        // ok requires code 200; the "data" element is returned as it is, and is null if the answer
        // has none.
        return ok(method, path, withToken).get("data");
    }

    /** A group in IM (created by the logged-in owner) and on the app server, with these members. */
    private String makeGroup(UserInfo owner, String name, UserInfo... members) {
        List<TIMGroupMemberInfo> infos = new ArrayList<>();
        StringBuilder codes = new StringBuilder();
        // Builds the IM member list and a comma-joined code list; e.g. members b and c give
        // "codeB,codeC". The owner is left out of both.
        for (UserInfo m : members) {
            infos.add(new TIMGroupMemberInfo(m.getLogincode()));
            codes.append(codes.length() == 0 ? "" : ",").append(m.getLogincode());
        }
        final String[] id = new String[1];
        // The group id is asked for as "@TGS#" plus the name, so group names must differ between
        // groups in one test.
        TIMGroupManager.getInstance().createGroup(new TIMGroupManager.CreateGroupParam("Private", name)
                        .setGroupId("@TGS#" + name).setMembers(infos),
                new TIMValueCallBack<String>() {
                    @Override
                    public void onError(int code, String desc) {
                        // An IM failure fails the test from inside the callback.
                        throw new AssertionError(desc);
                    }

                    @Override
                    public void onSuccess(String s) {
                        id[0] = s;
                    }
                });
        // The result arrives through the callback, so the test waits until the id is set.
        waitFor(() -> id[0] != null);
        // The group and its members are also created on the app server with the owner's token,
        // which the app's group screens read.
        callWithToken("PUT", "group/addGroup", owner.getToken(), "groupId", id[0], "name", name);
        callWithToken("PUT", "group/addGroupMember", owner.getToken(), "groupId", id[0], "members", codes.toString());
        return id[0];
    }

    /** Starts the caller's call screen as the member picker starts it. */
    private Activity startCall(String groupId, UserInfo... chosen) {
        Activity from = start(ChooseMembersActivity.class, new Intent(app(), ChooseMembersActivity.class)
                .putExtra(ChooseMembersActivity.GROUP_ID_KEY, groupId));
        // Starts at index 1 because chosen[0] is the caller, who is not picked in the chooser.
        for (int i = 1; i < chosen.length; i++) {
            // Rows show the member's mobile, so that text is waited for and tapped.
            final String name = chosen[i].getMobile();
            waitFor(() -> texts(from).contains(name));
            clickText(from, name);
        }
        ((TitleLayout) from.findViewById(R.id.titleLayout)).getRightIcon().performClick();
        return next(from);
    }

    private static TIMCustomElem signal(int action, String callId, int roomId, String sponsor, String groupId, String... invited) {
        JsonObject s = new JsonObject();
        // Group call signals use version 4 and callType 2; e.g. signal(3, "call-r", 11, a, g)
        // gives
        // {"version":4,"action":3,"callId":"call-r","roomId":11,"callType":2,"sponsor":a,"groupId":g,"invitedList":[]}.
        s.addProperty("version", 4);
        s.addProperty("action", action);
        s.addProperty("callId", callId);
        s.addProperty("roomId", roomId);
        s.addProperty("callType", 2);
        s.addProperty("sponsor", sponsor);
        s.addProperty("groupId", groupId);
        JsonArray list = new JsonArray();
        for (String i : invited) list.add(i);
        s.add("invitedList", list);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(s.toString().getBytes(StandardCharsets.UTF_8));
        return elem;
    }

    /** Call signals in a conversation of the logged-in user, oldest first, each with its "sender". */
    private static List<JsonObject> signals(TIMConversationType type, String peer) {
        List<JsonObject> out = new ArrayList<>();
        for (TIMMessage m : messages(type, peer)) {
            for (int i = 0; i < m.getElementCount(); i++) {
                TIMElem e = m.getElement(i);
                if (!(e instanceof TIMCustomElem)) continue;
                String json = new String(((TIMCustomElem) e).getData(), StandardCharsets.UTF_8);
                // Only payloads containing "callId" count as call signals, which leaves out the
                // one-to-one invitation form.
                if (!json.contains("callId")) continue;
                JsonObject o = new JsonParser().parse(json).getAsJsonObject();
                // The message's sender is added so a test can tell whose signal it was.
                o.addProperty("sender", m.getSender());
                out.add(o);
            }
        }
        return out;
    }

    private static TIMLocationElem location(String groupId) {
        for (TIMMessage m : messages(TIMConversationType.Group, groupId)) {
            for (int i = 0; i < m.getElementCount(); i++) {
                // Messages come oldest first, so this returns the oldest location element, or null
                // when there is none.
                if (m.getElement(i) instanceof TIMLocationElem) return (TIMLocationElem) m.getElement(i);
            }
        }
        return null;
    }

    private static List<TIMMessage> messages(TIMConversationType type, String peer) {
        final List<TIMMessage> out = new ArrayList<>();
        // Reads up to 1000 local messages; an error leaves the list empty.
        TIMManager.getInstance().getConversation(type, peer).getLocalMessage(1000, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                out.addAll(list);
            }
        });
        // Lets the callback run if it was posted to the main looper.
        idle();
        // The reversal puts the list oldest first, which last(...) and get(0) rely on.
        Collections.reverse(out);
        return out;
    }

    private static JsonObject last(List<JsonObject> list) {
        // Fails plainly instead of an index error when no signal was sent.
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    /** Another person's phone in a TRTC room: records what it sees of the others. */
    private TRTCCloud remote(String userId, int roomId, final List<String> seen) {
        try {
            // The declared no-argument constructor is used through reflection, so each peer gets
            // its own instance apart from the app's sharedInstance.
            Constructor<TRTCCloud> c = TRTCCloud.class.getDeclaredConstructor();
            c.setAccessible(true);
            TRTCCloud t = c.newInstance();
            // Each event becomes a string such as "enter 10001" or "video 10001 true", which tests
            // look for in seen.
            t.setListener(new TRTCCloudListener() {
                @Override
                public void onRemoteUserEnterRoom(String id) {
                    seen.add("enter " + id);
                }

                @Override
                public void onRemoteUserLeaveRoom(String id, int reason) {
                    seen.add("leave " + id);
                }

                @Override
                public void onUserVideoAvailable(String id, boolean available) {
                    seen.add("video " + id + " " + available);
                }

                @Override
                public void onUserAudioAvailable(String id, boolean available) {
                    seen.add("audio " + id + " " + available);
                }
            });
            t.startLocalAudio();
            // Enters the room with app id 0 and signature "sig-" plus the user id, in the
            // video-call scene.
            t.enterRoom(new TRTCCloudDef.TRTCParams(0, userId, "sig-" + userId, roomId, "", ""),
                    TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
            // Kept in remotes so endCalls makes it leave its room.
            remotes.add(t);
            idle();
            return t;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int audioRoute(TRTCCloud cloud) {
        try {
            // The route is read from the private mAudioRoute field and compared with
            // TRTC_AUDIO_ROUTE_SPEAKER.
            Field f = TRTCCloud.class.getDeclaredField("mAudioRoute");
            f.setAccessible(true);
            return f.getInt(cloud);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone's last known position, with location permission granted. */
    private static void setFix(double lat, double lng) {
        // Both location permissions are granted before the fix is set, so the app can read it.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current time and stored as the GPS provider's last known
        // location.
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }
}
