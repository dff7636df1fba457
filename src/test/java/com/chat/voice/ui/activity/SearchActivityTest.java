/*
 * Drives the search screen opened from the home tab's search field: after logging in, it types a
 * keyword, submits it with the keyboard's search action and checks that the room page lists only
 * matching rooms. The user page stays empty until its tab is picked, and then it searches the same
 * keyword. pageView finds each page's fragment by the "TYPE" argument it was built with, so the
 * test can hold both pages' views and check the room page again after switching.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search rooms and users from the home tab's search field. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends JobTestBase {
    @Test
    public void searchFindsRoomsThenUsersOnTheOtherPage() throws Exception {
        MainActivity main = AppDriver.logIn();
        AppDriver.tap(AppDriver.shown(main, R.id.tvSearchRoom));
        SearchActivity search = (SearchActivity) AppDriver.followNext();
        // The pager gets its adapter after the screen starts, so the test waits for it before it
        // reads the current page.
        assertTrue(AppDriver.waitUntil(() -> search.vb.searchVp.getAdapter() != null));
        assertEquals(0, search.vb.searchVp.getCurrentItem());

        AppDriver.type(search.vb.etSearch, "host");
        // Typing alone starts no search; the editor action with IME_ACTION_SEARCH submits the
        // keyword.
        search.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppDriver.texts(search).toString(), AppDriver.waitUntil(() -> AppDriver.texts(search).contains("Host room")));
        // Only rooms matching "host" are listed, so "User room" must not appear.
        assertTrue(!AppDriver.texts(search).contains("User room"));

        // The user page, still empty, searches the same keyword when it is switched to.
        View rooms = pageView(search, 0), users = pageView(search, 1);
        assertTrue(users != null);
        assertTrue(AppDriver.texts(users).isEmpty());
        AppDriver.tap(AppDriver.withText(search.vb.tabView, "User"));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(users).contains("Host")));
        assertTrue(!AppDriver.texts(users).contains("User"));
        // Switching to the user page leaves the room page's results in place.
        assertTrue(AppDriver.texts(rooms).contains("Host room"));
        AppDriver.tap(search.vb.tvCancel);
        assertTrue(search.isFinishing());
    }

    private static View pageView(SearchActivity search, int index) {
        // Page 0 is the fragment created with TYPE 2 (rooms) and page 1 the one with TYPE 3
        // (users); fragments without arguments are passed over, and null comes back if no attached
        // fragment matches.
        int type = index == 0 ? 2 : 3;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("TYPE") == type) return f.getView();
        }
        return null;
    }
}
