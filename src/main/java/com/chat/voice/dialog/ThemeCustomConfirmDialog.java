/*
 * Confirmation dialog whose only control is the confirm button, which dismisses it, with no data
 * loading or observers.
 */
package com.chat.voice.dialog;

import com.chat.voice.databinding.DialogThemeCustomConfirmBinding;
import com.himmelive.himme.BaseMvvmDialogFragment;
import com.himmelive.himme.BaseViewModel;

/**
 * 主题自定义确认弹窗
 */
public class ThemeCustomConfirmDialog extends BaseMvvmDialogFragment<DialogThemeCustomConfirmBinding, BaseViewModel> {
    @Override
    public void initView() {
        viewBinding.tvConfirm.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {

    }
}
