package app.chat.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.App;
import com.chat.voice.ui.view.VoiceRoomBigGiftAnimView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.LinkedList;

import app.util.ToastUtil;

/**
 * Shows the big-gift, broadcast, lucky-time and online banners at the top of the current screen,
 * one at a time and each for its show time. Banners about the current user go to the front of
 * the queue.
 */
public class ChatManager {
    private static ChatManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<SendGiftBean> queue = new LinkedList<>();
    private final Runnable hideTask = this::onBigGiftDismissed;
    private VoiceRoomBigGiftAnimView bannerView;
    private SendGiftBean showing;

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /** May be called from any thread; the banner is shown on the main thread. */
    public void dispatchGift(SendGiftBean bean) {
        handler.post(() -> {
            if (bean.isAboutMe()) {
                queue.addFirst(bean);
            } else {
                queue.add(bean);
            }
            if (showing == null) {
                showNext();
            }
        });
    }

    /** The banner was swiped away or its time ran out: the next one shows. */
    public void onBigGiftDismissed() {
        handler.removeCallbacks(hideTask);
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        showing = null;
        showNext();
    }

    /** Keeps the banner above views the screen has just added (a new room background). */
    public void refresh() {
        if (bannerView != null) {
            bannerView.bringToFront();
        }
    }

    /** Drops the queue and the banner, e.g. on logout. */
    public void clear() {
        handler.removeCallbacks(hideTask);
        queue.clear();
        showing = null;
        detachBanner();
    }

    public void showToast(String text) {
        ToastUtil.showToast(App.getAppContext(), text);
    }

    private void showNext() {
        SendGiftBean bean = queue.poll();
        VoiceRoomBigGiftAnimView view = bean != null ? attachBanner() : null;
        if (view == null) {
            return;
        }
        showing = bean;
        AnimBean anim = view.showGift(bean);
        view.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(anim.svgaDir)) {
            SvgCacheAnimHelper.getInstance().playWithCallback(SvgBean.build(anim), new SvgCacheAnimHelper.LoadCallback() {
                @Override
                public void onSuccess(SVGAVideoEntity videoItem) {
                    if (showing == bean) {
                        view.playSvga(videoItem);
                    }
                }

                @Override
                public void onNext() {
                }
            });
        }
        handler.postDelayed(hideTask, bean.getShowTime());
    }

    /** The banner view of the current screen, made when the screen has none. */
    private VoiceRoomBigGiftAnimView attachBanner() {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (bannerView == null || bannerView.getContext() != activity) {
            detachBanner();
            bannerView = new VoiceRoomBigGiftAnimView(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        return bannerView;
    }

    private void detachBanner() {
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
    }
}
