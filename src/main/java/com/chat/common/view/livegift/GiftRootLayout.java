/*
 * Shows live-chat gifts on three on-screen slots (first, center, last) and queues the rest. An
 * incoming gift either adds to a slot already showing the same tag, or goes into a tag-keyed queue
 * where repeated tags are merged by summing their counts. playNextGift takes the lowest key from
 * the queue, loads an SVGA background unless memory is low, and puts the gift on the first idle
 * slot, sending it back to the queue if all three slots are busy. A slot signals through
 * onGiftStep that it should leave; when its exit animation ends, the slot is hidden and the next
 * queued gift is pulled, so the queue drains one gift per finished exit.
 */
package com.chat.common.view.livegift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.TreeMap;

import app.resource.AnimPathResolver;

import app.util.AppUtils;

import listener.GiftAnimListener;

public class GiftRootLayout extends FrameLayout implements Animation.AnimationListener, GiftAnimListener {
    public final String logTag = GiftRootLayout.class.getSimpleName();

    public GiftRootLayout(Context context) {
        super(context);
        initViews(context);
    }

    public GiftRootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftRootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Each slot has its own in and out Animation instances, so onAnimationEnd can tell which slot
     * finished by comparing object identity.
     */
    private Animation firstInAnim, firstOutAnim;
    private Animation lastInAnim, lastOutAnim;
    private Animation centerInAnim, centerOutAnim;

    /**
     * Holds at most one entry per tag. Because getGift takes firstKey, gifts leave in the tag
     * strings' natural sort order, not in arrival order.
     */
    private final TreeMap<String, SendGiftBean> pendingGifts = new TreeMap<>();

    // Gifts with the same tag waiting in the queue are merged by adding up their counts
    private void queueGift(SendGiftBean sendGiftBean) {
        if (pendingGifts != null && sendGiftBean != null) {

            String giftTag = sendGiftBean.getTag();
            SendGiftBean baseGiftBean = pendingGifts.get(giftTag);

            if (baseGiftBean != null) {

                // Example: a queued bean with num 3 and a new bean with num 2 give 5. The new
                // bean, now holding 5, replaces the queued one, so its other fields win.
                int num = sendGiftBean.getNum() + baseGiftBean.getNum();

                sendGiftBean.setNum(num);

                pendingGifts.put(giftTag, sendGiftBean);

            } else {
                // playNextGift then takes the lowest key, which may be another tag's gift rather
                // than the one just added.
                pendingGifts.put(sendGiftBean.getTag(), sendGiftBean);

                // A new tag tries to play at once; if all three items are busy, showGiftOnItem
                // puts the gift back in the queue until an item frees up.
                playNextGift();
            }
        }
    }

    /**
     * Picks the right-to-left entrance animation for each slot when the locale is Arabic.
     * setFillAfter keeps each animation's final transform on the view after it ends.
     */
    private void initViews(Context context) {
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            firstInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            firstInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }

        firstInAnim.setFillAfter(true);
        firstOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        firstOutAnim.setFillAfter(true);

        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            lastInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            lastInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }

        lastInAnim.setFillAfter(true);
        lastOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        lastOutAnim.setFillAfter(true);

        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            centerInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in_ar);
        } else {
            centerInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_in);
        }

        centerInAnim.setFillAfter(true);
        centerOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_live_gift_out);
        centerOutAnim.setFillAfter(true);

        // Only the exit animations get this listener, so a finished entrance never calls
        // playNextGift.
        firstOutAnim.setAnimationListener(this);
        centerOutAnim.setAnimationListener(this);
        lastOutAnim.setAnimationListener(this);

        // The layout is inflated into this view, so the returned view is this root and all three
        // slots are found beneath it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_gift_root, this);

        firstItem = (GiftItemLayout) view.findViewById(R.id.firstItemLayout);

        // Routes this slot's onGiftStep calls back here, which starts the exit animation.
        firstItem.setAnimListener(this);

        lastItem = (GiftItemLayout) view.findViewById(R.id.lastItemLayout);

        lastItem.setAnimListener(this);

        centerItem = (GiftItemLayout) view.findViewById(R.id.centerItemLayout);

        centerItem.setAnimListener(this);

    }

    private GiftItemLayout firstItem;
    private GiftItemLayout lastItem;
    private GiftItemLayout centerItem;

    // Shows the gift on the first idle item (state 0), in the order first, center, last
    private void showGiftOnItem(SendGiftBean sendGiftBean, SVGAVideoEntity sa) {
        // Slots are tried in a fixed priority: first, center, last.
        if (firstItem.getState() == 0) {
            firstItem.setData(sendGiftBean, sa);
            firstItem.setVisibility(View.VISIBLE);
            firstItem.startAnimation(firstInAnim);
            firstItem.startAnimation();
        } else if (centerItem.getState() == 0) {
            centerItem.setData(sendGiftBean, sa);
            centerItem.setVisibility(View.VISIBLE);
            centerItem.startAnimation(centerInAnim);
            centerItem.startAnimation();
        } else if (lastItem.getState() == 0) {
            lastItem.setData(sendGiftBean, sa);
            lastItem.setVisibility(View.VISIBLE);
            lastItem.startAnimation(lastInAnim);
            lastItem.startAnimation();
        } else {
            // All slots are busy, so the gift goes back into the queue, summing counts with any
            // entry already there for the same tag. It is retried only after some slot's exit
            // animation ends.
            SendGiftBean queued = pendingGifts.get(sendGiftBean.getTag());
            if (queued != null) {
                sendGiftBean.setNum(sendGiftBean.getNum() + queued.getNum());
            }
            pendingGifts.put(sendGiftBean.getTag(), sendGiftBean);
        }
    }

    @Override
    public void onGiftStep(int step) {
        // Steps 0, 1 and 2 map to the first, center and last slots. Any other value is ignored.
        switch (step) {
            case 0:
                firstItem.startAnimation(firstOutAnim);
                break;
            case 1:
                centerItem.startAnimation(centerOutAnim);
                break;
            case 2:
                lastItem.startAnimation(lastOutAnim);
                break;
        }
    }

    /**
     * Animations are cleared before each slot's reset. The pending queue is left as it is.
     */
    public void resetAll() {
        firstItem.clearAnimation();
        centerItem.clearAnimation();
        lastItem.clearAnimation();

        firstItem.reset();
        centerItem.reset();
        lastItem.reset();
    }

    public boolean isQueueEmpty() {
        // The null check mirrors the guards in queueGift and receiveGift.
        return pendingGifts == null || pendingGifts.isEmpty();
    }

    public SendGiftBean getGift() {
        // TreeMap.firstKey throws on an empty map, so callers must check isQueueEmpty first, as
        // playNextGift does.
        return pendingGifts.remove(pendingGifts.firstKey());
    }

    /**
     * baseGiftBean must be non-null, because its tag is read at once.
     */
    public void receiveGift(SendGiftBean baseGiftBean) {

        if (pendingGifts == null) return;

        String giftTag = baseGiftBean.getTag();

        // An item already showing the same gift (state 1) just adds to its count
        if (firstItem.getState() == 1 && firstItem.getMyTag().equals(giftTag)) {
            firstItem.addCount(baseGiftBean);
        } else if (centerItem.getState() == 1 && centerItem.getMyTag().equals(giftTag)) {
            centerItem.addCount(baseGiftBean);
        } else if (lastItem.getState() == 1 && lastItem.getMyTag().equals(giftTag)) {
            lastItem.addCount(baseGiftBean);
        } else {
            queueGift(baseGiftBean);
        }
    }

    /**
     * The slots are destroyed before being removed from this view.
     */
    public void destroyAll() {
        firstItem.onDestroy();
        centerItem.onDestroy();
        lastItem.onDestroy();
        removeAllViews();
    }

    /**
     * The gift is removed from the queue before any slot is chosen. On the loading path it reaches
     * showGiftOnItem only from onSuccess.
     */
    public void playNextGift() {
        if (isQueueEmpty()) {
            return;
        }

        SendGiftBean sendGiftBean = getGift();

        // A VIP gift uses the VIP background file and others use the plain one. On low memory both
        // paths show the gift right away with a null entity and load nothing.
        if (sendGiftBean.hasVipSendGiftBg()) {
            if (AppUtils.checkLowMemory(getContext())) {
                showGiftOnItem(sendGiftBean, null);
            } else {
                SvgCacheAnimHelper.getInstance().playWithCallback(SvgBean.build(AnimPathResolver.resourceUrl("vip_send_gift.svga", "others"), true), new SvgCacheAnimHelper.LoadCallback() {
                    private void display(SendGiftBean gift, SVGAVideoEntity videoEntity) {
                        showGiftOnItem(gift, videoEntity);
                    }

                    @Override
                    public void onNext() {

                    }

                    @Override
                    public void onSuccess(SVGAVideoEntity videoEntity) {
                        // Posting through firstItem runs the display on the view's UI thread,
                        // whichever thread delivered the callback.
                        firstItem.post(() -> display(sendGiftBean, videoEntity));
                    }
                });
            }

        } else {
            if (AppUtils.checkLowMemory(getContext())) {
                showGiftOnItem(sendGiftBean, null);
            } else {
                SvgCacheAnimHelper.getInstance().playWithCallback(SvgBean.build(AnimPathResolver.resourceUrl("send_gift.svga", "others"), true), new SvgCacheAnimHelper.LoadCallback() {
                    private void display(SendGiftBean gift, SVGAVideoEntity videoEntity) {
                        showGiftOnItem(gift, videoEntity);
                    }

                    @Override
                    public void onNext() {

                    }

                    @Override
                    public void onSuccess(SVGAVideoEntity videoEntity) {
                        // Same UI-thread hand-off as the VIP path, using the plain background
                        // entity.
                        firstItem.post(() -> display(sendGiftBean, videoEntity));
                    }
                });
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hides only the slot whose exit animation just ended.
        if (animation == firstOutAnim) {
            firstItem.hideClick();
        } else if (animation == centerOutAnim) {
            centerItem.hideClick();
        } else if (animation == lastOutAnim) {
            lastItem.hideClick();
        }
        // Called after every exit, so one freed slot pulls one queued gift.
        playNextGift();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Gives all three slots the same click listener.
     */
    public void setOnClickListener(GiftItemLayout.GiftClickListener onClickListener) {
        firstItem.setOnClickListener(onClickListener);
        centerItem.setOnClickListener(onClickListener);
        lastItem.setOnClickListener(onClickListener);
    }
}
