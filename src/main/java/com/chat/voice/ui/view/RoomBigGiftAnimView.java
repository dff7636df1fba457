/*
 * Overlay for big gift and event broadcasts that starts hidden and can be swiped up to dismiss.
 * The constructor inflates the layout, outlines four avatar views with white oval strokes, and
 * mirrors several images when isArbLocale() is true. It then hides every broadcast section and the
 * view itself, and installs a touch listener on viewBroadcastClick. An upward drag clears pending
 * state through reset() and slides the view up by 200 dp. isDismissed stays set until
 * SlideBackListener clears it when the slide ends.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.bean.SendGiftBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomBigGiftBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomBigGiftAnimView extends FrameLayout {

    private final ViewRoomBigGiftBinding binding;
    private boolean isDismissed; // 是否隐藏到最顶上，等待消失
    private ObjectAnimator slideAnimator;
    private Runnable hideRunnable;
    private float touchDownY;

    private boolean isBusy;

    //队列，存放队列
    private final List<SendGiftBean> giftQueue = new ArrayList<>();
    /**
     * Set to the current time each time a swipe dismissal starts.
     */
    private long lastDismissTime;

    public RoomBigGiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    public RoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public RoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRoomBigGiftBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_room_big_gift, this)
        );

        binding.ivBigGiftHeadFrom.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.ivBigGiftHeadTo.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.ivLuckyHead.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.ivLotteryHead.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        // When isArbLocale() is true, these images are flipped horizontally by rotating them 180
        // degrees about the Y axis.
        if (LanguageChangeHelper.getHelper(context).isArbLocale()) {
            binding.ivGiftAnim.setRotationY(180);
            binding.view777.setRotationY(180);
            binding.ivBlindBg.setRotationY(180);
            binding.ivPkWin.setRotationY(180);
            binding.ivLoverBigGiftBg.setRotationY(180);
            binding.ivLotteryMap.setRotationY(180);
        }

        // The view starts GONE with every broadcast section hidden.
        hideAllGifts();
        setVisibility(GONE);

        binding.viewBroadcastClick.setOnTouchListener((view, motionEvent) -> {

            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownY = motionEvent.getRawY();
            } else if (action == MotionEvent.ACTION_MOVE) {
                // dy is positive when the finger moves up. For example, a down at 500 px and a
                // move at 470 px give dy 30, which starts the slide if 30 is at least
                // AppUtils.dpToPx(10).
                float dy = touchDownY - motionEvent.getRawY();
                // Only the first qualifying move event starts the slide; later ones are ignored
                // until it ends.
                if (!isDismissed && dy >= AppUtils.dpToPx(10)) {
                    lastDismissTime = System.currentTimeMillis();
                    reset();
                    // Slides from 0 to -200 dp; SlideBackListener handles the end by hiding the
                    // view and moving it back.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0, -AppUtils.dpToPx(200));
                    animator.addListener(new SlideBackListener(this));
                    animator.start();
                    isDismissed = true;
                }
            }
            // Touches are consumed only from the start of a dismissal until SlideBackListener
            // clears the flag; before that the listener returns false.
            return isDismissed;
        });
    }

    /**
     * Static and package-private so SlideBackListener, in the same package, can clear the private
     * flag.
     */
    static void setDismissed(RoomBigGiftAnimView view, boolean dismissed) {
        view.isDismissed = dismissed;
    }

    /**
     * Clears the busy flag and the queue, and cancels any pending hide callback and the stored
     * slide animator; the swipe calls it before starting its slide.
     */
    private void reset() {
        isBusy = false;
        if (giftQueue != null) {
            giftQueue.clear();
        }
        if (hideRunnable != null) {
            removeCallbacks(hideRunnable);
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
    }

    /**
     * Sets each of the ten broadcast sections to GONE.
     */
    private void hideAllGifts() {
        binding.llGift.setVisibility(GONE);
        binding.llLuckyGift.setVisibility(GONE);
        binding.llPkWin.setVisibility(GONE);
        binding.llBlindGift.setVisibility(GONE);
        binding.flRoomBox.setVisibility(GONE);
        binding.flRoomCrystal.setVisibility(GONE);
        binding.flRoomSweetDraw.setVisibility(GONE);
        binding.flRoomGame.setVisibility(GONE);
        binding.llRedPackage.setVisibility(GONE);
        binding.flLottery.setVisibility(GONE);
    }
}
