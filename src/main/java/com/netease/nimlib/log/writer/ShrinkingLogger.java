/*
 * Appends each entry straight to the configured path through LogFiles. When init requests it,
 * trims the file using the max and target sizes before logging a confirmation. Closing needs no
 * work.
 */
package com.netease.nimlib.log.writer;

import com.netease.nimlib.log.writer.util.LogFiles;

public class ShrinkingLogger extends LogBase {
    @Override
    void shrinkIfNeeded(boolean shrink) {
        if (shrink) {
            LogFiles.shrinkFile(path, shrinkMaxSize, shrinkTargetSize);
            String msg = "shrink log success";
            // Queued on the same executor as this task, so this line is written after the shrink
            // finishes.
            info("Log", msg);
        }
    }

    @Override
    void closeFile() {
    }

    @Override
    void writeToFile(String msg) {
        LogFiles.writeToFile(msg, path);
    }

}
