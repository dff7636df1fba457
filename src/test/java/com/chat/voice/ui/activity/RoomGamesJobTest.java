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

import app.chat.game.RoomManager;

/** The room's games (jobs.md 37-39), opened from the room's banners: the big/small dice guess, the sweet-plate draw, an H5 game. */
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
