/*
 * Checks moment jobs end to end: each test seeds the shared backend store directly, drives the
 * logged-in app through AppDriver taps and typing, then checks both the screens and the store.
 * Every read or write of hosts.store happens inside a block synchronized on it, including the
 * assertions on what the app sent. Screens opened by a tap are reached with followNext, or by
 * launching the intent the app started. Polling with waitUntil stands in for timing, so each step
 * waits for the screen or store state that the previous step should have produced.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import standin.Store;

/** Moments jobs: publish a moment with a photo or a room event, open it, comment on it, like it and see its likers, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobTest extends JobTestBase {
    /**
     * The main screen from logIn; tests open the moments tab from its bottom bar.
     */
    private MainActivity main;

    /**
     * Runs before each test, so every test starts logged in on the main screen.
     */
    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn("user@example.com", "secret1");
    }

    /**
     * Allocates the next moment id by post-increment, so a counter at 5 gives id "5" and leaves 6,
     * then stores the finished moment under the lock.
     */
    private void moment(Store.User author, String txt) {
        synchronized (hosts.store) {
            Store.Moment m = new Store.Moment();
            m.id = String.valueOf(hosts.store.nextMomentId++);
            m.userid = author.userid;
            // Creation time is kept in whole seconds, milliseconds divided by 1000.
            m.createdAt = System.currentTimeMillis() / 1000;
            m.txt = txt;
            hosts.store.moments.put(m.id, m);
        }
    }

    /** The moments tab's hot countries, the most moments first; one of them shows its people's moments only. */
    @Test
    public void countryTabShowsThatCountrysMoments() throws Exception {
        // With the host in IN, two of the three moments belong to India and the user's one does
        // not, so the IN tab must drop exactly one.
        host.country = "IN";
        moment(user, "from the US");
        moment(host, "from India");
        moment(host, "more from India");
        // The timeline menu must be loaded before the tab is tapped; the third child (index 2) of
        // the bottom bar is the moments tab.
        assertTrue(AppDriver.waitUntil(() -> app.resource.UserManager.getInstance().getMenuList("timeline") != null));
        AppDriver.tap(((android.view.ViewGroup) main.vb.llBottom).getChildAt(2));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("from India")));
        // The three moments don't all fit on the screen: the user scrolls down to the oldest.
        RecyclerView moments = (RecyclerView) AppDriver.shown(main, R.id.recycleView);
        // Each poll scrolls down one list height until the oldest moment appears; on failure the
        // message lists the texts on screen.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> {
            moments.scrollBy(0, moments.getHeight());
            return AppDriver.texts(main).contains("from the US");
        }));
        RecyclerView countries = (RecyclerView) AppDriver.shown(main, R.id.rvCountry);
        assertTrue(AppDriver.waitUntil(() -> countries.getAdapter().getItemCount() == 3));
        // The tabs show side by side.
        assertTrue(AppDriver.waitUntil(() -> countries.getChildCount() == 3));
        // A one-element array lets the lambda hand back the found view, since captured locals must
        // be effectively final.
        android.view.View[] tab = new android.view.View[1];
        assertTrue(AppDriver.waitUntil(() -> (tab[0] = AppDriver.withText(countries, "IN")) != null));
        while (tab[0].getParent() != countries) tab[0] = (android.view.View) tab[0].getParent();
        AppDriver.tap(tab[0]);
        // Waiting for the US moment to vanish shows the filter ran; India's moment must still be
        // listed afterwards.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.waitUntil(() -> !AppDriver.texts(main).contains("from the US")));
        assertTrue(AppDriver.texts(main).contains("from India"));
    }

    /** A moment of text only, its comment tapped in the list, opens its detail with the moment Android hands over in a parcel. */
    @Test
    public void textOnlyMomentOpensFromTheList() throws Exception {
        moment(host, "just words");
        assertTrue(AppDriver.waitUntil(() -> app.resource.UserManager.getInstance().getMenuList("timeline") != null));
        AppDriver.tap(((android.view.ViewGroup) main.vb.llBottom).getChildAt(2));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("just words")));
        RecyclerView moments = (RecyclerView) AppDriver.shown(main, R.id.recycleView);
        android.view.View item = AppDriver.withText(moments, "just words");
        while (!(item instanceof com.chat.voice.ui.view.DynamicItemView)) item = (android.view.View) item.getParent();
        AppDriver.tap(item.findViewById(R.id.flDynamicComment));
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null));
        // The started intent is written to a Parcel and read back from position 0, so its extras
        // go through the same marshalling Android applies before the detail screen gets them.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        next[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity detail = AppDriver.launch(Intent.CREATOR.createFromParcel(parcel));
        // The parcel is released only after the copied intent has been built.
        parcel.recycle();
        assertTrue(detail instanceof DynamicDetailActivity);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("just words")));
    }

    /** A room event's share sheet publishes the event as a moment. */
    @Test
    public void roomEventSharedAsAMoment() throws Exception {
        // The event starts an hour from now and lasts an hour, in the host's own room.
        Store.RoomEvent e = new Store.RoomEvent();
        synchronized (hosts.store) {
            e.aid = String.valueOf(hosts.store.nextRoomEventId++);
            e.owner = host.userid;
            e.roomid = hosts.store.roomOf(host.userid).roomid;
            e.name = "Quiz night";
            e.startTime = System.currentTimeMillis() / 1000 + 3600;
            e.endTime = e.startTime + 3600;
            e.status = 1;
            hosts.store.roomEvents.put(e.aid, e);
        }
        RoomActDetailActivity detail = (RoomActDetailActivity) AppDriver.launch(
                new Intent(AppDriver.app(), RoomActDetailActivity.class).putExtra("activityId", e.aid));
        assertTrue(AppDriver.waitUntil(() -> "Quiz night".contentEquals(detail.vb.tvActTitle.getText())));
        AppDriver.tap(detail.vb.llRoomActShare);
        // Waits for the share dialog to show its moment entry before tapping it.
        android.app.Dialog share = AppDriver.waitDialog(null, R.id.llShareMoment);
        AppDriver.tap(share.findViewById(R.id.llShareMoment));
        DynamicPublishActivity publish = (DynamicPublishActivity) AppDriver.followNext();
        // The event's card fills in (with its text in the field) before the user writes.
        assertTrue(AppDriver.waitUntil(() -> "Quiz night".contentEquals(publish.vb.tvRoomActTitle.getText())));
        AppDriver.type(publish.vb.etInput, "join us");
        assertTrue(AppDriver.waitUntil(() -> publish.vb.tvSend.isEnabled()));
        AppDriver.tap(publish.vb.tvSend);
        assertTrue(AppDriver.waitUntil(publish::isFinishing));
        synchronized (hosts.store) {
            // No other moment exists in this test, so the first value is the one just published.
            Store.Moment moment = hosts.store.moments.values().iterator().next();
            assertEquals("join us", moment.txt);
            // The moment's extra must name the event's id; the message shows the extra if it does
            // not.
            assertTrue(moment.extra, moment.extra.contains(e.aid));
        }
    }

    /** The user picks one photo in the system picker the screen opened. */
    private static void pickPhoto(Activity activity) throws Exception {
        // Must run right after the tap that opened the picker; it answers that pending request
        // with RESULT_OK and a Uri to a small temporary file.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        File photo = File.createTempFile("moment", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void publishWithPhotoThenCommentAndLike() throws Exception {
        DynamicPublishActivity publish = (DynamicPublishActivity) AppDriver.launch(new Intent(AppDriver.app(), DynamicPublishActivity.class));
        AppDriver.type(publish.vb.etInput, "my first moment");
        // A normal moment needs a photo besides its text.
        assertFalse(publish.vb.tvSend.isEnabled());
        // The first child of the photo list is the add slot that opens the picker.
        AppDriver.tap(publish.vb.rvPics.getChildAt(0).findViewById(R.id.ivPublishPic));
        pickPhoto(publish);
        assertTrue(AppDriver.waitUntil(() -> publish.vb.tvSend.isEnabled()));
        // The photo's delete icon takes it out again; the user picks it anew.
        android.view.View[] delete = new android.view.View[1];
        assertTrue(AppDriver.waitUntil(() -> (delete[0] = AppDriver.shown(publish, R.id.ivPublishPicDelete)) != null));
        AppDriver.tap(delete[0]);
        // After the delete only the add slot remains (one child); after the new pick there are
        // two.
        assertTrue(AppDriver.waitUntil(() -> publish.vb.rvPics.getChildCount() == 1));
        AppDriver.tap(publish.vb.rvPics.getChildAt(0).findViewById(R.id.ivPublishPic));
        pickPhoto(publish);
        assertTrue(AppDriver.waitUntil(() -> publish.vb.rvPics.getChildCount() == 2));
        AppDriver.tap(publish.vb.tvSend);
        assertTrue(AppDriver.waitUntil(publish::isFinishing));

        Store.Moment moment;
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.moments.size());
            moment = hosts.store.moments.values().iterator().next();
        }
        assertEquals("my first moment", moment.txt);
        assertEquals(user.userid, moment.userid);
        // Pictures are stored comma-separated; one entry shows the deleted photo was not sent.
        assertEquals(1, moment.pics.split(",").length);

        Activity detail = AppDriver.launch(new Intent(AppDriver.app(), DynamicDetailActivity.class).putExtra("ID", moment.id));
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("my first moment")));
        // The photo opens full screen once it has grown there; a tap on it closes it.
        android.view.View[] pic = new android.view.View[1];
        assertTrue(AppDriver.waitUntil(() -> (pic[0] = AppDriver.shown(detail, R.id.llDynamicImageItem)) != null));
        AppDriver.tap(pic[0]);
        Activity big = AppDriver.followNext();
        assertTrue(String.valueOf(big), big instanceof BigImagesActivity);
        // The close tap is only made once the full image shows and the overlay view is gone.
        assertTrue(AppDriver.waitUntil(() -> (pic[0] = AppDriver.shown(big, R.id.iv_big)) != null && AppDriver.shown(big, R.id.viewClick) == null));
        AppDriver.tap(pic[0]);
        assertTrue(AppDriver.waitUntil(big::isFinishing));
        AppDriver.closeFinished(big);
        // A blank comment is not sent.
        AppDriver.type((EditText) detail.findViewById(R.id.etDynamicDetailMsg), "   ");
        AppDriver.tap(detail.findViewById(R.id.ivDynamicDetailSend));
        // Lets 300 ms pass so any request from the blank send would have reached the store.
        AppDriver.waitUntil(() -> false, 300);
        assertEquals(0, moment.comments.size());
        AppDriver.type((EditText) detail.findViewById(R.id.etDynamicDetailMsg), "nice one");
        AppDriver.tap(detail.findViewById(R.id.ivDynamicDetailSend));
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("nice one")));
        assertEquals(1, moment.comments.size());

        AppDriver.tap(detail.findViewById(R.id.flDynamicSupport));
        // The like is in the store first; the button is then re-enabled, so the second tap later
        // is not swallowed.
        assertTrue(AppDriver.waitUntil(() -> moment.likes.contains(user.userid)));
        assertTrue(AppDriver.waitUntil(() -> detail.findViewById(R.id.flDynamicSupport).isEnabled()));
        // The likers' strip lists who liked it; a liker's head opens their card; back to the moment.
        android.view.View[] liked = new android.view.View[1];
        assertTrue(AppDriver.waitUntil(() -> (liked[0] = AppDriver.shown(detail, R.id.viewSupporters)) != null));
        AppDriver.tap(liked[0]);
        Activity likers = AppDriver.followNext();
        assertTrue(String.valueOf(likers), likers instanceof DynamicLikeListActivity);
        assertTrue(AppDriver.waitUntil(() -> (liked[0] = AppDriver.shown(likers, R.id.ivHead)) != null));
        AppDriver.tap(liked[0]);
        android.app.Dialog card = AppDriver.waitDialog(null, R.id.tvNickname);
        // The card shows the liker (here the user) by id.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(card.getWindow().getDecorView()).contains(String.valueOf(user.chatid))));
        // Backs out of the card and the likers list to return to the moment.
        card.onBackPressed();
        likers.onBackPressed();
        AppDriver.closeFinished(likers);
        // A second tap takes the like back.
        AppDriver.tap(detail.findViewById(R.id.flDynamicSupport));
        // The second tap removes the like, leaving no likers.
        assertTrue(AppDriver.waitUntil(() -> moment.likes.isEmpty()));

        // The more-actions sheet: cancel closes it; the author deletes the moment from it and the screen closes.
        AppDriver.tap(((DynamicDetailActivity) detail).vb.titleView.findViewById(R.id.ivRight));
        // The title's right icon opens the sheet, fetched as the latest dialog.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.tap(sheet.findViewById(R.id.tvCancel));
        assertFalse(sheet.isShowing());
        AppDriver.tap(((DynamicDetailActivity) detail).vb.titleView.findViewById(R.id.ivRight));
        // Reopens the sheet, since cancel closed it, and takes its action, which deletes the
        // moment.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAction));
        assertTrue(AppDriver.waitUntil(detail::isFinishing));
        synchronized (hosts.store) {
            // Deleting the only moment leaves the store's moments empty.
            assertTrue(hosts.store.moments.isEmpty());
        }
    }
}
