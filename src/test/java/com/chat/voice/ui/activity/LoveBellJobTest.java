package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;
import standin.Store;

/** Job 93: a lover rings the love bell; the bell screen shows, and "go" opens the chat with the lover. */
@RunWith(RobolectricTestRunner.class)
public class LoveBellJobTest {
    private StandIns hosts;
    private Store.User user, host;

    @Before
    public void setUp() throws Exception {
        AppDriver.freshProcess();
        hosts = AppDriver.startHosts();
        user = hosts.store.userByEmail("user@example.com");
        host = hosts.store.userByEmail("host@example.com");
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.closeScreens();
        hosts.stop();
    }

    @Test
    public void loveBellShowsAndGoOpensTheLoversChat() throws Exception {
        AppDriver.logIn();
        NimServer.get().pushCustomNotification(String.valueOf(user.userid), "{\"id\":56,\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":{\"ratio\":\"80\",\"targetUserid\":\"" + host.userid + "\"}}");
        Activity bell = AppDriver.followNext();
        assertTrue(String.valueOf(bell), bell instanceof LoveBellActivity);
        assertEquals("80%", ((TextView) bell.findViewById(R.id.tv_ratio)).getText().toString());

        AppDriver.tap(bell.findViewById(R.id.tv_go));
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        assertTrue(AppDriver.waitUntil(() -> "Host".equals(String.valueOf(chat.getTitle()))));
        assertTrue(bell.isFinishing());
    }
}
