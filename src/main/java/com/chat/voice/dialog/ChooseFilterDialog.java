/*
 * Bottom-sheet filter that keeps the chosen wallet, direction and time range in fields and hands
 * them to OnFilterListener when confirmed. Tapping the type area cycles the wallet through TYPES.
 * The two chips toggle the direction. Each date row opens a SelectDateDialog2, whose callback
 * turns the picked fields into epoch seconds and a display string. setFilterType syncs the type
 * label to the caller's wallet and then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogChooseFilterBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * Filter for the bill history: the wallet (2 diamonds, 1 stars, 3 free coins), income or spending
 * (2 income, 3 spending, 1 both) and an optional time range, in seconds.
 */
public class ChooseFilterDialog extends BindingDialog<DialogChooseFilterBinding, String> {
    /**
     * TYPES and TYPE_NAMES are parallel arrays, so TYPE_NAMES[i] labels TYPES[i]. Both must keep
     * the same order and length.
     */
    private static final int[] TYPES = {2, 1, 3};
    private static final int[] TYPE_NAMES = {R.string.HIMME_TRANSLATE_APP_102, R.string.HIMME_TRANSLATE_APP_97, R.string.HIMME_TRANSLATE_APP_689};
    private OnFilterListener onFilterListener;
    private int type = 2;
    private int increase = 1;
    /**
     * start and end stay 0 until a date is picked. pickTime treats 0 as unset, and the listener
     * receives 0 when no bound was chosen.
     */
    private long start;
    private long end;

    public interface OnFilterListener {
        void onFilter(int type, int increase, long start, long end);
    }

    public ChooseFilterDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    @Override
    protected void initViews() {
        int r = AppUtils.dpToPx(15);
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{r, r, r, r, 0, 0, 0, 0}));
        binding.flTypes.setOnClickListener(v -> {
            // The cycle wraps around: type 2 is at index 0, giving TYPES[1] = 1; type 3 is at
            // index 2, and (2 + 1) % 3 = 0 gives 2 again. An unknown type counts as index 0, so
            // the next one is 1.
            int index = indexOf(type);
            setType(TYPES[(index + 1) % TYPES.length]);
        });
        // Tapping a chip that is already selected falls back to 1 (both). The two chips are
        // therefore never selected together, and with neither selected the value is 1.
        binding.tvIncrease.setOnClickListener(v -> setIncrease(increase == 2 ? 1 : 2));
        binding.tvReduce.setOnClickListener(v -> setIncrease(increase == 3 ? 1 : 3));
        binding.flDateStart.setOnClickListener(v -> pickTime(true));
        binding.flDateEnd.setOnClickListener(v -> pickTime(false));
        binding.tvConfirm.setOnClickListener(v -> {
            dismissDialog();
            if (onFilterListener != null) {
                // The listener gets the current fields as they stand, including a start or end of
                // 0 when no date was picked.
                onFilterListener.onFilter(type, increase, start, end);
            }
        });
        // Sets the initial chip styling: 1 matches neither chip, so both start unselected.
        setIncrease(1);
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    /** Shows the dialog with the wallet the list currently shows. */
    public void setFilterType(int type) {
        setType(type);
        show();
    }

    /**
     * Linear search over TYPES that falls back to 0 for an unknown value. setType then shows the
     * first label while still storing the unknown value.
     */
    private static int indexOf(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return i;
            }
        }
        return 0;
    }

    private void setType(int type) {
        this.type = type;
        binding.tvType.setText(TYPE_NAMES[indexOf(type)]);
    }

    private void setIncrease(int increase) {
        this.increase = increase;
        styleChip(binding.tvIncrease, increase == 2);
        styleChip(binding.tvReduce, increase == 3);
    }

    private static void styleChip(TextView view, boolean selected) {
        int r = AppUtils.dpToPx(15);
        view.setTextColor(selected ? Color.WHITE : Color.parseColor("#666666"));
        view.setBackground(selected ? ShapeDrawables.accentGradientRect(r)
                : ShapeDrawables.horizontalStrokeRect(r, Color.parseColor("#CCCCCC"), AppUtils.dpToPx(1)));
    }

    private void pickTime(boolean isStart) {
        // A new date dialog is built on each tap. Its callback writes into start or end depending
        // on isStart.
        SelectDateDialog2 dateDialog = new SelectDateDialog2(activity);
        dateDialog.setOnTimeListener((year, month, day, hour, minute) -> {
            Calendar c = Calendar.getInstance();
            // The picker's month is 1-based and Calendar's is 0-based, hence the minus 1. Seconds
            // are set to 0, and dividing by 1000 drops the milliseconds.
            c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                    Integer.parseInt(hour), Integer.parseInt(minute), 0);
            long seconds = c.getTimeInMillis() / 1000L;
            // Month, day, hour and minute are zero-padded, so month "3" and day "7" appear as "03"
            // and "07"; the year is printed as given.
            String text = String.format(Locale.ENGLISH, "%s-%02d-%02d %02d:%02d", year,
                    Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute));
            if (isStart) {
                start = seconds;
                binding.tvDateStart.setText(text);
            } else {
                end = seconds;
                binding.tvDateEnd.setText(text);
            }
        });
        // Reopens the picker at the stored time, converted from seconds back to milliseconds, or
        // at the current time while the bound is still 0.
        long current = isStart ? start : end;
        dateDialog.setDate(current > 0 ? current * 1000L : System.currentTimeMillis());
    }
}
