package com.chat.voice.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the Me tab shows my id, coins, stars and club; its wallet entry opens my purse. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobTest extends JobTestBase {
    @Test
    public void meTabShowsMyAccountAndClubAndOpensTheWallet() throws Exception {
        user.stars = 42;
        hosts.store.addClub(host.userid, "Hosts", "Hst").members.put(user.userid, 3);
        MainActivity main = AppDriver.logIn();
        AppDriver.tap(((ViewGroup) main.vb.llBottom).getChildAt(4));
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> AppDriver.texts(main).contains(main.getString(com.chat.common.R.string.ids) + user.chatid)
                && AppDriver.texts(main).contains("1000") && AppDriver.texts(main).contains("42") && AppDriver.texts(main).contains("Hosts")));

        AppDriver.tap(AppDriver.shown(main, R.id.clWallet));
        Activity purse = AppDriver.followNext();
        assertTrue(String.valueOf(purse), purse instanceof MyPurseActivity);
    }
}
