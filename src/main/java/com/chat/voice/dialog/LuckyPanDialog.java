/*
 * Runs a bottom-sheet lucky wheel. setDrawInfo fills the wheel slices, draw-count buttons,
 * counters, progress bars and win ticker, then shows the dialog and starts a lamp blink loop and a
 * periodic "drawActive" message. Pressing start passes the selected count to the listener. The
 * host answers through showDrawResult, which spins the wheel to the winning slice and then opens a
 * result dialog whose callback draws again. Rank, record, rule and reward views share one side
 * panel that slides in from the right; the close button or the back key hides it. Dismissing stops
 * the lamp loop and the timer.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomLuckyPanBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;
import com.chat.voice.ui.adapter.SweetDrawRankAdapter;
import com.chat.voice.ui.adapter.SweetDrawRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.resource.AnimPathResolver;
import im.RtcManager;
import adapter.ViewSwitcherAdapter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import static android.graphics.Color.parseColor;
import static app.util.AppUtils.dpToPx;

/**
 * 幸运转盘
 */
public class LuckyPanDialog extends BindingDialog<DialogRoomLuckyPanBinding, String> {
    /**
     * Receives the draw, backpack, record, rank and mystery requests; each call site checks it for
     * null, so while it is unset those buttons do nothing.
     */
    private LuckyPanListener listener;
    /**
     * Latest wheel data from setDrawInfo; showDrawResult and updateSweetResult write counters back
     * into it so the progress ratios can be recomputed from its getters.
     */
    private SweetDrawInfoResult drawInfo;
    /**
     * Slices in drawn order with mystic gifts moved to the front; slice placement in showPan and
     * result matching in showDrawResult both use this order, not the order received.
     */
    private List<SweetDrawInfoResult.SweetDrawItem> items;
    /**
     * Cached in initViews; sets the wheel height and icon size, and is the slide distance of the
     * side panel.
     */
    private int screenWidth;
    /**
     * Index of the slice the last spin stopped on, which now sits where slice 0 was drawn; showPan
     * resets it to 0.
     */
    private int lastIndex;
    /**
     * Absolute wheel rotation after the last finished spin; it grows by at least ten turns per
     * spin, is not reduced modulo 360, and only showPan resets it.
     */
    private float currentRotation;
    /**
     * Created once in showDrawHistory and bound to the switcher; later calls only replace its
     * data.
     */
    private ViewSwitcherAdapter<SweetDrawInfoResult.SweetDrawHistory> historyAdapter;
    /**
     * Held in one field so scheduleLampBlink can remove the pending post before posting again.
     */
    private Runnable lampBlinker;
    /**
     * Periodic message timer; toggleCountdown replaces or cancels it.
     */
    private CountDownTimer activeTimer;

    /**
     * Index into drawInfo.drawNumConfig chosen by the turn buttons; startDraw sends that entry's
     * ctype.
     */
    private int selectedTurn;

    /**
     * These two fields hold the last reached pixel heights of the two progress fills. They are the
     * start values of the next animateProgress run and are stored only when an animation reaches
     * its target.
     */
    private int leftProgress;
    private int rightProgress;

    /**
     * When true, blinkLamps shows the steady lamp and stops rescheduling itself, which ends the
     * blink loop; set on dismiss, cleared by setDrawInfo.
     */
    private boolean lampSteady;

    /**
     * No-background style, bottom gravity, full width and the bottom slide animation make the
     * dialog appear as a sheet.
     */
    public LuckyPanDialog(Activity activity) {
        super(activity, com.chat.common.R.style.no_bg_dialog);
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(com.chat.common.R.style.dialogBottomAnim);
        setFullWidth();
    }
    /**
     * Sizes the wheel area and wires every click, key and dismiss handler; drawing content is left
     * to setDrawInfo.
     */
    @Override
    protected void initViews() {
        // Mirrors the speaker icon horizontally only under the Arabic locale.
        if (LanguageChangeHelper.getHelper().isArbLocale()){
            binding.ivSpeak.setRotationY(180);
        }
        binding.llSpeak.setBackground(ShapeDrawables.horizontalSolidStrokeRect(dpToPx(10), parseColor("#3d000000"), parseColor("#F47898"), dpToPx(1)));
        ViewGroup.LayoutParams params=binding.flPanBg.getLayoutParams();
        // Wheel area height is 74% of screen width, e.g. a 1080 px wide screen gives
        // (int)(1080*0.74) = 799 px.
        screenWidth = AppUtils.getScreenWidth(activity);
        params.height= (int) (screenWidth *0.74f);
        binding.flPanBg.setLayoutParams(params);

        binding.tvTurn1.setOnClickListener(this::onTurnOneClick);
        binding.tvTurn2.setOnClickListener(this::onTurnTwoClick);
        binding.tvTurn3.setOnClickListener(this::onTurnThreeClick);
        // Back key hides the side panel first when it is open; see onDialogKey.
        getDialog().setOnKeyListener(this::onDialogKey);
        binding.ivSweetDrawStart.setOnClickListener(this::onStartClick);
        binding.ivSweetRank.setOnClickListener(this::onRankClick);
        binding.ivSweetRecord.setOnClickListener(this::onRecordClick);
        binding.ivSweetRule.setOnClickListener(this::onRuleClick);
        binding.tvMysteryGift.setOnClickListener(this::onMysteryClick);
        binding.ivRankClose.setOnClickListener(this::onRankCloseClick);
        // On dismiss, lampSteady ends the blink loop at its next run and the timer is cancelled;
        // setDrawInfo restarts both.
        this.setDismissListener(() -> {
            lampSteady = true;
            toggleCountdown(false);
        });

        binding.tvMyBackpack.setOnClickListener(this::onBackpackClick);
        binding.tvRecharge.setOnClickListener(this::onRechargeClick);
        binding.tvRecharge.setBackground(ShapeDrawables.horizontalGradientRect(parseColor("#FF6699"), parseColor("#FF3377"), dpToPx(12)));
    }
    /**
     * Dismisses before notifying, so the backpack request is made with this dialog already
     * closing.
     */
    private void onBackpackClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onBackpackRequested();
        }
    }

    /**
     * Opens CoinVipDialog directly, without going through the listener.
     */
    private void onRechargeClick(View view) {
        CoinVipDialog.create(activity);
    }

    private void onMysteryClick(View view) {
        if (listener!=null){
            listener.onMysteryRequested();
        }
    }

    /**
     * Slides the shared side panel out; it becomes GONE only when the animation ends.
     */
    private void onRankCloseClick(View view) {
        slideOtherPanel(binding.llSweetOther, false);
    }

    /**
     * Switches the shared side panel to rule mode by hiding the rank description and showing the
     * rule scroll view before sliding in.
     */
    private void onRuleClick(View view) {
        binding.tvRankDesc.setVisibility(View.GONE);
        binding.svRule.setVisibility(View.VISIBLE);
        binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_610));
        // Views are built only while llSweetRule is empty, so later opens reuse the first set.
        // Each rule adds a title, then one text per entry in rule.txt.
        if (binding.llSweetRule.getChildCount()==0){
            for (GameRuleBean rule : drawInfo.rules) {
                TextView mTitle=new TextView(activity);
                mTitle.setTextColor(parseColor("#CCCCCC"));
                mTitle.setTextSize(14);
                mTitle.setText(rule.tle);
                binding.llSweetRule.addView(mTitle);
                mTitle.setPadding(0,dpToPx(20),0,dpToPx(10));
                for (String ruleTxt : rule.txt) {
                    TextView content=new TextView(activity);
                    content.setTextColor(parseColor("#999999"));
                    content.setTextSize(13);
                    content.setPadding(0,dpToPx(5),0,0);
                    content.setLineSpacing(0,1.0f);
                    content.setText(ruleTxt);
                    binding.llSweetRule.addView(content);
                }
            }
        }
        slideOtherPanel(binding.llSweetOther, true);
    }

    private void onRecordClick(View view) {
        if (listener!=null){
            listener.onRecordRequested();
        }
    }

    private void onRankClick(View view) {
        if (listener!=null){
            listener.onRankRequested();
        }
    }

    /**
     * Consumes the back key only while the side panel is visible, so the first press hides the
     * panel and a later one falls through to the default dialog handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if((keyCode==KeyEvent.KEYCODE_BACK)&&(binding.llSweetOther.getVisibility()==View.VISIBLE)){
            slideOtherPanel(binding.llSweetOther, false);
            return true;
        }
        return false;
    }

    /**
     * The start button stays disabled from here until a spin ends or setDrawInfo runs.
     */
    private void onStartClick(View view) {
        startDraw();
    }

    /**
     * The three turn buttons map to indexes 0, 1 and 2 of drawNumConfig.
     */
    private void onTurnThreeClick(View view) {
        selectTurn(2);
    }

    private void onTurnTwoClick(View view) {
        selectTurn(1);
    }

    private void onTurnOneClick(View view) {
        selectTurn(0);
    }

    /**
     * Called by the host with the draw answer. Updates the three counters and syncs drawInfo so
     * both bars animate to the new ratios. It then spins the wheel to the first slice whose itemid
     * equals maxItemid; if none matches, no spin starts.
     */
    public void showDrawResult(SweetDrawResult result){
        if(result!=null){
            binding.tvCountLeft.setText(String.valueOf(result.sweetDrawTimes));
            binding.tvCountRight.setText(String.valueOf(result.nowValue));
            binding.tvDiamond.setText(result.coins);

            //上边两行 直接使用接口的某些字段即可（可以依据这些值更正drawInfo的对应字段值）
            if(drawInfo!=null){
                // Writing the new values into drawInfo lets getTotalProgress and
                // getLuckyValueProgress reflect this draw.
                drawInfo.nowValue=result.nowValue;
                drawInfo.sweetDrawTimes=result.sweetDrawTimes;
                animateProgress(drawInfo.getTotalProgress(),drawInfo.getLuckyValueProgress());
            }
            if(items!=null){
                int num=items.size();
                //旋转动画
                for(int i=0;i<num;i++){
                    if(TextUtils.equals(result.maxItemid,items.get(i).itemid)){
                        float degree;
                        // Counts how many slices the wheel must turn clockwise so slice i lands
                        // where slice lastIndex is now. With 8 slices and lastIndex 2: i = 5 gives
                        // 8-(5-2) = 5 slices, 225 degrees; i = 1 gives 2-1 = 1 slice, 45 degrees.
                        // Equal indexes give 0, so only the extra turns run.
                        if (i>lastIndex) {
                            degree = i - lastIndex;
                            degree=num - degree;
                        }else{
                            degree= lastIndex -i;
                        }
                        float toDegree=currentRotation+(degree*360)/num;
                        // Adds ten full turns (3600 degrees), so every spin visibly rotates even
                        // when the target is the current slice; the 5 second accelerate-decelerate
                        // animation covers the whole distance.
                        toDegree+=360*10;

                        // Records the target slice at once; currentRotation is updated only in
                        // onAnimationEnd.
                        lastIndex=i;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flPan,View.ROTATION,currentRotation,toDegree).setDuration(5000);
                        float finalToDegree = toDegree;
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        //滑动结束后弹框显示奖励
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {

                            }

                            // Re-enables start, keeps the final angle as the next spin's origin,
                            // and opens SweetResultDialog with the won items. Its callback starts
                            // another draw with the same selected turn.
                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                binding.ivSweetDrawStart.setEnabled(true);
                                currentRotation= finalToDegree;
                                new SweetResultDialog(activity)
                                        .setResults(result.items)
                                        .setCallback(s -> {
                                            startDraw();
                                        });
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animation) {

                            }
                        });
                        animator.start();
                        break;
                    }
                }
            }
        }
    }
    /**
     * Turns the two ratios into pixel heights on a 210dp track, e.g. ratio 0.5 with 210dp = 630 px
     * gives 315 px. Each bar animates from its last stored height over 400 ms. Arrows are hidden
     * first; the update callbacks show them again once a fill passes 18dp.
     */
    private void animateProgress(float total,float right){
        int height = AppUtils.dpToPx(210);
        int toLeftProgress = (int) (height*total);
        int toRightProgress = (int) (height*right);
        binding.ivArrowLeft.setVisibility(View.GONE);
        binding.ivArrowRight.setVisibility(View.GONE);
        int centerMargin=AppUtils.dpToPx(18);
        FrameLayout.LayoutParams mParamsLeft = (FrameLayout.LayoutParams) binding.llProgressLeft.getLayoutParams();
        FrameLayout.LayoutParams mParamsRight = (FrameLayout.LayoutParams) binding.llProgressRight.getLayoutParams();
        ValueAnimator heightAnimator = ValueAnimator.ofInt(leftProgress, toLeftProgress).setDuration(400);
        heightAnimator.addUpdateListener(valueAnimator -> updateLeftProgress(height,centerMargin,mParamsLeft,toLeftProgress,valueAnimator));
        heightAnimator.start();
        ValueAnimator heightAnimatorRight = ValueAnimator.ofInt(rightProgress, toRightProgress).setDuration(400);
        heightAnimatorRight.addUpdateListener(valueAnimator -> updateRightProgress(height,centerMargin,mParamsRight,toRightProgress,valueAnimator));
        heightAnimatorRight.start();
    }
    /**
     * Per frame, sets the bar percentage to height*100/fullHeight (315 of 630 gives 50) and moves
     * the label. From centerMargin upward, the label's bottom margin is the height minus
     * centerMargin and the arrow shows. Below that, the margin equals the height and the arrow is
     * hidden.
     */
    private void updateLeftProgress(int fullHeight, int centerMargin, FrameLayout.LayoutParams mParams,int staticHeight, ValueAnimator valueAnimator){
        int currentHeight = (int) valueAnimator.getAnimatedValue();
        binding.progressLeft.setProgress((int) (currentHeight*100.0f/fullHeight));
        if (currentHeight >= centerMargin) {
            binding.ivArrowLeft.setVisibility(View.VISIBLE);
            mParams.bottomMargin = currentHeight -centerMargin;
        } else {
            mParams.bottomMargin = currentHeight;
            binding.ivArrowLeft.setVisibility(View.GONE);
        }
        binding.llProgressLeft.setLayoutParams(mParams);
        // An int animator's last frame equals its end value, so this equality is where the reached
        // height is recorded for the next run.
        if (currentHeight == staticHeight) {
            leftProgress = staticHeight;
        }
    }

    /**
     * Mirrors updateLeftProgress for the right bar and rightProgress.
     */
    private void updateRightProgress(int fullHeight,int centerMargin,FrameLayout.LayoutParams mParams,int staticHeight, ValueAnimator valueAnimator){
        int currentHeight = (int) valueAnimator.getAnimatedValue();
        binding.progressRight.setProgress((int) (currentHeight*100.0f/fullHeight));
        if (currentHeight >= centerMargin) {
            binding.ivArrowRight.setVisibility(View.VISIBLE);
            mParams.bottomMargin = currentHeight -centerMargin;
        } else {
            binding.ivArrowRight.setVisibility(View.GONE);
            mParams.bottomMargin = currentHeight;
        }
        binding.llProgressRight.setLayoutParams(mParams);
        if (currentHeight == staticHeight) {
            rightProgress = staticHeight;
        }
    }
    /**
     * Shows won rewards in the side panel as a three-column grid and hides the rules and the
     * personal rank row; a null list does nothing.
     */
    public void showResultRewards(List<SweetDrawResult.SweetDrawResultReward> items) {
        if (items != null) {
            binding.svRule.setVisibility(View.GONE);
            binding.llRankMy.setVisibility(View.GONE);
            binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_717));
            binding.tvRankDesc.setVisibility(View.GONE);
            binding.rvSweetRank.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.rvSweetRank.setPadding(dpToPx(8),0,dpToPx(8),0);
            BaseQuickAdapter<SweetDrawResult.SweetDrawResultReward, BaseViewHolder> adapter = new RoomSweetResultAdapter(activity, 9);
            binding.rvSweetRank.setAdapter(adapter);
            adapter.setNewData(items);
            slideOtherPanel(binding.llSweetOther, true);
        }
    }

    /**
     * Fills the side panel with the rank list and its description. The current user's row shows
     * only when currentUser and its userInfo both exist.
     */
    public void showRankList(ListDataResult<SweetDrawRankBean> result) {
        if (result != null) {
            binding.svRule.setVisibility(View.GONE);
            binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_723));
            binding.tvRankDesc.setText(result.txt);
            binding.rvSweetRank.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvSweetRank.setPadding(0,0,0,0);
            SweetDrawRankAdapter adapter = new SweetDrawRankAdapter(activity, result.pageData);
            binding.rvSweetRank.setAdapter(adapter);
            if (result.currentUser != null&&result.currentUser.userInfo!=null) {
                binding.tvMyRank.setText(result.currentUser.tagLabel);
                ILFactory.getLoader().loadCircle(result.currentUser.userInfo.avatar, binding.ivRankMyHead);
                binding.tvRankMyName.setText(result.currentUser.userInfo.nickname);
                binding.tvRankMyDiamond.setText(result.currentUser.sum);
                // The gift strip is cleared first so repeated calls do not append. Each gift then
                // adds an icon followed by its count; with no gifts, one placeholder text is
                // added.
                binding.llRankMyGift.removeAllViews();
                if (result.currentUser.gifts != null&&result.currentUser.gifts.size()>0) {
                    for (SweetDrawRecordBean record : result.currentUser.gifts) {
                        ImageView image=new ImageView(activity);
                        image.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(20), dpToPx(18)));
                        ILFactory.getLoader().loadNet(image, record.img, ILoader.Options.defaultCenterOptions());
                        binding.llRankMyGift.addView(image);
                        TextView mTxt=new TextView(activity);
                        mTxt.setText(record.count);
                        mTxt.setTextColor(parseColor("#FDCD33"));
                        mTxt.setTextSize(12);
                        mTxt.setPadding(dpToPx(5),0,dpToPx(5),0);
                        binding.llRankMyGift.addView(mTxt);
                    }
                }else{
                    TextView mTxt=new TextView(activity);
                    mTxt.setTextColor(parseColor("#cccccc"));
                    mTxt.setTextSize(12);
                    mTxt.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_90));
                    binding.llRankMyGift.addView(mTxt);
                }
                binding.llRankMy.setVisibility(View.VISIBLE);
            }else{
                binding.llRankMy.setVisibility(View.GONE);
            }
            binding.tvRankDesc.setVisibility(View.VISIBLE);
            slideOtherPanel(binding.llSweetOther, true);
        }
    }

    /**
     * Record mode of the side panel: a plain list with no personal row or description.
     */
    public void showRecordList(ListDataResult<SweetDrawRecordBean> result) {
        if (result != null) {
            binding.svRule.setVisibility(View.GONE);
            binding.llRankMy.setVisibility(View.GONE);
            binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_724));
            binding.tvRankDesc.setVisibility(View.GONE);
            binding.rvSweetRank.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvSweetRank.setPadding(0,0,0,0);
            SweetDrawRecordAdapter adapter = new SweetDrawRecordAdapter(activity, result.pageData);
            binding.rvSweetRank.setAdapter(adapter);
            slideOtherPanel(binding.llSweetOther, true);
        }
    }
    /**
     * Makes the side panel as tall as llContent so it covers it when slid in; it reads llContent's
     * measured height at the moment of the call.
     */
    private void matchContentHeight(){
        ViewGroup.LayoutParams params = binding.llSweetOther.getLayoutParams();
        params.height = binding.llContent.getHeight();
        binding.llSweetOther.setLayoutParams(params);
    }
    /**
     * Slides the view horizontally by screenWidth in 300 ms. Showing sizes it, makes it visible
     * and moves it in from the right edge. Hiding moves it out and sets GONE in onAnimationEnd, so
     * the panel stays visible during the slide.
     */
    private void slideOtherPanel(View view,boolean isShow){
        ObjectAnimator animator;
        if (isShow) {
            matchContentHeight();
            view.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth, 0).setDuration(300);
        }else{
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, screenWidth).setDuration(300);
        }
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (!isShow) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }
    /**
     * Entry point for fresh wheel data. It resets the side panel, burst area and lamp state and
     * starts the timer and blink loop. Only for non-null info does it fill the views and call
     * show(), so a null info starts the loops without showing the dialog.
     */
    public void setDrawInfo(SweetDrawInfoResult info){
        drawInfo = info;
        lampSteady = false;
        toggleCountdown(true);
        binding.svRule.setVisibility(View.GONE);
        binding.llSweetOther.setVisibility(View.GONE);
        binding.llBurstGift.setVisibility(View.GONE);
        scheduleLampBlink();
        if(drawInfo!=null){
            showBurstGift(info.burstGift);
            binding.ivSweetDrawStart.setEnabled(true);
            binding.tvDiamond.setText(info.coins);
            binding.tvCountRight.setText(String.valueOf(info.nowValue));
            binding.tvCountLeft.setText(String.valueOf(info.sweetDrawTimes));
            animateProgress(info.getTotalProgress(),info.getLuckyValueProgress());
            showPan(info.items);
            showDrawHistory(info.drawHistory);
            // Turn buttons 2 and 3 start hidden and appear only for config entries that exist and
            // are non-null; a two-entry config shows buttons 1 and 2 and keeps button 3 and its
            // red hint hidden. selectTurn(0) runs after drawInfo is set, so its price hint comes
            // from the new config.
            if (info.drawNumConfig!=null){
                binding.tvTurn2.setVisibility(View.INVISIBLE);
                binding.tvTurnHint2.setVisibility(View.INVISIBLE);
                binding.tvTurn3.setVisibility(View.INVISIBLE);
                binding.tvTurnHint3.setVisibility(View.INVISIBLE);
                binding.tvTurnRedHint3.setVisibility(View.INVISIBLE);
                selectTurn(0);
                int len = info.drawNumConfig.size();
                if (len>0){
                    SweetDrawInfoResult.SweetDrawNum item1 = info.drawNumConfig.get(0);
                    if (item1!=null){
                        binding.tvTurn1.setText(item1.name);
                    }
                    if (len>1){
                        SweetDrawInfoResult.SweetDrawNum item2 = info.drawNumConfig.get(1);
                        if (item2!=null){
                            binding.tvTurn2.setVisibility(View.VISIBLE);
                            binding.tvTurnHint2.setVisibility(View.VISIBLE);
                            binding.tvTurn2.setText(item2.name);
                            binding.tvTurnHint2.setText(item2.lucky);
                        }
                    }
                    if (len>2){
                        SweetDrawInfoResult.SweetDrawNum item3 = info.drawNumConfig.get(2);
                        if (item3!=null){
                            binding.tvTurn3.setVisibility(View.VISIBLE);
                            binding.tvTurnRedHint3.setVisibility(View.VISIBLE);
                            binding.tvTurnHint3.setVisibility(View.VISIBLE);
                            binding.tvTurn3.setText(item3.name);
                            binding.tvTurnHint3.setText(item3.lucky);
                        }
                    }
                }
            }
            show();
        }
    }
    /**
     * Shows the burst area only for a gift with a non-empty image, playing the background
     * animation and showing the multiplier as "X" plus times, e.g. X5. Otherwise the area keeps
     * its visibility, which setDrawInfo sets to GONE beforehand.
     */
    private void showBurstGift(SweetDrawInfoResult.BurstGift gift) {
        if (gift!=null&&!TextUtils.isEmpty(gift.img)){
            binding.llBurstGift.setVisibility(View.VISIBLE);
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("luck_view_bg.svga", "others")), binding.ivBurst);
            ILFactory.getLoader().loadNet(binding.ivProbablyGift, gift.img, ILoader.Options.defaultCenterOptions());
            binding.tvProbablyCount.setText("X" + gift.times);
        }
    }
    //select turn
    private void selectTurn(int turn){
        // Resets all three buttons to the plain outline and grey hints, then highlights only the
        // chosen index; an index outside 0..2 leaves all three plain. The price hint changes only
        // when the config has an entry at that index, but selectedTurn is stored in any case.
        binding.tvTurn1.setBackground(ShapeDrawables.horizontalSolidStrokeRect(dpToPx(15),Color.BLACK,Color.WHITE,dpToPx(1)));
        binding.tvTurn2.setBackground(ShapeDrawables.horizontalSolidStrokeRect(dpToPx(15),Color.BLACK,Color.WHITE,dpToPx(1)));
        binding.tvTurn3.setBackground(ShapeDrawables.horizontalSolidStrokeRect(dpToPx(15),Color.BLACK,Color.WHITE,dpToPx(1)));
        binding.tvTurnHint2.setTextColor(parseColor("#BDBDBD"));
        binding.tvTurnHint3.setTextColor(parseColor("#BDBDBD"));
        if (turn==0){
            binding.tvTurn1.setBackground(ShapeDrawables.horizontalGradientRect(parseColor("#FF6699"),parseColor("#FF3377"),dpToPx(15)));
        }else if (turn==1){
            binding.tvTurnHint2.setTextColor(parseColor("#FCC726"));
            binding.tvTurn2.setBackground(ShapeDrawables.horizontalGradientRect(parseColor("#FCC726"),parseColor("#FE9A4B"),dpToPx(15)));
        }else if (turn==2){
            binding.tvTurnHint3.setTextColor(parseColor("#C34DFF"));
            binding.tvTurn3.setBackground(ShapeDrawables.horizontalGradientRect(parseColor("#C34DFF"),parseColor("#9629CC"),dpToPx(15)));
        }
        if (drawInfo!=null&&drawInfo.drawNumConfig!=null&&turn<drawInfo.drawNumConfig.size()){
            binding.tvPriceHint.setText(drawInfo.drawNumConfig.get(turn).txt);
        }
        selectedTurn=turn;
    }
    /**
     * Builds one full-size child per slice inside flPan. Each child's background is an arc of
     * 360/size degrees starting at 270 minus half the arc, which centres slice 0 at the top.
     * Rotating child i by angle*i places it i slices clockwise, e.g. with 8 slices the arc spans
     * 247.5 to 292.5 and child 3 turns 135 degrees.
     */
    private void showPan(List<SweetDrawInfoResult.SweetDrawItem> items){
        if(items!=null){
            int size=items.size();
            // Resetting the wheel rotation, lastIndex and currentRotation lets the spin math in
            // showDrawResult start from slice 0 at the top.
            lastIndex=0;
            currentRotation=0;
            //重新排列，把神秘礼物放到item的第一个
            if (this.items==null){
                this.items=new ArrayList<>();
            }
            this.items.clear();
            for (SweetDrawInfoResult.SweetDrawItem item : items) {
                if (item.isMysticGift()) {
                    // Mystic gifts are inserted at index 0, so when there are several, the last
                    // one found ends up first.
                    this.items.add(0,item);
                }else{
                    this.items.add(item);
                }
            }
            //先清除之前的
            binding.flPan.removeAllViews();

            float angle=360f/size;
            float start=270.0f-angle/2;
            binding.flPan.setRotation(0);
            // Icon side scales as 25dp per 280dp of screen width, about screenWidth*25/280, e.g.
            // roughly 96 px on a 1080 px screen.
            int iconSize= (int) ((screenWidth *dpToPx(25)*1.0f/dpToPx(280)));
            for(int i=0;i<size;i++){
                View child= LayoutInflater.from(activity).inflate(R.layout.view_pan, null,false);
                FrameLayout.LayoutParams params1=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                child.setLayoutParams(params1);
                TextView mTvPanText = child.findViewById(R.id.tv_pan_text);
                mTvPanText.setText(this.items.get(i).desc);
                ImageView mIvPanGift = child.findViewById(R.id.iv_pan_gift);
                mIvPanGift.setLayoutParams(new LinearLayout.LayoutParams(iconSize,iconSize));
                ILFactory.getLoader().loadNet(mIvPanGift, this.items.get(i).img, ILoader.Options.defaultCenterOptions());
                ShapeDrawable shapeDrawable=new ShapeDrawable(new ArcShape(start, angle));
                // clr must be a color string that Color.parseColor accepts, which throws
                // IllegalArgumentException otherwise.
                shapeDrawable.getPaint().setColor(parseColor(this.items.get(i).clr));
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                child.setBackground(shapeDrawable);
                child.setRotation(angle*i);
                binding.flPan.addView(child);
            }
        }
    }
    /**
     * Feeds the scrolling win ticker, whose adapter keeps its own copy of the list. A non-empty
     * list shows the speaker bar and starts flipping, an empty one hides the bar, and null leaves
     * everything unchanged.
     */
    private void showDrawHistory(List<SweetDrawInfoResult.SweetDrawHistory> items){
        if (items!=null){
            if (historyAdapter==null){
                historyAdapter=new ViewSwitcherAdapter<SweetDrawInfoResult.SweetDrawHistory>() {

                    private final List<SweetDrawInfoResult.SweetDrawHistory> data = new ArrayList<>();

                    @Override
                    public void setData(List<SweetDrawInfoResult.SweetDrawHistory> datas) {
                        data.clear();
                        data.addAll(datas);
                    }

                    @Override
                    public SweetDrawInfoResult.SweetDrawHistory getItem(int position) {
                        return data.get(position);
                    }

                    @Override
                    public int getCount() {
                        return data.size();
                    }

                    @Override
                    public void bindView(View view, SweetDrawInfoResult.SweetDrawHistory data) {
                        TextView mTvName = view.findViewById(R.id.tv_name);
                        if (data.userInfo!=null){
                            mTvName.setText(data.userInfo.nickname);
                        }
                        ImageView mIvGift = view.findViewById(R.id.iv_gift);
                        ILFactory.getLoader().loadNet(mIvGift, data.gift,ILoader.Options.defaultCenterOptions());
                        TextView mTvDiamond = view.findViewById(R.id.tv_diamond);
                        mTvDiamond.setText(data.value);
                    }

                    @Override
                    public View makeView() {
                        return LayoutInflater.from(activity).inflate(R.layout.item_sweet_pan_switch, null);
                    }
                };
                binding.advertSwitcher.setAdapter(historyAdapter);
            }
            if (items.size()>0){
                binding.llSpeak.setVisibility(View.VISIBLE);
                historyAdapter.setData(items);
                binding.advertSwitcher.startFlipping();
            }else{
                binding.llSpeak.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Disables start before requesting, so further taps do nothing until a spin ends or
     * setDrawInfo runs. The request carries drawInfo.itemsid and the ctype of the selected config
     * entry.
     */
    private void startDraw(){
        binding.ivSweetDrawStart.setEnabled(false);
        if (drawInfo!=null&&drawInfo.drawNumConfig!=null&&selectedTurn<drawInfo.drawNumConfig.size()){
            if (listener!=null){
                listener.onDrawRequested(drawInfo.itemsid,drawInfo.drawNumConfig.get(selectedTurn).ctype);
            }
        }
    }
    /**
     * Host callbacks; a spin happens only after the host passes the draw answer back to
     * showDrawResult.
     */
    public interface LuckyPanListener{
        void onDrawRequested(String itemid,int type);

        void onBackpackRequested();

        void onRecordRequested();

        void onRankRequested();

        void onMysteryRequested();
    }

    public void setListener(LuckyPanListener listener) {
        this.listener = listener;
    }

    /**
     * Handles two kinds of update. A lucky-value change sets the right counter and re-animates
     * both bars. Any other update replaces the burst gift's image and multiplier, creating the
     * BurstGift when drawInfo had none. Without drawInfo nothing changes.
     */
    public void updateSweetResult(SweetResult sweetResult) {
        if (sweetResult !=null){
            if (sweetResult.isLuckyValue){
                if (drawInfo!=null){
                    drawInfo.nowValue=sweetResult.nowValue;
                    binding.tvCountRight.setText(String.valueOf(sweetResult.nowValue));
                    animateProgress(drawInfo.getTotalProgress(),drawInfo.getLuckyValueProgress());
                }
            }else if (drawInfo!=null){
                if (drawInfo.burstGift==null){
                    drawInfo.burstGift=new SweetDrawInfoResult.BurstGift();
                }
                drawInfo.burstGift.img=sweetResult.img;
                drawInfo.burstGift.times=sweetResult.times;
                showBurstGift(drawInfo.burstGift);
            }
        }
    }
    /**
     * 播放灯光闪烁动画
     */
    private void blinkLamps() {
        // Each run swaps which of the two lamp images is visible and posts itself again 400 ms
        // later. Once lampSteady is set, it shows the first lamp, hides the second and stops
        // posting.
        if (lampSteady) {
            binding.ivLamp.setVisibility(View.VISIBLE);
            binding.ivLamp1.setVisibility(View.GONE);
        }else{
            if (binding.ivLamp.getVisibility() == View.VISIBLE) {
                binding.ivLamp.setVisibility(View.GONE);
                binding.ivLamp1.setVisibility(View.VISIBLE);
            } else {
                binding.ivLamp.setVisibility(View.VISIBLE);
                binding.ivLamp1.setVisibility(View.GONE);
            }
            scheduleLampBlink();
        }
    }
    /**
     * Removes any pending run before posting, so calling this again, as each setDrawInfo does,
     * restarts the 400 ms delay instead of running two loops at once.
     */
    private void scheduleLampBlink() {
        if (lampBlinker == null) {
            lampBlinker = this::blinkLamps;
        }
        binding.ivLamp.removeCallbacks(lampBlinker);
        binding.ivLamp.postDelayed(lampBlinker, 400L);
    }

    /**
     * 修改当前状态 播放计时器
     */
    private void toggleCountdown(boolean isStart){
        // Cancels the running timer first, so at most one exists. With isStart, a new one runs for
        // 86,400,000 ms (24 hours) and ticks every 30 seconds.
        if (activeTimer!=null){
            activeTimer.cancel();
        }
        if (!isStart) {
            return;
        }
        activeTimer = new CountDownTimer(86400000, 30000) {
            @Override
            public void onTick(long l) {
                // Each tick sends a "drawActive" BaseImBean through RtcManager as its string form,
                // and is skipped while the webSocket is null.
                if (RtcManager.getInstance().webSocket != null) {
                    BaseImBean<Object> bean = new BaseImBean<>("drawActive", new Object());
                    RtcManager.getInstance().sendMessage(bean.toString());
                }
            }
            @Override
            public void onFinish() {}
        };
        activeTimer.start();
    }
}
