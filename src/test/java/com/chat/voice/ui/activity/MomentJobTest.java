package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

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

/** Moments jobs: publish a moment with a photo, open it, comment on it, like it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        AppDriver.logIn("user@example.com", "secret1");
    }

    /** The user picks one photo in the system picker the screen opened. */
    private static void pickPhoto(Activity activity) throws Exception {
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
        AppDriver.tap(publish.vb.rvPics.getChildAt(0).findViewById(R.id.ivPublishPic));
        pickPhoto(publish);
        assertTrue(AppDriver.waitUntil(() -> publish.vb.tvSend.isEnabled()));
        AppDriver.tap(publish.vb.tvSend);
        assertTrue(AppDriver.waitUntil(publish::isFinishing));

        Store.Moment moment;
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.moments.size());
            moment = hosts.store.moments.values().iterator().next();
        }
        assertEquals("my first moment", moment.txt);
        assertEquals(user.userid, moment.userid);
        assertEquals(1, moment.pics.split(",").length);

        Activity detail = AppDriver.launch(new Intent(AppDriver.app(), DynamicDetailActivity.class).putExtra("ID", moment.id));
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("my first moment")));
        // A blank comment is not sent.
        AppDriver.type((EditText) detail.findViewById(R.id.etDynamicDetailMsg), "   ");
        AppDriver.tap(detail.findViewById(R.id.ivDynamicDetailSend));
        AppDriver.waitUntil(() -> false, 300);
        assertEquals(0, moment.comments.size());
        AppDriver.type((EditText) detail.findViewById(R.id.etDynamicDetailMsg), "nice one");
        AppDriver.tap(detail.findViewById(R.id.ivDynamicDetailSend));
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("nice one")));
        assertEquals(1, moment.comments.size());

        AppDriver.tap(detail.findViewById(R.id.flDynamicSupport));
        assertTrue(AppDriver.waitUntil(() -> moment.likes.contains(user.userid)));
        assertTrue(AppDriver.waitUntil(() -> detail.findViewById(R.id.flDynamicSupport).isEnabled()));
        // A second tap takes the like back.
        AppDriver.tap(detail.findViewById(R.id.flDynamicSupport));
        assertTrue(AppDriver.waitUntil(() -> moment.likes.isEmpty()));

        // The author deletes it from the more-actions sheet; the screen closes.
        AppDriver.tap(((DynamicDetailActivity) detail).vb.titleView.findViewById(R.id.ivRight));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAction));
        assertTrue(AppDriver.waitUntil(detail::isFinishing));
        synchronized (hosts.store) {
            assertTrue(hosts.store.moments.isEmpty());
        }
    }
}
