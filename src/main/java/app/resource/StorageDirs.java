/*
 * Derives a fixed directory tree under the app cache directory: a root named by a string resource,
 * holding cache, svg and game subdirectories. It also builds file paths inside that tree for
 * animation assets and downloaded files. The directories are created by a TaskThreadPool task, so
 * the path getters can return paths before those directories exist. Path builders return an empty
 * string rather than null when their input is missing.
 */
package app.resource;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.bean.AnimBean;

import java.io.File;
import java.io.IOException;

import app.util.FileUtil;
import app.util.TaskThreadPool;

public class StorageDirs {
    private final File baseDir;
    private final File rootDir;
    private final File cacheDir;
    private final File svgDir;
    private final File gameDir;

    public StorageDirs(Context context) {
        // FileUtil supplies the base, and every other directory is a fixed child of it, so the
        // fields never change after construction.
        this.baseDir = FileUtil.getCacheDir(context);
        this.rootDir = new File(this.baseDir, context.getString(com.chat.common.R.string.app_root_dir));
        this.cacheDir = new File(this.rootDir, "cache");
        this.svgDir = new File(this.rootDir, "svg");
        this.gameDir = new File(this.rootDir, "game");

        // Creation is queued off the calling thread, so code that writes files right after
        // construction may find the directories not yet made.
        TaskThreadPool.execute(this::createDirectories);
    }

    /**
     * The root is created first because mkdir makes a single level, so each subdirectory needs its
     * parent to exist already.
     */
    private void createDirectories() {
        ensureDirectory(rootDir);
        ensureDirectory(cacheDir);
        ensureDirectory(svgDir);
        ensureDirectory(gameDir);
    }

    /**
     * Existing paths are skipped, and the .nomedia marker is written only into a directory this
     * call created. An IOException from writing the marker is caught here and goes no further.
     */
    private void ensureDirectory(File f) {
        try {
            if (f.exists()) return;
            boolean result = f.mkdir();
            if (!result) return;
            // keeps media scanners out of the new directory
            new File(f, ".nomedia").createNewFile();
        } catch (IOException ioe) {
            ioe.fillInStackTrace();
        }
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getBaseDir() {
        return baseDir;
    }

    public File getGameDir() {
        return gameDir;
    }

    /**
     * Builds root/moduleDir/mp3Dir; for example, moduleDir "gift" and mp3Dir "a.mp3" give
     * <root>/gift/a.mp3. A null bean or an empty mp3Dir yields an empty string.
     */
    public String getMp3Path(AnimBean animBean) {
        StringBuilder s = new StringBuilder();
        if (animBean != null && !TextUtils.isEmpty(animBean.mp3Dir)) {
            s.append(rootDir.getAbsolutePath());
            s.append(File.separator);
            s.append(animBean.moduleDir);
            s.append(File.separator);
            s.append(animBean.mp3Dir);
            return s.toString();
        }
        return s.toString();
    }

    /**
     * Uses the same layout as getMp3Path but takes svgaDir, and falls back to an empty string in
     * the same cases.
     */
    public String getSvgaPath(AnimBean animBean) {
        StringBuilder s = new StringBuilder();
        if (animBean != null && !TextUtils.isEmpty(animBean.svgaDir)) {
            s.append(rootDir.getAbsolutePath());
            s.append(File.separator);
            s.append(animBean.moduleDir);
            s.append(File.separator);
            s.append(animBean.svgaDir);
            return s.toString();
        }
        return s.toString();
    }

    public String getCachePath(String url, String img) {
        StringBuilder s = new StringBuilder();
        if (!TextUtils.isEmpty(url)) {
            // a "?v=<n>" suffix puts the file into a per-version subdirectory
            int i = url.indexOf("?v=");
            int firstLength = 0;
            // The check i > 0 leaves a url that starts with "?v=" untouched. A non-numeric tail
            // such as "3&x=1" fails to parse, so no version directory is added, yet the query is
            // still cut off.
            if (i > 0) {
                int v = i + 3;
                try {
                    firstLength = Integer.parseInt(url.substring(v));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }

                url = url.substring(0, i);
            }

            // When the url has no slash, lastIndexOf gives -1, so substring(0) makes the whole url
            // the file name.
            i = url.lastIndexOf("/");
            s.append(cacheDir.getAbsolutePath());
            s.append(File.separator);
            s.append(img);
            s.append(File.separator);
            // A version of 0 or less is treated as absent and adds no subdirectory.
            if (firstLength > 0) {
                s.append(firstLength);
                s.append(File.separator);
            }

            s.append(url.substring(i + 1));
        }

        return s.toString();
    }

    public File getRootDir() {
        return rootDir;
    }

    public File getSvgDir() {
        return svgDir;
    }
}
