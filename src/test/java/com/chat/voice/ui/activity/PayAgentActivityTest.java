/*
 * Drives the agent screen through its UI after opening it from the Me menu, then checks both what
 * the screen shows and what the backing store holds. Each test seeds the agent with 500 coins and
 * waits for that figure to appear before acting, so the agent's data has loaded. The tests cover a
 * transfer followed by its history entry, the amount cap with an unknown recipient, and adding
 * then removing a sub-agent. Store fields are read while holding the store's lock.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** An agent finds a user by id and transfers coins from the agent balance; the history lists it. */
@RunWith(RobolectricTestRunner.class)
public class PayAgentActivityTest extends JobTestBase {
    /**
     * The user with that email, looked up before each test; its userid keys the agentCoins and
     * agentOf maps.
     */
    private Store.User agent;

    @Before
    public void setUp() throws Exception {
        agent = hosts.store.userByEmail("user@example.com");
    }

    /** The agent screen as the server's link tg=agentAdmin opens it. */
    private PayAgentActivity open() throws Exception {
        // Signs in, taps the Me menu entry keyed agentAdmin, and returns the activity that tap
        // started, cast so callers can reach its view binding.
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "agentAdmin");
        return (PayAgentActivity) AppDriver.followNext();
    }

    @Test
    public void transferMovesAgentCoinsToTheUser() throws Exception {
        // Seeding 500 makes every later figure predictable: 500 is shown, 200 is sent, and 300 is
        // left.
        hosts.store.agentCoins.put(agent.userid, 500L);
        PayAgentActivity screen = open();
        assertTrue(AppDriver.waitUntil(() -> "500".equals(screen.vb.tvBalance.getText().toString())));
        AppDriver.type(screen.vb.etId, host.chatid);
        AppDriver.type(screen.vb.etAmount, "200");
        // Confirm is enabled once both fields are filled; the cap test shows it disabled when only
        // an amount is typed.
        assertTrue(screen.vb.tvConfirm.isEnabled());
        AppDriver.tap(screen.vb.tvConfirm);

        // The dialog is found by its user-name view; waiting for "Host" in it shows the recipient
        // was looked up before the transfer is confirmed.
        Dialog confirm = AppDriver.waitDialog(null, R.id.tvUserName);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(confirm.getWindow().getDecorView()).contains("Host")));
        AppDriver.tap(confirm.findViewById(R.id.tv_confirm));

        assertTrue(AppDriver.waitUntil(() -> "300".equals(screen.vb.tvBalance.getText().toString())));
        synchronized (hosts.store) {
            // The store matches the screen: 500 minus 200 leaves the agent 300 coins, and the
            // host's coins read 5200.
            assertEquals(300L, (long) hosts.store.agentCoins.get(agent.userid));
            assertEquals(5200, host.coins);
        }
        // A successful transfer clears the id field.
        assertEquals("", screen.vb.etId.getText().toString());
        // The transfer is in the agent's history.
        AppDriver.tap(screen.vb.tvHistory);
        AgentHistoryActivity history = (AgentHistoryActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(history.vb.recycleView).contains(host.chatid)));
        // The history row shows the recipient's chat id and the amount followed by the coin unit
        // string.
        assertTrue(AppDriver.texts(history.vb.recycleView).contains("200 " + screen.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_102)));
    }

    @Test
    public void amountIsCappedAndUnknownIdSendsNothing() throws Exception {
        hosts.store.agentCoins.put(agent.userid, 500L);
        PayAgentActivity screen = open();
        assertTrue(AppDriver.waitUntil(() -> "500".equals(screen.vb.tvBalance.getText().toString())));
        // Typing 900 against a 500 balance leaves 500 in the field, so the amount is capped at the
        // balance.
        AppDriver.type(screen.vb.etAmount, "900");
        assertEquals("500", screen.vb.etAmount.getText().toString());
        assertFalse(screen.vb.tvConfirm.isEnabled());

        // An id that matches no user still enables confirm; the tap only raises a toast, and the
        // agent keeps all 500 coins.
        AppDriver.type(screen.vb.etId, "99999999");
        assertTrue(screen.vb.tvConfirm.isEnabled());
        AppDriver.tap(screen.vb.tvConfirm);
        assertTrue(AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals(screen.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1331), ShadowToast.getTextOfLatestToast());
        synchronized (hosts.store) {
            assertEquals(500L, (long) hosts.store.agentCoins.get(agent.userid));
        }
    }

    /** The agent adds a user as a sub-agent, sees the row, then removes it in edit mode. */
    @Test
    public void agentAddsAndRemovesASubAgent() throws Exception {
        hosts.store.agentCoins.put(agent.userid, 500L);
        PayAgentActivity pay = open();
        // Once the agent's page is in, it offers to add a sub-agent.
        assertTrue(AppDriver.waitUntil(() -> "500".equals(pay.vb.tvBalance.getText().toString())));
        assertTrue(pay.vb.tvAdd.isShown());
        AppDriver.tap(pay.vb.tvAdd);
        AddAgentActivity screen = (AddAgentActivity) AppDriver.followNext();
        assertFalse(screen.vb.tvAdd.isEnabled());
        AppDriver.type(screen.vb.etId, host.chatid);
        AppDriver.tap(screen.vb.tvAdd);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(screen.vb.recycleView).contains("Host")));
        assertEquals("", screen.vb.etId.getText().toString());
        synchronized (hosts.store) {
            // Adding a sub-agent records this agent against the host in agentOf.
            assertEquals(agent.userid, (long) hosts.store.agentOf.get(host.userid));
        }

        // The title bar's right icon switches the list into edit mode, where rows show a delete
        // icon.
        AppDriver.tap(screen.vb.titleView.getRightIv());
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(screen, R.id.ivDelete) != null));
        AppDriver.tap(AppDriver.shown(screen, R.id.ivDelete));
        assertTrue(AppDriver.waitUntil(() -> !AppDriver.texts(screen.vb.recycleView).contains("Host")));
        // The store removal is polled rather than read once, because the row can disappear before
        // the store changes.
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return !hosts.store.agentOf.containsKey(host.userid);
            }
        }));
    }
}
