// Stand-in for SVGAPlayer-Android (not served): a parsed animation. The stand-in parser decodes
// nothing, so the image map stays empty.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SVGAVideoEntity {

    private final Map<String, Bitmap> imageMap = new HashMap<>();

    SVGAVideoEntity() {
    }

    // The Kotlin library exposes this internal getter under its mangled JVM name.
    public Map<String, Bitmap> getImageMap$com_opensource_svgaplayer() {
        return imageMap;
    }

    public void clear() {
        imageMap.clear();
    }
}
