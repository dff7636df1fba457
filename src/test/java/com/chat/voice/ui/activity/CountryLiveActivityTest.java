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

/** Jobs 16 and 90: the home's Discover page (a "discover" menu), its country entries and the event center. */
@RunWith(RobolectricTestRunner.class)
public class CountryLiveActivityTest extends JobTestBase {
    private MainActivity main;

    /** The server lists Party, then Discover: the user taps the Discover tab of the home tab. */
    @Before
    public void openDiscover() throws Exception {
        main = AppDriver.logIn();
        View[] tab = new View[1];
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> (tab[0] = AppDriver.withText(main.getWindow().getDecorView(), "Discover")) != null));
        while (!tab[0].isClickable()) tab[0] = (View) tab[0].getParent();
        AppDriver.tap(tab[0]);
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
