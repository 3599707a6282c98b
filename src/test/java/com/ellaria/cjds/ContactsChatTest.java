/*
 * Drives the app's contact and chat screens from end to end under Robolectric. Each test first
 * prepares people and their relations through the stub server and the IM SDK, then acts in the
 * screens as the launched person would. The helpers form three layers. Text lookup finds and taps
 * what is visible across every open window, newest first. await makes callback-based SDK calls
 * synchronous so one test can act as other people. Small openers start screens such as add-friend
 * or a request's detail. A test that needs a second person calls switchTo to clear the session and
 * launch again, and openRequest leaves the request list in the requests field for later checks.
 */
package com.ellaria.cjds;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.activitys.chat.ChatSetingActivity;
import com.ellaria.cjds.activitys.contact.ContactNewFriendActivity;
import com.ellaria.cjds.activitys.contact.NewFriendContentActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.friend.SearchPeopleActivity;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;

import com.ellaria.cjds.activitys.contact.ContactBlackListActivity;
import com.ellaria.cjds.activitys.contact.ContactFollowListActivity;
import com.ellaria.cjds.activitys.contact.ContactGroupListActivity;
import com.ellaria.cjds.activitys.contact.ContactPersonActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.ellaria.cjds.activitys.chat.AdminChatActivity;
import com.ellaria.cjds.activitys.gift.GiftGivingActivity;
import com.ellaria.cjds.activitys.notification.NotificationJumpActivity;
import com.ellaria.cjds.activitys.qrcode.GroupQRCodeContentActivity;
import com.ellaria.cjds.activitys.search.ChatMessageAllHistoryListActivity;
import com.ellaria.cjds.activitys.search.ChatMessageAllHistorySearchActivity;
import com.ellaria.cjds.activitys.search.ChatMessageHistoryListActivity;
import com.ellaria.cjds.activitys.search.ChatMessageHistorySearchActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.service.ChatMessageService;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CONTACTS AND CHAT (reading-A J20-J35): find and add people, friend requests, contact lists, chat, settings, history. */
public class ContactsChatTest extends AppTestBase {

    /** Registers the person (password 123456) and returns the IM identifier the server gave them. */
    static String code(String phone) {
        // Logs in right after registering and reads the logincode field of the answer. Tests pass
        // that value to IM calls and screens as the person's id, while the screens themselves show
        // the phone.
        register(phone, "123456");
        return post("user/login", "account", phone, "password", "123456").get("logincode").getAsString();
    }

    /** Logs the current person out as the app's log out does, then starts the app as another. */
    Activity switchTo(String phone) {
        // Clears the stored session first, so the launch that follows does not carry the previous
        // person's session.
        UserUtil.deleteSession(RuntimeEnvironment.getApplication());
        return launchAs(phone);
    }

    /** Every window on screen (activities, dialogs, pop-ups), newest first. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            // WindowManagerGlobal is a hidden framework class. The code reaches it by name, then
            // reaches its instance and its private mViews list through reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Reverses a copy, so the framework's own list keeps its order. mViews grows as
            // windows are added, so reversing puts the latest window first and lets tap prefer a
            // dialog or pop-up over the activity beneath it.
            List<View> out = new ArrayList<>((List<View>) views.get(instance));
            java.util.Collections.reverse(out);
            return out;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes a test failure instead of a checked exception that
            // every caller would have to declare.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first walk that collects every TextView whose whole text equals the wanted text, in
     * layout order. When a view is not VISIBLE, the walk returns before its children, so nothing
     * inside a hidden or gone subtree is matched. Matching is exact: a label with extra characters
     * around the text is not found.
     */
    static void findAll(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findAll(g.getChildAt(i), text, out);
        }
    }

    /**
     * Returns the first match in depth-first order, or null when nothing visible shows the text.
     * The null lets a caller poll until a dialog's button appears.
     */
    static View find(View root, String text) {
        List<View> out = new ArrayList<>();
        findAll(root, text, out);
        return out.isEmpty() ? null : out.get(0);
    }

    /** Taps the text a person sees in the newest window that shows it (the row or button holding it). */
    static void tap(String text) {
        // Tries windows newest first and, inside each, matches in layout order. The first match
        // that has a click listener, or sits inside a view that has one, gets the click. That is
        // how a label inside a list row clicks the whole row.
        for (View root : windows()) {
            List<View> found = new ArrayList<>();
            findAll(root, text, found);
            for (View v : found) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    // Running idle right after the click lets the work the click posted run before
                    // the caller looks for the next screen.
                    idle();
                    return;
                }
            }
        }
        // Reached only when no window shows the text on any clickable view, so a wrong or
        // not-yet-loaded label fails the test here.
        throw new AssertionError("nothing to tap shows " + text);
    }

    static void enter(Activity activity, int id, String text) {
        // Types the text, then sends only a key-up of Enter to the same field. The search screens
        // act on this key, and the tests check their result after the idle that follows.
        type(activity, id, text);
        activity.findViewById(id).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The contacts tab of the main screen. */
    Activity contactsTab(Activity main) {
        // The tab switches inside the main activity itself, so the same activity is returned for
        // chaining.
        click(main, R.id.contactTab);
        return main;
    }

    @Test
    public void searchPeopleByCodeAndSendFriendRequest() {
        // Only the person searched for needs an IM id here. The id is typed into the search box,
        // and the result row is expected to show that person's phone.
        String b = code("13800090002");
        Activity main = launchAs("13800090001");
        assertEquals(MainActivity.class, main.getClass());
        contactsTab(main);
        // The add menu opens from the right icon of the contact layout's title bar, which is
        // reached through the layout rather than by a resource id. The menu that opens is its own
        // window, which is why tap searches every window.
        View plus = ((com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout) main.findViewById(R.id.contactLayout))
                .getTitleBar().getRightIcon();
        plus.performClick();
        idle();
        tap("添加好友");
        Activity search = next(main);
        assertEquals(SearchPeopleActivity.class, search.getClass());
        enter(search, R.id.inputView, b);
        waitFor(() -> texts(search).contains("13800090002"));
        click(search, R.id.userLayout);
        Activity seting = next(search);
        assertEquals(ChatSetingActivity.class, seting.getClass());
        // Waits for the add button to become visible before clicking, so the click cannot land on
        // a view that is still hidden while the screen loads.
        waitFor(() -> seting.findViewById(R.id.addButton).getVisibility() == View.VISIBLE);
        click(seting, R.id.addButton);
        Activity add = next(seting);
        assertEquals(AddFriendActivity.class, add.getClass());
        type(add, R.id.inputView, "你好，我是一号");
        click(add, R.id.sendButton);
        // The add screen finishes after sending. The toast checked next is the one it showed, the
        // waiting-for-approval message.
        waitFor(add::isFinishing);
        assertEquals("等待好友审核同意", lastToast());
    }

    /** As the person logged in now, sends a friend request to {@code to} from the add-friend screen. */
    void requestFriend(String to, String wording) {
        android.os.Bundle bundle = new android.os.Bundle();
        // The add-friend screen takes the target's IM id under MID_KEY, so a test can open it
        // directly without going through search.
        bundle.putString(AddFriendActivity.MID_KEY, to);
        Activity add = start(AddFriendActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                AddFriendActivity.class).putExtras(bundle));
        type(add, R.id.inputView, wording);
        click(add, R.id.sendButton);
        // Returns only after the screen finishes, so the caller can read lastToast for the outcome
        // of the request.
        waitFor(add::isFinishing);
    }

    /** The friend-request list opened last by openRequest. */
    Activity requests;

    /** Opens the contacts tab's "新朋友" and the request of the person shown as {@code name}. */
    Activity openRequest(Activity main, String name) {
        contactsTab(main);
        tap("新朋友");
        // Keeps the list in requests so a test can still inspect it after the detail screen has
        // closed, for example to see that a refused request has disappeared.
        Activity list = requests = next(main);
        assertEquals(ContactNewFriendActivity.class, list.getClass());
        // Request rows load asynchronously, so the name is waited for before tapping it. The
        // detail screen below is waited on the same way.
        waitFor(() -> texts(list).contains(name));
        tap(name);
        Activity content = next(list);
        assertEquals(NewFriendContentActivity.class, content.getClass());
        waitFor(() -> texts(content).contains(name));
        return content;
    }

    @Test
    public void acceptedFriendRequestOpensChatAndBothSeeTheFriend() {
        String a = code("13800090011");
        String b = code("13800090012");
        launchAs("13800090011");
        // The first person asks the second using the second's IM id. The request must end in the
        // waiting-for-approval toast.
        requestFriend(b, "一起聊聊吧");
        assertEquals("等待好友审核同意", lastToast());

        Activity main = switchTo("13800090012");
        // The request is found by the requester's phone, because im-style nicknames and the rows
        // show phones, not ids.
        Activity content = openRequest(main, "13800090011");
        click(content, R.id.addFrientButton);
        Activity chat = next(content);
        assertEquals(ChatActivity.class, chat.getClass());
        // Accepting replaces the detail screen with the chat, so the detail screen is already
        // finishing once the chat is the next activity.
        assertTrue(content.isFinishing());
        // A second later the chat sends the new-friend notice, drawn by the app's own view.
        waitFor(() -> texts(chat).contains("您已经添加对方为好友，现在可以开始聊天"));

        // The requester's side: the new friend must appear among their contacts, and their
        // conversation must show the notice that the other side's chat sent.
        Activity mainA = switchTo("13800090011");
        contactsTab(mainA);
        waitFor(() -> texts(mainA).contains("13800090012"));
        click(mainA, R.id.messageTab);
        tap("13800090012");
        Activity chatA = next(mainA);
        assertEquals(ChatActivity.class, chatA.getClass());
        waitFor(() -> texts(chatA).contains("对方已经添加您为好友，现在可以开始聊天"));
    }

    @Test
    public void refusedFriendRequestLeavesBothWithoutTheFriend() {
        code("13800090021");
        String b = code("13800090022");
        launchAs("13800090021");
        requestFriend(b, "你好");

        Activity main = switchTo("13800090022");
        Activity content = openRequest(main, "13800090021");
        click(content, R.id.refusedFrientButton);
        // Refusing closes the detail screen, and the refused request must then leave the list that
        // openRequest kept in requests.
        waitFor(content::isFinishing);
        waitFor(() -> !texts(requests).contains("13800090021"));

        Activity mainA = switchTo("13800090021");
        contactsTab(mainA);
        // Runs idle before a negative check, so a contact row that was about to be drawn would
        // already be there.
        idle();
        assertTrue(!texts(mainA).contains("13800090022"));
        // Asking again still waits for the other side: the refusal made no friendship.
        requestFriend(b, "再试一次");
        assertEquals("等待好友审核同意", lastToast());
    }

    // ---- another person's app, for setting up what that person did before the test ----

    /** Asks the stub server with a GET, as the app does for reads; returns the answer's "data". */
    static JsonObject get(String path, String... keyValues) {
        // Unwraps the data member of the answer, so callers read fields such as stat, relation or
        // friend directly.
        return ok("GET", path, keyValues).getAsJsonObject("data");
    }

    /** The relation the server keeps from one person to another (relation 2 = black list, stat 1 = followed). */
    static JsonObject relation(String phone, String other) {
        // Reads the relation as the first person sees it, using their token. The parameter is sent
        // as firendLoginCode, while the getFriendGrifRole call in the delete test sends
        // friendLoginCode; each call keeps its own spelling.
        return get("friend/getRelation", "token", token(phone), "firendLoginCode", other);
    }

    static String token(String phone) {
        // Logs in again on every call with the shared test password and reads the token field. The
        // person must already have been registered through code.
        return post("user/login", "account", phone, "password", "123456").get("token").getAsString();
    }

    /** Waits for an IM call's answer. */
    static <T> T await(Consumer<TIMValueCallBack<T>> call) {
        // out[0] holds the value and out[1] the outcome: null while pending, empty on success, and
        // code plus description on error. The wait therefore ends on either answer. An error
        // onError(70001, "expired") leaves "70001 expired", and the assertion below then fails
        // showing that text.
        final Object[] out = new Object[2];
        call.accept(new TIMValueCallBack<T>() {
            @Override
            public void onError(int code, String desc) {
                out[1] = code + " " + desc;
            }

            @Override
            public void onSuccess(T value) {
                out[0] = value;
                // Assigned after out[0], so by the time out[1] turns non-null the value is already
                // stored.
                out[1] = "";
            }
        });
        waitFor(() -> out[1] != null);
        assertEquals("", out[1]);
        // The cast is unchecked because the array holds Object; on success the value came from
        // onSuccess(T), so the cast matches.
        @SuppressWarnings("unchecked") T value = (T) out[0];
        return value;
    }

    static void awaitDone(Consumer<TIMCallBack> call) {
        // Adapts a valueless callback to await: onSuccess is forwarded as a null value, and errors
        // keep their code and text for the assertion.
        await((TIMValueCallBack<Object> cb) -> call.accept(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                cb.onSuccess(null);
            }
        }));
    }

    /** Logs the IM cloud in as that person (the app's IM login, with its nickname set to the phone). */
    static void im(String id, String phone) {
        // Later SDK calls act as whoever im logged in last. That is why befriend and the tests
        // call im again before each step done as another person.
        awaitDone(cb -> TIMManager.getInstance().login(id, "sig", cb));
        HashMap<String, Object> profile = new HashMap<>();
        // Setting the nickname to the phone is what lets screens, texts and tap find people by
        // phone number rather than by IM id.
        profile.put("Tag_Profile_IM_Nick", phone);
        awaitDone(cb -> TIMFriendshipManager.getInstance().modifySelfProfile(profile, cb));
    }

    static void imLogout() {
        // Leaves no IM login behind before the app is launched and signs in by itself.
        awaitDone(cb -> TIMManager.getInstance().logout(cb));
    }

    /** Two people who asked and accepted each other as friends in their apps. */
    static void befriend(String a, String phoneA, String b, String phoneB) {
        // Both people log in once, b first and then a. Next a sends the request, and b accepts it
        // with agree-and-add. Finally the app server is told of the friendship with b's token, so
        // the IM side and the server side both record it.
        im(b, phoneB);
        im(a, phoneA);
        TIMFriendResult asked = await(cb -> TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(b), cb));
        // Checks the exact result code the SDK returns for the request; any other outcome stops
        // the setup here.
        assertEquals(30539, asked.getResultCode());
        im(b, phoneB);
        TIMFriendResponse response = new TIMFriendResponse();
        response.setIdentifier(a);
        response.setResponseType(TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD);
        await((TIMValueCallBack<TIMFriendResult> cb) -> TIMFriendshipManager.getInstance().doResponse(response, cb));
        imLogout();
        // The server records the friendship separately, acting as b and naming a's id.
        ok("PUT", "friend/addFriend", "token", token(phoneB), "firendLoginCode", a);
    }

    static List<String> list(String... ids) {
        // Returns a resizable ArrayList, unlike the fixed-size list that Arrays.asList gives back.
        return new ArrayList<>(java.util.Arrays.asList(ids));
    }

    @Test
    public void contactListsShowFriendsGroupsFollowsAndBlackList() {
        String a = code("13800090031");
        String b = code("13800090032");
        String c = code("13800090033");
        String d = code("13800090034");
        befriend(a, "13800090031", b, "13800090032");
        // Following lives only on the server: a follows c with stat 1.
        ok("POST", "friend/changeFollow", "token", token("13800090031"), "firendLoginCode", c, "stat", "1");
        // d logs in before a, in the same order as befriend, and then a puts d on the black list.
        im(d, "13800090034");
        im(a, "13800090031");
        await((TIMValueCallBack<List<TIMFriendResult>> cb) -> TIMFriendshipManager.getInstance().addBlackList(list(d), cb));
        // a creates a public group named for the test; its name is what the group list and chat
        // title must show.
        await((TIMValueCallBack<String> cb) -> TIMGroupManager.getInstance().createGroup(
                new TIMGroupManager.CreateGroupParam("Public", "周末爬山群"), cb));
        imLogout();

        Activity main = launchAs("13800090031");
        click(main, R.id.myselfTab);
        click(main, R.id.contactPersonButton);
        Activity contacts = next(main);
        assertEquals(ContactPersonActivity.class, contacts.getClass());
        waitFor(() -> texts(contacts).contains("13800090032"));
        // d is on the black list only, so d must not appear among the friends.
        assertTrue(!texts(contacts).contains("13800090034"));

        click(contacts, R.id.followButton);
        Activity follows = next(contacts);
        assertEquals(ContactFollowListActivity.class, follows.getClass());
        waitFor(() -> texts(follows).contains("13800090033"));

        // The follow list stays on top, but the next button is clicked on contacts. Each list
        // activity is therefore taken with next(contacts), not from the screen above it.
        click(contacts, R.id.blackListButton);
        Activity blacks = next(contacts);
        assertEquals(ContactBlackListActivity.class, blacks.getClass());
        waitFor(() -> texts(blacks).contains("13800090034"));

        click(contacts, R.id.groupChatButton);
        Activity groups = next(contacts);
        assertEquals(ContactGroupListActivity.class, groups.getClass());
        waitFor(() -> texts(groups).contains("周末爬山群"));
        tap("周末爬山群");
        Activity chat = next(groups);
        assertEquals(ChatActivity.class, chat.getClass());
        // The group chat must show the group's name, here in its title.
        assertTrue(texts(chat).contains("周末爬山群"));
    }

    /** The switch a person flips in a settings row. */
    static void flip(Activity activity, int row) {
        // Each settings row is a compound layout. Its switch is found inside the row by a child id
        // that every row shares, so the row id alone chooses which switch flips.
        View sw = activity.findViewById(row).findViewById(R.id.inputView_switchButton);
        sw.performClick();
        idle();
    }

    static boolean checked(Activity activity, int row) {
        // Reads the same shared switch as flip, as a CompoundButton, so a test sees exactly the
        // state the person would see.
        return ((android.widget.CompoundButton) activity.findViewById(row).findViewById(R.id.inputView_switchButton)).isChecked();
    }

    @Test
    public void chatSettingsPinFollowAndRemarkAFriend() {
        String a = code("13800090041");
        String b = code("13800090042");
        befriend(a, "13800090041", b, "13800090042");
        Activity main = launchAs("13800090041");
        contactsTab(main);
        waitFor(() -> texts(main).contains("13800090042"));
        tap("13800090042");
        Activity seting = next(main);
        assertEquals(ChatSetingActivity.class, seting.getClass());
        // A visible remark button marks the friend state of the settings screen. For a friend, the
        // add button must then be GONE.
        waitFor(() -> seting.findViewById(R.id.remarkButton).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, seting.findViewById(R.id.addButton).getVisibility());

        flip(seting, R.id.topButton);
        // Pinning is checked in InMemoryCloud right away, with no wait, so the pin must already be
        // applied once the flip's idle has run.
        assertTrue(InMemoryCloud.isPinned(b));
        flip(seting, R.id.followButton);
        // Following goes to the server, so the test polls the relation until stat reads 1.
        waitFor(() -> relation("13800090041", b).get("stat").getAsInt() == 1);

        click(seting, R.id.remarkButton);
        Activity input = next(seting);
        type(input, R.id.inputView, "老同学");
        ((com.ellaria.cjds.views.TitleLayout) input.findViewById(R.id.titleLayout)).getRightTitle().performClick();
        waitFor(() -> "老同学".equals(InMemoryCloud.remarkOf(b)));
        // Still following, still pinned, after the screen is opened again.
        Activity again = start(ChatSetingActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                ChatSetingActivity.class).putExtra("content", b));
        waitFor(() -> checked(again, R.id.followButton));
        assertTrue(checked(again, R.id.topButton));
    }

    /** Lets the screens and the network run for a while, for what must NOT happen. */
    static void settle() {
        // Waits a fixed 1500 milliseconds of wall time through waitFor instead of a plain sleep,
        // so the loop waitFor runs keeps going for the whole period. A check that something did
        // not happen means something only after this.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void chatSettingsDeleteFriendThenBlockAndUnblock() {
        String a = code("13800090051");
        String b = code("13800090052");
        befriend(a, "13800090051", b, "13800090052");
        launchAs("13800090051");
        Activity seting = start(ChatSetingActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                ChatSetingActivity.class).putExtra("content", b));
        waitFor(() -> seting.findViewById(R.id.deleteButton).getVisibility() == View.VISIBLE);
        // After deleting, the add button comes back. The server's friend field for this pair must
        // also read 2, the value expected once the friendship is gone.
        click(seting, R.id.deleteButton);
        waitFor(() -> seting.findViewById(R.id.addButton).getVisibility() == View.VISIBLE);
        waitFor(() -> get("friend/getFriendGrifRole", "token", token("13800090051"), "friendLoginCode", b)
                .get("friend").getAsInt() == 2);

        // Flipping the black-list switch must set the server relation to 2.
        flip(seting, R.id.blackListButton);
        waitFor(() -> relation("13800090051", b).get("relation").getAsInt() == 2);
        // Opening the settings of a blocked person again leaves them blocked.
        Activity again = start(ChatSetingActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                ChatSetingActivity.class).putExtra("content", b));
        waitFor(() -> checked(again, R.id.blackListButton));
        // Settles before checking again, so a reload on the reopened screen that undid the block
        // would show up here.
        settle();
        assertTrue(checked(again, R.id.blackListButton));
        assertEquals(2, relation("13800090051", b).get("relation").getAsInt());
        // The blocked person's messages no longer arrive.
        assertEquals(null, InMemoryCloud.sendC2CAs(b, a, text("在吗")));

        // Flipping the switch back must return the relation to 1, and after settling the switch
        // stays off and a message from b arrives again.
        flip(again, R.id.blackListButton);
        waitFor(() -> relation("13800090051", b).get("relation").getAsInt() == 1);
        settle();
        assertTrue(!checked(again, R.id.blackListButton));
        assertNotNull(InMemoryCloud.sendC2CAs(b, a, text("在吗")));
    }

    static TIMTextElem text(String s) {
        // Wraps plain text in a text element for InMemoryCloud's send calls.
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        return elem;
    }

    // ---- chat ----

    static ChatLayout chatLayout(Activity chat) {
        // The chat screen's layout. say and the checks reach its input and send button through
        // this view.
        return (ChatLayout) chat.findViewById(R.id.chatLayout);
    }

    /** Types a text in the chat's input and presses "发送". */
    static void say(Activity chat, String text) {
        // Sets the input text directly instead of typing key by key, then clicks the layout's send
        // button.
        chatLayout(chat).getInputText().setText(text);
        chatLayout(chat).getSendButton().performClick();
        idle();
    }

    /** The main screen's conversation with this title, opened. */
    Activity conversation(Activity main, String title) {
        // Conversation rows load after switching to the messages tab, so the title is waited for
        // before the tap. next returns whatever the tap opened, and callers check that it is a
        // chat.
        click(main, R.id.messageTab);
        waitFor(() -> texts(main).contains(title));
        tap(title);
        return next(main);
    }

    @Test
    public void chatWithAFriendSendsAndReceivesText() {
        String a = code("13800090061");
        String b = code("13800090062");
        befriend(a, "13800090061", b, "13800090062");
        // This message is sent before a launches, so it must come up as stored history when the
        // chat opens.
        InMemoryCloud.sendC2CAs(b, a, text("周六去爬山吗"));

        Activity main = launchAs("13800090061");
        Activity chat = conversation(main, "13800090062");
        assertEquals(ChatActivity.class, chat.getClass());
        waitFor(() -> texts(chat).contains("周六去爬山吗"));
        say(chat, "去！几点出发");
        waitFor(() -> texts(chat).contains("去！几点出发"));
        // A message arriving while the chat is open shows at once.
        InMemoryCloud.sendC2CAs(b, a, text("早上七点"));
        waitFor(() -> texts(chat).contains("早上七点"));

        // b's side must show a's reply in b's own conversation.
        Activity mainB = switchTo("13800090062");
        Activity chatB = conversation(mainB, "13800090061");
        waitFor(() -> texts(chatB).contains("去！几点出发"));
    }

    @Test
    public void groupChatSendsAndReceivesText() {
        String a = code("13800090071");
        String b = code("13800090072");
        im(b, "13800090072");
        im(a, "13800090071");
        // b is named as a member when the group is created. The group id the SDK returns is then
        // used to send as a.
        TIMGroupMemberInfo member = new TIMGroupMemberInfo(b);
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        members.add(member);
        String group = await((TIMValueCallBack<String> cb) -> TIMGroupManager.getInstance().createGroup(
                new TIMGroupManager.CreateGroupParam("Public", "读书会").setMembers(members), cb));
        imLogout();
        // Sent after the IM logout and before any app launch, so b first sees it when opening the
        // group conversation.
        InMemoryCloud.sendGroupAs(a, group, text("本周读《围城》"));

        Activity main = launchAs("13800090072");
        Activity chat = conversation(main, "读书会");
        assertEquals(ChatActivity.class, chat.getClass());
        waitFor(() -> texts(chat).contains("本周读《围城》"));
        say(chat, "好的，周五前读完");

        // The group message b sent from the app must reach a's view of the same group.
        Activity mainA = switchTo("13800090071");
        Activity chatA = conversation(mainA, "读书会");
        waitFor(() -> texts(chatA).contains("好的，周五前读完"));
    }

    static TIMCustomElem custom(String desc, String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(desc);
        // The body is the JSON encoded as UTF-8. The desc together with that body decides which of
        // the app's views draws the message.
        elem.setData(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return elem;
    }

    @Test
    public void customMessagesAreDrawnByTheAppsOwnViews() {
        String a = code("13800090081");
        String b = code("13800090082");
        befriend(a, "13800090081", b, "13800090082");
        launchAs("13800090081");
        // A ChatInfo with the C2C type, the friend's id and the phone as name, passed in the
        // chatInfo extra, opens the chat without going through the conversation list.
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(b);
        info.setChatName("13800090082");
        Activity chat = start(ChatActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("chatInfo", info));
        // Each message arrives while the chat is open; the newest is in view.
        InMemoryCloud.sendC2CAs(b, a, custom("ADD_FRIEND", "{\"logincode\":\"" + a + "\"}"));
        waitFor(() -> texts(chat).contains("对方已经添加您为好友，现在可以开始聊天"));
        // With an empty desc, these bodies with versions 1, 3 and 4 must each show the text
        // checked right after them.
        InMemoryCloud.sendC2CAs(b, a, custom("", "{\"version\":1,\"text\":\"很高兴认识你\"}"));
        waitFor(() -> texts(chat).contains("很高兴认识你"));
        InMemoryCloud.sendC2CAs(b, a, custom("", "{\"version\":3,\"action\":0,\"type\":2}"));
        waitFor(() -> texts(chat).contains("[邀请视频通话]"));
        InMemoryCloud.sendC2CAs(b, a, custom("", "{\"version\":4,\"action\":5}"));
        waitFor(() -> texts(chat).contains("[结束通话]"));
        TIMLocationElem location = new TIMLocationElem();
        // The location's desc is JSON with landmark and address, and both parts must be drawn.
        location.setDesc("{\"landmark\":\"西湖\",\"address\":\"杭州市西湖区\"}");
        location.setLatitude(30.25);
        location.setLongitude(120.15);
        InMemoryCloud.sendC2CAs(b, a, location);
        waitFor(() -> texts(chat).contains("杭州市西湖区"));
        assertTrue(texts(chat).contains("西湖"));
        // A GIFT message with qty 3 must show both the gift's line with its name and the quantity
        // line.
        InMemoryCloud.sendC2CAs(b, a, custom("GIFT", "{\"id\":1,\"logincode\":\"" + a + "\",\"qty\":3,\"name\":\"玫瑰\",\"url\":\"\"}"));
        waitFor(() -> texts(chat).contains("送你玫瑰"));
        assertTrue(texts(chat).contains("数量：3"));
        // "回赠" on a received gift opens the gift screen for this chat.
        tap("回赠");
        Activity gift = next(chat);
        assertEquals(GiftGivingActivity.class, gift.getClass());
    }

    @Test
    public void nonFriendChatAsksForAGiftFirst() {
        String a = code("13800090091");
        String c = code("13800090093");
        // c logs in and out once before a launches and opens settings for c's id.
        im(c, "13800090093");
        imLogout();
        launchAs("13800090091");
        Activity seting = start(ChatSetingActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                ChatSetingActivity.class).putExtra("content", c));
        click(seting, R.id.userLayout);
        Activity page = next(seting);
        waitFor(() -> texts(page).contains("13800090093"));
        tap("发消息");
        // The prompt is its own window, so each poll runs idle and then searches every window for
        // its button.
        waitFor(() -> { idle(); return windows().stream().anyMatch(w -> find(w, "去送礼物") != null); });
        tap("去送礼物");
        Activity chat = next(page);
        assertEquals(ChatActivity.class, chat.getClass());
        // The gift screen, brought up and then left with the back key, without a gift.
        android.content.Intent giftIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(GiftGivingActivity.class.getName(), giftIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<GiftGivingActivity> gift =
                Robolectric.buildActivity(GiftGivingActivity.class, giftIntent).setup();
        idle();
        assertTrue(!chat.isFinishing());
        // Leaving the gift screen with back, without giving anything, must also finish the chat
        // behind it.
        gift.get().onBackPressed();
        gift.pause().stop().destroy();
        idle();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void chatStartRules_blockedRefusedFriendOpensAtOnce() {
        String a = code("13800090101");
        String b = code("13800090102");
        String c = code("13800090103");
        befriend(a, "13800090101", b, "13800090102");
        // c has put a on the black list.
        ok("POST", "friend/changeRelation", "token", token("13800090103"), "firendLoginCode", a, "relation", "2");
        launchAs("13800090101");
        android.os.Bundle bundle = new android.os.Bundle();
        // The user page takes the other person's id as a Serializable under login_code. The same
        // bundle is reused below for b by replacing that key.
        bundle.putSerializable("login_code", c);
        Activity pageC = start(UserShareInCodeActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                UserShareInCodeActivity.class).putExtras(bundle));
        waitFor(() -> texts(pageC).contains("13800090103"));
        tap("发消息");
        waitFor(() -> "你在对方的黑名单中~".equals(lastToast()));
        // When the toast says the person is blocked, no screen may be started from the user page.
        assertEquals(null, shadowOf(pageC).getNextStartedActivity());

        bundle.putSerializable("login_code", b);
        Activity pageB = start(UserShareInCodeActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                UserShareInCodeActivity.class).putExtras(bundle));
        waitFor(() -> texts(pageB).contains("13800090102"));
        tap("发消息");
        Activity chat = next(pageB);
        assertEquals(ChatActivity.class, chat.getClass());
        // The default of true makes the check fail if the chat intent has no isGive extra; a
        // friend's chat must carry false.
        assertTrue(!((ChatActivity) chat).getIntent().getBooleanExtra("isGive", true));
    }

    @Test
    public void adminMessagesShowInTheSystemChatAndOpenTheGroup() {
        String owner = code("13800090111");
        String a = code("13800090112");
        im(a, "13800090112");
        imLogout();
        // Registers the group on the server under the owner, with the group id that the message
        // below names.
        ok("PUT", "group/addGroup", "token", token("13800090111"), "groupId", "@TGS#book", "name", "书友会", "type", "1",
                "introduction", "一起读书");
        // The server sends a message of type group to a, with JSON content naming the group, its
        // name and the sender. It is expected in a's admin conversation.
        ok("POST", "common/sendMsg", "token", token("13800090111"), "members", a, "type", "group",
                "content", "{\"groupId\":\"@TGS#book\",\"groupName\":\"书友会\",\"sender\":\"13800090111\",\"operationType\":1}");

        Activity main = launchAs("13800090112");
        Activity admin = conversation(main, "admin");
        assertEquals(AdminChatActivity.class, admin.getClass());
        waitFor(() -> texts(admin).contains("邀请入群通知"));
        // Uses contains, because that line carries more than the group name.
        assertTrue(texts(admin).stream().anyMatch(t -> t.contains("邀请你加入群聊：书友会")));
        tap("邀请入群通知");
        Activity card = next(admin);
        assertEquals(GroupQRCodeContentActivity.class, card.getClass());
        waitFor(() -> texts(card).contains("一起读书"));
    }

    /** ABaseActivity starts the chat-message service; Robolectric runs a started service only when asked. */
    void runStartedService() {
        // Takes the next service start the application recorded, which must be the chat-message
        // service. The service is built from it, given one start command with flags 0 and start id
        // 1, and kept so the After method can destroy it.
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        services.add(Robolectric.buildService(ChatMessageService.class, intent).create().startCommand(0, 1));
    }

    /**
     * Services built during a test are destroyed after it, so none carries over into the next
     * test.
     */
    final List<org.robolectric.android.controller.ServiceController<?>> services = new ArrayList<>();

    @org.junit.After
    public void stopServices() {
        for (org.robolectric.android.controller.ServiceController<?> s : services) s.destroy();
    }

    @Test
    public void chatHistorySearchFindsMessagesAndOpensTheChat() {
        String a = code("13800090121");
        String b = code("13800090122");
        befriend(a, "13800090121", b, "13800090122");
        Activity main = launchAs("13800090121");
        // Runs the service before the messages are sent, so it is live while they arrive.
        runStartedService();
        InMemoryCloud.sendC2CAs(b, a, text("明天的电影票买好了"));
        InMemoryCloud.sendC2CAs(b, a, text("晚上吃火锅"));
        Activity chat = conversation(main, "13800090122");
        waitFor(() -> texts(chat).contains("晚上吃火锅"));
        say(chat, "电影几点开始？");

        // This chat's history, from its settings.
        tap("设置");
        Activity seting = next(chat);
        assertEquals(ChatSetingActivity.class, seting.getClass());
        waitFor(() -> texts(seting).contains("查找聊天记录"));
        click(seting, R.id.historyButton);
        Activity search = next(seting);
        assertEquals(ChatMessageHistorySearchActivity.class, search.getClass());
        enter(search, R.id.inputView, "电影");
        Activity found = next(search);
        assertEquals(ChatMessageHistoryListActivity.class, found.getClass());
        waitFor(() -> texts(found).contains("电影几点开始？"));
        assertTrue(texts(found).contains("明天的电影票买好了"));
        // Only messages containing the keyword may appear; the hotpot message must be absent.
        assertTrue(!texts(found).contains("晚上吃火锅"));
        tap("明天的电影票买好了");
        Activity again = next(found);
        assertEquals(ChatActivity.class, again.getClass());
        // The chat opened from a search result must carry a LastMessageId extra.
        assertNotNull(again.getIntent().getStringExtra("LastMessageId"));

        // All chats' history, from the messages tab.
        click(main, R.id.searchButton);
        Activity all = next(main);
        assertEquals(ChatMessageAllHistorySearchActivity.class, all.getClass());
        enter(all, R.id.inputView, "火锅");
        Activity chats = next(all);
        assertEquals(ChatMessageAllHistoryListActivity.class, chats.getClass());
        // The all-chats search for the keyword must report one matching record within one chat.
        waitFor(() -> texts(chats).stream().anyMatch(t -> t.contains("1条相关聊天记录")));
    }

    @Test
    public void notificationOpensTheChatItNamesOrJustTheApp() {
        String a = code("13800090131");
        String b = code("13800090132");
        befriend(a, "13800090131", b, "13800090132");
        // The push that b's phone builds for a gift (a custom message) in their one-to-one chat.
        signIn("13800090132");
        String ext = new Gson().toJson(TUIKitUtil.getOffLinePushEvent(MessageInfoUtil.buildCustomMessage("{}")));
        signIn("13800090131");
        // The brand set here, together with key_message holding a MiPushMessage, is what the jump
        // screen reads the ext extra from.
        ShadowBuild.setBrand("Xiaomi");
        MiPushMessage push = new MiPushMessage();
        push.getExtra().put("ext", ext);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("key_message", push);
        Activity jump = start(NotificationJumpActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                NotificationJumpActivity.class).putExtras(bundle));
        // The jump screen opens the main screen first and then the chat, and finishes itself.
        Activity main = next(jump);
        assertEquals(MainActivity.class, main.getClass());
        Activity chat = next(jump);
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(texts(chat).contains("13800090132"));
        assertTrue(jump.isFinishing());

        // A push from another maker's phone carries no chat: only the main screen opens.
        ShadowBuild.setBrand("OtherBrand");
        ShadowBuild.setManufacturer("OtherBrand");
        Activity other = start(NotificationJumpActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                NotificationJumpActivity.class).putExtras(bundle));
        assertEquals(MainActivity.class, next(other).getClass());
        settle();
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void friendRequestListAfterAnAnswerStillShowsTheNewestRequests() {
        String me = code("13800090200");
        // Sixteen people ask, one after another: more than one page (15) of requests.
        for (int i = 1; i <= 16; i++) {
            // Builds 13800090201 through 13800090216: i equal to 1 gives "01" and i equal to 16
            // gives "16", so every phone has the same length.
            String phone = "138000902" + (i < 10 ? "0" + i : "" + i);
            // Each person registers, logs in to IM under their phone, and asks me, in order. That
            // makes 13800090216 the newest request.
            im(code(phone), phone);
            await((TIMValueCallBack<TIMFriendResult> cb) -> TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(me), cb));
        }
        imLogout();
        Activity main = launchAs("13800090200");
        Activity content = openRequest(main, "13800090216");
        // With a page of 15, the newest page holds the requests from 02 to 16, so the first asker,
        // 01, is not shown.
        assertTrue(!texts(requests).contains("13800090201"));
        click(content, R.id.refusedFrientButton);
        waitFor(content::isFinishing);
        // The list reloads from its first page: the other newest requests are still there.
        waitFor(() -> texts(requests).contains("13800090215"));
        // After refusing 16, fifteen requests remain, 01 to 15. The reloaded first page must show
        // 15 and no longer show 16.
        assertTrue(!texts(requests).contains("13800090216"));
    }

    @Test
    public void searchPeopleRules_blankSearchesNothingUnknownCodeIsTold() {
        launchAs("13800090301");
        Activity search = start(SearchPeopleActivity.class, null);
        // Blank input, spaces only. After settling, the result row must still be GONE.
        enter(search, R.id.inputView, "   ");
        settle();
        assertEquals(View.GONE, search.findViewById(R.id.userLayout).getVisibility());
        enter(search, R.id.inputView, "99999999");
        // lastToast is checked for null first, because it can be null before any toast has
        // appeared.
        waitFor(() -> lastToast() != null && lastToast().contains("没有找到该用户"));
        assertEquals(View.GONE, search.findViewById(R.id.userLayout).getVisibility());
    }

    @Test
    public void friendRequestRules_friendBlockedAndClosedAccountsAreTold() {
        String a = code("13800090311");
        String friend = code("13800090312");
        String blocksMe = code("13800090313");
        String blockedByMe = code("13800090314");
        String closed = code("13800090315");
        befriend(a, "13800090311", friend, "13800090312");
        // blocksMe puts a on their black list.
        im(blocksMe, "13800090313");
        await((TIMValueCallBack<List<TIMFriendResult>> cb) -> TIMFriendshipManager.getInstance().addBlackList(list(a), cb));
        im(closed, "13800090315");
        HashMap<String, Object> deny = new HashMap<>();
        deny.put("Tag_Profile_IM_AllowType", "AllowType_Type_DenyAny");
        // The account called closed sets its allow type to deny any request.
        awaitDone(cb -> TIMFriendshipManager.getInstance().modifySelfProfile(deny, cb));
        im(a, "13800090311");
        // Finally a blocks blockedByMe, leaving a as the last IM login before the logout.
        await((TIMValueCallBack<List<TIMFriendResult>> cb) -> TIMFriendshipManager.getInstance().addBlackList(list(blockedByMe), cb));
        imLogout();

        launchAs("13800090311");
        // Each request uses empty wording, and each toast is checked right after its request,
        // because lastToast is only read for the latest one.
        requestFriend(friend, "");
        assertEquals("对方已是您的好友", lastToast());
        requestFriend(blocksMe, "");
        assertEquals("您已被被对方设置为黑名单", lastToast());
        requestFriend(blockedByMe, "");
        assertEquals("被加好友在自己的黑名单中", lastToast());
        requestFriend(closed, "");
        assertEquals("对方已禁止加好友", lastToast());
    }
}
