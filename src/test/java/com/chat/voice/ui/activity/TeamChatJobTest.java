/*
 * A Robolectric test sets up a club owned by the host in the shared store and puts the user both
 * among its members and in its IM team. It then has the host send a team line. Next it opens the
 * club page from the Me tab and follows the message icon into the team chat. There it checks the
 * title and the earlier line, then sends a line from the user. Finally it reads the host's side of
 * the conversation back from the IM server through `messagesOf`.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import standin.Store;

/** A club member opens the club's group chat from the club page, reads the team and writes to it. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatJobTest extends JobTestBase {
    /** What the IM server keeps of the team conversation for the account. */
    private static List<IMMessage> messagesOf(long account, String tid) {
        // The server's `messages` method is reached by reflection with the account, the team id
        // and the Team session type.
        return ReflectionHelpers.callInstanceMethod(NimServer.get(), "messages",
                ClassParameter.from(String.class, String.valueOf(account)), ClassParameter.from(String.class, tid),
                ClassParameter.from(SessionTypeEnum.class, SessionTypeEnum.Team));
    }

    @Test
    public void memberWritesInTheClubChatAndTheOtherMemberGetsIt() throws Exception {
        Store.Club club = hosts.store.addClub(host.userid, "Hosts", "Hst");
        club.members.put(user.userid, 3);
        NimServer.get().addTeamMember(club.tid, String.valueOf(user.userid));
        // Sent before the chat screen opens, so the line must come from the team's history.
        NimServer.get().sendMessage(String.valueOf(host.userid), club.tid, SessionTypeEnum.Team, "welcome all", null);

        Activity page = ClubJobTest.openClubFromMeTab();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(page, R.id.ivClubMsg) != null));
        AppDriver.tap(AppDriver.shown(page, R.id.ivClubMsg));
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof TeamMessageActivity);
        assertTrue(AppDriver.waitUntil(() -> "Hosts".equals(String.valueOf(chat.getTitle()))));
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("welcome all")));

        View root = chat.getWindow().getDecorView();
        // The chat screen's text field and send button are picked by view type.
        AppDriver.type(PrivateMessageJobTest.find(root, EditText.class), "hello club");
        AppDriver.tap(PrivateMessageJobTest.find(root, ImageButton.class));
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("hello club")));
        // Read as the host, so the user's line is checked on the other member's side; the last
        // entry is taken as the newest.
        List<IMMessage> got = messagesOf(host.userid, club.tid);
        assertEquals("hello club", got.get(got.size() - 1).getContent());
        assertEquals(String.valueOf(user.userid), got.get(got.size() - 1).getFromAccount());
    }
}
