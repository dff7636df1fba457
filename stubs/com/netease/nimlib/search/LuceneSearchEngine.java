// Stand-in for the NetEase IM SDK class com.netease.nimlib.search.LuceneSearchEngine (not served).
package com.netease.nimlib.search;

public class LuceneSearchEngine {

    private static final LuceneSearchEngine INSTANCE = new LuceneSearchEngine();

    public static LuceneSearchEngine getInstance() {
        return INSTANCE;
    }

    /**
     * The body is empty in this stub, so nothing is searched and the callback handler is never
     * called, whereas the SDK engine runs the search.
     */
    public void search(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams v2NIMMessageSearchExParams, long value, long value3, long value4) {
    }
}
