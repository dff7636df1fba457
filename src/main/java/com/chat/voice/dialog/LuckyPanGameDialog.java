/*
 * A bottom-sheet dialog for a lucky wheel game. bindInfo fills in the coin balance, the rank
 * avatars and up to two draw buttons, starts a looping ticker of recent draws, builds the wheel
 * slices and then shows the dialog. A draw button stores its type pair and calls requestDraw,
 * which disables both buttons and asks the server for a draw. animateToReward then spins flBg to
 * the won item and, when the spin ends, updates coins, the result grid and the ticker history
 * before re-enabling the buttons. wheelRotation and currentIndex carry the wheel's position from
 * one spin to the next, and finished stops the ticker chain.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomLuckyPanGameBinding;
import com.chat.voice.databinding.ItemLuckyPanGameResultBinding;
import com.chat.voice.ui.activity.GameRecordActivity;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.List;
import java.util.Random;

public class LuckyPanGameDialog extends BindingDialog<DialogRoomLuckyPanGameBinding, String> {
    /**
     * Screen width in pixels, set in initViews. It scales the layout and is also how far each
     * ticker banner travels.
     */
    private int panSize;
    /**
     * Copied from the chosen LuckyDrawNum just before requestDraw and sent as-is to drawLuckyDraw;
     * tvAgain reuses the last pair.
     */
    private int drawType, drawCType;
    /**
     * Total rotation of flBg in degrees. It is never reset and grows by at least 3600 each spin,
     * because each animation starts from this value.
     */
    private float wheelRotation;
    /**
     * Index of the item currently under the top of the wheel. It starts at 0 because drawWheel
     * centres slice 0 at the top.
     */
    private int currentIndex;

    private List<LuckyDrawInfoResult.LuckyDrawItem> items;
    private List<LuckyDrawInfoResult.LuckyDrawHistory> drawHistory;
    private ResultAdapter resultAdapter;

    private boolean voiceMuted;
    /**
     * Stops the ticker loop. It is set when the history is empty or the dialog is dismissed, and
     * cleared when a draw returns new history.
     */
    private boolean finished = false;
    /**
     * Advances by 2 per tick, because each tick shows two consecutive history entries; the modulo
     * in startNotifyLoop wraps it.
     */
    private int notifyCounter;

    /**
     * Created lazily in startNotifyLoop, before animateNotify uses it; animateNotify is only
     * called from there.
     */
    private Random random;

    public LuckyPanGameDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    /**
     * A null history still returns an empty banner. The avatar is loaded only when userInfo
     * exists, while the reward icon and text are always bound.
     */
    private View createNotifyView(LuckyDrawInfoResult.LuckyDrawHistory history) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_lucky_pan_game_notify, null, false);
        view.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dpToPx(12)));
        if (history != null) {
            if (history.userInfo != null) {
                ImageView ivNotifyHead = view.findViewById(R.id.ivNotifyHead);
                ivNotifyHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
                ILFactory.getLoader().loadCircle(history.userInfo.avatar, ivNotifyHead);
            }
            ImageView ivNotifyReward = view.findViewById(R.id.ivNotifyReward);
            ILFactory.getLoader().loadCircle(history.icon, ivNotifyReward);

            TextView tvNotifyDesc = view.findViewById(R.id.tvNotifyDesc);
            tvNotifyDesc.setText(history.value);
        }
        return view;
    }

    //初始化
    public void bindInfo(LuckyDrawInfoResult result) {
        if (result == null) return;
        binding.tvCoin.setText(result.coins);

        binding.llRankTop.removeAllViews();
        // Attached even when rank is null; onRankClick does the null check.
        binding.llRankTop.setOnClickListener(v -> onRankClick(result, v));
        if (result.rank != null && result.rank.board != null) {
            // One LayoutParams instance is shared by every avatar view, so they all get the same
            // 28dp size and 8dp end margin.
            LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(AppUtils.dpToPx(28), AppUtils.dpToPx(28));
            linearParam.setMarginEnd(AppUtils.dpToPx(8));
            int count = result.rank.board.size();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(activity);
                imageView.setPadding(AppUtils.dpToPx(2), AppUtils.dpToPx(2), AppUtils.dpToPx(2), AppUtils.dpToPx(2));
                imageView.setLayoutParams(linearParam);
                imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(2)));
                ILFactory.getLoader().loadCircle(result.rank.board.get(i).getAvatar(), imageView);
                binding.llRankTop.addView(imageView);
            }
        }

        // Only the first two entries are bound, and extra entries are ignored. The second button
        // is made visible only when a second entry exists.
        if (result.drawNumConfig != null && result.drawNumConfig.size() > 0) {
            LuckyDrawInfoResult.LuckyDrawNum num1 = result.drawNumConfig.get(0);
            binding.tvClickItem1.setText(num1.name);
            binding.tvClickItemPrice1.setText(num1.price);
            binding.llClickItem1.setOnClickListener(v -> onItem1Click(num1, v));
            if (result.drawNumConfig.size() > 1) {
                LuckyDrawInfoResult.LuckyDrawNum num2 = result.drawNumConfig.get(1);
                binding.tvClickItem2.setText(num2.name);
                binding.tvClickItemPrice2.setText(num2.price);
                binding.llClickItem2.setVisibility(View.VISIBLE);
                binding.llClickItem2.setOnClickListener(v -> onItem2Click(num2, v));
            }
        }
        this.drawHistory = result.drawHistory;
        startNotifyLoop();
        drawWheel(result.items);
        show();
    }

    private void onRankClick(LuckyDrawInfoResult result, View v) {
        if (result.rank != null) {
            DeepLinkRouter.handleLink(activity, result.rank.link);
        }
    }

    /**
     * Same as onItem2Click: it stores the chosen type pair and then starts a draw.
     */
    private void onItem1Click(LuckyDrawInfoResult.LuckyDrawNum num, View v) {
        drawType = num.type;
        drawCType = num.ctype;
        requestDraw();
    }

    private void onItem2Click(LuckyDrawInfoResult.LuckyDrawNum num, View v) {
        drawType = num.type;
        drawCType = num.ctype;
        requestDraw();
    }

    //开启通知
    private void startNotifyLoop() {
        if (finished || drawHistory == null) return;
        int historyCount = drawHistory.size();
        if (historyCount <= 0) {
            finished = true;
            return;
        }
        if (random == null) random = new Random();
        //第一个
        View view = createNotifyView(drawHistory.get(notifyCounter % historyCount));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AppUtils.dpToPx(10);
        view.setLayoutParams(layoutParams);
        animateNotify(view, 0);
        //第二个
        View secondView = createNotifyView(drawHistory.get((notifyCounter + 1) % historyCount));
        FrameLayout.LayoutParams secondParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        secondParams.topMargin = AppUtils.dpToPx(44);
        secondView.setLayoutParams(secondParams);
        animateNotify(secondView, random.nextInt(1000) + 2000);

        binding.flNotify.postDelayed(this::onNotifyTick, random.nextInt(1500) + 3000);
    }

    /**
     * Checks finished again because the dialog may be dismissed while this callback is still
     * queued.
     */
    private void onNotifyTick() {
        if (!finished) {
            notifyCounter += 2;
            startNotifyLoop();
        }
    }

    /**
     * 增加随机停留显示时间
     */
    private void animateNotify(View view, long delay) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, panSize, -panSize / 2f);
        translationX.setDuration(
                random.nextInt(2000) + 9000
        );
        translationX.setInterpolator(new AccelerateDecelerateInterpolator());
        translationX.setStartDelay(delay); // 设置动画延迟时间
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
                if (view.getParent() != null) {
                    binding.flNotify.removeView(view);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                binding.flNotify.addView(view);
            }
        });
        translationX.start();
    }

    //请求抽奖
    private void requestDraw() {
        binding.llClickItem1.setEnabled(false);
        binding.llClickItem2.setEnabled(false);
        ApiClient.getService().drawLuckyDraw(drawType, drawCType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        binding.llClickItem1.setEnabled(true);
                        binding.llClickItem2.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseModel<LuckyDrawResult> result) {
                        if (result != null) {
                            animateToReward(result.data);
                        }
                    }
                });
    }

    /**
     * The column count is the result count clamped to 1..4. For example, 10 results give 4 columns
     * and 3 rows, and an empty list gives 1 column. The adapter is created once and then reused,
     * and null data leaves the panel hidden.
     */
    private void showResults(List<LuckyDrawResult.LuckyDrawBean> data) {
        if (data != null) {
            int size = data.size();
            if (size > 4) size = 4;
            if (size < 1) size = 1;
            binding.rvResult.setLayoutManager(new GridLayoutManager(activity, size));
            binding.llResult.setVisibility(View.VISIBLE);
            if (resultAdapter == null) {
                resultAdapter = new ResultAdapter(activity, data);
                binding.rvResult.setAdapter(resultAdapter);
            } else {
                resultAdapter.setNewData(data);
            }
        }
    }

    //初始化图标
    private void drawWheel(List<LuckyDrawInfoResult.LuckyDrawItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items = items;
        // 绘制背景扇形
        int count = items.size();
        binding.flReward.removeAllViews();

        float anglePerItem = 360f / count;

        float offsetAngle = -90f - anglePerItem / 2f;
        for (int i = 0; i < count; i++) {
            FrameLayout flBg = new FrameLayout(activity);
            ShapeDrawable circle = new ShapeDrawable(new ArcShape(offsetAngle, anglePerItem));
            // Only even slices get a filled shape, so odd slices show flRewardBg's own background
            // and the colours alternate; slice 0 gets its own colour.
            if (i % 2 == 0) {
                if (i == 0) {
                    // 第一个扇形颜色
                    circle.getPaint().setColor(Color.parseColor("#ffb343"));
                } else {
                    // 其他扇形颜色
                    circle.getPaint().setColor(Color.parseColor("#983e17"));
                }
                flBg.setBackground(circle);
                circle.getPaint().setStyle(Paint.Style.FILL);
                binding.flRewardBg.addView(flBg);
                flBg.setRotation(anglePerItem * i);
            }

        }
        // Each item view is rotated by the same angle as its slice, so item i sits over slice i.
        // That mapping is what animateToReward depends on.
        for (int i = 0; i < count; i++) {
            View outView = LayoutInflater.from(activity).inflate(R.layout.view_lucky_pan_game_item, null, false);
            View flItemBg = outView.findViewById(R.id.flItemBg);
            ImageView ivIcon = outView.findViewById(R.id.ivRewardIcon);
            TextView tvValue = outView.findViewById(R.id.tvRewardValue);

            // Item 0 keeps the layout's highlight background and gets extra top padding; all the
            // other items clear it and use the common icon backing.
            if (i > 0) {
                flItemBg.setBackgroundResource(0);
                ivIcon.setBackgroundResource(com.chat.common.R.drawable.lucky_pan_game_8);
            } else {
                tvValue.setPadding(0, AppUtils.dpToPx(5), 0, 0);
            }

            ILFactory.getLoader().loadNet(ivIcon, items.get(i).icon);
            tvValue.setText(items.get(i).value);
            // 设置文字颜色
            if (i % 2 == 0) {
                tvValue.setTextColor(Color.parseColor("#FED381"));
            } else {
                tvValue.setTextColor(Color.parseColor("#9F4117"));
            }
            outView.setRotation(anglePerItem * i);
            binding.flReward.addView(outView);
        }
    }

    /**
     * Finds the item whose itemsid matches luckyid. It then spins clockwise by (currentIndex - i)
     * mod size slots plus ten full turns. For example, with 8 items, currentIndex 2 and a win on
     * 5: index = 8 - 5 + 2 = 5, rotation = 225°, and target = wheelRotation + 225 + 3600, which
     * brings slice 5 to the top. If nothing matches, the title is still set but no spin runs and
     * only the buttons are re-enabled.
     */
    private void animateToReward(LuckyDrawResult result) {
        if (result == null) {
            binding.llClickItem1.setEnabled(true);
            binding.llClickItem2.setEnabled(true);
            return;
        }
        if (result.hasReward()) {
            binding.tvResultTitle.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_194));
        } else {
            binding.tvResultTitle.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_943));
        }
        int size = items == null ? 0 : items.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(result.luckyid, items.get(i).itemsid)) {
                //命中奖励
                int index = currentIndex >= i ? currentIndex - i : (size - i + currentIndex);
                float rotation = 360f * index / size;
                float target = wheelRotation + rotation + 3600;
                currentIndex = i;
                // The sound is chosen at spin time, so toggling ivVoice affects only later spins.
                if (!voiceMuted) {
                    ChatServiceProxy.playSoundResource(activity, R.raw.lucky_pan, binding.flBg);
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flBg, View.ROTATION, wheelRotation, target).setDuration(5600);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Stores the end angle so the next spin starts exactly where this one
                        // stopped.
                        wheelRotation = target;
                        binding.tvCoin.setText(result.coins);
                        showResults(result.item);
                        //加入播报
                        if (result.drawHistory != null && result.drawHistory.size() > 0) {
                            drawHistory = result.drawHistory;
                            if (finished) {
                                finished = false;
                                startNotifyLoop();
                            }
                        }
                        binding.llClickItem1.setEnabled(true);
                        binding.llClickItem2.setEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
                return;
            }
        }
        binding.llClickItem1.setEnabled(true);
        binding.llClickItem2.setEnabled(true);
    }

    @Override
    protected void initViews() {
        panSize = AppUtils.getScreenWidth(activity);
        AppUtils.setViewSizeByDesign(binding.flPan, panSize, 270, 270);
        AppUtils.setViewSizeByDesign(binding.flReward, panSize, 330, 330);
        AppUtils.setViewSizeByDesign(binding.llBg, panSize, 347, 492);
        AppUtils.setViewSizeByDesign(binding.ivTopTitle, panSize, 367, 71);

        FrameLayout.LayoutParams fingerParam = (FrameLayout.LayoutParams) binding.ivFinger.getLayoutParams();
        fingerParam.topMargin = (int) (80 * panSize / 375f);

        FrameLayout.LayoutParams panParam = (FrameLayout.LayoutParams) binding.flPan.getLayoutParams();
        panParam.bottomMargin = (int) (30 * panSize / 375f);

        binding.llResult.setVisibility(View.GONE);

        binding.tvCoin.setBackground(ShapeDrawables.
                horizontalGradientRect(
                        Color.parseColor("#fbd6a3"),
                        Color.parseColor("#fcd184"),
                        AppUtils.dpToPx(5)));

        binding.tvAgain.setOnClickListener(this::onAgainClick);
        binding.llResult.setOnClickListener(LuckyPanGameDialog::onResultClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivRecord.setOnClickListener(this::onRecordClick);

        // The gradient is mirrored for Arabic, so its opaque end stays on the leading side of the
        // rank strip.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {//阿拉伯
            binding.llRankTop.setBackground(ShapeDrawables.horizontalGradientRect(
                    0,
                    Color.parseColor("#b3fed995"),
                    0
            ));
        } else {
            binding.llRankTop.setBackground(ShapeDrawables.horizontalGradientRect(
                    Color.parseColor("#b3fed995"),
                    0,
                    0
            ));
        }
        binding.ivVoice.setOnClickListener(this::onVoiceClick);
    }

    /**
     * Only flips the flag and its icon; a sound that is already playing is not stopped.
     */
    private void onVoiceClick(View v) {
        voiceMuted = !voiceMuted;
        if (voiceMuted) {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_room_voice_my_ban);
        } else {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_room_voice);
        }
    }

    private void onRecordClick(View v) {
        Router.newIntent(activity)
                .putString("ID", "drawRecord")
                .to(GameRecordActivity.class)
                .launch();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onConfirmClick(View v) {
        binding.llResult.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        finished = true;
    }

    /**
     * Registering even an empty listener makes llResult clickable, so taps on the result overlay
     * are consumed instead of reaching the views behind it.
     */
    private static void onResultClick(View v) {

    }

    /**
     * Hides the result panel and draws again with the type pair from the last button pressed.
     */
    private void onAgainClick(View v) {
        binding.llResult.setVisibility(View.GONE);
        requestDraw();
    }

    private static class ResultAdapter extends BaseVbAdapter<ItemLuckyPanGameResultBinding, LuckyDrawResult.LuckyDrawBean> {

        public ResultAdapter(Context context, @Nullable List<LuckyDrawResult.LuckyDrawBean> data) {
            super(context, R.layout.item_lucky_pan_game_result, data);
        }

        @Override
        protected void convert(ItemLuckyPanGameResultBinding binding, LuckyDrawResult.LuckyDrawBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivResultIcon, item.icon);
            binding.tvResultDesc.setText(item.getDesc());
        }
    }
}
