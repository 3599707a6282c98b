/*
 * Drives the app's gift and wallet screens under Robolectric against an in-process stub server,
 * and checks both what the screens show and what the server then holds. Set-up helpers reach into
 * the server's private store by reflection to set an account's coins, points and operator config,
 * and call server endpoints directly with a fresh login to buy, give or exchange before any screen
 * opens. Each test then walks the screens as a person would, using navigation, row and dialog
 * helpers that wait for asynchronous loads. Finally it reads balances and gift counts back from
 * the server to confirm the effect. Every test uses its own phone numbers, so accounts do not
 * collide in the shared store, and config changes are put back in a finally block.
 */
package com.ellaria.cjds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ellaria.cjds.activitys.gift.GiftGivingActivity;
import com.ellaria.cjds.activitys.gift.GiftHistoryListActivity;
import com.ellaria.cjds.activitys.gift.MyGiftListActivity;
import com.ellaria.cjds.activitys.gift.v2.V2BuyGiftActivity;
import com.ellaria.cjds.activitys.gift.v2.V2BuyGiftLogListActivity;
import com.ellaria.cjds.activitys.gift.v2.V2ExchangeGiftActivity;
import com.ellaria.cjds.activitys.gift.v2.V2ExchangeGiftLogListActivity;
import com.ellaria.cjds.activitys.gift.v2.V2MyGiftActivity;
import com.ellaria.cjds.activitys.gift.v2.V2MyGiftLogListActivity;
import com.ellaria.cjds.activitys.money.MoneyWalletActivity;
import com.ellaria.cjds.activitys.money.RechargeHistoryActivity;
import com.ellaria.cjds.activitys.money.TakeMoneyActivity;
import com.ellaria.cjds.activitys.money.TopUpContentActicity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.activitys.signature.SignatureActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GIFTS AND MONEY (reading-B GF1-GF8, M1-M4): my gifts, buy, pay with points, exchange, give, logs, wallet, top-up, withdraw. */
@Config(qualifiers = "w400dp-h3000dp")
public class GiftMoneyTest extends AppTestBase {

    // ---- test-only set-up: the stub server starts every account at 0 coins and 0 points ----

    /** Sets an account's coins and points in the stub server's store, as the operator's database would hold them. */
    private static void fund(String phone, int money, int score) {
        // Registers first so the lookup below finds a user record for this number. The record's
        // money and score fields are then overwritten in place, without running any server
        // endpoint.
        register(phone, "123456");
        Object user = serverUser(phone);
        setField(user, "money", money);
        setField(user, "score", score);
    }

    private static Object store() {
        try {
            // Finds the private store field on the server object's runtime class. A renamed or
            // missing field becomes an AssertionError, so the test fails instead of the helper
            // declaring checked exceptions.
            Field f = server.getClass().getDeclaredField("store");
            f.setAccessible(true);
            return f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object serverUser(String phone) {
        try {
            Object store = store();
            // byMobile is a private method of the store and is called reflectively with the phone
            // number. Its result is returned as a plain Object because the record type is not
            // imported here.
            Method byMobile = store.getClass().getDeclaredMethod("byMobile", String.class);
            byMobile.setAccessible(true);
            return byMobile.invoke(store, phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setField(Object o, String name, int value) {
        try {
            // getDeclaredField sees only fields declared on the object's own class, not inherited
            // ones. setInt needs a primitive int field; any other field type ends as an
            // AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.setInt(o, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An operator setting of the server's app config (common/appConfig). */
    @SuppressWarnings("unchecked")
    private static void serverConfig(String key, Object value) {
        try {
            Object store = store();
            // The config map is changed in place, so the setting holds for every later request
            // until it is put back. withdrawChecks restores the keys it changes in a finally block
            // for that reason.
            Field f = store.getClass().getDeclaredField("config");
            f.setAccessible(true);
            ((Map<String, Object>) f.get(store)).put(key, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject session(String phone) {
        // Each call registers and logs in again, so every token(...) or code(...) call sends a new
        // login request. Helpers fetch a login per request rather than keeping one.
        register(phone, "123456");
        return post("user/login", "account", phone, "password", "123456");
    }

    private static String token(String phone) {
        return session(phone).get("token").getAsString();
    }

    private static String code(String phone) {
        // logincode is the identifier other accounts use to address this person: firendLoginCode
        // when adding a friend or changing a relation, logincode when rewarding a gift, login_code
        // when opening a profile.
        return session(phone).get("logincode").getAsString();
    }

    /** The server's answer to a call as that person's app makes it (any method); the whole answer. */
    /** The person's gifts on the server: gift name → count. */
    private static Map<String, Integer> giftsOf(String phone) {
        // Keys the map by each entry's giftStr with its qty as value. A gift the person no longer
        // owns is absent, so get returns null, which tests use to show a gift was fully given or
        // exchanged. If a giftStr repeated, only its last qty would be kept.
        Map<String, Integer> out = new HashMap<>();
        JsonArray list = ok("GET", "gift/getGiftByUser", "token", token(phone)).getAsJsonArray("data");
        for (JsonElement e : list) {
            out.put(e.getAsJsonObject().get("giftStr").getAsString(), e.getAsJsonObject().get("qty").getAsInt());
        }
        return out;
    }

    private static JsonObject me(String phone) {
        // token/refresh returns the user record under data. money and score read its fields, so
        // they report the server's balance rather than what the app has cached.
        return ok("POST", "token/refresh", "token", token(phone)).getAsJsonObject("data");
    }

    private static int money(String phone) {
        return me(phone).get("money").getAsInt();
    }

    private static int score(String phone) {
        return me(phone).get("score").getAsInt();
    }

    /** Buys gifts with coins on the server, as that person's app does. */
    private static void buy(String phone, int giftId, int qty) {
        // The reply is not inspected; tests confirm the purchase through later balance and gift
        // checks.
        post("gift/buy", "id", String.valueOf(giftId), "qty", String.valueOf(qty), "token", token(phone));
    }

    // ---- helpers to reach and work screens ----

    /** launcher → main screen → "me" tab → the button's screen. */
    private Activity fromMe(String phone, int buttonId) {
        // The class check fails at once if launching did not land on the main screen. The me tab
        // is opened before the button because the button sits in that tab's layout, and next(main)
        // returns the activity the click started.
        Activity main = launchAs(phone);
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.myselfTab);
        click(main, buttonId);
        return next(main);
    }

    /** Taps row {@code position} of a list once it has that many rows. */
    private static void tapRow(RecyclerView list, int position) {
        // Data arrives asynchronously, so this waits for at least position + 1 rows; for example,
        // tapping row 1 needs two rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Forces a measure and layout at 1080×3000 so the RecyclerView binds view holders. Without
        // a layout pass, findViewHolderForAdapterPosition returns null even when the adapter has
        // the row. The tall height keeps rows up to index 4 inside the laid-out area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        // performClick runs the row's listener directly, without touch events. idle then gives the
        // resulting dialog or activity a chance to start.
        holder.itemView.performClick();
        idle();
    }

    /** The list shown in this fragment (the tab's list, not a hidden one). */
    private static RecyclerView listIn(Fragment f) {
        // Looks up the list inside the fragment's own view because several tabs each hold a list
        // with the same id.
        return f.getView().findViewById(R.id.recyclerView);
    }

    private static Fragment shownFragment(Activity a) {
        // Returns the first fragment that is added, not hidden, has a view and holds a list. A
        // hidden tab's fragment is skipped even though its view still exists. Throws when no
        // fragment qualifies.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().findViewById(R.id.recyclerView) != null) return f;
        }
        throw new AssertionError("no tab shown");
    }

    /** The showing dialog fragment with this tag, in the activity or any of its fragments. */
    private static DialogFragment dialog(Activity activity, String tag) {
        // Searches breadth-first. The list starts with the activity's manager and grows by each
        // added fragment's child manager while it is being walked. That is why an index loop is
        // used instead of an iterator, which would fail on the added elements. The first manager
        // holding an added DialogFragment with the tag wins; null means none is showing.
        List<FragmentManager> managers = new ArrayList<>();
        managers.add(((FragmentActivity) activity).getSupportFragmentManager());
        for (int i = 0; i < managers.size(); i++) {
            Fragment found = managers.get(i).findFragmentByTag(tag);
            if (found instanceof DialogFragment && found.isAdded()) return (DialogFragment) found;
            for (Fragment f : managers.get(i).getFragments()) {
                if (f != null && f.isAdded()) managers.add(f.getChildFragmentManager());
            }
        }
        return null;
    }

    private static DialogFragment shownDialog(Activity activity, String tag) {
        // Waits for the dialog, then looks it up again because the lambda cannot hand its result
        // out.
        waitFor(() -> dialog(activity, tag) != null);
        return dialog(activity, tag);
    }

    private static void clickIn(DialogFragment dialog, int id) {
        // A DialogFragment's getView is its content view and is null before creation, so callers
        // obtain the dialog through shownDialog first.
        View v = dialog.getView().findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    private static String textIn(DialogFragment dialog, int id) {
        // Casts without checking, so the id must belong to a TextView or a subclass such as a
        // button.
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitToast(String text) {
        // Passes as soon as the latest toast matches, even one shown before this call; an older
        // toast covered by a newer one no longer counts.
        waitFor(() -> text.equals(lastToast()));
    }

    /** The first shown view under {@code v} whose text contains {@code text}, or null. */
    private static View find(View v, String text) {
        // The overload used for presence checks; tapIn calls the three-argument form with true
        // instead.
        return find(v, text, false);
    }


    private static boolean shows(Activity a, String text) {
        // Searches the whole activity window from its decor view, covering titles, tabs and lists.
        // Dialogs have windows of their own and are searched with dialogWith instead.
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** The plain dialog showing this text (TUIKit dialogs), or null. */
    private static Dialog dialogWith(String text) {
        // Walks every dialog Robolectric recorded as shown, skips any no longer showing, and
        // returns the first whose window holds the text. ShadowDialog.reset() clears that record,
        // which the gift-gate tests do before checking that no prompt came back.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /** Taps the view showing this text in that dialog (or its clickable parent). */
    private static void tapIn(View root, String text) {
        // The matched view is climbed through its parents until one has a click listener, because
        // the text usually sits in a TextView inside a clickable row or button. If no ancestor has
        // one, the topmost View is clicked.
        View v = find(root, text, true);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static void tapTitleRight(Activity a) {
        // The title bar's right-hand item is how giftLogs reaches each gift screen's log list.
        TitleLayout title = a.findViewById(R.id.titleLayout);
        title.getRightTitle().performClick();
        idle();
    }

    /** Logs the current person out as the app's log out does, then starts the app as another. */
    private Activity switchTo(String phone) {
        // Clearing the stored session first makes launchAs start as the new person rather than
        // resume the previous one.
        UserUtil.deleteSession(RuntimeEnvironment.getApplication());
        return launchAs(phone);
    }

    // ---- GF1 my gifts and coin balance ----

    @Test
    public void myGiftsShowOwnedGiftsAndCoinBalance() {
        // 50 coins minus two of gift 1 at 10 each leaves 30, the balance the screen must show.
        fund("13900000001", 50, 0);
        buy("13900000001", 1, 2);
        Activity gifts = fromMe("13900000001", R.id.giftButton);
        assertEquals(V2MyGiftActivity.class, gifts.getClass());
        // The list loads asynchronously, so this waits for the gift name before reading the
        // balance and owned count.
        waitFor(() -> shows(gifts, "玫瑰"));
        assertEquals("30", text(gifts, R.id.moneyText));
        assertTrue(shows(gifts, "拥有数量2"));
    }

    // ---- GF2 buy a gift with coins ----

    @Test
    public void buyGiftWithCoins() {
        fund("13900000002", 100, 0);
        Activity gifts = fromMe("13900000002", R.id.giftButton);
        click(gifts, R.id.buyButton);
        Activity buy = next(gifts);
        assertEquals(V2BuyGiftActivity.class, buy.getClass());
        // Row 1 is gift 2 at 20 coins. The dialog opens at quantity 1, so one tap on add makes 2
        // and the purchase costs 40, leaving 100 − 40 = 60.
        tapRow(buy.findViewById(R.id.recyclerView), 1);
        DialogFragment d = shownDialog(buy, "buy_gift");
        assertEquals("20金币", textIn(d, R.id.priceText));
        clickIn(d, R.id.addButton);
        clickIn(d, R.id.confirmButton);
        waitToast("购买成功~");
        // Waits for the screen's balance to refresh, then checks that the server agrees.
        waitFor(() -> "60".equals(text(buy, R.id.moneyText)));
        assertEquals(60, money("13900000002"));
        assertEquals(Integer.valueOf(2), giftsOf("13900000002").get("爱心"));
    }

    // ---- GF3 pay for a gift with points ----

    @Test
    public void payForGiftWithPoints() {
        // 250 points and no coins. Row 0 of the points tab costs 100 points, so one gift leaves
        // 150.
        fund("13900000003", 0, 250);
        Activity gifts = fromMe("13900000003", R.id.giftButton);
        click(gifts, R.id.buyButton);
        Activity buy = next(gifts);
        click(buy, R.id.buyInScoreButton);
        // The points tab is a separate fragment; shownFragment picks it out because the coin tab
        // is now hidden.
        Fragment scoreTab = shownFragment(buy);
        assertEquals("250", ((TextView) scoreTab.getView().findViewById(R.id.stareText)).getText().toString());
        tapRow(listIn(scoreTab), 0);
        DialogFragment d = shownDialog(buy, "buy_gift");
        assertEquals("100积分", textIn(d, R.id.priceText));
        clickIn(d, R.id.confirmButton);
        waitToast("兑换成功~");
        // The points label updates after the server replies, hence the wait before the server
        // check.
        waitFor(() -> "150".equals(((TextView) scoreTab.getView().findViewById(R.id.stareText)).getText().toString()));
        assertEquals(150, score("13900000003"));
        assertEquals(Integer.valueOf(1), giftsOf("13900000003").get("玫瑰"));
        // "签到领积分" leads to the daily sign-in, where points are earned.
        click(buy, R.id.getButton);
        // getNextStartedActivity only records the intent and does not create the sign-in screen,
        // so only the class name is compared.
        assertEquals(SignatureActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- GF4 exchange owned gifts back into coins ----

    @Test
    public void exchangeGiftsBackToCoins() {
        // 20 coins buys two of gift 1 at 10 each, leaving 0, so the 16 coins seen later come from
        // the exchange alone.
        fund("13900000004", 20, 0);
        buy("13900000004", 1, 2);
        Activity gifts = fromMe("13900000004", R.id.giftButton);
        click(gifts, R.id.exchangeButton);
        Activity exchange = next(gifts);
        assertEquals(V2ExchangeGiftActivity.class, exchange.getClass());
        tapRow(exchange.findViewById(R.id.recyclerView), 0);
        DialogFragment d = shownDialog(exchange, "exchange_gift");
        // Each gift exchanges for 8 coins. The dialog opens at 1 and add makes 2, so 2 × 8 = 16,
        // shown as 16.0 because the total is a floating-point value.
        waitFor(() -> textIn(d, R.id.exchangeText).contains("8"));
        clickIn(d, R.id.addButton);
        assertEquals("共计16.0金币", textIn(d, R.id.recoveryText));
        clickIn(d, R.id.confirmButton);
        waitFor(() -> "16".equals(text(exchange, R.id.moneyText)));
        assertEquals(16, money("13900000004"));
        // Both owned gifts are exchanged, so the gift drops out of the server list entirely.
        assertNull(giftsOf("13900000004").get("玫瑰"));
    }

    // ---- GF5 give one of my gifts in a chat ----

    @Test
    public void giveGiftInChat() {
        // Logging in both first gives each account a logincode. The giver then gets 50 coins and
        // buys one of gift 3.
        String a = code("13900000051"), b = code("13900000052");
        fund("13900000051", 50, 0);
        buy("13900000051", 3, 1);
        // Makes the two accounts friends before any message is sent.
        ok("PUT", "friend/addFriend", "token", token("13900000051"), "firendLoginCode", b);
        // Delivers a text between the two logincodes so the message tab has a conversation to list
        // when the app starts.
        InMemoryCloud.sendC2CAs(b, a, text("你好呀"));
        Activity main = launchAs("13900000051");
        click(main, R.id.messageTab);
        waitFor(() -> shows(main, "你好呀"));
        // Tapping the message preview opens the conversation.
        tapIn(main.getWindow().getDecorView(), "你好呀");
        Activity chat = next(main);
        assertEquals(ChatActivity.class, chat.getClass());
        // The chat's 礼物 item opens the gift screen; tapIn climbs to its clickable parent.
        tapIn(chat.getWindow().getDecorView(), "礼物");
        Activity giving = next(chat);
        assertEquals(GiftGivingActivity.class, giving.getClass());
        Fragment mine = shownFragment(giving);
        // Row 0 of the owned tab is the single gift 3 held. The giving screen finishes itself once
        // the gift is sent.
        tapRow(listIn(mine), 0);
        DialogFragment d = shownDialog(giving, "giving_gift");
        clickIn(d, R.id.confirmButton);
        waitFor(giving::isFinishing);
        // The gift appears as a message in the chat and moves on the server from giver to
        // receiver: receiver 1, giver none.
        waitFor(() -> shows(chat, "蛋糕"));
        assertEquals(Integer.valueOf(1), giftsOf("13900000052").get("蛋糕"));
        assertNull(giftsOf("13900000051").get("蛋糕"));

        // The other side sees the gift in the same chat.
        Activity mainB = switchTo("13900000052");
        click(mainB, R.id.messageTab);
        waitFor(() -> shows(mainB, "13900000051"));
        tapIn(mainB.getWindow().getDecorView(), "13900000051");
        Activity chatB = next(mainB);
        assertEquals(ChatActivity.class, chatB.getClass());
        waitFor(() -> shows(chatB, "送你蛋糕"));
        // "回赠" on the received gift opens the gift screen for a gift back.
        tapIn(chatB.getWindow().getDecorView(), "回赠");
        Activity back = next(chatB);
        assertEquals(GiftGivingActivity.class, back.getClass());
    }

    /** The chat with this person, opened as the app opens one (TUIKitUtil.onStartChat). */
    private Activity chatWith(String code, String name) {
        // Builds the ChatInfo extra by hand and starts ChatActivity directly, skipping the message
        // list. The C2C type, with the other person's logincode as id, selects a one-to-one
        // conversation.
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(code);
        info.setChatName(name);
        return start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));
    }

    // ---- GF6 buy (or pay with points) and give in one step ----

    @Test
    public void buyAndGiveInOneStep() {
        // Only the receiver needs a logincode. The giver logs in through launchAs first so the app
        // has a session when the chat opens.
        String b = code("13900000062");
        fund("13900000061", 100, 0);
        launchAs("13900000061");
        Activity chat = chatWith(b, "13900000062");
        tapIn(chat.getWindow().getDecorView(), "礼物");
        Activity giving = next(chat);
        // buyButton switches the giving screen to its buy tab, which shows the full 100 coins.
        click(giving, R.id.buyButton);
        Fragment buyTab = shownFragment(giving);
        assertEquals("100", ((TextView) buyTab.getView().findViewById(R.id.moneyText)).getText().toString());
        // Row 1 is gift 2 at 20 coins. Confirming buys one and gives it at once, so 100 − 20 = 80
        // coins remain and the giver owns none of it.
        tapRow(listIn(buyTab), 1);
        DialogFragment d = shownDialog(giving, "buy_in_give_gift");
        clickIn(d, R.id.confirmButton);
        waitFor(giving::isFinishing);
        waitFor(() -> shows(chat, "爱心"));
        assertEquals(80, money("13900000061"));
        assertEquals(Integer.valueOf(1), giftsOf("13900000062").get("爱心"));
        assertNull(giftsOf("13900000061").get("爱心"));
    }

    // ---- GF7 the gift gate before chatting with a non-friend ----

    /** The row of a list that shows this text. */
    private static View row(Activity a, String text) {
        // find returns the text view itself. Climbing until the parent is the RecyclerView gives
        // the row's root view, so the text must sit inside a list row.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void strangerChatOpensOnlyAfterAGift() {
        // The second account posts a share so it appears on the square. The first account gets 10
        // coins and buys exactly one of gift 1, the gift it will give.
        ok("PUT", "share/addInfo", "token", token("13900000072"), "state", "1", "limit", "0", "content", "今天天气真好");
        fund("13900000071", 10, 0);
        buy("13900000071", 1, 1);
        Activity main = launchAs("13900000071");
        click(main, R.id.shareButton);
        Activity square = next(main);
        waitFor(() -> shows(square, "今天天气真好"));
        // The avatar inside the post's row opens the poster's profile; idle lets that start
        // finish.
        row(square, "今天天气真好").findViewById(R.id.userHead).performClick();
        idle();
        Activity user = next(square);
        assertEquals(UserShareInCodeActivity.class, user.getClass());
        waitFor(() -> shows(user, "13900000072"));
        click(user, R.id.chatButton);
        // For a stranger, the chat button shows a plain dialog asking for a gift first. Its 去送礼物
        // action opens the chat and then the gift screen over it, which is why next is called
        // twice below.
        waitFor(() -> dialogWith("送个礼物") != null);
        tapIn(dialogWith("送个礼物").getWindow().getDecorView(), "去送礼物");
        Activity chat = next(user);
        assertEquals(ChatActivity.class, chat.getClass());
        Activity giving = next(chat);
        assertEquals(GiftGivingActivity.class, giving.getClass());
        tapRow(listIn(shownFragment(giving)), 0);
        clickIn(shownDialog(giving, "giving_gift"), R.id.confirmButton);
        waitFor(giving::isFinishing);
        waitFor(() -> shows(chat, "玫瑰"));
        // After a gift is given, the chat stays open instead of finishing.
        assertFalse(chat.isFinishing());
        assertEquals(Integer.valueOf(1), giftsOf("13900000072").get("玫瑰"));

        // Once a gift was given, the chat opens at once.
        ShadowDialog.reset();
        // The reset above clears the earlier prompt from the record of shown dialogs, so
        // dialogWith can prove that no new prompt appeared.
        click(user, R.id.chatButton);
        Activity again = next(user);
        assertEquals(ChatActivity.class, again.getClass());
        assertNull(dialogWith("送个礼物"));
        // getBooleanExtra defaults to true here, so this passes only when the intent carries
        // isGive set explicitly to false, not when the extra is missing.
        assertFalse(again.getIntent().getBooleanExtra("isGive", true));
    }

    /** GF7 checks: leaving the gift screen without a gift closes the chat; one on the other's black list cannot chat. */
    @Test
    public void giftGateWithoutGiftOrOnBlackList() {
        // The third account changes its relation to the first to 2, which the last part of this
        // test expects to block chatting. The second account stays a plain stranger.
        String b = code("13900000082"), c = code("13900000083");
        ok("POST", "friend/changeRelation", "token", token("13900000083"), "firendLoginCode", code("13900000081"), "relation", "2");
        Activity main = launchAs("13900000081");
        // Opens the profile directly with the other person's login_code as extra.
        Activity user = start(UserShareInCodeActivity.class,
                new Intent(main, UserShareInCodeActivity.class).putExtra("login_code", b));
        // The chat button acts only once the profile has arrived: the person sees the name first.
        waitFor(() -> shows(user, "13900000082"));
        click(user, R.id.chatButton);
        waitFor(() -> dialogWith("送个礼物") != null);
        tapIn(dialogWith("送个礼物").getWindow().getDecorView(), "去送礼物");
        Activity chat = next(user);
        // The chat starts the gift screen itself. Only that intent is taken here, so the gift
        // screen can be run by hand.
        Intent toGifts = shadowOf(chat).getNextStartedActivity();
        assertEquals(GiftGivingActivity.class.getName(), toGifts.getComponent().getClassName());
        // The person backs out of the gift screen without giving anything.
        ActivityController<GiftGivingActivity> giving = Robolectric.buildActivity(GiftGivingActivity.class, toGifts).setup();
        idle();
        giving.pause().stop().destroy();
        idle();
        assertTrue(chat.isFinishing());

        // Clears the first prompt so the null check below covers only this profile.
        ShadowDialog.reset();
        Activity blocked = start(UserShareInCodeActivity.class,
                new Intent(main, UserShareInCodeActivity.class).putExtra("login_code", c));
        waitFor(() -> shows(blocked, "13900000083"));
        click(blocked, R.id.chatButton);
        waitToast("你在对方的黑名单中~");
        assertNull(dialogWith("送个礼物"));
        // No chat or gift screen was started from the blocked profile.
        assertNull(shadowOf(blocked).getNextStartedActivity());
    }

    // ---- GF8 gift logs ----

    @Test
    public void giftLogs() {
        // Trace for the first account. It buys gift 1 with coins, gets gift 2 with points, gives
        // that gift 2 away, receives 16 separate gift 3 rewards and exchanges its gift 1. So
        // received shows only gift 3, given shows only gift 2, coin purchases show gift 1, point
        // purchases show gift 2, and exchanges show one gift 1 for 8 coins.
        String a = code("13900000091");
        fund("13900000091", 100, 200);
        fund("13900000092", 800, 0);
        buy("13900000091", 1, 1);
        post("gift/scoreExchange", "id", "2", "qty", "1", "token", token("13900000091"));
        post("gift/reward", "id", "2", "qty", "1", "logincode", code("13900000092"), "token", token("13900000091"));
        // The second account buys 16 of gift 3 and gives them one per call, making 16 log entries
        // rather than one entry of 16, enough to need a second page.
        buy("13900000092", 3, 16);
        for (int i = 0; i < 16; i++)
            post("gift/reward", "id", "3", "qty", "1", "logincode", a, "token", token("13900000092"));
        post("gift/giftExchange", "id", "1", "qty", "1", "token", token("13900000091"));

        Activity gifts = fromMe("13900000091", R.id.giftButton);
        tapTitleRight(gifts);
        Activity mine = next(gifts);
        assertEquals(V2MyGiftLogListActivity.class, mine.getClass());
        waitFor(() -> shows(mine, "蛋糕"));
        assertFalse(shows(mine, "爱心"));
        RecyclerView received = mine.findViewById(R.id.recyclerView);
        // Pages hold 15 entries, so the first load stops at 15 and one pull-up adds the 16th.
        waitFor(() -> received.getAdapter().getItemCount() == 15);
        pullUp(mine);
        waitFor(() -> received.getAdapter().getItemCount() == 16);
        // givingButton switches the log to gifts given, where only gift 2 appears.
        click(mine, R.id.givingButton);
        waitFor(() -> shows(mine, "爱心"));
        assertFalse(shows(mine, "蛋糕"));

        // Each later log is reached from the same gift screen, and each next(...) takes the
        // activity that its own click started.
        click(gifts, R.id.buyButton);
        Activity buy = next(gifts);
        tapTitleRight(buy);
        Activity bought = next(buy);
        assertEquals(V2BuyGiftLogListActivity.class, bought.getClass());
        waitFor(() -> shows(bought, "玫瑰"));
        assertFalse(shows(bought, "爱心"));
        // scoreButton switches from coin purchases to point purchases.
        click(bought, R.id.scoreButton);
        waitFor(() -> shows(bought, "爱心"));
        assertFalse(shows(bought, "玫瑰"));

        click(gifts, R.id.exchangeButton);
        Activity exchange = next(gifts);
        tapTitleRight(exchange);
        Activity exchanged = next(exchange);
        assertEquals(V2ExchangeGiftLogListActivity.class, exchanged.getClass());
        // The exchange log shows the quantity and the coins received for the one gift 1.
        waitFor(() -> shows(exchanged, "玫瑰x1") && shows(exchanged, "8金币"));
    }

    /** GF8, the first gift screens: nothing in the app opens them any more; they still list the logs and my gifts. */
    @Test
    public void olderGiftLogScreens() {
        // Buys gift 4, exchanges it straight back, then buys gift 2. Gift 4 therefore shows in the
        // coin purchase history, while the owned list holds only gift 2.
        fund("13900000101", 300, 0);
        buy("13900000101", 4, 1);
        post("gift/giftExchange", "id", "4", "qty", "1", "token", token("13900000101"));
        buy("13900000101", 2, 1);
        Activity main = launchAs("13900000101");
        // Started by intent directly, since no button leads here.
        Activity history = start(GiftHistoryListActivity.class, new Intent(main, GiftHistoryListActivity.class));
        click(history, R.id.goldButton);
        waitFor(() -> shows(history, "跑车"));
        click(history, R.id.myGiftButton);
        Activity mine = next(history);
        assertEquals(MyGiftListActivity.class, mine.getClass());
        waitFor(() -> shows(mine, "爱心"));
        assertFalse(shows(mine, "跑车"));
    }

    // ---- M1 wallet ----

    @Test
    public void walletShowsCoinsAndTheirCashValue() {
        // 200 coins at 10 coins per yuan give ￥20.00, formatted to two decimals. The cash line is
        // awaited, while the coin count is read straight away.
        fund("13900000111", 200, 0);
        Activity wallet = fromMe("13900000111", R.id.moneyButton);
        assertEquals(MoneyWalletActivity.class, wallet.getClass());
        assertEquals("200", text(wallet, R.id.moneyText));
        waitFor(() -> "￥20.00".equals(text(wallet, R.id.takeText)));
        assertEquals("13900000111", text(wallet, R.id.userName));
    }

    // ---- M2 top up with WeChat Pay or Alipay (the stand-ins never pay) ----

    private Activity topUpContent(Activity from, int row) {
        // Shared path for both top-up tests: wallet, then the top-up list, then the chosen row's
        // payment screen, checking the screen class at each step.
        click(from, R.id.topUpButton);
        Activity list = next(from);
        assertEquals(TopUpListActivity.class, list.getClass());
        tapRow(list.findViewById(R.id.recyclerView), row);
        Activity content = next(list);
        assertEquals(TopUpContentActicity.class, content.getClass());
        return content;
    }

    @Test
    public void unpaidTopUpAddsNothing() {
        // A fresh account with no coins; both payment attempts must leave it at 0.
        Activity wallet = fromMe("13900000121", R.id.moneyButton);
        Activity content = topUpContent(wallet, 0);
        // Alipay: an unpaid answer shows as a toast starting with 6001, and no next screen starts.
        click(content, R.id.aLiPlayButton);
        click(content, R.id.commtemtButton);
        waitFor(() -> lastToast() != null && lastToast().startsWith("6001"));
        assertNull(shadowOf(content).getNextStartedActivity());

        // WeChat: paying opens WXPayEntryActivity, which reports the cancelled result and finishes
        // itself.
        click(content, R.id.wechatButton);
        click(content, R.id.commtemtButton);
        Activity wx = next(content);
        assertEquals(WXPayEntryActivity.class, wx.getClass());
        assertEquals("支付已取消", lastToast());
        assertTrue(wx.isFinishing());
        idle();
        assertNull(shadowOf(content).getNextStartedActivity());
        // Neither the server nor the app's cached user info gained any coins.
        assertEquals(0, money("13900000121"));
        assertEquals(0, UserUtil.getUserUtil(RuntimeEnvironment.getApplication()).getUserInfo().getMoney());
        // Each attempt still created an order, two in total, and both stay at state 0.
        JsonArray orders = ok("GET", "recharge/getRechargeLog", "token", token("13900000121")).getAsJsonArray("data");
        assertEquals(2, orders.size());
        for (JsonElement o : orders) assertEquals(0, o.getAsJsonObject().get("state").getAsInt());
    }

    /** Alipay as it answers once the person has paid: set by this test alone. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * While this shadow is active, Robolectric runs this method in place of PayTask.payV2. It
         * returns resultStatus 9000 with a JSON result holding an empty response object, which is
         * how a paid Alipay answer reaches the app.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{}}");
            return result;
        }
    }

    /** When the wallet app says paid, the app takes the balance the server reports and shows the top-up history. */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void paidTopUpOpensHistoryWithServerBalance() {
        // The app's cached balance must end at this server figure of 7.
        fund("13900000131", 7, 0);
        Activity wallet = fromMe("13900000131", R.id.moneyButton);
        Activity content = topUpContent(wallet, 1);
        click(content, R.id.aLiPlayButton);
        click(content, R.id.commtemtButton);
        // The paid Alipay answer leads straight to the top-up history.
        Activity history = next(content);
        assertEquals(RechargeHistoryActivity.class, history.getClass());

        // WeChat, set to paid by this test: the answer the WeChat app returns carries errCode 0.
        click(content, R.id.wechatButton);
        click(content, R.id.commtemtButton);
        // Only the intent for the WeChat answer is captured. The extra put on it makes
        // WXPayEntryActivity read errCode 0 when this test starts it by hand.
        Intent answer = shadowOf(content).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        answer.putExtra("wxapi_stand_in_err_code", 0);
        Activity wx = start(WXPayEntryActivity.class, answer);
        assertEquals("支付成功", lastToast());
        // After the success toast, the payment screen opens the history again and the answer
        // screen finishes.
        Activity history2 = next(content);
        assertEquals(RechargeHistoryActivity.class, history2.getClass());
        assertTrue(wx.isFinishing());
        assertEquals(7, UserUtil.getUserUtil(RuntimeEnvironment.getApplication()).getUserInfo().getMoney());
    }

    // ---- M3 withdraw coins to an Alipay account ----

    private static void waitTakeReady(Activity take, boolean ready) {
        // The withdraw button's selected state, not its enabled state, marks the form as ready, so
        // the wait compares isSelected with the expected value.
        waitFor(() -> take.findViewById(R.id.takeButton).isSelected() == ready);
    }

    @Test
    public void withdrawCoinsToAlipay() {
        fund("13900000141", 100, 0);
        Activity wallet = fromMe("13900000141", R.id.moneyButton);
        click(wallet, R.id.takeButton);
        Activity take = next(wallet);
        assertEquals(TakeMoneyActivity.class, take.getClass());
        // The screen opens showing the full balance available to withdraw.
        assertEquals("100金币", text(take, R.id.sumText));
        type(take, R.id.telInput, "alice@example.com");
        type(take, R.id.nameInput, "爱丽丝");
        type(take, R.id.goldCoinsInput, "50");
        // The quote arrives asynchronously: 50 coins at 10 coins per yuan is ￥5.00.
        waitTakeReady(take, true);
        assertEquals("￥5.00", text(take, R.id.moneyText));
        click(take, R.id.takeButton);
        // The confirm dialog quotes the payout after the 10% charge: ￥5.00 − ￥0.50 = ￥4.50.
        Dialog confirm = dialogWith("确定提现");
        assertNotNull(confirm);
        assertNotNull(find(confirm.getWindow().getDecorView(), "50金币提现为￥4.50"));
        tapIn(confirm.getWindow().getDecorView(), "确定");
        Activity history = next(take);
        assertEquals(RechargeHistoryActivity.class, history.getClass());
        idle();
        // Back on the withdrawal screen no loading spinner is left over it.
        assertNull(dialog(take, "wait"));
        // 100 − 50 leaves 50 coins, both on the server and in the app's cached user info.
        assertEquals(50, money("13900000141"));
        assertEquals(50, UserUtil.getUserUtil(RuntimeEnvironment.getApplication()).getUserInfo().getMoney());
    }

    // ---- M4 top-up and withdrawal history ----

    @Test
    public void topUpAndWithdrawalHistory() {
        fund("13900000151", 300, 0);
        // Creates one unpaid Alipay order for top-up item 2 and one withdrawal of 200 coins, so
        // each history tab has one record.
        post("aliPay/pay", "id", "2", "ip", "127.0.0.1", "token", token("13900000151"));
        post("withdraw/withdraw", "zfbLogin", "bob@example.com", "zfbName", "鲍勃", "gold", "200", "token", token("13900000151"));
        Activity wallet = fromMe("13900000151", R.id.moneyButton);
        click(wallet, R.id.myselfButton);
        Activity history = next(wallet);
        assertEquals(RechargeHistoryActivity.class, history.getClass());
        waitFor(() -> shows(history, "300金币"));
        // exchangeButton switches the history to withdrawals, hiding the top-up row.
        click(history, R.id.exchangeButton);
        // 200 coins are ￥20.00, less the service charge of 10%.
        waitFor(() -> shows(history, "鲍勃") && shows(history, "￥18.0"));
        assertFalse(shows(history, "300金币"));
    }

    // ---- checks ----

    /** GF2/GF3: no quantity chosen; the server refuses a gift beyond the coins or points. */
    @Test
    public void buyChecksQuantityAndBalance() {
        // 100 coins and 0 points, so the coin check below fails on price and the points check
        // fails on a zero balance.
        fund("13900000161", 100, 0);
        Activity gifts = fromMe("13900000161", R.id.giftButton);
        click(gifts, R.id.buyButton);
        Activity buy = next(gifts);
        RecyclerView list = buy.findViewById(R.id.recyclerView);
        // Row 0 opens the dialog at quantity 1; two taps on subtract stop at 0, not −1.
        tapRow(list, 0);
        DialogFragment d = shownDialog(buy, "buy_gift");
        clickIn(d, R.id.subButton);
        clickIn(d, R.id.subButton);
        assertEquals("0", textIn(d, R.id.sumText));
        // Confirming with 0 is refused on the device with a toast, and the dialog stays open.
        clickIn(d, R.id.confirmButton);
        assertEquals("请先选择你要购买的礼物~！", lastToast());
        assertNotNull(dialog(buy, "buy_gift"));
        clickIn(d, R.id.cancelButton);

        // Row 4 costs more than 100 coins. The server refuses it, its error text is shown with a
        // prefix, and the balance is unchanged.
        tapRow(list, 4);
        clickIn(shownDialog(buy, "buy_gift"), R.id.confirmButton);
        waitToast("错误信息:金币不足，请先充值");
        assertEquals("100", text(buy, R.id.moneyText));
        assertEquals(100, money("13900000161"));

        // With 0 points, row 0 of the points tab, priced at 100 points, is refused too, and no
        // attempt added any gift.
        click(buy, R.id.buyInScoreButton);
        Fragment scoreTab = shownFragment(buy);
        tapRow(listIn(scoreTab), 0);
        clickIn(shownDialog(buy, "buy_gift"), R.id.confirmButton);
        waitToast("错误信息:积分不足");
        assertTrue(giftsOf("13900000161").isEmpty());
    }

    /** GF4/GF5/GF6: quantities stay between 0 and what I own, 0 is refused; buying to give still needs the points. */
    @Test
    public void exchangeAndGiveChecks() {
        String b = code("13900000172");
        // Funding 10 coins and buying one gift 1 leaves the account with one gift, 0 coins and 0
        // points.
        fund("13900000171", 10, 0);
        buy("13900000171", 1, 1);
        launchAs("13900000171");
        Activity exchange = start(V2ExchangeGiftActivity.class, new Intent(RuntimeEnvironment.getApplication(), V2ExchangeGiftActivity.class));
        tapRow(exchange.findViewById(R.id.recyclerView), 0);
        DialogFragment d = shownDialog(exchange, "exchange_gift");
        // With one gift owned, add cannot go past that count: from 1 it stays at 1. Subtract then
        // reaches 0, and confirming at 0 is refused.
        clickIn(d, R.id.addButton);
        assertEquals("1", textIn(d, R.id.sumText));
        clickIn(d, R.id.subButton);
        clickIn(d, R.id.confirmButton);
        assertEquals("请先选择兑换的礼物数量~！", lastToast());
        clickIn(d, R.id.cancelButton);

        Activity chat = chatWith(b, "13900000172");
        tapIn(chat.getWindow().getDecorView(), "礼物");
        Activity giving = next(chat);
        tapRow(listIn(shownFragment(giving)), 0);
        DialogFragment g = shownDialog(giving, "giving_gift");
        // The giving dialog keeps the same bounds, from 0 up to the owned count, and refuses 0 the
        // same way.
        clickIn(g, R.id.addButton);
        assertEquals("1", textIn(g, R.id.sumText));
        clickIn(g, R.id.subButton);
        clickIn(g, R.id.confirmButton);
        assertEquals("请先选择赠送礼物数量~！", lastToast());
        clickIn(g, R.id.cancelButton);

        click(giving, R.id.buyButton);
        tapRow(listIn(shownFragment(giving)), 0);
        DialogFragment bg = shownDialog(giving, "buy_in_give_gift");
        // The buy-to-give dialog opens at 1. Subtracting to 0 is refused; add brings it back to 1,
        // then scoreButtpn switches payment to points, which the account lacks. The server
        // refuses, the giving screen stays open and no gift moves.
        clickIn(bg, R.id.subButton);
        clickIn(bg, R.id.confirmButton);
        assertEquals("请先选择你要购买的礼物~！", lastToast());
        clickIn(bg, R.id.addButton);
        clickIn(bg, R.id.scoreButtpn);
        clickIn(bg, R.id.confirmButton);
        waitToast("错误信息:积分不足");
        assertFalse(giving.isFinishing());
        assertEquals(Integer.valueOf(1), giftsOf("13900000171").get("玫瑰"));
        assertTrue(giftsOf("13900000172").isEmpty());
    }

    /** M3: at least 10 coins, no more than I have, all fields, withdrawal open and the cash at least the minimum. */
    @Test
    public void withdrawChecks() {
        // The finally block below puts minWithdrawal back to 1 and exchangeState back to 1, the
        // values the rest of this test and the other tests run with.
        fund("13900000181", 100, 0);
        launchAs("13900000181");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeMoneyActivity.class);
        Activity take = start(TakeMoneyActivity.class, intent);
        type(take, R.id.telInput, "carol@example.com");
        // Without a name the form is not ready, even after the ￥5.00 quote arrives; typing the
        // name completes it.
        type(take, R.id.goldCoinsInput, "50");
        waitFor(() -> "￥5.00".equals(text(take, R.id.moneyText)));
        assertFalse(take.findViewById(R.id.takeButton).isSelected());
        type(take, R.id.nameInput, "卡罗尔");
        waitTakeReady(take, true);
        // a new amount drops the old quote until its own arrives
        type(take, R.id.goldCoinsInput, "60");
        assertFalse(take.findViewById(R.id.takeButton).isSelected());
        waitFor(() -> "￥6.00".equals(text(take, R.id.moneyText)));
        waitTakeReady(take, true);

        // 5 coins is below the 10-coin minimum: the quote shows ￥0 at once, the button stays
        // unselected and a click opens no confirm dialog.
        type(take, R.id.goldCoinsInput, "5");
        assertEquals("￥0", text(take, R.id.moneyText));
        waitTakeReady(take, false);
        click(take, R.id.takeButton);
        assertNull(dialogWith("确定提现"));

        // 500 is more than the 100 coins held, so a toast names the cap and the form is not ready.
        type(take, R.id.goldCoinsInput, "500");
        waitToast("您最多提现100金币");
        assertFalse(take.findViewById(R.id.takeButton).isSelected());

        try {
            // minWithdrawal 10 against a ￥5.00 quote keeps the form not ready, so the minimum is
            // compared with the cash value, not with the coins.
            serverConfig("minWithdrawal", 10);
            Activity take2 = start(TakeMoneyActivity.class, intent);
            type(take2, R.id.telInput, "carol@example.com");
            type(take2, R.id.nameInput, "卡罗尔");
            type(take2, R.id.goldCoinsInput, "50");
            waitFor(() -> "￥5.00".equals(text(take2, R.id.moneyText)));
            assertFalse(take2.findViewById(R.id.takeButton).isSelected());

            serverConfig("minWithdrawal", 1);
            // exchangeState 0 closes withdrawals: the quote still arrives, but the form stays not
            // ready.
            serverConfig("exchangeState", 0);
            Activity take3 = start(TakeMoneyActivity.class, intent);
            type(take3, R.id.telInput, "carol@example.com");
            type(take3, R.id.nameInput, "卡罗尔");
            type(take3, R.id.goldCoinsInput, "50");
            waitFor(() -> "￥5.00".equals(text(take3, R.id.moneyText)));
            assertFalse(take3.findViewById(R.id.takeButton).isSelected());
        } finally {
            // Runs even when an assertion above fails, so later tests see the values again.
            serverConfig("minWithdrawal", 1);
            serverConfig("exchangeState", 1);
        }
        // No attempt in this test moved any coins.
        assertEquals(100, money("13900000181"));
    }

    /** M2: paying needs a method; no order is made without one. */
    @Test
    public void topUpNeedsAPaymentMethod() {
        // An unfunded account: with no payment method chosen, the screen refuses with a toast,
        // starts nothing, and no order reaches the server.
        Activity main = launchAs("13900000191");
        Activity list = start(TopUpListActivity.class, new Intent(main, TopUpListActivity.class));
        tapRow(list.findViewById(R.id.recyclerView), 2);
        Activity content = next(list);
        click(content, R.id.commtemtButton);
        assertEquals("请选择支付方式", lastToast());
        idle();
        assertNull(shadowOf(content).getNextStartedActivity());
        assertEquals(0, ok("GET", "recharge/getRechargeLog", "token", token("13900000191")).getAsJsonArray("data").size());
    }

    /** The person pulls the list up to load more (after scrolling to its end). */
    private static void pullUp(Activity a) {
        // Scrolls to the last row first so that the pull-up happens at the list's end. A synthetic
        // drag is then fed straight to the refresh layout's onTouchEvent.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View refresh = a.findViewById(R.id.refreshLayout);
        long t = android.os.SystemClock.uptimeMillis();
        // Finger path at x 200: down at y 1000, moves to 900 and 600, up at 300, 20 ms apart,
        // which makes a 700-pixel upward drag.
        float[] ys = {1000, 900, 600, 300};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent ev = android.view.MotionEvent.obtain(t, t + i * 20, action, 200, ys[i], 0);
            refresh.onTouchEvent(ev);
            // recycle hands each obtained event back to the pool once it has been delivered.
            ev.recycle();
        }
        idle();
    }

    /** M4 paging: pulling up loads the next 15 records each time until all are shown. */
    @Test
    public void historyLoadsEveryPage() {
        String token = token("13900000201");
        // 31 unpaid orders make three pages at 15 per page: 15 rows, then 30 after one pull-up,
        // then 31 after another.
        for (int i = 0; i < 31; i++) post("aliPay/pay", "id", "1", "ip", "127.0.0.1", "token", token);
        launchAs("13900000201");
        Activity history = start(RechargeHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        pullUp(history);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        pullUp(history);
        waitFor(() -> list.getAdapter().getItemCount() == 31);
        // Once the last page is in, the loading footer text must be gone.
        assertFalse(shows(history, "正在加载..."));
    }

    /**
     * Wraps text in a TIMTextElem for InMemoryCloud.sendC2CAs. It shares the name text with the
     * Activity overload, and the two are told apart by parameter type.
     */
    private static TIMTextElem text(String s) {
        TIMTextElem e = new TIMTextElem();
        e.setText(s);
        return e;
    }
}
