package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** VIP: buying a level with coins after confirming, claiming its reward, and the refusal without enough coins; gifting a level to a friend; the SSVIP page and its rules. */
@RunWith(RobolectricTestRunner.class)
public class VipJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    /** Taps buy and confirms in the dialog that asks. */
    private static void buyAndConfirm(Activity vip) {
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.shown(vip, R.id.tvBuy));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != before && confirm.isShowing());
        AppDriver.tap(confirm.findViewById(R.id.tv_sure));
    }

    /** Taps the SSVIP tab and waits for its page to slide in (the frames a device draws move the pager; Robolectric draws none). */
    private static void ssvipTab(Activity vip) {
        AppDriver.tap(vip.findViewById(R.id.tvSVip));
        androidx.viewpager.widget.ViewPager pages = vip.findViewById(R.id.vpVip);
        assertTrue(AppDriver.waitUntil(() -> {
            pages.computeScroll();
            return pages.getScrollX() == pages.getWidth();
        }));
    }

    @Test
    public void buyVipLevelWithCoinsOnlyWhenEnough() throws Exception {
        Activity vip = AppDriver.openMeCard(main, R.id.clVip);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(vip, R.id.tvPriceDesc) != null
                && "300".equals(((TextView) AppDriver.shown(vip, R.id.tvPriceDesc)).getText().toString())));
        buyAndConfirm(vip);
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Integer.valueOf(1).equals(hosts.store.vipLevels.get(user.userid));
            }
        }));
        synchronized (hosts.store) {
            assertEquals(700, user.coins);
            user.coins = 100;
        }
        // The level held, its reward is offered once: OK claims it and shows what came.
        Dialog claim = AppDriver.waitDialog(null, R.id.rvReward);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(claim.getWindow().getDecorView()).contains("VIP1")));
        AppDriver.tap(claim.findViewById(R.id.tvOk));
        Dialog reward = AppDriver.waitDialog(claim, R.id.rewardRv);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(reward.getWindow().getDecorView()).contains("VIP1")));
        synchronized (hosts.store) {
            assertTrue(hosts.store.vipClaims.contains(user.userid + ":1"));
        }
        reward.onBackPressed();
        // The privilege of the level bought shows on a tap; OK closes it.
        View[] held = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (held[0] = AppDriver.shown(vip, R.id.tv_level)) != null
                && ((TextView) held[0]).getCurrentTextColor() == android.graphics.Color.parseColor("#FEE492")));
        AppDriver.tap((View) held[0].getParent());
        Dialog privilege = AppDriver.waitDialog(null, R.id.tvOk);
        AppDriver.tap(privilege.findViewById(R.id.tvOk));
        assertFalse(privilege.isShowing());

        buyAndConfirm(vip);
        assertTrue(AppDriver.waitUntil(() -> "not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        synchronized (hosts.store) {
            assertEquals(100, user.coins);
        }

        // The SSVIP tab: nothing recharged (level 0), so "Go recharge" shows; it opens the purse.
        ssvipTab(vip);
        View[] go = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (go[0] = AppDriver.shown(vip, R.id.tvGoRecharge)) != null));
        AppDriver.tap(go[0]);
        Activity purse = AppDriver.followNext();
        assertTrue(String.valueOf(purse), purse instanceof MyPurseActivity);
    }

    /** Send gives the level shown to the friend picked, after confirming; the user pays. */
    @Test
    public void giftVipLevelToAFriend() throws Exception {
        synchronized (hosts.store) {
            user.follows.add(host.userid);
            host.follows.add(user.userid);
        }
        Activity vip = AppDriver.launch(new Intent(AppDriver.app(), VipActivity.class));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(vip, R.id.tvSend) != null && AppDriver.shown(vip, R.id.tvPriceDesc) != null
                && "300".equals(((TextView) AppDriver.shown(vip, R.id.tvPriceDesc)).getText().toString())));
        AppDriver.tap(AppDriver.shown(vip, R.id.tvSend));
        RoomShareFriendActivity friends = (RoomShareFriendActivity) AppDriver.followNext();
        AppDriver.tap(NewScreensJobTest.row(friends.findViewById(R.id.friend_rv), "Host"));
        AppDriver.tap(AppDriver.waitDialog(null, R.id.tv_sure).findViewById(R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Integer.valueOf(1).equals(hosts.store.vipLevels.get(host.userid));
            }
        }));
        synchronized (hosts.store) {
            assertEquals(700, user.coins);
            assertNull(hosts.store.vipLevels.get(user.userid));
        }
    }

    /** The SSVIP page shows my points (the coins I recharged this month) and the level they reach, held to the month's end; its rules. */
    @Test
    public void ssvipPageShowsTheLevelMyRechargesReach() throws Exception {
        hosts.store.bill(user.userid, 2, 1, 300, "recharge");
        Activity vip = AppDriver.openMeCard(main, R.id.clVip);
        ssvipTab(vip);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(vip, R.id.tvExpValue) != null
                && "300".contentEquals(((TextView) AppDriver.shown(vip, R.id.tvExpValue)).getText())));
        // A level is reached: no "Go recharge".
        assertNull(AppDriver.shown(vip, R.id.tvGoRecharge));
        androidx.viewpager.widget.ViewPager levels = vip.findViewById(R.id.vpSVip);
        assertEquals(2, levels.getAdapter().getCount());
        assertEquals(0, levels.getCurrentItem());
        // Level 1 (100 points) is reached: no lock; level 2 (1000) is not.
        assertEquals(android.view.View.GONE, vip.findViewById(R.id.ivSsVIPLock).getVisibility());
        // Level 1 is held to the period's end, shown in place of the points to go; a tap on it shows the rule, the question icon each level's.
        TextView rest = (TextView) AppDriver.shown(vip, R.id.tvSsVipRestTime);
        assertEquals(java.time.YearMonth.now().atEndOfMonth() + " 23:59:59", rest.getText().toString());
        AppDriver.tap(rest);
        Dialog rule = AppDriver.waitDialog(null, R.id.ivClose);
        assertTrue(AppDriver.texts(rule.getWindow().getDecorView()).toString().contains("ssvipRule"));
        AppDriver.tap(rule.findViewById(R.id.ivClose));
        assertFalse(rule.isShowing());
        AppDriver.tap(vip.findViewById(R.id.ivQuestion));
        Dialog rules = AppDriver.waitDialog(rule, R.id.ivClose);
        assertTrue(AppDriver.texts(rules.getWindow().getDecorView()).toString().contains("SSVIP2\n1000"));
        AppDriver.tap(rules.findViewById(R.id.ivClose));
        assertFalse(rules.isShowing());
        levels.setCurrentItem(1);
        assertTrue(AppDriver.waitUntil(() -> vip.findViewById(R.id.ivSsVIPLock).getVisibility() == android.view.View.VISIBLE));
        // A privilege's tile below shows the privilege; the VIP tab goes back to the VIP page.
        ViewGroup privileges = vip.findViewById(R.id.rvPrivileges);
        assertTrue(AppDriver.waitUntil(() -> privileges.getChildCount() > 0));
        View tile = privileges.getChildAt(0).findViewById(R.id.viewItemBg);
        AppDriver.scrollTo(tile);
        AppDriver.tap(tile);
        AppDriver.waitDialog(null, R.id.viewBg).onBackPressed();
        AppDriver.tap(vip.findViewById(R.id.tvVip));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) vip.findViewById(R.id.vpVip)).getCurrentItem());
    }
}
