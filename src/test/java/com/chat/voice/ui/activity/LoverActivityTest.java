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

/** The lover (CP) page and breaking up; only the page's owner may break up; with no lover, Be lover opens the lover gifts. */
@RunWith(RobolectricTestRunner.class)
public class LoverActivityTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        // The page shows a couple only when the partner has an avatar.
        user.avatar = hosts.store.resUrl + "avatar/user.png";
        host.avatar = hosts.store.resUrl + "avatar/host.png";
        long today = java.time.LocalDate.now().toEpochDay();
        hosts.store.lovers.put(user.userid, host.userid);
        hosts.store.lovers.put(host.userid, user.userid);
        hosts.store.loverSince.put(user.userid, today - 2);
        hosts.store.loverSince.put(host.userid, today - 2);
    }

    @Test
    public void ownerBreaksUpAndThePageShowsNoLover() throws Exception {
        MainActivity main = AppDriver.logIn();
        // The Me tab's lover entry opens the page without a user id: the signed-in user's own.
        LoverActivity page = (LoverActivity) AppDriver.launch(new Intent(main, LoverActivity.class));
        assertTrue(AppDriver.waitUntil(() -> "Host".equals(page.vb.tvLoverName2.getText().toString())
                && page.vb.tvLoverName2.getVisibility() == View.VISIBLE));
        assertEquals("3", page.vb.tvLoverDays.getText().toString());
        assertEquals(View.VISIBLE, page.vb.tvBreakUp.getVisibility());

        AppDriver.scrollTo(page.vb.tvBreakUp);
        AppDriver.tap(page.vb.tvBreakUp);
        Dialog confirm = AppDriver.waitDialog(null, R.id.tv_sure);
        AppDriver.tap(confirm.findViewById(R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(() -> page.vb.tvLoverName2.getVisibility() != View.VISIBLE));
        assertEquals(View.GONE, page.vb.tvBreakUp.getVisibility());
        assertEquals(View.VISIBLE, page.vb.ivLoverTop.getVisibility());
        synchronized (hosts.store) {
            assertFalse(hosts.store.lovers.containsKey(user.userid));
            assertFalse(hosts.store.lovers.containsKey(host.userid));
        }
        // With no lover, Be lover opens the lover gifts for my own page.
        AppDriver.tap(page.vb.tvBeLover);
        Activity apply = AppDriver.followNext();
        assertTrue(String.valueOf(apply), apply instanceof LoverApplyActivity);
        assertEquals(user.userid, apply.getIntent().getLongExtra("USER_ID", 0));
    }

    @Test
    public void anotherUsersCoupleOffersNoBreakUp() throws Exception {
        MainActivity main = AppDriver.logIn();
        // A profile opens the page of its user.
        LoverActivity page = (LoverActivity) AppDriver.launch(new Intent(main, LoverActivity.class).putExtra("USER_ID", host.userid));
        assertTrue(AppDriver.waitUntil(() -> "User".equals(page.vb.tvLoverName2.getText().toString())));
        assertEquals(View.GONE, page.vb.tvBreakUp.getVisibility());
    }
}
