/*
 * Shows reward rules as text in a scrollable panel with a close button. showRule writes one rule's
 * title and its lines; showRuleList writes each rule's title, a newline, then its lines one per
 * line. Both then show the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import app.util.ShapeDrawables;

import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogSsVipRewardRuleBinding;

import java.util.List;

public class VipRewardRuleDialog extends BindingDialog<DialogSsVipRewardRuleBinding, String> {

    public VipRewardRuleDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.clBg.setBackground(ShapeDrawables.solidHexRoundRect("#441C00",16.0f));
        binding.scrollView.setBackground(ShapeDrawables.solidHexRoundRect("#2E1300",8.0f));
        binding.ivClose.setOnClickListener(this::onCloseClicked);
    }

    public void showRule(final RuleBean rule) {
        if (rule == null) {
            return;
        }
        // append adds to what tvDesc already holds, so a second call on the same dialog places the
        // new rules after the earlier text; here the first line follows the title directly.
        binding.tvDesc.append(rule.tle);
        for (String t : rule.txt) {
            binding.tvDesc.append(t);
            binding.tvDesc.append("\n");
        }
        show();
    }

    public void showRuleList(List<RuleBean> rules) {
        if (rules == null) {
            return;
        }
        for (RuleBean r : rules) {
            binding.tvDesc.append(r.tle);
            binding.tvDesc.append("\n");
            for (String t : r.txt) {
                binding.tvDesc.append(t);
                binding.tvDesc.append("\n");
            }
        }
        show();
    }
}
