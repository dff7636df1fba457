/*
 * Drives social jobs for a logged-in user against the shared server-side store: a listed friend
 * request, deleting a friend from the messages tab, accepting requests and a club application and
 * then clearing the rest, adding a friend from a profile, and blocking then unblocking. Each test
 * seeds the store under hosts.store's lock, taps through the real screens, then polls the store
 * and the views with waitUntil until the server's answer shows. The helpers walk the view tree
 * depth first: friendList finds the list backed by FriendListAdapter, and textView finds a shown
 * TextView with exact text. has reads a store set under the same lock used for seeding.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.adapter.FriendListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;



/** Social jobs from a user's profile: add a friend, block and unblock (the blacklist screen). */
@RunWith(RobolectricTestRunner.class)
public class SocialJobTest extends JobTestBase {
    /**
     * Kept as a plain Activity; the tests cast it to MainActivity wherever they need its bottom
     * bar.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn("user@example.com", "secret1");
    }

    /**
     * The sets belong to store objects that the server side changes as the app's requests arrive,
     * so reads take the same lock as the seeding blocks.
     */
    private boolean has(java.util.Set<Long> set, long id) {
        synchronized (hosts.store) {
            return set.contains(id);
        }
    }

    private static RecyclerView friendList(View view) {
        // The friend list is recognised by its adapter type, not by an id; the first match in
        // depth-first order wins, and null means none is attached yet.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof FriendListAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = friendList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView textView(View view, String text) {
        // Hidden subtrees are skipped, so a text on a page or row that is not on screen is never
        // returned; isShown also needs every ancestor to be visible.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A friend request (the host follows the user) is listed on the messages tab's requests screen. */
    @Test
    public void friendRequestIsListed() throws Exception {
        synchronized (hosts.store) {
            // The host following the user is what shows up as a friend request to the user.
            host.follows.add(user.userid);
        }
        // Child 3 of the bottom bar is the messages tab, which holds the friend-request icon.
        AppDriver.tap(((MainActivity) main).vb.llBottom.getChildAt(3));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.ivFriendRequest) != null));
        AppDriver.tap(AppDriver.shown(main, R.id.ivFriendRequest));
        Activity requests = AppDriver.followNext();
        assertTrue(String.valueOf(requests), requests instanceof DealRequestActivity);
        assertTrue(AppDriver.texts(requests).toString(), AppDriver.waitUntil(() -> AppDriver.texts(requests).contains("Host")));
    }

    @Test
    public void friendListOnMessagesTabDeletesAFriend() throws Exception {
        synchronized (hosts.store) {
            user.follows.add(host.userid);
        }
        // The messages tab, then its friends page.
        AppDriver.tap(((ViewGroup) ((MainActivity) main).vb.llBottom).getChildAt(3));
        // The friends page's tab is found by its label text, which is drawn only once the messages
        // tab has loaded.
        AppDriver.waitUntil(() -> textView(main.getWindow().getDecorView(), "HIMME_TRANSLATE_APP_20") != null);
        View friendsTab = textView(main.getWindow().getDecorView(), "HIMME_TRANSLATE_APP_20");
        while (!friendsTab.isClickable()) friendsTab = (View) friendsTab.getParent();
        AppDriver.tap(friendsTab);
        RecyclerView[] list = new RecyclerView[1];
        // The list is kept in a one-element array because the lambda can only capture effectively
        // final locals; the wait ends when the first row is laid out with a nickname view.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> (list[0] = friendList(main.getWindow().getDecorView())) != null
                && list[0].getChildAt(0) != null && list[0].getChildAt(0).findViewById(R.id.tv_nickname) != null));
        TextView name = list[0].getChildAt(0).findViewById(R.id.tv_nickname);
        assertEquals("Host", name.getText().toString());

        // A long click on the row asks for confirmation in a dialog; idle lets that dialog show
        // before getLatestDialog picks it up.
        list[0].getChildAt(0).performLongClick();
        AppDriver.idle();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.chat.common.R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(() -> !has(user.follows, host.userid)));
        // Either the adapter is emptied or the first child no longer carries a nickname view; both
        // count as the friend being gone from the list.
        assertTrue(AppDriver.waitUntil(() -> list[0].getAdapter().getItemCount() == 0 || list[0].getChildAt(0).findViewById(R.id.tv_nickname) == null));
    }

    /** The messages tab's requests page: one follow request accepted (friends), a request to join the
     * user's club listed with them and accepted (a member), then the rest cleared: none comes back, the red dot goes. */
    @Test
    public void friendRequestAcceptedThenTheRestCleared() throws Exception {
        // Two more accounts: Other sends a follow request and Ann applies to a club the user owns,
        // so with the host's follow the requests page should hold three rows.
        standin.Store.User other, ann;
        standin.Store.Club club;
        synchronized (hosts.store) {
            other = hosts.store.addUser("other@example.com", "secret3", "Other", 1, 0);
            ann = hosts.store.addUser("ann@example.com", "secret4", "Ann", 2, 0);
            host.follows.add(user.userid);
            other.follows.add(user.userid);
            club = hosts.store.addClub(user.userid, "Club", "CL");
            club.applies.add(ann.userid);
        }
        AppDriver.tap(((ViewGroup) ((MainActivity) main).vb.llBottom).getChildAt(3));
        View[] icon = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (icon[0] = AppDriver.shown(main, R.id.ivFriendRequest)) != null));
        AppDriver.tap(icon[0]);
        DealRequestActivity requests = (DealRequestActivity) AppDriver.followNext();
        RecyclerView list = requests.vb.rvRequest;
        // Three rows: the follows from the host and from Other, and Ann's club application.
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() == 3 && textView(list, "Host") != null));
        View row = textView(list, "Host");
        while (row.getParent() != list) row = (View) row.getParent();
        // The climb stops at the list's direct child, so the agree button is looked up only inside
        // the host's row.
        AppDriver.tap(row.findViewById(R.id.tv_agree_friend));
        assertTrue(AppDriver.waitUntil(() -> has(user.follows, host.userid)));
        // Accepting the host's request takes its row away, leaving Other's and Ann's.
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() == 2));
        // Ann's club request.
        row = textView(list, "Ann");
        while (row.getParent() != list) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.tv_agree_friend));
        assertTrue(AppDriver.waitUntil(() -> has(club.members.keySet(), ann.userid)));
        assertTrue(AppDriver.waitUntil(() -> textView(list, "Ann") == null));
        // Accepting Ann's application moved her from the club's applies to its members.
        assertFalse(has(club.applies, ann.userid));

        // The title bar's right icon clears the requests still listed, after the confirm dialog's
        // sure button.
        AppDriver.tap(requests.vb.titleView.findViewById(R.id.ivRight));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.chat.common.R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(() -> !has(other.follows, user.userid)));
        assertTrue(AppDriver.waitUntil(() -> textView(list, "Other") == null && textView(list, "Ann") == null));
        // Clearing removes only the pending follow from Other; the host's accepted follow stays.
        assertTrue(has(host.follows, user.userid));
        // The red dot sits in the same parent as the request icon on the messages tab and hides
        // once no requests are left.
        assertEquals(View.GONE, ((View) icon[0].getParent()).findViewById(R.id.viewDot).getVisibility());
    }

    @Test
    public void addFriendFromProfileHidesTheAddButton() throws Exception {
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        assertEquals(View.VISIBLE, profile.vb.llFriendMsg.getVisibility());
        // Before any request, the bar offers to add the host, with its label taken from the string
        // resource.
        assertEquals(profile.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_20), profile.vb.tvFriendAndMsg.getText().toString());

        AppDriver.tap(profile.vb.llFriendAndMsg);
        assertTrue(AppDriver.waitUntil(() -> has(user.follows, host.userid)));
        // The request is pending: the bar no longer offers to add.
        assertTrue(AppDriver.waitUntil(() -> profile.vb.llFriendMsg.getVisibility() == View.GONE));
    }

    @Test
    public void blockFromProfileThenUnblockInBlacklist() throws Exception {
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        // The profile's loads are all in before the user blocks (a later one would show the state it was sent in).
        AppDriver.settle();
        // The title bar's right icon opens the more-actions panel, which offers the block entry.
        AppDriver.tap(profile.vb.titleView.findViewById(R.id.ivRight));
        assertEquals(View.VISIBLE, profile.vb.flMoreAction.getVisibility());
        assertEquals(profile.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_27), profile.vb.tvBlock.getText().toString());
        AppDriver.tap(profile.vb.tvBlock);
        assertTrue(AppDriver.waitUntil(() -> has(user.blacklist, host.userid)));
        // After the block reaches the store, the entry's label changes to the other resource
        // string and the panel closes.
        assertTrue(AppDriver.waitUntil(() -> profile.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_54)
                .equals(profile.vb.tvBlock.getText().toString())));
        assertEquals(View.GONE, profile.vb.flMoreAction.getVisibility());

        // The blacklist screen is launched straight from an intent rather than reached through the
        // menus.
        Activity blacklist = AppDriver.launch(new Intent(AppDriver.app(), BlackListActivity.class));
        assertTrue(AppDriver.texts(blacklist).toString(), AppDriver.waitUntil(() -> AppDriver.texts(blacklist).contains("Host")));
        // The host is the only blocked user, so the first shown unblock button belongs to the
        // host's row.
        AppDriver.tap(AppDriver.shown(blacklist, R.id.tv_unblock));
        assertTrue(AppDriver.waitUntil(() -> !has(user.blacklist, host.userid)));
        assertTrue(AppDriver.waitUntil(() -> !AppDriver.texts(blacklist).contains("Host")));
        // Checked once more without waiting, after the row left the list, so the store still holds
        // no block for the host.
        assertFalse(has(user.blacklist, host.userid));
    }
}
