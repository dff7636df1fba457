package com.netease.nimlib.util;

import java.io.File;
import java.util.List;

/**
 * 文件相关工具类
 */
public class FileUtils {

    private static abstract class FileWalker {

        protected long totalSize;

        protected abstract void visitFile(File file);

        /**
         * Only the direct children of each path are visited; subdirectories are not descended
         * into.
         */
        public void walk(List<String> paths, long minTime, long maxTime) {
            if (paths == null) {
                return;
            }
            for (String path : paths) {
                File[] files = new File(path).listFiles();
                // listFiles returns null for a missing path or a non-directory, which is skipped.
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    long timestamp = file.lastModified();
                    // A bound of 0 disables that side of the time filter; both bounds are
                    // inclusive.
                    boolean tooEarly = minTime != 0 && timestamp < minTime;
                    boolean tooLate = maxTime != 0 && timestamp > maxTime;
                    if (!tooEarly && !tooLate) {
                        visitFile(file);
                    }
                }
            }
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    public static long sumFileSizes(List<String> paths, long minTime, long maxTime) {
        FileWalker counter = new FileWalker() {

            @Override
            protected void visitFile(File file) {
                // For a directory, length() gives no sum of its contents.
                totalSize += file.length();
            }
        };
        counter.walk(paths, minTime, maxTime);
        return counter.getTotalSize();
    }

    public static void deleteFiles(List<String> paths, long minTime, long maxTime) {
        FileWalker deleter = new FileWalker() {

            @Override
            protected void visitFile(File file) {
                // The delete result is ignored; non-empty directories stay in place.
                file.delete();
            }
        };
        deleter.walk(paths, minTime, maxTime);
    }

}
