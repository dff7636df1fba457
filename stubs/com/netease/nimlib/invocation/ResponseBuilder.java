// Stand-in for the NetEase IM SDK invocation layer (not served): the transaction as a pending request
// sees it; it can also be cancelled by its caller.
package com.netease.nimlib.invocation;

public class ResponseBuilder<T> extends CallbackHandler<T> {

    private boolean cancelled;

    /** Cancels a request that has not been replied yet; a cancelled request replies nothing. */
    public boolean cancel() {
        synchronized (this) {
            if (cancelled || isReplied()) {
                return false;
            }
            cancelled = true;
        }
        return true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void reply() {
        if (!cancelled) {
            super.reply();
        }
    }
}
