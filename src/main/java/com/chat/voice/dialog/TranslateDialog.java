/*
 * Shows a named message with a tap-to-translate bar. bindContent fills the name and text, captures
 * that text for the bar's click handler and re-enables the bar. A tap disables the bar, shows a
 * pending label at half opacity and asks TextTranslator to translate. The result replaces the text
 * in purple and sets a finished label.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.TextTranslator;
import com.chat.voice.databinding.DialogTranslateBinding;

import app.util.ShapeDrawables;
import app.util.AppUtils;

/**
 * @ClassName TranslateDialog
 */
public class TranslateDialog extends BindingDialog<DialogTranslateBinding, String> {
    public TranslateDialog(Activity activity) {
        super(activity);
    }

    /**
     * 显示翻译
     */
    private void showTranslation(String translatedText) {
        binding.tvContent.setText(translatedText);
        binding.tvContent.setTextColor(Color.parseColor("#5C42F7"));
        binding.tvTranslate.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1162));
    }

    /**
     * 翻译 点击事件
     */
    private void onTranslateClick(String sourceText, View ignoredView) {
        // Disabling the bottom bar blocks repeat translate requests. bindContent enables it
        // again.
        binding.llBottom.setEnabled(false);
        // The bar stays disabled and half transparent after the result arrives. Only the next
        // bindContent restores it.
        binding.tvTranslate.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1161));
        binding.tvTranslate.setAlpha(0.5f);
        TextTranslator.getInstance().translate(sourceText, this::showTranslation);
    }

    /**
     * 关闭 点击事件
     */
    private void onCloseClick(View ignoredView) {
        dismissDialog();
    }

    public void bindContent(String name, String content) {
        binding.tvName.setText(name);
        binding.tvContent.setText(content);
        // The listener captures this call's content, so a tap translates the text bound here even
        // after the view has switched to showing the translation.
        binding.llBottom.setOnClickListener(v -> onTranslateClick(content, v));
        binding.llBottom.setEnabled(true);
        binding.tvTranslate.setAlpha(1f);
        show();
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(15);
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, radius));
        // A faint translucent black fill. The first four radii values are zero and the last four
        // equal the card's 15dp radius.
        binding.llBottom.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#1A000000"), new float[]{
                0, 0, 0, 0,
                radius, radius, radius, radius
        }));

        binding.ivClose.setOnClickListener(this::onCloseClick);
    }
}
