/*
 * Walks the ways into the app on a 360 x 740 dp screen with native graphics: it taps the sign-in
 * tabs, the main tabs and the screens they open, and checks every shown clickable view with an app
 * id after each step. touch sends a DOWN/UP pair through the decor view, but only after
 * assertReached confirms that a hit test at the view's centre lands on it. check walks the view
 * tree and asserts non-zero size and on-screen placement, unless a scrolling ancestor holds the
 * view. opens and next read the next started intent to confirm the target screen before passing to
 * the one-argument next.
 */
package com.ellaria.cjds;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.ellaria.cjds.activitys.chat.ChatSetingActivity;
import com.ellaria.cjds.activitys.user.ResetPasswordActivity;
import com.ellaria.cjds.activitys.user.UserSetingActivity;
import com.ellaria.cjds.activitys.voidoroom.ViodeRoomListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * SCREENS: on a 360 x 740 dp phone, the ways in from the start are followed by touch (sign-in tabs, the main tabs and
 * the screens they open), and on each screen every control that the code looks up by id has a size, lies on the
 * screen (or in something that scrolls) and is the view that a touch on its middle reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTestBase {
    @Test
    public void everyControlOnTheWayInHasSizeAndTakesTouches() {
        // Granted before any launch so that the shadow application reports these permissions as
        // held when screens check them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity login = launch();
        check(login);
        touch(login, login.findViewById(R.id.reigterText));
        check(login);
        touch(login, login.findViewById(R.id.loginText));
        check(login);
        check(opens(login, R.id.forgetButton, ResetPasswordActivity.class));

        // code registers and logs in each number on the server and returns its logincode, so both
        // people exist before befriend is called.
        String me = ShareTest.code("13800000401"), friend = ShareTest.code("13800000402");
        ContactsChatTest.befriend(me, "13800000401", friend, "13800000402");
        Activity main = launchAs("13800000401");
        int[] tabs = {R.id.homeTab, R.id.messageTab, R.id.shareTab, R.id.contactTab, R.id.myselfTab};
        for (int tab : tabs) {
            touch(main, main.findViewById(tab));
            check(main);
        }
        touch(main, main.findViewById(R.id.homeTab));
        check(opens(main, R.id.voiceRoomButton, ViodeRoomListActivity.class));
        touch(main, main.findViewById(R.id.myselfTab));
        check(opens(main, R.id.userLayout, UserSetingActivity.class));
        touch(main, main.findViewById(R.id.contactTab));
        // The contact list fills asynchronously, so the friend's row is waited for; touching early
        // would fail touch's not-null assertion.
        waitFor(() -> find(main.getWindow().getDecorView(), "13800000402", true) != null);
        touch(main, find(main.getWindow().getDecorView(), "13800000402", true));
        check(next(main, ChatSetingActivity.class));
    }

    /** Touches the control and brings up the screen it must open. */
    private Activity opens(Activity from, int id, Class<? extends Activity> expected) {
        touch(from, from.findViewById(id));
        return next(from, expected);
    }

    private Activity next(Activity from, Class<? extends Activity> expected) {
        // peek leaves the intent queued rather than taking it, so next(from) can still consume it.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return next(from);
    }

    /** A tap at the middle of the view, sent through the window as a finger's would be. */
    private static void touch(Activity activity, View v) {
        assertNotNull(v);
        View root = activity.getWindow().getDecorView();
        assertReached(root, v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates: a 100 x 48 view at (20, 600) is tapped at (70, 624).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one down time and the UP comes 50 ms later, so the pair reads as a
        // short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View posts its click on ACTION_UP, so the looper must run before the click's effects are
        // visible.
        idle();
    }

    private static void check(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        check(root, root, activity.getClass().getSimpleName());
    }

    /** Every shown clickable view with an id of the app's: not 0 px, on the screen, reached by a touch. */
    private static void check(View v, View root, String screen) {
        // Returning here skips the whole subtree, since children of a hidden view are neither seen
        // nor touchable.
        if (v.getVisibility() != View.VISIBLE) return;
        // name returns null for framework or unnamed ids, so only the app's own controls are held
        // to these rules.
        if (v.isClickable() && v.getId() != View.NO_ID && name(v) != null) {
            String what = screen + " " + name(v);
            assertTrue(what + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The whole rectangle must lie inside the root: in a 1480 px high root, a 48 px view
            // at y = 1460 fails because 1508 > 1480.
            boolean onScreen = at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth()
                    && at[1] + v.getHeight() <= root.getHeight();
            // An off-screen view passes only under a scrolling ancestor, and then skips the reach
            // check because its centre may be off screen.
            assertTrue(what + " is off the screen", onScreen || scrolls(v));
            if (onScreen) assertReached(root, v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) check(g.getChildAt(i), root, screen);
        }
    }

    private static String name(View v) {
        try {
            // getResourceName throws a RuntimeException for ids missing from the resource table,
            // and the catch counts such ids as not the app's.
            return v.getResources().getResourceName(v.getId()).startsWith("com.ellaria.cjds:")
                    ? v.getResources().getResourceEntryName(v.getId()) : null;
        } catch (RuntimeException generated) {
            return null;
        }
    }

    private static boolean scrolls(View v) {
        // Starts at v itself and climbs until the parent is no longer a View. RecyclerView is
        // matched by class-name substring, so any class with that name counts.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof ScrollView || p instanceof AbsListView
                    || p.getClass().getName().contains("RecyclerView")) return true;
        }
        return false;
    }

    /** The view that a touch at its middle reaches, by the order in which the window hands touches on, must be it. */
    private static void assertReached(View root, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View hit = hit(root, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        // Either direction passes: the hit may be a clickable child of v, or v may sit inside the
        // clickable container that takes the touch.
        if (hit == null || !(inside(hit, v) || inside(v, hit))) {
            fail(name(v) + " is covered by " + (hit == null ? "nothing that takes touches" : hit + " " + name(hit)));
        }
    }

    private static boolean inside(View v, View ancestor) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static View hit(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Right and bottom edges are exclusive, so x equal to left + width is outside.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried last to first, the order in which later-added children draw on
            // top, and the first hit wins.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // When no child takes the point, a non-clickable group returns null, and its parent goes
        // on to its earlier children.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
