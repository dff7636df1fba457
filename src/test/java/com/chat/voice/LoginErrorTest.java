package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chat.voice.ui.activity.LoginEmailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session.SessionManager;

/** The email login's error paths: a field the screen refuses, a password the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorTest extends JobTestBase {
    private LoginEmailActivity screen;

    @Before
    public void setUp() throws Exception {
        screen = (LoginEmailActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginEmailActivity.class));
    }

    private void type(String email, String password) {
        AppDriver.type(screen.vb.etEmail, email);
        AppDriver.type(screen.vb.etPassword, password);
    }

    @Test
    public void emptyOrShortFieldKeepsGoDisabled() {
        type("user@example.com", "secret1");
        assertTrue(AppDriver.waitUntil(() -> screen.vb.ivGo.isEnabled()));
        type("user@example.com", "");
        assertTrue(AppDriver.waitUntil(() -> !screen.vb.ivGo.isEnabled()));
        // A six-character password, one short of the accepted "secret1", leaves go disabled; it
        // was disabled already, so no wait is needed.
        type("user@example.com", "secret");
        assertFalse(screen.vb.ivGo.isEnabled());
        type("", "secret1");
        assertTrue(AppDriver.waitUntil(() -> !screen.vb.ivGo.isEnabled()));

        AppDriver.tap(screen.vb.ivGo);
        // The condition never holds, so this just lets the full 300 pass, giving the tap time to
        // show a toast or start a screen.
        AppDriver.waitUntil(() -> false, 300);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        type("user@example.com", "wrong-password");
        assertTrue(AppDriver.waitUntil(() -> screen.vb.ivGo.isEnabled()));
        AppDriver.tap(screen.vb.ivGo);

        // The refusal comes from the server's reply, so the toast shows only after the request
        // returns.
        assertTrue(AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // The refused login leaves the session logged out.
        assertFalse(SessionManager.getInstance().loggin);
    }
}
