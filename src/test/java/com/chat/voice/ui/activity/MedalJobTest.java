/*
 * Checks that a medal level is claimed only once its requirement is met: the store's medal value
 * for the user's first medal is set, the medal details are opened from the Me menu, and the claim
 * button and stored level are checked. medalValues holds the progress and medalLevels the claimed
 * level, both keyed by user id plus ":1", and the wall must be reopened after a value changes.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Medals: a level is claimed once its requirement is reached, and not before. */
@RunWith(RobolectricTestRunner.class)
public class MedalJobTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        // Logs in again through the wallet test's helper and replaces the user field with the
        // account it returns.
        user = WalletJobTest.logIn(hosts, "user@example.com", "secret1");
    }

    private Integer level() {
        synchronized (hosts.store) {
            // Null until a level has been claimed, then the claimed level.
            return hosts.store.medalLevels.get(user.userid + ":1");
        }
    }

    /** Opens the medal wall and the first achievement medal's details; returns its claim button. */
    private TextView openMedal() throws Exception {
        // A new MainActivity is launched each time, so this works after the screens were closed.
        AppDriver.openMeMenu((MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class)), "mymedals");
        MedalActivity wall = (MedalActivity) AppDriver.followNext();
        View[] medal = new View[1];
        assertTrue(AppDriver.waitUntil(() -> (medal[0] = AppDriver.shown(wall, R.id.iv_medal)) != null));
        AppDriver.tap(medal[0]);
        // The details dialog is taken as the latest dialog shown by the tap on the medal.
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        return details.findViewById(R.id.tv_receive);
    }

    @Test
    public void claimMedalLevelOnlyOnceReached() throws Exception {
        synchronized (hosts.store) {
            // 50 is below the first level's requirement of 100.
            hosts.store.medalValues.put(user.userid + ":1", 50L);
        }
        TextView receive = openMedal();
        // 50 of 100: the claim button is off and a tap claims nothing.
        assertFalse(receive.isEnabled());
        AppDriver.tap(receive);
        // Nothing can turn true here; the call just lets 300 ms pass so a stray claim would have
        // reached the store before the level is read.
        AppDriver.waitUntil(() -> false, 300);
        assertNull(level());
        // Screens are closed so the next open reads the new value of 150.
        AppDriver.closeScreens();

        synchronized (hosts.store) {
            hosts.store.medalValues.put(user.userid + ":1", 150L);
        }
        TextView claim = openMedal();
        assertTrue(claim.isEnabled());
        AppDriver.tap(claim);
        // 150 clears the first level, so the claim stores level 1.
        assertTrue(AppDriver.waitUntil(() -> Integer.valueOf(1).equals(level())));
        // The details now show level 2, not yet reached (150 of 1000).
        assertTrue(AppDriver.waitUntil(() -> !claim.isEnabled()));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Gifter 2", ((TextView) details.findViewById(R.id.tv_value)).getText().toString());
        // The arrows go to the level before and back.
        AppDriver.tap(details.findViewById(R.id.iv_to_left));
        assertEquals("Gifter 1", ((TextView) details.findViewById(R.id.tv_value)).getText().toString());
        AppDriver.tap(details.findViewById(R.id.iv_to_right));
        assertEquals("Gifter 2", ((TextView) details.findViewById(R.id.tv_value)).getText().toString());
    }
}
