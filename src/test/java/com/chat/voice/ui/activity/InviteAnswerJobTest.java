/*
 * Drives the chat screen to answer invites that hosts.store sends as chat messages, then checks
 * the store's membership records. Each test fills the store and logs in, then sends the invites.
 * It then reaches the conversation through PrivateMessageJobTest.openProfile and the profile's
 * message entry, so the invites are waiting when the chat loads. Buttons are found by id only
 * while shown, and every check polls with AppDriver.waitUntil because replies arrive
 * asynchronously. The store's collections are read while holding its monitor.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Club, family, live-union and agency invites arrive as chat messages and are answered there. */
@RunWith(RobolectricTestRunner.class)
public class InviteAnswerJobTest extends JobTestBase {
    @Test
    public void joinFromTheClubInviteInChat() throws Exception {
        Store.Club club = hosts.store.addClub(host.userid, "Hosts", "Hst");
        user.follows.add(host.userid);
        AppDriver.logIn();
        // The invite is sent after logging in, so it is delivered to the signed-in user as a
        // message from host.
        hosts.store.inviteToClub(club, host.userid, user.userid);
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        AppDriver.tap(profile.vb.llFriendAndMsg);
        Activity chat = AppDriver.followNext();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        // Both the club's name and a visible join button must be present. The collected texts
        // become the failure message if the wait times out.
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("Hosts")
                && AppDriver.shown(chat, R.id.tv_join) != null));

        AppDriver.tap(AppDriver.shown(chat, R.id.tv_join));
        // Membership is written to the store after the app's join request is answered, so the
        // check polls under the store's lock.
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return club.members.containsKey(user.userid);
            }
        }));
        // Joining also adds the user to the club's team on NimServer, which looks the member up by
        // the club's tid and the user id as a string.
        assertNotNull(NimServer.get().queryTeamMember(club.tid, String.valueOf(user.userid)));
        // Once the invite is answered its refuse button disappears, and the join button's text
        // changes to the string resource compared next.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(chat, R.id.tv_refuse) == null));
        assertEquals(chat.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_424),
                ((TextView) AppDriver.shown(chat, R.id.tv_join)).getText().toString());
    }

    /** The shown views with the id under the view, in layout order. */
    private static void all(View view, int id, java.util.List<View> out) {
        // isShown is false for a view if it or any ancestor is not visible, so returning here
        // prunes the whole hidden subtree.
        if (!view.isShown()) return;
        if (view.getId() == id) out.add(view);
        // A matching view is still searched when it is a group, so nested matches are also
        // collected.
        if (view instanceof android.view.ViewGroup) {
            // Depth-first, with children in index order, which yields the views in layout order.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all(((android.view.ViewGroup) view).getChildAt(i), id, out);
        }
    }

    @Test
    public void familyAndUnionInvitesJoinedAgencyInviteRefused() throws Exception {
        // Both records use Store.Family. The family is stored under host's userid, while the union
        // is stored under its own familyId "U1".
        Store.Family family = new Store.Family(), union = new Store.Family();
        family.familyId = "F1";
        family.name = "Family one";
        union.familyId = "U1";
        union.name = "Union one";
        hosts.store.families.put(host.userid, family);
        // familyOf maps host's id to itself. At the end the user's entry must hold the same key.
        hosts.store.familyOf.put(host.userid, host.userid);
        hosts.store.unions.put(union.familyId, union);
        user.follows.add(host.userid);
        AppDriver.logIn();
        hosts.store.inviteToFamily(host.userid, host.userid, user.userid);
        // All three invites come from host, so they share one conversation and appear in that
        // conversation's message list.
        hosts.store.inviteToUnion(union, host.userid, user.userid);
        hosts.store.inviteToAgency(host.userid, user.userid);
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        AppDriver.tap(profile.vb.llFriendAndMsg);
        Activity chat = AppDriver.followNext();
        // The lists are reused across polls and cleared at the start of each pass, so a pass never
        // counts stale views.
        java.util.List<View> joins = new java.util.ArrayList<>(), refuses = new java.util.ArrayList<>();
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.waitUntil(() -> {
            joins.clear();
            all(chat.getWindow().getDecorView(), R.id.tv_join, joins);
            // Three join buttons, one per invite, and the names of the family, the union and
            // "Host" all shown.
            return joins.size() == 3 && AppDriver.texts(chat).containsAll(java.util.List.of("Family one", "Union one", "Host"));
        }));
        // The first two buttons in layout order answer the family and union invites, as the final
        // assertions confirm.
        AppDriver.tap(joins.get(0));
        AppDriver.tap(joins.get(1));
        // The answered invites drop their refuse button: the one left is the agency's, scrolled to as the list moved.
        assertTrue(AppDriver.waitUntil(() -> {
            refuses.clear();
            all(chat.getWindow().getDecorView(), R.id.tv_refuse, refuses);
            return refuses.size() == 1;
        }));
        // The remaining refuse button may sit below the visible area after the list moves, so it
        // is scrolled into view before the tap.
        AppDriver.scrollTo(refuses.get(0));
        AppDriver.tap(refuses.get(0));
        // Refusing removes the agency invite just as joining removes the others, so all three
        // queues end empty.
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return hosts.store.familyInvites.isEmpty() && hosts.store.unionInvites.isEmpty() && hosts.store.agencyInvites.isEmpty();
            }
        }));
        // Joining records the family key (host's id) and the union id for the user. The refused
        // agency leaves no entry.
        assertEquals(Long.valueOf(host.userid), hosts.store.familyOf.get(user.userid));
        assertEquals("U1", hosts.store.unionOf.get(user.userid));
        assertFalse(hosts.store.agencyOf.containsKey(user.userid));
    }
}
