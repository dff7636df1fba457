package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: the main screen's start-up prompts; here the app update the server offers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends JobTestBase {
    private static Dialog shownDialog() {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tv_go_download) != null ? d : null;
    }

    @Test
    public void forcedUpdateShowsAnUncloseableDialog() throws Exception {
        hosts.store.versionLevel = 2;
        hosts.store.versionDesc = "fixes@faster";
        AppDriver.logIn();
        Dialog update = shownDialog();
        assertTrue(update != null);
        assertEquals("fixes\nfaster", ((android.widget.TextView) update.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.iv_update_close).getVisibility());
        update.findViewById(R.id.tv_go_download).performClick();
        assertTrue(update.isShowing());
    }

    @Test
    public void optionalUpdateShowsOnceADay() throws Exception {
        hosts.store.versionLevel = 1;
        AppDriver.logIn();
        Dialog update = shownDialog();
        assertTrue(update != null);
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_update_close).getVisibility());
        update.findViewById(R.id.iv_update_close).performClick();
        AppDriver.idle();
        assertFalse(update.isShowing());

        // The main screen opened again the same day offers no update.
        AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        assertTrue(shownDialog() == null);
    }
}
