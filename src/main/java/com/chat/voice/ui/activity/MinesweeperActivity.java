/*
 * Runs a 20 by 20 minesweeper board with 40 mines inside a grid layout. initData must build the
 * cell views first, then scatter the mines, then compute neighbour counts, because the counts read
 * the finished mine grid. A tap calls reveal, which does one of three things: it ends the game on
 * a mine, shows a number image, or spreads outward from a cell with no neighbouring mines. A long
 * press only swaps the cell image. The parallel arrays buttons, mines, mineCounts and revealed are
 * all indexed by row then column. They share the gameOver flag, which stops every further reveal
 * and flag once it is set.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.databinding.ActivityMineSweeperBinding;

import java.util.Random;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MinesweeperActivity extends BaseActivity<ActivityMineSweeperBinding, XPresent<?>> {
    private final static int SIZE = 20;
    private final static int MINES = 40;
    private final ImageView[][] buttons = new ImageView[SIZE][SIZE];
    private final boolean[][] mines = new boolean[SIZE][SIZE];
    private final int[][] mineCounts = new int[SIZE][SIZE];
    private final boolean[][] revealed = new boolean[SIZE][SIZE];
    private boolean gameOver = false;
    /**
     * Holds the images for counts 1 to 9, each at index count minus one, so a cell with 3
     * neighbouring mines shows index 2.
     */
    private int[] numberArr;

    /**
     * Counts the mines in the 3 by 3 block around each safe cell and skips positions off the
     * board. The centre is inside the block but is never a mine, because mine cells are skipped,
     * and mine cells keep a count of 0. For example, corner cell (0,0) with mines at (0,1) and
     * (1,1) gets 2.
     */
    private void calculateMineCounts() {
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) {
                if (mines[i][j]) continue;
                int count = 0;
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        int ni = i + x, nj = j + y;
                        if (ni >= 0 && ni < SIZE && nj >= 0 && nj < SIZE && mines[ni][nj]) {
                            count++;
                        }
                    }
                }
                mineCounts[i][j] = count;
            }
        }
    }

    /**
     * Only changes the image and does not set revealed, so a flagged cell can still be tapped and
     * revealed.
     */
    private void flag(final int i, final int j) {
        if (gameOver) return;
        buttons[i][j].setImageResource(com.chat.common.R.drawable.icon_lucky_time);
    }


    private void initializeBoard() {
        int padding = AppUtils.dpToPx(15);
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) {
                ImageView button = new ImageView(this);
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(AppUtils.dpToPx(40), AppUtils.dpToPx(40)));
                button.setLayoutParams(params);
                button.setBackgroundResource(com.chat.common.R.drawable.icon_net_fruit_6_bg);
                button.setPadding(padding, padding, padding, padding);
                button.setOnClickListener(new CellClickListener(i, j));
                button.setOnLongClickListener(new CellLongClickListener(i, j));
                buttons[i][j] = button;
                vb.gridLayout.addView(button);
            }
        }
    }

    /**
     * Picks random cells and retries on cells already mined, so exactly MINES distinct cells end
     * up mined. The loop ends only because MINES is below SIZE * SIZE.
     */
    private void placeMines() {
        Random random = new Random();
        int minesPlaced = 0;
        while (minesPlaced < MINES) {
            int i = random.nextInt(SIZE);
            int j = random.nextInt(SIZE);
            if (!mines[i][j]) {
                mines[i][j] = true;
                minesPlaced++;
            }
        }
    }

    private void reveal(int i, int j) {
        // Stops the recursion at the board edge, at cells already revealed, and after the game has
        // ended.
        if (i < 0 || i >= SIZE || j < 0 || j >= SIZE || revealed[i][j] || gameOver) {
            return;
        }

        // Marked before any recursion so that a neighbour calling back into this cell returns at
        // once instead of looping forever.
        revealed[i][j] = true;

        if (mines[i][j]) {
            buttons[i][j].setImageResource(com.chat.common.R.drawable.icon_lucky_times_50);
            gameOver = true;
            Toast.makeText(this, "Game Over!", Toast.LENGTH_SHORT).show();
        } else {
            if (mineCounts[i][j] > 0) {
                // A count of n shows numberArr[n - 1].
                buttons[i][j].setImageResource(numberArr[mineCounts[i][j] - 1]);
            } else {

                // A zero cell has no mined neighbour, so all eight neighbours are safe to reveal.
                // Neighbours with counts stop the spread, and empty neighbours carry it on.
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        reveal(i + x, j + y);
                    }
                }
                buttons[i][j].setBackground(ShapeDrawables.horizontalSolidStrokeRect(4, Color.WHITE, Color.GRAY, AppUtils.dpToPx(1)));
            }
            // Only safe cells are disabled here. A revealed mine stays enabled, but its revealed
            // flag blocks any repeat.
            buttons[i][j].setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_mine_sweeper;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.gridLayout.setRowCount(SIZE);
        vb.gridLayout.setColumnCount(SIZE);
        numberArr = new int[]{com.chat.common.R.drawable.icon_face_77_1, com.chat.common.R.drawable.icon_face_77_2, com.chat.common.R.drawable.icon_face_77_3, com.chat.common.R.drawable.icon_face_77_4, com.chat.common.R.drawable.icon_face_77_5, com.chat.common.R.drawable.icon_face_77_6, com.chat.common.R.drawable.icon_face_77_7, com.chat.common.R.drawable.icon_face_77_8, com.chat.common.R.drawable.icon_face_77_9};
        initializeBoard();
        placeMines();
        calculateMineCounts();
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.sv_root);
    }

    private class CellClickListener implements View.OnClickListener {

        private final int i, j;

        public CellClickListener(int i, int j) {
            this.i = i;
            this.j = j;
        }

        @Override
        public void onClick(View v) {
            reveal(i, j);
        }
    }

    private class CellLongClickListener implements View.OnLongClickListener {
        private final int i, j;

        public CellLongClickListener(int i, int j) {
            this.i = i;
            this.j = j;
        }


        @Override
        public boolean onLongClick(View v) {
            flag(i, j);
            return true;
        }
    }
}
