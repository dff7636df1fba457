/*
 * An abstract base for ListItemBean lists that passes each item's index to subclasses through a
 * three-argument convert.
 */
package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;

import java.util.List;

/**
 * item数据集为ListItemBean的通用Adapter
 * 有特殊需求可自行修改
 */

public abstract class RecycleViewAdapter<T extends ListItemBean> extends BaseQuickAdapter<T, BaseViewHolder> {


    public RecycleViewAdapter(int layoutId, @Nullable List<T> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // indexOf scans the list with equals, so equal items all receive the first match's index,
        // an item not in the list gets -1, and each bind costs a linear scan.
        convert(helper, item, getData().indexOf(item));
    }

    protected abstract void convert(BaseViewHolder helper, T item, int index);
}
