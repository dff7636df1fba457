package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;


/** The home tab's rooms by country (picked in the country dialog), and the "Mine" tab's list of the rooms I follow. */
@RunWith(RobolectricTestRunner.class)
public class MainRoomFragmentTest extends JobTestBase {
    @Test
    public void countryChipShowsOnlyThatCountrysRooms() throws Exception {
        MainActivity main = AppDriver.logIn();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.rvCountry) != null
                && ((RecyclerView) AppDriver.shown(main, R.id.rvCountry)).getAdapter() != null
                && ((RecyclerView) AppDriver.shown(main, R.id.rvCountry)).getAdapter().getItemCount() == 4));
        // The expand button's dialog lists every country.
        AppDriver.tap(AppDriver.shown(main, R.id.flExpend));
        android.app.Dialog picker = AppDriver.waitDialog(null, R.id.llDialog);
        RecyclerView chips = picker.findViewById(R.id.rvCountry);
        // The list is scrolled to IN (a fresh country load hands it a new adapter, back at the top).
        assertTrue(AppDriver.waitUntil(() -> {
            chips.scrollToPosition(1);
            return AppDriver.withText(chips, "IN") != null;
        }));
        View chip = AppDriver.withText(chips, "IN");
        while (chip.getParent() != chips) chip = (View) chip.getParent();
        AppDriver.tap(chip);
        assertFalse(picker.isShowing());
        View list = AppDriver.shown(main, R.id.flCountry);
        assertTrue(list != null);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.waitUntil(() -> AppDriver.texts(list).contains("Music room")));
        assertFalse(AppDriver.texts(list).contains("Host room"));
        assertFalse(AppDriver.texts(list).contains("User room"));
    }

    /**
     * The first main screen after login, and the main screen opened again (menus already loaded):
     * the Mine tab shows my room's card and the rooms I follow.
     */
    @Test
    public void mineTabListsTheRoomsIFollow() throws Exception {
        hosts.store.rooms.values().stream().filter(r -> r.name.equals("Music room")).findFirst().get()
                .followers.add(hosts.store.userByEmail("user@example.com").userid);
        assertMineTabLists(AppDriver.logIn());
        MainActivity again = (MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        assertMineTabLists(again);
        // The card enters my room.
        AppDriver.tap(AppDriver.shown(again, R.id.ll_my_room));
        AppDriver.seated(AppDriver.followNext());
    }

    private static void assertMineTabLists(MainActivity main) {
        assertTrue(AppDriver.waitUntil(() -> find(main, MainPartyFragment.class) != null));
        MainPartyFragment party = (MainPartyFragment) find(main, MainPartyFragment.class);
        com.chat.voice.databinding.FragmentMainPartyBinding pvb = ReflectionHelpers.getField(party, "vb");
        AppDriver.settle();
        AppDriver.tap(pvb.homeTabView.getChildAt(0));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.ll_my_room) != null));
        assertEquals("User room", ((TextView) AppDriver.shown(main, R.id.tv_room_name)).getText().toString());
        ViewPager rooms = (ViewPager) AppDriver.shown(main, R.id.vrRoom);
        AppDriver.tap(AppDriver.withText(AppDriver.shown(main, R.id.tabMineRoom), main.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_249)));
        assertTrue(AppDriver.texts(rooms).toString(), AppDriver.waitUntil(() -> AppDriver.texts(rooms).contains("Music room")));
        assertFalse(AppDriver.texts(rooms).contains("Host room"));
    }

    /** The fragment of the class anywhere under the activity, or null. */
    static Fragment find(FragmentActivity activity, Class<?> cls) {
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return f;
            Fragment found = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (found != null) return found;
        }
        return null;
    }
}
