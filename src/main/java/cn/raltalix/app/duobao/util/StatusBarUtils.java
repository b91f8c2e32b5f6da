/*
 * Sets an activity's status bar color on Lollipop or newer; it does nothing on older versions or
 * when the color equals NO_COLOR, which is -1.
 */
package cn.raltalix.app.duobao.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

public class StatusBarUtils {

    private final static int NO_COLOR = -1;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && statusColor != NO_COLOR) {
            activity.getWindow().setStatusBarColor(statusColor);
        }
    }

}
