package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The platform lucky-draw wheel, opened by link tg=luckyDraw: a draw costs its price and gives the prize the wheel stops on. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawJobTest extends JobTestBase {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.logIn();
    }

    @Test
    public void drawChargesThePriceAndShowsThePrize() throws Exception {
        AppDriver.openMeMenu(main, "luckyDraw");
        Dialog wheel = AppDriver.waitDialog(null, R.id.llClickItem1);
        TextView coins = wheel.findViewById(R.id.tvCoin);
        assertEquals("1000", coins.getText().toString());
        assertEquals("100", ((TextView) wheel.findViewById(R.id.tvClickItemPrice1)).getText().toString());
        AppDriver.tap(wheel.findViewById(R.id.llClickItem1));

        // The wheel spins for 5.6 s, then shows the balance after the draw and the prize won.
        View result = wheel.findViewById(R.id.llResult);
        assertTrue(AppDriver.waitUntil(() -> result.getVisibility() == View.VISIBLE, 30000));
        assertEquals("910", coins.getText().toString());
        assertTrue(AppDriver.texts(wheel.findViewById(R.id.rvResult)).toString(),
                AppDriver.texts(wheel.findViewById(R.id.rvResult)).contains("10 coins\nx 1"));
        synchronized (hosts.store) {
            assertEquals(910, user.coins);
            assertEquals("10 coins", hosts.store.gameRecords.get(user.userid + ":drawRecord").get(0).get("value").getAsString());
        }
        // Confirm puts the prize away, and close puts the wheel away.
        AppDriver.tap(wheel.findViewById(R.id.tvConfirm));
        assertEquals(View.GONE, result.getVisibility());
        AppDriver.tap(wheel.findViewById(R.id.ivClose));
        assertTrue(AppDriver.waitUntil(() -> !wheel.isShowing()));
    }
}
