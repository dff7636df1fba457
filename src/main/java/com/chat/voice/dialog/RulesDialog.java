/*
 * Shows a rules dialog in which each rule string becomes its own grey TextView, and both the close
 * icon and the confirm button only dismiss it. setRules and setRulesSecondary each fill a
 * different container from the binding and then call show() themselves. A null or empty array
 * therefore leaves the dialog hidden. showTitledRules sets the title first and then goes through
 * setRules. initViews wires the two buttons and gives the content panel a white background with
 * 15dp rounded corners.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DailogBoardRuleBinding;

/**
 * Builds its binding by hand in createBinding, so binding is only set once the base dialog calls
 * it.
 */
public class RulesDialog extends BaseDialog<String> {

    private DailogBoardRuleBinding binding;

    public RulesDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onConfirmClicked(View view) {
        dismissDialog();
    }

    /**
     * Clears llRules first, so a second call replaces the earlier list rather than adding to it.
     * Only a single rule is centred; with two or more rules every line keeps the default gravity.
     */
    public void setRules(String[] rules) {
        if (rules != null && rules.length > 0) {
            binding.llRules.removeAllViews();
            for (String rule : rules) {
                TextView textView = new TextView(activity);
                if (rules.length == 1) {
                    textView.setGravity(Gravity.CENTER);
                }
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(15);
                textView.setText(rule);
                // The 18dp of bottom padding is the only spacing between rules, and the last line
                // gets it too.
                textView.setPadding(0, 0, 0, AppUtils.dpToPx(18));
                binding.llRules.addView(textView);
            }
            show();
        }
    }

    /**
     * Hides the scroll container and shows llRules1 in its place, so the rules appear in the
     * second container; llRules itself is not cleared here.
     */
    public void setRulesSecondary(String[] rules) {
        if (rules != null && rules.length > 0) {
            binding.scrollView.setVisibility(View.GONE);
            binding.llRules1.setVisibility(View.VISIBLE);
            binding.llRules1.removeAllViews();
            for (String rule : rules) {
                TextView textView = new TextView(activity);
                if (rules.length == 1) {
                    textView.setGravity(Gravity.CENTER);
                }
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(15);
                textView.setText(rule);
                textView.setPadding(0, 0, 0, AppUtils.dpToPx(18));
                binding.llRules1.addView(textView);
            }
            show();
        }
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DailogBoardRuleBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.llContent.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
    }

    /**
     * The title is set even when rules is null or empty, but in that case setRules never shows the
     * dialog.
     */
    public void showTitledRules(String title, String[] rules) {
        binding.tvTitle.setText(title);
        setRules(rules);
    }
}
