/*
 * Binds one task row at a time: the title with an optional grey completion suffix, an optional
 * description, a row of reward entries built in code, the task icon and an action button. The
 * button's text always comes from the item, while its style and click behaviour follow status.
 * Status 0 opens the task link through DeepLinkRouter, status 1 hands the whole item to
 * simpleListener, and status 2 disables the button. Each bind first clears the reward container
 * and re-enables the button, so a recycled row carries no reward views or disabled state from its
 * previous item.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.voice.databinding.ItemTaskBinding;

import java.util.List;

public class TaskAdapter extends BaseVbAdapter<ItemTaskBinding, TaskBean> {

    public TaskAdapter(Context context, @Nullable List<TaskBean> data) {
        super(context, com.chat.voice.R.layout.item_task, data);
    }

    @Override
    protected void convert(ItemTaskBinding viewBinding, final TaskBean item, int position) {
        viewBinding.tvTaskTitle.setText(item.title);
        // The suffix is appended after setText, so it always follows the title, and the colour
        // span covers the whole suffix. For example, title "Send gift" and complete "(1/3)" show
        // "Send gift(1/3)" with only "(1/3)" in grey.
        if (!TextUtils.isEmpty(item.complete)) {
            SpannableString sp = new SpannableString(item.complete);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, item.complete.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.tvTaskTitle.append(sp);
        }
        // GONE rather than INVISIBLE, so a row without a description takes no space for it.
        if (TextUtils.isEmpty(item.desc)) {
            viewBinding.tvTasDesc.setVisibility(View.GONE);
        } else {
            viewBinding.tvTasDesc.setVisibility(View.VISIBLE);
            viewBinding.tvTasDesc.setText(item.desc);
        }
        // Reward views are created on every bind, so without this clear a reused row would keep
        // the previous item's rewards and add new ones after them.
        viewBinding.llRewardList.removeAllViews();
        if (item.reward != null && !item.reward.isEmpty()) {
            // Each reward adds a text, a 4dp spacer, an 18dp icon only when icon is non-empty, and
            // a 10dp spacer. Two rewards with one icon between them give 7 child views.
            for (RewardItemBean bean : item.reward) {
                TextView tvReward = new TextView(mContext);
                // valueClr, when present, is parsed as HTML and takes precedence over the plain
                // valueStr.
                if (TextUtils.isEmpty(bean.valueClr)) {
                    tvReward.setText(bean.valueStr);
                } else {
                    tvReward.setText(Html.fromHtml(bean.valueClr));
                }
                viewBinding.llRewardList.addView(tvReward);
                TextView blank = new TextView(mContext);
                // A spacer 1px high with no text shows nothing; only its width adds the gap.
                LinearLayout.LayoutParams parama = new LinearLayout.LayoutParams(AppUtils.dpToPx(4), 1);
                blank.setLayoutParams(parama);
                viewBinding.llRewardList.addView(blank);
                if (!TextUtils.isEmpty(bean.icon)) {
                    ImageView imageView = new ImageView(mContext);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(AppUtils.dpToPx(18), AppUtils.dpToPx(18));
                    imageView.setLayoutParams(params2);
                    ILFactory.getLoader().loadNet(imageView, bean.icon, ILoader.Options.defaultCenterOptions());
                    viewBinding.llRewardList.addView(imageView);
                }
                TextView blank2 = new TextView(mContext);
                LinearLayout.LayoutParams parama2 = new LinearLayout.LayoutParams(AppUtils.dpToPx(10), 1);
                blank2.setLayoutParams(parama2);
                viewBinding.llRewardList.addView(blank2);
            }

        }

        ILFactory.getLoader().loadNet(viewBinding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
        // Status 2 disables the button, so every bind re-enables it before the switch.
        viewBinding.tvTaskStatus.setEnabled(true);
        viewBinding.tvTaskStatus.setText(item.act);
        // A status other than 0, 1 or 2 only changes the text; the listener, text colour and
        // background stay as the view last had them.
        switch (item.status) {
            case 0: {
//                0:去完成(可跳转),
                viewBinding.tvTaskStatus.setOnClickListener(v -> {
                    // With a null link the click does nothing.
                    if (item.link != null) {
                        DeepLinkRouter.handleLink(mContext, item.link);
                    }
                });
                viewBinding.tvTaskStatus.setTextColor(Color.WHITE);
                // The same theme colour is passed for both gradient ends, so the button looks
                // solid, with 15dp corners.
                int dpToPx = mContext.getResources().getColor(com.chat.common.R.color.color_theme);
                viewBinding.tvTaskStatus.setBackground(ShapeDrawables.horizontalGradientRect(dpToPx, dpToPx, AppUtils.dpToPx(15)));
                break;
            }
            case 1: {
//                1:领取,
                viewBinding.tvTaskStatus.setOnClickListener(v -> {
                    // Until simpleListener is set, this click does nothing.
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }
                });
                viewBinding.tvTaskStatus.setTextColor(Color.WHITE);
                viewBinding.tvTaskStatus.setBackgroundResource(com.chat.common.R.drawable.shape_theme_button);
                break;
            }
            case 2: {
//                2:已完成
                viewBinding.tvTaskStatus.setTextColor(Color.parseColor("#cccccc"));
                viewBinding.tvTaskStatus.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(15)));
                // No listener is set for this status; a disabled view does not fire clicks, so a
                // listener left from an earlier binding cannot run.
                viewBinding.tvTaskStatus.setEnabled(false);
                break;
            }
        }
    }
}
