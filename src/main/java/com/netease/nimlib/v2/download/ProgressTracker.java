/*
 * Holds a byte count for one ResourceDownloader; setBytesDone only stores the value it is given.
 */
package com.netease.nimlib.v2.download;

class ProgressTracker {
    long bytesDone;
    ResourceDownloader downloader;

    ProgressTracker(ResourceDownloader downloader) {
        this.downloader = downloader;
    }

    void setBytesDone(long bytesDone) {
        this.bytesDone = bytesDone;
    }
}
