package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.joysdk.android.JoyCallBackListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;
import im.RtcManager;
import standin.SocketStandIn;
import standin.im.BoxTable;
import standin.im.WheelTable;
import standin.Store;

/** Game jobs 107-116: each game reached by the server's link or the games tab, played against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
        // The games' sockets go to the config's server: the main screen has it once its main socket is up.
        assertTrue(AppDriver.waitUntil(() -> !hosts.im.getConnections().isEmpty()));
    }

    @After
    public void tearDown() throws Exception {
        RtcManager.getInstance().disconnect();
        RoomManager.getInstance().release();
    }

    private void link(String tg, String p1) {
        Link link = new Link();
        link.type = 2;
        link.tg = tg;
        if (p1 != null) {
            link.pm = new com.chat.common.bean.LinkPm();
            link.pm.p1 = p1;
        }
        DeepLinkRouter.handleLink(main, link);
    }

    private long coins() {
        synchronized (hosts.store) {
            return user.coins;
        }
    }

    /** Job 107: a bet on every fruit is taken, the server's landing cell wins, and the win reaches the balance. */
    @Test
    public void fruitSlotBetWinsAndIsCollected() throws Exception {
        long start = coins();
        AppDriver.openMeMenu(main, "fruitSlot");
        FruitSlotActivity slot = (FruitSlotActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start).equals(slot.vb.tvDiamondCount.getText().toString())));
        slot.vb.ivActionAll.performClick();
        slot.vb.ivActionGo.performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 8));
        // The reels stop on the drawn cell; with all eight fruits bet, the cell's fruit always pays.
        assertTrue(AppDriver.waitUntil(() -> slot.vb.tvWinCount.getText().toString().matches("[1-9][0-9]*") && slot.vb.ivActionGo.isEnabled()));
        long win = Long.parseLong(slot.vb.tvWinCount.getText().toString());
        assertTrue(win >= 2);
        slot.vb.ivActionGo.performClick();
        assertEquals(String.valueOf(start - 8 + win), slot.vb.tvDiamondCount.getText().toString());
        slot.finish();
        // Opening the game again takes the held win into the balance.
        AppDriver.openMeMenu(main, "fruitSlot");
        FruitSlotActivity again = (FruitSlotActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 8 + win));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 8 + win).equals(again.vb.tvDiamondCount.getText().toString())));
    }

    /** The main IM socket comes up with the home screen and says "in". */
    private void imReady() {
        assertTrue(AppDriver.waitUntil(() -> hosts.im.getConnections().stream()
                .anyMatch(c -> c.<SocketStandIn.Peer>getAttachment() != null && c.<SocketStandIn.Peer>getAttachment().daily >= 0)));
    }

    /** The dialog shown last, once it is showing and differs from the one given. */
    private static Dialog nextDialog(Dialog before) {
        Dialog[] d = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0] != before && d[0].isShowing()));
        return d[0];
    }

    /** Taps the game icon of the list's item at the position. */
    private static void tapGame(Dialog hall, int position) {
        RecyclerView list = hall.findViewById(R.id.rvGame);
        assertTrue(AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivGame).performClick();
    }

    /** Job 110: a bet on the networked fruit machine leaves the balance, and the server's draw settles it. */
    @Test
    public void fruitMachineBetIsSettledByTheServersDraw() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "fruitMachine");
        Dialog machine = nextDialog(null);
        TextView balance = machine.findViewById(R.id.tv_balance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        machine.findViewById(R.id.fl_fruit_1).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(balance.getText().toString())));

        hosts.im.finishFruitRound();
        long expected = start - 100 + (hosts.im.fruitWinner == 1 ? 100L * standin.im.ImSocketServer.FRUIT_TIMES[0] : 0);
        assertEquals(expected, coins());
        Dialog reward = nextDialog(machine);
        assertEquals(expected > start - 100 ? View.VISIBLE : View.GONE, reward.findViewById(R.id.tv_win_reward).getVisibility());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(balance.getText().toString())));
    }

    /** Job 114: the JoyPlay hall lists the server's games; a game closed by the SDK reopens the hall, and its coin error opens the coin dialog. */
    @Test
    public void joyPlayHallOpensGamesAndCoinErrorOpensRecharge() throws Exception {
        // The main screen initialised the SDK (without its own hall) before any game is opened.
        assertTrue(com.joysdk.android.model.JoyAppInfo.isNoInitHall);
        AppDriver.openMeMenu(main, "joyPlayGame");
        Dialog hall = nextDialog(null);
        assertEquals(2, ((RecyclerView) hall.findViewById(R.id.rvGame)).getAdapter().getItemCount());
        tapGame(hall, 0);
        assertFalse(hall.isShowing());
        // The game opened in the SDK reports too few coins, then (no game server) ends, and the hall is shown again.
        JoyCallBackListener.mOnJoyGameEventListener.callback(20003, "not enough coins");
        assertTrue(AppDriver.waitUntil(hall::isShowing));
        Dialog coins = nextDialog(hall);
        assertTrue(AppDriver.waitUntil(() -> ((RecyclerView) coins.findViewById(R.id.payRv)).getAdapter().getItemCount() > 0));
    }

    /** Job 115: the game hall lists the server's games, and a game opens through its link. */
    @Test
    public void gameHallOpensTheChosenGame() throws Exception {
        AppDriver.openMeMenu(main, "gamList");
        Dialog hall = nextDialog(null);
        assertEquals(3, ((RecyclerView) hall.findViewById(R.id.rvGame)).getAdapter().getItemCount());
        tapGame(hall, 0);
        assertTrue(AppDriver.followNext() instanceof FruitSlotActivity);
        assertFalse(hall.isShowing());
    }

    /** The address last loaded by the first web view of the class in the main screen's window ("" if none). */
    private String loaded(Class<? extends android.webkit.WebView> type) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(main.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (type.isInstance(v)) return String.valueOf(shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return "";
    }

    /** Job 115: the BaiShun, HotGame and GarroLin games open their pages at the addresses their login codes answered. */
    @Test
    public void h5GamesOpenThePagesTheServerAnswers() throws Exception {
        link("baiShunGame", "7");
        assertTrue(AppDriver.waitUntil(() -> loaded(com.chat.voice.ui.view.ThirdGameWebView.class).endsWith("/baishun-7/index.html")
                && new java.io.File(loaded(com.chat.voice.ui.view.ThirdGameWebView.class)).exists()));
        link("HotGame", "8");
        String page = hosts.backendUrl + "res/hotgame/8/index.html?code=" + user.userid + "-";
        assertTrue(AppDriver.waitUntil(() -> loaded(com.chat.voice.ui.view.ThirdGameWebView.class).startsWith(page)));
        java.net.URLConnection hot = new java.net.URL(loaded(com.chat.voice.ui.view.ThirdGameWebView.class)).openConnection();
        assertTrue(hot.getContentType(), hot.getContentType().startsWith("text/html"));
        link("garroLinGame", "9");
        assertTrue(AppDriver.waitUntil(() -> loaded(com.garrolin.game.view.GarroLinWebView.class).matches("file://.*/9/1/index.html")));
    }

    /** Job 116: the games tab lists the hot games and the rooms playing them; a quick match enters the room the server finds. */
    @Test
    public void gamesTabQuickMatchEntersAGameRoom() throws Exception {
        Store.Room room;
        synchronized (hosts.store) {
            room = hosts.store.rooms.get("200001");
            hosts.store.roomGames.put(room.roomid, "ludo");
        }
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        imReady();
        main.vb.llBottom.getChildAt(1).performClick();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.rvGamesHot) != null
                && ((RecyclerView) AppDriver.shown(main, R.id.rvGamesHot)).getAdapter().getItemCount() == 3));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(AppDriver.shown(main, R.id.rvGamesRooms)).contains(room.name)));
        RecyclerView hot = (RecyclerView) AppDriver.shown(main, R.id.rvGamesHot);
        assertTrue(AppDriver.waitUntil(() -> hot.findViewHolderForAdapterPosition(0) != null));
        assertTrue(AppDriver.texts(hot.findViewHolderForAdapterPosition(0).itemView).contains("Ludo"));
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(AppDriver.followNext() instanceof GameMatchActivity);
        Activity entered = AppDriver.followNext();
        assertTrue(String.valueOf(entered), entered instanceof VoiceRoomActivity);
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return room.online.contains(user.userid);
            }
        }));
    }

    /** Job 113: a face-down magic card is fetched for its price, its gift goes to the bag, and my records list it. */
    @Test
    public void magicCardFetchPaysAndRecordsTheGift() throws Exception {
        long start = coins();
        AppDriver.openMeMenu(main, "magicCard");
        Dialog cards = nextDialog(null);
        TextView money = cards.findViewById(R.id.tvMoney);
        assertEquals(String.valueOf(start), money.getText().toString());
        cards.findViewById(R.id.flCard1).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(money.getText().toString())));
        Store.Gift gift;
        synchronized (hosts.store) {
            assertEquals(1, user.bag.values().stream().mapToInt(Integer::intValue).sum());
            gift = hosts.store.gifts.get(user.bag.keySet().iterator().next());
        }
        cards.findViewById(R.id.tvRecord).performClick();
        RecyclerView records = cards.findViewById(R.id.rvList);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(records).contains(String.valueOf(gift.price))));
    }

    /** Job 109: a bet on a racing car is taken, and the server's race pays that car's bettors. */
    @Test
    public void racingBetIsSettledByTheRace() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "racing");
        Dialog race = nextDialog(null);
        TextView diamonds = race.findViewById(R.id.tvDiamond);
        assertEquals(String.valueOf(start), diamonds.getText().toString());
        race.findViewById(R.id.llRingCar1).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(diamonds.getText().toString())));

        hosts.im.finishRacingRound();
        long expected = start - 100 + (hosts.im.racingWinner == 1 ? 100L * standin.im.ImSocketServer.CAR_TIMES[0] : 0);
        assertEquals(expected, coins());
        assertTrue(AppDriver.waitUntil(() -> race.findViewById(R.id.flReward).getVisibility() == View.VISIBLE));
        assertEquals(String.valueOf(expected), diamonds.getText().toString());
    }

    /** Job 108: a bet on a ferris-wheel seat is taken, and the server's turn of the wheel pays that seat's bettors. */
    @Test
    public void ferrisWheelBetIsSettledByTheTurn() throws Exception {
        long start = coins();
        AppDriver.openMeMenu(main, "ferrisWheel2");
        FerrisWheelActivity wheel = (FerrisWheelActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start).equals(wheel.vb.tvBalanceMy.getText().toString())));
        wheel.vb.ferrisView1.performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(wheel.vb.tvBalanceMy.getText().toString())));

        standin.im.ImSocketServer.Wheel turn = hosts.im.wheels.get("ferrisWheel2");
        turn.finishRound();
        long expected = start - 100 + (turn.winner == 1 ? 100L * standin.im.ImSocketServer.WHEEL_TIMES[0] : 0);
        assertEquals(expected, coins());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(wheel.vb.tvBalanceMy.getText().toString())));
        // The round's result is shown (it closes itself after a few seconds).
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvRetCount) != null));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(expected > start - 100 ? View.VISIBLE : View.GONE, result.findViewById(R.id.tvEarningCount).getVisibility());
    }

    /** Job 108: the in-dialog ferris wheel on the main socket takes a stake on a seat, and the draw pays that seat (or its big prize). */
    @Test
    public void ferrisWheelDialogStakeIsSettledByTheDraw() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "ferrisWheel");
        Dialog wheel = nextDialog(null);
        TextView balance = wheel.findViewById(R.id.tvWheelBalance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        wheel.findViewById(R.id.wheel1).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(balance.getText().toString())));

        hosts.im.wheelTable.finishRound();
        int drawn = hosts.im.wheelTable.winner;
        long expected = start - 100 + (drawn == 1 || drawn == WheelTable.BIG_ONE ? 100L * WheelTable.TIMES[0] : 0);
        assertEquals(expected, coins());
        // The round's result is shown over the wheel (it closes itself after a few seconds).
        Dialog[] result = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> (result[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tvWonDiamonds) != null).findFirst().orElse(null)) != null));
        assertEquals(expected > start - 100 ? View.VISIBLE : View.GONE, result[0].findViewById(R.id.tvWonDiamonds).getVisibility());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(balance.getText().toString())));
    }

    /** Job 109: the greedy box takes a stake on a box, and the draw pays that box (or the bird over its group). */
    @Test
    public void greedyBoxStakeIsSettledByTheDraw() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "greedyBox");
        Dialog box = nextDialog(null);
        TextView balance = box.findViewById(R.id.tvBalance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        box.findViewById(R.id.ivBox1).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(balance.getText().toString())));

        hosts.im.boxTable.finishRound();
        int drawn = hosts.im.boxTable.winner;
        long win = drawn == 1 || drawn == BoxTable.BIRD ? 100L * BoxTable.TIMES[0] : 0;
        assertEquals(start - 100 + win, coins());
        assertTrue(AppDriver.waitUntil(() -> box.findViewById(R.id.flReward).getVisibility() == View.VISIBLE));
        assertEquals("HIMME_TRANSLATE_APP_957 " + win, ((TextView) box.findViewById(R.id.tvWinDiamonds)).getText().toString());
        assertEquals(String.valueOf(start - 100 + win), balance.getText().toString());
    }

    /** Job 111: a golden-flower bet on hand A is taken; the server deals and judges three hands and pays the best one's bettors. */
    @Test
    public void goldenFlowerBetIsPaidOnTheBestHand() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "goldenFlower");
        Dialog poker = nextDialog(null);
        TextView balance = poker.findViewById(R.id.tv_balance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        poker.findViewById(R.id.ll_poker_a).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));

        hosts.im.finishFriedRound();
        long expected = start - 100 + (hosts.im.friedWinner == 1 ? 100L * standin.im.ImSocketServer.FRIED_TIMES : 0);
        assertEquals(expected, coins());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(balance.getText().toString())));
        TextView judge = poker.findViewById(R.id.tv_judge_1);
        assertTrue(AppDriver.waitUntil(() -> hosts.im.friedJudge[0].equals(judge.getText().toString())));
    }

    /** Job 111: a Teen Patti bet on hand 1 is taken; the server deals six hands from one deck and pays the best one's bettors. */
    @Test
    public void teenPattiBetIsPaidOnTheBestHand() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "goldenFlower2");
        Dialog table = nextDialog(null);
        TextView balance = table.findViewById(R.id.tvBalance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        table.findViewById(R.id.flCard1).performClick();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));

        hosts.im.finishGoldenRound();
        long win = hosts.im.goldenWinner == 1 ? 100L * standin.im.ImSocketServer.GOLDEN_TIMES : 0;
        assertEquals(start - 100 + win, coins());
        // The result overlay shows this round's winnings (and hides itself when its countdown ends).
        TextView won = table.findViewById(R.id.tvWinDiamonds);
        assertTrue(AppDriver.waitUntil(() -> ("HIMME_TRANSLATE_APP_957 " + win).equals(won.getText().toString())));
        assertEquals("HIMME_TRANSLATE_APP_955 1", ((TextView) table.findViewById(R.id.tvRewardTitle)).getText().toString());
        assertEquals(String.valueOf(start - 100 + win), balance.getText().toString());
    }
}
