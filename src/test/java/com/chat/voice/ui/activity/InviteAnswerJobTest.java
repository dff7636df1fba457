package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** Job 49: a club invite arrives as a chat message; joining from the message makes the user a member. */
@RunWith(RobolectricTestRunner.class)
public class InviteAnswerJobTest extends JobTestBase {
    @Test
    public void joinFromTheClubInviteInChat() throws Exception {
        Store.Club club = hosts.store.addClub(host.userid, "Hosts", "Hst");
        user.follows.add(host.userid);
        AppDriver.logIn();
        hosts.store.inviteToClub(club, host.userid, user.userid);
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        AppDriver.tap(profile.vb.llFriendAndMsg);
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("Hosts")
                && AppDriver.shown(chat, R.id.tv_join) != null));

        AppDriver.tap(AppDriver.shown(chat, R.id.tv_join));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return club.members.containsKey(user.userid);
            }
        }));
        assertNotNull(NimServer.get().queryTeamMember(club.tid, String.valueOf(user.userid)));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(chat, R.id.tv_refuse) == null));
        assertEquals(chat.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_424),
                ((TextView) AppDriver.shown(chat, R.id.tv_join)).getText().toString());
    }
}
