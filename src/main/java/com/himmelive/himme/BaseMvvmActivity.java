package com.himmelive.himme;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.chat.common.base.BaseActivity;

import app.util.GenericTypeUtil;

/**
 * BaseActivity without a presenter: the view model (VM, the second type argument) belongs to the
 * screen, and setup runs as initView, initData, initObserve.
 */
public abstract class BaseMvvmActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity<VB, Object> {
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

    public abstract void initView();

    public abstract void initData();

    public abstract void initObserve();
}
