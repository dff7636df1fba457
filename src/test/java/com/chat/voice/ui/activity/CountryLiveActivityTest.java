/*
 * Logs in and opens the home's Discover tab before each test, then drives the country list and the
 * event center against rooms and events in the test server's store. The helpers wait for a header
 * view, add a room event owned by a given user, and find the event center's current page and an
 * event's row on it. slideIn moves the pager's scroll by hand, and the event test calls it before
 * reading any rows.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Store;

/** The home's Discover page (a "discover" menu), its country entries and the event center. */
@RunWith(RobolectricTestRunner.class)
public class CountryLiveActivityTest extends JobTestBase {
    private MainActivity main;

    /** The server lists Party, then Discover: the user taps the Discover tab of the home tab. */
    @Before
    public void openDiscover() throws Exception {
        main = AppDriver.logIn();
        View[] tab = new View[1];
        // The one-element array lets the lambda pass out the view it found; the wait ends once a
        // view with the text Discover exists.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> (tab[0] = AppDriver.withText(main.getWindow().getDecorView(), "Discover")) != null));
        while (!tab[0].isClickable()) tab[0] = (View) tab[0].getParent();
        // The walk above climbs from the text to its first clickable ancestor, which is the view
        // that takes the tap.
        AppDriver.tap(tab[0]);
    }

    private View discoverHeader(int id) {
        View[] v = new View[1];
        // Waits until the view is shown and returns it, and fails the test if it never appears.
        assertTrue(AppDriver.waitUntil(() -> (v[0] = AppDriver.shown(main, id)) != null));
        return v[0];
    }

    @Test
    public void countryPageListsOnlyThatCountrysRooms() throws Exception {
        View countries = discoverHeader(R.id.rvRecommendCountry);
        View[] us = new View[1];
        // The country tile is found by its "US" label inside the recommended-country list only.
        assertTrue(AppDriver.waitUntil(() -> (us[0] = AppDriver.withText(countries, "US")) != null));
        View tile = us[0];
        while (!tile.isClickable()) tile = (View) tile.getParent();
        AppDriver.tap(tile);
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof CountryLiveActivity);
        assertTrue(AppDriver.texts(next).contains("United States"));
        assertTrue(AppDriver.texts(next).toString(), AppDriver.waitUntil(() -> AppDriver.texts(next).contains("Host room")
                && AppDriver.texts(next).contains("User room")));
        // Music room must stay out, since the page lists only that country's rooms.
        assertFalse(AppDriver.texts(next).contains("Music room"));
    }

    private Store.RoomEvent event(long owner, String name) {
        // Held under the store's monitor so that the id counter and the events map change
        // together.
        synchronized (store) {
            Store.RoomEvent e = new Store.RoomEvent();
            // The counter gives each event its own id and is moved on after it is used.
            e.aid = String.valueOf(store.nextRoomEventId++);
            e.owner = owner;
            e.roomid = store.roomOf(owner).roomid;
            e.name = name;
            e.txt = name + " plan";
            e.img = "cover.png";
            // In epoch seconds, 3600 s (one hour) ahead, so the event is still to come.
            e.startTime = System.currentTimeMillis() / 1000 + 3600;
            store.roomEvents.put(e.aid, e);
            return e;
        }
    }

    /** The event center's current page. */
    private static View page(EventCenterActivity center) {
        // Takes the adapter's fragment at the pager's current index, then that fragment's root
        // view.
        return ((FragmentPagerAdapter) center.vb.vpEvent.getAdapter()).getItem(center.vb.vpEvent.getCurrentItem()).getView();
    }

    /**
     * The tapped tab's page slides in: the frames a device draws move the pager's scroll (Robolectric
     * draws none), until the current page lies where the pager shows.
     */
    private static void slideIn(EventCenterActivity center) {
        androidx.viewpager.widget.ViewPager pager = center.vb.vpEvent;
        assertTrue(AppDriver.waitUntil(() -> {
            // Each poll moves the scroll one step, as a drawn frame would.
            pager.computeScroll();
            // Done when the page's left edge equals the scroll offset, that is, when the page
            // fills the pager's visible area.
            return page(center).getLeft() == pager.getScrollX();
        }));
    }

    /** The row of the event on the event center's current page. */
    private static View row(EventCenterActivity center, String name) {
        View page = page(center);
        View[] title = new View[1];
        assertTrue(AppDriver.texts(page).toString(), AppDriver.waitUntil(() -> (title[0] = AppDriver.withText(page, name)) != null));
        // The title's direct parent is taken as the row that holds its buttons.
        return (View) title[0].getParent();
    }

    /** The event center's first page lists the events: the user reserves the host's, edits their own and deletes it. */
    @Test
    public void myReservationsOpenTheEventCenter() throws Exception {
        Store.RoomEvent party = event(host.userid, "Host party"), mine = event(user.userid, "My party");
        // The country list is awaited first; the view it returns is not used.
        discoverHeader(R.id.rvRecommendCountry);
        AppDriver.tap(discoverHeader(R.id.flMyReserve));
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof EventCenterActivity);
        EventCenterActivity center = (EventCenterActivity) next;
        AppDriver.tap(AppDriver.withText(center.vb.magicTab, center.getString(R.string.HIMME_TRANSLATE_APP_935)));
        slideIn(center);
        AppDriver.tap(row(center, "Host party").findViewById(R.id.tvActReserve));
        // Reserving changes the button to another string resource; the row is looked up again on
        // each poll.
        assertTrue(AppDriver.waitUntil(() -> center.getString(R.string.HIMME_TRANSLATE_APP_931)
                .contentEquals(((TextView) row(center, "Host party").findViewById(R.id.tvActReserve)).getText())));

        // The second row lies below the first: the list is scrolled down to it.
        AppDriver.scrollTo(row(center, "My party").findViewById(R.id.ivActEdit));
        AppDriver.tap(row(center, "My party").findViewById(R.id.ivActEdit));
        AddEventActivity edit = (AddEventActivity) AppDriver.followNext();
        // "8/30" means "My party", 8 characters against a limit of 30, so the form opened already
        // filled with the event.
        assertTrue(AppDriver.waitUntil(() -> "8/30".contentEquals(edit.vb.tvNameLimit.getText())));
        AppDriver.type(edit.vb.etName, "Quiz night");
        AppDriver.tap(edit.vb.tvConfirm);
        assertTrue(AppDriver.waitUntil(edit::isFinishing));
        AppDriver.scrollTo(row(center, "Quiz night").findViewById(R.id.tvActReserve));
        AppDriver.tap(row(center, "Quiz night").findViewById(R.id.tvActReserve));
        // For the user's own event this button opens a confirm dialog, and confirming deletes the
        // event.
        AppDriver.tap(AppDriver.waitDialog(null, R.id.tv_sure).findViewById(R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.withText(page(center), "Quiz night") == null));
        synchronized (store) {
            // The edit kept the event's aid, so the delete is checked on mine.aid; party's
            // subscribers must hold the user after the reserve tap.
            assertFalse(store.roomEvents.containsKey(mine.aid));
            assertTrue(party.subscribers.contains(user.userid));
        }
    }
}
