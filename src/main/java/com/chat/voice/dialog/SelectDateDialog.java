/*
 * Bottom-sheet picker for a date and time, using five wheels for year, month, day, hour and
 * minute, that cannot go earlier than the moment the dialog was built. Each wheel holds a numeric
 * range and a position that is an offset from the range's minimum. That minimum is the current
 * value only while every wheel above it matches the current moment; otherwise it is 1 for month
 * and day and 0 for hour and minute. setDate seeds all wheels from a timestamp and shows the
 * dialog. onChanged rebuilds the wheels below the one that moved. onConfirmClicked maps positions
 * back to values with the same offsets and passes them to TimeSelectListener.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSelectDateBinding;
import com.chat.voice.ui.view.wheelview.WheelView;

import wheel.OnWheelChangedListener;
import wheel.NumericWheelAdapter;

import java.util.Calendar;
import java.util.Date;

public class SelectDateDialog extends BindingDialog<DialogSelectDateBinding, String> implements OnWheelChangedListener {
    /**
     * These fields capture "now" once at construction, so a dialog kept and shown again later
     * still uses that earlier moment as its lower bound. Month is stored 1-based because
     * Calendar.MONTH counts from 0.
     */
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private final int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private final int currentDay = Calendar.getInstance().get(Calendar.DATE);
    private final int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private final int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
    private TimeSelectListener timeListener;

    public SelectDateDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    /**
     * Adds this dialog as a changing listener, so every wheel set up here feeds back into
     * onChanged.
     */
    private void setupWheel(WheelView wheelView, NumericWheelAdapter adapter, int currentItem) {
        adapter.setItemResource(R.layout.item_date_textview);
        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));
        wheelView.setLineColor(Color.parseColor("#E7E7E7"));
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(6); // Number of visible items
        wheelView.setCurrentItem(currentItem);
        wheelView.setCyclic(false);
        wheelView.setDrawShadows(false);
        wheelView.addChangingListener(this);
    }

    private void onConfirmClicked(View view) {
        if (timeListener != null) {
            // Undoes the offsets top-down, because each wheel's minimum depends on the values
            // above it. Example: with current month 5 in the current year, the month wheel starts
            // at 5, so position 2 means month 7; in next year it starts at 1, so position 2 means
            // month 3.
            int year = currentYear + binding.wvYear.getCurrentItem();
            boolean isCurrentYear = currentYear == year;
            int month = (isCurrentYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isCurrentMonth = isCurrentYear && currentMonth == month;
            int day = (isCurrentMonth ? currentDay : 1) + binding.wvDay.getCurrentItem();
            boolean isCurrentDay = isCurrentYear && isCurrentMonth && currentDay == day;
            int hour = (isCurrentDay ? currentHour : 0) + binding.wvHour.getCurrentItem();
            boolean isCurrentHour = isCurrentYear && isCurrentMonth && isCurrentDay && currentHour == hour;
            int minute = (isCurrentHour ? currentMinute : 0) + binding.wvMinute.getCurrentItem();
            timeListener.onTimeSelected(String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(hour), String.valueOf(minute));
        }
        // The dialog closes even when no listener was set.
        dismissDialog();
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    /**
     * Builds a fresh adapter for each call. currentItem is a position measured from min, not the
     * value to select.
     */
    private void setupWheelRange(WheelView wheelView, int min, int max, int currentItem) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(activity, min, max, "");
        setupWheel(wheelView, adapter, currentItem);
    }

    /**
     * month is 1-based. Months 4, 6, 9 and 11, and any value outside 1 to 12, fall to the default
     * of 30. Every year divisible by 4 is treated as a leap year here.
     */
    private int getMaxDay(int year, int month) {
        boolean isLeapYear = year % 4 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeapYear ? 29 : 28;
            default:
                return 30;
        }
    }

    /**
     * Positions assume the date lies between the construction moment and the end of next year; an
     * earlier date produces negative offsets. Example: if the date is day 20 of the current month
     * and today is day 12, the day wheel runs from 12 to the month's end and sits at position 8.
     */
    private void updateWheels(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        int year = calendar.get(Calendar.YEAR);
        boolean isCurrentYear = currentYear == year;
        int month = calendar.get(Calendar.MONTH);
        // month is 0-based here, so month + 1 is compared with the 1-based currentMonth.
        boolean isCurrentMonth = isCurrentYear && currentMonth == month + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // isCurrentMonth already includes the year check, so each flag below implies all the ones
        // above it.
        boolean isCurrentDay = isCurrentMonth && currentDay == day;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean isCurrentHour = isCurrentDay && currentHour == hour;
        int minute = calendar.get(Calendar.MINUTE);
        // The year wheel only offers the current year and the next one.
        setupWheelRange(binding.wvYear, currentYear, currentYear + 1, year - currentYear);
        if (isCurrentYear) {
            setupWheelRange(binding.wvMonth, currentMonth, 12, month + 1 - currentMonth);
        } else {
            // In a later year the wheel starts at 1, so the 0-based month is already the right
            // position.
            setupWheelRange(binding.wvMonth, 1, 12, month);
        }
        if (isCurrentMonth) {
            setupWheelRange(binding.wvDay, currentDay, getMaxDay(year, month + 1), day - currentDay);
        } else {
            setupWheelRange(binding.wvDay, 1, getMaxDay(year, month + 1), day - 1);
        }
        if (isCurrentDay) {
            setupWheelRange(binding.wvHour, currentHour, 23, hour - currentHour);
        } else {
            setupWheelRange(binding.wvHour, 0, 23, hour);
        }
        if (isCurrentHour) {
            setupWheelRange(binding.wvMinute, currentMinute, 59, minute - currentMinute);
        } else {
            setupWheelRange(binding.wvMinute, 0, 59, minute);
        }
    }

    /**
     * date is in milliseconds since the epoch, as taken by java.util.Date. The wheels are rebuilt
     * before the dialog is shown.
     */
    public void setDate(long date) {
        updateWheels(date);
        show();
    }

    /**
     * Each branch rebuilds the next wheel down at position 0 and then calls itself for that wheel,
     * so moving the year cascades through month, day and hour to minute. The hour branch ends the
     * chain, and a change on the minute wheel does nothing. Example: moving from the current year
     * to the next resets the month to 1 to 12, then the day to 1 to 31, and so on.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int year = currentYear + binding.wvYear.getCurrentItem();
        boolean isCurrentYear = currentYear == year;
        if (wheel == binding.wvYear) {
            if (isCurrentYear) {
                setupWheelRange(binding.wvMonth, currentMonth, 12, 0);
            } else {
                setupWheelRange(binding.wvMonth, 1, 12, 0);
            }
            onChanged(binding.wvMonth, 0, 0);
        } else if (wheel == binding.wvMonth) {
            // Recomputes the month with the same offset rule as onConfirmClicked, so the day range
            // matches the month actually shown.
            int month = (isCurrentYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            if (isCurrentYear && currentMonth == month) {
                setupWheelRange(binding.wvDay, currentDay, getMaxDay(year, month), 0);
            } else {
                setupWheelRange(binding.wvDay, 1, getMaxDay(year, month), 0);
            }
            onChanged(binding.wvDay, 0, 0);
        } else if (wheel == binding.wvDay) {
            int month = (isCurrentYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isCurrentMonth = isCurrentYear && currentMonth == month;
            int day = (isCurrentMonth ? currentDay : 1) + binding.wvDay.getCurrentItem();
            if (isCurrentYear && isCurrentMonth && currentDay == day) {
                setupWheelRange(binding.wvHour, currentHour, 23, 0);
            } else {
                setupWheelRange(binding.wvHour, 0, 23, 0);
            }
            onChanged(binding.wvHour, 0, 0);
        } else if (wheel == binding.wvHour) {
            int month = (isCurrentYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isCurrentMonth = isCurrentYear && currentMonth == month;
            int day = (isCurrentMonth ? currentDay : 1) + binding.wvDay.getCurrentItem();
            boolean isCurrentDay = isCurrentYear && isCurrentMonth && currentDay == day;
            int hour = (isCurrentDay ? currentHour : 0) + binding.wvHour.getCurrentItem();
            if (isCurrentDay && currentHour == hour) {
                setupWheelRange(binding.wvMinute, currentMinute, 59, 0);
            } else {
                setupWheelRange(binding.wvMinute, 0, 59, 0);
            }
        }
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(20);
        // Only the first four radii are nonzero, which in Android's corner-radii order rounds just
        // the top two corners of this bottom-anchored sheet.
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setOnTimeListener(TimeSelectListener timeListener) {
        this.timeListener = timeListener;
    }

    /**
     * Values arrive as plain decimal strings with no zero padding, so month 7 is "7", and the
     * month is 1-based.
     */
    public interface TimeSelectListener {
        void onTimeSelected(
                String year, String month, String day, String hour, String minute);
    }
}
