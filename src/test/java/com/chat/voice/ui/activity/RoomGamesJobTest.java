package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;
import com.chat.voice.game.DanMuBaiShunWebView;
import com.garrolin.game.view.GarroLinWebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chat.game.RoomManager;
import standin.Store;

/** The room's games, opened from the room's banners: the big/small dice guess, the lucky wheel, finger-guessing, the sweet-plate draw, an H5 game. */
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
        AppDriver.tap(plate.findViewById(R.id.tv_turn_1));
        AppDriver.tap(plate.findViewById(R.id.iv_sweet_draw_start));
        // One draw: 20 coins, a Heart into the bag, the balance shown.
        assertTrue(AppDriver.waitUntil(() -> user.coins == 980));
        synchronized (store) {
            assertEquals(1, (int) user.bag.getOrDefault(2, 0));
        }
        assertTrue(AppDriver.waitUntil(() -> "980".contentEquals(coins.getText())));
        // The plate stops on the prize, which shows; a tap on its top closes it.
        Dialog result = AppDriver.waitDialog(plate, R.id.tv_turn_again);
        AppDriver.tap(result.findViewById(R.id.iv_top));
        assertTrue(AppDriver.waitUntil(() -> !result.isShowing()));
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
        // The first stake (10) is picked; the user picks the second (100), bets on big, and 5 + 6 is big.
        ViewGroup stakes = guess.findViewById(R.id.ll_items);
        assertTrue(AppDriver.waitUntil(() -> stakes.getChildCount() == 2));
        AppDriver.tap(stakes.getChildAt(1).findViewById(R.id.ll_item));
        AppDriver.tap(guess.findViewById(R.id.ll_big));
        AppDriver.tap(guess.findViewById(R.id.tv_btn));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1100));
        // The dice roll shows.
        assertTrue(AppDriver.waitUntil(() -> guess.findViewById(R.id.fl_roll_content).getVisibility() == android.view.View.VISIBLE));
        // The result shows; Again brings the bet back.
        Dialog result = AppDriver.waitDialog(guess, R.id.tv_again);
        AppDriver.tap(result.findViewById(R.id.tv_again));
        assertTrue(AppDriver.waitUntil(() -> !result.isShowing() && guess.findViewById(R.id.ll_guess_init).isShown()));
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
        TextView count = pan.findViewById(R.id.tv_join_count);
        try {
            for (Store.User u : new Store.User[]{host, third}) {
                RoomOwnerJobTest.Guest g = new RoomOwnerJobTest.Guest(hosts, u);
                players.add(g);
                g.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
                g.act("luckyJoin", "{\"itemid\":\"" + store.luckies.get(own.roomid).itemid + "\"}");
                // The next one pays in once the wheel shows this one: each join has the wheel asked anew, and two answers may come in either order.
                String joined = players.size() + "/10";
                assertTrue(AppDriver.waitUntil(() -> joined.contentEquals(count.getText())));
            }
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
        RoomOwnerJobTest.Guest other = new RoomOwnerJobTest.Guest(hosts, host);
        try {
            // The host has a duel open: a Rose with scissors.
            other.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
            other.act("guessingSend", "{\"gift\":1,\"gesture\":1}");
            assertTrue(AppDriver.waitUntil(() -> store.guessings.size() == 1));
            VoiceRoomActivity room = AppDriver.enterRoom("Host room");
            assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
            // The record opens the square of open duels; the host's one, taken up, shows both players; the user closes it.
            AppDriver.tap(room.vb.vpBanner.getChildAt(0));
            Dialog duel = AppDriver.waitDialog(null, R.id.tv_start_guess);
            AppDriver.tap(duel.findViewById(R.id.iv_record));
            RecyclerView square = duel.findViewById(R.id.rv_square);
            assertTrue(AppDriver.waitUntil(() -> square.isShown() && square.getChildCount() == 1));
            AppDriver.tap(square.getChildAt(0).findViewById(R.id.iv_go_pk));
            assertTrue(AppDriver.waitUntil(() -> duel.findViewById(R.id.ll_join_content).isShown()
                    && "Host".contentEquals(((TextView) duel.findViewById(R.id.tv_name_left)).getText())));
            AppDriver.tap(duel.findViewById(R.id.iv_close));
            assertTrue(AppDriver.waitUntil(() -> !duel.isShowing()));
            // A duel of the user's own: the second gift (a Heart, 10 coins) with the third gesture (paper); the host takes it up with scissors.
            AppDriver.tap(room.vb.vpBanner.getChildAt(0));
            assertTrue(AppDriver.waitUntil(duel::isShowing));
            RecyclerView gifts = duel.findViewById(R.id.rv_guess_gift), gestures = duel.findViewById(R.id.rv_guess_gesture);
            assertTrue(AppDriver.waitUntil(() -> gifts.getChildCount() == 3 && gestures.getChildCount() == 3));
            AppDriver.tap(gifts.getChildAt(1).findViewById(R.id.ll_item));
            AppDriver.tap(gestures.getChildAt(2).findViewById(R.id.ll_item));
            AppDriver.tap(duel.findViewById(R.id.tv_start_guess));
            assertTrue(AppDriver.waitUntil(() -> user.coins == 990 && store.guessings.size() == 2));
            String mine;
            synchronized (store) {
                mine = store.guessings.values().stream().filter(g -> g.from == user.userid).findFirst().get().pkid;
            }
            other.act("guessingJoin", "{\"pkid\":\"" + mine + "\",\"gesture\":1}");
            Dialog result = AppDriver.waitDialog(duel, R.id.rl_win);
            assertTrue(AppDriver.waitUntil(() -> "Host".contentEquals(((TextView) result.findViewById(R.id.tv_reward_name)).getText())));
            synchronized (store) {
                assertEquals(10, host.stars);
                assertEquals(990, user.coins);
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
        AppDriver.tap(game.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !game.isShowing()));
    }

    /** The owner plays danmu games of both providers from the room menu's games; each opens over the room, the room is told, and it ends. */
    @Test
    public void danmuGameFromTheRoomMenuOpensForTheRoomAndEnds() throws Exception {
        Store.Room own = store.roomOf(user.userid);
        synchronized (store) {
            store.roomMenuLinks.add("guessInt");
        }
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        RoomOwnerJobTest.Guest guest = new RoomOwnerJobTest.Guest(hosts, host);
        try {
            guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
            // Ludo, GarroLin's game 101, then Uno, BaiShun's game 102: the room plays each, the guest is told how to open it, it opens
            // over the owner's room, and the owner ends it.
            String[][] played = {{"garroLinGame", "101"}, {"baiShunGame", "102"}};
            List<Class<? extends android.webkit.WebView>> views = List.of(GarroLinWebView.class, DanMuBaiShunWebView.class);
            for (int i = 0; i < played.length; i++) {
                String id = played[i][1];
                Class<? extends android.webkit.WebView> view = views.get(i);
                AppDriver.tap(room.vb.ivRoomMenu);
                Dialog menu = AppDriver.waitDialog(null, R.id.rvSocialGame);
                RecyclerView games = menu.findViewById(R.id.rvSocialGame);
                assertTrue(AppDriver.waitUntil(() -> games.isShown() && games.getAdapter().getItemCount() == 3));
                // The grid is laid out anew on the next frame (on a device the icons' loads bring one; here none comes).
                games.requestLayout();
                assertTrue(AppDriver.waitUntil(() -> games.getChildCount() == 3));
                AppDriver.tap(games.getChildAt(i).findViewById(R.id.iv_room_game));
                assertTrue(AppDriver.waitUntil(() -> guest.data.containsKey("roomGame")
                        && id.equals(guest.data.get("roomGame").getAsJsonObject().get("gameid").getAsString())));
                JsonObject told = guest.data.get("roomGame").getAsJsonObject();
                assertEquals(1, told.get("status").getAsInt());
                assertEquals(played[i][0], told.getAsJsonObject("link").get("tg").getAsString());
                assertEquals(id, told.getAsJsonObject("link").getAsJsonObject("pm").get("p1").getAsString());
                assertTrue(AppDriver.waitUntil(() -> first(room.vb.flDanMuGame, view) != null
                        && shadowOf(first(room.vb.flDanMuGame, view)).getLastLoadedUrl() != null
                        && id.equals(room.danMuGameHelper.getGameId())));
                // The owner plays a moment (the close button takes one tap in half a second), then ends it: the room hears so,
                // and the game is gone from the owner's room and from the room's record.
                AppDriver.waitUntil(() -> false, 1000);
                AppDriver.tap(room.vb.ivGameClose);
                Dialog sure = AppDriver.waitDialog(menu, R.id.tv_sure);
                AppDriver.tap(sure.findViewById(R.id.tv_sure));
                assertTrue(AppDriver.waitUntil(() -> guest.data.get("roomGame").getAsJsonObject().get("status").getAsInt() == 3));
                assertTrue(AppDriver.waitUntil(() -> room.danMuGameHelper.getGameId().isEmpty() && room.vb.flDanMuGame.getChildCount() == 0));
                synchronized (store) {
                    assertFalse(store.roomDanmu.containsKey(own.roomid));
                }
            }
        } finally {
            guest.closeBlocking();
        }
    }

    /** The first view of the type under the view, or null. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
