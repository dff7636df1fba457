// Stand-in for the NetEase IM SDK class com.netease.nimlib.i.a.future.CompletionListener (not served).
package com.netease.nimlib.i.a.future;

public abstract class CompletionListener {

    public boolean isDone() {
        return false;
    }

    public void onComplete() {
    }
}
