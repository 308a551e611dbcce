/*
 * Measures a path on disk by adding up file lengths recursively through folders, then scales the
 * byte count to B, KB, MB or GB text with two decimals.
 */
package com.selberix.jxbyouer.common.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of files and folders as text.
 */
public class FileSizeUtils {

    /**
     * Size of the file, or of everything in the folder, at path, as text such as "1.25MB";
     * "0B" when there is no path.
     */
    public static String getAutoFileOrFilesSize(String path) {
        if (path == null) {
            return formatFileSize(0);
        }
        return formatFileSize(getSize(new File(path)));
    }

    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null for a folder it cannot read, so that folder adds 0 instead of
        // failing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Example: 1310720 bytes is at least 1024*1024 and below 1024^3, so 1310720 / 1048576 = 1.25
     * gives "1.25MB". Anything under 1024 bytes has no decimals, as in "512B".
     */
    private static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
