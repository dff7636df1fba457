// Stand-in for SVGAPlayer-Android (not served): the library's log switch.
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {

    public static final SVGALogger INSTANCE = new SVGALogger();

    private boolean logEnabled;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }
}
