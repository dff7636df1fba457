package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Task centre: a done daily task's reward is received once; an undone one cannot be. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        user = WalletJobTest.logIn(hosts, "user@example.com", "secret1");
    }

    /** The status button of the task row at index, once the list shows it with that text. */
    public static TextView status(Activity screen, int index, String text) {
        TextView[] found = new TextView[1];
        assertTrue(AppDriver.waitUntil(() -> {
            View list = AppDriver.shown(screen, R.id.recycleView);
            if (list == null || ((RecyclerView) list).getChildCount() <= index) return false;
            found[0] = ((RecyclerView) list).getChildAt(index).findViewById(R.id.tvTaskStatus);
            return found[0] != null && text.equals(found[0].getText().toString());
        }));
        return found[0];
    }

    /** The newest guide showing its six tasks with the hint, the first done of them marked done, once it shows. */
    private static Dialog guide(String hint, int done) {
        Dialog[] found = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                RecyclerView rows = d.isShowing() ? d.findViewById(R.id.rvGuide) : null;
                boolean is = rows != null && rows.getChildCount() == 6 && hint.contentEquals(((TextView) d.findViewById(R.id.tvGuideHint)).getText());
                for (int i = 0; is && i < 6; i++) is = rows.getChildAt(i).findViewById(R.id.ivGuideFinish).isShown() == i < done;
                if (is) found[0] = d;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * A new user's first sign-in (the task centre's sign-in task, from the home tab) opens the newer guide, one: its
     * progress, hint and the six guide tasks; its button goes into a room, which the store records; a line said there
     * shows the guide anew with those two tasks marked done, and so does the room's guide icon; its close icon closes it;
     * its "Go on the mic" puts the user on a free seat, and the guide marks that task done too.
     */
    @Test
    public void firstSignInOpensTheNewerGuide() throws Exception {
        MainActivity main = (MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(main, R.id.ivTask) != null));
        AppDriver.tap(AppDriver.shown(main, R.id.ivTask));
        Activity tasks = AppDriver.followNext();
        AppDriver.tap(status(tasks, 0, "Go"));
        Dialog sign = AppDriver.waitDialog(null, R.id.tvSignIn);
        AppDriver.tap(sign.findViewById(R.id.tvSignIn));
        Dialog guide = guide("Enter a room", 0);
        // The wheel stops on the day's reward, put away by the back key; the guide is the only one.
        AppDriver.waitDialog(null, R.id.rewardRv).onBackPressed();
        AppDriver.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.rvGuide) != null).count());
        AppDriver.tap(guide.findViewById(R.id.tvBtn));
        assertFalse(guide.isShowing());
        VoiceRoomActivity room = AppDriver.seated(AppDriver.followNext());
        synchronized (hosts.store) {
            assertFalse(user.recentRooms.isEmpty());
        }
        // A line said there.
        AppDriver.tap(room.vb.tvSaySomething);
        Dialog input = AppDriver.waitDialog(null, R.id.ivMsgSend);
        AppDriver.type((TextView) input.findViewById(R.id.etInput), "hi");
        AppDriver.tap(input.findViewById(R.id.ivMsgSend));
        Dialog said = guide("Go on the mic", 2);
        AppDriver.tap(said.findViewById(R.id.ivGuideClose));
        assertFalse(said.isShowing());
        // The room's guide icon opens it again.
        assertTrue(AppDriver.waitUntil(room.vb.ivNewerGuide::isShown));
        AppDriver.tap(room.vb.ivNewerGuide);
        Dialog again = guide("Go on the mic", 2);
        // Its "Go" puts the user on a free seat (the room opens anew to do it); the guide shows anew with that task done too.
        AppDriver.tap(again.findViewById(R.id.tvBtn));
        assertFalse(again.isShowing());
        AppDriver.seated(AppDriver.followNext());
        Dialog onMic = guide("Add a friend", 3);
        synchronized (hosts.store) {
            assertTrue(hosts.store.rooms.values().stream().anyMatch(r -> r.seatOf(user.userid) > 0));
        }
        AppDriver.tap(onMic.findViewById(R.id.ivGuideClose));
        assertFalse(onMic.isShowing());
    }

    @Test
    public void receiveDoneTaskRewardOnce() throws Exception {
        synchronized (hosts.store) {
            user.signDay = LocalDate.now().toString();
        }
        Activity tasks = AppDriver.launch(new Intent(AppDriver.app(), TaskActivity.class));
        // Signed in today: its reward can be received; no invite code yet: that task is still to do.
        status(tasks, 1, "Go");
        AppDriver.tap(status(tasks, 0, "Receive"));
        status(tasks, 0, "Done");
        synchronized (hosts.store) {
            assertEquals(1050, user.coins);
        }
        // The reward shown is put away by the back key; a second tap on the received task gives nothing more.
        AppDriver.waitDialog(null, R.id.rewardRv).onBackPressed();
        AppDriver.tap(status(tasks, 0, "Done"));
        AppDriver.waitUntil(() -> false, 300);
        synchronized (hosts.store) {
            assertEquals(1050, user.coins);
        }
    }
}
