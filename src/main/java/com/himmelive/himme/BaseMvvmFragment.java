package com.himmelive.himme;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.base.BaseFragment;

import app.util.GenericTypeUtil;

/**
 * BaseFragment without a presenter: the view model (VM, the second type argument) belongs to the
 * fragment, and setup runs as initView, initData, initObserve each time its view is created.
 */
public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, Object> {
    protected VM viewModel;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(GenericTypeUtil.<VM>getGenericClass(getClass(), 1));
        initView();
        initData();
        initObserve();
    }

    /** The Activity behind this fragment's context. */
    public Context getUnWrapContext() {
        return ContextUtil.unwrapContext(getContext());
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initObserve();
}
