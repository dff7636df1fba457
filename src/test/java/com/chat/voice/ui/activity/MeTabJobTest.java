/*
 * Seeds follows, a visitor, stars and a club in the store, logs in, opens the Me tab as the fifth
 * bottom child and reads its counts and account texts. Its fans and wallet entries are then tapped
 * and the next activity started is checked, so each test follows the order seed, log in, open tab,
 * tap.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The Me tab shows my id, coins, stars and club; its wallet entry opens my purse. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobTest extends JobTestBase {
    /** The Me tab counts my visitors, fans and following; the fans entry lists them. */
    @Test
    public void meTabCountsMyRelationsAndListsMyFans() throws Exception {
        // Host and Other follow the user, so fans is 2; the user follows only the host, so
        // following is 1; host is the only mutual follow, so friends is 1; Other is the only
        // visitor, so visitors is 1.
        Store.User other = hosts.store.addUser("other@example.com", "secret3", "Other", 1, 0);
        host.follows.add(user.userid);
        other.follows.add(user.userid);
        user.follows.add(host.userid);
        hosts.store.visitors.put(user.userid, new java.util.LinkedHashSet<>(java.util.List.of(other.userid)));
        MainActivity main = AppDriver.logIn();
        // Child index 4 of the bottom bar is the Me tab.
        AppDriver.tap(((ViewGroup) main.vb.llBottom).getChildAt(4));
        // The fans count is the signal that the profile has loaded; the other counts are read at
        // once after it.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.tvFans) != null
                && "2".contentEquals(((TextView) AppDriver.shown(main, R.id.tvFans)).getText())));
        assertEquals("1", ((TextView) AppDriver.shown(main, R.id.tvVisitor)).getText().toString());
        assertEquals("1", ((TextView) AppDriver.shown(main, R.id.tvFollow)).getText().toString());
        assertEquals("1", ((TextView) AppDriver.shown(main, R.id.tvFriends)).getText().toString());

        AppDriver.tap(AppDriver.shown(main, R.id.llFans));
        Activity fans = AppDriver.followNext();
        assertTrue(String.valueOf(fans), fans instanceof RelationActivity);
        // The fans list must hold both followers, Host and Other.
        assertTrue(AppDriver.texts(fans).toString(), AppDriver.waitUntil(() -> AppDriver.texts(fans).containsAll(java.util.List.of("Host", "Other"))));
    }

    @Test
    public void meTabShowsMyAccountAndClubAndOpensTheWallet() throws Exception {
        user.stars = 42;
        // Adds a club owned by the host and puts the user in its members, so the Me tab shows the
        // club name "Hosts".
        hosts.store.addClub(host.userid, "Hosts", "Hst").members.put(user.userid, 3);
        MainActivity main = AppDriver.logIn();
        AppDriver.tap(((ViewGroup) main.vb.llBottom).getChildAt(4));
        // The id line is the ids string with the user's chat id appended; 1000 is the starting
        // coin balance and 42 the stars set above.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> AppDriver.texts(main).contains(main.getString(com.chat.common.R.string.ids) + user.chatid)
                && AppDriver.texts(main).contains("1000") && AppDriver.texts(main).contains("42") && AppDriver.texts(main).contains("Hosts")));
        assertEquals(user.nickname, ((TextView) AppDriver.shown(main, R.id.tvNickname)).getText().toString());
        // The menu lists its entries; the agent and agency entries only to agents.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).containsAll(java.util.List.of("propShop", "rechargeAgent", "setting"))));
        // The user is not an agent, so those two entries must be absent.
        assertFalse(AppDriver.texts(main).contains("agentAdmin") || AppDriver.texts(main).contains("countryAgency"));

        AppDriver.tap(AppDriver.shown(main, R.id.clWallet));
        Activity purse = AppDriver.followNext();
        assertTrue(String.valueOf(purse), purse instanceof MyPurseActivity);
    }
}
