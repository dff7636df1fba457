package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chat.voice.ui.activity.CompleteInfoActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.session.SessionManager;

/** The start job: App, splash, login screen, email login with the seeded account, home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends JobTestBase {
    @Test
    public void startLogsInByEmailAndShowsHome() throws Exception {
        Activity main = startAndLogIn();
        assertTrue(SessionManager.getInstance().loggin);
        assertEquals("User", SessionManager.getInstance().getUserInfo().nickname);
    }

    /** A logged-in start shows the ad the main screen loaded before, with its countdown; Skip goes on to the main screen. */
    @Test
    public void loggedInStartShowsTheAdAndSkipGoesOn() throws Exception {
        store.adBanner = "ad.png";
        store.adDuration = 5;
        AppDriver.logIn();
        assertTrue(AppDriver.waitUntil(() -> app.resource.UserManager.getInstance().getAdConfig() != null));
        Activity splash = AppDriver.launchApp();
        android.view.View skip = splash.findViewById(R.id.rbllSkip);
        assertTrue(AppDriver.waitUntil(skip::isShown));
        AppDriver.tap(skip);
        Activity main = AppDriver.followNext();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    /** A logged-in start whose host answers the start's init slowly: Skip, tapped before the answer, goes on once it comes. */
    @Test
    public void skipBeforeASlowStartAnswerGoesOnOnceItComes() throws Exception {
        store.adBanner = "ad.png";
        store.adDuration = 5;
        AppDriver.logIn();
        assertTrue(AppDriver.waitUntil(() -> app.resource.UserManager.getInstance().getAdConfig() != null));
        String backend = ApiClient.baseUrls[0];
        // The first host takes the request and never answers (the client gives up after its read timeout).
        try (java.net.ServerSocket slow = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            java.util.Arrays.fill(ApiClient.baseUrls, "http://127.0.0.1:" + slow.getLocalPort() + "/");
            ApiClient.resetService();
            Activity splash = AppDriver.launchApp();
            android.view.View skip = splash.findViewById(R.id.rbllSkip);
            assertTrue(AppDriver.waitUntil(skip::isShown));
            AppDriver.tap(skip);
            // The next host the start tries answers.
            java.util.Arrays.fill(ApiClient.baseUrls, backend);
            assertTrue(AppDriver.waitUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 30000));
            Activity main = AppDriver.followNext();
            assertTrue(String.valueOf(main), main instanceof MainActivity);
        }
    }

    /** No host answers the start's init (no network at launch): after the last host the start goes on to the login page. */
    @Test
    public void startThatNoHostAnswersGoesOnToLogin() throws Exception {
        int closed;
        try (java.net.ServerSocket s = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        java.util.Arrays.fill(ApiClient.baseUrls, "http://127.0.0.1:" + closed + "/");
        ApiClient.resetService();
        Activity splash = AppDriver.launchApp();
        Activity login = AppDriver.followNext();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        assertTrue(splash.isFinishing());
    }

    /** A logged-in user with no gender yet starts the app; the host answers the init but fails the gender check: the start goes on to complete the profile. */
    @Test
    public void failedGenderCheckGoesOnToCompleteTheProfile() throws Exception {
        LoginActivity login = (LoginActivity) AppDriver.launch(new android.content.Intent(AppDriver.app(), LoginActivity.class));
        login.getP().login(login, "google-id-token", 7);
        Activity complete = AppDriver.followNext();
        assertTrue(String.valueOf(complete), complete instanceof CompleteInfoActivity);
        // The host answers the init alone; any other request gets 404.
        com.sun.net.httpserver.HttpServer half = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        half.createContext("/api/sys", ex -> {
            byte[] body = "{\"code\":0,\"msg\":\"\",\"data\":{}}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        half.start();
        try {
            java.util.Arrays.fill(ApiClient.baseUrls, "http://127.0.0.1:" + half.getAddress().getPort() + "/");
            ApiClient.resetService();
            AppDriver.launchApp();
            Activity next = AppDriver.followNext();
            assertTrue(String.valueOf(next), next instanceof CompleteInfoActivity);
        } finally {
            half.stop(0);
        }
    }

    /** The app's start as a user goes through it; returns the main screen with its rooms shown. */
    public static Activity startAndLogIn() throws Exception {
        return startAndLogIn(screen -> { });
    }

    /** The app's start as a user goes through it, the login and e-mail login screens handed to the check as each shows. */
    public static Activity startAndLogIn(java.util.function.Consumer<Activity> eachScreen) throws Exception {
        assertTrue(AppDriver.app() instanceof App);
        Activity splash = AppDriver.launchApp();
        assertTrue(splash instanceof SplashActivity);

        Activity login = AppDriver.followNext();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        assertTrue(splash.isFinishing());
        eachScreen.accept(login);
        AppDriver.tap(((LoginActivity) login).vb.ivEmailLogin);

        LoginEmailActivity email = (LoginEmailActivity) AppDriver.followNext();
        eachScreen.accept(email);
        AppDriver.type(email.vb.etEmail, "user@example.com");
        AppDriver.type(email.vb.etPassword, "secret1");
        assertTrue(AppDriver.waitUntil(() -> email.vb.ivGo.isEnabled()));
        AppDriver.tap(email.vb.ivGo);

        Activity main = AppDriver.followNext();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(email.isFinishing());
        // The home tab's room list loads once it is shown.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> AppDriver.texts(main).contains("Host room")));
        return main;
    }
}
