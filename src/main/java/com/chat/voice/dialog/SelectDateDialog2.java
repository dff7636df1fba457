/*
 * A bottom sheet with year, month, day, hour and minute wheels. The wheels cover the start of last
 * year up to the moment the dialog was built. setDate positions the wheels on a timestamp and
 * shows the dialog. Each wheel change rebuilds the ranges of the wheels below it and cascades
 * down. Confirm converts the wheel indexes back into values and hands them to OnTimeListener as
 * strings.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSelectDateBinding;
import com.chat.voice.ui.view.wheelview.WheelView;

import wheel.OnWheelChangedListener;

import java.util.Calendar;
import java.util.Date;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import wheel.NumericWheelAdapter;

public class SelectDateDialog2 extends BindingDialog<DialogSelectDateBinding, String> implements OnWheelChangedListener {

    // ===== 基准日期 =====
    private final int baseYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Every base field comes from its own Calendar.getInstance() call when the dialog is built, so
     * the upper limit is construction time, not the time the dialog is shown.
     */
    private final int baseMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private final int baseDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private final int baseHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private final int baseMinute = Calendar.getInstance().get(Calendar.MINUTE);
    /**
     * May stay null; confirm then only closes the dialog.
     */
    private OnTimeListener onTimeListener;

    public SelectDateDialog2(Activity activity) {
        super(activity);
        // Makes the dialog a full-width sheet that slides in from the bottom.
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    /**
     * Despite its name, curVisibleItems is the index of the item to select, not a count.
     */
    private void setupWheel(WheelView wheel, NumericWheelAdapter adapter, int curVisibleItems) {
        adapter.setItemResource(R.layout.item_date_textview);
        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));
        wheel.setLineColor(Color.parseColor("#E7E7E7"));
        wheel.setViewAdapter(adapter);
        // Six rows are visible regardless of the range size.
        wheel.setVisibleItems(6);
        wheel.setCurrentItem(curVisibleItems);
        wheel.setCyclic(false);
        wheel.setDrawShadows(false);
        wheel.addChangingListener(this);
    }

    private void onConfirmClick(View v) {
        if (onTimeListener != null) {
            // Year index 0 is baseYear-1 and index 1 is baseYear. Month and day wheels start at 1,
            // so they add one; hour and minute wheels start at 0, so their index is the value.
            int chooseYear = baseYear - 1 + binding.wvYear.getCurrentItem();
            int chooseMonth = binding.wvMonth.getCurrentItem() + 1;
            int chooseDay = binding.wvDay.getCurrentItem() + 1;
            int chooseHour = binding.wvHour.getCurrentItem();
            int chooseMinute = binding.wvMinute.getCurrentItem();
            // The values are unpadded decimals, so minute 5 is sent as "5".
            onTimeListener.onTimeSelected(String.valueOf(chooseYear), String.valueOf(chooseMonth), String.valueOf(chooseDay), String.valueOf(chooseHour), String.valueOf(chooseMinute));
        }
        dismissDialog();
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    private void setupWheelRange(WheelView wheel, int min, int max, int current) {
        // The adapter lists every integer from min to max inclusive.
        setupWheel(wheel, new NumericWheelAdapter(activity, min, max, ""), current);
    }

    //根据年月获取这个月有多少天
    private int getDaysInMonth(int year, int month) {
        // Any year divisible by 4 counts as a leap year, giving February 29 days.
        boolean isLeap = (year % 4 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeap ? 29 : 28;
            default:
                // A month outside 1 to 12 falls back to 30 days.
                return 30;
        }
    }

    /**
     * 根据传入的日期更新各个滚轮
     */
    private void updateWheels(long startTime) {
        // startTime is epoch milliseconds, read in the device's default time zone. The year wheel
        // index is curYear-baseYear+1, so only last year and this year map onto the two wheel
        // entries.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(startTime));
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DATE);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        // 年
        setupWheelRange(binding.wvYear, baseYear - 1, baseYear, curYear - baseYear + 1);
        // 选择年份为基准年
        boolean selectedBaseYear = curYear == baseYear;
        // 月
        if (selectedBaseYear) {
            // In the base year, months after baseMonth are left out, and the wheel is put on
            // the month from startTime.
            setupWheelRange(binding.wvMonth, 1, baseMonth, curMonth - 1);
        } else {
            // Outside the base year, all twelve months are offered.
            setupWheelRange(binding.wvMonth, 1, 12, curMonth - 1);
        }
        // 选择月份为基准月
        boolean selectedBaseMonth = selectedBaseYear && baseMonth == curMonth;
        // 日
        if (selectedBaseMonth) {
            // Only in the base year and month is the day list cut at today's day; for example,
            // with baseDay 10, days 1 to 10.
            setupWheelRange(binding.wvDay, 1, baseDay, curDay - 1);
        } else {
            // Other months get their full length from getDaysInMonth.
            setupWheelRange(binding.wvDay, 1, getDaysInMonth(curYear, curMonth), curDay - 1);
        }
        // 选择日期为基准日期
        boolean selectedBaseDay = selectedBaseMonth && baseDay == curDay;
        // 时
        if (selectedBaseDay) {
            // Hours stop at baseHour only on the base day itself.
            setupWheelRange(binding.wvHour, 0, baseHour, curHour);
        } else {
            setupWheelRange(binding.wvHour, 0, 23, curHour);
        }
        // 分
        if (selectedBaseDay && baseHour == curHour) {
            // Minutes stop at baseMinute only when the day and the hour both equal the base.
            setupWheelRange(binding.wvMinute, 0, baseMinute, curMinute);
        } else {
            setupWheelRange(binding.wvMinute, 0, 59, curMinute);
        }
    }

    /**
     * 按传入的日期设置滚轮并显示弹窗
     */
    public void setDate(long startTime) {
        // 更新当前显示的年月日时分
        updateWheels(startTime);
        // The wheels are set up before the dialog is shown, so it opens on startTime.
        show();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Recomputed from the year wheel because every branch below needs to know whether the base
        // year is selected.
        int curYear = baseYear - 1 + binding.wvYear.getCurrentItem();
        boolean isBaseYear = baseYear == curYear;
        // A change cascades downward, resetting each lower wheel to its first item. For example,
        // with baseMonth 3, moving to the base year gives months 1 to 3 on January, then days 1 to
        // 31, hours 0 to 23 and minutes 0 to 59.
        if (wheel == binding.wvYear) {
            if (isBaseYear) {
                setupWheelRange(binding.wvMonth, 1, baseMonth, 0);
            } else {
                setupWheelRange(binding.wvMonth, 1, 12, 0);
            }
            // The direct recursive call rebuilds the day, hour and minute wheels, whose ranges
            // depend on the new month.
            onChanged(binding.wvMonth, 0, 0);
        } else if (wheel == binding.wvMonth) {
            int curMonth = binding.wvMonth.getCurrentItem() + 1;
            boolean isBaseMonth = isBaseYear && baseMonth == curMonth;
            if (isBaseMonth) {
                setupWheelRange(binding.wvDay, 1, baseDay, 0);
            } else {
                setupWheelRange(binding.wvDay, 1, getDaysInMonth(curYear, curMonth), 0);
            }
            // Days have been reset to index 0, so the hour and minute ranges are rebuilt for day
            // 1.
            onChanged(binding.wvDay, 0, 0);
        } else if (wheel == binding.wvDay) {
            int curMonth = binding.wvMonth.getCurrentItem() + 1;
            boolean isBaseMonth = isBaseYear && baseMonth == curMonth;
            int curDay = binding.wvDay.getCurrentItem() + 1;
            boolean isBaseDay = isBaseYear && isBaseMonth && baseDay == curDay;
            if (isBaseDay) {
                setupWheelRange(binding.wvHour, 0, baseHour, 0);
            } else {
                setupWheelRange(binding.wvHour, 0, 23, 0);
            }
            onChanged(binding.wvHour, 0, 0);
        } else if (wheel == binding.wvHour) {
            int curMonth = binding.wvMonth.getCurrentItem() + 1;
            boolean isBaseMonth = isBaseYear && baseMonth == curMonth;
            int curDay = binding.wvDay.getCurrentItem() + 1;
            boolean isBaseDay = isBaseYear && isBaseMonth && baseDay == curDay;
            int curHour = binding.wvHour.getCurrentItem();
            // Minutes are capped only when the year, month, day and hour all equal the base.
            boolean isBaseHour = isBaseYear && isBaseMonth && isBaseDay && baseHour == curHour;

            if (isBaseHour) {
                setupWheelRange(binding.wvMinute, 0, baseMinute, 0);
            } else {
                setupWheelRange(binding.wvMinute, 0, 59, 0);
            }
        }
    }

    /**
     * Must be set before confirm is pressed to receive a result.
     */
    public void setOnTimeListener(OnTimeListener onTimeListener) {
        this.onTimeListener = onTimeListener;
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(20);
        // Only the top corners are rounded, at 20dp, matching the sheet's bottom placement.
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Receives year, month 1 to 12, day, hour 0 to 23 and minute 0 to 59 as unpadded decimal
     * strings.
     */
    public interface OnTimeListener {
        /**
         * 时间被选择，会将选择的年月日时分一起返回
         */
        void onTimeSelected(String year, String month, String day, String hour, String minute);
    }
}
