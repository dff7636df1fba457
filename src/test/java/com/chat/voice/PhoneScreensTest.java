package com.chat.voice;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The screens a user reaches by touch from the start on a phone of 360 by 740 dp, drawn as a device draws them:
 * each control shown has a size, lies on the screen (or in a list that scrolls it there) and takes a finger at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreensTest extends JobTestBase {
    @Test
    public void eachControlOnTheWayInFromTheStartTakesAFinger() throws Exception {
        // Frames come at the clock's vsync, as on a device: unpaused, Robolectric draws the next frame as soon as one is
        // asked for, and the splash screen, which holds its frame back while the start runs, would ask without end.
        ShadowChoreographer.setPaused(true);
        MainActivity main = (MainActivity) StartJobTest.startAndLogIn(screen -> assertControlsTakeAFinger(screen.getWindow().getDecorView()));

        ViewGroup tabs = (ViewGroup) main.vb.llBottom;
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            AppDriver.tap(tabs.getChildAt(i));
            AppDriver.settle();
            assertControlsTakeAFinger(main.getWindow().getDecorView());
        }
        // The home tab's room, with its chat input and menu.
        VoiceRoomActivity room = AppDriver.enterRoom(main, "Host room");
        AppDriver.settle();
        assertControlsTakeAFinger(room.getWindow().getDecorView());
        for (View opens : new View[]{room.vb.tvSaySomething, room.vb.ivRoomMenu}) {
            AppDriver.tap(opens);
            AppDriver.settle();
            android.app.Dialog dialog = AppDriver.waitDialog(null, View.NO_ID);
            assertControlsTakeAFinger(dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
        AppDriver.back(room);
        // The Me tab's fans, a page of tabs over a list.
        AppDriver.tap(tabs.getChildAt(4));
        AppDriver.tap(AppDriver.shown(main, R.id.llFans));
        Activity fans = AppDriver.followNext();
        AppDriver.settle();
        assertControlsTakeAFinger(fans.getWindow().getDecorView());
    }

    /** Each shown view with a click listener under the root has a size and, outside a list, lies on the screen and takes a finger. */
    private static void assertControlsTakeAFinger(View view) {
        AppDriver.idle();
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) {
            String control = AppDriver.name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) fail(control + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            if (!inList(view)) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                DisplayMetrics screen = view.getResources().getDisplayMetrics();
                if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > screen.widthPixels || at[1] + view.getHeight() > screen.heightPixels
                        || !view.getGlobalVisibleRect(new Rect())) {
                    fail(control + " at " + at[0] + "," + at[1] + " (" + view.getWidth() + "x" + view.getHeight() + ") is off the screen");
                }
                String miss = AppDriver.fingerMiss(view, new float[2]);
                if (miss != null) fail("a finger can't tap " + control + ": " + miss);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertControlsTakeAFinger(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A list, pager or scroll view moves its children onto the screen as the user swipes. */
    private static boolean inList(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.recyclerview.widget.RecyclerView || parent instanceof android.widget.ScrollView
                    || parent instanceof android.widget.HorizontalScrollView || parent instanceof androidx.core.widget.NestedScrollView
                    || parent instanceof androidx.viewpager.widget.ViewPager || parent instanceof android.widget.AbsListView) return true;
        }
        return false;
    }
}
