package com.chat.voice.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the rooms of one country, as the discover page's country entry opens them. */
@RunWith(RobolectricTestRunner.class)
public class CountryLiveActivityTest extends JobTestBase {
    @Test
    public void countryPageListsOnlyThatCountrysRooms() throws Exception {
        MainActivity main = AppDriver.logIn();
        SelectCountryBean bean = new SelectCountryBean();
        bean.country = "US";
        bean.name = "United States";
        CountryLiveActivity page = (CountryLiveActivity) AppDriver.launch(new Intent(main, CountryLiveActivity.class).putExtra("PARCELABLE", bean));
        assertTrue(AppDriver.texts(page).contains("United States"));
        assertTrue(AppDriver.texts(page).toString(), AppDriver.waitUntil(() -> AppDriver.texts(page).contains("Host room")
                && AppDriver.texts(page).contains("User room")));
        assertFalse(AppDriver.texts(page).contains("Music room"));
    }
}
