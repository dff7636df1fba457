/*
 * Drives the room as its owner while a second connection, logged in as the host user, acts as a
 * guest in that room. Before each test the guest enters the owner's room, and the test waits until
 * the store lists the guest as online, so any later seat or invite step finds the guest present.
 * Each test taps the owner's screens, then checks three things: the store's room state (muted,
 * seats, admins), the frames the guest receives, and what RoomManager reports. Seated-guest tests
 * share one path through manageSeatedGuest and openManage: seat, room, card, settings, manage
 * dialog.
 */
package com.chat.voice.ui.activity;

import static com.chat.voice.AppDriver.waitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.game.RoomManager;
import standin.Store;

/** The owner's moderation in the room: mute a seated user, invite one to the mic (who accepts), be invited and take the mic, take one off it, set an admin. */
@RunWith(RobolectricTestRunner.class)
public class RoomModerationJobTest extends RoomJobTestBase {
    /**
     * The user's own room, looked up anew before each test.
     */
    private Store.Room own;
    private RoomOwnerJobTest.Guest guest;

    @Before
    public void setUp() throws Exception {
        own = store.roomOf(user.userid);
        // The guest is closed in tearDown; the null check there covers a setUp that failed before
        // this assignment.
        guest = new RoomOwnerJobTest.Guest(hosts, host);
        guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
        assertTrue(AppDriver.waitUntil(() -> own.online.contains(host.userid)));
    }

    @After
    public void tearDown() throws Exception {
        if (guest != null) guest.closeBlocking();
    }

    @Test
    public void ownerMutesASeatedUserFromTheirCard() throws Exception {
        Dialog manage = manageSeatedGuest();
        // Frames are cleared just before the tap, so a frame found afterwards came from this
        // action and not from entry or seating.
        guest.frames.clear();
        AppDriver.tap(manage.findViewById(R.id.tvMute));
        assertTrue(AppDriver.waitUntil(() -> own.muted.contains(host.userid)));
        // The room hears of it: the seat goes out banned and the owner's app reads the user as muted.
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().isUserBanned(host.userid)));
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("mem:0")));
    }

    @Test
    public void ownerInvitesAUserToTheMic() throws Exception {
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        // The user is in the room, on no seat: the member list's row, whose head opens the card.
        AppDriver.tap(room.vb.tvOnlineCount);
        RecyclerView list = waitDialog(null, R.id.rvList).findViewById(R.id.rvList);
        // A one-element array lets the lambda store the row it finds, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (row[0] = AppDriver.withText(list, "Host")) != null));
        while (row[0].getParent() != list) row[0] = (View) row[0].getParent();
        AppDriver.tap(row[0].findViewById(R.id.ivHead));
        Dialog manage = openManage(null);
        // The same tvInvite button shows this label for an unseated user; for a seated one (see
        // ownerTakesASeatedUserOffTheMic) it shows 1274 and takes them off.
        assertEquals("HIMME_TRANSLATE_APP_1268", ((TextView) manage.findViewById(R.id.tvInvite)).getText().toString());
        guest.frames.clear();
        AppDriver.tap(manage.findViewById(R.id.tvInvite));
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("invmic:0")));
        // The invitation alone seats no one: the guest is still on seat 0 until accepting.
        assertEquals(0, own.seatOf(host.userid));
        // The user accepts with the invitation's code: on a seat, as the owner's app shows.
        int rand = guest.data.get("invmic").getAsJsonObject().get("rand").getAsInt();
        guest.act("acceptmic", "{\"userid\":" + host.userid + ",\"rand\":" + rand + "}");
        assertTrue(AppDriver.waitUntil(() -> own.seatOf(host.userid) > 0));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().getSeatByUserId(host.userid) > 0));
    }

    @Test
    public void userInvitedToTheMicTakesItWithTheJoinButton() throws Exception {
        // The guest also enters the host's own room, where it can invite the user.
        guest.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        // The join button stays hidden until an invitation arrives.
        assertEquals(View.GONE, room.vb.tvJoinMic.getVisibility());
        // The host invites the user: the join button shows, named, and takes the user to a seat.
        guest.act("invmic", "{\"userid\":" + user.userid + "}");
        assertTrue(AppDriver.waitUntil(room.vb.tvJoinMic::isShown));
        assertEquals("room_join_mic", room.vb.tvJoinMic.getText().toString());
        AppDriver.tap(room.vb.tvJoinMic);
        assertTrue(AppDriver.waitUntil(() -> hostRoom.seatOf(user.userid) > 0));
    }

    @Test
    public void ownerTakesASeatedUserOffTheMic() throws Exception {
        Dialog manage = manageSeatedGuest();
        assertEquals("HIMME_TRANSLATE_APP_1274", ((TextView) manage.findViewById(R.id.tvInvite)).getText().toString());
        guest.frames.clear();
        AppDriver.tap(manage.findViewById(R.id.tvInvite));
        // The guest leaves the mic but not the room: seat 0, still online.
        assertTrue(AppDriver.waitUntil(() -> own.seatOf(host.userid) == 0 && own.online.contains(host.userid)));
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("mem:0")));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().getSeatByUserId(host.userid) == 0));
    }

    @Test
    public void ownerMakesAMemberAnAdminFromTheMemberList() throws Exception {
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        AppDriver.tap(room.vb.ivRoomHead);
        Dialog info = waitDialog(null, R.id.memberRv);
        AppDriver.tap(info.findViewById(R.id.tvMember));
        RecyclerView list = info.findViewById(R.id.memberRv);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(list).contains("Host")));
        // The first row is taken as Host's, the only member expected; the row is tapped before its
        // admin button.
        AppDriver.tap(list.getChildAt(0));
        guest.frames.clear();
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.tv_member_admin));
        assertTrue(AppDriver.waitUntil(() -> own.admins.contains(host.userid)));
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("roleInfo:0")));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(list).contains("Admin")));
    }

    /** The guest on seat 1, the owner in the room: the owner taps the seat, then the card's setting. */
    private Dialog manageSeatedGuest() throws Exception {
        guest.act("sit", "{\"seat\":1}");
        assertTrue(AppDriver.waitUntil(() -> own.seatOf(host.userid) == 1));
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().getSeatByUserId(host.userid) == 1));
        // Index 0 of seatViews is the view tapped for seat 1, where the guest sat.
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(0));
        return openManage(null);
    }

    /**
     * Waits for the user card, checks it shows Host, opens its settings, and returns the
     * management dialog found by its tvKick view; each wait is given the dialog open before it.
     */
    private static Dialog openManage(Dialog before) {
        Dialog card = waitDialog(before, R.id.ivSetting);
        assertTrue(AppDriver.waitUntil(() -> "Host".contentEquals(((TextView) card.findViewById(R.id.tvNickname)).getText())));
        AppDriver.tap(card.findViewById(R.id.ivSetting));
        return waitDialog(card, R.id.tvKick);
    }

}
