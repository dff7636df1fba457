/*
 * Plays queued animation beans one at a time in a single overlay view added to a container, all
 * through static state. Enqueuing adds a bean (to the front when isAboutMe is set) and starts the
 * chain only if nothing is playing; after that, the end of each play, or a 5-second timeout when
 * playback never reports a start, pulls the next bean. Beans turned off by the user's car or gift
 * animation setting are skipped, low memory stops everything, and an empty queue hides the view
 * and clears the playing flag so the next enqueue restarts the chain.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chat.common.bean.AnimBean;
import com.chat.common.view.AnimPlayView;

import app.util.AppUtils;
import app.resource.UserManager;
import callback.Callback2;

import java.util.ArrayList;
import java.util.List;

public class AnimPlayHelper {

    /**
     * Created lazily on the first play and reused for all later ones; stop releases it and nulls
     * it so the next play adds a fresh view.
     */
    private static AnimPlayView playView = null;

    private static boolean playing = false;

    private static List<AnimBean> queue;


    private static Handler handler;
    /**
     * Created on the first play after startup or stop and reposted for every item; onStart removes
     * it, so it only fires when an item has not started within 5000 ms.
     */
    private static Runnable timeoutTask;

    /**
     * 停止所有动画播放
     */
    public static void stop() {
        playing = false;
        if (queue != null) {
            queue.clear();
        }
        if (timeoutTask != null) {
            ensureHandler().removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }
        if (playView != null) {
            playView.release();
            playView = null;
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the calling thread, so the first play must
     * run on a Looper thread such as the main thread.
     */
    private static Handler ensureHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    // 供播放回调访问
    static Runnable getTimeoutTask() { return timeoutTask; }
    static Handler getHandler() { return ensureHandler(); }

    static void continueQueue(ViewGroup container, Callback2<String> callback) {
        playNextFromQueue(container, callback);
    }

    /**
     * 队列是否还有空间接受新动画
     */
    public static boolean canAcceptMore() {
        // Sizes 0, 1 and 2 return true and size 3 returns false, so at most three items are
        // waiting when callers respect it.
        return queue == null || queue.size() <= 2;
    }


    /**
     * 5 秒超时，将当前动画直接切走
     */
    private static void onTimeout(ViewGroup container, Callback2<String> callback) {
        playNextFromQueue(container, callback);
    }

    /**
     * 进入播放队列
     *
     * @param bean 播放消息
     */
    public static void enqueue(ViewGroup container, AnimBean bean) {
        enqueueWithCallback(container, bean, null);
    }

    public static void enqueueWithCallback(ViewGroup container, AnimBean bean, Callback2<String> callback) {
        if (AppUtils.checkLowMemory(container.getContext())) return;
        if (queue == null) queue = new ArrayList<>();
        if (bean == null || TextUtils.isEmpty(bean.svgaDir)) return;

        if (bean.isAboutMe) {
            // isAboutMe beans jump ahead of everything waiting but never interrupt the item
            // already playing.
            queue.add(0, bean);
        } else {
            queue.add(bean);
        }

        // While a chain runs, the bean is only appended and is picked up later by an end or
        // timeout of that chain.
        if (!playing) {
            playing = true;
            playNextFromQueue(container, callback);
        }
    }

    private static void playNextFromQueue(ViewGroup container, Callback2<String> callback) {

        if (AppUtils.checkLowMemory(container.getContext())) {
            stop();
            return;
        }
        if (!queue.isEmpty()) {
            AnimBean item = queue.remove(0);
            // 普通还是豪车
            if (item.isCar) {
                // A disabled kind is skipped by recursing to the next item, so several disabled
                // items in a row recurse once each.
                if (!UserManager.getInstance().isCarAnimEnabled()) {
                    playNextFromQueue(container, callback);
                    return;
                }
            } else {
                if (!UserManager.getInstance().isGiftAnimEnabled()) {
                    playNextFromQueue(container, callback);
                    return;
                }
            }

            startPlay(container, item, callback);
        } else {
            if (playView != null) {
                playView.setVisibility(View.GONE);
            }
            playing = false;
        }
        if (callback != null) callback.onCallBack("");
    }

    private static void startPlay(ViewGroup container, AnimBean item, Callback2<String> callback) {
        try {
            if (container == null) return;
            if (timeoutTask == null) timeoutTask = () -> onTimeout(container, callback);
            ensureHandler().postDelayed(timeoutTask, 5000);
            if (playView == null) {
                playView = new AnimPlayView(container.getContext());
                container.addView(playView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.getRealScreenHeight((Activity) container.getContext())));
            }
            playView.play(item, new AnimPlayView.PlayCallback() {
                @Override
                public void onEnd() {
                    continueQueue(container, callback);
                }

                @Override
                public void onStart() {
                    if (getTimeoutTask() != null) {
                        getHandler().removeCallbacks(getTimeoutTask());
                    }
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            // Clearing the flag lets the next enqueue start a new chain instead of waiting on one
            // that will not continue.
            playing = false;
        }
    }

}
