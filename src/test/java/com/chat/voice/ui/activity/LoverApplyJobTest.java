package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 91: from a user's profile, ask that user to be my lover by sending a lover gift. */
@RunWith(RobolectricTestRunner.class)
public class LoverApplyJobTest extends JobTestBase {
    @Test
    public void loverGiftFromAProfileAsksThatUser() throws Exception {
        AppDriver.logIn();
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        // The lover card lies below the photos: the user scrolls down to it.
        AppDriver.scrollTo(profile.vb.ivLoverHead);
        AppDriver.tap(profile.vb.ivLoverHead);
        Activity apply = AppDriver.followNext();
        assertTrue(String.valueOf(apply), apply instanceof LoverApplyActivity);
        RecyclerView gifts = apply.findViewById(R.id.rv_gift);
        assertTrue(AppDriver.waitUntil(() -> gifts.getChildCount() > 1));
        // The second gift (Heart, 10 coins), then the confirm dialog.
        AppDriver.tap(((ViewGroup) gifts).getChildAt(1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != null && confirm.isShowing());
        AppDriver.tap(confirm.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Long.valueOf(user.userid).equals(hosts.store.loverApplies.get(host.userid));
            }
        }));
        assertEquals(990, user.coins);
    }
}
