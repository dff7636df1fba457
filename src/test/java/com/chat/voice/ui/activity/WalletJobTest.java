package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.SessionManager;
import standin.StandIns;
import standin.Store;

/** Wallet jobs: recharge by Google Play, from a banner and by a web method, star exchange, bill history and its filter. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    /** Signs in on the email login screen; the home screen it starts is left unopened. Returns the store's user. */
    public static Store.User logIn(StandIns hosts, String email, String password) throws Exception {
        LoginEmailActivity login = (LoginEmailActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginEmailActivity.class));
        AppDriver.type(login.vb.etEmail, email);
        AppDriver.type(login.vb.etPassword, password);
        assertTrue(AppDriver.waitUntil(() -> login.vb.ivGo.isEnabled()));
        AppDriver.tap(login.vb.ivGo);
        assertTrue(AppDriver.waitUntil(() -> SessionManager.getInstance().loggin));
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        synchronized (hosts.store) {
            return hosts.store.userByEmail(email);
        }
    }

    /** The sender's app sends the receiver gid x num (api/gift/send), as its HTTP client would. */
    static void sendGift(StandIns hosts, Store.User from, Store.User to, int gid, int num) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(hosts.backendUrl + "api/gift/send").openConnection();
        c.setRequestProperty("Authorization", "bearer" + hosts.store.newSession(from.userid));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        c.getOutputStream().write(("gid=" + gid + "&num=" + num + "&touserids=" + to.userid).getBytes());
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("\"code\":0"));
    }

    private MyPurseActivity openWallet(boolean stars) throws Exception {
        Intent intent = new Intent(AppDriver.app(), MyPurseActivity.class).putExtra("isExchangeStar", stars);
        MyPurseActivity purse = (MyPurseActivity) AppDriver.launch(intent);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(purse, R.id.rbllRecharge) != null || AppDriver.shown(purse, R.id.rbllExchange) != null));
        return purse;
    }

    private static String text(Activity a, int id) {
        View v = AppDriver.shown(a, id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Google Play recharge; a banner's link buys its package (payItem). Both order and end unpaid. */
    @Test
    public void googlePlayRechargeOrdersAndEndsUnpaid() throws Exception {
        MyPurseActivity purse = (MyPurseActivity) AppDriver.openMeCard(main, R.id.clWallet);
        assertTrue(AppDriver.waitUntil(() -> "1000".equals(text(purse, R.id.tvBalance))));
        // The third package is chosen for the user; Google Play, the first method, is pre-selected.
        assertEquals("9.99", text(purse, R.id.tvPrice));
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllRecharge));

        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return hosts.store.orders.size() == 2;
            }
        }));
        synchronized (hosts.store) {
            for (String[] order : hosts.store.orders.values()) assertEquals("3", order[1]);
        }
        // The billing service is absent: the purchase is not paid, the coins stay.
        assertTrue(AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        synchronized (hosts.store) {
            assertEquals(1000, user.coins);
        }
        assertEquals("1000", text(purse, R.id.tvBalance));

        // The banner shown (they take turns) orders its package through Google Play, which ends unpaid too.
        ViewPager2 banners = (ViewPager2) AppDriver.shown(purse, R.id.vpBanner);
        RecyclerView pages = (RecyclerView) banners.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(banners.getCurrentItem());
        String typeid = hosts.store.walletBanners.get(banners.getCurrentItem() % 2);
        AppDriver.tap(page.findViewById(R.id.ivBanner));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return hosts.store.orders.values().stream().anyMatch(o -> typeid.equals(o[1]) && "8".equals(o[2]));
            }
        }));
        // Each unpaid end takes the loading overlay off the wallet (the first end's would take the finger from the banner).
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.iv_loading_v) != null)));
        AppDriver.settle();
        synchronized (hosts.store) {
            assertEquals(1000, user.coins);
        }
    }

    /** A wallet with one banner shows it, and its link buys its package. */
    @Test
    public void aSingleBannerShowsAndOrdersItsPackage() throws Exception {
        String typeid;
        synchronized (hosts.store) {
            hosts.store.walletBanners.subList(1, hosts.store.walletBanners.size()).clear();
            typeid = hosts.store.walletBanners.get(0);
        }
        MyPurseActivity purse = (MyPurseActivity) AppDriver.openMeCard(main, R.id.clWallet);
        assertTrue(AppDriver.waitUntil(() -> "1000".equals(text(purse, R.id.tvBalance))));
        View[] banner = new View[1];
        assertTrue(AppDriver.waitUntil(() -> {
            ViewPager2 banners = (ViewPager2) AppDriver.shown(purse, R.id.vpBanner);
            RecyclerView pages = banners == null ? null : (RecyclerView) banners.getChildAt(0);
            return pages != null && pages.getChildCount() > 0 && (banner[0] = pages.getChildAt(0).findViewById(R.id.ivBanner)) != null;
        }));
        AppDriver.tap(banner[0]);
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return hosts.store.orders.values().stream().anyMatch(o -> typeid.equals(o[1]) && "8".equals(o[2]));
            }
        }));
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.iv_loading_v) != null)));
    }

    /**
     * The pay methods' country dialog lists the countries by name; the one picked reloads the page with its packages and
     * methods, the package picked kept at that country's price, and Recharge orders it.
     */
    @Test
    public void countryDialogReloadsThePageForThePickedCountry() throws Exception {
        user.country = "EG";
        MyPurseActivity purse = (MyPurseActivity) AppDriver.openMeCard(main, R.id.clWallet);
        assertTrue(AppDriver.waitUntil(() -> "Egypt".equals(text(purse, R.id.tvCountry)) && AppDriver.shown(purse, R.id.rbllSelectMethod) != null));
        View second = ((RecyclerView) AppDriver.shown(purse, R.id.payRv)).getChildAt(1);
        AppDriver.scrollTo(second);
        AppDriver.tap(second);
        assertEquals("249", text(purse, R.id.tvPrice));
        AppDriver.scrollTo(AppDriver.shown(purse, R.id.rbllSelectMethod));
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllSelectMethod));
        android.app.Dialog picker = AppDriver.waitDialog(null, R.id.llBg);
        RecyclerView countries = picker.findViewById(R.id.rvCountry);
        View[] in = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (in[0] = AppDriver.withText(countries, "Saudi Arabia")) != null));
        // A finger on the country's name: the first clickable view around it takes the tap.
        while (in[0] != countries && !in[0].isClickable()) in[0] = (View) in[0].getParent();
        AppDriver.tap(in[0]);
        assertTrue(AppDriver.waitUntil(() -> "Saudi Arabia".equals(text(purse, R.id.tvCountry))));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(AppDriver.shown(purse, R.id.rvCountryList)).contains("STC Pay")
                && AppDriver.texts(AppDriver.shown(purse, R.id.payRv)).contains("3.99")));
        assertTrue(AppDriver.waitUntil(() -> "18.99".equals(text(purse, R.id.tvPrice))));
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllRecharge));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return !hosts.store.orders.isEmpty();
            }
        }));
        synchronized (hosts.store) {
            for (String[] order : hosts.store.orders.values()) assertEquals("2", order[1]);
        }
    }

    @Test
    public void webMethodRechargeOpensPaymentPage() throws Exception {
        MyPurseActivity purse = openWallet(false);
        RecyclerView methods = (RecyclerView) AppDriver.shown(purse, R.id.rvCountryList);
        assertTrue(AppDriver.waitUntil(() -> methods.getChildCount() == 2));
        AppDriver.tap(methods.getChildAt(1));
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllRecharge));

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            AppDriver.idle();
            next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertNotNull(next);
        String id;
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.orders.size());
            id = hosts.store.orders.keySet().iterator().next();
            assertEquals("113", hosts.store.orders.get(id)[2]);
        }
        assertTrue(String.valueOf(next.getExtras()), String.valueOf(next.getExtras()).contains("res/pay/" + id));
    }

    @Test
    public void starExchangeClampsToBalanceAndCreditsCoins() throws Exception {
        synchronized (hosts.store) {
            user.stars = 2500;
        }
        MyPurseActivity purse = openWallet(true);
        assertTrue(AppDriver.waitUntil(() -> "2500".equals(text(purse, R.id.tvBalance))));
        TextView field = (TextView) AppDriver.shown(purse, R.id.etStar);
        // 5 units (5000 stars) is more than the balance covers: it becomes 2 units, 1000 coins.
        AppDriver.type(field, "5");
        assertEquals("2", field.getText().toString());
        assertEquals("1000", text(purse, R.id.tvDiamond));
        // Cleared and typed again, the same amount shows its coins again.
        AppDriver.type(field, "");
        assertEquals("0", text(purse, R.id.tvDiamond));
        AppDriver.type(field, "2");
        assertEquals("1000", text(purse, R.id.tvDiamond));
        assertTrue(AppDriver.shown(purse, R.id.rbllExchange).isEnabled());
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllExchange));

        assertTrue(AppDriver.waitUntil(() -> "500".equals(text(purse, R.id.tvBalance))));
        synchronized (hosts.store) {
            assertEquals(500, user.stars);
            assertEquals(2000, user.coins);
        }
        assertEquals("", field.getText().toString());
        // Below 1000 stars nothing can be exchanged: the field refuses the input.
        AppDriver.type(field, "1");
        assertEquals("", field.getText().toString());
        assertFalse(AppDriver.shown(purse, R.id.rbllExchange).isEnabled());
    }

    @Test
    public void billHistoryShowsTheWalletPagesRecords() throws Exception {
        synchronized (hosts.store) {
            hosts.store.bill(user.userid, 1, 1, 55, "received");
            hosts.store.bills.get(0).at = "2001-01-01 00:00:00";
            hosts.store.bill(user.userid, 2, 1, 600, "recharge");
            hosts.store.bill(user.userid, 1, 1, 77, "received");
            hosts.store.bills.get(0).at = java.time.LocalDateTime.now().minusDays(1).withNano(0).toString().replace('T', ' ');
        }
        sendGift(hosts, user, host, 2, 1);
        MyPurseActivity purse = (MyPurseActivity) AppDriver.openMeCard(main, R.id.clWallet);
        assertTrue(AppDriver.waitUntil(() -> "990".equals(text(purse, R.id.tvBalance))));
        AppDriver.tap(AppDriver.shown(purse, R.id.rbllDetails));
        Activity bills = AppDriver.followNext();
        assertTrue(String.valueOf(bills), bills instanceof BillHistoryActivity);
        // The coin page's details: its two coin records, not the star one.
        assertTrue(AppDriver.texts(bills).toString(), AppDriver.waitUntil(() -> AppDriver.texts(bills).contains("+600")));
        assertTrue(AppDriver.texts(bills).contains("-10"));
        assertFalse(AppDriver.texts(bills).contains("+77"));
        // The filter: spending only; then the star wallet (the type goes round on a tap) and income only.
        AppDriver.tap(AppDriver.shown(bills, R.id.ivRight));
        android.app.Dialog filter = AppDriver.waitDialog(null, R.id.tvConfirm);
        AppDriver.tap(filter.findViewById(R.id.tvReduce));
        AppDriver.tap(filter.findViewById(R.id.tvConfirm));
        assertTrue(AppDriver.texts(bills).toString(), AppDriver.waitUntil(() -> !AppDriver.texts(bills).contains("+600")));
        assertTrue(AppDriver.texts(bills).contains("-10"));
        AppDriver.tap(AppDriver.shown(bills, R.id.ivRight));
        android.app.Dialog again = AppDriver.waitDialog(null, R.id.tvConfirm);
        AppDriver.tap(again.findViewById(R.id.flTypes));
        AppDriver.tap(again.findViewById(R.id.tvIncrease));
        AppDriver.tap(again.findViewById(R.id.tvConfirm));
        assertTrue(AppDriver.texts(bills).toString(), AppDriver.waitUntil(() -> AppDriver.texts(bills).contains("+77")));
        assertTrue(AppDriver.texts(bills).contains("+55"));
        assertFalse(AppDriver.texts(bills).contains("-10"));
        // The time range: from the start of last year (the year wheel turned back) to now keeps yesterday's +77, not the +55 of 2001.
        AppDriver.tap(AppDriver.shown(bills, R.id.ivRight));
        android.app.Dialog range = AppDriver.waitDialog(null, R.id.flDateStart);
        AppDriver.tap(range.findViewById(R.id.flDateStart));
        android.app.Dialog start = AppDriver.waitDialog(range, R.id.wvYear);
        ((WheelView) start.findViewById(R.id.wvYear)).setCurrentItem(0);
        AppDriver.tap(start.findViewById(R.id.tvConfirm));
        // The start, picked as 1 January of last year, stays so when its picker is opened again and confirmed.
        String picked = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1) + "-01-01 00:00";
        TextView shown = range.findViewById(R.id.tvDateStart);
        assertEquals(picked, shown.getText().toString());
        AppDriver.tap(range.findViewById(R.id.flDateStart));
        android.app.Dialog startAgain = AppDriver.waitDialog(start, R.id.wvYear);
        AppDriver.tap(startAgain.findViewById(R.id.tvConfirm));
        assertEquals(picked, shown.getText().toString());
        AppDriver.tap(range.findViewById(R.id.flDateEnd));
        AppDriver.tap(AppDriver.waitDialog(startAgain, R.id.wvYear).findViewById(R.id.tvConfirm));
        AppDriver.tap(range.findViewById(R.id.tvConfirm));
        assertTrue(AppDriver.texts(bills).toString(), AppDriver.waitUntil(() -> !AppDriver.texts(bills).contains("+55")));
        assertTrue(AppDriver.texts(bills).contains("+77"));
    }
}
