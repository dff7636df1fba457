package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.api.ApiClient;
import app.resource.UserManager;

/** Store and bag jobs: buy a prop with coins (and not without them), wear and take off an owned prop; the bag's categories, coin bar and store icon. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        user = WalletJobTest.logIn(hosts, "user@example.com", "secret1");
        // The home screen keeps the main config (the shop's and bag's categories) as it starts.
        UserManager.getInstance().saveAppConfig(ApiClient.getService().getAppConfig(1, "", 0, new HashMap<>()).blockingFirst().data);
    }

    /** The shop or bag page's prop cards once loaded. */
    private static RecyclerView cards(Activity screen, int count) {
        assertTrue(AppDriver.waitUntil(() -> {
            View v = AppDriver.shown(screen, R.id.rvPropBean);
            return v != null && ((RecyclerView) v).getChildCount() == count;
        }));
        return (RecyclerView) AppDriver.shown(screen, R.id.rvPropBean);
    }

    private static View inDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(AppDriver.waitUntil(() -> d.isShowing() && d.findViewById(id) != null));
        return d.findViewById(id);
    }

    private long coins() {
        synchronized (hosts.store) {
            return user.coins;
        }
    }

    private long[] owned(int pid) {
        synchronized (hosts.store) {
            return hosts.store.ownedProps.get(user.userid + ":" + pid);
        }
    }

    @Test
    public void buyPropWithCoinsAndRefuseWithoutEnough() throws Exception {
        AppDriver.openMeMenu((MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class)), "propShop");
        Activity store = AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "1000".equals(((TextView) AppDriver.shown(store, R.id.tvRemainCoin)).getText().toString())));
        AppDriver.tap(cards(store, 2).getChildAt(0));
        assertEquals("100", ((TextView) inDialog(R.id.tvPropCoin)).getText().toString());
        AppDriver.tap(inDialog(R.id.tvBuy));

        assertTrue(AppDriver.waitUntil(() -> "900".equals(((TextView) AppDriver.shown(store, R.id.tvRemainCoin)).getText().toString())));
        assertEquals(900, coins());
        assertEquals(7 * 86400L, owned(1)[0]);

        // 50 coins do not buy the 200-coin frame: the server's refusal is shown, nothing is owned.
        synchronized (hosts.store) {
            user.coins = 50;
        }
        AppDriver.tap(cards(store, 2).getChildAt(1));
        assertEquals("200", ((TextView) inDialog(R.id.tvPropCoin)).getText().toString());
        AppDriver.tap(inDialog(R.id.tvBuy));
        assertTrue(AppDriver.waitUntil(() -> "not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(50, coins());
        assertNull(owned(2));
    }

    /** The points shop shows my points and its rule and sells for points; the apply shop lists its own category. */
    @Test
    public void pointsShopSellsForPointsAndApplyShopHasItsCategory() throws Exception {
        synchronized (hosts.store) {
            user.stars = 80;
        }
        MainActivity main = (MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.openMeMenu(main, "pointsShop");
        Activity store = AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "80".contentEquals(((TextView) store.findViewById(R.id.tvPoints)).getText())));
        AppDriver.tap(cards(store, 1).getChildAt(0));
        assertEquals("50", ((TextView) inDialog(R.id.tvPropCoin)).getText().toString());
        AppDriver.tap(inDialog(R.id.tvBuy));
        assertTrue(AppDriver.waitUntil(() -> owned(3) != null));
        synchronized (hosts.store) {
            assertEquals(30, user.stars);
            assertEquals(1000, user.coins);
        }
        AppDriver.tap(store.findViewById(R.id.ivQuestion));
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("pointsRule")));

        store.finish();
        AppDriver.openMeMenu(main, "applyProp");
        Activity apply = AppDriver.followNext();
        assertTrue(AppDriver.texts(apply).toString(), AppDriver.waitUntil(() -> AppDriver.texts(apply).contains("Custom frame")));
        cards(apply, 1);
    }

    @Test
    public void bagWearsAndTakesOffAnOwnedProp() throws Exception {
        synchronized (hosts.store) {
            hosts.store.ownedProps.put(user.userid + ":2", new long[]{86400, 0});
        }
        AppDriver.openMeMenu((MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class)), "propShopPack");
        Activity bag = AppDriver.followNext();
        // Cancel leaves the prop as it is.
        AppDriver.tap(cards(bag, 1).getChildAt(0));
        AppDriver.tap(inDialog(R.id.tv_cancel));
        assertEquals(0, owned(2)[1]);
        AppDriver.tap(cards(bag, 1).getChildAt(0));
        AppDriver.tap(inDialog(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> owned(2)[1] == 1));
        // The reloaded bag marks the card as worn.
        assertTrue(AppDriver.waitUntil(() -> cards(bag, 1).getChildAt(0).findViewById(R.id.ivPropBeanSelect).getVisibility() == View.VISIBLE));

        AppDriver.tap(cards(bag, 1).getChildAt(0));
        AppDriver.tap(inDialog(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> owned(2)[1] == 0));
        assertTrue(AppDriver.waitUntil(() -> cards(bag, 1).getChildAt(0).findViewById(R.id.ivPropBeanSelect).getVisibility() != View.VISIBLE));
        assertFalse(bag.isFinishing());
        // The expand icon lists the categories over a mask that closes them; the coin bar opens the purse, the store icon the store.
        AppDriver.tap(bag.findViewById(R.id.ivPropExpend));
        assertEquals(View.VISIBLE, bag.findViewById(R.id.rvPropExpend).getVisibility());
        AppDriver.tap(bag.findViewById(R.id.vMask));
        assertEquals(View.INVISIBLE, bag.findViewById(R.id.rvPropExpend).getVisibility());
        AppDriver.tap(bag.findViewById(R.id.rbllRemainCoin));
        Activity purse = AppDriver.followNext();
        assertTrue(purse instanceof MyPurseActivity);
        // Back from the purse, which lies over the bag, before the store icon.
        AppDriver.back(purse);
        AppDriver.tap(bag.findViewById(R.id.ivRight));
        assertTrue(AppDriver.followNext() instanceof StoreActivity);
    }
}
