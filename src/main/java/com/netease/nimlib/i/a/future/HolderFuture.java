/*
 * Becomes the holder's completion listener when constructed, replacing any earlier listener, and
 * reports done from the holder's own flag.
 */
package com.netease.nimlib.i.a.future;

import com.netease.nimlib.i.a.callback.ResultHolder;

public class HolderFuture extends CompletionListener {


    private ResultHolder holder;

    public HolderFuture(ResultHolder holder) {
        this.holder = holder;
        holder.setListener(this);

    }

    @Override
    public boolean isDone() {
        return this.holder.isDone();
    }
}
