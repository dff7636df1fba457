/*
 * Drives the feedback form opened from settings. It waits for the two types to load and checks
 * that submit is enabled only after a type and a text are given. It then feeds a photo and a video
 * to the two pickers through Robolectric's `ShadowActivity.receiveResult`, submits, and checks the
 * stored feedback row and the bytes of each uploaded file. The waits on the picture count and on
 * the video tile's drawable make both uploads finish before submit is tapped.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** Settings' feedback entry opens the form; a type, a text, a picked photo and a video are sent and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest extends JobTestBase {
    @Test
    public void feedbackOfTheChosenTypeIsSentWithItsPhoto() throws Exception {
        AppDriver.openMeMenu(AppDriver.logIn(), "setting");
        SettingActivity settings = (SettingActivity) AppDriver.followNext();
        AppDriver.tap(settings.vb.llFeedback);
        Activity form = AppDriver.followNext();
        assertTrue(String.valueOf(form), form instanceof FeedbackActivity);
        ViewGroup types = form.findViewById(R.id.type_fl);
        // The types are added to the layout asynchronously, so the count is waited for before the
        // second type's label is read.
        assertTrue(AppDriver.waitUntil(() -> types.getChildCount() == 2));
        assertEquals("Suggestion", ((TextView) types.getChildAt(1)).getText().toString());
        View submit = form.findViewById(R.id.tv_submit);
        // With no type chosen and no text, submit is disabled.
        assertFalse(submit.isEnabled());

        AppDriver.tap(types.getChildAt(1));
        AppDriver.type(form.findViewById(R.id.et_input), "Please add dark mode");
        assertTrue(submit.isEnabled());
        // The "add" slot opens the system picker; the photo picked is uploaded and shown after the slot.
        RecyclerView pics = form.findViewById(R.id.rv_pic);
        // The picture list starts with only the add slot.
        assertTrue(AppDriver.waitUntil(() -> pics.getChildCount() == 1));
        AppDriver.tap(pics.getChildAt(0).findViewById(R.id.iv_add_image));
        // The shadow records the picker intent the tap started; `receiveResult` hands that intent
        // back with a file `Uri` as its data, as a picker returns a choice.
        ShadowActivity shadow = shadowOf(form);
        File photo = File.createTempFile("feedback", ".png");
        // The bytes written give the upload content that is compared with the stored copy below.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Two children: the add slot and the uploaded photo.
        assertTrue(AppDriver.waitUntil(() -> pics.getChildCount() == 2));
        // The video tile opens the system picker too; the video picked is uploaded, its thumbnail shown in the tile.
        ImageView videoTile = form.findViewById(R.id.iv_add_video);
        // The tile's current drawable is kept so a change can be detected by identity.
        Drawable add = videoTile.getDrawable();
        AppDriver.tap(videoTile);
        File video = File.createTempFile("feedback", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertTrue(AppDriver.waitUntil(() -> videoTile.getDrawable() != add));
        AppDriver.tap(submit);
        assertTrue(AppDriver.waitUntil(form::isFinishing));
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.feedbacks.size());
            // Fields are the user's id, the type sent for the entry tapped ("2"), and the text.
            assertArrayEquals(new String[]{String.valueOf(user.userid), "2", "Please add dark mode"},
                    java.util.Arrays.copyOf(hosts.store.feedbacks.get(0), 3));
            String sent = hosts.store.feedbacks.get(0)[3];
            // The photo field holds a single name: not empty and without a comma.
            assertFalse(sent.isEmpty() || sent.contains(","));
            // `backend.files` maps each sent name to the bytes uploaded under it.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), hosts.backend.files.get(sent));
            // The fifth field names the video upload.
            assertArrayEquals(Files.readAllBytes(video.toPath()), hosts.backend.files.get(hosts.store.feedbacks.get(0)[4]));
        }
    }
}
