/*
 * Robolectric tests of voice Q&A and place search, run on a 400×3000 dp screen. Answers are seeded
 * through the HTTP API: uploadVoice posts a small file, answer files it against a question and
 * finds its id, and the test server's reviewAnswer marks it passed or refused. Playback is
 * observed through a ShadowMediaPlayer info provider that appends each prepared source to played;
 * both it and MusicManager are reset before each test. Recording is driven by synthetic touches,
 * looper time advanced with pause, and bytes written into the recorder's private file by
 * reflection. Place tests store positions through the API, set the device location, then walk
 * search, results and nearby people.
 */
package com.ellaria.cjds;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ellaria.cjds.activitys.NearPeopleActivity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.activitys.question.AddQuestionAcitvity;
import com.ellaria.cjds.activitys.question.AnswerQuestionContentActivity;
import com.ellaria.cjds.activitys.question.MyselfAnswerQuestionActivity;
import com.ellaria.cjds.activitys.question.QuestionContentActivity;
import com.ellaria.cjds.activitys.question.QuestionGridActivity;
import com.ellaria.cjds.activitys.search.PoiSearchActivity;
import com.ellaria.cjds.activitys.search.PoiSearchListActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.views.TitleLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.ellaria.cjds.ShareTest.code;
import static com.ellaria.cjds.ShareTest.dialogWith;
import static com.ellaria.cjds.ShareTest.list;
import static com.ellaria.cjds.ShareTest.placeDeviceAt;
import static com.ellaria.cjds.ShareTest.shows;
import static com.ellaria.cjds.ShareTest.tap;
import static com.ellaria.cjds.ShareTest.tapInDialog;
import static com.ellaria.cjds.ShareTest.tapText;
import static com.ellaria.cjds.ShareTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VOICE Q&A (reading-B Q1-Q5) and PLACES (P1, D4): answer cards, listening, recording, my answers, people near a place. */
@Config(qualifiers = "w400dp-h3000dp")
public class QuestionPlaceTest extends AppTestBase {

    /** The sound files the player was asked to play, in order. */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void speakers() {
        // played belongs to the instance, but MusicManager is reached through a static get(), so
        // its state is reset here to keep playback from one test out of the next.
        played.clear();
        MusicManager.get().reset();
        // Each prepared source is recorded and reported as 3000 ms long with no preparation delay,
        // so playback starts at once and tests can check which sources played, in order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
    }

    /** Uploads a recording as that person, the way the app does, and returns its attachment id. */
    static int uploadVoice(String token) {
        // The four bytes are arbitrary; the request is a multipart form with one file part named
        // file.
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), new byte[]{1, 2, 3, 4});
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "answer.mp3", file).build();
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getPort() + "/api/common/upload?type=voice&token=" + token).post(body).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // The attachment is the first element of data; an empty array or a missing field
            // throws rather than asserting.
            return answer.getAsJsonArray("data").get(0).getAsJsonObject().get("attachment_id").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** That person answers question {@code questionId}; returns the answer id (review state 0). */
    static int answer(String phone, int questionId) {
        String token = token(phone);
        // The new answer is filed unreviewed, under state 0.
        ok("PUT", "wandering/addAnswer", "token", token, "attachmentId", String.valueOf(uploadVoice(token)),
                "questionId", String.valueOf(questionId));
        // The id is found by scanning this person's state-0 answers for the question; the first
        // match wins.
        for (com.google.gson.JsonElement e : list("POST", "wandering/getMyAnswer", "token", token, "state", "0")) {
            if (e.getAsJsonObject().get("questionId").getAsInt() == questionId) return e.getAsJsonObject().get("id").getAsInt();
        }
        throw new AssertionError("answer not kept");
    }

    static String question(int id) {
        // Ids are 1-based: question(1) is the first entry, and any id outside 1..6 throws
        // ArrayIndexOutOfBoundsException.
        return new String[]{"你最喜欢的一首歌是什么？", "说说你周末最想做的事", "你理想中的另一半是什么样的？",
                "分享一件最近让你开心的事", "你最想去哪里旅行？", "用一句话介绍你自己"}[id - 1];
    }

    static void pause(long millis) {
        // Moves the main looper's clock forward by that much, running delayed posts that fall due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    Activity grid(String phone) {
        Activity main = launchAs(phone);
        click(main, R.id.flipCardButton);
        Activity grid = next(main);
        assertEquals(QuestionGridActivity.class, grid.getClass());
        return grid;
    }

    static void press(View v, int action) {
        // Down time and event time are the same instant, and the point (10, 10) lies inside the
        // view's bounds.
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent goes straight to the view, so its touch listener sees the event; idle
        // then runs what it posted.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        idle();
    }

    /** Stands in for the microphone: the sound the recorder has written into its file. */
    static void speakInto(Activity recording) throws Exception {
        // The private field must already point at a file, as after a press starts recording; a
        // null there makes the stream constructor throw.
        Field f = AddQuestionAcitvity.class.getDeclaredField("mRecorderFile");
        f.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) f.get(recording))) {
            // Five bytes give the file content before the release.
            out.write(new byte[]{9, 8, 7, 6, 5});
        }
    }

    // ---- voice Q&A ----

    /** The shown answer cards of 翻牌子, once loaded. */
    static List<View> cards(Activity grid) {
        // The first card turning visible marks the end of loading.
        waitFor(() -> grid.findViewById(R.id.cardView1).getVisibility() == View.VISIBLE);
        List<View> cards = new ArrayList<>();
        // Only four slots exist, so at most four cards come back and hidden slots are skipped.
        for (int id : new int[]{R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4}) {
            if (grid.findViewById(id).getVisibility() == View.VISIBLE) cards.add(grid.findViewById(id));
        }
        return cards;
    }

    /** Turns every shown card over and returns the one naming that person. */
    static View cardOf(Activity grid, String name) {
        View found = null;
        for (View card : cards(grid)) {
            // Each card is tapped and given 500 ms to flip; if several name the person, the last
            // one is kept.
            tap(card);
            pause(500);
            if (find(card, name, true) != null) found = card;
        }
        assertNotNull("no card of " + name, found);
        return found;
    }

    /** Q1: 翻牌子 shows one card per person with passed answers; a card turns over to name and question. */
    @Test
    public void answerCardsShowPeopleWithPassedAnswers() {
        // Only a passed answer should give a card; the second person's answer stays at state 0.
        server.reviewAnswer(answer("13900001002", 2), true);
        answer("13900001003", 3); // still under review
        // The expected count is read from the server with size 4, matching the four slots, so
        // answers seeded by other tests don't change the result.
        int people = list("POST", "wandering/getUserQuestion", "token", token("13900001001"), "size", "4").size();
        Activity grid = grid("13900001001");
        assertEquals(people, cards(grid).size());
        // Names stay hidden until a card is turned.
        assertFalse(shows(grid, "13900001002"));
        View card = cardOf(grid, "13900001002");
        assertNotNull(ShareTest.find(card, question(2), true));
        assertFalse(shows(grid, "13900001003"));
    }

    /** Q2: an open card leads to that person's answers: each plays in turn, with ends, then 聊一聊 opens a chat. */
    @Test
    public void listenToOnePersonsAnswersThenChat() {
        server.reviewAnswer(answer("13900002002", 1), true);
        server.reviewAnswer(answer("13900002002", 5), true);
        // The two become friends before the chat step.
        ok("PUT", "friend/addFriend", "token", token("13900002001"), "firendLoginCode", code("13900002002"));
        Activity grid = grid("13900002001");
        tap(cardOf(grid, "13900002002"));
        Activity content = next(grid);
        assertEquals(QuestionContentActivity.class, content.getClass());
        // Playback starts on opening, with the first answer's source as the only one played.
        waitFor(MusicManager::isPlaying);
        assertEquals(question(1), text(content, R.id.questionText));
        assertEquals(1, played.size());

        // At the first answer, before only toasts; next moves to the second answer and a second
        // source plays.
        click(content, R.id.beforeButton);
        assertEquals("没有上一个问题", lastToast());
        click(content, R.id.nextButton);
        waitFor(() -> played.size() == 2 && MusicManager.isPlaying());
        assertEquals(question(5), text(content, R.id.questionText));
        // At the last answer, next only toasts.
        click(content, R.id.nextButton);
        assertEquals("没有下一个问题", lastToast());
        // The play button toggles, so a tap while playing stops it.
        click(content, R.id.playButton);
        assertFalse(MusicManager.isPlaying());

        click(content, R.id.chatButton);
        Activity chat = next(content);
        assertEquals(ChatActivity.class, chat.getClass());
    }

    /** Q3: 翻牌子 → + → 去录制; hold to record, confirm the upload, three times, then the list of my answers. */
    @Test
    public void recordThreeAnswersAndSubmit() throws Exception {
        Activity grid = grid("13900003001");
        ((TitleLayout) grid.findViewById(R.id.titleLayout)).getRightIcon().performClick();
        idle();
        tapInDialog("去录制");
        Activity recording = next(grid);
        assertEquals(AddQuestionAcitvity.class, recording.getClass());
        List<String> asked = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Waits for a question not yet asked, so each round records against a new one.
            waitFor(() -> !text(recording, R.id.questionText).isEmpty() && !asked.contains(text(recording, R.id.questionText)));
            asked.add(text(recording, R.id.questionText));
            View button = recording.findViewById(R.id.recordingButton);
            press(button, MotionEvent.ACTION_DOWN);
            // Two seconds of looper time pass between press and release.
            pause(2000);
            speakInto(recording);
            press(button, MotionEvent.ACTION_UP);
            assertNotNull(dialogWith("您确定要上传这个回答吗？"));
            tapInDialog("确定");
            // After the third upload no toast is awaited; the completion dialog comes instead.
            if (i < 3) waitFor(() -> "上传成功,正在获取下一个问题~".equals(lastToast()));
        }
        waitFor(() -> dialogWith("添加完成") != null);
        tapInDialog("确定");
        Activity mine = next(recording);
        assertEquals(MyselfAnswerQuestionActivity.class, mine.getClass());
        for (String q : asked) waitFor(() -> shows(mine, q));
        // All three answers sit unreviewed under state 0.
        assertEquals(3, list("POST", "wandering/getMyAnswer", "token", token("13900003001"), "state", "0").size());
    }

    /** Q3 rules: 换一题 brings another question; 取消 in the upload box sends nothing. */
    @Test
    public void changeQuestionAndCancelAnUpload() throws Exception {
        launchAs("13900004001");
        Activity recording = start(AddQuestionAcitvity.class, null);
        waitFor(() -> !text(recording, R.id.questionText).isEmpty());
        String first = text(recording, R.id.questionText);
        // The next question can repeat the shown one, so up to 20 rounds are tried, each waiting
        // for the loading text to go and 200 ms more.
        for (int i = 0; i < 20 && first.equals(text(recording, R.id.questionText)); i++) {
            click(recording, R.id.resetQuestion);
            waitFor(() -> !shows(recording, "加载中"));
            pause(200);
        }
        assertFalse(first.equals(text(recording, R.id.questionText)));

        View button = recording.findViewById(R.id.recordingButton);
        press(button, MotionEvent.ACTION_DOWN);
        pause(1000);
        speakInto(recording);
        press(button, MotionEvent.ACTION_UP);
        // Cancel in the upload dialog; one second later nothing may be filed for this person.
        tapInDialog("取消");
        pause(1000);
        assertEquals(0, list("POST", "wandering/getMyAnswer", "token", token("13900004001"), "state", "0").size());
    }

    /** Q3 rules: held past 30 s the recorder stops and asks once, even after the release; leaving asks nothing. */
    @Test
    public void recordingTimeLimitAndLeaving() throws Exception {
        launchAs("13900007001");
        // Built with a controller so the screen can be paused, stopped and destroyed below.
        ActivityController<AddQuestionAcitvity> c = Robolectric.buildActivity(AddQuestionAcitvity.class).setup();
        Activity recording = c.get();
        waitFor(() -> !text(recording, R.id.questionText).isEmpty());
        View button = recording.findViewById(R.id.recordingButton);
        press(button, MotionEvent.ACTION_DOWN);
        // Holding for 31 s passes the 30 s limit, so exactly one upload dialog must appear without
        // a release.
        pause(31000);
        assertEquals(1, asking("您确定要上传这个回答吗？"));
        // Releasing after that stop must not open a second dialog.
        press(button, MotionEvent.ACTION_UP);
        assertEquals(1, asking("您确定要上传这个回答吗？"));
        tapInDialog("取消");

        // Back and teardown must leave no upload dialog showing.
        recording.onBackPressed();
        c.pause().stop().destroy();
        idle();
        assertEquals(0, asking("您确定要上传这个回答吗？"));
    }

    /** How many showing dialogs ask this. */
    static int asking(String text) {
        // Idles first so dialogs already posted are counted.
        idle();
        int n = 0;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can include dismissed dialogs, so only those still showing
            // whose view tree contains the text are counted.
            if (d.isShowing() && ShareTest.find(d.getWindow().getDecorView(), text, true) != null) n++;
        }
        return n;
    }

    /** Q4: the head icon on 翻牌子 opens my answers, one tab per review state. */
    @Test
    public void myAnswersByReviewState() {
        // Three answers: one to pass, one to refuse, one left unreviewed.
        int passed = answer("13900005001", 1);
        int refused = answer("13900005001", 2);
        answer("13900005001", 3);
        server.reviewAnswer(passed, true);
        server.reviewAnswer(refused, false);
        Activity grid = grid("13900005001");
        ((TitleLayout) grid.findViewById(R.id.titleLayout)).getUserHead().performClick();
        Activity mine = next(grid);
        assertEquals(MyselfAnswerQuestionActivity.class, mine.getClass());
        // The screen opens on the unreviewed tab, with only question 3.
        waitFor(() -> shows(mine, question(3)));
        assertFalse(shows(mine, question(1)) || shows(mine, question(2)));
        // The passed tab swaps question 3 for question 1; the refused tab swaps question 1 for
        // question 2.
        click(mine, R.id.throughButton);
        waitFor(() -> shows(mine, question(1)) && !shows(mine, question(3)));
        click(mine, R.id.unThroughButton);
        waitFor(() -> shows(mine, question(2)) && !shows(mine, question(1)));
    }

    /** Q5: an answer of mine plays on opening, pauses, and is deleted after confirming. */
    @Test
    public void playAndDeleteMyAnswer() {
        int id = answer("13900006001", 4);
        server.reviewAnswer(id, true);
        launchAs("13900006001");
        Activity mine = start(MyselfAnswerQuestionActivity.class, null);
        click(mine, R.id.throughButton);
        waitFor(() -> shows(mine, question(4)));
        tapText(mine, question(4));
        Activity answer = next(mine);
        assertEquals(AnswerQuestionContentActivity.class, answer.getClass());
        assertTrue(shows(answer, "该条录音已通过审核，所有人可见"));
        waitFor(MusicManager::isPlaying);
        // The source played must equal the stored ansUrl in the same DataSource form the shadow
        // records.
        String url = list("POST", "wandering/getMyAnswer", "token", token("13900006001"), "state", "1")
                .get(0).getAsJsonObject().get("ansUrl").getAsString();
        assertEquals(DataSource.toDataSource(url), played.get(0));
        click(answer, R.id.playButton);
        assertFalse(MusicManager.isPlaying());

        ((TitleLayout) answer.findViewById(R.id.titleLayout)).getRightIcon().performClick();
        // The title's right icon asks before deleting; confirming finishes the answer screen and
        // returns to my answers.
        tapInDialog("确定");
        Activity back = next(answer);
        assertEquals(MyselfAnswerQuestionActivity.class, back.getClass());
        assertTrue(answer.isFinishing());
        assertEquals(0, list("POST", "wandering/getMyAnswer", "token", token("13900006001"), "state", "1").size());
    }

    // ---- places ----

    /** Someone whose phone reported this position to the server. */
    static void personAt(String phone, double latitude, double longitude) {
        // Stored the way the app reports a phone's position, as decimal strings.
        ok("POST", "user/changePosition", "token", token(phone), "latitude", String.valueOf(latitude),
                "longitude", String.valueOf(longitude));
    }

    Activity nearPlace(String phone, String keyword, String place) {
        Activity main = launchAs(phone);
        click(main, R.id.poiSearchLayout);
        Activity search = next(main);
        assertEquals(PoiSearchActivity.class, search.getClass());
        ((TextView) search.findViewById(R.id.inputView)).setText(keyword);
        // Releasing Enter on the input starts the search.
        search.findViewById(R.id.inputView).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Activity results = next(search);
        assertEquals(PoiSearchListActivity.class, results.getClass());
        waitFor(() -> shows(results, place));
        tapText(results, place);
        Activity near = next(results);
        assertEquals(NearPeopleActivity.class, near.getClass());
        return near;
    }

    /** P1: 地点搜索 by keyword, pick a place, see the people near it. */
    @Test
    public void peopleNearASearchedPlace() {
        // The first person is about 1.9 km from the device position, the second over 1000 km away,
        // so only the first may show.
        placeDeviceAt(31.2304, 121.4737);
        personAt("13900010002", 31.2401, 121.4902);   // at the Bund
        personAt("13900010003", 39.9055, 116.3976);   // in Beijing
        Activity near = nearPlace("13900010001", "外滩", "外滩");
        waitFor(() -> shows(near, "13900010002"));
        assertFalse(shows(near, "13900010003"));
    }

    /** P1/S3 without a position fix: the place lists end their loading and show nothing to pick. */
    @Test
    public void placeListsWithoutLocationEndLoading() {
        // Location helpers are rebuilt so no earlier position is reused, and both location
        // permissions are denied.
        ShareTest.freshLocationHelpers();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = launchAs("13900012001");
        click(main, R.id.poiSearchLayout);
        Activity search = next(main);
        ((TextView) search.findViewById(R.id.inputView)).setText("外滩");
        search.findViewById(R.id.inputView).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Activity results = next(search);
        // The results list must stop loading and show its empty text.
        waitFor(() -> !ShareTest.loading(results));
        assertTrue(shows(results, "暂无数据"));

        Intent toChoose = new Intent(main, com.ellaria.cjds.activitys.ChooseAddressActivity.class)
                .putExtra("PoiEvent_Key", new com.ellaria.cjds.request.model.event.PoiEvent());
        Activity choose = start(com.ellaria.cjds.activitys.ChooseAddressActivity.class, toChoose);
        waitFor(() -> !ShareTest.loading(choose));
        // The choose-address screen still offers the entry for showing no location.
        assertTrue(shows(choose, "不显示位置"));

        Intent toSearch = new Intent(main, com.ellaria.cjds.activitys.search.AddSharePoiSearchListActivity.class)
                .putExtra("keyWord", "外滩");
        Activity found = start(com.ellaria.cjds.activitys.search.AddSharePoiSearchListActivity.class, toSearch);
        waitFor(() -> !ShareTest.loading(found));
        // The share place search ends the same way, empty.
        assertTrue(shows(found, "暂无数据"));
    }

    /** P1/D4: the second tab is for members: it is covered and nags to top up; a tap goes to top-up. */
    @Test
    public void secondTabNeedsMembershipAndNagsToTopUp() {
        placeDeviceAt(31.2304, 121.4737);
        Activity near = nearPlace("13900011001", "豫园", "豫园");
        // The cover is hidden on the first tab.
        assertEquals(View.GONE, near.findViewById(R.id.blurLayout).getVisibility());
        click(near, R.id.rightButton);
        // Switching to the second tab shows the cover and a top-up dialog.
        assertEquals(View.VISIBLE, near.findViewById(R.id.blurLayout).getVisibility());
        tapInDialog("去充值");
        // Choosing top-up starts the top-up list screen.
        assertEquals(TopUpListActivity.class.getName(), shadowOf(near).getNextStartedActivity().getComponent().getClassName());
    }
}
