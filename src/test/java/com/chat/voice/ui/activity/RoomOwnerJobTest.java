/*
 * Robolectric tests that drive the voice room as its owner: each test logs in, opens the user's
 * own room through enterOwnRoom, taps its dialogs and screens, and then checks two sides. The
 * store's Store.Room shows what the server recorded, and RoomManager and the activity's views show
 * what the app took in. A Guest is a raw room-socket client logged in as the host user. It acts as
 * a second person in the room, sending {"A","D"} frames and recording each reply as "action:code"
 * so tests can wait for them. Dialogs are awaited in chains: each waitDialog call gets the dialog
 * awaited before it (or null) and the view id the next one must hold. The Guest is closed after
 * every test that made one.
 */
package com.chat.voice.ui.activity;

import static com.chat.voice.AppDriver.waitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.bean.RoomChatBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.chat.game.RoomManager;
import standin.StandIns;
import standin.Store;

/** The owner in the room: kick a user for a time and take them off the room's blacklist, change the seat layout, run a seat challenge, set the password, clear the chat, change the background. */
@RunWith(RobolectricTestRunner.class)
public class RoomOwnerJobTest extends RoomJobTestBase {
    /**
     * The logged-in user's room as the store holds it; tests read its fields (online, kicked,
     * seats, pwd, backs, themes) to see what the app's requests changed.
     */
    private Store.Room own;
    /**
     * Stays null unless a test needs a second user in the room; tearDown checks for that.
     */
    private Guest guest;

    @Before
    public void setUp() throws Exception {
        // Fetched before each test, so the checks and the direct edits under the store's lock all
        // work on this one room object.
        own = store.roomOf(user.userid);
    }

    @After
    public void tearDown() throws Exception {
        // Closes the socket and blocks until it is closed, so one test's connection does not carry
        // into the next.
        if (guest != null) guest.closeBlocking();
    }

    @Test
    public void ownerKicksASeatedUserFromTheirCardAndLetsThemBackFromTheBlacklist() throws Exception {
        // The guest logs in as host, whose nickname the user card shows as "Host".
        guest = new Guest(hosts, host);
        // Entering and sitting before the owner opens the room means the room opens with seat 1
        // already taken.
        guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
        guest.act("sit", "{\"seat\":1}");
        assertTrue(AppDriver.waitUntil(() -> own.seatOf(host.userid) == 1));
        VoiceRoomActivity room = enterOwnRoom(own);
        // The app must also place host on seat 1 before the tap; an empty seat opens the take-mic
        // dialog instead, as ownerRunsASeatChallengeAndEndsIt shows.
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().getSeatByUserId(host.userid) == 1));
        // seatViews is zero-based: index 0 is seat 1.
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(0));
        Dialog card = waitDialog(null, R.id.ivSetting);
        // The card fills in after it opens; waiting for the nickname makes sure it is host's card
        // and not an empty one.
        assertTrue(AppDriver.waitUntil(() -> "Host".contentEquals(((TextView) card.findViewById(R.id.tvNickname)).getText())));
        AppDriver.tap(card.findViewById(R.id.ivSetting));
        Dialog manage = waitDialog(card, R.id.tvKick);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tvKick).getVisibility());
        AppDriver.tap(manage.findViewById(R.id.tvKick));
        Dialog durations = waitDialog(manage, R.id.llKickItems);
        // Child 0 is the first duration offered, which the blacklist later shows as 60 min.
        AppDriver.tap(((ViewGroup) durations.findViewById(R.id.llKickItems)).getChildAt(0));
        // The user is out of the room and off the seat; the kicked one's socket was told so.
        assertTrue(AppDriver.waitUntil(() -> !own.online.contains(host.userid) && own.seatOf(host.userid) == 0));
        // Guest records a frame with no "C" as code 0, so this matches a "leaved" frame with code
        // 0 or none.
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("leaved:0")));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().getSeatByUserId(host.userid) == 0));
        // The kicked user's card stays open over the room (the app leaves it so): the owner puts it away.
        card.onBackPressed();

        // Out for the time chosen: the user cannot come back until the owner takes them off the room's blacklist.
        guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
        // The refused entry comes back as an "in" frame with code 1.
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("in:1")));
        // The durations dialog was the last one awaited, so the menu wait is chained on it.
        Dialog menu = tapMenuItem(room, durations, R.id.ivRoomBlacklist);
        Dialog black = waitDialog(menu, R.id.blackRv);
        // The blacklist row joins the nickname and the chosen duration.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(black.findViewById(R.id.blackRv)).contains("Host (60 min)")));
        // With one user on the list, the first remove button found is that user's.
        AppDriver.tap(black.findViewById(R.id.ivBlackRemove));
        Dialog sure = waitDialog(black, R.id.tv_sure);
        AppDriver.tap(sure.findViewById(R.id.tv_sure));
        // own.kicked maps user id to release time; an empty map means host is off the blacklist.
        assertTrue(AppDriver.waitUntil(() -> own.kicked.isEmpty()));
        guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
        assertTrue(AppDriver.waitUntil(() -> own.online.contains(host.userid)));
    }

    @Test
    public void ownerPullsUpTheBlacklistForItsSecondPage() throws Exception {
        // 21 users are out: a page holds 20, the 21st comes when the list is pulled up at its end.
        synchronized (store) {
            // Release time in seconds since the epoch, one hour ahead (3600 s).
            long until = System.currentTimeMillis() / 1000 + 3600;
            for (int i = 1; i <= 21; i++) {
                // Each new user's id becomes a blacklist key, giving 21 rows.
                own.kicked.put(store.addUser("out" + i + "@example.com", "secret", "Out " + i, 1, 0).userid, until);
            }
        }
        VoiceRoomActivity room = enterOwnRoom(own);
        Dialog menu = tapMenuItem(room, null, R.id.ivRoomBlacklist);
        Dialog black = waitDialog(menu, R.id.blackRv);
        RecyclerView list = black.findViewById(R.id.blackRv);
        // The adapter's data, not the visible rows, tells how many entries the first page loaded.
        assertTrue(AppDriver.waitUntil(() -> ((com.chat.common.adapter.BaseAdapter<?>) list.getAdapter()).getData().size() == 20));
        // Row 19 is the last of the first page, so the list ends up at its end, where a pull-up
        // asks for more.
        list.scrollToPosition(19);
        AppDriver.idle();
        // While the data is still 20 long, the condition calls pullUp, which always returns false.
        // Each poll therefore makes a fresh drag, and the wait ends true only once the 21st row is
        // in.
        assertTrue(AppDriver.waitUntil(() -> ((com.chat.common.adapter.BaseAdapter<?>) list.getAdapter()).getData().size() == 21
                || pullUp(black.findViewById(R.id.blackRl))));
    }

    /** A finger drags the view up by half its height and lets go. False: look again. */
    private static boolean pullUp(View view) {
        // All three events share this down time; their event times are down, +300 and +600 ms.
        long down = android.os.SystemClock.uptimeMillis();
        // y is a quarter of the height: the press lands at 3y and the move and release at y. For a
        // 400 px view that is 300 then 100, a drag up of 200, half the height.
        float x = view.getWidth() / 2f, y = view.getHeight() / 4f;
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + 300 * i, actions[i], x, i == 0 ? 3 * y : y, 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled once dispatched, returning it to MotionEvent's pool.
            event.recycle();
        }
        // False keeps the caller's waitUntil polling its own condition; the drag itself proves
        // nothing.
        return false;
    }

    @Test
    public void ownerChangesTheSeatLayoutFromTheMenu() throws Exception {
        VoiceRoomActivity room = enterOwnRoom(own);
        AppDriver.tap(room.vb.ivRoomMenu);
        Dialog menu = waitDialog(null, R.id.rvRoomType);
        RecyclerView types = menu.findViewById(R.id.rvRoomType);
        // Waits until all six layout items are laid out, since getChildAt only sees rows already
        // shown.
        assertTrue(AppDriver.waitUntil(() -> types.getChildCount() == 6));
        // The third layout: 12 seats.
        AppDriver.tap(types.getChildAt(2).findViewById(R.id.ivRoomType));
        Dialog sure = waitDialog(menu, R.id.tv_sure);
        AppDriver.tap(sure.findViewById(R.id.tv_sure));
        // Child index 2 is stored as roomType 3.
        assertTrue(AppDriver.waitUntil(() -> own.roomType == 3));
        assertTrue(AppDriver.waitUntil(() -> VoiceRoomActivity.getContentFragment(room).seatViews.size() == 12));
        // The room has the layout's seats: the owner takes the last one.
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(11));
        // Tapping an empty seat opens the take-mic dialog; it is chained on the layout's confirm
        // dialog.
        AppDriver.tap(waitDialog(sure, R.id.tv_take_mic).findViewById(R.id.tv_take_mic));
        // Seat numbers are 1-based on both sides: seat view 11 is seat 12.
        assertTrue(AppDriver.waitUntil(() -> own.seatOf(user.userid) == 12 && RoomManager.getInstance().mySeat == 12));
        // The big layouts (the fifth: 20 seats, the sixth: 30): their last seats, and the 27th, are taken as well.
        takeSeatInLayout(room, 4, 20, 20);
        takeSeatInLayout(room, 5, 30, 30);
        // A user comes in and says something: the chat (no room left under the seats) offers its new line.
        guest = new Guest(hosts, host);
        guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
        // A type-1 chat line with text, the kind the chat list shows.
        guest.act("chat", "{\"content\":\"hello owner\",\"type\":1}");
        // tvNewMsg is the chat's prompt for the unseen line.
        assertTrue(AppDriver.waitUntil(room.vb.tvNewMsg::isShown));
        // The room already has 30 seats, so the helper skips the menu and just moves the owner to
        // seat 27.
        takeSeatInLayout(room, 5, 30, 27);
    }

    /**
     * layout is the zero-based child index in the layout list, seats the count that layout gives,
     * and seat the 1-based seat to take.
     */
    private void takeSeatInLayout(VoiceRoomActivity room, int layout, int seats, int seat) {
        // The layout is picked only when the seat count differs, so a second call in the same
        // layout only changes seat.
        if (VoiceRoomActivity.getContentFragment(room).seatViews.size() != seats) {
            AppDriver.tap(room.vb.ivRoomMenu);
            Dialog menu = waitDialog(null, R.id.rvRoomType);
            RecyclerView types = menu.findViewById(R.id.rvRoomType);
            assertTrue(AppDriver.waitUntil(() -> types.getChildCount() == 6));
            AppDriver.tap(types.getChildAt(layout).findViewById(R.id.ivRoomType));
            AppDriver.tap(waitDialog(menu, R.id.tv_sure).findViewById(R.id.tv_sure));
            assertTrue(AppDriver.waitUntil(() -> VoiceRoomActivity.getContentFragment(room).seatViews.size() == seats));
        }
        // The take-mic wait is chained on whatever dialog is newest now, because the layout branch
        // may not have run.
        Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // seat - 1 turns the 1-based seat into the seatViews index.
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(seat - 1));
        AppDriver.tap(waitDialog(before, R.id.tv_take_mic).findViewById(R.id.tv_take_mic));
        assertTrue(AppDriver.waitUntil(() -> own.seatOf(user.userid) == seat && RoomManager.getInstance().mySeat == seat));
    }

    @Test
    public void ownerRunsASeatChallengeAndEndsIt() throws Exception {
        VoiceRoomActivity room = enterOwnRoom(own);
        // The owner first takes seat 1 through the take-mic dialog.
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(0));
        Dialog seat = waitDialog(null, R.id.tv_take_mic);
        AppDriver.tap(seat.findViewById(R.id.tv_take_mic));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().mySeat == 1));
        // The seat dialog was the last one awaited, so the menu is chained on it; the star item
        // opens the challenge setup.
        Dialog menu = tapMenuItem(room, seat, R.id.ivRoomSeatStar);
        Dialog tally = waitDialog(menu, R.id.llTypes);
        ViewGroup types = tally.findViewById(R.id.llTypes);
        // Two challenge kinds; child 1 asks for an amount per seat and is stored as type 2.
        assertTrue(AppDriver.waitUntil(() -> types.getChildCount() == 2));
        // The challenge: each seat has to get 500 in the first length offered (5 minutes).
        AppDriver.tap(types.getChildAt(1));
        RecyclerView times = tally.findViewById(R.id.rvTimes);
        // Four lengths offered, the first being 5 minutes.
        assertTrue(AppDriver.waitUntil(() -> times.getChildCount() == 4));
        AppDriver.type(tally.findViewById(R.id.etChallengeAmount), "500");
        AppDriver.tap(tally.findViewById(R.id.tvConfirm));
        // endAt is in milliseconds. Requiring more than 4 minutes left checks the 5-minute choice
        // while allowing for time already passed.
        assertTrue(AppDriver.waitUntil(() -> running() != null && running().type == 2 && running().need == 500
                && running().endAt - System.currentTimeMillis() > 4 * 60_000));
        assertTrue(AppDriver.waitUntil(() -> room.vb.clSeatStar.getVisibility() == View.VISIBLE));
        // The bar tells what the challenge is; its help closes.
        AppDriver.tap(room.vb.tvSeatStar);
        // Tapping the bar's text opens the rules, chained on the setup dialog.
        Dialog help = waitDialog(tally, R.id.llRules);
        assertEquals("Challenge", ((TextView) help.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(AppDriver.texts(help.findViewById(R.id.llRules)).contains("Each seat has to get the coins the owner asks for"));
        AppDriver.tap(help.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !help.isShowing()));

        // The star in the menu now ends it: the bar goes.
        tapMenuItem(room, tally, R.id.ivRoomSeatStar);
        // running() turns null once no tally of this room has an endAt in the future.
        assertTrue(AppDriver.waitUntil(() -> running() == null));
        assertTrue(AppDriver.waitUntil(() -> room.vb.clSeatStar.getVisibility() == View.GONE));
    }

    /** The room's running tally, or null. */
    private Store.Tally running() {
        // The tallies are read under the store's lock, the same lock the tests take when they
        // change the store.
        synchronized (store) {
            // A tally whose endAt has passed does not count as running; the first live one for
            // this room is returned.
            for (Store.Tally t : store.tallies.values()) if (t.roomid.equals(own.roomid) && t.endAt > System.currentTimeMillis()) return t;
            return null;
        }
    }

    @Test
    public void ownerSetsAPasswordFromTheRoomInfo() throws Exception {
        // openRoomEdit enters the room first, so the room stays open behind the settings.
        EditRoomInfoActivity edit = openRoomEdit();
        AppDriver.tap(edit.vb.llRoomPassword);
        Dialog ask = waitDialog(null, R.id.et_input);
        AppDriver.type((TextView) ask.findViewById(R.id.et_input), "1234");
        AppDriver.tap(ask.findViewById(R.id.tv_confirm));
        // The store keeps the password as the text typed.
        assertTrue(AppDriver.waitUntil(() -> "1234".equals(own.pwd)));
    }

    @Test
    public void ownerSetsTheRoomNameTagAndEntranceFee() throws Exception {
        EditRoomInfoActivity edit = openRoomEdit();
        AppDriver.tap(edit.vb.llRoomName);
        // followNext hands back the activity the tap started.
        EditRoomNameAndNoticeActivity name = (EditRoomNameAndNoticeActivity) AppDriver.followNext();
        TextView input = name.findViewById(R.id.et_input);
        AppDriver.type(input, "Owner's lounge");
        AppDriver.tap(name.findViewById(R.id.tvRight));
        // Saving finishes the name screen with its result.
        assertTrue(name.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own; receiveResult
        // feeds the name screen's code and intent to edit, matched to the intent edit started for
        // a result.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertTrue(AppDriver.waitUntil(() -> "Owner's lounge".equals(own.name) && "Owner's lounge".contentEquals(edit.vb.tvRoomName.getText())));
        AppDriver.tap(edit.vb.llTag);
        RoomTagActivity tags = (RoomTagActivity) AppDriver.followNext();
        AppDriver.tap(AppDriver.withText(tags.getWindow().getDecorView(), "Music"));
        // The same hand-back for the tag screen after "Music" is tapped.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertTrue(AppDriver.waitUntil(() -> "Music".equals(own.label) && "Music".contentEquals(edit.vb.tvTag.getText())));
        AppDriver.tap(edit.vb.llEntranceFee);
        Dialog fee = waitDialog(null, R.id.et_amount);
        AppDriver.type((TextView) fee.findViewById(R.id.et_amount), "50");
        AppDriver.tap(fee.findViewById(R.id.tv_confirm));
        // The fee shows on the screen as the plain number.
        assertTrue(AppDriver.waitUntil(() -> own.price == 50 && "50".contentEquals(edit.vb.tvEntranceFee.getText())));
        // The open room hears of both.
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().roomInfo.price == 50 && "Music".equals(RoomManager.getInstance().roomInfo.label)));
    }

    /** The owner's room settings: from the room's info in the room. */
    private EditRoomInfoActivity openRoomEdit() throws Exception {
        VoiceRoomActivity room = enterOwnRoom(own);
        // The room head opens the room info dialog, whose settings icon the test waits to see.
        AppDriver.tap(room.vb.ivRoomHead);
        View settings = waitDialog(null, R.id.ivRoomSetting).findViewById(R.id.ivRoomSetting);
        assertTrue(AppDriver.waitUntil(() -> settings.getVisibility() == View.VISIBLE));
        AppDriver.tap(settings);
        EditRoomInfoActivity edit = (EditRoomInfoActivity) AppDriver.followNext();
        // "User room" is the room's starting name; waiting for it makes sure the screen has loaded
        // the room.
        assertTrue(AppDriver.waitUntil(() -> "User room".contentEquals(edit.vb.tvRoomName.getText())));
        return edit;
    }

    @Test
    public void ownerClearsTheChatForEveryone() throws Exception {
        VoiceRoomActivity room = enterOwnRoom(own);
        guest = new Guest(hosts, host);
        guest.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
        guest.act("chat", "{\"content\":\"hello owner\",\"type\":1}");
        // The owner's app must show the guest's line before the clear, or its disappearance would
        // prove nothing.
        assertTrue(AppDriver.waitUntil(() -> chatShows(room, "hello owner")));

        Dialog menu = tapMenuItem(room, null, R.id.ivRoomClearMsg);
        Dialog sure = waitDialog(menu, R.id.tv_sure);
        AppDriver.tap(sure.findViewById(R.id.tv_sure));
        // The guest gets a "clear" frame with code 0, so the clear went to the room and not only
        // to the owner's screen.
        assertTrue(AppDriver.waitUntil(() -> guest.frames.contains("clear:0")));
        synchronized (store) {
            // Checked once, with no wait, after the guest's frame is in.
            assertTrue(own.chats.isEmpty());
        }
        // The owner's own chat list drops the line too.
        assertTrue(AppDriver.waitUntil(() -> !chatShows(room, "hello owner")));
    }

    @Test
    public void ownerPicksAFreeThemeAsTheRoomBackground() throws Exception {
        VoiceRoomActivity room = enterOwnRoom(own);
        Dialog menu = tapMenuItem(room, null, R.id.ivRoomBackground);
        Dialog themes = waitDialog(menu, R.id.vpTheme);
        // A one-slot array lets the lambda keep the list it finds; a lambda may only read
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // rvFree appears only once the pager builds its first page, so the find is repeated until
        // it holds two themes.
        assertTrue(AppDriver.waitUntil(() -> (list[0] = themes.findViewById(R.id.rvFree)) != null && list[0].getChildCount() == 2));
        // The second free theme, which the store records as theme/2.png.
        AppDriver.tap(list[0].getChildAt(1));
        Dialog sure = waitDialog(themes, R.id.tv_sure);
        AppDriver.tap(sure.findViewById(R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(() -> own.backs.endsWith("theme/2.png")));
        // The room hears of it: the background shown is the theme's picture, and the picker closes.
        assertTrue(AppDriver.waitUntil(() -> own.backs.equals(ReflectionHelpers.getField(room.vb.ivRoomBg, "lastUrl"))));
        assertTrue(AppDriver.waitUntil(() -> !themes.isShowing()));
    }

    @Test
    public void ownerTurnsTheGiftEffectsOffFromTheMenu() throws Exception {
        VoiceRoomActivity room = enterOwnRoom(own);
        Dialog menu = tapMenuItem(room, null, R.id.ivRoomBroadcast);
        Dialog effects = waitDialog(menu, R.id.ivSwitchGift);
        android.widget.ImageView gifts = effects.findViewById(R.id.ivSwitchGift);
        // The switches show once the user's settings are in: the gift effects are on; a tap turns them off.
        assertTrue(AppDriver.waitUntil(() -> gifts.getDrawable() != null));
        AppDriver.tap(gifts);
        // Integer.valueOf(1).equals avoids unboxing a null while the key is still absent.
        assertTrue(AppDriver.waitUntil(() -> Integer.valueOf(1).equals(user.switches.get("giftEffect"))));
        AppDriver.tap(effects.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !effects.isShowing()));
    }

    @Test
    public void ownerCallsTheRoomsFans() throws Exception {
        synchronized (store) {
            // host follows the owner's room and so is the fan the call should reach.
            own.followers.add(host.userid);
        }
        VoiceRoomActivity room = enterOwnRoom(own);
        assertTrue(AppDriver.waitUntil(() -> room.vb.ivCallFans.getVisibility() == View.VISIBLE));
        AppDriver.tap(room.vb.ivCallFans);
        AppDriver.tap(waitDialog(null, R.id.tv_sure).findViewById(R.id.tv_sure));
        // The room's follower gets the room's card; the call is the day's one.
        assertTrue(AppDriver.waitUntil(() -> RoomUserCardJobTest.roomCardTo(host) != null));
        assertEquals(own.roomid, RoomUserCardJobTest.roomCardTo(host).bean.roomid);
        // The daily-once key is built from the owner's id.
        assertTrue(AppDriver.waitUntil(() -> ChatViewHelper.checkDailyOnce(room, "CALL_FANS" + user.userid, false)));
    }

    @Test
    public void ownerBuysAPaidThemeAndUsesItFromTheOwnedOnes() throws Exception {
        synchronized (store) {
            // 3000 coins: the paid theme leaves 2400 (so it costs 600), and the custom one leaves
            // 400 (so it costs 2000).
            user.coins = 3000;
        }
        VoiceRoomActivity room = enterOwnRoom(own);
        Dialog menu = tapMenuItem(room, null, R.id.ivRoomBackground);
        Dialog themes = waitDialog(menu, R.id.vpTheme);
        ViewPager2 pages = themes.findViewById(R.id.vpTheme);
        // The tabs are the rows of the title indicator's RecyclerView; tab 1 is paid themes, tab 2
        // custom and tab 3 owned, as the steps below use them.
        RecyclerView tabs = themes.findViewById(R.id.miTitles).findViewById(R.id.viRecyclerView);
        assertTrue(AppDriver.waitUntil(() -> tabs.getChildCount() == 4));
        AppDriver.tap(tabs.getChildAt(1));
        // themeList is null until the pager has built page 1.
        assertTrue(AppDriver.waitUntil(() -> themeList(pages, 1) != null && themeList(pages, 1).getChildCount() == 2));
        AppDriver.tap(themeList(pages, 1).getChildAt(0));
        Dialog buy = waitDialog(themes, R.id.tvRoomThemeBuy);
        AppDriver.tap(buy.findViewById(R.id.tvRoomThemeBuy));
        // own.themes is keyed by the theme id as a string.
        assertTrue(AppDriver.waitUntil(() -> own.themes.containsKey("11")));
        assertEquals(2400, user.coins);
        // Bought, the theme is among the owned ones (the picker turns to them).
        assertTrue(AppDriver.waitUntil(() -> pages.getCurrentItem() == 3 && themeList(pages, 3) != null && themeList(pages, 3).getChildCount() == 1));
        // A custom theme: the owner uploads a picture of their own (the system picker, then the crop screen) and buys it for review.
        AppDriver.tap(tabs.getChildAt(2));
        assertTrue(AppDriver.waitUntil(() -> pages.getCurrentItem() == 2));
        // The custom tab opens a dialog first, chained on the buy dialog.
        AppDriver.tap(waitDialog(buy, R.id.tvConfirm).findViewById(R.id.tvConfirm));
        AppDriver.tap(themes.findViewById(R.id.flUpload));
        // Drives the system picker and the crop screen for the room.
        AppDriver.pickAndCropPhoto(room, "theme");
        AppDriver.settle();
        // Buying the upload puts it in review and charges for it.
        AppDriver.tap(themes.findViewById(R.id.rbllBuy));
        assertTrue(AppDriver.waitUntil(() -> own.themeInReview != null));
        assertEquals(400, user.coins);
        // The owned theme is used from its page.
        AppDriver.tap(tabs.getChildAt(3));
        AppDriver.tap(themeList(pages, 3).getChildAt(0));
        // Using the owned theme asks for confirmation, chained on the buy dialog.
        AppDriver.tap(waitDialog(buy, R.id.tv_sure).findViewById(R.id.tv_sure));
        // The background becomes the bought theme 11.
        assertTrue(AppDriver.waitUntil(() -> own.backs.endsWith("theme/11.png")));
    }

    /** The theme list of the picker's page. */
    private static RecyclerView themeList(ViewPager2 pages, int page) {
        // ViewPager2's first child is its inner RecyclerView; the page's holder is null while that
        // page is not bound.
        RecyclerView.ViewHolder holder = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(page);
        // Every page's list has the same id rvFree, so the holder picks which page is meant.
        return holder == null ? null : holder.itemView.findViewById(R.id.rvFree);
    }

    /** The owner's way in: "my room" (MineRoomFragment) opens it by id. */
    static VoiceRoomActivity enterOwnRoom(Store.Room own) throws Exception {
        AppDriver.logIn();
        // Joins the room by id with an empty password, and the room screen is then started.
        ChatServiceProxy.joinRoomWithPassword(own.roomid, "");
        // The started activity goes through AppDriver.seated, whose result is the room returned.
        return AppDriver.seated(AppDriver.followNext());
    }

    /** Opens the room's menu (over the dialog shown, or none) and taps its item; the menu. */
    private static Dialog tapMenuItem(VoiceRoomActivity room, Dialog over, int item) {
        AppDriver.tap(room.vb.ivRoomMenu);
        // over is the dialog to chain the wait on; the menu is awaited by the item to be tapped.
        Dialog menu = waitDialog(over, item);
        AppDriver.tap(menu.findViewById(item));
        return menu;
    }

    private static boolean chatShows(VoiceRoomActivity room, String txt) {
        for (RoomChatBean b : VoiceRoomActivity.getChatAdapter(room).getData()) {
            // Lines with no body are skipped; the text must match in full.
            if (b.body != null && txt.equals(b.body.txt)) return true;
        }
        return false;
    }

    /** The other user in the room: a plain room-socket client, as that user's app would hold. */
    static final class Guest extends WebSocketClient {
        /** The frames it got, as "action:code". */
        final List<String> frames = new CopyOnWriteArrayList<>();
        /** The data of the last frame of each action. */
        final java.util.Map<String, com.google.gson.JsonElement> data = new java.util.concurrent.ConcurrentHashMap<>();

        Guest(StandIns hosts, Store.User user) throws Exception {
            // The store makes a new session for the user, and its token goes in the query string
            // of the room socket URL.
            super(new URI(hosts.roomSocketUrl + "/?token=" + hosts.store.newSession(user.userid)));
            // Fails the test here if the socket is not open within 5 s.
            assertTrue(connectBlocking(5, TimeUnit.SECONDS));
        }

        void act(String action, String data) {
            // data is put in raw, so it must be JSON already. act("sit", "{\"seat\":1}") sends
            // {"A":"sit","D":{"seat":1}}.
            send("{\"A\":\"" + action + "\",\"D\":" + data + "}");
        }

        @Override
        public void onMessage(String message) {
            // A frame holds one message or several parted by "#\n", as the app splits them.
            for (String one : message.split("#\n")) {
                // Each part must be a JSON object with an "A" field.
                com.google.gson.JsonObject frame = JsonParser.parseString(one).getAsJsonObject();
                // A missing "C" is recorded as 0, so "leaved:0" also matches frames that carry no
                // code.
                frames.add(frame.get("A").getAsString() + ":" + (frame.has("C") ? frame.get("C").getAsInt() : 0));
                // A null or missing "D" leaves the action's earlier data in place.
                if (frame.has("D") && !frame.get("D").isJsonNull()) data.put(frame.get("A").getAsString(), frame.get("D"));
            }
        }

        /**
         * Whether the connection opened is checked by connectBlocking in the constructor.
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
