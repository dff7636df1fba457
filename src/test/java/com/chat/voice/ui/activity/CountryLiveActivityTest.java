package com.chat.voice.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 16 and 90: the home's Discover page (a "discover" menu), its country entries and the event center. */
@RunWith(RobolectricTestRunner.class)
public class CountryLiveActivityTest extends JobTestBase {
    private MainActivity main;

    /** The server lists the Discover page first on the home tab. */
    @Before
    public void discoverFirst() throws Exception {
        synchronized (store) {
            List<com.google.gson.JsonObject> menus = store.navis.get("veroom");
            menus.add(0, menus.remove(menus.size() - 1));
        }
        main = AppDriver.logIn();
    }

    private View discoverHeader(int id) {
        View[] v = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (v[0] = AppDriver.shown(main, id)) != null));
        return v[0];
    }

    @Test
    public void countryPageListsOnlyThatCountrysRooms() throws Exception {
        View countries = discoverHeader(R.id.rvRecommendCountry);
        View[] us = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (us[0] = AppDriver.withText(countries, "US")) != null));
        View tile = us[0];
        while (!tile.isClickable()) tile = (View) tile.getParent();
        AppDriver.tap(tile);
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof CountryLiveActivity);
        assertTrue(AppDriver.texts(next).contains("United States"));
        assertTrue(AppDriver.texts(next).toString(), AppDriver.waitUntil(() -> AppDriver.texts(next).contains("Host room")
                && AppDriver.texts(next).contains("User room")));
        assertFalse(AppDriver.texts(next).contains("Music room"));
    }

    @Test
    public void myReservationsOpenTheEventCenter() throws Exception {
        discoverHeader(R.id.rvRecommendCountry);
        AppDriver.tap(discoverHeader(R.id.flMyReserve));
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof EventCenterActivity);
    }
}
