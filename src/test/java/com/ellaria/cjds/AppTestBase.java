package com.ellaria.cjds;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.activitys.WelcomeActivity;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.DaoSessionUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.InMemoryCloud;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.ServerConfig;
import com.ellaria.cjds.stubserver.ApiStubServer;
import com.ellaria.cjds.utils.SystemHandle;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its own start does: StartApplication (Robolectric creates it from the manifest), the launcher
 * activity, and each screen the app starts next, against the stub API server on a free loopback port, chosen the way
 * the developer settings screen chooses a server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiStubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.start(0);
        System.setProperty("cjds.server", "http://127.0.0.1:" + server.getPort() + "/api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void chooseLocalServer() {
        InMemoryCloud.reset();
        // A database session left by an earlier test points at that test's database file.
        DaoSessionUtil.deleteDao(RuntimeEnvironment.getApplication());
        UserUtil.clear();
        SystemHandle.saveIntMessage(RuntimeEnvironment.getApplication(), ServerConfig.SERVER_KEY, ServerConfig.LOCAL_TYPE);
        RequestManager.deleteInstance();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** Starts the launcher activity and returns the screen the app shows after the splash. */
    protected Activity launch() {
        Activity welcome = start(WelcomeActivity.class, null);
        return next(welcome);
    }

    /** Sends a request to the stub server as an app would (GET: query, else form) and returns the whole answer. */
    protected static JsonObject call(String method, String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.parse("http://127.0.0.1:" + server.getPort() + "/api/" + path).newBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if ("GET".equals(method)) url.addQueryParameter(keyValues[i], keyValues[i + 1]);
            else form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(url.build())
                .method(method, "GET".equals(method) ? null : form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Like call, and the server must answer 200. */
    protected static JsonObject ok(String method, String path, String... keyValues) {
        JsonObject answer = call(method, path, keyValues);
        assertTrue(path + ": " + answer, answer.get("code").getAsInt() == 200);
        return answer;
    }

    /** Posts a form to the stub server as the app would and returns its answer's "data". */
    protected static JsonObject post(String path, String... keyValues) {
        JsonObject answer = ok("POST", path, keyValues);
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    /** Registers an account with an SMS code, as the register screen does, unless it exists. */
    protected static void register(String phone, String password) {
        try {
            post("sms/send", "mobile", phone, "type", "register");
        } catch (AssertionError alreadyRegistered) {
            return;
        }
        post("user/register", "username", phone, "password", password, "nickname", phone,
                "captcha", ApiStubServer.lastSmsCode(phone), "mobile", phone, "gender", "0");
    }

    /** A stored session for this phone (registered with password 123456), as a past login leaves it; it replaces any other. */
    protected UserInfo signIn(String phone) {
        register(phone, "123456");
        UserInfo user = new Gson().fromJson(post("user/login", "account", phone, "password", "123456"), UserInfo.class);
        UserUtil.deleteSession(RuntimeEnvironment.getApplication());
        UserUtil.save(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Starts the app for a stored session: the launcher refreshes the token, logs into IM and opens the main screen. */
    protected Activity launchAs(String phone) {
        signIn(phone);
        return launch();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        print(c.get());
        return c.get();
    }

    /** Waits until {@code from} starts another screen, and brings that screen up. */
    protected Activity next(Activity from) {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(intent[0]);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
            return start(cls, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and lets the app's network threads answer) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a person sees on a screen. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first shown view under {@code v} whose text is (or, unless exact, contains) {@code text}, or null. */
    protected static View find(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName() + " " + texts(activity));
    }
}
