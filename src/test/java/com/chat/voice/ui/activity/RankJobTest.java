package com.chat.voice.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.resource.UserManager;

/**
 * Leaderboards: the day's wealth board ranks the users by the coins they spent today; the Charm tab
 * shows the stars received, and the first place's head opens that user's card.
 */
@RunWith(RobolectricTestRunner.class)
public class RankJobTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        WalletJobTest.logIn(hosts, "user@example.com", "secret1");
        // The home screen keeps the main config (the boards' tabs) as it starts.
        UserManager.getInstance().saveAppConfig(ApiClient.getService().getAppConfig(1, "", 0, new HashMap<>()).blockingFirst().data);
    }

    @Test
    public void dailyWealthBoardRanksTodaysSpending() throws Exception {
        synchronized (hosts.store) {
            hosts.store.bill(user.userid, 2, 2, 100, "gift");
            hosts.store.bill(host.userid, 2, 2, 500, "gift");
            // Spending of ten days ago and income do not count.
            hosts.store.bill(user.userid, 2, 2, 900, "gift");
            hosts.store.bills.get(0).at = java.time.LocalDate.now().minusDays(10) + " 10:00:00";
            hosts.store.bill(user.userid, 2, 1, 7000, "recharge");
            hosts.store.bill(user.userid, 1, 1, 300, "gift");
        }
        AppDriver.openMeMenu((MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class)), "Rank");
        Activity board = AppDriver.followNext();
        assertTrue(AppDriver.texts(board).toString(), AppDriver.waitUntil(() -> AppDriver.texts(board).contains("500")));
        List<String> texts = AppDriver.texts(board);
        assertTrue(texts.toString(), texts.indexOf("Host") >= 0 && texts.indexOf("Host") < texts.indexOf("User"));
        assertTrue(texts.contains("100"));
        assertFalse(texts.contains("1000"));
        assertFalse(texts.contains("7000"));

        RankListActivity ranks = (RankListActivity) board;
        AppDriver.tap((View) AppDriver.withText(ranks.vb.llTabs, "Charm").getParent());
        TextView[] first = new TextView[1];
        // The Charm page slides in: the frames a device draws move the pager's scroll (Robolectric draws none).
        assertTrue(AppDriver.waitUntil(() -> {
            ranks.vb.rankVp.computeScroll();
            return (first[0] = (TextView) AppDriver.withText(board.getWindow().getDecorView(), "300")) != null
                    && first[0].getGlobalVisibleRect(new android.graphics.Rect());
        }));
        View head = ((View) first[0].getParent()).findViewById(R.id.ivHead);
        AppDriver.tap(head);
        android.app.Dialog card = AppDriver.waitDialog(null, R.id.tvId);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(card.getWindow().getDecorView()).contains(user.chatid)));
    }
}
