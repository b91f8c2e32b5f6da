package cn.raltalix.app.duobao.util;

import android.content.Context;

/**
 * dp to px conversion (rounded to the nearest pixel) and the screen width.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
