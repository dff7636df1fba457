/*
 * Binds a flat list of TaskBean into grouped cards: an item with an empty icon becomes a header
 * row that opens a card, and an item with an icon becomes a task row inside it. A task row with an
 * empty task field shows the today text and description lines built from colored caption segments.
 * Otherwise it shows a reward strip and an action button whose color and click behavior follow
 * status. Each task row looks at the next item in getData() to decide whether it closes its card,
 * so the order of the list defines the groups.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemClubTaskBinding;

import java.util.List;

public class ClubTaskAdapter extends BaseVbAdapter<ItemClubTaskBinding, TaskBean> {

    /**
     * Corner radius in pixels, computed once from 10dp and used to round the top of header rows
     * and the bottom of the last task row in each card.
     */
    private final int radius;

    public ClubTaskAdapter(Context context, @Nullable List<TaskBean> data) {
        super(context, R.layout.item_club_task, data);
        radius = AppUtils.dpToPx(10);
    }

    @Override
    protected void convert(ItemClubTaskBinding binding, TaskBean item, int position) {
        // Hidden on every bind so a recycled row never shows rewards from a previous item; only
        // the task branch makes it visible again.
        binding.llTaskReward.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.icon)) {
            binding.flTaskItem.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
            binding.tvPartHint.setText(item.name);
            binding.llTopPart.setVisibility(View.VISIBLE);
            // Eight corner-radius values: the first four get the radius and the last four are
            // zero, the reverse of the array used for a card's last task row, so the header and
            // the row that closes the card round opposite edges.
            float[] radiis = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
            binding.tvPartHint.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#F7F7F7"), radiis));
        } else {
            binding.flTaskItem.setVisibility(View.VISIBLE);
            binding.llTopPart.setVisibility(View.GONE);
            binding.tvTaskName.setText(item.title);
            if (TextUtils.isEmpty(item.task)) {
                binding.tvRewardDesc.setVisibility(View.VISIBLE);
                binding.tvRewardDesc.setText(item.today);
                binding.tvTaskStatus.setVisibility(View.GONE);
                binding.tvClubDesc.setText("");
                // Each caption entry becomes one line in tvClubDesc, appended after the text was
                // reset to empty above.
                List<TaskBean.TextColor> caption = item.caption;
                if (caption != null && caption.size() > 0) {
                    for (TaskBean.TextColor textColor : item.caption) {
                        try {
                            // Sets the color of the whole TextView, so when there are several
                            // entries the last one with a parsable clo wins; a bad color string is
                            // only logged and the line is still appended.
                            binding.tvClubDesc.setTextColor(Color.parseColor(textColor.clo));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        if (textColor.num != null && textColor.num.length > 0) {
                            SpannableString spannableString = new SpannableString(textColor.str);
                            // Pairs num[i] with clr[i]; entries of num beyond the length of clr
                            // are skipped, e.g. three nums and two colors apply spans for i = 0
                            // and 1 only. A color that fails to parse skips that one span, not the
                            // rest.
                            for (int i = 0; i < textColor.num.length; i++) {
                                try {
                                    if (i < textColor.clr.length) {
                                        AppUtils.applyColorSpan(textColor.str, 0, Color.parseColor(textColor.clr[i]), textColor.num[i], spannableString);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            binding.tvClubDesc.append(spannableString);
                        } else {
                            binding.tvClubDesc.append(textColor.str);
                        }
                        binding.tvClubDesc.append("\n");
                    }
                }
            } else {
                binding.llTaskReward.setVisibility(View.VISIBLE);
                binding.llTaskReward.setOrientation(LinearLayout.HORIZONTAL);
                List<RewardItemBean> itemBeans = item.reward;
                if (itemBeans != null && itemBeans.size() > 0) {
                    // Old reward views are removed only when there is at least one new reward to
                    // add.
                    binding.llTaskReward.removeAllViews();
                    for (RewardItemBean itemBean : item.reward) {
                        // Each reward adds a value label (rendered as HTML when valueClr is set),
                        // a 4dp spacer, an optional 15dp icon and a 10dp spacer, laid out
                        // horizontally.
                        TextView value = new TextView(mContext);
                        if (TextUtils.isEmpty(itemBean.valueClr)) {
                            value.setText(itemBean.valueStr);
                        } else {
                            value.setText(Html.fromHtml(itemBean.valueClr));
                        }
                        binding.llTaskReward.addView(value);
                        TextView view = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(4), 1);
                        view.setLayoutParams(layoutParams);
                        binding.llTaskReward.addView(view);
                        if (!TextUtils.isEmpty(itemBean.icon)) {
                            ImageView imageView = new ImageView(mContext);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(15), AppUtils.dpToPx(15));
                            imageView.setLayoutParams(params);
                            ILFactory.getLoader().loadNet(imageView, itemBean.icon, ILoader.Options.defaultCenterOptions());
                            binding.llTaskReward.addView(imageView);
                        }
                        TextView expView = new TextView(mContext);
                        LinearLayout.LayoutParams expParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(10), 1);
                        expView.setLayoutParams(expParams);
                        binding.llTaskReward.addView(expView);
                    }
                }
                binding.tvTaskStatus.setVisibility(View.VISIBLE);
                binding.tvRewardDesc.setVisibility(View.GONE);
                // Re-enabled before the switch because status 2 disables the button and a recycled
                // row must not stay disabled.
                binding.tvTaskStatus.setEnabled(true);
                binding.tvTaskStatus.setText(item.act);
                // Only statuses 0, 1 and 2 are styled; any other value keeps the text color,
                // background and click listener this view already had.
                switch (item.status) {
                    case 0:
                        // Status 0 opens the item's link through the deep-link router and does
                        // nothing when link is null.
                        binding.tvTaskStatus.setOnClickListener(v -> {
                            if (item.link != null) {
                                DeepLinkRouter.handleLink(mContext, item.link);
                            }
                        });
                        binding.tvTaskStatus.setTextColor(Color.WHITE);
                        binding.tvTaskStatus.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(15)));
                        break;
                    case 1:
                        // Status 1 hands the whole TaskBean to the adapter's simpleListener.
                        binding.tvTaskStatus.setOnClickListener(v -> {
                            if (simpleListener != null) {
                                simpleListener.onCallBack(item);
                            }
                        });
                        binding.tvTaskStatus.setTextColor(Color.WHITE);
                        binding.tvTaskStatus.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F6BA41"), Color.parseColor("#FD921E"), AppUtils.dpToPx(15)));
                        break;
                    case 2:
                        binding.tvTaskStatus.setTextColor(Color.parseColor("#cccccc"));
                        binding.tvTaskStatus.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(15)));
                        binding.tvTaskStatus.setEnabled(false);
                        break;
                }
            }
            ILFactory.getLoader().loadNet(binding.ivTaskIcon, item.icon, ILoader.Options.defaultCenterOptions());
            // The next item decides how this row ends: a header next, or no next item at all,
            // closes the card with rounded bottom corners and no divider, while another task row
            // next gets a flat background and a visible divider line.
            if (position < getData().size() - 1) {
                TaskBean nextItem = getData().get(position + 1);
                if (TextUtils.isEmpty(nextItem.icon)) {
                    binding.lineView.setVisibility(View.GONE);
                    float[] radiis = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                    binding.flTaskItem.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#f7f7f7"), radiis));
                } else {
                    binding.flTaskItem.setBackgroundColor(Color.parseColor("#f7f7f7"));
                    binding.lineView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.lineView.setVisibility(View.GONE);
                float[] radiis = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                binding.flTaskItem.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#f7f7f7"), radiis));
            }
        }
    }
}
