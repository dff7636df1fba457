/*
 * Shows a list of rule sections in a white dialog with rounded corners. Each section has a
 * dark-grey title, then its body lines in a lighter grey, then a 14dp spacer. showRules clears and
 * rebuilds the rule container, then opens the dialog. Nothing happens for a null list, and an
 * empty list opens the dialog with no rules.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogLoverRuleBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class LoverRuleDialog extends BaseDialog<String> {
    /**
     * Assigned in createBinding; initViews and showRules read it, so the binding must exist before
     * either runs.
     */
    private DialogLoverRuleBinding binding;

    public LoverRuleDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogLoverRuleBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Callers fill and open the dialog here; passing a new list replaces any sections from an
     * earlier call rather than adding to them.
     */
    public void showRules(List<RuleBean> ruleBeans) {
        if (ruleBeans != null) {
            // Removing old views first makes calling the method again replace the content instead
            // of appending to it.
            binding.llRule.removeAllViews();

            for (RuleBean bean : ruleBeans) {
                TextView first = new TextView(activity);
                first.setText(bean.title);
                first.setTextColor(Color.parseColor("#333333"));
                first.setTextSize(15);
                first.setLineSpacing(1.0f, 1.1f);
                binding.llRule.addView(first);

                // A section with no body lines still adds its title and its trailing spacer.
                if (bean.txts != null) {
                    for (String line : bean.txts) {
                        TextView second = new TextView(activity);
                        second.setText(line);
                        second.setTextColor(Color.parseColor("#666666"));
                        second.setTextSize(15);
                        second.setLineSpacing(1.0f, 1.1f);
                        binding.llRule.addView(second);
                    }
                }

                // Spacer between rule sections
                View view = new View(activity);
                // Only the 14dp height matters for spacing; the width is a raw 1 pixel, so the
                // spacer has no visible extent.
                view.setLayoutParams(new LinearLayout.LayoutParams(1, AppUtils.dpToPx(14)));
                binding.llRule.addView(view);
            }

            show();
        }
    }
}
