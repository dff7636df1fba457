/*
 * Exercises the medal jobs after claiming against the shared store: seed an owned medal, fame-hall
 * scores or image tags under the store's lock, open the matching Me-menu entry from the
 * MainActivity logged in before each test, then follow the screens and dialogs it opens. Results
 * are read back from store fields the app writes (medalsWorn, the user's showFame switch) or from
 * the texts and drawables shown.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.Set;

/** Medal jobs beyond claiming: wear an owned medal in a slot, the hall of fame and its switch, the image tags. */
@RunWith(RobolectricTestRunner.class)
public class MedalWearJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    /**
     * Reads all texts under the dialog's window decor view, so a dialog can be checked the way an
     * activity is.
     */
    private static List<String> texts(Dialog d) {
        return AppDriver.texts(d.getWindow().getDecorView());
    }

    @Test
    public void wearOwnedMedalInFirstSlot() throws Exception {
        synchronized (hosts.store) {
            // Level 1 of medal 1 makes the user own that medal, so the slot picker has one to
            // offer.
            hosts.store.medalLevels.put(user.userid + ":1", 1);
        }
        AppDriver.openMeMenu(main, "mymedals");
        MedalActivity wall = (MedalActivity) AppDriver.followNext();
        AppDriver.tap(wall.vb.tvMyMedal);
        MyMedalActivity mine = (MyMedalActivity) AppDriver.followNext();
        View[] slot = new View[1];
        // The slots are tapped once the owned medals are in (the picker keeps the list it first gets).
        assertTrue(AppDriver.waitUntil(() -> !mine.medalList.isEmpty()));
        assertTrue(AppDriver.waitUntil(() -> (slot[0] = AppDriver.shown(mine, R.id.fl_item)) != null));
        AppDriver.tap(slot[0]);
        // The picker is the dialog holding the medal pager; its medal row is waited for before it
        // is read and tapped.
        Dialog picker = AppDriver.waitDialog(null, R.id.vp_medal);
        assertTrue(AppDriver.waitUntil(() -> picker.findViewById(R.id.fl_medal) != null));
        assertTrue(texts(picker).toString(), texts(picker).contains("Gifter"));
        AppDriver.tap(picker.findViewById(R.id.fl_medal));
        // The title's right text saves the slots and finishes the screen; the first worn slot,
        // index 0, then holds medal 1.
        AppDriver.tap(mine.vb.titleView.getRightTv());
        assertTrue(AppDriver.waitUntil(mine::isFinishing));
        synchronized (hosts.store) {
            assertEquals(Integer.valueOf(1), hosts.store.medalsWorn.get(user.userid).get(0));
        }
        // Opened again, the first slot shows the medal worn.
        MyMedalActivity again = (MyMedalActivity) AppDriver.launch(new Intent(AppDriver.app(), MyMedalActivity.class));
        // A freshly launched screen reads the worn medal back from the store.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(again, R.id.iv_medal) != null));
    }

    @Test
    public void fameHallListsTheFamousAndTogglesMyAnimation() throws Exception {
        synchronized (hosts.store) {
            // Scores 900 and 300 are the texts the rows are found by; 900 is the host's.
            hosts.store.fameHall.put(host.userid, 900L);
            hosts.store.fameHall.put(user.userid, 300L);
        }
        AppDriver.openMeMenu(main, "mymedals");
        MedalActivity wall = (MedalActivity) AppDriver.followNext();
        AppDriver.tap(wall.vb.titleView.getRightTv());
        FameHallActivity fame = (FameHallActivity) AppDriver.followNext();
        assertTrue(AppDriver.texts(fame).toString(), AppDriver.waitUntil(() -> AppDriver.texts(fame).contains("900")));
        assertTrue(AppDriver.texts(fame).toString(), AppDriver.texts(fame).contains("300"));
        // A famous user's entry opens their card.
        AppDriver.tap(NewScreensJobTest.row(fame.vb.rvFame, "900").findViewById(R.id.ll_item));
        Dialog card = AppDriver.waitDialog(null, R.id.tvNickname);
        assertTrue(AppDriver.waitUntil(() -> texts(card).toString().contains(String.valueOf(host.chatid))));
        // Back closes the card, so the next tap reaches the fame screen.
        card.onBackPressed();
        // The animation plays at first; a tap turns it off, a second tap on again.
        AppDriver.tap(fame.vb.ivSwitch);
        // The first tap stores showFame as 1 and swaps to the off icon; the second stores 0.
        assertTrue(AppDriver.waitUntil(() -> Integer.valueOf(1).equals(user.switches.get("showFame"))));
        assertTrue(AppDriver.waitUntil(() -> shadowOf(fame.vb.ivSwitch.getDrawable()).getCreatedFromResId()
                == com.chat.common.R.drawable.icon_fame_switch_off));
        AppDriver.tap(fame.vb.ivSwitch);
        assertTrue(AppDriver.waitUntil(() -> Integer.valueOf(0).equals(user.switches.get("showFame"))));
    }

    @Test
    public void tagsListAllAndShowDetails() throws Exception {
        synchronized (hosts.store) {
            // Two tags exist, Star and Moon; the user owns only Moon.
            hosts.store.imageTags.put("t1", new String[]{"1", "Star", "A shining star"});
            hosts.store.imageTags.put("t2", new String[]{"2", "Moon", "Up all night"});
            hosts.store.userTags.put(user.userid, Set.of("t2"));
        }
        AppDriver.openMeMenu(main, "tags");
        TagsActivity tags = (TagsActivity) AppDriver.followNext();
        // Both tags are listed; the first row's details show Star's description.
        assertTrue(AppDriver.waitUntil(() -> tags.vb.rvTags.getChildCount() == 2));
        AppDriver.tap(tags.vb.rvTags.getChildAt(0));
        Dialog star = AppDriver.waitDialog(null, R.id.tvTitle);
        assertTrue(texts(star).toString(), texts(star).contains("A shining star"));
        AppDriver.tap(star.findViewById(R.id.ivClose));
        assertFalse(star.isShowing());
        // My own tag is shown above; its details come from the server.
        assertEquals(1, tags.vb.clTags.getChildCount());
        AppDriver.tap(tags.vb.clTags.getChildAt(0));
        Dialog moon = AppDriver.waitDialog(star, R.id.tvTitle);
        assertTrue(texts(moon).toString(), texts(moon).contains("Moon"));
    }
}
