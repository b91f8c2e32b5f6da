/*
 * File-system helpers on plain paths. getDirSize walks a directory tree recursively and adds up
 * file lengths, and formatSize turns such a byte count into a short text with two decimals in GB,
 * MB or KB.
 */
package cn.raltalix.app.duobao.util;

import java.io.File;
import java.util.Locale;

public class DirUtils {

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * mkdirs returns false when the directory already exists as well as when creation fails, so
     * false alone does not mean the path is missing.
     */
    public static boolean createDir(String path) {
        return new File(path).mkdirs();
    }

    /**
     * Total length of the files under dir, recursively; 0 for a missing dir.
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles gives null when the directory cannot be read, so such a directory adds 0 to
        // the total.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getDirSize(f);
            }
        }
        return size;
    }

    /**
     * For example 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     */
    public static String formatSize(long bytes) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. Sizes
        // under a megabyte, even those under a kilobyte, fall through to the KB branch.
        if (bytes >= ByteUnits.BYTES_PER_GB) {
            return String.format(Locale.US, "%.2fGB", (double) bytes / ByteUnits.BYTES_PER_GB);
        }
        if (bytes >= ByteUnits.BYTES_PER_MB) {
            return String.format(Locale.US, "%.2fMB", (double) bytes / ByteUnits.BYTES_PER_MB);
        }
        return String.format(Locale.US, "%.2fKB", (double) bytes / ByteUnits.BYTES_PER_KB);
    }
}
