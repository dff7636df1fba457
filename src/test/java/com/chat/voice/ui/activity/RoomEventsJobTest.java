package com.chat.voice.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The room's boards and standing: the contribution board, the seat-star board and hourly room rank, the room level page and its crystal, the room PK board and a personal PK, reporting the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomEventsJobTest extends RoomJobTestBase {
    /** Gift coins sent in the room at the time (epoch ms), by the host. */
    private void income(Store.Room room, long coins, long at) {
        income(room, coins, at, host);
    }

    private void income(Store.Room room, long coins, long at, Store.User from) {
        synchronized (store) {
            store.roomIncome.add(new String[]{room.roomid, String.valueOf(coins), String.valueOf(at), String.valueOf(from.userid)});
        }
    }

    @Test
    public void seatStarBoardShowsWhoGaveTheSeatedUserTheMostInTheTally() throws Exception {
        synchronized (store) {
            hostRoom.seats[1].userid = host.userid;
            // The host's room counts the gifts its seats get (a tally of type 1, running for ten minutes).
            Store.Tally t = new Store.Tally();
            t.tid = "tally_" + hostRoom.roomid;
            t.roomid = hostRoom.roomid;
            t.type = 1;
            t.endAt = System.currentTimeMillis() + 600_000;
            store.tallies.put(t.tid, t);
        }
        VoiceRoomActivity room = giveTenCoinsToAllSeats();
        // The host's seat shows the 10 coins got; its star opens the host's board: the user gave them.
        TextView stars = VoiceRoomActivity.getContentFragment(room).seatViews.get(0).findViewById(R.id.tvRoomStars);
        assertTrue(AppDriver.waitUntil(() -> "10".contentEquals(stars.getText())));
        VoiceRoomJobTest.closeGiftPanel(room);
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(0).findViewById(R.id.flRoomStars));
        Dialog board = AppDriver.waitDialog(null, R.id.rvStar);
        assertTrue(AppDriver.waitUntil(() -> "10".contentEquals(((TextView) board.findViewById(R.id.tvMyValue)).getText())));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(board.findViewById(R.id.rvStar)).contains(user.nickname)));
    }

    @Test
    public void contributionBoardRanksTheRoomsGiftSenders() throws Exception {
        long now = System.currentTimeMillis();
        income(hostRoom, 100, now, host);
        income(hostRoom, 300, now, user);
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.tvOnlineCount);
        Dialog members = AppDriver.waitDialog(null, R.id.magicTab);
        // The board's tab of the member list.
        android.view.View tab = AppDriver.withText(members.getWindow().getDecorView(), "HIMME_TRANSLATE_APP_1259");
        while (!tab.isClickable()) tab = (android.view.View) tab.getParent();
        AppDriver.tap(tab);
        assertTrue(AppDriver.waitUntil(() -> members.findViewById(R.id.tvName1) != null
                && "User".contentEquals(((TextView) members.findViewById(R.id.tvName1)).getText())));
        assertEquals("300", ((TextView) members.findViewById(R.id.tvDiamonds1)).getText().toString());
        assertEquals("Host", ((TextView) members.findViewById(R.id.tvName2)).getText().toString());
        assertEquals("100", ((TextView) members.findViewById(R.id.tvDiamonds2)).getText().toString());
    }

    @Test
    public void contributionBoardKeepsTheWeeklyRankingAfterTheMemberList() throws Exception {
        long now = System.currentTimeMillis();
        income(hostRoom, 100, now, host);
        income(hostRoom, 300, now, user);
        // Three days ago: in this week's board, not in today's.
        income(hostRoom, 1000, now - 3 * 86_400_000L, host);
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.tvOnlineCount);
        Dialog members = AppDriver.waitDialog(null, R.id.magicTab);
        AppDriver.tap(tab(members, "HIMME_TRANSLATE_APP_1259"));
        assertTrue(AppDriver.waitUntil(() -> members.findViewById(R.id.tvName1) != null
                && "User".contentEquals(((TextView) members.findViewById(R.id.tvName1)).getText())));
        AppDriver.tap(members.findViewById(R.id.tvTab2));
        assertTrue(AppDriver.waitUntil(() -> "1100".contentEquals(((TextView) members.findViewById(R.id.tvDiamonds1)).getText())));
        // Over to the member list and back: the board still shows the week under the week's tab.
        AppDriver.tap(tab(members, "HIMME_TRANSLATE_APP_1258"));
        AppDriver.tap(tab(members, "HIMME_TRANSLATE_APP_1259"));
        AppDriver.settle();
        assertEquals("Host", ((TextView) members.findViewById(R.id.tvName1)).getText().toString());
        assertEquals("1100", ((TextView) members.findViewById(R.id.tvDiamonds1)).getText().toString());
    }

    /** The clickable tab of the member list's dialog that shows the text. */
    private static android.view.View tab(Dialog members, String text) {
        android.view.View tab = AppDriver.withText(members.getWindow().getDecorView(), text);
        while (!tab.isClickable()) tab = (android.view.View) tab.getParent();
        return tab;
    }

    @Test
    public void hourRankShowsTheRoomsByTheLastHoursGifts() throws Exception {
        long now = System.currentTimeMillis();
        Store.Room music = store.rooms.get("200002");
        income(music, 300, now);
        income(hostRoom, 500, now);
        // Two hours ago: not in this hour's board.
        income(music, 900, now - 7_200_000L);
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.llHourRank);
        Dialog rank = AppDriver.waitDialog(null, R.id.rvRank);
        TextView first = rank.findViewById(R.id.tvName1), second = rank.findViewById(R.id.tvName2);
        assertTrue(AppDriver.waitUntil(() -> "Host room".contentEquals(first.getText()) && "Music room".contentEquals(second.getText())));
        assertEquals("500", ((TextView) rank.findViewById(R.id.tvValue1)).getText().toString());
        assertEquals("300", ((TextView) rank.findViewById(R.id.tvValue2)).getText().toString());
        // This room's own row.
        assertEquals("500", ((TextView) rank.findViewById(R.id.tvMineValue)).getText().toString());
    }

    @Test
    public void roomLevelPageShowsTheLevelFromTheRoomsGifts() throws Exception {
        income(hostRoom, 2500, System.currentTimeMillis());
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.clRoomLevel);
        Activity page = AppDriver.followNext();
        assertTrue(String.valueOf(page), page instanceof RoomLevelActivity);
        RoomLevelActivity level = (RoomLevelActivity) page;
        assertTrue(AppDriver.waitUntil(() -> "LV.3".contentEquals(level.vb.tvLevel.getText())));
        assertEquals("Bronze", level.vb.tvMedalDesc.getText().toString());
        // The privileges of the stage are listed.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(level.vb.rvPrivileges).contains("Bronze seat frame")));
        // The next medal shows its own privileges, closed again.
        AppDriver.tap(level.vb.ivNextMedal);
        Dialog next = AppDriver.waitDialog(null, R.id.tvMedalLevel);
        assertEquals("Silver", ((TextView) next.findViewById(R.id.tvMedalLevel)).getText().toString());
        AppDriver.tap(next.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !next.isShowing()));
    }

    @Test
    public void roomPkBoardShowsBothRoomsScores() throws Exception {
        long now = System.currentTimeMillis();
        Store.Room music = store.rooms.get("200002");
        synchronized (store) {
            store.roomPks.add(new String[]{hostRoom.roomid, music.roomid, String.valueOf(now - 60_000L), String.valueOf(now + 600_000L)});
        }
        income(hostRoom, 500, now);
        income(music, 300, now);
        // Sent before the PK began: not counted.
        income(music, 900, now - 120_000L);
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.pkView.getVisibility() == android.view.View.VISIBLE));
        AppDriver.tap(room.vb.pkView);
        Dialog pk = AppDriver.waitDialog(null, R.id.tv_value_left);
        assertTrue(AppDriver.waitUntil(() -> "500".contentEquals(((TextView) pk.findViewById(R.id.tv_value_left)).getText())));
        assertEquals("Host room", ((TextView) pk.findViewById(R.id.tv_name_left)).getText().toString());
        assertEquals("Music room", ((TextView) pk.findViewById(R.id.tv_name_right)).getText().toString());
        assertEquals("300", ((TextView) pk.findViewById(R.id.tv_value_right)).getText().toString());
        AppDriver.tap(pk.findViewById(R.id.iv_close));
        assertTrue(AppDriver.waitUntil(() -> !pk.isShowing()));
    }

    @Test
    public void personalPkOpenedInTheSquareRunsWhenTakenUp() throws Exception {
        synchronized (store) {
            store.roomBannerLinks.add("pkSquare");
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.llBanner.getVisibility() == android.view.View.VISIBLE && room.vb.vpBanner.getChildCount() > 0));
        AppDriver.tap(room.vb.vpBanner.getChildAt(0));
        Dialog square = AppDriver.waitDialog(null, R.id.tv_start_pk);
        // The user opens a PK in which the first gift (a Rose) counts.
        AppDriver.tap(square.findViewById(R.id.tv_start_pk));
        assertTrue(AppDriver.waitUntil(() -> square.findViewById(R.id.fl_gift).getVisibility() == android.view.View.VISIBLE));
        AppDriver.tap(square.findViewById(R.id.fl_gift_1));
        AppDriver.tap(square.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> store.pks.size() == 1 && store.pks.values().iterator().next().gid == 1));
        // The square shows it open.
        assertTrue(AppDriver.waitUntil(() -> ((android.view.ViewGroup) square.findViewById(R.id.ll_wait_list)).getChildCount() == 1
                && AppDriver.texts(square.findViewById(R.id.ll_wait_list)).contains(user.nickname)));
        // The user closes the square; the host takes the PK up.
        AppDriver.tap(square.findViewById(R.id.title_view1).findViewById(R.id.ivReturn));
        assertTrue(AppDriver.waitUntil(() -> !square.isShowing()));
        RoomOwnerJobTest.Guest other = new RoomOwnerJobTest.Guest(hosts, host);
        try {
            other.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
            other.act("pkJoin", "{\"pkid\":\"" + store.pks.keySet().iterator().next() + "\"}");
            // The room shows the running PK: the user against the host.
            Dialog pk = AppDriver.waitDialog(square, R.id.fl_pk_going);
            assertTrue(AppDriver.waitUntil(() -> pk.findViewById(R.id.fl_pk_going).getVisibility() == android.view.View.VISIBLE
                    && user.nickname.contentEquals(((TextView) pk.findViewById(R.id.tv_name_left)).getText())
                    && host.nickname.contentEquals(((TextView) pk.findViewById(R.id.tv_name_right)).getText())));
            assertTrue(AppDriver.waitUntil(() -> room.vb.pkViewPersonal.getVisibility() == android.view.View.VISIBLE));
        } finally {
            other.closeBlocking();
        }
    }

    @Test
    public void aGiftFillsTheRoomsCrystalWhichOpensForEveryoneInIt() throws Exception {
        synchronized (store) {
            hostRoom.seats[1].userid = host.userid;
            store.crystalMax = new long[]{10, 50, 200};
            store.crystalOpenMs = 1000;
        }
        VoiceRoomActivity room = giveTenCoinsToAllSeats();
        // The 10 coins fill the first level: it opens, and a second later each one in the room gets a tenth of it.
        Dialog crystal = AppDriver.waitDialog(null, R.id.tv_crystal_time);
        assertTrue(AppDriver.waitUntil(() -> user.coins == 991));
        assertTrue(AppDriver.waitUntil(() -> "1".contentEquals(((TextView) crystal.findViewById(R.id.tv_reward_desc)).getText())));
        // The room's crystal is the second level now.
        assertTrue(AppDriver.waitUntil(() -> room.vb.flCrystal.getVisibility() == android.view.View.VISIBLE));
        assertEquals(2, store.crystals.get(hostRoom.roomid).level);
        // The user closes the reward and the gift panel and opens the crystal: the level filling now is marked; a heart picks another level.
        AppDriver.tap(crystal.findViewById(R.id.tv_ok));
        assertTrue(AppDriver.waitUntil(() -> !crystal.isShowing()));
        VoiceRoomJobTest.closeGiftPanel(room);
        AppDriver.tap(room.vb.flCrystal);
        Dialog info = AppDriver.waitDialog(crystal, R.id.iv_crystal_heart_1);
        assertTrue(AppDriver.waitUntil(() -> info.findViewById(R.id.iv_crystal_heart_2).getBackground() != null));
        AppDriver.tap(info.findViewById(R.id.iv_crystal_heart_1));
        assertTrue(info.findViewById(R.id.iv_crystal_heart_1).getBackground() != null && info.findViewById(R.id.iv_crystal_heart_2).getBackground() == null);
        AppDriver.tap(info.findViewById(R.id.iv_crystal_heart_3));
        assertTrue(info.findViewById(R.id.iv_crystal_heart_3).getBackground() != null && info.findViewById(R.id.iv_crystal_heart_1).getBackground() == null);
    }

    @Test
    public void reportTheRoomFromItsInfo() throws Exception {
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.ivRoomHead);
        Dialog info = AppDriver.waitDialog(null, R.id.ivRoomReport);
        AppDriver.tap(info.findViewById(R.id.ivRoomReport));
        Dialog report = AppDriver.waitDialog(info, R.id.ll_report_content);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.withText(report.getWindow().getDecorView(), "Abuse") != null));
        android.view.View reason = AppDriver.withText(report.getWindow().getDecorView(), "Abuse");
        while (!reason.isClickable()) reason = (android.view.View) reason.getParent();
        AppDriver.tap(reason);
        assertTrue(AppDriver.waitUntil(() -> !store.reports.isEmpty()));
        // Reported by the user, from a room (7), for abuse (2), against the room's owner.
        assertArrayEquals(new long[]{user.userid, 7, 2, host.userid}, store.reports.get(0));
        assertTrue(AppDriver.waitUntil(() -> !report.isShowing()));
    }

    /** The seated user, in the host's room, sends the 10-coin gift to all seats. */
    private static VoiceRoomActivity giveTenCoinsToAllSeats() throws Exception {
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.iconRoomGift);
        android.view.View panel = room.vb.sendGiftView;
        android.view.View gifts = panel.findViewById(R.id.vpAll);
        assertTrue(AppDriver.waitUntil(() -> VoiceRoomJobTest.clickableWithText(gifts, "10") != null));
        AppDriver.tap(VoiceRoomJobTest.clickableWithText(gifts, "10"));
        AppDriver.tap(panel.findViewById(R.id.tvSelectAll));
        AppDriver.tap(panel.findViewById(R.id.tvSendGift));
        return room;
    }
}
