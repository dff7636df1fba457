/*
 * Receives the SVGA parser's result for a downloaded file and hands it to the owning
 * SvgCacheAnimHelper: success stores the entity, either in its bounded cache or as the single
 * memory entry, and notifies waiters, while failure deletes the local file and reports the error.
 */
package com.chat.common.helper;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.AppUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;

class FileParseCompletion implements SVGAParser.ParseCompletion {

    final SvgCacheAnimHelper owner;
    final boolean cache;
    final String svgUrl;
    final String localPath;

    FileParseCompletion(SvgCacheAnimHelper owner, boolean cache, String svgUrl, String localPath) {
        this.owner = owner;
        this.cache = cache;
        this.svgUrl = svgUrl;
        this.localPath = localPath;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        if (cache) {
            owner.cacheEntity(svgUrl, videoItem);
        } else {
            // Without caching only the latest entity is kept, so earlier ones are dropped first.
            owner.memoryEntities.clear();
            owner.memoryEntities.put(svgUrl, videoItem);
        }
        owner.onParseSuccess(svgUrl, videoItem);
    }

    @Override
    public void onError() {
        try {
            AppUtils.deleteRecursively(new File(localPath));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        owner.handleParseError(svgUrl);
    }
}
