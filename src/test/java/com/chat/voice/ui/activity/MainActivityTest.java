/*
 * Drives the main screen against the shared store: each test seeds store fields (banners, the
 * "veroom" menus, the calling user, the version level) before logging in or reopening
 * MainActivity, then checks the prompts, tabs and offer the app builds from them. Store writes are
 * made while holding the store's monitor, the same lock the tests take when they read orders or
 * coins back. MainActivity is launched again in several tests because some results, such as the
 * events tab or a hidden offer, only show on a screen opened after the state changes.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.resource.UserManager;
import standin.Store;

/** The main screen's start-up prompts: the app update the server offers, a call into a room. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends JobTestBase {
    /**
     * Waits up to 3000 ms for any showing dialog, ignoring whether the wait succeeded, then
     * returns it only when it is still showing and holds the download button, so no dialog or some
     * other dialog both give null; the optional-update test relies on that null after the full
     * wait.
     */
    private static Dialog shownDialog() {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tv_go_download) != null ? d : null;
    }

    /**
     * With "discover" banners in the config, the home tab of the main screen opened again
     * (the config kept) has the events tab, which lists the coming room events.
     */
    @Test
    public void homeEventsTabListsTheComingEvents() throws Exception {
        // Seeds one "discover" banner and one event in the host's room, taking its id from
        // nextRoomEventId and then advancing that counter so a later event gets a new id.
        synchronized (store) {
            com.google.gson.JsonObject banner = new com.google.gson.JsonObject();
            banner.addProperty("img", "discover.png");
            store.banners.put("discover", java.util.List.of(banner));
            Store.RoomEvent e = new Store.RoomEvent();
            e.aid = String.valueOf(store.nextRoomEventId++);
            e.owner = host.userid;
            e.roomid = store.roomOf(host.userid).roomid;
            e.name = "Host party";
            e.txt = "";
            // Times are in seconds: a clock of 5,000,000 ms gives a start of 5000 + 3600 = 8600
            // and an end of 12200, so the event is an hour ahead and still coming.
            e.startTime = System.currentTimeMillis() / 1000 + 3600;
            e.endTime = e.startTime + 3600;
            store.roomEvents.put(e.aid, e);
        }
        AppDriver.logIn();
        // The banners must reach UserManager before MainActivity is launched again, since only a
        // screen opened with the config kept gets the events tab.
        assertTrue(AppDriver.waitUntil(() -> !UserManager.getInstance().getBanners("discover").isEmpty()));
        MainActivity main = (MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        View tabs = AppDriver.shown(main, R.id.homeTabView);
        View events = AppDriver.withText(tabs, main.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_50));
        while (!events.isClickable()) events = (View) events.getParent();
        AppDriver.tap(events);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.rvActs) != null
                && AppDriver.texts(AppDriver.shown(main, R.id.rvActs)).contains("Host party")));
    }

    /** A home menu entry that has no page of its own gets no tab either, so each tab opens its own page. */
    @Test
    public void homePartyTabsOpenTheirOwnPages() throws Exception {
        // A deep copy of the first "veroom" entry, renamed Other with module "other", is put in
        // front; it keeps the other fields of the copied entry.
        synchronized (store) {
            java.util.List<com.google.gson.JsonObject> menus = store.navis.get("veroom");
            com.google.gson.JsonObject other = menus.get(0).deepCopy();
            other.addProperty("name", "Other");
            other.addProperty("module", "other");
            menus.add(0, other);
        }
        MainActivity main = AppDriver.logIn();
        AppDriver.tap(tab(main, "Discover"));
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) AppDriver.shown(main, R.id.vpParty);
        // Discover lands on page 1 and Party on page 0, so the entry put in front takes no page
        // index.
        assertTrue(AppDriver.waitUntil(() -> pages.getCurrentItem() == 1));
        AppDriver.tap(tab(main, "Party"));
        assertTrue(AppDriver.waitUntil(() -> pages.getCurrentItem() == 0));
    }

    /**
     * Waits until the party tab bar is shown and holds the named label; the one-element array lets
     * the lambda store the view it found, then the loop climbs to the clickable tab.
     */
    private static View tab(MainActivity main, String name) {
        View[] tab = new View[1];
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.tabParty) != null
                && (tab[0] = AppDriver.withText(AppDriver.shown(main, R.id.tabParty), name)) != null));
        while (!tab[0].isClickable()) tab[0] = (View) tab[0].getParent();
        return tab[0];
    }

    /**
     * A user who has not recharged finds the first-recharge offer on the main screen; its close icon closes it;
     * opened again, its price buys the package named through billing, which ends unpaid; after a recharge the offer is gone.
     */
    @Test
    public void firstRechargeOfferBuysItsPackageUnpaidAndGoesAfterARecharge() throws Exception {
        MainActivity main = AppDriver.logIn();
        // A fresh user has not recharged, so the offer icon is expected to appear after login.
        assertTrue(AppDriver.waitUntil(() -> main.vb.flSurprise.isShown()));
        AppDriver.tap(main.vb.flSurprise);
        Dialog offer = AppDriver.waitDialog(null, R.id.iv_close);
        assertTrue(AppDriver.texts(offer.getWindow().getDecorView()).containsAll(java.util.List.of("First recharge", "100 coins", "0.99")));
        AppDriver.tap(offer.findViewById(R.id.iv_close));
        assertFalse(offer.isShowing());

        // The second tap on the icon opens the offer again, this time going through its price
        // button to billing.
        AppDriver.tap(main.vb.flSurprise);
        Dialog again = AppDriver.waitDialog(offer, R.id.tv_price);
        AppDriver.tap(again.findViewById(R.id.tv_price));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (store) {
                // Billing leaves an order in the store; the wait ends once an order with "1" as
                // its second field exists.
                return store.orders.values().stream().anyMatch(o -> o[1].equals("1"));
            }
        }));
        AppDriver.settle();
        synchronized (store) {
            // Coins still at 1000 after settling show the order ended unpaid; the recharge is then
            // billed straight into the store.
            assertEquals(1000, user.coins);
            store.bill(user.userid, 2, 1, 100, "recharge");
        }
        MainActivity reopened = (MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        // Only a main screen opened after the recharge reads the new state and hides the offer.
        assertTrue(AppDriver.waitUntil(() -> reopened.vb.flSurprise.getVisibility() == View.GONE));
    }

    /** The config calls the user into the host's room: the invite shows 50 s later and Join enters the room. */
    @Test
    public void roomInviteJoinEntersTheRoom() throws Exception {
        // callFrom is set before login so the config the app fetches calls the user into the
        // host's room.
        store.callFrom = host.userid;
        AppDriver.logIn();
        AppDriver.settle();
        // Advancing the main looper clock by 50 s runs the delayed invite; without it the dialog
        // never posts in the test.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(50));
        Dialog invite = AppDriver.waitDialog(null, R.id.tv_invite_enter);
        assertEquals("Host room", ((android.widget.TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());
        AppDriver.tap(invite.findViewById(R.id.tv_invite_enter));
        assertFalse(invite.isShowing());
        AppDriver.seated(AppDriver.followNext());
    }

    @Test
    public void forcedUpdateShowsAnUncloseableDialog() throws Exception {
        // Level 2 is the forced update; the "@" in the description becomes a line break, so
        // "fixes@faster" shows as "fixes\nfaster".
        hosts.store.versionLevel = 2;
        hosts.store.versionDesc = "fixes@faster";
        AppDriver.logIn();
        Dialog update = shownDialog();
        assertTrue(update != null);
        assertEquals("fixes\nfaster", ((android.widget.TextView) update.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.iv_update_close).getVisibility());
        AppDriver.tap(update.findViewById(R.id.tv_go_download));
        // The dialog stays up after the download tap and has no close icon, so a forced update
        // cannot be dismissed.
        assertTrue(update.isShowing());
    }

    @Test
    public void optionalUpdateShowsOnceADay() throws Exception {
        // Level 1 is the optional update, which shows a close icon.
        hosts.store.versionLevel = 1;
        AppDriver.logIn();
        Dialog update = shownDialog();
        assertTrue(update != null);
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_update_close).getVisibility());
        AppDriver.tap(update.findViewById(R.id.iv_update_close));
        // Idling lets the dismissal run before the showing state is checked.
        AppDriver.idle();
        assertFalse(update.isShowing());

        // The main screen opened again the same day offers no update.
        AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        // The same-day relaunch shows no update dialog within the 3 s shownDialog waits.
        assertTrue(shownDialog() == null);
    }
}
