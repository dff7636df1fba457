/*
 * Sends entries to a LogFileWriter that targets a companion "_mapped" file next to the main log
 * path, after running the inherited shrink step. The writer is created on the first init,
 * reinitialized on later ones, and reached through writeToFile and closeFile on the executor
 * thread.
 */
package com.netease.nimlib.log.writer;

import com.netease.nimlib.log.mapped.LogFileWriter;
import com.netease.nimlib.log.writer.util.LogFiles;

import java.io.File;

public class MappedLogger extends ShrinkingLogger {

    private LogFileWriter writer;

    @Override
    void shrinkIfNeeded(boolean shrink) {
        super.shrinkIfNeeded(shrink);

        // The path must contain File.separator; otherwise lastIndexOf returns -1 and substring
        // throws.
        String logDir = path.substring(0, path.lastIndexOf(File.separator));
        String logFileName = LogFiles.fileName(path);
        String name = null;
        // For "nim.log" this builds "nim_mapped.log", and for a name with no extension such as
        // "nimlog" it builds "nimlog_mapped".
        if (LogFiles.hasExtension(logFileName)) {
            name = LogFiles.baseName(logFileName) + "_mapped." + LogFiles.extension(logFileName);
        } else {
            name = logFileName + "_mapped";
        }

        String mappedFilePath = logDir + File.separator + name;
        if (writer == null) {
            writer = new LogFileWriter();
        }

        writer.init(mappedFilePath, path);
    }

    @Override
    void closeFile() {
        // Read once into a local; before init the writer is null, so close and write calls are
        // ignored.
        LogFileWriter writer = this.writer;
        if (writer != null) {
            writer.close();
        }
    }

    @Override
    void writeToFile(String msg) {
        LogFileWriter writer = this.writer;
        if (writer != null) {
            writer.write(msg);
        }
    }
}
