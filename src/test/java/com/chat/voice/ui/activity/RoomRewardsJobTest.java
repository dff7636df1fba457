package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The room's rewards: red packets sent and grabbed, treasure boxes, room tasks and their point boxes, CP-room tasks. */
@RunWith(RobolectricTestRunner.class)
public class RoomRewardsJobTest extends RoomJobTestBase {
    @Test
    public void sendRedPacketCostsCoinsAndReachesTheRoom() throws Exception {
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.ivRoomRedPackage);
        Dialog send = AppDriver.waitDialog(null, R.id.tvSend);
        // The stand-in's first options are picked: 100 coins in one share, at once.
        AppDriver.tap(send.findViewById(R.id.tvSend));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 900));
        synchronized (store) {
            assertEquals(1, store.redPackets.size());
            assertEquals(hostRoom.roomid, store.redPackets.values().iterator().next().roomid);
        }
        // The room hears of it: the red packet shows.
        assertTrue(AppDriver.waitUntil(() -> room.vb.ivRedPackage.getVisibility() == View.VISIBLE));
    }

    @Test
    public void grabRedPacketInTheRoomGivesCoins() throws Exception {
        Store.RedPacket p = new Store.RedPacket();
        synchronized (store) {
            p.id = "7";
            p.roomid = hostRoom.roomid;
            p.sender = host.userid;
            p.coins = 200;
            p.shares = 2;
            store.redPackets.put(p.id, p);
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.ivRedPackage.getVisibility() == View.VISIBLE));
        AppDriver.tap(room.vb.ivRedPackage);
        Dialog open = AppDriver.waitDialog(null, R.id.tvOpen);
        assertTrue(AppDriver.waitUntil(() -> open.findViewById(R.id.tvOpen).isEnabled()));
        AppDriver.tap(open.findViewById(R.id.tvOpen));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1100));
        assertTrue(p.grabbed.contains(user.userid));
        TextView amount = open.findViewById(R.id.tvTotalDiamonds);
        assertTrue(AppDriver.waitUntil(() -> amount.getVisibility() == View.VISIBLE && "100".contentEquals(amount.getText())));
        AppDriver.tap(open.findViewById(R.id.tvClose));
        assertTrue(AppDriver.waitUntil(() -> !open.isShowing()));
    }

    @Test
    public void openTreasureBoxGivesItsReward() throws Exception {
        Store.Box box = new Store.Box();
        synchronized (store) {
            box.boxid = "b1";
            box.roomid = hostRoom.roomid;
            box.coins = 30;
            store.boxes.put(box.boxid, box);
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.flBox.getVisibility() == View.VISIBLE));
        AppDriver.tap(room.vb.flBox);
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1030));
        assertTrue(box.opened.contains(user.userid));
        // The reward dialog shows what the box gave.
        Dialog reward = AppDriver.waitDialog(null, R.id.rvBoxReward);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(reward.getWindow().getDecorView()).contains("30")));
    }

    @Test
    public void cpRoomCoupleClaimsTheLevelTheyReached() throws Exception {
        Store.Room own = store.roomOf(user.userid);
        synchronized (store) {
            own.roomType = 6;
            store.lovers.put(user.userid, host.userid);
            store.lovers.put(host.userid, user.userid);
            long now = System.currentTimeMillis();
            store.roomIncome.add(new String[]{own.roomid, "30", String.valueOf(now), String.valueOf(user.userid)});
            store.roomIncome.add(new String[]{own.roomid, "150", String.valueOf(now), String.valueOf(host.userid)});
            // The couple sit together since 700 s; their gift coins are 20 short of the first level (200 gift coins, 600 s).
            own.seats[1].userid = user.userid;
            own.seats[2].userid = host.userid;
            own.seats[1].since = own.seats[2].since = now - 700_000;
        }
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        // The owner's 10-coin gift to both seats reaches it: the play frame the gift brings turns the level on.
        AppDriver.tap(room.vb.iconRoomGift);
        View panel = room.vb.sendGiftView, gifts = panel.findViewById(R.id.vpAll);
        assertTrue(AppDriver.waitUntil(() -> VoiceRoomJobTest.clickableWithText(gifts, "10") != null));
        AppDriver.tap(VoiceRoomJobTest.clickableWithText(gifts, "10"));
        AppDriver.tap(panel.findViewById(R.id.tvSelectAll));
        AppDriver.tap(panel.findViewById(R.id.tvSendGift));
        View[] level1 = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (level1[0] = AppDriver.shown(room, R.id.tvLoverLevel1)) != null && level1[0].isEnabled()));
        VoiceRoomJobTest.closeGiftPanel(room);
        AppDriver.tap(level1[0]);
        assertTrue(AppDriver.waitUntil(() -> user.coins == 980 + 20));
        // The claim's reward shows over the room: the user puts it away.
        AppDriver.waitDialog(null, R.id.rewardRv).onBackPressed();
        // The rule shows the next level: 200 of its 1000 gift coins.
        AppDriver.tap(AppDriver.shown(room, R.id.ivLoverRule));
        Dialog detail = AppDriver.waitDialog(null, R.id.tvProgressGift);
        assertEquals("20%", ((TextView) detail.findViewById(R.id.tvProgressGift)).getText().toString());
        assertEquals("Host", ((TextView) detail.findViewById(R.id.tvName2)).getText().toString());
    }

    /** Puts two 30-coin boxes in the host room: the first opens at firstOpenAt, the second in an hour. */
    private Store.Box putTwoBoxes(long firstOpenAt) {
        Store.Box first = new Store.Box(), later = new Store.Box();
        synchronized (store) {
            first.boxid = "b1";
            later.boxid = "b2";
            first.roomid = later.roomid = hostRoom.roomid;
            first.coins = later.coins = 30;
            first.openAt = firstOpenAt;
            later.openAt = System.currentTimeMillis() + 3600_000L;
            store.boxes.put(first.boxid, first);
            store.boxes.put(later.boxid, later);
        }
        return first;
    }

    @Test
    public void boxOpenedFromTheListLeavesTheRoomsBoxIconOnTheNextBox() throws Exception {
        putTwoBoxes(0L);
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.flBox.getVisibility() == View.VISIBLE));
        AppDriver.tap(room.vb.flBox);
        Dialog list = AppDriver.waitDialog(null, R.id.tvOpen);
        AppDriver.tap(list.findViewById(R.id.tvOpen));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1030));
        // The box list, reloaded, starts the icon's timer from the box still to open (of the two boxes).
        assertTrue(AppDriver.waitUntil(() -> room.vb.tvBoxNum.getVisibility() == View.VISIBLE
                && room.vb.tvBoxTime.getText().toString().matches(".*\\d+:\\d+.*")));
    }

    @Test
    public void boxWhoseCountdownEndsWhileAnotherIsShownCanBeOpenedOnFlippingBack() throws Exception {
        Store.Box soon = putTwoBoxes(System.currentTimeMillis() + 3600_000L);
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        assertTrue(AppDriver.waitUntil(() -> room.vb.flBox.getVisibility() == View.VISIBLE));
        // The first box is three seconds from ready when the user opens the list.
        synchronized (store) {
            soon.openAt = System.currentTimeMillis() + 3000L;
        }
        AppDriver.tap(room.vb.flBox);
        Dialog list = AppDriver.waitDialog(null, R.id.ivBoxRight);
        // The user looks at the later box while the first one's countdown runs out, then goes back to it.
        AppDriver.tap(list.findViewById(R.id.ivBoxRight));
        assertTrue(AppDriver.waitUntil(() -> System.currentTimeMillis() > soon.openAt + 1500L));
        AppDriver.tap(list.findViewById(R.id.ivBoxLeft));
        assertTrue(AppDriver.waitUntil(() -> list.findViewById(R.id.tvOpen).getVisibility() == View.VISIBLE));
        AppDriver.tap(list.findViewById(R.id.tvOpen));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1030));
    }

    @Test
    public void claimRoomTaskThenItsPointBox() throws Exception {
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.ivRoomTask);
        Dialog tasks = AppDriver.waitDialog(null, R.id.rvTask);
        // The task of entering a room is done: its claim button.
        View[] claim = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (claim[0] = AppDriver.withText(tasks.getWindow().getDecorView(), "Claim")) != null));
        AppDriver.tap(claim[0]);
        assertTrue(AppDriver.waitUntil(() -> store.roomPoints.getOrDefault(user.userid, 0L) == 20));
        TextView points = tasks.findViewById(R.id.tvRoomPoints);
        assertTrue(AppDriver.waitUntil(() -> "20".contentEquals(points.getText())));
        closeReward(tasks);
        // The points history lists the claim; the user goes back to the tasks.
        AppDriver.tap(points);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(tasks.findViewById(R.id.rvPointDetail)).contains("+20")));
        AppDriver.tap(tasks.findViewById(R.id.ivReturn));
        // 20 points open the first daily box.
        ViewGroup boxes = tasks.findViewById(R.id.llPointBox);
        assertTrue(AppDriver.waitUntil(() -> boxes.getChildCount() == 4));
        AppDriver.tap(boxes.getChildAt(0));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1030));
        closeReward(tasks);
        // The task wheel: a draw costs its 20 points, and its first prize is 10 coins.
        AppDriver.tap(tasks.findViewById(R.id.ivTaskGo));
        Dialog wheel = AppDriver.waitDialog(tasks, R.id.ivGo);
        assertTrue(AppDriver.waitUntil(() -> ((ViewGroup) wheel.findViewById(R.id.flPan)).getChildCount() == 8));
        AppDriver.tap(wheel.findViewById(R.id.ivGo));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 1040));
        assertEquals(0L, (long) store.roomPoints.get(user.userid));
        assertTrue(AppDriver.waitUntil(() -> "0".contentEquals(((TextView) wheel.findViewById(R.id.tvPoints)).getText()) && "0".contentEquals(points.getText())));
    }

    /** A claim's reward shows in a dialog over the task list (once the claim is answered); the user closes it to go on. */
    private static void closeReward(Dialog tasks) {
        Dialog reward = AppDriver.waitDialog(tasks, R.id.rvRewards);
        AppDriver.tap(reward.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !reward.isShowing()));
    }
}
