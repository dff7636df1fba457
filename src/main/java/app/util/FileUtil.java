/*
 * File-system helpers that create a directory or file together with any missing parent
 * directories, delete a directory tree depth-first, and choose a cache directory. Failures during
 * creation are caught and only logged.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import cn.droidlover.xdroidmvp.log.XLog;

import java.io.File;

public class FileUtil {

    public static void createDir(String dir) {
        boolean existDir = false;
        try {
            File file = new File(dir);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                // Parents are created first, from the top down, because mkdir makes only the last
                // level.
                createDir(parentFile.getAbsolutePath());
            }
            // mkdir returns false when the directory already exists, so the log also shows false
            // in that case.
            existDir = file.mkdir();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        XLog.d("", "create Dir success? :" + existDir);
    }

    public static void createFile(File file) {
        boolean existFile = false;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                createDir(parentFile.getAbsolutePath());
            }
            // createNewFile returns false when the file already exists.
            existFile = file.createNewFile();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        XLog.d("", "create File success? :" + existFile);
    }

    /**
     * Deletes the directory together with all files and subdirectories in it.
     */
    public static boolean deleteRecursively(File directory) {
        // A null argument fails, a missing path counts as already deleted, and a regular file
        // fails because only directories are handled here.
        if (directory == null) {
            return false;
        }
        if (!directory.exists()) {
            return true;
        }
        if (!directory.isDirectory()) {
            return false;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!deleteFile(file)) {
                        // Stops at the first child that cannot be deleted and leaves the remaining
                        // entries in place.
                        return false;
                    }
                } else if (file.isDirectory()) {
                    if (!deleteRecursively(file)) {
                        return false;
                    }
                }
            }
        }
        return directory.delete();
    }

    public static boolean deleteFile(File file) {
        // True for a missing file or a regular file that was deleted; false for null or for a
        // directory.
        return (file != null && (!file.exists() || file.isFile() && file.delete()));
    }

    public static File getCacheDir(Context context) {
        // Falls back to the internal cache when external storage is not mounted.
        boolean mounted = "mounted".equals(Environment.getExternalStorageState());
        return mounted ? context.getExternalCacheDir() : context.getCacheDir();
    }
}
