// Stand-in for the NetEase IM UIKit (not served): emoji are written into message text as bracketed names ("[smile]").
package com.netease.nim.uikit.session.emoji;

import java.util.regex.Pattern;

public class EmojiManager {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }
}
