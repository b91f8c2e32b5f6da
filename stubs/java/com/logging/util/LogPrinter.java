// Stand-in for an unknown logging helper (not served by any registry): prints a debug line.
package com.logging.util;

import android.util.Log;

public class LogPrinter {
    private static final String TAG = "LogPrinter";

    public static void print(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
