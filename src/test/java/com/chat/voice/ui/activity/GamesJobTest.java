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
import org.robolectric.shadows.ShadowToast;

import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;
import im.RtcManager;
import standin.SocketStandIn;
import standin.im.BoxTable;
import standin.im.WheelTable;
import standin.Store;

/** Each game reached by the server's link or the games tab, played against the stand-ins. */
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

    /** A bet on every fruit is taken, the server's landing cell wins, and the win reaches the balance. */
    @Test
    public void fruitSlotBetWinsAndIsCollected() throws Exception {
        long start = coins();
        AppDriver.openMeMenu(main, "fruitSlot");
        FruitSlotActivity slot = (FruitSlotActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start).equals(slot.vb.tvDiamondCount.getText().toString())));
        // All bets one on each fruit, then each fruit's own button one more.
        for (View bet : new View[]{slot.vb.ivActionAll, slot.vb.ivActionBar, slot.vb.ivAction7, slot.vb.ivActionStar, slot.vb.ivActionWatermelon,
                slot.vb.ivActionRing, slot.vb.ivActionLemon, slot.vb.ivActionOrange, slot.vb.ivActionCherry}) {
            AppDriver.tap(bet);
        }
        AppDriver.tap(slot.vb.ivActionGo);
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 16));
        // The reels stop on the drawn cell; with all eight fruits bet, the cell's fruit always pays.
        assertTrue(AppDriver.waitUntil(() -> slot.vb.tvWinCount.getText().toString().matches("[1-9][0-9]*") && slot.vb.ivActionGo.isEnabled()));
        long win = Long.parseLong(slot.vb.tvWinCount.getText().toString());
        assertTrue(win >= 2);
        AppDriver.tap(slot.vb.ivActionGo);
        assertEquals(String.valueOf(start - 16 + win), slot.vb.tvDiamondCount.getText().toString());
        slot.finish();
        // Opening the game again takes the held win into the balance.
        AppDriver.openMeMenu(main, "fruitSlot");
        FruitSlotActivity again = (FruitSlotActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 16 + win));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 16 + win).equals(again.vb.tvDiamondCount.getText().toString())));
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
        AppDriver.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivGame));
    }

    /** A bet on the networked fruit machine leaves the balance, and the server's draw settles it. */
    @Test
    public void fruitMachineBetIsSettledByTheServersDraw() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "fruitMachine");
        Dialog machine = nextDialog(null);
        TextView balance = machine.findViewById(R.id.tv_balance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        AppDriver.tap(machine.findViewById(R.id.fl_fruit_1));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 100));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 100).equals(balance.getText().toString())));

        hosts.im.finishFruitRound();
        long expected = start - 100 + (hosts.im.fruitWinner == 1 ? 100L * standin.im.ImSocketServer.FRUIT_TIMES[0] : 0);
        assertEquals(expected, coins());
        Dialog reward = nextDialog(machine);
        assertEquals(expected > start - 100 ? View.VISIBLE : View.GONE, reward.findViewById(R.id.tv_win_reward).getVisibility());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(balance.getText().toString())));
    }

    /** The main IM socket (the casino games' socket), still open but its host no longer answering heartbeats, is dropped and made anew. */
    @Test
    public void imSocketWhoseHostStopsAnsweringHeartbeatsIsMadeAnew() throws Exception {
        imReady();
        app.chat.game.ImWebSocket quiet = RtcManager.getInstance().webSocket;
        // The host answers nothing while its store is held: 90 s pass on the app's clock, its heartbeats unanswered.
        synchronized (hosts.store) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(90));
        }
        assertTrue(AppDriver.waitUntil(() -> {
            app.chat.game.ImWebSocket now = RtcManager.getInstance().webSocket;
            return now != null && now != quiet && now.isOpen();
        }));
        assertTrue(AppDriver.waitUntil(() -> !quiet.isOpen() && hosts.im.getConnections().size() == 1));
        imReady();
    }

    /** The JoyPlay hall lists the server's games; a game closed by the SDK reopens the hall, and its coin error opens the coin dialog. */
    @Test
    public void joyPlayHallOpensGamesAndCoinErrorOpensRecharge() throws Exception {
        // The main screen initialised the SDK (without its own hall) before any game is opened.
        assertTrue(com.joysdk.android.model.JoyAppInfo.isNoInitHall);
        AppDriver.openMeMenu(main, "joyPlayGame");
        Dialog hall = nextDialog(null);
        assertEquals(2, ((RecyclerView) hall.findViewById(R.id.rvGame)).getAdapter().getItemCount());
        tapGame(hall, 0);
        // The game opened in the SDK ends at once (no game server here), and the hall is shown again.
        assertTrue(shadowOf(hall).hasBeenDismissed());
        assertTrue(AppDriver.waitUntil(hall::isShowing));
        // A game's report of too few coins, through the listener the app gives the SDK, opens the coin dialog.
        java.lang.reflect.Constructor<?> events = Class.forName("app.chat.game.GameEventListener")
                .getDeclaredConstructor(com.chat.voice.dialog.JoyGameHallDialog.class, Activity.class);
        events.setAccessible(true);
        ((JoyCallBackListener.OnJoyGameEventListener) events.newInstance(null, main)).callback(20003, "not enough coins");
        Dialog coins = nextDialog(hall);
        assertTrue(AppDriver.waitUntil(() -> ((RecyclerView) coins.findViewById(R.id.payRv)).getAdapter().getItemCount() > 0));
    }

    /** The game hall lists the server's games, and a game opens through its link. */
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

    /** The BaiShun, HotGame and GarroLin games open their pages at the addresses their login codes answered. */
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

    /** The games tab lists the hot games and the rooms playing them; a quick match enters the room the server finds. */
    @Test
    public void gamesTabQuickMatchEntersAGameRoom() throws Exception {
        Store.Room room;
        synchronized (hosts.store) {
            room = hosts.store.rooms.get("200001");
            hosts.store.roomGames.put(room.roomid, "ludo");
        }
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        imReady();
        AppDriver.tap(main.vb.llBottom.getChildAt(1));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.rvGamesHot) != null
                && ((RecyclerView) AppDriver.shown(main, R.id.rvGamesHot)).getAdapter().getItemCount() == 3));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(AppDriver.shown(main, R.id.rvGamesRooms)).contains(room.name)));
        RecyclerView hot = (RecyclerView) AppDriver.shown(main, R.id.rvGamesHot);
        assertTrue(AppDriver.waitUntil(() -> hot.findViewHolderForAdapterPosition(0) != null));
        assertTrue(AppDriver.texts(hot.findViewHolderForAdapterPosition(0).itemView).contains("Ludo"));
        AppDriver.tap(hot.findViewHolderForAdapterPosition(0).itemView);

        assertTrue(AppDriver.followNext() instanceof GameMatchActivity);
        Activity entered = AppDriver.followNext();
        assertTrue(String.valueOf(entered), entered instanceof VoiceRoomActivity);
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return room.online.contains(user.userid);
            }
        }));
    }

    /** Each of the three face-down magic cards is fetched for its price, the gifts go to the bag, and my records list them. */
    @Test
    public void magicCardFetchPaysAndRecordsTheGift() throws Exception {
        long start = coins();
        AppDriver.openMeMenu(main, "magicCard");
        Dialog cards = nextDialog(null);
        TextView money = cards.findViewById(R.id.tvMoney);
        assertEquals(String.valueOf(start), money.getText().toString());
        for (int c = 1; c <= 3; c++) {
            View card = cards.findViewById(id("flCard" + c));
            long paid = 100L * c;
            assertTrue(AppDriver.waitUntil(card::isEnabled));
            AppDriver.tap(card);
            assertTrue(AppDriver.waitUntil(() -> coins() == start - paid));
        }
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 300).equals(money.getText().toString())));
        Store.Gift gift;
        synchronized (hosts.store) {
            assertEquals(3, user.bag.values().stream().mapToInt(Integer::intValue).sum());
            gift = hosts.store.gifts.get(user.bag.keySet().iterator().next());
        }
        AppDriver.tap(cards.findViewById(R.id.tvRecord));
        RecyclerView records = cards.findViewById(R.id.rvList);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(records).contains(String.valueOf(gift.price))));
    }

    /** A bet on each of the ten racing cars is taken, and the server's race pays the winning car's bettors. */
    @Test
    public void racingBetIsSettledByTheRace() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "racing");
        Dialog race = nextDialog(null);
        TextView diamonds = race.findViewById(R.id.tvDiamond);
        assertEquals(String.valueOf(start), diamonds.getText().toString());
        for (int car = 1; car <= 10; car++) AppDriver.tap(race.findViewById(id("llRingCar" + car)));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 1000));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 1000).equals(diamonds.getText().toString())));

        hosts.im.finishRacingRound();
        long expected = start - 1000 + 100L * standin.im.ImSocketServer.CAR_TIMES[hosts.im.racingWinner - 1];
        assertEquals(expected, coins());
        assertTrue(AppDriver.waitUntil(() -> race.findViewById(R.id.flReward).getVisibility() == View.VISIBLE));
        assertEquals(String.valueOf(expected), diamonds.getText().toString());
    }

    /** A stake over the balance is refused, a bet on each ferris-wheel seat is taken, and the server's turn of the wheel pays the drawn seat's bettors. */
    @Test
    public void ferrisWheelBetIsSettledByTheTurn() throws Exception {
        long start = coins();
        AppDriver.openMeMenu(main, "ferrisWheel2");
        FerrisWheelActivity wheel = (FerrisWheelActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start).equals(wheel.vb.tvBalanceMy.getText().toString())));
        // A stake over the balance is refused, and the user is told why.
        synchronized (hosts.store) {
            user.coins = 50;
        }
        AppDriver.tap(wheel.findViewById(id("ferrisView1")));
        assertTrue(AppDriver.waitUntil(() -> "not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        synchronized (hosts.store) {
            user.coins = start;
        }
        for (int seat = 1; seat <= 8; seat++) AppDriver.tap(wheel.findViewById(id("ferrisView" + seat)));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 800));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 800).equals(wheel.vb.tvBalanceMy.getText().toString())));

        standin.im.ImSocketServer.Wheel turn = hosts.im.wheels.get("ferrisWheel2");
        turn.finishRound();
        long expected = start - 800 + 100L * standin.im.ImSocketServer.WHEEL_TIMES[turn.winner - 1];
        assertEquals(expected, coins());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(wheel.vb.tvBalanceMy.getText().toString())));
        // The round's result is shown (it closes itself after a few seconds).
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvRetCount) != null));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvEarningCount).getVisibility());
    }

    /** The in-dialog ferris wheel on the main socket takes stakes on six seats (refusing a seventh and eighth), and the draw pays the drawn seat (or its big prize's group). */
    @Test
    public void ferrisWheelDialogStakeIsSettledByTheDraw() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "ferrisWheel");
        Dialog wheel = nextDialog(null);
        TextView balance = wheel.findViewById(R.id.tvWheelBalance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        // A user may stake on six seats a round: the seventh and eighth are refused. A staked seat covers
        // its own seat only, not the lower ones drawn under it.
        for (int seat : new int[]{6, 5, 4, 3, 2, 1, 7, 8}) AppDriver.tap(wheel.findViewById(id("wheel" + seat)));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 600));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 600).equals(balance.getText().toString())));

        hosts.im.wheelTable.finishRound();
        long expected = start - 600 + paid(hosts.im.wheelTable.winner, 6, WheelTable.TIMES, WheelTable.BIG_ONE);
        assertEquals(expected, coins());
        // The round's result is shown over the wheel (it closes itself after a few seconds).
        Dialog[] result = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> (result[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tvWonDiamonds) != null).findFirst().orElse(null)) != null));
        assertEquals(expected > start - 600 ? View.VISIBLE : View.GONE, result[0].findViewById(R.id.tvWonDiamonds).getVisibility());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(balance.getText().toString())));
    }

    /** The greedy box takes a stake on each box, and the draw pays the drawn box (or the bird or chicken over its group). */
    @Test
    public void greedyBoxStakeIsSettledByTheDraw() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "greedyBox");
        Dialog box = nextDialog(null);
        TextView balance = box.findViewById(R.id.tvBalance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        for (int b = 1; b <= 8; b++) AppDriver.tap(box.findViewById(id("ivBox" + b)));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 800));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(start - 800).equals(balance.getText().toString())));

        hosts.im.boxTable.finishRound();
        long win = paid(hosts.im.boxTable.winner, 8, BoxTable.TIMES, BoxTable.BIRD);
        assertEquals(start - 800 + win, coins());
        assertTrue(AppDriver.waitUntil(() -> box.findViewById(R.id.flReward).getVisibility() == View.VISIBLE));
        assertEquals("HIMME_TRANSLATE_APP_957 " + (win >= 1000 ? win / 1000f + "K" : String.valueOf(win)), ((TextView) box.findViewById(R.id.tvWinDiamonds)).getText().toString());
        assertEquals(String.valueOf(start - 800 + win), balance.getText().toString());
    }

    /** A golden-flower bet on each of hands A, B and C is taken; the server deals and judges three hands and pays the best one's bettors. */
    @Test
    public void goldenFlowerBetIsPaidOnTheBestHand() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "goldenFlower");
        Dialog poker = nextDialog(null);
        TextView balance = poker.findViewById(R.id.tv_balance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        for (int hand : new int[]{R.id.ll_poker_a, R.id.ll_poker_b, R.id.ll_poker_c}) AppDriver.tap(poker.findViewById(hand));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 300));

        hosts.im.finishFriedRound();
        long expected = start - 300 + 100L * standin.im.ImSocketServer.FRIED_TIMES;
        assertEquals(expected, coins());
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(expected).equals(balance.getText().toString())));
        TextView judge = poker.findViewById(R.id.tv_judge_1);
        assertTrue(AppDriver.waitUntil(() -> hosts.im.friedJudge[0].equals(judge.getText().toString())));
    }

    /** A Teen Patti bet on each of the six hands is taken; the server deals six hands from one deck and pays the best one's bettors. */
    @Test
    public void teenPattiBetIsPaidOnTheBestHand() throws Exception {
        long start = coins();
        imReady();
        AppDriver.openMeMenu(main, "goldenFlower2");
        Dialog table = nextDialog(null);
        TextView balance = table.findViewById(R.id.tvBalance);
        assertEquals(String.valueOf(start), balance.getText().toString());
        for (int hand = 1; hand <= 6; hand++) AppDriver.tap(table.findViewById(id("flCard" + hand)));
        assertTrue(AppDriver.waitUntil(() -> coins() == start - 600));

        hosts.im.finishGoldenRound();
        long win = 100L * standin.im.ImSocketServer.GOLDEN_TIMES;
        assertEquals(start - 600 + win, coins());
        // The result overlay shows this round's winnings (and hides itself when its countdown ends).
        TextView won = table.findViewById(R.id.tvWinDiamonds);
        assertTrue(AppDriver.waitUntil(() -> ("HIMME_TRANSLATE_APP_957 " + win).equals(won.getText().toString())));
        assertEquals("HIMME_TRANSLATE_APP_955 1", ((TextView) table.findViewById(R.id.tvRewardTitle)).getText().toString());
        assertEquals(String.valueOf(start - 600 + win), balance.getText().toString());
    }

    private static int id(String name) {
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }

    /** What a stake of 100 on each of the seats 1 to n wins: the drawn seat, or every seat of the big prize's group (1-4 or 5-8). */
    private static long paid(int drawn, int n, int[] times, int bigOne) {
        long win = 0;
        for (int s = 1; s <= n; s++) {
            if (s == drawn || drawn == bigOne && s <= 4 || drawn == bigOne + 1 && s > 4) win += 100L * times[s - 1];
        }
        return win;
    }
}
