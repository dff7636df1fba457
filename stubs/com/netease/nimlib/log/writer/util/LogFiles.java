// Stand-in for the NetEase IM SDK log (not served): file helpers of the log writer (paths, names,
// appending lines, shrinking a file that grew too big).
package com.netease.nimlib.log.writer.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class LogFiles {

    public static String joinPath(String dir, String name) {
        return dir.endsWith(File.separator) ? dir + name : dir + File.separator + name;
    }

    public static String fileName(String path) {
        return new File(path).getName();
    }

    public static boolean hasExtension(String name) {
        return name.lastIndexOf('.') > 0;
    }

    public static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    /** Appends one line to the file, creating it and its folder when needed. */
    public static void writeToFile(String line, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public static void appendFile(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to, true)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException ignored) {
        }
    }

    /** When the file is bigger than maxSize, keeps only its last targetSize bytes. */
    public static void shrinkFile(String path, int maxSize, int targetSize) {
        File file = new File(path);
        if (!file.exists() || file.length() <= maxSize) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long len = raf.length();
            byte[] tail = new byte[(int) Math.min(targetSize, len)];
            raf.seek(len - tail.length);
            raf.readFully(tail);
            raf.setLength(0);
            raf.write(tail);
        } catch (IOException ignored) {
        }
    }
}
