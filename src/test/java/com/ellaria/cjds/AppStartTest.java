package com.ellaria.cjds;

import android.app.Activity;

import com.ellaria.cjds.activitys.user.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** START: a fresh install goes from the launcher through the welcome screen to the login screen. */
public class AppStartTest extends AppTestBase {
    @Test
    public void freshInstallReachesLogin() {
        Activity screen = launch();
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
