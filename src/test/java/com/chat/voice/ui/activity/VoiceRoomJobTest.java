package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;
import com.chat.voice.StartJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.chat.game.RoomManager;
import cn.droidlover.xdroidmvp.util.ActivityManager;
import floatwindow.FloatWindowBuilder;
import standin.Store;

/** The voice room: enter, seat and mic, chat, gift, leave. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomJobTest extends RoomJobTestBase {
    @Test
    public void enterRoomFromHomeListShowsTheRoom() throws Exception {
        VoiceRoomActivity room = enterFromHome("Host room");
        assertTrue(AppDriver.waitUntil(() -> "Host room".contentEquals(room.vb.tvRoomName.getText())));
        synchronized (store) {
            assertTrue(hostRoom.online.contains(user.userid));
        }
        assertEquals(hostRoom.roomid, RoomManager.getInstance().getRoomId());
        // The seats of the room are drawn, all empty.
        assertEquals(hostRoom.seatCount(), VoiceRoomActivity.getContentFragment(room).seatViews.size());
    }

    @Test
    public void passwordRoomAsksForThePasswordAndAWrongOneKeepsTheUserOut() throws Exception {
        synchronized (store) {
            hostRoom.pwd = "1234";
        }
        Activity main = StartJobTest.startAndLogIn();
        tapRoomItem(main, "Host room");
        Dialog ask = AppDriver.waitDialog(null, R.id.et_input);
        typeInDialog(ask, R.id.et_input, "9999");
        AppDriver.tap(ask.findViewById(R.id.tv_confirm));
        // The wrong password: the stand-in refuses, the app asks again and no room opens.
        Dialog again = AppDriver.waitDialog(ask, R.id.et_input);
        assertFalse(hostRoom.online.contains(user.userid));
        typeInDialog(again, R.id.et_input, "1234");
        AppDriver.tap(again.findViewById(R.id.tv_confirm));
        Activity room = AppDriver.followNext();
        assertTrue(String.valueOf(room), room instanceof VoiceRoomActivity);
        assertTrue(AppDriver.waitUntil(() -> hostRoom.online.contains(user.userid)));
    }

    @Test
    public void takeSeatMuteMicAndLeaveSeat() throws Exception {
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(2));
        assertTrue(AppDriver.waitUntil(() -> hostRoom.seatOf(user.userid) == 3));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().mySeat == 3));

        // Seated, the user waits for the mic button to show in the bottom bar.
        assertTrue(AppDriver.waitUntil(room.vb.ivRoomMic::isShown));
        AppDriver.tap(room.vb.ivRoomMic);
        assertTrue(AppDriver.waitUntil(() -> hostRoom.seats[3].offmic == 1));
        AppDriver.waitUntil(() -> false, 300);
        AppDriver.tap(room.vb.ivRoomMic);
        assertTrue(AppDriver.waitUntil(() -> hostRoom.seats[3].offmic == 0));

        // Tapping one's own seat offers to leave it.
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(2));
        Dialog actions = AppDriver.waitDialog(null, R.id.tv_take_mic);
        AppDriver.tap(actions.findViewById(R.id.tv_take_mic));
        assertTrue(AppDriver.waitUntil(() -> hostRoom.seatOf(user.userid) == 0));
    }

    @Test
    public void lockedSeatCannotBeTakenByAGuest() throws Exception {
        synchronized (store) {
            hostRoom.seats[1].st = 3;
        }
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(0));
        AppDriver.waitUntil(() -> false, 500);
        assertEquals(0, hostRoom.seatOf(user.userid));
    }

    @Test
    public void ownerLocksASeat() throws Exception {
        Store.Room own = store.roomOf(user.userid);
        StartJobTest.startAndLogIn();
        // The owner's way in: "my room" (MineRoomFragment) opens it by id.
        ChatServiceProxy.joinRoomWithPassword(own.roomid, "");
        VoiceRoomActivity room = AppDriver.seated(AppDriver.followNext());
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(1));
        Dialog actions = AppDriver.waitDialog(null, R.id.tv_lock_mic);
        assertEquals("seat_take_mic", ((TextView) actions.findViewById(R.id.tv_take_mic)).getText().toString());
        AppDriver.tap(actions.findViewById(R.id.tv_lock_mic));
        assertTrue(AppDriver.waitUntil(() -> own.seats[2].st == 3));
        assertEquals(0, own.seatOf(user.userid));
    }

    @Test
    public void onlineCountOpensTheMemberList() throws Exception {
        VoiceRoomActivity room = enterFromHome("Host room");
        // The count is of the users in the room.
        assertTrue(AppDriver.waitUntil(() -> "1".contentEquals(room.vb.tvOnlineCount.getText())));
        AppDriver.tap(room.vb.tvOnlineCount);
        AppDriver.waitDialog(null, R.id.magicTab);
        // The dialog's member list (its adapter's rows): the user who is in the room.
        assertTrue(AppDriver.waitUntil(() -> {
            Object dialog = org.robolectric.util.ReflectionHelpers.getField(room, "contributeDialog");
            java.util.List<com.chat.common.bean.AudienceBean> rows = org.robolectric.util.ReflectionHelpers.getField(dialog, "audiences");
            return rows != null && rows.size() == 1 && rows.get(0).userInfo.userid == user.userid;
        }));
        // Another user comes in: the count says so.
        RoomOwnerJobTest.Guest guest = new RoomOwnerJobTest.Guest(hosts, host);
        guest.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
        assertTrue(AppDriver.waitUntil(() -> "2".contentEquals(room.vb.tvOnlineCount.getText())));
        guest.closeBlocking();
    }

    @Test
    public void chatLineReachesTheRoom() throws Exception {
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(room.vb.tvSaySomething);
        Dialog input = AppDriver.waitDialog(null, R.id.ivMsgSend);
        typeInDialog(input, R.id.etInput, "hello room");
        AppDriver.tap(input.findViewById(R.id.ivMsgSend));
        assertTrue(AppDriver.waitUntil(() -> chatsContain("hello room")));
        assertTrue(AppDriver.waitUntil(() -> shownInChat(room, "hello room")));
        // The line is drawn in the room's chat.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.withText(room.vb.rvChat, "hello room") != null));
    }

    @Test
    public void diceFaceOnASeatRollsForTheRoom() throws Exception {
        // The room's gifts have brought it 10 coins short of the level the stickers need: the user's Heart to the seated host brings it there.
        synchronized (store) {
            store.roomIncome.add(new String[]{hostRoom.roomid, String.valueOf(store.roomLevelCoins - 10), String.valueOf(System.currentTimeMillis()), String.valueOf(host.userid)});
            hostRoom.seats[1].userid = host.userid;
        }
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(room.vb.iconRoomGift);
        assertTrue(AppDriver.waitUntil(() -> clickableWithText(room.vb.sendGiftView.findViewById(R.id.vpAll), "10") != null));
        AppDriver.tap(clickableWithText(room.vb.sendGiftView.findViewById(R.id.vpAll), "10"));
        AppDriver.tap(room.vb.sendGiftView.findViewById(R.id.tvSelectAll));
        AppDriver.tap(room.vb.sendGiftView.findViewById(R.id.tvSendGift));
        // The room hears of the gift (its frames come in either order): its banner shows over the seats, and the room's level goes up.
        assertTrue(AppDriver.waitUntil(() -> "LV.2".contentEquals(room.vb.tvRoomLevel.getText()) && AppDriver.shown(room, R.id.firstItemLayout) != null));
        closeGiftPanel(room);
        // The banner goes after its time.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(room, R.id.firstItemLayout) == null));
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(2));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().mySeat == 3));
        // Seated, the user waits for the faces button to show in the bottom bar.
        assertTrue(AppDriver.waitUntil(room.vb.ivEmo::isShown));
        AppDriver.tap(room.vb.ivEmo);
        Dialog faces = AppDriver.waitDialog(null, R.id.vpEmo);
        androidx.recyclerview.widget.RecyclerView[] page = new androidx.recyclerview.widget.RecyclerView[1];
        assertTrue(AppDriver.waitUntil(() -> (page[0] = (androidx.recyclerview.widget.RecyclerView) ((ViewGroup) faces.findViewById(R.id.vpEmo)).getChildAt(0)) != null
                && page[0].getChildCount() > 2));
        View cover = faces.findViewById(R.id.viewEmoClick), pager = faces.findViewById(R.id.vpEmo);
        assertFalse(cover.isShown());
        // The third interactive face: the die. The room gets the roll as the user's face line, shown in the chat after the seat's animation.
        AppDriver.tap(page[0].getChildAt(2).findViewById(R.id.iv_emo_select));
        // For 3 s a finger on the faces lands on the cover above them.
        AppDriver.idle();
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL}) {
            MotionEvent finger = MotionEvent.obtain(t, t, action, at[0] + pager.getWidth() / 2f, at[1] + pager.getHeight() / 2f, 0);
            faces.getWindow().getDecorView().dispatchTouchEvent(finger);
            finger.recycle();
            if (action == MotionEvent.ACTION_DOWN) assertTrue(cover.isPressed());
        }
        int[] roll = new int[1];
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (store) {
                com.google.gson.JsonObject last = hostRoom.chats.get(hostRoom.chats.size() - 1);
                if (last.get("type").getAsInt() != 11) return false;
                roll[0] = last.getAsJsonObject("body").get("num").getAsInt();
                return last.getAsJsonObject("body").get("faceType").getAsInt() == 3;
            }
        }));
        assertTrue(roll[0] >= 1 && roll[0] <= 6);
        assertTrue(AppDriver.waitUntil(() -> {
            for (com.chat.common.bean.RoomChatBean b : VoiceRoomActivity.getChatAdapter(room).getData()) {
                if (b.isEmoMsg() && b.body.faceType == 3 && b.body.num == roll[0]) return true;
            }
            return false;
        }));

        // The stickers tab offers the room's stickers; the second one goes to the room and plays on the user's seat.
        AppDriver.tap(faces.findViewById(R.id.tvExclusive));
        assertTrue(AppDriver.waitUntil(() -> (page[0] = (androidx.recyclerview.widget.RecyclerView) ((ViewGroup) faces.findViewById(R.id.vpEmo)).getChildAt(0)) != null
                && page[0].getChildCount() == 2));
        // The user waits for the cover over the faces to go before picking the sticker.
        assertTrue(AppDriver.waitUntil(() -> !cover.isShown()));
        AppDriver.tap(page[0].getChildAt(1).findViewById(R.id.iv_emo_select));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (store) {
                com.google.gson.JsonObject last = hostRoom.chats.get(hostRoom.chats.size() - 1);
                return last.get("type").getAsInt() == 13 && "2.png".equals(last.getAsJsonObject("body").getAsJsonObject("emote").get("file").getAsString());
            }
        }));
        Object seat = org.robolectric.util.ReflectionHelpers.getField(VoiceRoomActivity.getContentFragment(room).seatViews.get(2), "binding");
        assertTrue(AppDriver.waitUntil(() -> String.valueOf((Object) org.robolectric.util.ReflectionHelpers.getField(
                ((com.chat.voice.databinding.ViewRoomSeatBinding) seat).ivEmo, "lastUrl")).endsWith("2.png")));
    }

    @Test
    public void giftToTheSeatedHostCostsCoinsAndShowsInTheRoom() throws Exception {
        synchronized (store) {
            hostRoom.seats[1].userid = host.userid;
        }
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(room.vb.iconRoomGift);
        View panel = room.vb.sendGiftView;
        androidx.viewpager.widget.ViewPager gifts = panel.findViewById(R.id.vpAll);
        // The Heart gift (10 coins) in the gift pager.
        assertTrue(AppDriver.waitUntil(() -> clickableWithText(gifts, "10") != null));
        // A send from the empty bag only says so; the user then sends from the gift tab.
        ViewGroup tabs = panel.findViewById(R.id.llTabs);
        AppDriver.tap(tabs.getChildAt(1));
        assertTrue(AppDriver.waitUntil(() -> gifts.getCurrentItem() == 1));
        AppDriver.tap(panel.findViewById(R.id.tvSendGift));
        AppDriver.tap(tabs.getChildAt(0));
        assertTrue(AppDriver.waitUntil(() -> gifts.getCurrentItem() == 0 && clickableWithText(gifts, "10") != null));
        AppDriver.tap(clickableWithText(gifts, "10"));
        AppDriver.tap(panel.findViewById(R.id.tvSelectAll));
        AppDriver.tap(panel.findViewById(R.id.tvSendGift));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 990));
        synchronized (store) {
            assertEquals(10, host.stars);
        }
        // The room hears of it: the gift line in the chat.
        assertTrue(AppDriver.waitUntil(() -> chatsContain("Host")));
        assertTrue(AppDriver.waitUntil(() -> "990".contentEquals(((TextView) panel.findViewById(R.id.tvDiamondCount)).getText())));
    }

    /**
     * A user who has not recharged is shown the first-recharge gift on entering a room: its tier, whose Go
     * recharge opens the recharge events; the gift panel's bonus opens the first-recharge offer.
     */
    @Test
    public void firstRechargeGiftAndOfferShowInTheRoom() throws Exception {
        tapRoomItem(StartJobTest.startAndLogIn(), "Host room");
        VoiceRoomActivity room = (VoiceRoomActivity) AppDriver.followNext();
        Dialog gift = AppDriver.waitDialog(null, R.id.tv_first_go_recharge);
        androidx.recyclerview.widget.RecyclerView tiers = gift.findViewById(R.id.rv_first_recharge_reward_level);
        assertTrue(AppDriver.waitUntil(() -> tiers.getChildCount() == 1 && AppDriver.texts(gift.getWindow().getDecorView()).contains("50")));
        AppDriver.tap(tiers.getChildAt(0));
        // A reward of the tier shows its preview, which OK closes.
        androidx.recyclerview.widget.RecyclerView rewards = gift.findViewById(R.id.rv_first_recharge_reward_reward);
        assertTrue(AppDriver.waitUntil(() -> rewards.getChildCount() > 0));
        AppDriver.tap(rewards.getChildAt(0));
        Dialog preview = AppDriver.waitDialog(gift, R.id.flOk);
        AppDriver.tap(preview.findViewById(R.id.flOk));
        assertFalse(preview.isShowing());
        AppDriver.tap(gift.findViewById(R.id.tv_first_go_recharge));
        assertFalse(gift.isShowing());
        Activity events = AppDriver.followNext();
        assertTrue(events instanceof RechargeRewardActivity);
        // Back from the recharge events to the room.
        AppDriver.back(events);

        AppDriver.tap(room.vb.iconRoomGift);
        View bonus = room.vb.sendGiftView.findViewById(R.id.flBonus);
        assertTrue(AppDriver.waitUntil(bonus::isShown));
        AppDriver.tap(bonus);
        Dialog offer = AppDriver.waitDialog(gift, R.id.tv_price);
        assertTrue(AppDriver.texts(offer.getWindow().getDecorView()).contains("0.99"));
    }

    @Test
    public void giftWithoutEnoughCoinsIsRefused() throws Exception {
        synchronized (store) {
            hostRoom.seats[1].userid = host.userid;
            user.coins = 5;
        }
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(room.vb.iconRoomGift);
        View panel = room.vb.sendGiftView;
        View gifts = panel.findViewById(R.id.vpAll);
        // The Heart gift (10 coins) in the gift pager.
        assertTrue(AppDriver.waitUntil(() -> clickableWithText(gifts, "10") != null));
        AppDriver.tap(clickableWithText(gifts, "10"));
        AppDriver.tap(panel.findViewById(R.id.tvSelectAll));
        AppDriver.tap(panel.findViewById(R.id.tvSendGift));
        AppDriver.waitUntil(() -> false, 500);
        assertEquals(5, user.coins);
        assertEquals(0, host.stars);
    }

    @Test
    public void closingTheRoomLeavesItAndKeepingItStaysIn() throws Exception {
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(room.vb.ivRoomClose);
        Dialog out = AppDriver.waitDialog(null, R.id.ivKeep);
        AppDriver.tap(out.findViewById(R.id.ivKeep));
        assertTrue(room.isFinishing());
        AppDriver.waitUntil(() -> false, 300);
        assertTrue(hostRoom.online.contains(user.userid));
        assertEquals(hostRoom.roomid, RoomManager.getInstance().getRoomId());

        // Kept, the room floats over the screen under it; tapping the bubble goes back in (the room
        // is still running), then it is closed for good.
        View bubble = FloatWindowBuilder.getFloatView("TAG_ROOM_FLOAT" + ActivityManager.getInstance().currentActivity().hashCode());
        assertEquals("Host room", ((TextView) bubble.findViewById(R.id.tvRoomName)).getText().toString());
        AppDriver.tap(bubble.findViewById(R.id.flFloatInfo));
        VoiceRoomActivity again = (VoiceRoomActivity) AppDriver.followNext();
        AppDriver.tap(again.vb.ivRoomClose);
        Dialog out2 = AppDriver.waitDialog(out, R.id.ivKeep);
        AppDriver.tap(out2.findViewById(R.id.ivClose));
        assertTrue(again.isFinishing());
        assertTrue(AppDriver.waitUntil(() -> !hostRoom.online.contains(user.userid)));
    }

    @Test
    public void droppingTheKeptRoomsBubbleOnItsDeleteAreaLeavesTheRoom() throws Exception {
        VoiceRoomActivity room = enterFromHome("Host room");
        AppDriver.tap(room.vb.ivRoomClose);
        AppDriver.tap(AppDriver.waitDialog(null, R.id.ivKeep).findViewById(R.id.ivKeep));
        int under = ActivityManager.getInstance().currentActivity().hashCode();
        View bubble = (View) FloatWindowBuilder.getFloatView("TAG_ROOM_FLOAT" + under).getParent();
        // A finger drags the bubble down until its bottom is on the delete area the touch shows, and lets go.
        drag(bubble, MotionEvent.ACTION_DOWN, 0);
        View delete = FloatWindowBuilder.getFloatView("TAG_BOTTOM_HIDE_FLOAT" + under);
        assertTrue(AppDriver.waitUntil(() -> delete.getHeight() > 0 && bubble.getHeight() > 0));
        int[] at = new int[2], del = new int[2];
        bubble.getLocationOnScreen(at);
        delete.getLocationOnScreen(del);
        float dy = del[1] + delete.getHeight() - 1 - (at[1] + bubble.getHeight());
        drag(bubble, MotionEvent.ACTION_MOVE, dy);
        drag(bubble, MotionEvent.ACTION_UP, dy);
        assertTrue(AppDriver.waitUntil(() -> !hostRoom.online.contains(user.userid)));
        assertFalse(FloatWindowBuilder.isShow("TAG_ROOM_FLOAT" + under));
    }

    private static void drag(View view, int action, float dy) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, 10 + dy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AppDriver.idle();
    }

    // ---- driving helpers ----

    private VoiceRoomActivity enterFromHome(String roomName) throws Exception {
        Activity main = StartJobTest.startAndLogIn();
        tapRoomItem(main, roomName);
        return AppDriver.seated(AppDriver.followNext());
    }

    /** Taps the room card of the home list that shows the name. */
    private static void tapRoomItem(Activity main, String name) {
        View v = AppDriver.withText(main.getWindow().getDecorView(), name);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("room card " + name, v);
        AppDriver.tap(v.findViewById(R.id.llRoomItem));
    }

    /** The view a finger taps to pick the shown text: the text view or its nearest clickable parent. */
    static View clickableWithText(View root, String text) {
        View v = AppDriver.withText(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** The gift panel stays open after a gift is sent: the user closes it by a tap on the room above it. */
    static void closeGiftPanel(VoiceRoomActivity room) {
        AppDriver.tap(room.vb.sendGiftView.findViewById(R.id.viewEmpty));
        assertTrue(AppDriver.waitUntil(() -> !room.vb.sendGiftView.isGiftPanelShown()));
    }

    static java.util.List<String> textsUnder(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText() != null) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }



    private static void typeInDialog(Dialog dialog, int id, String text) {
        AppDriver.type((TextView) dialog.findViewById(id), text);
    }

    /** A line of the room's chat list (its adapter's data) with the text. */
    private static boolean shownInChat(VoiceRoomActivity room, String txt) {
        for (com.chat.common.bean.RoomChatBean b : VoiceRoomActivity.getChatAdapter(room).getData()) {
            if (b.body != null && txt.equals(b.body.txt)) return true;
        }
        return false;
    }

    private boolean chatsContain(String txt) {
        synchronized (store) {
            for (com.google.gson.JsonObject c : hostRoom.chats) {
                com.google.gson.JsonObject body = c.getAsJsonObject("body");
                if (body != null && body.has("txt") && txt.equals(body.get("txt").getAsString())) return true;
            }
            return false;
        }
    }
}
