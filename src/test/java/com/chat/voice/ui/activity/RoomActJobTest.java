package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.util.AppUtils;
import standin.Store;

/** Room events: browsing and subscribing, publishing and deleting an event, the detail with its subscribers and rewards. */
@RunWith(RobolectricTestRunner.class)
public class RoomActJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    private Store.RoomEvent event(long owner, String name, int status) {
        synchronized (hosts.store) {
            Store.RoomEvent e = new Store.RoomEvent();
            e.aid = String.valueOf(hosts.store.nextRoomEventId++);
            e.owner = owner;
            e.roomid = hosts.store.roomOf(owner) == null ? "" : hosts.store.roomOf(owner).roomid;
            e.name = name;
            e.txt = name + " plan";
            e.startTime = System.currentTimeMillis() / 1000 + 3600;
            e.endTime = e.startTime + 3600;
            e.status = status;
            hosts.store.roomEvents.put(e.aid, e);
            return e;
        }
    }

    /** The events page as the home "more" button opens it (a plain start of RoomActActivity). */
    private RoomActActivity openEvents() throws Exception {
        return (RoomActActivity) AppDriver.launch(new Intent(AppDriver.app(), RoomActActivity.class));
    }

    private static View card(Activity a, String name) {
        View[] title = new View[1];
        assertTrue(AppDriver.texts(a).toString(), AppDriver.waitUntil(() -> (title[0] = AppDriver.withText(a.getWindow().getDecorView(), name)) != null));
        return (View) title[0].getParent();
    }

    /** The events page lists the host's event; Subscribe reserves it for the user and the card counts them; the card opens the detail. */
    @Test
    public void eventsPageListsEventsAndSubscribes() throws Exception {
        Store.RoomEvent e = event(host.userid, "Host party", 0);
        RoomActActivity events = openEvents();
        View card = card(events, "Host party");
        TextView subscribe = card.findViewById(R.id.tvSubscribe);
        assertEquals(events.getString(R.string.HIMME_TRANSLATE_APP_1446), subscribe.getText().toString());
        AppDriver.tap(subscribe);

        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return e.subscribers.contains(user.userid);
            }
        }));
        assertEquals(events.getString(R.string.HIMME_TRANSLATE_APP_1447), subscribe.getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.tvLikeCount)).getText().toString());

        // The card opens the event's detail, whose share button shares it to a friend.
        while (!(card instanceof com.chat.voice.ui.view.RoomActView)) card = (View) card.getParent();
        AppDriver.scrollTo(card);
        AppDriver.tap(card);
        RoomActDetailActivity detail = (RoomActDetailActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "Host party".contentEquals(detail.vb.tvActTitle.getText())));
        AppDriver.tap(detail.vb.llRoomActShare);
        Dialog share = AppDriver.waitDialog(null, R.id.llShareFriend);
        AppDriver.tap(share.findViewById(R.id.llShareFriend));
        assertTrue(AppDriver.followNext() instanceof ShareToFriendActivity);
    }

    /** The add button's form publishes the user's event, the page turns to "mine"; its edit form deletes it. */
    @Test
    public void addFormPublishesAndEditFormDeletes() throws Exception {
        RoomActActivity events = openEvents();
        AppDriver.tap(AppDriver.shown(events, R.id.ivRight));
        RoomActAddActivity add = (RoomActAddActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "30".contentEquals(add.vb.tvNameSizeMax.getText())));
        AppDriver.type(add.vb.etName, "Quiz night");
        AppDriver.type(add.vb.etDescription, "Bring friends");
        // The start is picked as the picker opens (now); the end with the year wheel turned to next year (its 1 January, 00:00).
        AppDriver.tap(add.vb.rbllTimeStart);
        Dialog picker = AppDriver.waitDialog(null, R.id.wvYear);
        AppDriver.tap(picker.findViewById(R.id.tvConfirm));
        AppDriver.tap(add.vb.rbllTimeEnd);
        Dialog endPicker = AppDriver.waitDialog(picker, R.id.wvYear);
        ((WheelView) endPicker.findViewById(R.id.wvYear)).setCurrentItem(1);
        AppDriver.tap(endPicker.findViewById(R.id.tvConfirm));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals((year + 1) + " 01-01 00:00", add.vb.etTimeEnd.getText().toString());
        AppDriver.tap(add.vb.rbllPublish);

        assertTrue(AppDriver.waitUntil(add::isFinishing));
        Store.RoomEvent e;
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.roomEvents.size());
            e = hosts.store.roomEvents.values().iterator().next();
            assertEquals(user.userid, e.owner);
            assertEquals("Bring friends", e.txt);
            assertEquals("1", e.type);
            assertEquals(AppUtils.parseDateTimeMillis((year + 1) + " 01-01 00:00") / 1000, e.endTime);
            assertTrue(Math.abs(System.currentTimeMillis() / 1000 - e.startTime) <= 120);
        }
        shadowOf(events).receiveResult(shadowOf(events).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.idle();
        assertEquals(2, events.vb.vpContent.getCurrentItem());

        // The card's edit button opens the form on the event: it is loaded, and Delete (confirmed) removes it.
        RoomActAddActivity edit = (RoomActAddActivity) AppDriver.launch(new Intent(AppDriver.app(), RoomActAddActivity.class).putExtra("activityId", e.aid));
        assertTrue(AppDriver.waitUntil(() -> "Quiz night".contentEquals(edit.vb.etName.getText())));
        assertEquals(View.VISIBLE, edit.vb.llEdit.getVisibility());
        AppDriver.tap(edit.vb.tvDel);
        Dialog confirm = AppDriver.waitDialog(null, R.id.tv_sure);
        AppDriver.tap(confirm.findViewById(R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(edit::isFinishing));
        synchronized (hosts.store) {
            assertTrue(hosts.store.roomEvents.isEmpty());
        }
    }

    /** The owner's running event shows its subscribers; the reward dialog gives the first prize to the winner found by id. */
    @Test
    public void detailListsSubscribersAndRewardsTheWinner() throws Exception {
        Store.RoomEvent e = event(user.userid, "My contest", 1);
        synchronized (hosts.store) {
            // The first and second places' reward: the shop's Frame 1 for its first price kit's 7 days.
            e.rewards = "{\"first\":[{\"pid\":\"1\",\"kid\":\"1\"}],\"second\":[{\"pid\":\"1\",\"kid\":\"1\"}]}";
            e.subscribers.add(host.userid);
        }
        // In a room, the menu's Event entry opens the events page, whose card opens the event's detail.
        VoiceRoomActivity room = AppDriver.enterRoom(main, "Host room");
        AppDriver.tap(room.vb.ivRoomMenu);
        AppDriver.tap(AppDriver.waitDialog(null, R.id.ivRoomEvent).findViewById(R.id.ivRoomEvent));
        View card = card(AppDriver.followNext(), "My contest");
        while (!(card instanceof com.chat.voice.ui.view.RoomActView)) card = (View) card.getParent();
        AppDriver.tap(card);
        RoomActDetailActivity detail = (RoomActDetailActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "My contest".contentEquals(detail.vb.tvActTitle.getText())));
        AppDriver.tap(detail.vb.llTabSubscribed);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(detail.vb.rvSubscribeUser).contains(host.nickname)));

        AppDriver.tap(detail.vb.rbllSendGift);
        Dialog reward = AppDriver.waitDialog(null, R.id.etFirst);
        AppDriver.type(reward.findViewById(R.id.etFirst), host.chatid);
        // The places scroll above Give away.
        AppDriver.scrollTo(reward.findViewById(R.id.etSecond));
        AppDriver.type(reward.findViewById(R.id.etSecond), user.chatid);
        AppDriver.tap(reward.findViewById(R.id.rbllGiveaway));
        assertTrue(AppDriver.waitUntil(() -> host.nickname.contentEquals(((TextView) reward.findViewById(R.id.tvFirstUsername)).getText())
                && user.nickname.contentEquals(((TextView) reward.findViewById(R.id.tvSecondUsername)).getText())));
        AppDriver.tap(reward.findViewById(R.id.rbllSendReward));

        assertTrue(AppDriver.waitUntil(() -> !reward.isShowing()));
        synchronized (hosts.store) {
            assertTrue(e.winners, e.winners.contains("\"first\":\"" + host.chatid + "\""));
            assertEquals(7 * 86400L, hosts.store.ownedProps.get(host.userid + ":1")[0]);
            assertEquals(7 * 86400L, hosts.store.ownedProps.get(user.userid + ":1")[0]);
        }
        // The detail reloads: the rewards are given, so the button is gone.
        assertTrue(AppDriver.waitUntil(() -> detail.vb.rbllSendGift.getVisibility() == View.GONE));
        assertFalse(detail.isFinishing());
    }
}
