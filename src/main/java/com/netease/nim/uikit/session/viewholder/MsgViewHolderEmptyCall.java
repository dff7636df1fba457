/*
 * View holder for a call message that shows no content: its content layout id is 0, and inflating
 * and binding do nothing.
 */
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 空的通话消息，无内容布局
 */

public class MsgViewHolderEmptyCall extends MsgViewHolderBase {

    public MsgViewHolderEmptyCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
