package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.chat.voice.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The offline Minesweeper board: a blank cell opens its area, a mine ends the game. */
@RunWith(RobolectricTestRunner.class)
public class MinesweeperActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.freshProcess();
    }

    @After
    public void tearDown() {
        AppDriver.closeScreens();
    }

    /** A user swipes the board until the cell shows, then taps it. */
    private static void tap(ImageView cell) {
        AppDriver.scrollTo(cell);
        AppDriver.tap(cell);
    }

    @Test
    public void blankCellOpensItsAreaAndAMineEndsTheGame() throws Exception {
        MinesweeperActivity game = (MinesweeperActivity) AppDriver.launch(new Intent(AppDriver.app(), MinesweeperActivity.class));
        boolean[][] mines = ReflectionHelpers.getField(game, "mines");
        int[][] counts = ReflectionHelpers.getField(game, "mineCounts");
        ImageView[][] cells = ReflectionHelpers.getField(game, "buttons");
        assertEquals(400, game.vb.gridLayout.getChildCount());
        int mineCount = 0, bi = -1, bj = -1, mi = -1, mj = -1;
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 20; j++) {
                if (mines[i][j]) {
                    mineCount++;
                    mi = i;
                    mj = j;
                } else if (counts[i][j] == 0 && bi < 0) {
                    bi = i;
                    bj = j;
                }
            }
        }
        assertEquals(40, mineCount);

        tap(cells[bi][bj]);
        assertFalse(cells[bi][bj].isEnabled());
        // Every neighbour of a blank cell is opened with it.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                int i = bi + x, j = bj + y;
                if (i >= 0 && i < 20 && j >= 0 && j < 20) assertFalse(cells[i][j].isEnabled());
            }
        }
        assertNull(ShadowToast.getLatestToast());
        // The board scrolls both ways: a cell of the last column opens too.
        int far = 0;
        while (mines[far][19] || !cells[far][19].isEnabled()) far++;
        tap(cells[far][19]);
        assertFalse(cells[far][19].isEnabled());

        tap(cells[mi][mj]);
        assertEquals("Game Over!", ShadowToast.getTextOfLatestToast());
        // After the game is over no cell opens.
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 20; j++) {
                if (!mines[i][j] && cells[i][j].isEnabled()) {
                    tap(cells[i][j]);
                    assertTrue(cells[i][j].isEnabled());
                    return;
                }
            }
        }
    }
}
