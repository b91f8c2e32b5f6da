package cn.raltalix.app.duobao.util;

import android.os.Handler;

public class HandlerUtils {

    /**
     * The handler is created when the class is first loaded and is bound to that thread's Looper.
     * Posted runnables run on that thread.
     */
    private static Handler handler = new Handler();

    private HandlerUtils() {

    }

    /**
     * Posts the runnable to the shared handler, to be run after the given delay.
     *
     * @param runnable The runnable to run.
     * @param delayMs  The delay in milliseconds.
     */
    public static void runOnMainThreadDelayed(Runnable runnable, int delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    /**
     * Removes every pending post of this exact Runnable instance. A runnable that is already
     * running is not stopped.
     */
    public static void cancelMainThreadTask(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
