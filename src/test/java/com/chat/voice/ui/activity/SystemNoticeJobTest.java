package com.chat.voice.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.MsgFragment;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** System notices, custom notifications of the IM service handled by App.handleSystemNotification, and the prompts they bring. */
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

    private static void push(long to, String notice) {
        NimServer.get().pushCustomNotification(String.valueOf(to), "{\"date\":" + System.currentTimeMillis() / 1000 + "," + notice + "}");
    }

    /** Prompts the server pushes: a coin offer closed, an event about to start left, a banner closed, a hint whose button opens its link (settings). */
    @Test
    public void pushedPromptsAreAnsweredByTheirButtons() throws Exception {
        MainActivity main = AppDriver.logIn();
        push(user.userid, "\"id\":54,\"data\":{\"typeid\":\"p1\",\"coins\":\"100\",\"realPrice\":\"0.99\"}");
        android.app.Dialog offer = AppDriver.waitDialog(null, R.id.iv_close);
        AppDriver.tap(offer.findViewById(R.id.iv_close));
        assertFalse(offer.isShowing());

        push(user.userid, "\"id\":62,\"data\":{\"aid\":\"1\",\"tle\":\"Host party\"}");
        android.app.Dialog ready = AppDriver.waitDialog(null, R.id.tvCancel);
        AppDriver.tap(ready.findViewById(R.id.tvCancel));
        assertFalse(ready.isShowing());

        // A pushed banner over the main screen closes by its icon (shrinking toward the first-recharge entry).
        push(user.userid, "\"id\":61,\"data\":{\"banner\":[{\"img\":\"b.png\"}]}");
        android.app.Dialog banner = AppDriver.waitDialog(null, R.id.ivClose);
        AppDriver.tap(banner.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !banner.isShowing()));

        push(user.userid, "\"id\":68,\"data\":{\"txt\":\"Settings changed\",\"btn\":\"Open\",\"link\":{\"type\":2,\"tg\":\"setting\"}}");
        android.app.Dialog hint = AppDriver.waitDialog(null, R.id.tvBtn);
        AppDriver.tap(hint.findViewById(R.id.tvBtn));
        assertFalse(hint.isShowing());
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof SettingActivity);
    }
}
