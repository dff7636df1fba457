/*
 * Shows a list of room boxes one at a time, with arrows to page through them, drawing each box's
 * background, image and time until opening. setBoxes copies the list, displays the first box,
 * picks the first unopened box as the one whose countdown runs, and shows the dialog. The running
 * countdown writes the remaining seconds back into that box and refreshes the screen only while
 * that box is the one displayed. Dismissing the dialog cancels the countdown. Tapping open passes
 * the box id to the dialog's callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.BoxBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomBoxBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomBoxDialog extends BindingDialog<DialogRoomBoxBinding, String> {
    /**
     * Created in initViews; setBoxes copies into it and returns early while binding is still null.
     */
    private List<BoxBean> boxes;
    /**
     * Index of the box whose countdown runs, chosen by selectFirstUnopened.
     */
    private int currentIndex;
    /**
     * Index of the box on screen, moved by the arrows and clamped to the list bounds.
     */
    private int boxPosition;
    private CountDownTimer countDownTimer;

    public RoomBoxDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        // Stops the countdown when the dialog closes, so ticks no longer touch the views.
        setDismissListener(()->cancelCountdown());
        // 语言切换适配
        if(LanguageChangeHelper.getHelper().isArbLocale()){
            binding.ivBoxLeft.setRotationY(180f);
            binding.ivBoxRight.setRotationY(180f);
        }
        binding.ivBoxLeft.setBackground(ShapeDrawables.solidOval(Color.parseColor("#1affffff")));
        binding.ivBoxRight.setBackground(ShapeDrawables.solidOval(Color.parseColor("#1affffff")));
        // 切换盒子
        binding.ivBoxLeft.setOnClickListener(v -> onLeftClick(v));
        binding.ivBoxRight.setOnClickListener(v -> onRightClick(v));
        boxes = new ArrayList<>();

        binding.ivBoxHead.setBackground(ShapeDrawables.ovalGradient(new int[]{Color.parseColor("#FFC63B"), Color.parseColor("#FFFC76"), Color.parseColor("#F3B439")}));
    }

    private void onLeftClick(View view) {
        switchBox(false);
    }

    private void onRightClick(View view) {
        switchBox(true);
    }

    /**
     * Reports the box bound at the time the listener was set; the countdown instead attaches
     * onOpenCurrentClick, which always reports the counting box.
     */
    private void onOpenBoxClick(BoxBean boxBean,View view) {
        if(callback != null){
            callback.onCallBack(boxBean.boxid);
        }
    }

    private void onOpenCurrentClick(View view) {
        if(callback != null){
            callback.onCallBack(boxes.get(currentIndex).boxid);
        }
    }

    private void bindBox(BoxBean boxBean) {
        // Only big boxes show the owner avatar and description; INVISIBLE keeps their layout space
        // when they are hidden.
        if(boxBean.isBigBox()){
            binding.ivBoxHead.setVisibility(View.VISIBLE);
            binding.tvBoxDesc.setVisibility(View.VISIBLE);
        }else{
            binding.ivBoxHead.setVisibility(View.INVISIBLE);
            binding.tvBoxDesc.setVisibility(View.INVISIBLE);
        }
        setTextColorSafely(binding.tvBoxTime,boxBean.clr);
        // 设置背景
        ILFactory.getLoader().loadNet(binding.ivBg,boxBean.bgImg);
        binding.tvBoxTime.setText(AppUtils.formatDurationHms(boxBean.otime));
        ILFactory.getLoader().loadNet(binding.ivBox,boxBean.boxs, ILoader.Options.defaultCenterOptions());
        // 根据开盒子时间设置 按钮
        if(boxBean.otime > 0){
            binding.tvOpen.setVisibility(View.INVISIBLE);
        }else{
            binding.tvOpen.setVisibility(View.VISIBLE);
            binding.tvOpen.setOnClickListener(v -> onOpenBoxClick(boxBean,v));
        }
    }

    /**
     * A null or empty colour keeps the current colour, and a string that Color.parseColor rejects
     * is caught and ignored.
     */
    private void setTextColorSafely(TextView textView,String textColor) {
        try {
            if(!TextUtils.isEmpty(textColor)){
                textView.setTextColor(Color.parseColor(textColor));
            }
        }catch (Exception e){
            e.fillInStackTrace();
        }
    }

    private void bindOwner(BoxBean boxBean) {
        if(boxBean.userInfo != null){
            ILFactory.getLoader().loadCircle(boxBean.userInfo.avatar,binding.ivBoxHead);
            binding.tvBoxDesc.setText(AppUtils.
                    replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_694),
                            boxBean.userInfo.nickname));
            setTextColorSafely(binding.tvBoxDesc,boxBean.clr);
        }
        bindBox(boxBean);
    }

    /**
     * Moving right onto the last index clamps there and hides the right arrow; for example, with 3
     * boxes, going from 1 to 2 hides it. Moving left to 0 hides the left arrow. The opposite arrow
     * is shown again in both cases.
     */
    private void switchBox(boolean toRight) {
        if(toRight){
            boxPosition++;
            if(boxPosition>=boxes.size()-1){
                boxPosition = boxes.size()-1;
                binding.ivBoxRight.setVisibility(View.INVISIBLE);
            }
            binding.ivBoxLeft.setVisibility(View.VISIBLE);
        }else{
            boxPosition--;
            if(boxPosition<=0){
                boxPosition = 0;
                binding.ivBoxLeft.setVisibility(View.INVISIBLE);
            }
            binding.ivBoxRight.setVisibility(View.VISIBLE);
        }
        // Guards an empty list, where the right-hand clamp to size-1 yields -1.
        if(boxPosition >= 0 && boxPosition < boxes.size()){
            BoxBean boxBean = boxes.get(boxPosition);
            bindOwner(boxBean);
        }
    }

    private void startCountdown(long duration) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The extra 300 ms keeps the integer division in onTick on whole seconds; for example,
        // duration 5 gives 5300 ms, so the first tick reads 5 rather than 4.
        countDownTimer = new CountDownTimer(duration * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新UI - 每秒调用一次
                long secondsRemaining = millisUntilFinished / 1000;
                updateOpenTime(secondsRemaining);
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                updateOpenTime(0);
            }
        };

        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void updateOpenTime(long time) {
        if(currentIndex < boxes.size()){
            // Only the running box's otime is updated, even while another box is shown, so
            // flipping away and back shows the live value.
            boxes.get(currentIndex).otime = time;
            if(boxPosition == currentIndex){
                binding.tvBoxTime.setText(AppUtils.formatDurationHms(time));
                // 根据开盒子时间设置 按钮
                if(time > 0){
                    binding.tvOpen.setVisibility(View.INVISIBLE);
                }else{
                    binding.tvOpen.setVisibility(View.VISIBLE);
                    binding.tvOpen.setOnClickListener(v -> onOpenCurrentClick(v));
                }
            }
        }
    }

    /**
     * boxPosition resets even when nothing is bound. A null or empty list returns without showing
     * anything; otherwise the first box is displayed and the right arrow shows only when there is
     * more than one box.
     */
    public void setBoxes(List<BoxBean> boxes) {
        boxPosition = 0;
        if(binding == null){
            return;
        }
        if(boxes == null || boxes.isEmpty()){
            return;
        }
        this.boxes.clear();
        this.boxes.addAll(boxes);
        BoxBean boxBean = boxes.get(0);
        bindOwner(boxBean);
        if(boxes.size() > 1){
            binding.ivBoxRight.setVisibility(View.VISIBLE);
        }else{
            binding.ivBoxRight.setVisibility(View.INVISIBLE);
        }
        binding.ivBoxLeft.setVisibility(View.INVISIBLE);
        selectFirstUnopened();
        show();
    }

    /**
     * Picks the first box whose isOpen is false and counts down its otime seconds. If every box is
     * open, no countdown starts and currentIndex keeps its previous value.
     */
    private void selectFirstUnopened() {
        int size = boxes.size();
        for (int i = 0; i < size; i++) {
            if(!boxes.get(i).isOpen){
                currentIndex = i;
                startCountdown(boxes.get(i).otime);
                break;
            }
        }
    }
}
