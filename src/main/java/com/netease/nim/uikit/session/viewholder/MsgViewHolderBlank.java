/*
 * Supplies a message row whose content is the nim_message_item_blank layout, reported as a middle
 * item; inflateContentView and bindContentView are both empty, so the row shows no message data.
 */
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 空白消息，居中显示，无内容
 */
public class MsgViewHolderBlank extends MsgViewHolderBase {

    public MsgViewHolderBlank(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_blank;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }
}
