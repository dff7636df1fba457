package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messaging jobs: a private message sent from a friend's profile shows in that conversation and in
 * the sender's recent contacts on the messages tab; a received one is unread until its chat is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageJobTest extends JobTestBase {
    static PersonalInfoActivity openProfile(long userid) throws Exception {
        PersonalInfoActivity profile = (PersonalInfoActivity) AppDriver.launch(new Intent(AppDriver.app(), PersonalInfoActivity.class)
                .putExtra("USER_ID", String.valueOf(userid)));
        assertTrue(AppDriver.waitUntil(() -> profile.vb.llFriendAndMsg.getVisibility() == View.VISIBLE));
        return profile;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void messageFromFriendProfileShowsInChatAndRecentContacts() throws Exception {
        synchronized (hosts.store) {
            user.follows.add(host.userid);
        }
        Activity main = AppDriver.logIn("user@example.com", "secret1");
        PersonalInfoActivity profile = openProfile(host.userid);
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.waitUntil(() -> AppDriver.texts(profile).contains("Host")));

        AppDriver.tap(profile.vb.llFriendAndMsg);
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        assertEquals("Host", String.valueOf(chat.getTitle()));
        View root = chat.getWindow().getDecorView();
        AppDriver.type(find(root, EditText.class), "hello host");
        AppDriver.tap(find(root, ImageButton.class));
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("hello host")));

        // Back from the chat and the profile: the messages tab of the main screen lists the conversation with the peer's name and the text.
        AppDriver.back(chat);
        AppDriver.back(profile);
        View msgTab = ((ViewGroup) ((MainActivity) main).vb.llBottom).getChildAt(3);
        AppDriver.tap(msgTab);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(
                () -> AppDriver.texts(main).contains("Host") && AppDriver.texts(main).contains("hello host")));
    }

    @Test
    public void receivedMessageIsUnreadUntilItsChatIsOpened() throws Exception {
        Activity main = AppDriver.logIn("user@example.com", "secret1");
        AppDriver.tap(((ViewGroup) ((MainActivity) main).vb.llBottom).getChildAt(3));
        // The host writes to the user (the IM server delivers it to the logged-in account).
        NimServer.get().sendMessage(String.valueOf(host.userid), String.valueOf(user.userid), SessionTypeEnum.P2P, "are you there", null);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> AppDriver.texts(main).contains("are you there")));
        View row = row(main.getWindow().getDecorView(), "are you there");
        TextView unread = (TextView) ((ViewGroup) row).getChildAt(2);
        assertEquals("1", unread.getText().toString());

        AppDriver.tap(row);
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("are you there")));
        assertTrue(AppDriver.waitUntil(() -> ((TextView) ((ViewGroup) row(main.getWindow().getDecorView(), "are you there")).getChildAt(2))
                .getText().length() == 0));
    }

    /** A card message (text, then a picture) keeps its text when the chat shows its row again, as it does when the next message comes. */
    @Test
    public void cardMessageKeepsItsTextWhenTheNextMessageComes() throws Exception {
        synchronized (hosts.store) {
            user.follows.add(host.userid);
        }
        AppDriver.logIn("user@example.com", "secret1");
        NimServer.get().sendMessage(String.valueOf(host.userid), String.valueOf(user.userid), SessionTypeEnum.P2P, "",
                "{\"type\":\"common_content\",\"bean\":{\"cnt\":\"Weekly prize<img width=\\\"20\\\" height=\\\"20\\\">http://127.0.0.1:9/prize.png</img>\"}}");
        PersonalInfoActivity profile = openProfile(host.userid);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(profile).contains("Host")));
        AppDriver.tap(profile.vb.llFriendAndMsg);
        Activity chat = AppDriver.followNext();
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("Weekly prize")));
        NimServer.get().sendMessage(String.valueOf(host.userid), String.valueOf(user.userid), SessionTypeEnum.P2P, "next one", null);
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("next one")));
        AppDriver.settle();
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains("Weekly prize"));
    }

    /** An unread message, arriving while the main screen shows, counts on its messages tab's badge at once. */
    @Test
    public void unreadMessageShowsOnTheMessagesTabBadge() throws Exception {
        MainActivity main = AppDriver.logIn("user@example.com", "secret1");
        AppDriver.settle();
        TextView badge = ((ViewGroup) main.vb.llBottom).getChildAt(3).findViewById(com.chat.voice.R.id.tvMsgHint);
        // The count before it: none, unless this is a rerun (the IM stand-in keeps the first run's message).
        int before = badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
        NimServer.get().sendMessage(String.valueOf(host.userid), String.valueOf(user.userid), SessionTypeEnum.P2P, "are you there", null);
        assertTrue(AppDriver.waitUntil(() -> badge.getVisibility() == View.VISIBLE && String.valueOf(before + 1).contentEquals(badge.getText())));
    }

    /** In a room, the room's message icon opens the messages panel with the conversations; its friends title turns to the friends page, which lists the friends. */
    @Test
    public void roomMessagePanelShowsTheChatsAndTurnsToTheFriends() throws Exception {
        standin.Store.User other;
        synchronized (hosts.store) {
            other = hosts.store.addUser("other@example.com", "secret3", "Other", 1, 0);
            other.follows.add(user.userid);
            user.follows.add(other.userid);
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        NimServer.get().sendMessage(String.valueOf(other.userid), String.valueOf(user.userid), SessionTypeEnum.P2P, "see you in the room", null);
        AppDriver.tap(room.vb.ivRoomMsg);
        android.app.Dialog panel = AppDriver.waitDialog(null, com.chat.voice.R.id.ivTitles);
        androidx.viewpager2.widget.ViewPager2 pager = panel.findViewById(com.chat.voice.R.id.msgVp);
        assertTrue(AppDriver.texts(pager).toString(), AppDriver.waitUntil(() -> AppDriver.texts(pager).contains("see you in the room")));
        View friends = AppDriver.withText(panel.findViewById(com.chat.voice.R.id.ivTitles), room.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_20));
        while (!friends.isClickable()) friends = (View) friends.getParent();
        AppDriver.tap(friends);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppDriver.texts(pager).toString(), AppDriver.waitUntil(() -> AppDriver.texts(pager).contains("Other")));
    }

    /** The recent-contact row (the list's child) that shows the text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
