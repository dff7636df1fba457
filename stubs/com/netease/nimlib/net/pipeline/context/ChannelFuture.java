// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.ChannelFuture (not served):
// the end of one operation on a channel, success or failure, set once; listeners hear of it when it is set.
package com.netease.nimlib.net.pipeline.context;

public class ChannelFuture {

    private final Channel channel;
    private final java.util.List<CompletionListener> listeners = new java.util.ArrayList<>();
    private boolean done;
    private Object success;
    private java.lang.Throwable failure;

    public ChannelFuture(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized boolean isSuccess() {
        return done && failure == null;
    }

    public synchronized Object getResult() {
        return success;
    }

    public synchronized java.lang.Throwable getCause() {
        return failure;
    }

    public void setFailure(java.lang.Throwable cause) {
        complete(null, cause == null ? new PipelineException("failed") : cause);
    }

    public void setSuccess(Object obj) {
        complete(obj, null);
    }

    /** A listener added after the end hears of it at once. */
    public void addListener(CompletionListener listener) {
        boolean now;
        synchronized (this) {
            now = done;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.onComplete(this);
        }
    }

    private void complete(Object result, java.lang.Throwable cause) {
        java.util.List<CompletionListener> toNotify;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            success = result;
            failure = cause;
            toNotify = new java.util.ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (CompletionListener listener : toNotify) {
            listener.onComplete(this);
        }
    }

    @Override
    public java.lang.String toString() {
        return "ChannelFuture{done=" + done + ", failure=" + failure + "}";
    }
}
