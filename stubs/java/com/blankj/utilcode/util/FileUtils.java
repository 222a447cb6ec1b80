// Stand-in for blankj utilcode's FileUtils: file checks, recursive delete and listing.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils {

    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return isSpace(filePath) ? null : new File(filePath);
    }

    public static boolean isFile(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists() && file.isFile();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean delete(String filePath) {
        return delete(getFileByPath(filePath));
    }

    /**
     * Deletes a file, or a directory with everything in it; true when nothing is left.
     */
    public static boolean delete(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        if (file.isDirectory() && !deleteAllInDir(file)) return false;
        return file.delete();
    }

    public static boolean deleteAllInDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!delete(f)) return false;
            }
        }
        return true;
    }

    /**
     * Files and directories under dirPath; an empty list when it is not a directory.
     */
    public static List<File> listFilesInDir(String dirPath, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        if (dir != null && dir.isDirectory()) collect(dir, isRecursive, list);
        return list;
    }

    private static void collect(File dir, boolean isRecursive, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            out.add(f);
            if (isRecursive && f.isDirectory()) collect(f, true, out);
        }
    }

    private static boolean isSpace(String s) {
        // A path of only Unicode spaces such as U+2003 counts as blank in the library, which tests
        // each char with Character.isWhitespace, but not in this trim check; a path of only
        // control characters is the reverse.
        return s == null || s.trim().isEmpty();
    }
}
