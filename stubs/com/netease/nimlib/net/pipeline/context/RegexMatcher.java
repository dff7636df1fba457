// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.RegexMatcher (not served): matches a
// text against its pattern and gives the captured groups (null when the text does not match).
package com.netease.nimlib.net.pipeline.context;

public class RegexMatcher {

    private final java.util.regex.Pattern pattern;

    public RegexMatcher(java.lang.String text) {
        this.pattern = java.util.regex.Pattern.compile(text);
    }

    public java.lang.String[] match(java.lang.String text) {
        if (text == null) {
            return null;
        }
        java.util.regex.Matcher matcher = pattern.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        java.lang.String[] groups = new java.lang.String[matcher.groupCount()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = matcher.group(i + 1);
        }
        return groups;
    }
}
