package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.netease.nimlib.sdk.NimServer;
import standin.Store;

/** More moments jobs: translate another's moment, gift it and see its gift records; my moments; moment notifications. */
@RunWith(RobolectricTestRunner.class)
public class MomentMoreJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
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
        // Once the moment's text is in, a long press on it offers its translation; the bar under it translates.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("sunny day")));
        AppDriver.shown(detail, R.id.tvDynamicContent).performLongClick();
        Dialog translate = AppDriver.waitDialog(null, R.id.tvTranslate);
        AppDriver.tap(translate.findViewById(R.id.llBottom));
        String translated = detail.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1162);
        assertTrue(AppDriver.waitUntil(() -> texts(translate).containsAll(List.of("sunny day", translated))));
        AppDriver.tap(translate.findViewById(R.id.ivClose));
        assertFalse(translate.isShowing());
        // The gift entry shows the moment's records, none yet, with a send button (another's moment).
        AppDriver.tap(AppDriver.shown(detail, R.id.flDynamicGifts));
        Dialog records = AppDriver.waitDialog(null, R.id.tvGiftDetailSend);
        assertTrue(AppDriver.waitUntil(() -> records.findViewById(R.id.flGiftDetailEmpty).isShown()));
        AppDriver.tap(records.findViewById(R.id.tvGiftDetailSend));
        Dialog gifts = AppDriver.waitDialog(records, R.id.tvDynamicGiftSend);
        assertTrue(AppDriver.waitUntil(() -> texts(gifts).contains("1000")));
        // The bag's tab shows what the user owns; the gifts' tab again.
        AppDriver.tap(AppDriver.withText(gifts.getWindow().getDecorView(), "# Bag"));
        AppDriver.tap(AppDriver.withText(gifts.getWindow().getDecorView(), "# Gift"));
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

    @Test
    public void myMomentsAndANoticeOfAComment() throws Exception {
        Store.Moment mine = moment(user, "my moment");
        moment(host, "host moment");
        AppDriver.openMeMenu(main, "selfMoment");
        Activity my = AppDriver.followNext();
        assertTrue(my instanceof MyDynamicsActivity);
        assertTrue(AppDriver.texts(my).toString(), AppDriver.waitUntil(() -> AppDriver.texts(my).contains("my moment")));
        assertFalse(AppDriver.texts(my).contains("host moment"));
        // The title's icon opens the publisher.
        AppDriver.tap(((MyDynamicsActivity) my).vb.tvTitleView.findViewById(R.id.ivRight));
        Activity publish = AppDriver.followNext();
        assertTrue(String.valueOf(publish), publish instanceof DynamicPublishActivity);
        // Back from the publisher and the moments to the main screen.
        AppDriver.back(publish);
        AppDriver.back(my);

        // The backend tells the author of the host's comment (notice type 1) by an IM notification.
        long now = System.currentTimeMillis() / 1000;
        NimServer.get().pushCustomNotification(String.valueOf(user.userid), "{\"id\":65,\"date\":" + now + ",\"data\":{\"timelineId\":\""
                + mine.id + "\",\"type\":1,\"txt\":\"nice one\",\"time\":" + now + ",\"userInfo\":" + hosts.store.userJson(host.userid) + "}}");
        // The moments tab's bell opens the notices.
        AppDriver.tap(main.vb.llBottom.getChildAt(2));
        View[] bell = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (bell[0] = AppDriver.shown(main, R.id.ivDynamicNotice)) != null));
        AppDriver.tap(bell[0]);
        Activity notices = AppDriver.followNext();
        assertTrue(String.valueOf(notices), notices instanceof DynamicMsgActivity);
        assertTrue(AppDriver.texts(notices).toString(), AppDriver.waitUntil(() -> AppDriver.texts(notices).contains("nice one")));
        assertTrue(AppDriver.texts(notices).contains("Host"));
        // The notifier's head opens their card.
        AppDriver.tap(AppDriver.shown(notices, R.id.ivDynamicHead));
        Dialog card = AppDriver.waitDialog(null, R.id.tvNickname);
        assertTrue(AppDriver.waitUntil(() -> texts(card).toString().contains(String.valueOf(host.chatid))));
        card.onBackPressed();
        AppDriver.tap(AppDriver.shown(notices, R.id.cl_item));
        Activity detail = AppDriver.followNext();
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("my moment")));
    }
}
