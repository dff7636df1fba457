package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** Ask a user to be my lover by sending a lover gift, from that user's profile or to a user picked. */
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

    /** From my own lover page the gift goes to the user picked: the friends page lists my friends, the users page finds anyone. */
    @Test
    public void loverGiftFromMyOwnPageGoesToTheUserPicked() throws Exception {
        Store.User ann = hosts.store.addUser("ann@example.com", "secret3", "Ann", 2, 0);
        user.follows.add(host.userid);
        MainActivity main = AppDriver.logIn();
        // My lover page's Be lover opens the gifts for my own id.
        LoverApplyActivity apply = (LoverApplyActivity) AppDriver.launch(new Intent(main, LoverApplyActivity.class).putExtra("USER_ID", user.userid));
        RecyclerView gifts = apply.findViewById(R.id.rv_gift);
        assertTrue(AppDriver.waitUntil(() -> gifts.getChildCount() > 1));
        AppDriver.tap(((ViewGroup) gifts).getChildAt(1));
        AppDriver.tap(AppDriver.waitDialog(null, R.id.tv_sure).findViewById(R.id.tv_sure));
        LoverGiftFriendPickerActivity picker = (LoverGiftFriendPickerActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.withText(picker.getWindow().getDecorView(), "Host") != null));
        AppDriver.tap(AppDriver.withText(picker.findViewById(R.id.tabView), picker.getString(R.string.HIMME_TRANSLATE_APP_1572)));
        AppDriver.type(picker.findViewById(R.id.etSearch), ann.chatid);
        View[] row = new View[1];
        assertTrue(AppDriver.waitUntil(() -> {
            // The users page slides in (the frames a device draws move the pager; Robolectric draws none).
            picker.<ViewPager>findViewById(R.id.vpContent).computeScroll();
            row[0] = AppDriver.withText(picker.getWindow().getDecorView(), "Ann");
            return row[0] != null && row[0].getGlobalVisibleRect(new Rect());
        }));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        AppDriver.tap(row[0]);
        assertTrue(picker.isFinishing());
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Dialog confirm = AppDriver.waitDialog(null, R.id.tv_confirm);
        AppDriver.tap(confirm.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Long.valueOf(user.userid).equals(hosts.store.loverApplies.get(ann.userid));
            }
        }));
    }
}
