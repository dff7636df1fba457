/*
 * Runs a lucky-draw wheel: it loads the prize list, draw-count options, history and rules from the
 * server and builds one rotated slice view per prize. On each draw it asks the server for a result
 * and spins the wheel to the won prize. loadConfig, started from initViews, fills luckyList via
 * drawPan and sets drawType. requestDraw then sends drawType and hands the result to spinTo, which
 * matches it against luckyList. lastRotation and lastIndex carry the wheel's resting angle and
 * prize between spins, so each spin starts where the last one stopped. The Go button is disabled
 * when a request starts and re-enabled when it fails or its spin ends.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomTaskLuckyPanBinding;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import adapter.ViewSwitcherAdapter;

public class LuckyPanDialog2 extends BindingDialog<DialogRoomTaskLuckyPanBinding, String> {

    /**
     * Prizes in wheel order. Slice i sits at i times 360/size degrees, and spinTo looks up the won
     * prize's index here. Null until the config loads.
     */
    private List<LuckyDrawInfoResult.LuckyDrawItem> luckyList;
    /**
     * Created once, on the first history update, and reused after that; later updates only replace
     * its data.
     */
    private ViewSwitcherAdapter<LuckyDrawInfoResult.LuckyDrawHistory> mBadgeAdapter;

    /**
     * Wheel rotation in degrees after the last finished spin. It grows by at least ten full turns
     * per draw and is only ever replaced by the new target, never wrapped back to 0..360.
     */
    private float lastRotation;
    /**
     * Index of the prize the last spin started toward. It is 0 before any spin, which matches the
     * wheel's starting angle of 0.
     */
    private int lastIndex;

    public LuckyPanDialog2(Activity activity) {
        super(activity);
        // Clears the window's default background so only the layout's own backgrounds show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Lets the host set the balance shown; each draw result overwrites it with its coins.
     */
    public void setPoints(String points) {
        binding.tvPoints.setText(points);
    }

    @Override
    protected void initViews() {
        // Scales the background with the screen width by 521/375. A 375 px screen gives 521 px,
        // and a 1080 px screen gives 1500 px after the int cast.
        AppUtils.setViewWidth(binding.ivBg,  (int) (screenWidth * 521 / 375f));
        binding.llMyPoint.setBackground(ShapeDrawables.solidRoundRect( Color.parseColor("#4dffffff"), AppUtils.dpToPx(8)));
        binding.ivGo.setOnClickListener(view -> onGoClick(view));
        binding.titleView.setBackOnClick(view -> onBackClick(view));
        // The config request starts as soon as the views are set up. Until it returns, luckyList
        // is null and drawType is 0.
        loadConfig();
    }

    private void onGoClick(View view) {
        requestDraw();
    }

    private void onBackClick(View view) {
        dismissDialog();
    }


    private void requestDraw() {
        // Disabling and greying the button first stops repeated taps from sending a second draw
        // while this one is pending or spinning.
        binding.ivGo.setEnabled(false);
        binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go_gray);
        // The first argument is the same 2 that loadConfig sends. drawType is whichever draw-count
        // option was tapped last, or the first option by default.
        ApiClient.getService().drawLuckyDraw(2, drawType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only a failed request re-enables the button here; on success, the button
                        // waits for the spin animation to end.
                        binding.ivGo.setEnabled(true);
                        binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go);
                    }

                    @Override
                    public void onNext(BaseModel<LuckyDrawResult> model) {
                        if (model != null && model.data != null) {
                            // The balance is updated before the spin, so the new coins show while
                            // the wheel is still turning. The callback passes the same value to
                            // the host.
                            binding.tvPoints.setText(model.data.coins);
                            if (callback != null) {
                                callback.onCallBack(model.data.coins);
                            }
                            updateHistory(model.data.drawHistory);
                            spinTo(model.data );
                        }
                    }
                });
    }

    /**
     * Draw-count type sent with each draw. It is set from the first config option on load and
     * changed by tapping an option.
     */
    private int drawType;

    private void loadConfig() {
        ApiClient.getService().getLuckyDrawInit(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawInfoResult> model) {
                        if (model != null && model.data != null) {
                            drawPan(model.data.items);
                            updateHistory(model.data.drawHistory);
                            // The rule dialog reads model.data.rule from this response each time
                            // the icon is tapped.
                            binding.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_white, v -> {
                                new TaskPanRuleDialog(activity)
                                        .setRules(model.data.rule);
                            });
                            // Up to three options fill tvTime1 to tvTime3; further entries are
                            // ignored. Missing options leave their views without text or
                            // listeners. The selected option is shown at full alpha and the others
                            // at half.
                            List<LuckyDrawInfoResult.LuckyDrawNum> list = model.data.drawNumConfig;
                            if (list != null) {
                                int size = list.size();
                                if (size > 0) {
                                    binding.tvTime1.setAlpha(1f);
                                    binding.tvTime2.setAlpha(0.5f);
                                    binding.tvTime3.setAlpha(0.5f);
                                    // The first option is selected by default, so a draw made
                                    // before any tap still sends that option's type.
                                    drawType = list.get(0).ctype;
                                    binding.tvTime1.setText(list.get(0).name);
                                    binding.tvTime1.setOnClickListener(view -> {
                                        binding.tvTime1.setAlpha(1f);
                                        binding.tvTime2.setAlpha(0.5f);
                                        binding.tvTime3.setAlpha(0.5f);
                                        drawType = list.get(0).ctype;
                                    });
                                    if (size > 1) {
                                        binding.tvTime2.setText(list.get(1).name);
                                        binding.tvTime2.setOnClickListener(view -> {
                                            binding.tvTime1.setAlpha(0.5f);
                                            binding.tvTime2.setAlpha(1f);
                                            binding.tvTime3.setAlpha(0.5f);
                                            drawType = list.get(1).ctype;
                                        });
                                        if (size > 2) {
                                            binding.tvTime3.setText(list.get(2).name);
                                            binding.tvTime3.setOnClickListener(view -> {
                                                binding.tvTime1.setAlpha(0.5f);
                                                binding.tvTime2.setAlpha(0.5f);
                                                binding.tvTime3.setAlpha(1f);
                                                drawType = list.get(2).ctype;
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void drawPan(List<LuckyDrawInfoResult.LuckyDrawItem> list) {
        // A null list leaves the current wheel as it is. An empty list clears the wheel and adds
        // nothing, because the loop body never runs.
        if (list != null) {
            luckyList = list;
            int count = list.size();
            // Old slices are removed so that a reload does not stack a second set.
            binding.flPan.removeAllViews();

            // Each prize gets an equal slice: with 8 prizes a slice is 45 degrees, so prize 3 is
            // drawn at 135.
            final float anglePer = 360f / count;
            // Starting the wheel at 0 lines the slice angles up with lastRotation and lastIndex,
            // which both start at 0 and drive spinTo.
            binding.flPan.setRotation(0f);
            final int iconSize = AppUtils.dpToPx(40);
            for (int i = 0; i < count; i++) {
                View view = ChatViewHelper.inflateView(activity, R.layout.view_pan);
                // Every item fills flPan and rotates about the wheel's centre.
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                TextView tv = view.findViewById(R.id.tv_pan_text);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv.getLayoutParams();
                params2.topMargin = AppUtils.dpToPx(3);
                params2.bottomMargin = AppUtils.dpToPx(10);
                tv.setLayoutParams(params2);
                tv.setText(list.get(i).value);
                tv.setTextSize(11f);
                tv.setTextColor(Color.WHITE);
                // Removes any compound drawables the item layout sets, so only the value text
                // shows.
                tv.setCompoundDrawables(null, null, null, null);

                ImageView iv = view.findViewById(R.id.iv_pan_gift);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
                params.width = iconSize;
                params.height = iconSize;
                iv.setLayoutParams(params);
                ILFactory.getLoader().loadNet(iv, list.get(i).icon, ILoader.Options.defaultCenterOptions());
                // Slice i is turned i steps clockwise from prize 0.
                view.setRotation((float) i * anglePer);

                binding.flPan.addView(view);
            }
        }
    }


    /**
     * A null list changes nothing. An empty list hides the switcher and the speaker icon.
     * Otherwise the rows are replaced and the switcher is started.
     */
    private void updateHistory(List<LuckyDrawInfoResult.LuckyDrawHistory> list) {
        if (list != null) {
            if (mBadgeAdapter == null) {
                mBadgeAdapter = new ViewSwitcherAdapter<LuckyDrawInfoResult.LuckyDrawHistory>() {
                    // The adapter keeps its own list, so later changes to the caller's list do not
                    // reach the switcher.
                    private final List<LuckyDrawInfoResult.LuckyDrawHistory> items = new ArrayList<>();

                    @Override
                    public void setData(List<LuckyDrawInfoResult.LuckyDrawHistory> e) {
                        // Clearing first makes each update replace the rows rather than append to
                        // them.
                        items.clear();
                        items.addAll(e);
                    }

                    @Override
                    public void bindView(View view, LuckyDrawInfoResult.LuckyDrawHistory item) {
                        TextView tvName = view.findViewById(R.id.tvWorth);
                        TextView nickName = view.findViewById(R.id.tv_name);
                        TextView tvWon = view.findViewById(R.id.tvHint);
                        tvWon.setText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1312));
                        nickName.setMaxWidth(AppUtils.dpToPx(150));
                        tvName.setTextColor(Color.parseColor("#4D0496"));
                        tvWon.setTextColor(Color.parseColor("#4D0496"));
                        nickName.setTextColor(Color.parseColor("#4D0496"));
                        if (item.userInfo != null) {
                            nickName.setText(item.userInfo.nickname);
                        }
                        ImageView avatar = view.findViewById(R.id.iv_gift);
                        ILFactory.getLoader().loadNet(avatar, item.icon, ILoader.Options.defaultCenterOptions());
                        TextView tvDiamond = view.findViewById(R.id.tv_diamond);
                        tvDiamond.setText(item.value);
                        tvDiamond.setTextColor(Color.parseColor("#4D0496"));
                    }

                    @Override
                    public LuckyDrawInfoResult.LuckyDrawHistory getItem(int position) {
                        return items.get(position);
                    }

                    @Override
                    public int getCount() {
                        return items.size();
                    }

                    @Override
                    public View makeView() {
                        return ChatViewHelper.inflateView(activity, R.layout.item_sweet_pan_switch);
                    }
                };
                // The adapter is set only inside the null check, so the switcher does not get a
                // new adapter on every update.
                binding.asRank.setAdapter(mBadgeAdapter);
            }

            if (list.isEmpty()) {
                binding.asRank.setVisibility(View.GONE);
                binding.ivSpeak.setVisibility(View.GONE);
            } else {
                binding.asRank.setVisibility(View.VISIBLE);
                binding.ivSpeak.setVisibility(View.VISIBLE);
                mBadgeAdapter.setData(list);
                binding.asRank.start();
            }
        }
    }

    /**
     * Finds the won prize by comparing luckyid with each item's itemsid and animates only for the
     * first match. If nothing matches, or the prizes have not loaded, nothing is animated.
     */
    private void spinTo(LuckyDrawResult  data) {
        if (luckyList != null) {
            final int count = luckyList.size();
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(data.luckyid, luckyList.get(i).itemsid)) {
                    // ten extra full turns, then stop on the won item
                    int diff = i > lastIndex ? count - i + lastIndex : lastIndex - i;
                    // diff counts slices forward from the last prize to the won one. With 8
                    // prizes, going from prize 2 to prize 5 gives 8 - 5 + 2 = 5 slices, or 225
                    // degrees. A wheel resting at 270 (mod 360) for prize 2 then reaches 495,
                    // which is 135 mod 360: the turn that brings prize 5 to where prize 0 started.
                    float e = (float) diff * 360f / count;
                    float s = lastRotation;
                    // Starting from s rather than 0 keeps the rotation continuous, so each spin
                    // begins at the wheel's current angle.
                    final float targetRotation = s + e + 360 * 10;
                    // lastIndex is recorded when the spin starts, while lastRotation waits for the
                    // end. The disabled button keeps another spin from starting in between.
                    lastIndex = i;
                    ObjectAnimator objectAnimator = ObjectAnimator
                            .ofFloat(binding.flPan, View.ROTATION, s, targetRotation)
                            .setDuration(3_000);

                    TimeInterpolator interpolator;
                    interpolator = new AccelerateDecelerateInterpolator();
                    objectAnimator.setInterpolator(interpolator);
                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The prize popup appears only once the wheel has stopped, and the
                            // button comes back at the same moment.
                            new TaskPanRuleDialog(activity)
                                    .showLuckyDraw(data.item);
                            binding.ivGo.setEnabled(true);
                            binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go);
                            lastRotation = targetRotation;
                        }
                    });

                    objectAnimator.start();
                    break;
                }
            }
        }
    }

}
