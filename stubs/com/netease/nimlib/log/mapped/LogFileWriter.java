// Stand-in for the NetEase IM SDK log (not served): the memory-mapped log file. Lines are appended to
// the mapped file; close() moves its content to the end of the main log file.
package com.netease.nimlib.log.mapped;

import com.netease.nimlib.log.writer.util.LogFiles;

import java.io.File;

public class LogFileWriter {

    private String mappedPath;
    private String targetPath;

    public synchronized void init(String mappedPath, String targetPath) {
        flush();
        this.mappedPath = mappedPath;
        this.targetPath = targetPath;
    }

    public synchronized void write(String line) {
        if (mappedPath != null) {
            LogFiles.writeToFile(line, mappedPath);
        }
    }

    public synchronized void close() {
        flush();
        mappedPath = null;
    }

    private void flush() {
        if (mappedPath == null || targetPath == null) {
            return;
        }
        File mapped = new File(mappedPath);
        if (mapped.exists()) {
            LogFiles.appendFile(mapped, new File(targetPath));
            mapped.delete();
        }
    }
}
