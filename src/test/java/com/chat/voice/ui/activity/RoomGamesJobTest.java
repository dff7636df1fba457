package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chat.game.RoomManager;
import standin.Store;

/** The room's games (jobs.md 37-39), opened from the room's banners: the big/small dice guess, the lucky wheel, finger-guessing, the sweet-plate draw, an H5 game. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesJobTest extends RoomJobTestBase {
    @Test
    public void sweetPlateDrawFromTheRoomBannerCostsCoinsAndGivesAGift() throws Exception {
        synchronized (store) {
            store.roomBannerLinks.add("sweetplate");
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
        AppDriver.tap(room.vb.vpBanner.getChildAt(0));
        Dialog plate = AppDriver.waitDialog(null, R.id.iv_sweet_draw_start);
        TextView coins = plate.findViewById(R.id.tv_diamond);
        assertTrue(AppDriver.waitUntil(() -> "1000".contentEquals(coins.getText())));
        AppDriver.tap(plate.findViewById(R.id.iv_sweet_draw_start));
        // One draw: 20 coins, a Heart into the bag, the balance shown.
        assertTrue(AppDriver.waitUntil(() -> user.coins == 980));
        synchronized (store) {
            assertEquals(1, (int) user.bag.getOrDefault(2, 0));
        }
        assertTrue(AppDriver.waitUntil(() -> "980".contentEquals(coins.getText())));
    }

    @Test
    public void bigSmallGuessFromTheRoomBannerPaysAWin() throws Exception {
        synchronized (store) {
            store.roomBannerLinks.add("guessInt");
            store.nextDice = new int[]{5, 6};
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
        AppDriver.tap(room.vb.vpBanner.getChildAt(0));
        Dialog guess = AppDriver.waitDialog(null, R.id.tv_btn);
        // The first stake (10) is picked; the user bets on big, and 5 + 6 is big.
        AppDriver.tap(guess.findViewById(R.id.ll_big));
        AppDriver.tap(guess.findViewById(R.id.tv_btn));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1010));
        // The dice roll shows.
        assertTrue(AppDriver.waitUntil(() -> guess.findViewById(R.id.fl_roll_content).getVisibility() == android.view.View.VISIBLE));
    }

    @Test
    public void ownersLuckyWheelPaysTheLastOneInWhatThePlayersPaid() throws Exception {
        Store.User third;
        synchronized (store) {
            store.roomBannerLinks.add("luckyInt");
            third = store.addUser("third@example.com", "secret3", "Third", 1, 1000);
        }
        Store.Room own = store.roomOf(user.userid);
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
        AppDriver.tap(room.vb.vpBanner.getChildAt(0));
        Dialog pan = AppDriver.waitDialog(null, R.id.tv_start);
        // The owner sets the wheel up at 20 coins a player; two players pay in.
        AppDriver.type((TextView) pan.findViewById(R.id.et_ticket), "20");
        AppDriver.tap(pan.findViewById(R.id.tv_start));
        assertTrue(AppDriver.waitUntil(() -> store.luckies.containsKey(own.roomid)));
        List<RoomOwnerJobTest.Guest> players = new ArrayList<>();
        try {
            for (Store.User u : new Store.User[]{host, third}) {
                RoomOwnerJobTest.Guest g = new RoomOwnerJobTest.Guest(hosts, u);
                players.add(g);
                g.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
                g.act("luckyJoin", "{\"itemid\":\"" + store.luckies.get(own.roomid).itemid + "\"}");
            }
            TextView count = pan.findViewById(R.id.tv_join_count);
            assertTrue(AppDriver.waitUntil(() -> "2/10".contentEquals(count.getText())));
            // The draw puts one out; the other one wins the 40 coins.
            AppDriver.tap(pan.findViewById(R.id.ll_start));
            Dialog win = AppDriver.waitDialog(pan, R.id.tv_win);
            assertTrue(AppDriver.waitUntil(() -> "40".contentEquals(((TextView) win.findViewById(R.id.tv_win)).getText())));
            synchronized (store) {
                assertTrue(host.coins == 5020 && third.coins == 980 || host.coins == 4980 && third.coins == 1020);
            }
        } finally {
            for (RoomOwnerJobTest.Guest g : players) g.closeBlocking();
        }
    }

    @Test
    public void fingerGuessingDuelFromTheRoomBannerGoesToTheWinner() throws Exception {
        synchronized (store) {
            store.roomBannerLinks.add("guessing");
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
        AppDriver.tap(room.vb.vpBanner.getChildAt(0));
        Dialog duel = AppDriver.waitDialog(null, R.id.tv_start_guess);
        // The first gift (a Rose, 1 coin) with the first gesture (scissors); the host takes it up with rock.
        AppDriver.tap(duel.findViewById(R.id.tv_start_guess));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 999 && !store.guessings.isEmpty()));
        RoomOwnerJobTest.Guest other = new RoomOwnerJobTest.Guest(hosts, host);
        try {
            other.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
            other.act("guessingJoin", "{\"pkid\":\"" + store.guessings.keySet().iterator().next() + "\",\"gesture\":2}");
            Dialog result = AppDriver.waitDialog(duel, R.id.rl_win);
            assertTrue(AppDriver.waitUntil(() -> "Host".contentEquals(((TextView) result.findViewById(R.id.tv_reward_name)).getText())));
            synchronized (store) {
                assertEquals(1, host.stars);
                assertEquals(999, user.coins);
            }
        } finally {
            other.closeBlocking();
        }
    }

    @Test
    public void h5GameFromTheRoomBannerOpensItsPageForTheRoom() throws Exception {
        String page = hosts.backendUrl + "res/game/ludo.html?game=ludo";
        synchronized (store) {
            store.roomBannerLinks.add("veRoomH5Game");
            store.roomBannerPms.put("veRoomH5Game", new String[]{page, "1"});
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
        AppDriver.tap(room.vb.vpBanner.getChildAt(0));
        Dialog game = AppDriver.waitDialog(null, R.id.web_view);
        android.webkit.WebView web = game.findViewById(R.id.web_view);
        // The game's page, told which room it plays in.
        assertEquals(page + "&roomId=" + RoomManager.getInstance().getRoomId() + "_1", shadowOf(web).getLastLoadedUrl());
    }
}
