/*
 * File helpers for the local file system. A FileWalker subclass supplies visitFile, and walk hands
 * it each direct entry of the listed directories whose modification time lies within the bounds.
 * sumFileSizes adds lengths into the shared totalSize, while deleteFiles deletes the entries. The
 * other methods work on single paths; copy and saveBitmap write through createFile, which makes
 * missing folders and the file.
 */
package com.netease.nimlib.util;

import java.io.File;
import java.util.List;

/**
 * 文件相关工具类
 */
public class FileUtils {

    private static abstract class FileWalker {

        /**
         * Accumulator that visitFile implementations may add to; read through getTotalSize after
         * walk.
         */
        protected long totalSize;

        protected abstract void visitFile(File file);

        public void walk(List<String> paths, long minTime, long maxTime) {
            if (paths == null) {
                return;
            }
            for (String path : paths) {
                // listFiles gives null for a path that is not a readable directory, and such a
                // path is skipped. Only the first level is visited, not subfolders.
                File[] files = new File(path).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    long timestamp = file.lastModified();
                    // A bound of 0 disables that side, and both bounds are inclusive. Example:
                    // minTime 100, maxTime 0 visits a file modified at 100 and skips one at 99.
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
                // java.io.File leaves the length of a directory entry unspecified, so the total is
                // dependable for plain files only.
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
                // The result is ignored; File.delete removes only empty directories, so non-empty
                // subfolders stay.
                file.delete();
            }
        };
        deleter.walk(paths, minTime, maxTime);
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Creates the file (and its folders) when missing; null when that fails. */
    public static File createFile(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        try {
            File dir = file.getParentFile();
            // Missing parent folders are created first; if that fails the result is null.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return null;
            }
            // An existing file is returned as it is, not truncated here.
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
            return file;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean copy(String from, String to) {
        // The target file is created before from is checked. FileOutputStream then overwrites any
        // earlier contents.
        File target = createFile(to);
        if (from == null || target == null) {
            return false;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(from);
             java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Writes the bitmap as JPEG; recycle frees it afterwards. */
    public static boolean saveBitmap(android.graphics.Bitmap bitmap, String path, boolean recycle) {
        if (bitmap == null) {
            return false;
        }
        File target = createFile(path);
        if (target == null) {
            return false;
        }
        try (java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            // Writes JPEG at quality 90; the result is whether compress succeeded.
            return bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            return false;
        } finally {
            // Runs in finally, so the bitmap is freed even when writing fails, though not when an
            // early return came before the try.
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
