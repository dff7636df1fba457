package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.chat.voice.AppDriver;
import com.chat.voice.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandIns;
import standin.Store;

/** More moments jobs: gift another's moment and see its gift records. */
@RunWith(RobolectricTestRunner.class)
public class MomentMoreJobTest {
    private StandIns hosts;
    private Store.User user, host;

    @Before
    public void setUp() throws Exception {
        AppDriver.freshProcess();
        hosts = AppDriver.startHosts();
        user = hosts.store.userByEmail("user@example.com");
        host = hosts.store.userByEmail("host@example.com");
        AppDriver.logIn();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.closeScreens();
        hosts.stop();
    }

    private Store.Moment moment(Store.User author, String txt) {
        synchronized (hosts.store) {
            Store.Moment m = new Store.Moment();
            m.id = String.valueOf(hosts.store.nextMomentId++);
            m.userid = author.userid;
            m.createdAt = System.currentTimeMillis() / 1000;
            m.txt = txt;
            hosts.store.moments.put(m.id, m);
            return m;
        }
    }

    private static List<String> texts(Dialog d) {
        return AppDriver.texts(d.getWindow().getDecorView());
    }

    @Test
    public void giftAMomentThenSeeItsRecord() throws Exception {
        Store.Moment moment = moment(host, "sunny day");
        Activity detail = AppDriver.launch(new Intent(AppDriver.app(), DynamicDetailActivity.class).putExtra("ID", moment.id));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(detail, R.id.flDynamicGifts) != null));
        // The gift entry shows the moment's records, none yet, with a send button (another's moment).
        AppDriver.tap(AppDriver.shown(detail, R.id.flDynamicGifts));
        Dialog records = AppDriver.waitDialog(null, R.id.tvGiftDetailSend);
        assertTrue(AppDriver.waitUntil(() -> records.findViewById(R.id.flGiftDetailEmpty).isShown()));
        AppDriver.tap(records.findViewById(R.id.tvGiftDetailSend));
        Dialog gifts = AppDriver.waitDialog(records, R.id.tvDynamicGiftSend);
        assertTrue(AppDriver.waitUntil(() -> texts(gifts).contains("1000")));
        AppDriver.tap(gifts.findViewById(R.id.tvDynamicGiftSend));
        // The first gift (Rose, 1 coin) goes to the author, recorded on the moment.
        assertTrue(AppDriver.waitUntil(() -> moment.gifts.size() == 1));
        assertEquals(999, user.coins);
        assertEquals(1, host.stars);
        assertEquals(user.userid, moment.gifts.get(0)[1]);

        AppDriver.tap(AppDriver.shown(detail, R.id.flDynamicGifts));
        Dialog again = AppDriver.waitDialog(gifts, R.id.rvGiftDetailList);
        assertTrue(AppDriver.waitUntil(() -> texts(again).contains("X1")));
        assertTrue(texts(again).toString(), texts(again).contains("User"));
    }
}
