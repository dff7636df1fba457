package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.game.DeepLinkRouter;

/** Job 99: a country agent adds an agency by its user's id; the agency is listed; withdrawing opens the agency income with its account. */
@RunWith(RobolectricTestRunner.class)
public class CountryAgencyJobTest extends JobTestBase {
    @Test
    public void countryAgentAddsAnAgencyById() throws Exception {
        hosts.store.countryAgents.add(user.userid);
        MainActivity main = AppDriver.logIn();
        Link link = new Link();
        link.type = 2;
        link.tg = "countryAgency";
        DeepLinkRouter.handleLink(main, link);
        Activity page = AppDriver.followNext();
        assertTrue(String.valueOf(page), page instanceof CountryAgencyActivity);

        AppDriver.tap(page.findViewById(R.id.tvAddAgency));
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add != null && add.isShowing());
        AppDriver.type(add.findViewById(R.id.et_input), host.chatid);
        AppDriver.tap(add.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Long.valueOf(user.userid).equals(hosts.store.agencyOf.get(host.userid));
            }
        }));
        assertTrue(AppDriver.texts(page).toString(), AppDriver.waitUntil(() -> AppDriver.texts(page).contains("Host")
                && AppDriver.texts(page).contains(host.chatid)));
    }

    @Test
    public void withdrawOpensTheAgencyIncomeWithItsSavedAccount() throws Exception {
        hosts.store.countryAgents.add(user.userid);
        hosts.store.bankCards.put(user.userid, new String[]{"User", "pay@example.com", "555", "user@example.com"});
        MainActivity main = AppDriver.logIn();
        DeepLinkRouter.handleLink(main, Link.getLocalLink("countryAgency"));
        CountryAgencyActivity page = (CountryAgencyActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "0".contentEquals(page.vb.tvTotalAmount.getText())));
        AppDriver.tap(page.vb.tvWithdraw);
        MyProfitActivity income = (MyProfitActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "User pay@example.com".equals(income.vb.tvName.getText().toString())));
        assertEquals("$0", income.vb.tvTotal.getText().toString());
    }
}
