package com.chat.voice.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.MsgFragment;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 50: system notices, custom notifications of the IM service handled by App.handleSystemNotification. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeJobTest extends JobTestBase {
    /** A friend-apply notice (id 13, type 3) makes the open message tab reload the requests: its red dot appears. */
    @Test
    public void friendApplyNoticeLightsTheMessageTabDot() throws Exception {
        MainActivity main = AppDriver.logIn();
        AppDriver.tap(main.vb.llBottom.getChildAt(3));
        MsgFragment[] msg = new MsgFragment[1];
        assertTrue(AppDriver.waitUntil(() -> (msg[0] = (MsgFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3")) != null
                && msg[0].getView() != null));
        View dot = msg[0].getView().findViewById(R.id.viewDot);
        assertTrue(AppDriver.waitUntil(() -> dot.getVisibility() == View.GONE));

        synchronized (hosts.store) {
            host.follows.add(user.userid);
        }
        NimServer.get().pushCustomNotification(String.valueOf(user.userid),
                "{\"id\":13,\"date\":" + System.currentTimeMillis() / 1000 + ",\"data\":{\"type\":3}}");
        assertTrue(AppDriver.waitUntil(() -> dot.getVisibility() == View.VISIBLE));
    }
}
