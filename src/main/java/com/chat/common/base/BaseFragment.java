package com.chat.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.voice.dialog.LoadingDialog;

/**
 * Fragment whose binding (vb, set while its view exists) and presenter are built from its two type
 * arguments, as in BaseActivity.
 */
public abstract class BaseFragment<VB extends ViewBinding, P> extends XFragment<P> {
    protected VB vb;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private boolean shownOnce;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = BaseActivity.inflateBinding(getClass(), inflater, container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public ViewBinding getViewBinding() {
        return vb;
    }

    @Override
    public P newP() {
        return BaseActivity.newPresenter(getClass());
    }

    /** A page loads its data when it is first shown after its view is made (a pager's page is resumed when shown). */
    @Override
    public void onResume() {
        super.onResume();
        if (!shownOnce && getView() != null && getView().isShown()) {
            shownOnce = true;
            onRefresh(false);
        }
    }

    /** Reloads the page; isUpdate tells a forced update from a plain refresh. */
    public void onRefresh(boolean isUpdate) {
    }

    /** Runs the action on the main thread after ms milliseconds, unless cancelTimer() comes first. */
    public void timer(long ms, Runnable action) {
        timerHandler.postDelayed(action, ms);
    }

    public void cancelTimer() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    public void showLoading() {
        LoadingDialog.show(requireActivity().getSupportFragmentManager());
    }

    public void dismissLoading() {
        if (getActivity() != null) {
            LoadingDialog.close(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onDestroyView() {
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        vb = null;
        shownOnce = false;
    }
}
