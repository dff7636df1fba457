package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The family owner opens the family data board, sees the members' stars of the week and removes one. */
@RunWith(RobolectricTestRunner.class)
public class FamilyBoardJobTest extends JobTestBase {
    @Test
    public void ownerSeesTheBoardAndRemovesAMember() throws Exception {
        Store.Family family = new Store.Family();
        family.familyId = "77";
        family.name = "Stars";
        hosts.store.families.put(user.userid, family);
        hosts.store.familyOf.put(user.userid, user.userid);
        hosts.store.familyOf.put(host.userid, user.userid);
        // Today Host gave 30 coins in gifts; three days ago Host received 70 stars.
        hosts.store.bill(host.userid, 2, 2, 30, "gift");
        hosts.store.bill(host.userid, 1, 1, 70, "gift");
        hosts.store.bills.get(0).at = java.time.LocalDate.now().minusDays(3) + " 12:00:00";
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "familyBoard");
        Activity board = AppDriver.followNext();
        assertTrue(String.valueOf(board), board instanceof FamilyDataActivity);
        assertTrue(AppDriver.texts(board).toString(), AppDriver.waitUntil(() -> AppDriver.texts(board).contains("Stars")
                && AppDriver.texts(board).contains("Host")));
        assertTrue(AppDriver.texts(board).contains("2"));
        assertTrue(AppDriver.texts(row(board.findViewById(R.id.rv_family), "Host")).contains("30"));

        // The second period, then the coin/star switch turned to stars: the stars received this week, not the balance.
        host.stars = 77;
        TextView week = (TextView) AppDriver.withText(board.findViewById(R.id.ll_time), "This week");
        AppDriver.tap(week);
        assertEquals(android.graphics.Color.WHITE, week.getCurrentTextColor());
        AppDriver.tap(board.findViewById(R.id.ll_cash));
        AppDriver.tap(board.findViewById(R.id.tv_other_coin));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(board.findViewById(R.id.rv_family)).contains("70")));
        assertEquals("Stars", ((TextView) board.findViewById(R.id.tv_coin)).getText().toString());

        // The manager's delete mode, then the remove button on the member's row.
        AppDriver.tap(board.findViewById(R.id.title_view).findViewById(R.id.ivRight));
        // The user waits for the list the delete mode reloads before tapping a row's remove.
        AppDriver.settle();
        View row = row(board.findViewById(R.id.rv_family), "Host");
        AppDriver.scrollTo(row);
        AppDriver.tap(row.findViewById(R.id.iv_member_delete));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return !hosts.store.familyOf.containsKey(host.userid);
            }
        }));
        assertTrue(AppDriver.texts(board).toString(), AppDriver.waitUntil(() -> !AppDriver.texts(board).contains("Host")));
        assertEquals(Long.valueOf(user.userid), hosts.store.familyOf.get(user.userid));
    }

    /** The list row that shows the name. */
    private static View row(View list, String name) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            if (AppDriver.texts(child).contains(name)) return child;
        }
        throw new AssertionError(name + " not listed");
    }
}
