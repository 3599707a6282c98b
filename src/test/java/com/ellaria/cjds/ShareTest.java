package com.ellaria.cjds;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaria.cjds.activitys.ChooseAddressActivity;
import com.ellaria.cjds.activitys.ChooseLimitActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.search.AddSharePoiSearchActivity;
import com.ellaria.cjds.activitys.search.AddSharePoiSearchListActivity;
import com.ellaria.cjds.activitys.share.AddShareActivity;
import com.ellaria.cjds.activitys.share.ShareDetailsActivity;
import com.ellaria.cjds.activitys.share.ShareSquareActivity;
import com.ellaria.cjds.activitys.share.user.MyselfShareActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.fragments.ShareListFragment;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.utils.MapLocationUtil;
import com.ellaria.cjds.utils.PositionUtil;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.views.TitleLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
 * SHARES (reading-B S1-S13): square, feed, posting, likes, comments, deleting, reporting, users' shares.
 * The screen is tall so that every row of a list is laid out, as a person would scroll to it.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class ShareTest extends AppTestBase {

    // ---- helpers (also used by QuestionPlaceTest) ----

    /** Logs a person in on the server and returns the session (token, logincode ...). */
    static JsonObject session(String phone) {
        register(phone, "123456");
        return post("user/login", "account", phone, "password", "123456");
    }

    static String token(String phone) {
        return session(phone).get("token").getAsString();
    }

    static String code(String phone) {
        return session(phone).get("logincode").getAsString();
    }

    /** Posts a share as that person, the way another person's app would. */
    static void share(String phone, String content, int limit) {
        ok("PUT", "share/addInfo", "token", token(phone), "state", "1", "limit", String.valueOf(limit), "content", content);
    }

    /** The list under "data" of a server answer. */
    static JsonArray list(String method, String path, String... keyValues) {
        return ok(method, path, keyValues).getAsJsonArray("data");
    }

    /** The device's last known position, as Android's LocationManager gives it to the location stand-in. */
    static void placeDeviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        freshLocationHelpers();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    static void freshLocationHelpers() {
        try { // the app keeps its location helpers for its life; each test runs a new application
            for (Class<?> helper : new Class<?>[]{MapLocationUtil.class, PositionUtil.class}) {
                java.lang.reflect.Field instance = helper.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view whose text contains {@code text}, or null. */
    static View find(View v, String text) {
        return find(v, text, false);
    }


    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text as a person would: the nearest view that reacts to a tap gets it. */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static void tapText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text, true);
        assertNotNull("no \"" + text + "\" on " + a.getClass().getSimpleName() + " " + texts(a), v);
        tap(v);
    }

    /** The list row (a RecyclerView child) that shows {@code text}. */
    static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no row \"" + text + "\" in " + texts(a), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The showing dialog (bottom list, input bar, confirm box) that holds {@code text}. */
    static Dialog dialogWith(String text) {
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null && find(d.getWindow().getDecorView(), text, true) != null) return d;
        }
        return null;
    }

    static void tapInDialog(String text) {
        Dialog d = dialogWith(text);
        assertNotNull("no dialog with \"" + text + "\"", d);
        tap(find(d.getWindow().getDecorView(), text, true));
    }

    /** Writes in the comment input bar and presses its send button. */
    static void writeAndSend(String hint, String text) {
        idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            EditText input = d.findViewById(R.id.commenInput);
            if (input == null) continue;
            assertEquals(hint, input.getHint().toString());
            input.setText(text);
            d.findViewById(R.id.sendButton).performClick();
            idle();
            return;
        }
        fail("no input bar");
    }

    /** Whether the screen's loading overlay (which a person cannot close) is up. */
    static boolean loading(Activity a) {
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("wait");
        return f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null
                && ((android.support.v4.app.DialogFragment) f).getDialog().isShowing();
    }

    static Fragment fragment(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Opens the feed tab of the main screen and waits for its first load. */
    Activity feed(String phone) {
        Activity main = launchAs(phone);
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.shareTab);
        waitFor(() -> !shows(main, "正在刷新"));
        return main;
    }

    /**
     * Lets the shown rows fill their heads before a share list closes: ShareDataHolder loads each row's head 500 ms
     * after showing it, and that load fails on a screen already closed.
     */
    static void letHeadsLoad() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    static void tapTitleRight(View root) {
        TitleLayout title = root.findViewById(R.id.titleLayout);
        title.getRightIcon().performClick();
        idle();
    }

    /** A small picture file on the device, as the image picker hands it back. */
    static ImageItem picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = name;
        return item;
    }

    // ---- jobs ----

    /** S1: home → 广场 lists everyone's shares that the viewer may see. */
    @Test
    public void squareShowsEveryonesPublicShares() {
        share("13800001002", "海边的日落", 0);
        share("13800001002", "只给自己看", 2);
        Activity main = launchAs("13800001001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        assertEquals(ShareSquareActivity.class, square.getClass());
        waitFor(() -> shows(square, "海边的日落"));
        assertFalse(shows(square, "只给自己看"));
    }

    /** S1 with S6/S9: the square follows a comment made on the details page and a share deleted from its row. */
    @Test
    public void squareFollowsDetailsAndDeletes() {
        share("13800015002", "别人的动态", 0);
        share("13800015001", "我要删的动态", 0);
        Activity main = launchAs("13800015001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "别人的动态") && shows(square, "我要删的动态"));

        tap(row(square, "别人的动态"));
        ActivityController<ShareDetailsActivity> details =
                Robolectric.buildActivity(ShareDetailsActivity.class, shadowOf(square).getNextStartedActivity()).setup();
        waitFor(() -> !loading(details.get()));
        tap(row(details.get(), "别人的动态").findViewById(R.id.commentIcon));
        tapInDialog("评论");
        writeAndSend("写评论......", "沙发");
        waitFor(() -> shows(details.get(), "沙发"));
        letHeadsLoad();
        details.get().onBackPressed();
        details.pause().stop().destroy();
        idle();
        assertEquals("1", ((TextView) row(square, "别人的动态").findViewById(R.id.commentText)).getText().toString());

        tap(row(square, "我要删的动态").findViewById(R.id.moreButton));
        tapInDialog("删除");
        waitFor(() -> "成功删除".equals(lastToast()));
        idle();
        assertFalse(shows(square, "我要删的动态"));
    }

    /** S2: the 动态 tab holds my own, my friends' and followed people's shares, not strangers'. */
    @Test
    public void feedTabShowsSharesOfPeopleIFollow() {
        share("13800002002", "关注的人的动态", 0);
        share("13800002003", "陌生人的动态", 0);
        ok("POST", "friend/changeFollow", "token", token("13800002001"), "firendLoginCode", code("13800002002"), "stat", "1");
        Activity main = feed("13800002001");
        waitFor(() -> shows(main, "关注的人的动态"));
        assertFalse(shows(main, "陌生人的动态"));
    }

    /** S3 + S4: post text, two photos, a place found by keyword and the 好友 visibility from the feed tab. */
    @Test
    public void postShareWithPhotosPlaceAndVisibility() throws IOException {
        placeDeviceAt(39.9163, 116.3972);
        Activity main = feed("13800003001");
        tapTitleRight(fragment((FragmentActivity) main, ShareListFragment.class).getView());
        Activity add = next(main);
        assertEquals(AddShareActivity.class, add.getClass());
        type(add, R.id.inputView, "故宫一日游");

        // photos: "+" cell → 相册 → the picker answers with two pictures
        View plus = ((RecyclerView) add.findViewById(R.id.recyclerView)).getChildAt(0);
        tap(plus);
        tapInDialog("相册");
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", picker.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(picture("a.png"));
        picked.add(picture("b.png"));
        shadowOf(add).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        RecyclerView photos = add.findViewById(R.id.recyclerView);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);

        // place: 选择地址 → search "博物" → pick 故宫博物院
        click(add, R.id.positioningLayout);
        Activity choose = next(add);
        assertEquals(ChooseAddressActivity.class, choose.getClass());
        waitFor(() -> shows(choose, "天安门广场"));
        ((TitleLayout) choose.findViewById(R.id.titleLayout)).getRightIcon().performClick();
        Activity search = next(choose);
        assertEquals(AddSharePoiSearchActivity.class, search.getClass());
        type(search, R.id.inputView, "博物");
        search.findViewById(R.id.inputView).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        Activity results = next(search);
        assertEquals(AddSharePoiSearchListActivity.class, results.getClass());
        waitFor(() -> shows(results, "故宫博物院"));
        assertFalse(shows(results, "王府井百货大楼"));
        tapText(results, "故宫博物院");
        assertTrue(results.isFinishing() && choose.isFinishing());
        assertEquals("故宫博物院", ((TextView) add.findViewById(R.id.addressText)).getText().toString());

        // visibility: 好友
        click(add, R.id.limitLayout);
        Activity limit = next(add);
        assertEquals(ChooseLimitActivity.class, limit.getClass());
        tap((View) limit.findViewById(R.id.friendChooseIcon).getParent());
        assertEquals("好友可见", ((TextView) add.findViewById(R.id.limitText)).getText().toString());

        click(add, R.id.sendButton);
        waitFor(add::isFinishing);
        waitFor(() -> shows(main, "故宫一日游"));

        JsonObject mine = list("POST", "share/getMyShare", "token", token("13800003001"), "page", "1", "size", "15")
                .get(0).getAsJsonObject();
        assertEquals("故宫一日游", mine.get("title").getAsString());
        assertEquals("故宫博物院", mine.get("address").getAsString());
        assertEquals(1, mine.get("limit").getAsInt());
        assertEquals(2, mine.getAsJsonArray("uploadFile").size());
    }

    /** S5: the heart likes a share, a second tap takes the like back. */
    @Test
    public void likeAndUnlikeAShare() {
        share("13800005002", "可以点赞的动态", 0);
        Activity main = launchAs("13800005001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "可以点赞的动态"));
        View row = row(square, "可以点赞的动态");
        tap(row.findViewById(R.id.likeIcon));
        waitFor(() -> "1".equals(((TextView) row(square, "可以点赞的动态").findViewById(R.id.likeText)).getText().toString()));
        JsonObject seen = list("GET", "share/getAllShare", "token", token("13800005001")).get(0).getAsJsonObject();
        assertEquals(1, seen.get("liked").getAsInt());

        tap(row(square, "可以点赞的动态").findViewById(R.id.likeIcon));
        waitFor(() -> "0".equals(((TextView) row(square, "可以点赞的动态").findViewById(R.id.likeText)).getText().toString()));
        seen = list("GET", "share/getAllShare", "token", token("13800005001")).get(0).getAsJsonObject();
        assertEquals(0, seen.get("likeqty").getAsInt());
    }

    /** S6 + S7: open a share, comment on it, then reply to that comment. */
    @Test
    public void commentAndReplyOnAShare() {
        share("13800006002", "等你来评论", 0);
        Activity main = launchAs("13800006001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "等你来评论"));
        tap(row(square, "等你来评论"));
        Activity details = next(square);
        assertEquals(ShareDetailsActivity.class, details.getClass());

        tap(row(details, "等你来评论").findViewById(R.id.commentIcon));
        tapInDialog("评论");
        writeAndSend("写评论......", "风景真好");
        waitFor(() -> "评论成功".equals(lastToast()) && shows(details, "风景真好"));

        tap(row(details, "风景真好").findViewById(R.id.commentText));
        tapInDialog("评论");
        writeAndSend("回复13800006001：", "谢谢夸奖");
        waitFor(() -> shows(details, "谢谢夸奖"));

        JsonObject comment = list("POST", "share/getShareComment", "token", token("13800006002"),
                "id", String.valueOf(firstShareId("13800006002"))).get(0).getAsJsonObject();
        assertEquals("风景真好", comment.get("title").getAsString());
        assertEquals("谢谢夸奖", comment.getAsJsonArray("comments").get(0).getAsJsonObject().get("title").getAsString());
    }

    static int firstShareId(String phone) {
        return list("POST", "share/getMyShare", "token", token(phone), "page", "1", "size", "15")
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * S7/S8 rules: an empty comment is refused; someone else's comment on someone else's share offers no 删除;
     * the share's owner may delete any comment on it after confirming.
     */
    @Test
    public void commentChecksAndDeletingAComment() {
        share("13800008002", "我的动态", 0);
        int id = firstShareId("13800008002");
        ok("PUT", "share/addShareComment", "token", token("13800008003"), "id", String.valueOf(id), "commentId", "0", "content", "路过留言");
        String commentId = list("POST", "share/getShareComment", "token", token("13800008002"), "id", String.valueOf(id))
                .get(0).getAsJsonObject().get("id").getAsString();
        ok("PUT", "share/addShareComment", "token", token("13800008002"), "id", String.valueOf(id), "commentId", commentId, "content", "谢谢");

        // a third person: empty comment refused, no 删除 on another's comment
        Activity main = launchAs("13800008001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "我的动态"));
        tap(row(square, "我的动态"));
        Activity details = next(square);
        waitFor(() -> shows(details, "路过留言"));
        tap(row(details, "我的动态").findViewById(R.id.commentIcon));
        tapInDialog("评论");
        writeAndSend("写评论......", "");
        assertEquals("评论不能为空", lastToast());
        tap(row(details, "路过留言").findViewById(R.id.commentText));
        assertNotNull(dialogWith("评论"));
        assertEquals(null, dialogWith("删除"));
        tapInDialog("取消");
        letHeadsLoad();
        closeScreens();

        // the share's owner deletes it from the feed's details page
        Activity feed = feed("13800008002");
        waitFor(() -> shows(feed, "我的动态"));
        tap(row(feed, "我的动态"));
        Activity own = next(feed);
        waitFor(() -> shows(own, "路过留言"));
        tap(row(own, "路过留言").findViewById(R.id.commentText));
        tapInDialog("删除");
        assertNotNull(dialogWith("确定删除该评论？"));
        tapInDialog("确定");
        waitFor(() -> "删除成功".equals(lastToast()) && !shows(own, "路过留言"));
        assertEquals(0, list("POST", "share/getShareComment", "token", token("13800008002"), "id", String.valueOf(id)).size());
        // the page takes one off the count; the server keeps the reply, so it counts the same
        assertEquals(1, list("POST", "share/getMyShare", "token", token("13800008002"), "page", "1", "size", "15")
                .get(0).getAsJsonObject().get("commentqty").getAsInt());
    }

    /** S9: 删除 under my share's more button removes it at once, from the feed and the server. */
    @Test
    public void deleteMyShare() {
        share("13800009001", "马上删掉", 0);
        Activity main = feed("13800009001");
        waitFor(() -> shows(main, "马上删掉"));
        tap(row(main, "马上删掉").findViewById(R.id.moreButton));
        assertEquals(null, dialogWith("投诉"));
        tapInDialog("删除");
        waitFor(() -> "成功删除".equals(lastToast()) && !shows(main, "马上删掉"));
        assertEquals(0, list("POST", "share/getMyShare", "token", token("13800009001"), "page", "1", "size", "15").size());
    }

    /** S10: 投诉 under someone else's share opens the report screen aimed at its author. */
    @Test
    public void reportTheAuthorOfAShare() {
        share("13800010002", "不良内容", 0);
        Activity main = launchAs("13800010001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "不良内容"));
        tap(row(square, "不良内容").findViewById(R.id.moreButton));
        assertEquals(null, dialogWith("删除"));
        tapInDialog("投诉");
        Activity report = next(square);
        assertEquals(UserReportActivity.class, report.getClass());
        UploadUserRreportRequest request = (UploadUserRreportRequest) report.getIntent().getSerializableExtra("UploadUserRreportRequest");
        assertEquals(code("13800010002"), request.getLogincode());
    }

    /** S11: a share's place opens in Baidu or Amap; a map app that is not installed is named in a toast. */
    @Test
    public void openTheSharesPlaceInAMapApp() {
        ok("PUT", "share/addInfo", "token", token("13800011002"), "state", "1", "limit", "0", "content", "在外滩",
                "address", "外滩", "latitude", "31.24", "longitude", "121.49");
        Activity main = launchAs("13800011001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "在外滩"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(row(square, "在外滩").findViewById(R.id.addressLayout));
        tapInDialog("高德地图");
        assertEquals("请先安装高德地图", lastToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        tap(row(square, "在外滩").findViewById(R.id.addressLayout));
        tapInDialog("百度地图");
        Intent map = shadowOf(square).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().contains("location=31.24,121.49"));
    }

    /** S12: 我的 → 我的动态 lists all my shares, even those only I may see. */
    @Test
    public void myShares() {
        share("13800012001", "公开的动态", 0);
        share("13800012001", "仅自己可见", 2);
        share("13800012002", "别人的动态", 0);
        Activity main = launchAs("13800012001");
        click(main, R.id.myselfTab);
        click(main, R.id.myShareButton);
        Activity mine = next(main);
        assertEquals(MyselfShareActivity.class, mine.getClass());
        waitFor(() -> shows(mine, "公开的动态") && shows(mine, "仅自己可见"));
        assertFalse(shows(mine, "别人的动态"));
        assertFalse("no chat with oneself", shows(mine, "发消息") || shows(mine, "加好友"));
    }

    /** S13: the author's head opens their shares; a stranger sees public ones and may add them; chat asks for a gift. */
    @Test
    public void anotherUsersSharesThenAddOrChat() {
        share("13800013002", "给所有人", 0);
        share("13800013002", "给好友", 1);
        Activity main = launchAs("13800013001");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "给所有人"));
        tap(row(square, "给所有人").findViewById(R.id.userHead));
        Activity user = next(square);
        assertEquals(UserShareInCodeActivity.class, user.getClass());
        waitFor(() -> shows(user, "给所有人"));
        assertFalse(shows(user, "给好友"));
        assertTrue(shows(user, "发消息") && shows(user, "加好友"));

        click(user, R.id.addFrientButton);
        Activity add = next(user);
        assertEquals(AddFriendActivity.class, add.getClass());
        assertEquals(code("13800013002"), add.getIntent().getStringExtra("mid"));

        click(user, R.id.chatButton);
        waitFor(() -> dialogWith("对方不是你的好友正在忙碌，暂时不能和你聊天，送个礼物唤醒对方吧！") != null);
    }

    /** S13 for a friend: friend-only shares show, there is no add button, and chat opens at once. */
    @Test
    public void friendsSharesAndChat() {
        share("13800014002", "朋友可见", 1);
        ok("PUT", "friend/addFriend", "token", token("13800014001"), "firendLoginCode", code("13800014002"));
        Activity main = launchAs("13800014001");
        Intent intent = new Intent(main, UserShareInCodeActivity.class).putExtra("login_code", code("13800014002"));
        Activity user = start(UserShareInCodeActivity.class, intent);
        waitFor(() -> shows(user, "朋友可见"));
        assertEquals(View.GONE, user.findViewById(R.id.addFrientButton).getVisibility());
        click(user, R.id.chatButton);
        Activity chat = next(user);
        assertEquals(ChatActivity.class, chat.getClass());
    }
}
