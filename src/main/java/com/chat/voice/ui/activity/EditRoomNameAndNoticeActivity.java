/*
 * Text entry screen for a room name or notice. It is launched with the current text in "TYPE" and
 * a notice flag in "BOOLEAN", and returns the typed text in "ID" with the flag echoed in
 * "BOOLEAN". Notice mode uses a taller field, a notice title and hint, and a 100-character cap;
 * name mode caps input at 24. A text watcher keeps the counter and the title's confirm text in
 * step with the input length.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.voice.databinding.ActivityEditRoomAndNoticeBinding;

import app.util.ShapeDrawables;
import app.util.AppUtils;

import listener.SimpleTextWatcher;

public class EditRoomNameAndNoticeActivity extends XActivity {
    private ActivityEditRoomAndNoticeBinding binding;

    @Override
    public void finish() {
        // Hides the keyboard before the activity closes.
        AppUtils.hideKeyboardFrom(context, binding.etInput);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_edit_room_and_notice;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Also stores the binding in the field, which every other method uses.
        return binding = ActivityEditRoomAndNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public Object newP() {
        // No presenter; the screen works only through its views and the result intent.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean isNotice = getIntent().getBooleanExtra("BOOLEAN", false);
        String type = getIntent().getStringExtra("TYPE");
        if (isNotice) {
            binding.etInput.setMinHeight(AppUtils.dpToPx(220));
            binding.etInput.setHint(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_305));
            // The counter starts at "0/100" only in notice mode; name mode shows the layout's own
            // text until the first edit.
            binding.tvCount.setText("0/100");
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            binding.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_259));
        } else {
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        }
        binding.etInput.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        binding.etInput.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    int len = content.length();
                    // Confirm needs at least 5 characters: with 4 it stays disabled, with 5 it is
                    // enabled. The counter shows the length over the mode's limit, such as "5/24".
                    showConfirm(len >= 5);
                    binding.tvCount.setText(len + "/" + (isNotice ? "100" : "24"));
                } else {
                    // Clearing the text disables confirm but leaves the counter at its last value.
                    showConfirm(false);
                }

            }
        });
        // The right title text is the confirm control; it returns RESULT_OK with the text and
        // mode.
        binding.titleView.getRightTv().setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("ID", binding.etInput.getText().toString());
            data.putExtra("BOOLEAN", isNotice);
            setResult(RESULT_OK, data);
            finish();
        });
        // The preset text is set after the watcher is added, so the watcher runs for it and sets
        // the counter and confirm state; a preset shorter than 5 characters keeps confirm
        // disabled.
        if (!TextUtils.isEmpty(type)) {
            binding.etInput.setText(type);
            AppUtils.showKeyboard(context, binding.etInput);
        }
    }

    private void showConfirm(boolean isConfirmShow) {
        binding.titleView.getRightTv().setEnabled(isConfirmShow);
        if (isConfirmShow) {
            binding.titleView.getRightTv().setTextColor(Color.parseColor("#333333"));
        } else {
            binding.titleView.getRightTv().setTextColor(Color.parseColor("#a6a6a6"));
        }
    }


}
