// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.RegexMatcher (not served).
package com.netease.nimlib.net.pipeline.context;

public class RegexMatcher {

    public RegexMatcher(java.lang.String text) {
    }

    public java.lang.String[] match(java.lang.String text) {
        return null;
    }
}
