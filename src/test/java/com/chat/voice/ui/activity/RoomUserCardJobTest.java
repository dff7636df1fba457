package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;
import com.netease.nim.uikit.session.attchment.Attachment52;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.game.RoomManager;
import standin.Store;

/** A guest in the room: a user's card in the room, following and joining the room, sharing it with a friend. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardJobTest extends RoomJobTestBase {
    @Test
    public void seatedUsersCardFollowsThemAndAtsThemInTheChat() throws Exception {
        synchronized (store) {
            hostRoom.seats[1].userid = host.userid;
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(0));
        Dialog card = AppDriver.waitDialog(null, R.id.ivFollow);
        assertTrue(AppDriver.waitUntil(() -> "Host".contentEquals(((TextView) card.findViewById(R.id.tvNickname)).getText())));
        View follow = card.findViewById(R.id.ivFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        AppDriver.tap(follow);
        assertTrue(AppDriver.waitUntil(() -> user.follows.contains(host.userid)));
        assertTrue(AppDriver.waitUntil(() -> follow.getVisibility() == View.GONE));

        // @: the card closes and the chat input opens addressed to the user.
        AppDriver.tap(card.findViewById(R.id.ivInteract));
        Dialog input = AppDriver.waitDialog(card, R.id.etInput);
        assertEquals("@Host ", ((TextView) input.findViewById(R.id.etInput)).getText().toString());
    }

    @Test
    public void chatLinesHeadOpensTheUsersCard() throws Exception {
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        RoomOwnerJobTest.Guest guest = new RoomOwnerJobTest.Guest(hosts, host);
        guest.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
        guest.act("chat", "{\"content\":\"hello guest\",\"type\":1}");
        // The line is drawn in the room's chat under the user's head and name; a tap on the head opens the card.
        View[] line = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (line[0] = AppDriver.withText(room.vb.rvChat, "hello guest")) != null));
        while (line[0].getId() != R.id.fl_chat_item) line[0] = (View) line[0].getParent();
        View head = line[0].findViewById(R.id.ivChatHead);
        // The list scrolls the new line into view. The guest's entry notice (frames reach the screen in either order) or the
        // room's hello may come after it: the list then ends at them and shows the line's lower part, and a finger drags the
        // chat down until the line's head is on screen.
        assertTrue(AppDriver.waitUntil(() -> line[0].getGlobalVisibleRect(new android.graphics.Rect())));
        assertTrue(AppDriver.waitUntil(() -> head.getGlobalVisibleRect(new android.graphics.Rect()) || dragDown(room.vb.rvChat.findViewById(R.id.rvChats))));
        AppDriver.tap(head);
        Dialog card = AppDriver.waitDialog(null, R.id.ivFollow);
        assertTrue(AppDriver.waitUntil(() -> "Host".contentEquals(((TextView) card.findViewById(R.id.tvNickname)).getText())));
        guest.closeBlocking();
    }

    @Test
    public void guestFollowsTheRoomFromItsInfo() throws Exception {
        synchronized (store) {
            hostRoom.price = 30;
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.ivRoomHead);
        Dialog info = AppDriver.waitDialog(null, R.id.tvFollow);
        assertTrue(AppDriver.waitUntil(() -> "Host room".contentEquals(((TextView) info.findViewById(R.id.tvRoomName)).getText())));
        TextView follow = info.findViewById(R.id.tvFollow);
        AppDriver.tap(follow);
        assertTrue(AppDriver.waitUntil(() -> hostRoom.followers.contains(user.userid)));
        // The report offers its reasons; cancel closes it, and nothing is reported.
        AppDriver.tap(info.findViewById(R.id.ivRoomReport));
        Dialog report = AppDriver.waitDialog(info, R.id.tv_report_cancel);
        AppDriver.tap(report.findViewById(R.id.tv_report_cancel));
        assertTrue(AppDriver.waitUntil(() -> !report.isShowing()));
        assertTrue(store.reports.isEmpty());
        // Opened again, the room info (loaded anew each time it opens) says the room is followed.
        info.dismiss();
        AppDriver.tap(room.vb.ivRoomHead);
        Dialog again = AppDriver.waitDialog(null, R.id.tvFollow);
        TextView followAgain = again.findViewById(R.id.tvFollow);
        String followed = AppDriver.app().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_311);
        assertTrue(followAgain.getText().toString(), AppDriver.waitUntil(() -> followed.contentEquals(followAgain.getText())));
        // The room is among the user's followed rooms and says so to the room screen.
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().roomInfo != null && RoomManager.getInstance().roomInfo.isFollow()));

        // Join shows the room's entrance fee; joining pays it and the room screen has the user as a member.
        TextView join = again.findViewById(R.id.tvJoin);
        String fee = app.util.AppUtils.replacePlaceholder(AppDriver.app().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_245), "30");
        assertTrue(join.getText().toString(), AppDriver.waitUntil(() -> fee.contentEquals(join.getText())));
        AppDriver.tap(join);
        assertTrue(AppDriver.waitUntil(() -> user.coins == 970 && host.coins == 5030 && hostRoom.members.contains(user.userid)));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().roomInfo.isJoin()));
        // The open room info says so as the join's answer arrives (the room info may be loaded anew before it).
        String joined = AppDriver.app().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_310);
        assertTrue(join.getText().toString(), AppDriver.waitUntil(() -> joined.contentEquals(join.getText())));
    }

    @Test
    public void guestJoinsTheRoomFromItsAttendIcon() throws Exception {
        synchronized (store) {
            hostRoom.price = 30;
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        // The attend icon offers the room to join, with its fee; close leaves it unjoined.
        assertTrue(AppDriver.waitUntil(() -> room.vb.ivRoomAttend.getVisibility() == View.VISIBLE));
        AppDriver.tap(room.vb.ivRoomAttend);
        Dialog offer = AppDriver.waitDialog(null, R.id.tv_join);
        assertEquals("Host room", ((TextView) offer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Join: 30 coins", ((TextView) offer.findViewById(R.id.tv_join)).getText().toString());
        assertTrue(AppDriver.texts(offer.findViewById(R.id.ll_permission)).contains("A member of Host room"));
        AppDriver.tap(offer.findViewById(R.id.iv_close));
        assertTrue(AppDriver.waitUntil(() -> !offer.isShowing()));
        // Offered again, join makes the user a member: the icon goes.
        AppDriver.tap(room.vb.ivRoomAttend);
        Dialog again = AppDriver.waitDialog(offer, R.id.tv_join);
        AppDriver.tap(again.findViewById(R.id.tv_join));
        assertTrue(AppDriver.waitUntil(() -> user.coins == 970 && hostRoom.members.contains(user.userid)));
        assertTrue(AppDriver.waitUntil(() -> room.vb.ivRoomAttend.getVisibility() == View.GONE));
    }

    @Test
    public void sharingTheRoomSendsAFriendARoomCard() throws Exception {
        synchronized (store) {
            user.follows.add(host.userid);
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(room.vb.ivRoomShare);
        Dialog share = AppDriver.waitDialog(null, R.id.ll_share_friend);
        AppDriver.tap(share.findViewById(R.id.ll_share_friend));
        ShareToFriendActivity friends = (ShareToFriendActivity) AppDriver.followNext();
        AppDriver.tap(friends.vb.tvFriends);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(friends.vb.rvFriends).contains("Host")));
        TextView send = (TextView) AppDriver.shown(friends, R.id.tvShare);
        AppDriver.tap(send);
        assertTrue(AppDriver.waitUntil(() -> roomCardTo(host) != null));
        assertEquals(hostRoom.roomid, roomCardTo(host).bean.roomid);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.app().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1503)
                .contentEquals(((TextView) AppDriver.shown(friends, R.id.tvShare)).getText())));
    }

    /** A finger drags the list down by half its height, slowly, and lets go: the list shows what is above. False: look again. */
    private static boolean dragDown(View list) {
        long down = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 4f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + 300 * i, actions[i], x, i == 0 ? y : 3 * y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        return false;
    }

    static Attachment52 roomCardTo(Store.User friend) {
        for (IMMessage m : NIMClient.getService(MsgService.class).queryMessageListBlock(String.valueOf(friend.userid), SessionTypeEnum.P2P)) {
            if (m.getAttachment() instanceof Attachment52) return (Attachment52) m.getAttachment();
        }
        return null;
    }
}
