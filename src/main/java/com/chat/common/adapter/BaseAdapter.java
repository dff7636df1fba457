/*
 * Base for BaseQuickAdapter lists that adds an index-aware convert hook, an optional item callback
 * and, unless a constructor is told otherwise, an empty-state view built by EmptyViewHelper.
 */
package com.chat.common.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.helper.EmptyViewHelper;

import java.util.List;

import callback.Callback2;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Held for subclasses to invoke from their item bindings; it stays null until setListener is
     * called.
     */
    protected Callback2<T> simpleListener;

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The index comes from indexOf on the adapter data, so it is matched by equals. With
        // duplicate items every copy gets the first match's index, and an item missing from the
        // data gets -1.
        convert(helper, item,getData().indexOf(item));
    }

    protected abstract void convert(BaseViewHolder helper, T item,int position);

    public void setListener(Callback2<T> listener) {
        this.simpleListener = listener;
    }

    /**
     * Only this constructor and the boolean one without data let the caller skip the empty view;
     * the other three always install it.
     */
    public BaseAdapter(Context context, int layoutResId,
                       @Nullable List<T> data, boolean setEmptyView) {
        super(layoutResId, data);
        if (setEmptyView){
            setEmptyView(EmptyViewHelper.createEmptyView(context));
        }
    }

    public BaseAdapter(Context context, int layoutResId,
                       @Nullable List<T> data) {
        super(layoutResId, data);
        setEmptyView(EmptyViewHelper.createEmptyView(context));
    }

    public BaseAdapter(Context context, int layoutResId) {
        super(layoutResId, null);
        setEmptyView(EmptyViewHelper.createEmptyView(context));
    }

    public BaseAdapter(Context context, int layoutResId,
                       boolean setEmptyView) {
        super(layoutResId, null);
        if (setEmptyView){
            setEmptyView(EmptyViewHelper.createEmptyView(context));
        }
    }

    public BaseAdapter(Context context) {
        super(0,null);
        setEmptyView(EmptyViewHelper.createEmptyView(context));
    }
}
