/*
 * Drives the family owner's income page through the logged-in app against the test store. One test
 * seeds a family with a balance and a saved account, then checks the shown total and account. It
 * also checks that the withdraw button follows the amount, that a withdrawal lowers the balance,
 * and that it is listed in the cash records. The other test fills the account editor and checks
 * the store, then checks the page once it resumes. Each test seeds `hosts.store` before
 * `AppDriver.logIn`, so the page's first load sees the data.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Store;

/** The family owner's income page; an amount within the limits is withdrawn to the saved account, which the owner edits. */
@RunWith(RobolectricTestRunner.class)
public class FamilyIncomeJobTest extends JobTestBase {
    @Test
    public void ownerWithdrawsPartOfTheFamilyIncome() throws Exception {
        Store.Family family = new Store.Family();
        family.familyId = "77";
        family.name = "Stars";
        family.balance = 120;
        // `families` and `familyOf` are both keyed by the user's own id, so the family found for
        // the user is the one the user owns.
        hosts.store.families.put(user.userid, family);
        hosts.store.familyOf.put(user.userid, user.userid);
        // Account entries are in the order name, account, phone, mail, the same order the editor
        // test expects to find after saving.
        hosts.store.bankCards.put(user.userid, new String[]{"User", "pay@example.com", "555", "user@example.com"});
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "proceeds");
        Activity page = AppDriver.followNext();
        assertTrue(String.valueOf(page), page instanceof MyProfitActivity);
        TextView total = page.findViewById(R.id.tv_total);
        assertTrue(AppDriver.waitUntil(() -> "$120".equals(total.getText().toString())));
        // The name line joins the first two account entries with a space.
        assertEquals("User pay@example.com", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        TextView amount = page.findViewById(R.id.et_count);
        // 200 is over the 120 held, so the button stays disabled; 60 fits and enables it.
        AppDriver.type(amount, "200");
        assertFalse(page.findViewById(R.id.tv_withdraw).isEnabled());
        AppDriver.type(amount, "60");
        assertTrue(page.findViewById(R.id.tv_withdraw).isEnabled());
        AppDriver.tap(page.findViewById(R.id.tv_withdraw));
        // The amount field is cleared once the withdrawal is handled, so waiting for it orders the
        // store checks after the request.
        assertTrue(AppDriver.waitUntil(() -> amount.getText().length() == 0));
        // The store is read under its lock, as everywhere the app may be writing to it.
        synchronized (hosts.store) {
            // 120 held minus 60 withdrawn leaves 60.
            assertEquals(60, family.balance);
            assertEquals(1, hosts.store.familyCashes.size());
        }
        // The withdrawal is in the cash records.
        AppDriver.tap(((MyProfitActivity) page).vb.titleView.getRightTv());
        AgentHistoryActivity records = (AgentHistoryActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(records.vb.recycleView).containsAll(List.of("pay@example.com", "$60"))));
    }

    @Test
    public void ownerSavesTheWithdrawalAccount() throws Exception {
        Store.Family family = new Store.Family();
        family.familyId = "77";
        family.name = "Stars";
        hosts.store.families.put(user.userid, family);
        hosts.store.familyOf.put(user.userid, user.userid);
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "proceeds");
        MyProfitActivity page = (MyProfitActivity) AppDriver.followNext();
        AppDriver.tap(page.vb.flEditInfo);
        EditBankActivity edit = (EditBankActivity) AppDriver.followNext();
        AppDriver.type(edit.vb.etName, "User");
        AppDriver.type(edit.vb.etAccount, "pay@example.com");
        AppDriver.type(edit.vb.etPhone, "555");
        AppDriver.type(edit.vb.etMail, "user@example.com");
        AppDriver.tap(edit.vb.tvSave);
        assertTrue(AppDriver.waitUntil(edit::isFinishing));
        synchronized (hosts.store) {
            assertEquals(List.of("User", "pay@example.com", "555", "user@example.com"), List.of(hosts.store.bankCards.get(user.userid)));
        }
        // Back on the income page, the account is shown.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        assertTrue(AppDriver.waitUntil(() -> "User pay@example.com".equals(page.vb.tvName.getText().toString())));
    }
}
