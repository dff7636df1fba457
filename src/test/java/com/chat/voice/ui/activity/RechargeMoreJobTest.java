package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.chat.game.DeepLinkRouter;


/** Recharge beyond the wallet: the quick recharge sheet, through an agent, the recharge events, an agent's coin packages. */
@RunWith(RobolectricTestRunner.class)
public class RechargeMoreJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    /** Link tg=payment opens the quick recharge sheet; the package and the web method picked open the order's payment page; the close icon closes it. */
    @Test
    public void quickRechargeSheetOrdersByAWebMethod() throws Exception {
        DeepLinkRouter.handleLink(main, Link.getLocalLink("payment"));
        Dialog sheet = AppDriver.waitDialog(null, R.id.payRv);
        RecyclerView packages = sheet.findViewById(R.id.payRv), methods = sheet.findViewById(R.id.rvCountryList);
        assertTrue(AppDriver.waitUntil(() -> sheet.isShowing() && packages.getChildCount() > 1 && methods.getChildCount() == 2));
        AppDriver.tap(packages.getChildAt(1));
        AppDriver.scrollTo(methods.getChildAt(1));
        AppDriver.tap(methods.getChildAt(1));
        Intent[] page = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (page[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null));
        String id;
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.orders.size());
            id = hosts.store.orders.keySet().iterator().next();
            assertEquals("113", hosts.store.orders.get(id)[2]);
        }
        assertTrue(String.valueOf(page[0].getExtras()), String.valueOf(page[0].getExtras()).contains("res/pay/" + id));
        AppDriver.tap(sheet.findViewById(R.id.iv_pay_close));
        assertFalse(sheet.isShowing());
    }

    /** Link tg=rechargeAgent lists the official agents with their phone; a tap opens the agent's profile. */
    @Test
    public void agentListShowsAgentsAndOpensTheirProfile() throws Exception {
        synchronized (hosts.store) {
            hosts.store.rechargeAgents.put(host.userid, "+1 555 0102");
        }
        AppDriver.openMeMenu(main, "rechargeAgent");
        AgentActivity agents = (AgentActivity) AppDriver.followNext();
        RecyclerView list = agents.vb.rvAgent;
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(list).contains("+1 555 0102")));
        assertTrue(AppDriver.texts(list).contains(host.nickname));

        AppDriver.tap(list.getChildAt(0));
        Dialog profile = AppDriver.waitDialog(null, R.id.tvNickname);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(profile.getWindow().getDecorView()).toString().contains(host.chatid)));
    }

    /** Link tg=rechargeRewardEvent shows the first-recharge gift still to earn and this month's top recharger; Go recharge opens the wallet. */
    @Test
    public void rechargeEventsShowTheBoardAndLeadToTheWallet() throws Exception {
        synchronized (hosts.store) {
            hosts.store.bill(host.userid, 2, 1, 600, "recharge");
        }
        AppDriver.openMeMenu(main, "rechargeRewardEvent");
        RechargeRewardActivity events = (RechargeRewardActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> host.nickname.contentEquals(events.vb.tvFirstName.getText())));
        assertEquals("", events.vb.tvSecondName.getText().toString());
        assertTrue(events.vb.tvFirstGoRecharge.isEnabled());
        assertEquals(events.getString(R.string.HIMME_TRANSLATE_APP_1405), events.vb.tvFirstGoRecharge.getText().toString());

        AppDriver.tap(events.vb.tvFirstGoRecharge);
        assertTrue(AppDriver.followNext() instanceof MyPurseActivity);
    }

    /** The wallet in agent mode lists the packages against the agent balance; a Google Play buy orders and ends unpaid. */
    @Test
    public void agentBuysCoinPackageAndItStaysUnpaid() throws Exception {
        synchronized (hosts.store) {
            hosts.store.agentCoins.put(user.userid, 500L);
        }
        MyPurseActivity purse = (MyPurseActivity) AppDriver.launch(new Intent(AppDriver.app(), MyPurseActivity.class).putExtra("BOOLEAN", true));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(purse, R.id.tvBalance) != null
                && "500".contentEquals(((TextView) AppDriver.shown(purse, R.id.tvBalance)).getText())));
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllRecharge));

        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return !hosts.store.orders.isEmpty();
            }
        }));
        // The billing service is absent: nothing is paid, neither balance moves.
        assertTrue(AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        synchronized (hosts.store) {
            for (String[] order : hosts.store.orders.values()) assertEquals(String.valueOf(user.userid), order[0]);
            assertEquals(500L, (long) hosts.store.agentCoins.get(user.userid));
            assertEquals(1000, user.coins);
        }
    }
}
