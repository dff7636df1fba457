package com.chat.voice.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 61: Settings' feedback entry opens the form; a type and a text are sent and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest extends JobTestBase {
    @Test
    public void feedbackOfTheChosenTypeIsSent() throws Exception {
        AppDriver.logIn();
        SettingActivity settings = (SettingActivity) AppDriver.launch(new Intent(AppDriver.app(), SettingActivity.class));
        AppDriver.tap(settings.vb.llFeedback);
        Activity form = AppDriver.followNext();
        assertTrue(String.valueOf(form), form instanceof FeedbackActivity);
        ViewGroup types = form.findViewById(R.id.type_fl);
        assertTrue(AppDriver.waitUntil(() -> types.getChildCount() == 2));
        assertEquals("Suggestion", ((TextView) types.getChildAt(1)).getText().toString());
        View submit = form.findViewById(R.id.tv_submit);
        assertFalse(submit.isEnabled());

        AppDriver.tap(types.getChildAt(1));
        AppDriver.type(form.findViewById(R.id.et_input), "Please add dark mode");
        assertTrue(submit.isEnabled());
        AppDriver.tap(submit);
        assertTrue(AppDriver.waitUntil(form::isFinishing));
        synchronized (hosts.store) {
            assertEquals(1, hosts.store.feedbacks.size());
            assertArrayEquals(new String[]{String.valueOf(user.userid), "2", "Please add dark mode"},
                    java.util.Arrays.copyOf(hosts.store.feedbacks.get(0), 3));
        }
    }
}
