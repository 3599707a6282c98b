/*
 * Checks where the app's start leads: the login screen when no session is stored, and the main
 * screen once a session for a registered phone is stored.
 */
package com.ellaria.cjds;

import android.app.Activity;

import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** START: the launcher routes through the welcome screen by the stored session. */
public class AppStartTest extends AppTestBase {
    @Test
    public void freshInstallReachesLogin() {
        Activity screen = launch();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void storedSessionReachesMainScreen() {
        // launchAs registers and logs in this phone on the stub server, then stores the session
        // before launching.
        Activity screen = launchAs("13800000001");
        assertEquals(MainActivity.class, screen.getClass());
    }
}
