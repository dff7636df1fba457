/*
 * Writes files and directory trees into one zip archive. zipFiles opens the output and passes each
 * listed path to addEntry. addEntry recurses into directories and names each entry by its path
 * after the prefix. The archive is then finished, and try-with-resources closes it even when an
 * entry fails.
 */
package com.netease.nimlib.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * 递归添加ZipEntry
     */
    private static void addEntry(String prefix, String filePath, ZipOutputStream zipOutputStream) throws Exception {
        if (zipOutputStream == null) {
            return;
        }
        File file = new File(filePath);
        // Example: prefix "/data/log" and path "/data/log/a/b.txt" give "/a/b.txt", with
        // backslashes turned into '/'. A path outside the prefix uses only its file name.
        String relativePath = filePath.startsWith(prefix) ? filePath.substring(prefix.length()).replace("\\", "/") : file.getName();
        final int bufferSize = 8192;
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(relativePath);
            // The file is opened before putNextEntry, so a file that can't be opened adds no
            // entry; each input stream is closed per file.
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                zipOutputStream.putNextEntry(zipEntry);
                byte[] buffer = new byte[bufferSize];
                int length;
                while ((length = bis.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, length);
                }
                zipOutputStream.closeEntry();
            }
        } else {
            String[] filePaths = file.list();
            // An empty directory gets its own entry ending in "/" so it appears in the archive; a
            // non-empty one is represented only by its contents.
            if (filePaths.length <= 0) {
                ZipEntry emptyEntry = new ZipEntry(relativePath + "/");
                zipOutputStream.putNextEntry(emptyEntry);
                zipOutputStream.closeEntry();
            }
            for (String innerFilePath : filePaths) {
                // Children are joined onto the full path, so they still start with the prefix and
                // keep their relative location.
                addEntry(prefix, filePath + File.separator + innerFilePath, zipOutputStream);
            }
        }
    }

    /**
     * 将多个文件压缩到压缩包内
     *
     * @param prefix      文件路径前缀
     * @param filePaths   文件路径
     * @param zipFilePath 压缩文件路径
     */
    public static void zipFiles(String prefix, List<String> filePaths, String zipFilePath) throws Exception {
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFilePath)))) {
            for (String filePath : filePaths) {
                addEntry(prefix, filePath, zipOutputStream);
            }
            zipOutputStream.finish();
        }
    }
}
