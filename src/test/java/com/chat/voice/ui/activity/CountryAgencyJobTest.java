/*
 * Seeds the test server's store with a country agent, agency links, income records and a saved
 * bank card. It then drives the country-agency and income screens and checks the amounts they show
 * and what the store records. The amounts follow one trace: 40 recorded last month plus 80 from
 * gifts makes 120, and a withdrawal of 100 leaves 20.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;


/** A country agent adds an agency by its user's id; the agency is listed; the income its agencies earned is shown by month and withdrawn to its saved account. */
@RunWith(RobolectricTestRunner.class)
public class CountryAgencyJobTest extends JobTestBase {
    @Test
    public void countryAgentAddsAnAgencyById() throws Exception {
        // Listing the user in countryAgents makes them a country agent on this test server.
        hosts.store.countryAgents.add(user.userid);
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "countryAgency");
        Activity page = AppDriver.followNext();
        assertTrue(String.valueOf(page), page instanceof CountryAgencyActivity);

        AppDriver.tap(page.findViewById(R.id.tvAddAgency));
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add != null && add.isShowing());
        // The dialog takes the host's chat id, not the user id that the store is keyed by.
        AppDriver.type(add.findViewById(R.id.et_input), host.chatid);
        AppDriver.tap(add.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                // Success means agencyOf maps the host's user id to the agent's id; Long.valueOf
                // boxes the id so that equals can compare it with the stored value.
                return Long.valueOf(user.userid).equals(hosts.store.agencyOf.get(host.userid));
            }
        }));
        // The new agency row must show both the host's name and the host's chat id.
        assertTrue(AppDriver.texts(page).toString(), AppDriver.waitUntil(() -> AppDriver.texts(page).contains("Host")
                && AppDriver.texts(page).contains(host.chatid)));
    }

    @Test
    public void agencyIncomeIsShownAndWithdrawnToTheSavedAccount() throws Exception {
        hosts.store.countryAgents.add(user.userid);
        hosts.store.bankCards.put(user.userid, new String[]{"User", "pay@example.com", "555", "user@example.com"});
        // Midnight, local time, on the same day one month back, in epoch milliseconds, so the
        // record falls in last month.
        long lastMonth = LocalDate.now().minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The host's agency earned the user 40 last month, and 80 now by the gifts the host gets.
        hosts.store.agencyOf.put(host.userid, user.userid);
        // Income record: the user as agent, 40, dated lastMonth, earned through the host.
        hosts.store.agencyIncome.add(new long[]{user.userid, 40, lastMonth, host.userid});
        WalletJobTest.sendGift(hosts, user, host, 2, 8);
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "countryAgency");
        CountryAgencyActivity page = (CountryAgencyActivity) AppDriver.followNext();
        // The total of 120 is the 40 from last month plus the 80 from the gifts.
        assertTrue(AppDriver.waitUntil(() -> "120".contentEquals(page.vb.tvTotalAmount.getText())));
        assertEquals("80", page.vb.tvThisMonthAmount.getText().toString());
        assertEquals("40", page.vb.tvLastMonthAmount.getText().toString());
        // The agency's row: this month's 80; all of it, 120.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(page.vb.rvData).contains("80")));
        // The type switch opens its choices, and choosing total makes the rows show all-time
        // amounts.
        AppDriver.tap(page.vb.llCurrentType);
        AppDriver.tap(page.vb.tvTotal);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(page.vb.rvData).contains("120")));
        AppDriver.tap(page.vb.tvWithdraw);
        MyProfitActivity income = (MyProfitActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "User pay@example.com".equals(income.vb.tvName.getText().toString())));
        assertEquals("$120", income.vb.tvTotal.getText().toString());
        AppDriver.type(income.vb.etCount, "100");
        AppDriver.tap(income.vb.tvWithdraw);
        // The screen finishes once the withdrawal is accepted, and the store then holds one cash
        // record.
        assertTrue(AppDriver.waitUntil(income::isFinishing));
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.familyCashes.size());
        }
        // Back on the agency page, the balance is what is left.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        // The page is resumed by hand so it reloads, and the total drops to 120 − 100 = 20.
        assertTrue(AppDriver.waitUntil(() -> "20".contentEquals(page.vb.tvTotalAmount.getText())));
    }
}
