/*
 * Static folder helpers over java.io.File; neither method throws when the path is missing.
 */
package com.selberix.jxbyouer.common.utils;

import java.io.File;

/**
 * Folder and file helpers.
 */
public class FileExploer {

    /**
     * Creates the folder path and any missing parents.
     */
    public static void createPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Whether the file fileName exists in the folder path.
     */
    public static boolean isFileExist(String path, String fileName) {
        // Also true when fileName names a folder, since exists() does not tell files from folders.
        return new File(path, fileName).exists();
    }
}
