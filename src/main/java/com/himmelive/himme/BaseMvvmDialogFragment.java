package com.himmelive.himme;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.dialog.BaseDialogFragment;

import app.util.GenericTypeUtil;

/**
 * BaseDialogFragment with a view model (VM, the second type argument) of its own; setup runs as
 * initView, initData, initObserve when the dialog first starts with a new view.
 */
public abstract class BaseMvvmDialogFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseDialogFragment<VB> {
    protected VM viewModel;

    @Override
    protected void initDialogView() {
        viewModel = new ViewModelProvider(this).get(GenericTypeUtil.<VM>getGenericClass(getClass(), 1));
        initView();
        initData();
        initObserve();
    }

    /** The Activity behind this dialog's context. */
    public Context getUnWrapContext() {
        return ContextUtil.unwrapContext(getContext());
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initObserve();
}
