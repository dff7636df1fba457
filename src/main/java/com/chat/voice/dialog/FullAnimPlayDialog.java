/*
 * Plays one animation in a full-screen dialog: show() displays it, sizes the content frame and
 * starts playback on the AnimPlayView, and a tap anywhere on the root dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.bean.AnimBean;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.DialogFullAnimPlayBinding;
import com.himmelive.himme.BaseMvvmDialogFragment;
import com.himmelive.himme.BaseViewModel;

import app.util.AppUtils;

public class FullAnimPlayDialog extends BaseMvvmDialogFragment<DialogFullAnimPlayBinding, BaseViewModel> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewBinding.getRoot().setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void initObserve() {

    }

    public void show(FragmentManager fragmentManager, AnimBean animBean, AnimPlayView.PlayCallback playCallback) {
        super.show(fragmentManager);
        // The content frame's width is set to the screen height, taken from the activity unwrapped
        // from the root view's context.
        AppUtils.setViewWidth(viewBinding.flContent, AppUtils.getScreenHeight((Activity) ContextUtil.unwrapContext(viewBinding.getRoot().getContext())));
        viewBinding.apv.play(animBean, playCallback);
    }
}
