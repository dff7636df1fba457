/*
 * Runs a ferris-wheel betting screen. Eight seat views take bets at a selected price, and a
 * listener registered on FerrisWheelManager receives init, alter, reward and list events that
 * drive the UI. initData wires the views and the listener. dataInit builds the price row and then,
 * like each list event, passes the payload to updateRetData, which switches between a selection
 * phase (a finger moves over the seats, a countdown runs, bets are allowed) and a rotating phase
 * (an animated highlight lands on the result). Fields such as canRet, isReset, fingerPos and
 * currentPos carry state between phases, and release tears everything down at most once.
 */
package com.chat.voice.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.FerrisWheelPresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ActivityFerrisWheelBinding;
import com.chat.voice.databinding.ItemFerrisRankBinding;
import com.chat.voice.databinding.ItemFerrisRecordBinding;
import com.chat.voice.databinding.ItemWheelRetResultBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.FerrisResultDialog;
import com.chat.voice.ui.view.FerrisView;

import helper.BgmPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ShapeDrawables;
import app.util.AppUtils;

import app.session.SessionManager;
import app.chat.game.GameDialogManager;
import app.chat.game.FerrisWheelManager;

public class FerrisWheelActivity extends BaseActivity<ActivityFerrisWheelBinding, FerrisWheelPresenter> {
    /**
     * Result icons indexed by fruit minus one, so fruit 1 uses index 0 and fruit 10 uses index 9.
     * Fruits 1 to 8 match the eight seats, while icons 9 and 10 also appear in ivSalad and ivPizza
     * and in history and records.
     */
    private static final int[] resArr = new int[]{R.drawable.icon_ferris_1, R.drawable.icon_ferris_2, R.drawable.icon_ferris_3, R.drawable.icon_ferris_4, R.drawable.icon_ferris_5, R.drawable.icon_ferris_6, R.drawable.icon_ferris_7, R.drawable.icon_ferris_8, R.drawable.icon_ferris_9, R.drawable.icon_ferris_10};
    /**
     * Seat views in seat order: index i is seat i + 1, the number sent to joinGame and compared
     * with hot and fruit values.
     */
    private List<FerrisView> ferrisViewList;
    /**
     * Gate for the self-scheduling loop in startFingerAnim; clearing it stops the loop at its next
     * step.
     */
    private boolean isFingerAnimStart;
    /**
     * Lets release run only once, because both finish and onDestroy call it.
     */
    private boolean isRelease;
    /**
     * Index into prices of the selected bet amount. It is set from the server index on init and
     * changed by tapping a price item.
     */
    private int currentPos;
    private CountDownTimer downTimer;
    /**
     * True from the start of a selection phase until its countdown finishes or rotation begins;
     * seat clicks do nothing otherwise.
     */
    private boolean canRet;
    private FerrisView currentFingerView;
    /**
     * Counter for the finger loop, used modulo the seat count. When a rotation lands it is set to
     * the landing value, so the next finger round and spin start from that seat.
     */
    private int fingerPos;
    private ValueAnimator animator;
    /**
     * Final value of the rotation animator; it is always below the seat count, so it is also the
     * landing seat index.
     */
    private int end;
    private FerrisView currentRotateView;
    /**
     * Makes the selection-phase reset run once per round; updateRetData clears it when rotation
     * starts.
     */
    private boolean isReset;

    /**
     * Mute flag, persisted under the "FERRIS_WHEEL" preference key and checked by both playBgMusic
     * and playEffect.
     */
    private boolean isVoiceBan;
    private int[] prices;
    /**
     * Set by tapping ivWheelRet and never cleared here, so every later selection update calls
     * startMyAutoRet again.
     */
    private boolean autoRet;
    private ResultAdapter resultAdapter;
    private RankAdapter2 rankAdapter;
    /**
     * Taken from the last recordData call; getHistory advances the page only while it is true.
     */
    private boolean hasMore = true;
    private int page;
    private RecordAdapter recordAdapter;
    /**
     * Created on the first reward and reused for later ones.
     */
    private FerrisResultDialog resultDialog;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_ferris_wheel;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.fl_root);
    }

    /**
     * Applies static styling, wires the mute toggle, seats, panels and history paging, and
     * registers the game listener. It then shows loading until onInit arrives and starts
     * background music.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // ivWheelRet is shown only to users SessionManager marks special. Tapping it turns autoRet
        // on and runs one auto round at once.
        if (SessionManager.getInstance().isSpecialUser()) {
            vb.ivWheelRet.setVisibility(View.VISIBLE);
            vb.ivWheelRet.setOnClickListener(v -> {
                autoRet = true;
                startMyAutoRet();
            });
        } else {
            vb.ivWheelRet.setVisibility(View.GONE);
        }
        vb.flOther.setVisibility(View.GONE);
        vb.ivFerrisClose.setOnClickListener(v -> {
            vb.flOther.setVisibility(View.GONE);
        });
        vb.llContent.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(12),
                Color.parseColor("#F7C226"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
        // The persisted mute state is read before the toggle is wired, so the icon below matches
        // it.
        isVoiceBan = SharedPref.getInstance(context).getBoolean("FERRIS_WHEEL", false);
        vb.ivMusic.setOnClickListener(v -> {
            // Flips the flag, pauses or restarts music, and stores the new value so the next visit
            // starts the same way.
            isVoiceBan = !isVoiceBan;
            if (isVoiceBan) {
                BgmPlayer.getInstance().pauseAll();
                vb.ivMusic.setImageResource(R.drawable.icon_ferris_music_ban);
            } else {
                playBgMusic();
                vb.ivMusic.setImageResource(R.drawable.icon_ferris_music);
            }
            SharedPref.getInstance(context).putBoolean("FERRIS_WHEEL", isVoiceBan);
        });
        if (isVoiceBan) {
            vb.ivMusic.setImageResource(R.drawable.icon_ferris_music_ban);
        } else {
            vb.ivMusic.setImageResource(R.drawable.icon_ferris_music);
        }
        vb.ivBack.setOnClickListener(v -> finish());

        vb.viewShadow.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        vb.ivHeadMy.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(8),
                Color.parseColor("#060F00"), AppUtils.dpToPx(2)));
        vb.tvHistory.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6),
                Color.parseColor("#FFE9E4"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
        vb.llGameRank.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6),
                Color.parseColor("#FFE9E4"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
        vb.llResult.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6),
                Color.parseColor("#9BD59A"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));

        ILFactory.getLoader().loadCorner(SessionManager.getInstance().getUserInfo().avatar,
                vb.ivHeadMy, AppUtils.dpToPx(8));
        vb.tvNameMy.setText(SessionManager.getInstance().getUserInfo().nickname);
        vb.llBalanceMy.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(100),
                Color.parseColor("#FFE9E4"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
        vb.llProfit.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(100),
                Color.parseColor("#FFE9E4"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));

        // llTop is padded by the status bar height, and the same height is added to its target
        // height when scaling, so the scaled area includes the padding.
        int statusH = AppUtils.getStatusBarHeight(context);
        vb.llTop.setPadding(0, statusH, 0, 0);
        AppUtils.scaleViewToScreen(vb.flGameView, AppUtils.dpToPxFloat(375), AppUtils.dpToPxFloat(595), AppUtils.dpToPxFloat(375));
        AppUtils.scaleViewToScreen(vb.llTop, AppUtils.dpToPxFloat(375), AppUtils.dpToPxFloat(375) + statusH, AppUtils.dpToPxFloat(375));

        // The order of adds sets the seat numbers: ferrisView1 is seat 1.
        ferrisViewList = new ArrayList<>();
        ferrisViewList.add(vb.ferrisView1);
        ferrisViewList.add(vb.ferrisView2);
        ferrisViewList.add(vb.ferrisView3);
        ferrisViewList.add(vb.ferrisView4);
        ferrisViewList.add(vb.ferrisView5);
        ferrisViewList.add(vb.ferrisView6);
        ferrisViewList.add(vb.ferrisView7);
        ferrisViewList.add(vb.ferrisView8);

        int size = ferrisViewList.size();
        for (int i = 0; i < size; i++) {
            int position = i;
            ferrisViewList.get(i).setOnClickListener(v -> {
                // A bet is sent only during selection and with a valid price index. For example,
                // tapping the third seat with currentPos 1 sends joinGame(3, prices[1]).
                if (!canRet) return;
                if (prices == null || currentPos >= prices.length) return;
                playEffect(com.chat.voice.R.raw.ferris_wheel_ret);
                FerrisWheelManager.getInstance().joinGame(position + 1, prices[currentPos]);
            });
        }
        vb.llBalanceMy.setOnClickListener(v -> {
            CoinVipDialog.create(context);
        });
        vb.ivSalad.setBackground(ShapeDrawables.ovalStroke(Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
        vb.ivPizza.setBackground(ShapeDrawables.ovalStroke(Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
        vb.ivSalad.setImageResource(R.drawable.icon_ferris_9);
        vb.ivPizza.setImageResource(R.drawable.icon_ferris_10);

        // The history button and pull-to-refresh both reload page 1; load-more asks for the next
        // page.
        vb.tvHistory.setOnClickListener(v -> getHistory(true));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getHistory(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getHistory(false));

        // 14 is passed unchanged to the presenter's rank load.
        vb.llGameRank.setOnClickListener(v -> getP().loadRank(14));

        FerrisWheelManager.getInstance().setOnFerrisListener(new FerrisWheelManager.FerrisListener() {
            @Override
            public void onInit(GameInitBean bean) {
                // dismissLoading runs after dataInit, so the spinner from showLoading stays until
                // the first init payload has been applied.
                dataInit(bean);
                dismissLoading();
            }

            @Override
            public void onAlter(GameAlterBean bean) {
                // Alter events update the balance only when it is non-empty, then refresh the hot
                // seat and per-seat results without changing phase.
                if (!TextUtils.isEmpty(bean.balance)) {
                    vb.tvBalanceMy.setText(bean.balance);
                }
                showHot(bean.hot);
                updateList(bean.list);
            }

            @Override
            public void onReward(GameRewardBean bean) {
                if (bean == null) return;
                if (resultDialog == null) {
                    resultDialog = new FerrisResultDialog(context);
                }
                // otime is forced to 3 before binding. bean.fruit picks the icon, so it must be 1
                // to 10 to index resArr.
                bean.otime = 3;
                resultDialog.bindResult(isVoiceBan, bean, resArr[bean.fruit - 1]);
            }

            @Override
            public void onList(GameListBean bean) {
                // List events go through the same phase handling as the init payload.
                updateRetData(bean);
            }
        });
        showLoading();
        playBgMusic();
    }

    /**
     * A refresh ends the refresh spinner at once and resets page to 1. A load-more increments page
     * only while hasMore is true; otherwise the current page number is requested again.
     */
    private void getHistory(boolean isRefresh) {
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            page = 1;
        } else if (hasMore) {
            page++;
        }
        getP().loadRecords("ferrisWheel2Record", page);
    }

    /**
     * Plays ferris_bg through BgmPlayer unless muted; the unmute branch of the toggle also relies
     * on this.
     */
    private void playBgMusic() {
        if (!isVoiceBan) {
            BgmPlayer.getInstance().playResource(context, com.chat.voice.R.raw.ferris_bg, true);
        }
    }

    /**
     * Plays a one-off sound through ChatServiceProxy, also skipped when muted.
     */
    private void playEffect(int raw) {
        if (!isVoiceBan) {
            ChatServiceProxy.playBgmResource(context, raw);
        }
    }

    private void dataInit(GameInitBean bean) {
        // Returns early when the binding is gone, since every step below writes to views.
        if (bean == null || vb == null) return;
        // Rule lines are joined with a newline after each. The question button then opens the
        // overlay with only the rule panel visible.
        if (bean.rule != null && bean.rule.txt != null) {
            vb.tvContent.setText("");
            for (String s : bean.rule.txt) {
                vb.tvContent.append(s);
                vb.tvContent.append("\n");
            }
            vb.ivQuestion.setOnClickListener(view -> {
                vb.tvTitle.setText(bean.rule.tle);
                vb.flOther.setVisibility(View.VISIBLE);
                vb.llRule.setVisibility(View.VISIBLE);
                vb.llRank.setVisibility(View.GONE);
                vb.llRecord.setVisibility(View.GONE);
            });
        }
        // Rebuilds the price row from scratch. The item at currentPos gets the selected background
        // and white text, and every item except the last gets a 20 dp end margin. For example,
        // three prices with index 1 leave items 0 and 2 plain and item 1 selected.
        if (bean.prices != null) {
            currentPos = bean.index;
            prices = bean.prices;
            vb.llRets.removeAllViews();
            for (int i = 0; i < bean.prices.length; i++) {
                int index = i;
                View retItem = ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_ferris_ret);
                View llFerrisPriceItem = retItem.findViewById(com.chat.voice.R.id.llFerrisPriceItem);
                TextView tvFerrisPrice = retItem.findViewById(com.chat.voice.R.id.tvFerrisPrice);
                tvFerrisPrice.setText(String.valueOf(bean.prices[i]));
                if (currentPos == i) {
                    llFerrisPriceItem.setBackgroundResource(R.drawable.icon_ferris_ret_item_select);
                    tvFerrisPrice.setTextColor(Color.WHITE);
                } else {
                    tvFerrisPrice.setTextColor(Color.parseColor("#060F00"));
                    llFerrisPriceItem.setBackgroundResource(R.drawable.icon_ferris_ret_item);
                }
                if (i < bean.prices.length - 1) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMarginEnd(AppUtils.dpToPx(20));
                    retItem.setLayoutParams(lp);
                }
                // A tap moves currentPos and restyles every child by its position. This relies on
                // the child order in llRets matching the price order.
                retItem.setOnClickListener(view -> {
                    playEffect(com.chat.voice.R.raw.ferris_wheel_ret);
                    int childCount = vb.llRets.getChildCount();
                    currentPos = index;
                    for (int j = 0; j < childCount; j++) {
                        View childView = vb.llRets.getChildAt(j);
                        if (childView != null) {
                            View llFerrisPriceItemC = childView.findViewById(com.chat.voice.R.id.llFerrisPriceItem);
                            TextView tvFerrisPriceC = childView.findViewById(com.chat.voice.R.id.tvFerrisPrice);
                            if (currentPos == j) {
                                llFerrisPriceItemC.setBackgroundResource(R.drawable.icon_ferris_ret_item_select);
                                tvFerrisPriceC.setTextColor(Color.WHITE);
                            } else {
                                tvFerrisPriceC.setTextColor(Color.parseColor("#060F00"));
                                llFerrisPriceItemC.setBackgroundResource(R.drawable.icon_ferris_ret_item);
                            }
                        }
                    }
                });
                vb.llRets.addView(retItem);
            }
        }
        // Only the first entry of top is shown in the header, and only when it has userInfo.
        if (bean.top != null && bean.top.size() > 0) {
            RankListBean rankListBean = bean.top.get(0);
            if (rankListBean.userInfo != null) {
                ILFactory.getLoader().loadCorner(rankListBean.userInfo.avatar, vb.ivHead, AppUtils.dpToPx(4));
                vb.tvName.setText(rankListBean.userInfo.nickname);
                vb.tvBalance.setText(rankListBean.value);
            }
        }
        // The init payload then goes through the same phase handling as list events.
        updateRetData(bean);
    }

    /**
     * Round, profit and balance change only when the server sends non-empty text. After that, the
     * payload selects the selection or rotating phase, or neither.
     */
    private void updateRetData(GameListBean bean) {
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.round))
            vb.tvRound.setText(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_955), bean.round));
        if (!TextUtils.isEmpty(bean.profit))
            vb.tvProfit.setText(bean.profit);
        if (!TextUtils.isEmpty(bean.balance))
            vb.tvBalanceMy.setText(bean.balance);
        // Selection phase. The first update of a round hides the shadow, swings ivDog between plus
        // and minus 20 degrees for one second and resets every seat. Later updates in the same
        // round skip this because isReset is set. Every update reopens betting, restarts the
        // finger loop and timer, and triggers auto bets when autoRet is on.
        if (bean.isSelectTime()) {
            if (!isReset) {
                vb.viewShadow.setVisibility(View.GONE);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(vb.ivDog, View.ROTATION, 0f, 20f, 0f, -20f, 0f, 20f, 0f);
                objectAnimator.setDuration(1000);
                objectAnimator.start();
                isReset = true;
                for (FerrisView ferrisView : ferrisViewList) {
                    ferrisView.reset();
                }
            }
            canRet = true;
            isFingerAnimStart = true;
            startFingerAnim();
            vb.tvStatusHint.setText(getString(R.string.HIMME_TRANSLATE_APP_953));
            startTimer(bean.otime);
            startMyAutoRet();
        } else if (bean.isRotating()) {
            canRet = false;
            isReset = false;
            isFingerAnimStart = false;
            if (currentFingerView != null) {
                currentFingerView.setFingerVisible(false);
            }
            startWheelRotating(bean.fruit);
            vb.tvStatusHint.setText(getString(R.string.HIMME_TRANSLATE_APP_743));
            startTimer(bean.otime);
        }
        // Hot seat, per-seat results and history are applied in every phase, including when
        // neither branch ran.
        showHot(bean.hot);
        updateList(bean.list);
        Integer[] history = bean.history;
        if (history != null && history.length > 0) {
            showRetResultHistory(history);
        }
    }

    /**
     * Only hot[0] is used. The seat whose number equals it animates and all others hide their hot
     * mark; for example, hot[0] = 3 lights seat index 2. Null or empty input leaves the seats
     * unchanged.
     */
    private void showHot(int[] hot) {
        if (hot != null && hot.length > 0) {
            int size = ferrisViewList.size();
            for (int i = 0; i < size; i++) {
                FerrisView ferrisView = ferrisViewList.get(i);
                int key = i + 1;
                if (hot[0] == key) {
                    ferrisView.showHotAnimation();
                } else {
                    ferrisView.hideHot();
                }
            }
        }
    }

    /**
     * The adapter is created on the first history and only given new data afterwards.
     */
    private void showRetResultHistory(Integer[] history) {
        if (history == null) return;
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter(context, Arrays.asList(history));
            vb.rvResult.setAdapter(resultAdapter);
        } else {
            resultAdapter.setNewData(Arrays.asList(history));
        }
    }

    /**
     * Hides the previous finger, shows it on seat fingerPos modulo the seat count, then schedules
     * the next step through timer(1000, ...). For example, fingerPos 9 with eight seats shows seat
     * index 1.
     */
    private void startFingerAnim() {
        if (!isFingerAnimStart) return;
        if (currentFingerView != null) {
            currentFingerView.setFingerVisible(false);
        }
        currentFingerView = ferrisViewList.get(fingerPos % ferrisViewList.size());
        currentFingerView.setFingerVisible(true);
        fingerPos++;
        timer(1000, () -> startFingerAnim());
    }

    /**
     * Runs only with autoRet. Seats 1 to 4 are sent at the selected price, posted on tvBalanceMy
     * at 200, 400, 600 and 800 ms. The price is read when each post runs, so changing the
     * selection during the delay changes the amount.
     */
    private void startMyAutoRet() {
        if (!autoRet) return;
        for (int i = 1; i <= 4; i++) {
            int finalI = i;
            vb.tvBalanceMy.postDelayed(() -> {
                if (prices == null || currentPos >= prices.length) return;
                GameDialogManager.getInstance().sendWheelJoin(finalI, prices[currentPos]);
            }, i * 200);
        }

        // Seat 5 is sent five times at the price one step below the selected one. The guard skips
        // this when there is no lower price.
        if (prices == null || currentPos < 1 || currentPos - 1 >= prices.length) return;
        for (int i = 0; i < 5; i++) {
            GameDialogManager.getInstance().sendWheelJoin(5, prices[currentPos - 1]);
        }
    }

    /**
     * A non-positive otime returns at once, leaving any running timer in place. Otherwise the old
     * timer is cancelled before a new one counts otime seconds in one-second ticks.
     */
    private void startTimer(int otime) {
        if (otime <= 0) return;
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = new CountDownTimer(otime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (vb != null) {
                    // Integer division drops the fraction, so 2500 ms left shows 2. If the binding
                    // is gone, cancelTimer is called instead of drawing.
                    long time = millisUntilFinished / 1000;
                    vb.tvFerrisTime.setText(String.valueOf(time));
                } else {
                    cancelTimer();
                }
            }

            @Override
            public void onFinish() {
                // The end of the countdown closes betting even before a rotating event arrives.
                canRet = false;
            }
        }.start();
    }

    /**
     * Shades every seat, then a ValueAnimator counts from start down to end over 4600 ms, and each
     * value modulo eight highlights one seat.
     */
    private void startWheelRotating(int fruit) {
        for (FerrisView ferrisView : ferrisViewList) {
            ferrisView.setShadowHidden(false);
        }
        playEffect(com.chat.voice.R.raw.ferris_wheel_going);
        int size = ferrisViewList.size();
        // start is 8 × 20 + fingerPos % 8 − 1. For example, fingerPos 3 gives 162, and spinning to
        // end 2 covers 160 steps, which is 20 full laps before landing.
        int start = size * 20 + fingerPos % size - 1;
        // Results 9 and 10 each cover a group of four seats
        if (fruit == 9) {
            end = 0;
        } else if (fruit == 10) {
            end = 4;
        } else {
            end = fruit - 1;
        }
        vb.viewShadow.setVisibility(View.VISIBLE);
        animator = ValueAnimator.ofInt(start, end).setDuration(4600);
        animator.addUpdateListener(animation -> {
            int animatedPosition = (int) animation.getAnimatedValue();
            if (currentRotateView != null) {
                currentRotateView.setShadowHidden(false);
            }
            currentRotateView = ferrisViewList.get(animatedPosition % size);
            currentRotateView.setShadowHidden(true);
            // When a run completes, its last update carries end. The landing seat turns red and
            // fingerPos takes that value. For fruit 9, seats 0 to 3 get updateShadow(true, true);
            // for fruit 10, seats 4 to 7 do.
            if (animatedPosition == end) {
                currentRotateView.showRedBackground();
                fingerPos = animatedPosition;
                if (fruit == 9) {
                    for (int i = 0; i < 4; i++) {
                        ferrisViewList.get(i).updateShadow(true, true);
                    }
                } else if (fruit == 10) {
                    for (int i = 4; i < ferrisViewList.size(); i++) {
                        ferrisViewList.get(i).updateShadow(true, true);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Each entry whose fruit is 1 to 8 is drawn on that seat with its icon; entries outside that
     * range are skipped.
     */
    private void updateList(List<GameListBean.GameRetBean> list) {
        if (list == null || list.size() <= 0) return;
        for (GameListBean.GameRetBean bean : list) {
            if (bean.fruit >= 1 && bean.fruit <= ferrisViewList.size()) {
                ferrisViewList.get(bean.fruit - 1).showResult(bean, resArr[bean.fruit - 1]);
            }
        }
    }

    /**
     * History strip: the item at position 0 shows the tvNewTag badge, and each item shows the icon
     * for its fruit number when it is at most 10.
     */
    private static class ResultAdapter extends BaseVbAdapter<ItemWheelRetResultBinding, Integer> {

        public ResultAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_ferris_ret_result, data);
        }

        @Override
        protected void convert(ItemWheelRetResultBinding binding, Integer item, int position) {
            if (position == 0) {
                binding.tvNewTag.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7C226"), AppUtils.dpToPx(10)));
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }
            binding.ivItemResult.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6),
                    Color.parseColor("#FFE9E4"), Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
            if (item <= resArr.length) {
                binding.ivItemResult.setImageResource(resArr[item - 1]);
            }
        }
    }

    /**
     * The isRelease guard makes a second call a no-op. Stopping the timer, finger loop and spin
     * keeps callbacks from touching views after the screen closes; it then leaves the game and
     * pauses music.
     */
    private void release() {
        if (isRelease) return;
        isRelease = true;
        if (downTimer != null) {
            downTimer.cancel();
        }
        isFingerAnimStart = false;
        if (animator != null) {
            animator.cancel();
        }
        FerrisWheelManager.getInstance().leaveGame();
        BgmPlayer.getInstance().pauseAll();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * release runs before super.finish, so the game is left and music paused as soon as the user
     * exits, not only at destroy.
     */
    @Override
    public void finish() {
        release();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Shows the overlay with only the rank panel visible. The adapter is created once and only
     * given new data on later calls.
     */
    public void rankData(List<RankListBean> list) {
        vb.tvTitle.setText(getString(R.string.HIMME_TRANSLATE_APP_1055));
        vb.flOther.setVisibility(View.VISIBLE);
        vb.llRank.setVisibility(View.VISIBLE);
        vb.llRecord.setVisibility(View.GONE);
        vb.llRule.setVisibility(View.GONE);
        if (rankAdapter == null) {
            rankAdapter = new RankAdapter2(context, list);
            vb.rvRank.setAdapter(rankAdapter);
        } else {
            rankAdapter.setNewData(list);
        }
    }

    /**
     * Shows the overlay with only the record panel. A first call creates the adapter with the
     * given list whatever isRefresh is; after that, a refresh replaces the data and a load-more
     * appends it. The hasMore value is stored for getHistory and picks whether the footer allows
     * more loading.
     */
    public void recordData(boolean isRefresh, boolean hasMore, List<ListBean> list) {
        vb.tvTitle.setText(getString(R.string.HIMME_TRANSLATE_APP_1042));
        vb.flOther.setVisibility(View.VISIBLE);
        vb.llRank.setVisibility(View.GONE);
        vb.llRecord.setVisibility(View.VISIBLE);
        vb.llRule.setVisibility(View.GONE);

        this.hasMore = hasMore;
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(context, list);
            vb.rvRecord.setAdapter(recordAdapter);
        } else {
            if (isRefresh) {
                recordAdapter.setNewData(list);
            } else {
                recordAdapter.addData(list);
            }
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Each row shows the round, the time (seconds multiplied by 1000 for formatting), the reward
     * and the result icon, then the user's own bets.
     */
    private static class RecordAdapter extends BaseVbAdapter<ItemFerrisRecordBinding, ListBean> {

        public RecordAdapter(Context context, @Nullable List<ListBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_record, data);
        }

        @Override
        protected void convert(ItemFerrisRecordBinding binding, ListBean bean, int position) {
            binding.tvRecordRound.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HIMME_TRANSLATE_APP_960), bean.round));
            binding.tvRecordTime.setText(AppUtils.formatDateTime(bean.time * 1000L));
            binding.tvRecordValue.setText(String.valueOf(bean.reward));
            if (bean.fruit > 0 && bean.fruit <= resArr.length) {
                binding.ivRecordResult.setImageResource(resArr[bean.fruit - 1]);
            }
            // Rows are recycled, so the bet list is cleared before rebuilding; without this a row
            // would keep the previous record's bets.
            binding.llRecordMyRets.removeAllViews();
            if (bean.mine != null) {
                int dp = AppUtils.dpToPx(6);
                for (NetFruitRecordBean.RetRecordBean retRecordBean : bean.mine) {
                    // Each bet becomes a centered horizontal row: a 36 dp icon with 6 dp padding,
                    // a diamond image and the value in white 12 sp text.
                    LinearLayout parentView = new LinearLayout(mContext);
                    parentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    parentView.setGravity(Gravity.CENTER);
                    ImageView imageView = new ImageView(mContext);
                    imageView.setPadding(dp, dp, dp, dp);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(36), AppUtils.dpToPx(36)));
                    if (retRecordBean.fruit > 0 && retRecordBean.fruit <= resArr.length) {
                        imageView.setImageResource(resArr[retRecordBean.fruit - 1]);
                    }
                    parentView.addView(imageView);
                    ImageView valueImg = new ImageView(mContext);
                    valueImg.setImageResource(R.drawable.icon_diamond);
                    parentView.addView(valueImg);
                    TextView valueText = new TextView(mContext);
                    valueText.setPadding(AppUtils.dpToPx(4), 0, 0, 0);
                    valueText.setText(retRecordBean.value);
                    valueText.setTextColor(Color.WHITE);
                    valueText.setTextSize(12);
                    parentView.addView(valueText);
                    binding.llRecordMyRets.addView(parentView);
                }
            }
        }
    }

    /**
     * Rank rows: tvRank shows position plus one. Positions 0 to 2 get medal images, and later
     * positions hide ivRank.
     */
    private static class RankAdapter2 extends BaseVbAdapter<ItemFerrisRankBinding, RankListBean> {

        public RankAdapter2(Context context, @Nullable List<RankListBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_rank, data);
        }

        @Override
        protected void convert(ItemFerrisRankBinding binding, RankListBean bean, int position) {
            // ivRank is made visible first because a recycled row from position 3 or later may
            // have hidden it.
            binding.ivRank.setVisibility(View.VISIBLE);
            if (bean.userInfo != null) {
                ILFactory.getLoader().loadCorner(bean.userInfo.avatar, binding.ivHead, AppUtils.dpToPx(6));
                binding.tvRankName.setText(bean.userInfo.nickname);
                binding.tvRankValue.setText(bean.value);
            }
            binding.ivHead.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6),
                    Color.TRANSPARENT, Color.parseColor("#060F00"), AppUtils.dpToPx(1)));
            binding.tvRank.setText(String.valueOf(position + 1));
            switch (position) {
                case 0:
                    binding.ivRank.setImageResource(R.drawable.icon_supper_777_rank_1);
                    break;
                case 1:
                    binding.ivRank.setImageResource(R.drawable.icon_supper_777_rank_2);
                    break;
                case 2:
                    binding.ivRank.setImageResource(R.drawable.icon_supper_777_rank_3);
                    break;
                default:
                    binding.ivRank.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
