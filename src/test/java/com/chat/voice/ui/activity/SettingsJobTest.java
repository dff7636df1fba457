/*
 * Works through settings jobs as a user logged in by setUp. The first test reads the bound email
 * and flips the love-bell switch twice, reading the stored value through the shared store under
 * its lock after each tap. It then flips message notifications, checking the session setting, and
 * opens the Minesweeper entry. The second test launches the language screen, picks Arabic from the
 * server's list and expects the save to lead to the splash screen. Its finally block sets the
 * language back to "en" even when a step fails.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.ui.adapter.ChangeLanguageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionManager;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

/**
 * Settings jobs: the screen shows the bound email; the love-bell and message-notification switches toggle;
 * a language picked from the server's list restarts the app from the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the main screen as this account, whose email the settings screen
        // must show.
        main = AppDriver.logIn("user@example.com", "secret1");
    }

    private int loveBell() {
        synchronized (hosts.store) {
            // The store is read under its own lock because the server side writes the switch
            // there; a user without a "loveBell" entry counts as 0, the "on" state.
            return user.switches.getOrDefault("loveBell", 0);
        }
    }

    @Test
    public void switchesToggleAndAreKept() throws Exception {
        AppDriver.openMeMenu(main, "setting");
        SettingActivity settings = (SettingActivity) AppDriver.followNext();
        assertTrue(AppDriver.waitUntil(() -> "user@example.com".contentEquals(settings.vb.tvEmailHint.getText())));

        // The love bell is on (loveBell 0): a tap turns it off, a second one on again.
        AppDriver.tap(settings.vb.ivLoveBellSwitch);
        assertTrue(AppDriver.waitUntil(() -> loveBell() == 1));
        // The condition never holds, so this is a plain 300 ms pause whose result is ignored; it
        // spaces the second tap from the first.
        AppDriver.waitUntil(() -> false, 300);
        AppDriver.tap(settings.vb.ivLoveBellSwitch);
        assertTrue(AppDriver.waitUntil(() -> loveBell() == 0));

        boolean notify = SessionManager.getInstance().isOpenMsgNotify();
        AppDriver.tap(settings.vb.ivNotificationSwitch);
        // Asserted with no wait, so the tap must change the session's notification setting at
        // once, to the opposite of what it was.
        assertEquals(!notify, SessionManager.getInstance().isOpenMsgNotify());

        // The Minesweeper entry opens the game; the settings list is scrolled down to it.
        AppDriver.scrollTo(settings.vb.tvMinesweeper);
        AppDriver.tap(settings.vb.tvMinesweeper);
        assertTrue(AppDriver.followNext() instanceof MinesweeperActivity);
    }

    @Test
    public void changeLanguageRestartsFromSplash() throws Exception {
        ChangeLanguageActivity screen = (ChangeLanguageActivity) AppDriver.launch(new Intent(AppDriver.app(), ChangeLanguageActivity.class));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.waitUntil(() -> AppDriver.texts(screen).contains("Arabic")));
        // The language list's texts come from the server, so the row is found by its shown text
        // rather than by an id.
        View row = find(screen.getWindow().getDecorView(), "Arabic");
        while (!row.isClickable()) row = (View) row.getParent();
        AppDriver.tap(row);
        // Tapping a row only selects the language in the adapter; the title bar's right text
        // applies it.
        assertEquals("ar", ((ChangeLanguageAdapter) screen.vb.languageRv.getAdapter()).getLanguage());
        try {
            AppDriver.tap(screen.vb.titleView.getRightTv());
            Activity next = AppDriver.followNext();
            assertTrue(String.valueOf(next), next instanceof SplashActivity);
        } finally {
            // Runs whether or not the tap or the assertion failed, so no failure here leaves the
            // language set to Arabic.
            LanguageChangeHelper.getHelper().notifyLanguageChange("en");
        }
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the given text
        // exactly, checking a view before its children; null when no view in the tree matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
