/*
 * Dialog listing Teen Patti hand rules. showRules installs PokerRuleAdapter on the list and shows
 * the dialog only when rules is non-null. For each rule group the adapter sets the title and, when
 * the group has items, rebuilds a dark rounded panel with one text line per item followed by a
 * horizontal row of card images. Each image URL is resolved from the card name plus ".png" and the
 * directory passed as download.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.resource.AnimPathResolver;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GoldenInitBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogTeenPattiRuleBinding;
import com.chat.voice.databinding.ItemPokerRuleBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class TeenPattiRuleDialog extends BindingDialog<DialogTeenPattiRuleBinding, String> {
    public TeenPattiRuleDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_757));
        binding.ivClose.setOnClickListener(view -> onCloseClick(view));
        // The eight radii are x and y values for four corners; the first four get 15dp and the
        // last four 0.
        int radius = AppUtils.dpToPx(15);
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#3B3651"),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
    }

    /**
     * A null rules list leaves the dialog unshown; download becomes the adapter's image directory.
     */
    public void showRules(List<GoldenInitBean.GoldenRuleBean> rules, String download) {
        if (rules != null) {
            binding.rvRank.setAdapter(new PokerRuleAdapter(activity, rules, download));
            show();
        }
    }

    public static class PokerRuleAdapter extends BaseVbAdapter<ItemPokerRuleBinding, GoldenInitBean.GoldenRuleBean> {
        /**
         * Directory given to AnimPathResolver.resourceUrl with every card file name.
         */
        private final String dir;

        public PokerRuleAdapter(Context context, @Nullable List<GoldenInitBean.GoldenRuleBean> data, String dir) {
            super(context, com.chat.voice.R.layout.item_poker_rule, data);
            this.dir = dir;
        }

        @Override
        protected void convert(ItemPokerRuleBinding binding, GoldenInitBean.GoldenRuleBean item, int position) {
            binding.tvRuleTitle.setText(item.tle);

            List<GoldenInitBean.GoldenRuleBean.RuleItemBean> rules = item.map;
            if (rules != null && rules.size() > 0) {
                binding.llPokerRule.setVisibility(View.VISIBLE);
                // The same item binding can be bound again for another group, so earlier rows are
                // removed before rebuilding.
                binding.llPokerRule.removeAllViews();
                binding.llPokerRule.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dpToPx(3)));
                binding.llPokerRule.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(15), AppUtils.dpToPx(10), AppUtils.dpToPx(15));
                int ruleSize = item.map.size();
                for (int ruleIndex = 0; ruleIndex < ruleSize; ruleIndex++) {
                    TextView tvRule = new TextView(mContext);
                    tvRule.setText(item.map.get(ruleIndex).txt);
                    tvRule.setTextColor(Color.WHITE);
                    tvRule.setTextSize(12);
                    tvRule.setPadding(0, 0, 0, AppUtils.dpToPx(5));
                    binding.llPokerRule.addView(tvRule);

                    LinearLayout rule = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rule.setOrientation(LinearLayout.HORIZONTAL);
                    rule.setGravity(Gravity.CENTER_VERTICAL);
                    rule.setLayoutParams(lp);
                    // Bottom padding separates one item's card row from the next item's text, so
                    // the last row gets none.
                    if (ruleIndex < ruleSize - 1) {
                        rule.setPadding(0, 0, 0, AppUtils.dpToPx(15));
                    }

                    // Each deck entry is one hand, given as an array of card names.
                    int ruleDeckSize = item.map.get(ruleIndex).deck.size();
                    for (int i = 0; i < ruleDeckSize; i++) {
                        String[] deck = item.map.get(ruleIndex).deck.get(i);
                        for (int j = 0; j < deck.length; j++) {
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(20), AppUtils.dpToPx(28));
                            // Within a hand, cards after the first overlap by half their 20dp
                            // width through a -10dp start margin; each hand's first card starts
                            // 20dp after what precedes it. Example: two three-card hands give
                            // start margins 20, -10, -10, 20, -10, -10 dp.
                            if (j > 0) {
                                params.setMarginStart(-AppUtils.dpToPx(10));
                            } else {
                                params.setMarginStart(AppUtils.dpToPx(20));
                            }
                            ImageView imageView = new ImageView(mContext);
                            imageView.setLayoutParams(params);
                            ILFactory.getLoader().loadNet(imageView, AnimPathResolver.resourceUrl(deck[j].concat(".png"), dir));
                            rule.addView(imageView);
                        }
                    }

                    binding.llPokerRule.addView(rule);
                }
            } else {
                binding.llPokerRule.setVisibility(View.GONE);
            }
        }
    }
}
