package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

/** The screens written for the build, each opened from the screen or link that starts it in the app; games in GameScreensJobTest. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    /** Follows an app link from the main screen as the router sends it; returns the screen it starts. */
    static Activity follow(Activity from, Link link) throws Exception {
        DeepLinkRouter.handleLink(from, link);
        return AppDriver.followNext();
    }

    /** The row of the list that shows the text, once the list shows it. */
    static View row(ViewGroup list, String text) {
        View[] found = new View[1];
        assertTrue(text + " not in " + AppDriver.texts(list), AppDriver.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Waits for the list to show the text, scrolling it down meanwhile (its rows grow once their icons are in). */
    static boolean scrolledTo(RecyclerView list, String text) {
        return AppDriver.waitUntil(() -> {
            boolean shown = AppDriver.texts(list).contains(text);
            if (!shown) list.scrollBy(0, list.getHeight() / 2);
            return shown;
        });
    }

    /** The country picked from the editor's country list is saved and shown back in the editor. */
    @Test
    public void countryPickedInTheListIsSavedAndShownInTheEditor() throws Exception {
        EditInfoActivity edit = (EditInfoActivity) follow(main, Link.getLocalLink("profile"));
        TextView country = edit.findViewById(R.id.tv_country);
        assertTrue(AppDriver.waitUntil(() -> "US".contentEquals(country.getText())));
        AppDriver.tap(edit.findViewById(R.id.ll_country));
        SelectCountryActivity select = (SelectCountryActivity) AppDriver.followNext();
        // The hot countries head the list, then every country by its letter (the rows grow once their flags are in).
        row(select.vb.rvList, "India");
        assertTrue(scrolledTo(select.vb.rvList, "United States") && scrolledTo(select.vb.rvList, "Egypt") && scrolledTo(select.vb.rvList, "Saudi Arabia"));
        AppDriver.type(select.vb.etArea, "egy");
        // The list narrows to the hot countries and Egypt.
        assertTrue(AppDriver.waitUntil(() -> select.vb.rvList.getChildCount() == 2));
        AppDriver.tap(row(select.vb.rvList, "Egypt"));

        assertTrue(AppDriver.waitUntil(select::isFinishing));
        synchronized (hosts.store) {
            assertEquals("EG", user.country);
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        assertEquals("EG", country.getText().toString());
        assertEquals("EG", SessionManager.getInstance().getDiyCountry());
    }

    /** Link tg=levelDetail shows the wealth level of the coins spent and the charm level of the stars received, each with the badges and the tip of the level reached. */
    @Test
    public void levelLinkShowsWealthAndCharmLevels() throws Exception {
        // The user's 150 Roses to the host, the host's two Cars (1000 coins) to the user.
        WalletJobTest.sendGift(hosts, user, host, 1, 150);
        WalletJobTest.sendGift(hosts, host, user, 3, 2);
        AppDriver.openMeMenu(main, "levelDetail");
        LevelActivity level = (LevelActivity) AppDriver.followNext();
        ViewPager pager = level.vb.vpLevel;
        assertTrue(AppDriver.waitUntil(() -> pager.getAdapter() != null && ((XFragmentAdapter) pager.getAdapter()).getItem(0).getView() != null));
        View wealth = ((XFragmentAdapter) pager.getAdapter()).getItem(0).getView();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(wealth).containsAll(List.of("Lv 1", "Bronze", "Send gifts in rooms"))));
        // The level and its tip stay on screen above the badges.
        assertTrue(AppDriver.waitUntil(() -> wealth.findViewById(R.id.tv_level).getGlobalVisibleRect(new android.graphics.Rect())
                && wealth.findViewById(R.id.tv_level_desc).getGlobalVisibleRect(new android.graphics.Rect())));
        // The charm tab's page slides in (the frames a device draws move the pager; Robolectric draws none).
        AppDriver.tap(AppDriver.withText(level.vb.tabLevel, level.getString(R.string.level_tab_charm)));
        assertTrue(AppDriver.waitUntil(() -> {
            pager.computeScroll();
            return ((XFragmentAdapter) pager.getAdapter()).getItem(1).getView() != null && pager.getScrollX() == pager.getWidth();
        }));
        View charm = ((XFragmentAdapter) pager.getAdapter()).getItem(1).getView();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(charm).containsAll(List.of("Lv 2", "Bronze", "Recharge and send gifts"))));
        assertTrue(scrolledTo(charm.findViewById(R.id.info_rv), "Silver"));
    }

    /** Link tg=famousDetail shows the level of the coins spent and the stars received together, the experience to the next, and the rewards and tip of the level reached. */
    @Test
    public void famousLinkShowsExperienceLevel() throws Exception {
        hosts.store.bill(user.userid, 2, 2, 150, "Gift");
        hosts.store.bill(user.userid, 1, 1, 900, "Gift");
        AppDriver.openMeMenu(main, "famousDetail");
        NewLevelActivity level = (NewLevelActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "Lv.2".contentEquals(level.vb.tvLevel.getText())));
        assertEquals("1050", level.vb.tvCurrentExpValue.getText().toString());
        assertEquals("10000", level.vb.tvNextExpValue.getText().toString());
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(level.vb.rvLevelUp).containsAll(List.of("Recharge and send gifts", "Spend coins, receive gifts"))));
        assertTrue(scrolledTo(level.vb.rvPrivileges, "Level frame") && scrolledTo(level.vb.rvPrivileges, "Entrance effect"));
        // A reward shows its details; OK closes them.
        View reward = row(level.vb.rvPrivileges, "Level frame");
        AppDriver.scrollTo(reward);
        AppDriver.tap(reward);
        Dialog detail = AppDriver.waitDialog(null, R.id.tvOk);
        AppDriver.tap(detail.findViewById(R.id.tvOk));
        assertFalse(detail.isShowing());
    }

    /** Link tg=huaweiAgentPay shows the agent balance and packages; a package ordered stays unpaid. */
    @Test
    public void agentPayLinkListsPackagesAndOrderStaysUnpaid() throws Exception {
        synchronized (hosts.store) {
            hosts.store.agentCoins.put(user.userid, 500L);
        }
        AppDriver.openMeMenu(main, "huaweiAgentPay");
        HwAgentActivity agent = (HwAgentActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "500".contentEquals(agent.vb.tvBalance.getText())));
        View pack = row(agent.vb.payRv, "600");
        assertTrue(AppDriver.texts(agent.vb.payRv).containsAll(List.of("100", "1300", "7000")));
        AppDriver.tap(pack);
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return hosts.store.orders.values().stream().anyMatch(o -> "2".equals(o[1]));
            }
        }));
        // The billing service is absent: nothing is paid, the agent balance stays.
        AppDriver.waitUntil(() -> false, 500);
        synchronized (hosts.store) {
            assertEquals(500L, (long) hosts.store.agentCoins.get(user.userid));
        }
        assertEquals("500", agent.vb.tvBalance.getText().toString());
    }

    /** An H5 game link opens the page full screen with the session; the page opens app links and closes itself. */
    @Test
    public void gameLinkOpensFullScreenPageThatOpensAppLinks() throws Exception {
        String url = hosts.backendUrl + "h5/game";
        Link game = Link.getLink(1, url);
        game.pm = new LinkPm();
        game.pm.p1 = "1";
        FullWebActivity web = (FullWebActivity) follow(main, game);
        WebView view = web.vb.webView;
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals(SessionManager.getInstance().getAuthorization(), shadowOf(view).getLastAdditionalHttpHeaders().get("Authorization"));

        Object page = shadowOf(view).getJavascriptInterface("android");
        assertNotNull(page);
        call(page, "callNavtiveLink", "{\"type\":2,\"tg\":\"mymedals\"}");
        assertTrue(AppDriver.followNext() instanceof MedalActivity);
        call(page, "callGameCloseWebView", "");
        assertTrue(AppDriver.waitUntil(web::isFinishing));
    }

    /** The page's script calls the method as the WebView would (off the main thread). */
    private static void call(Object bridge, String method, String arg) throws Exception {
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        Thread t = new Thread(() -> {
            try {
                m.invoke(bridge, arg);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        t.start();
        t.join();
        AppDriver.idle();
    }

    /** The shop's send button picks a friend, who gets the prop the user pays for. */
    @Test
    public void propSentFromTheShopGoesToThePickedFriend() throws Exception {
        synchronized (hosts.store) {
            user.follows.add(host.userid);
        }
        AppDriver.openMeMenu(main, "propShop");
        Activity store = AppDriver.followNext();
        View[] card = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (card[0] = AppDriver.shown(store, R.id.rvPropBean)) != null && ((ViewGroup) card[0]).getChildCount() == 2));
        AppDriver.tap(((ViewGroup) card[0]).getChildAt(0));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.waitUntil(() -> buy.isShowing() && buy.findViewById(R.id.tvSend) != null));
        // The 30-day option is chosen for the friend.
        ViewGroup prices = buy.findViewById(R.id.rvPrice);
        assertTrue(AppDriver.waitUntil(() -> prices.getChildCount() == 2));
        AppDriver.tap(prices.getChildAt(1));
        AppDriver.tap(buy.findViewById(R.id.tvSend));
        SendPropActivity send = (SendPropActivity) AppDriver.followNext();
        AppDriver.tap(row(send.vb.friendRv, "Host"));

        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return hosts.store.ownedProps.containsKey(host.userid + ":1");
            }
        }));
        synchronized (hosts.store) {
            assertEquals(30 * 86400L, hosts.store.ownedProps.get(host.userid + ":1")[0]);
            assertEquals(700, user.coins);
            assertFalse(hosts.store.ownedProps.containsKey(user.userid + ":1"));
        }
        assertTrue(send.isFinishing());
    }
}
