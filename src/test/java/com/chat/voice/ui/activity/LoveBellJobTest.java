/*
 * Pushes a custom notification to the logged-in user through NimServer, which opens the love bell
 * screen. The test then checks the shown ratio and that "go" opens the chat with the target user
 * and closes the bell.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lover rings the love bell; the bell screen shows, and "go" opens the chat with the lover. */
@RunWith(RobolectricTestRunner.class)
public class LoveBellJobTest extends JobTestBase {
    @Test
    public void loveBellShowsAndGoOpensTheLoversChat() throws Exception {
        AppDriver.logIn();
        // The payload is JSON with a date in Unix seconds and a data object holding the ratio as a
        // string and the target user's id. A ratio of "80" is shown as "80%".
        NimServer.get().pushCustomNotification(String.valueOf(user.userid), "{\"id\":56,\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":{\"ratio\":\"80\",\"targetUserid\":\"" + host.userid + "\"}}");
        Activity bell = AppDriver.followNext();
        assertTrue(String.valueOf(bell), bell instanceof LoveBellActivity);
        assertEquals("80%", ((TextView) bell.findViewById(R.id.tv_ratio)).getText().toString());

        AppDriver.tap(bell.findViewById(R.id.tv_go));
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        // The chat's title is set to the partner's nickname only after their info loads, so it is
        // polled.
        assertTrue(AppDriver.waitUntil(() -> "Host".equals(String.valueOf(chat.getTitle()))));
        assertTrue(bell.isFinishing());
    }
}
