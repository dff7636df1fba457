/*
 * Builds clubs directly in the test server's store, opens them from the Me tab or through a club
 * link, and drives the club screens. It then checks both what the screens show and what the store
 * holds. Both openers log in first and return the activity that their last step started. The
 * helpers are small: text reads a shown TextView or gives null, inStore runs a check while holding
 * the store's monitor, and rowOf finds a member-list row by its name. Store checks that may
 * overlap with the app's own work go through inStore.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.game.DeepLinkRouter;
import standin.Store;

/** Clubs: create a club from the Me tab, apply to join, leave, manage members, the club's levels. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobTest extends JobTestBase {
    /** The Me tab's club entry: the user's club page, or the create form. */
    static Activity openClubFromMeTab() throws Exception {
        MainActivity main = AppDriver.logIn();
        // Child 4 of the bottom bar is the fifth tab, the one the javadoc calls the Me tab.
        AppDriver.tap(((ViewGroup) main.vb.llBottom).getChildAt(4));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.clClub) != null));
        // The condition never holds, so this is a fixed pause of the given 300 before the club
        // entry is tapped; the false it returns is ignored.
        AppDriver.waitUntil(() -> false, 300);
        AppDriver.tap(AppDriver.shown(main, R.id.clClub));
        return AppDriver.followNext();
    }

    /** A club link (tg=club, p1 the club id), as banners, ranks and profiles send. */
    static Activity openClubLink(String clubId) throws Exception {
        MainActivity main = AppDriver.logIn();
        Link link = new Link();
        link.type = 2;
        link.tg = "club";
        link.pm = new LinkPm();
        // p1 carries the club id, and the router is given the logged-in main activity, which
        // starts the club page that followNext returns.
        link.pm.p1 = clubId;
        DeepLinkRouter.handleLink(main, link);
        return AppDriver.followNext();
    }

    private static String text(Activity a, int id) {
        View v = AppDriver.shown(a, id);
        // Gives null instead of throwing when the view is not shown, so waitUntil conditions can
        // poll it before the page has loaded.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private boolean inStore(java.util.function.BooleanSupplier check) {
        // Holding the store's monitor stops the check from running in the middle of any code that
        // synchronizes on the same store.
        synchronized (hosts.store) {
            return check.getAsBoolean();
        }
    }

    @Test
    public void createAClubWithItsPictureFromTheMeTab() throws Exception {
        Activity form = openClubFromMeTab();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(form, R.id.et_name) != null));
        AppDriver.type((TextView) AppDriver.shown(form, R.id.et_name), "Night Owls");
        AppDriver.type((TextView) AppDriver.shown(form, R.id.et_medal_name), "Owl");
        AppDriver.type((TextView) AppDriver.shown(form, R.id.et_desc), "We talk at night");
        // A picture is needed as well: the system picker, then the crop screen.
        assertFalse(AppDriver.shown(form, R.id.tv_create).isEnabled());
        AppDriver.tap(AppDriver.shown(form, R.id.iv_add));
        AppDriver.pickAndCropPhoto(form, "club");
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(form, R.id.tv_create).isEnabled()));
        // The picker and crop screens were answered above: the next screen is the one the create opens.
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) ;
        AppDriver.tap(AppDriver.shown(form, R.id.tv_create));

        Activity page = AppDriver.followNext();
        assertTrue(String.valueOf(page), page instanceof ClubActivity);
        // The failure message lists the page's texts, which shows what was on screen if the name
        // never appears.
        assertTrue(AppDriver.texts(page).toString(), AppDriver.waitUntil(() -> "Night Owls".equals(text(page, R.id.tv_club_name))));
        Store.Club club = hosts.store.clubOf(user.userid);
        assertNotNull(club);
        assertEquals("Owl", club.medalName);
        assertFalse(club.img.isEmpty());
        // The user's coins must have dropped from 1000 by exactly clubPrice.
        assertEquals(1000 - hosts.store.clubPrice, user.coins);
    }

    @Test
    public void visitorAppliesToJoinAClub() throws Exception {
        Store.Club club = hosts.store.addClub(host.userid, "Hosts", "Hst");
        Activity page = openClubLink(club.clubId);
        assertTrue(AppDriver.waitUntil(() -> "Hosts".equals(text(page, R.id.tv_club_name)) && AppDriver.shown(page, R.id.tv_apply_join) != null));
        // The club message icon is not shown to a visitor who has only opened the page.
        assertEquals(null, AppDriver.shown(page, R.id.ivClubMsg));
        AppDriver.tap(AppDriver.shown(page, R.id.tv_apply_join));
        // The apply reaches the store as the user's id added to the club's applies.
        assertTrue(AppDriver.waitUntil(() -> inStore(() -> club.applies.contains(user.userid))));
        // After the apply, the same button shows a different string resource.
        assertEquals(page.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_863), text(page, R.id.tv_apply_join));
    }

    @Test
    public void memberLeavesTheClub() throws Exception {
        Store.Club club = hosts.store.addClub(host.userid, "Hosts", "Hst");
        // Adding the user to members with value 3 and to the NIM team makes the Me tab open this
        // club instead of the create form.
        club.members.put(user.userid, 3);
        NimServer.get().addTeamMember(club.tid, String.valueOf(user.userid));
        Activity page = openClubFromMeTab();
        assertTrue(AppDriver.waitUntil(() -> "Hosts".equals(text(page, R.id.tv_club_name))));
        AppDriver.tap(AppDriver.shown(page, R.id.iv_club_setting));
        AppDriver.tap(AppDriver.shown(page, R.id.tv_exit_club));
        // Leaving only goes ahead after the confirm button of the dialog that the exit tap opened.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.chat.common.R.id.tv_sure));
        assertTrue(AppDriver.waitUntil(page::isFinishing));
        assertFalse(inStore(() -> club.members.containsKey(user.userid)));
        // Leaving removes the user from the store's members and also from the NIM team, whose
        // query then gives null.
        assertEquals(null, NimServer.get().queryTeamMember(club.tid, String.valueOf(user.userid)));
    }

    @Test
    public void creatorMakesAMemberAnAdmin() throws Exception {
        Store.Club club = hosts.store.addClub(user.userid, "Users", "Usr");
        club.members.put(host.userid, 3);
        Activity page = openClubFromMeTab();
        // A count of 2 is the creator plus the host added as a member.
        assertTrue(AppDriver.waitUntil(() -> "2".equals(text(page, R.id.tv_club_count))));
        AppDriver.tap(AppDriver.shown(page, R.id.ll_club_member));
        Activity members = AppDriver.followNext();
        assertTrue(String.valueOf(members), members instanceof ClubMemberActivity);
        assertTrue(AppDriver.texts(members).toString(), AppDriver.waitUntil(() -> AppDriver.texts(members).contains("Host")));
        View row = rowOf(members.getWindow().getDecorView(), "Host");
        AppDriver.tap(row.findViewById(R.id.ll_member_item));
        // The row opens its actions: make admin.
        AppDriver.tap(rowOf(members.getWindow().getDecorView(), "Host").findViewById(R.id.tv_member_admin));
        // The host's value in members must move from 3 to 2 once the make-admin tap has been
        // handled.
        assertTrue(AppDriver.waitUntil(() -> inStore(() -> club.members.get(host.userid) == 2)));
    }

    @Test
    public void clubLevelCardOpensTheLevelPage() throws Exception {
        Store.Club club = hosts.store.addClub(user.userid, "Users", "Usr");
        club.exp = 1500;
        Activity page = openClubFromMeTab();
        // With exp set to 1500, the page is expected to show Lv2.
        assertTrue(AppDriver.waitUntil(() -> "Lv2".equals(text(page, R.id.tv_club_level))));
        AppDriver.tap(AppDriver.shown(page, R.id.fl_level_bg));
        Activity levels = AppDriver.followNext();
        assertTrue(String.valueOf(levels), levels instanceof ClubLevelActivity);
        assertTrue(AppDriver.texts(levels).toString(), AppDriver.waitUntil(() -> "Club level 2".equals(text(levels, R.id.tv_club_level_name))));
        // The arrow and the level line show the other levels.
        AppDriver.tap(levels.findViewById(R.id.iv_level_right));
        // The right arrow moves from level 2 to level 3; tapping the level line's first item then
        // jumps back to level 1.
        assertEquals("Club level 3", text(levels, R.id.tv_club_level_name));
        AppDriver.tap(levels.findViewById(R.id.level_view_1));
        assertEquals("Club level 1", text(levels, R.id.tv_club_level_name));
    }

    /** The member-list row that shows the name. */
    private static View rowOf(View view, String name) {
        // A match needs all three: a TextView, exactly the name as its text, and the
        // tv_member_name id, so other texts equal to the name are skipped.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText()) && view.getId() == R.id.tv_member_name) {
            // From the name text, the loop climbs until the parent is the RecyclerView, so the
            // view returned is the whole row item.
            View v = view;
            while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
            return v;
        }
        // Search goes depth-first through the children, and the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        // null when no row shows the name.
        return null;
    }
}
