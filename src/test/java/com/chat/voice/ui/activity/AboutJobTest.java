/*
 * Logs in, goes from the Me menu's settings row to the About screen and then to its terms link,
 * and checks the web screen that opens: the URL it loaded and the extra headers sent with that
 * load. Each screen is reached by followNext right after the tap that starts it, so the steps must
 * run in this order.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.session.SessionManager;

/** Settings' About page opens the user agreement, a backend page loaded with the session's common params. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest extends JobTestBase {
    @Test
    public void aboutOpensTheUserAgreementWithTheSessionParams() throws Exception {
        AppDriver.openMeMenu(AppDriver.logIn(), "setting");
        SettingActivity settings = (SettingActivity) AppDriver.followNext();
        // About us is the last row of the settings list: scrolled down to it.
        AppDriver.scrollTo(settings.vb.llAboutUs);
        AppDriver.tap(settings.vb.llAboutUs);
        Activity about = AppDriver.followNext();
        assertTrue(String.valueOf(about), about instanceof AboutActivity);
        AppDriver.tap(about.findViewById(R.id.tv_terms));
        Activity web = AppDriver.followNext();
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        // The web view's last load must be the backend base URL with "user-agreement" added to the
        // end.
        assertEquals(hosts.backendUrl + "user-agreement", shadowOf(((WebActivity) web).vb.webView).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(((WebActivity) web).vb.webView).getLastAdditionalHttpHeaders();
        // The check only needs the header to contain the token, so text before it, such as a
        // scheme word, still passes.
        assertTrue(headers.get("Authorization").contains(SessionManager.getInstance().getToken()));
    }
}
