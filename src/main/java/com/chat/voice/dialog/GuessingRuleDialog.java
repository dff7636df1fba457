/*
 * Shows a list of rule lines in a white dialog with 15 dp rounded corners and an OK button that
 * only dismisses it. setRules writes the text and shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogGuessingRuleBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class GuessingRuleDialog extends BindingDialog<DialogGuessingRuleBinding, String> {
    public GuessingRuleDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected void initViews() {
        // 设置背景圆角
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE,
                AppUtils.dpToPx(15)));

        binding.tvOk.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View v) {
        dismissDialog();
    }

    public void setRules(String[] rules) {
        // A null or empty array returns before the text is touched and before show(), so the
        // dialog does not appear.
        if (rules == null || rules.length == 0) return;
        // Clearing first stops a second call from appending after the old rules. Each rule is
        // followed by a newline, so ["a", "b"] becomes "a\nb\n".
        binding.tvRule.setText("");
        for (String rule : rules) {
            binding.tvRule.append(rule);
            binding.tvRule.append("\n");
        }
        show();
    }
}
