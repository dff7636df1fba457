/*
 * UI tests for the lucky-gift board and the family board, run under Robolectric from the main
 * screen that setUp logs in. Each test writes bills, users and families into the shared store
 * under its lock, then opens a board from the Me menu. Because the board fills in asynchronously,
 * each test waits for the first value it expects before reading the other views. The family tests
 * go through addFamily to give each owner a one-member family.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentFamilyRankBinding;
import com.chat.voice.ui.fragment.FamilyRankFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.resource.UserManager;
import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import standin.Store;

/** More boards: the lucky-gift ranking (rank link, position 18) with its Given tab, and the family ranking. */
@RunWith(RobolectricTestRunner.class)
public class RankMoreJobTest extends JobTestBase {
    /**
     * The logged-in main screen, made fresh before each test; every test opens its board from this
     * screen's Me menu.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    @Test
    public void luckyGiftBoardRanksTodaysWinnings() throws Exception {
        // The store is written inside synchronized(hosts.store), the same lock the tests take when
        // they read it back.
        synchronized (hosts.store) {
            // In bill(), a third argument of 1 records coins won from lucky gifts and 2 records
            // coins given, as the comment below marks.
            hosts.store.bill(host.userid, 2, 1, 800, "luckyGift");
            hosts.store.bill(user.userid, 2, 1, 200, "luckyGift");
            // Coins given in lucky gifts belong to the other board.
            hosts.store.bill(user.userid, 2, 2, 5000, "luckyGift");
            hosts.store.bill(hosts.store.addUser("ann@example.com", "secret3", "Ann", 2, 0).userid, 2, 1, 300, "luckyGift");
            hosts.store.bill(hosts.store.addUser("bob@example.com", "secret4", "Bob", 1, 0).userid, 2, 1, 50, "luckyGift");
            // Yesterday Ann won 900 and Bob gave 70.
            hosts.store.bill(hosts.store.userByEmail("ann@example.com").userid, 2, 1, 900, "luckyGift");
            // bill() leaves the newest bill at index 0, so this moves the bill just added to
            // yesterday noon. Ann's 900 then counts only on yesterday's board.
            hosts.store.bills.get(0).at = java.time.LocalDate.now().minusDays(1) + " 12:00:00";
            hosts.store.bill(hosts.store.userByEmail("bob@example.com").userid, 2, 2, 70, "luckyGift");
            hosts.store.bills.get(0).at = java.time.LocalDate.now().minusDays(1) + " 12:00:00";
        }
        // The main screen keeps the boards' config as it starts.
        assertTrue(AppDriver.waitUntil(() -> UserManager.getInstance().getRankConfig(18) != null));
        AppDriver.openMeMenu(main, "Lucky");
        LuckyGiftRankActivity board = (LuckyGiftRankActivity) AppDriver.followNext();
        // Today's winnings are Host 800, Ann 300, User 200 and Bob 50. The 5000 given and
        // yesterday's bills are left out, so Host leads, Ann is second, User's own row reads 200
        // and Bob is fourth.
        assertTrue(AppDriver.texts(board).toString(), AppDriver.waitUntil(() -> "800".equals(board.vb.tvDiamonds1.getText().toString())));
        assertEquals("Host", board.vb.tvName1.getText().toString());
        assertEquals("Ann", board.vb.tvName2.getText().toString());
        assertEquals("200", board.vb.tvMyValue.getText().toString());
        // The fourth and later are listed below the top three.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(board.vb.rvRank).contains("Bob")));
        assertFalse(AppDriver.texts(board).contains("5000"));
        // The Given tab: the coins given in lucky gifts.
        AppDriver.tap(board.vb.llGivingRank);
        // On the Given tab only User has given today (5000); Bob's 70 falls on yesterday, so User
        // is first.
        assertTrue(AppDriver.waitUntil(() -> "5000".equals(board.vb.tvDiamonds1.getText().toString())));
        assertEquals("User", board.vb.tvName1.getText().toString());
        // Yesterday's first winner and first giver head the page; its button turns to yesterday's board.
        assertEquals(List.of("Ann", "900"), AppDriver.texts(board.vb.llLast1));
        assertEquals(List.of("Bob", "70"), AppDriver.texts(board.vb.llLast2));
        // Yesterday's board keeps the Given side, and Bob's 70 is the only gift given yesterday,
        // so Bob is first.
        AppDriver.tap(board.vb.tvYesterdayStar);
        assertTrue(AppDriver.waitUntil(() -> "70".equals(board.vb.tvDiamonds1.getText().toString())));
        assertEquals("Bob", board.vb.tvName1.getText().toString());
    }

    @Test
    public void familyBoardRanksFamiliesByMembersSpending() throws Exception {
        // Family spending is Beta (host) 500, Alpha (user) 100, Gamma (Ann) 50 and Delta (Bob) 0.
        // Beta leads, the user's family Alpha is second and Delta falls to fourth in the list.
        synchronized (hosts.store) {
            addFamily(user, "Alpha");
            addFamily(host, "Beta");
            hosts.store.bill(host.userid, 2, 2, 500, "gift");
            hosts.store.bill(user.userid, 2, 2, 100, "gift");
            addFamily(hosts.store.addUser("ann@example.com", "secret3", "Ann", 2, 0), "Gamma");
            addFamily(hosts.store.addUser("bob@example.com", "secret4", "Bob", 1, 0), "Delta");
            hosts.store.bill(hosts.store.userByEmail("ann@example.com").userid, 2, 2, 50, "gift");
        }
        AppDriver.openMeMenu(main, "familyRank");
        FamilyRankActivity ranks = (FamilyRankActivity) AppDriver.followNext();
        // The first page: the wealth board.
        FamilyRankFragment page = (FamilyRankFragment) ((XFragmentAdapter) ranks.vb.rankVp.getAdapter()).getItem(0);
        FragmentFamilyRankBinding wealth = (FragmentFamilyRankBinding) page.getViewBinding();
        assertTrue(AppDriver.waitUntil(() -> "Beta".equals(wealth.tvFirstName.getText().toString())));
        assertEquals("500", wealth.tvFirstMoney.getText().toString());
        assertEquals("Alpha", wealth.tvSecondName.getText().toString());
        // My family's row: second.
        assertEquals("2", wealth.tvNumber.getText().toString());
        assertEquals("100", wealth.tvMoney.getText().toString());
        // The fourth and later are listed below the top three.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(wealth.rvRank).contains("Delta")));
    }

    @Test
    public void familyBoardRewardsListEachPlacesRewardsOfEitherBoard() throws Exception {
        synchronized (hosts.store) {
            addFamily(user, "Alpha");
            // Rewards are keyed by board, and each entry is a {place, label} pair. The dialog
            // groups them by place, so board 1 shows two rows: No.1 with 500 coins and Frame, then
            // No.2 with 200 coins.
            hosts.store.familyRankRewards.put(1, List.<String[]>of(new String[]{"2", "200 coins"}, new String[]{"1", "500 coins"}, new String[]{"1", "Frame"}));
            hosts.store.familyRankRewards.put(2, List.<String[]>of(new String[]{"1", "Car"}));
        }
        AppDriver.openMeMenu(main, "familyRank");
        FamilyRankActivity ranks = (FamilyRankActivity) AppDriver.followNext();
        FamilyRankFragment page = (FamilyRankFragment) ((XFragmentAdapter) ranks.vb.rankVp.getAdapter()).getItem(0);
        FragmentFamilyRankBinding wealth = (FragmentFamilyRankBinding) page.getViewBinding();
        assertTrue(AppDriver.waitUntil(() -> "Alpha".equals(wealth.tvFirstName.getText().toString())));
        AppDriver.tap(wealth.flReward);
        android.app.Dialog rewards = AppDriver.waitDialog(null, R.id.rvRewards);
        androidx.recyclerview.widget.RecyclerView list = rewards.findViewById(R.id.rvRewards);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(list).containsAll(List.of("500 coins", "Frame", "No.1"))));
        // The second place may lie below the dialog's edge once the icons are in: the list is scrolled down to it.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppDriver.waitUntil(() -> {
            boolean second = AppDriver.texts(list).containsAll(List.of("200 coins", "No.2"));
            // Each attempt scrolls by half the list's height until the second place's row is bound
            // and its texts can be read.
            if (!second) list.scrollBy(0, list.getHeight() / 2);
            return second;
        }));
        // This button turns the dialog to the second board, whose only reward is Car for first
        // place.
        AppDriver.tap(rewards.findViewById(R.id.tvInvite));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(list).equals(List.of("Car", "No.1"))));
    }

    /**
     * Makes a family that has only its owner. Its id is the owner's userid, and both families and
     * familyOf are keyed by that id. For example, addFamily(user, "Alpha") maps user.userid to
     * Alpha and to itself.
     */
    private void addFamily(Store.User owner, String name) {
        Store.Family f = new Store.Family();
        f.familyId = String.valueOf(owner.userid);
        f.name = name;
        hosts.store.families.put(owner.userid, f);
        hosts.store.familyOf.put(owner.userid, owner.userid);
    }
}
