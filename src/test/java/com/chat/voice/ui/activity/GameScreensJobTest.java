/*
 * Opens the game record list and the Dragon vs Tiger table from the logged-in main screen, and
 * checks them against records and bets kept in `hosts.store` and `hosts.im`. Records are JSON
 * objects seeded under the user's id plus a record name before the screen asks for them. The
 * Dragon vs Tiger tests wait for the main socket, then tap dragon and check the 1000 to 900
 * balance and the 100 stake. One of them ends the round on the server side and checks the payout.
 * `setUp` logs in afresh for each test.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/** The game screens written for the build: the game record list and Dragon vs Tiger, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensJobTest extends JobTestBase {
    /**
     * The main screen after login; each test opens its game from its menu.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    /** The lucky-draw board's record button lists the user's own draws. */
    @Test
    public void drawRecordButtonListsTheUsersDraws() throws Exception {
        synchronized (hosts.store) {
            // Record lists are keyed by the user's id joined to the record name.
            hosts.store.gameRecords.put(user.userid + ":drawRecord", new ArrayList<>(List.of(record("50 coins"), record("Frame 1"))));
        }
        AppDriver.openMeMenu(main, "luckyDraw");
        // The single-element array lets the lambda keep the dialog it found while waiting for it
        // to show.
        Dialog[] board = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> (board[0] = ShadowDialog.getLatestDialog()) != null && board[0].isShowing()));
        AppDriver.tap(board[0].findViewById(R.id.ivRecord));
        GameRecordActivity records = (GameRecordActivity) AppDriver.followNext();
        NewScreensJobTest.row(records.vb.recycleView, "50 coins");
        assertTrue(AppDriver.texts(records.vb.recycleView).contains("Frame 1"));
    }

    /**
     * Builds one record: its text, an empty icon, and the current time in epoch seconds.
     */
    private static JsonObject record(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("icon", "");
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }

    /** Link tg=dragonTiger opens the table; a tap on dragon stakes the offered amount; the records list the user's rounds. */
    @Test
    public void dragonTigerLinkStakesOnDragonAndListsRecords() throws Exception {
        JsonObject round = record("Dragon 9 : Tiger 4");
        // Type 3 is the side number the server's bet map uses for dragon, as checked below; reward
        // 200 is what the row should show.
        round.addProperty("type", 3);
        round.addProperty("reward", 200);
        synchronized (hosts.store) {
            hosts.store.gameRecords.put(user.userid + ":dragonTigerRecord", new ArrayList<>(List.of(round)));
        }
        // The main screen connects the main socket to the config's server.
        assertTrue(AppDriver.waitUntil(() -> !hosts.im.getConnections().isEmpty()));
        AppDriver.openMeMenu(main, "dragonTiger");
        TigerDragonActivity game = (TigerDragonActivity) AppDriver.followNext();
        // The loading overlay is hidden once the table's state has arrived.
        assertTrue(AppDriver.waitUntil(() -> game.vb.llLoading.getVisibility() == View.GONE));
        // The user starts with 1000 coins.
        assertEquals("1000", game.vb.tvBalance.getText().toString());
        AppDriver.tap(game.vb.flDragon);

        // One tap stakes 100, shown in dragon's own-stake field; the balance becomes 1000 - 100 =
        // 900.
        assertTrue(AppDriver.waitUntil(() -> "100".contentEquals(game.vb.tvDragonMyRet.getText())));
        assertEquals("900", game.vb.tvBalance.getText().toString());
        synchronized (hosts.store) {
            assertEquals(900, user.coins);
            // `bets` maps user id to side to amount, where side 3 is dragon.
            assertEquals(100L, (long) hosts.im.tiger.bets.get(user.userid).get(3));
        }
        AppDriver.tap(game.vb.ivRecord);
        NewScreensJobTest.row(game.vb.rvRecord, "Dragon 9 : Tiger 4");
        assertTrue(AppDriver.texts(game.vb.rvRecord).contains("200"));
    }

    /** A Dragon vs Tiger round ends: the cards are dealt, a stake on the winning side is paid, and the round is in the records. */
    @Test
    public void dragonTigerRoundEndsAndPaysTheWinningSide() throws Exception {
        assertTrue(AppDriver.waitUntil(() -> !hosts.im.getConnections().isEmpty()));
        AppDriver.openMeMenu(main, "dragonTiger");
        TigerDragonActivity game = (TigerDragonActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> game.vb.llLoading.getVisibility() == View.GONE));
        AppDriver.tap(game.vb.flDragon);
        // Waiting for 900 makes sure the stake is placed before the round is ended.
        assertTrue(AppDriver.waitUntil(() -> "900".contentEquals(game.vb.tvBalance.getText())));

        // `finishRound` settles at once: the coins are checked right after, with no wait.
        hosts.im.tiger.finishRound();
        // The 100 on dragon pays 200 when dragon wins, so the balance is 1100; any other winner
        // pays 0, leaving 900.
        long win = hosts.im.tiger.winner == standin.im.TigerTable.DRAGON ? 200 : 0;
        synchronized (hosts.store) {
            assertEquals(900 + win, user.coins);
        }
        // The result panel appears once the client receives the round's result.
        assertTrue(AppDriver.waitUntil(() -> game.vb.llResult.getVisibility() == View.VISIBLE));
        assertEquals(String.valueOf(900 + win), game.vb.tvBalance.getText().toString());
        assertEquals(String.valueOf(win), game.vb.tvMyRetReward.getText().toString());
        AppDriver.tap(game.vb.ivRecord);
        // The record row is expected to read the first entry of each side's card array, such as
        // "Dragon 9 : Tiger 4".
        NewScreensJobTest.row(game.vb.rvRecord, "Dragon " + hosts.im.tiger.dragonCard[0] + " : Tiger " + hosts.im.tiger.tigerCard[0]);
    }
}
