// Stand-in for the NetEase IM UIKit (not served): base of the message rows. The row is a frame holding the content
// layout, at the start for a received message, at the end for a sent one, centred for a middle item; each bind sets
// the message, then calls inflateContentView and bindContentView.
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected View createContentView(ViewGroup parent) {
        int layout = getContentResId();
        return layout == 0 ? new View(context) : LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public View createItemView(ViewGroup parent) {
        context = parent.getContext();
        FrameLayout row = new FrameLayout(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(createContentView(row));
        view = row;
        return row;
    }

    public void bind(IMMessage message) {
        this.message = message;
        View content = ((ViewGroup) view).getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END;
        content.setLayoutParams(params);
        inflateContentView();
        bindContentView();
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    protected boolean isTeam() {
        return message.getSessionType() == SessionTypeEnum.Team;
    }

    /** Puts the chat's own background behind the view when there is one; true when it did. */
    protected boolean setChatBg(View target, Drawable background) {
        if (background == null) {
            return false;
        }
        target.setBackground(background);
        return true;
    }
}
