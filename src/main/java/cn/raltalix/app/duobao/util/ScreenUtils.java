/*
 * Screen and view measurement helpers: converting between dp and pixels by the display density,
 * reading the screen size, measuring a view without constraints, and getting the window's visible
 * frame.
 */
package cn.raltalix.app.duobao.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public class ScreenUtils {

    public static class MeasuredSize {
        public int measuredWidth;
        public int measuredHeight;
    }

    /**
     * Set by getScreenSize on each call and not read anywhere else in this class.
     */
    protected static int screenWidth;
    protected static int screenHeight;

    public static Point getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        return new Point(screenWidth, screenHeight);
    }

    public static MeasuredSize measureView(View view) {
        // Both specs are UNSPECIFIED with size 0, so the view reports its desired size, unbounded
        // by any parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int h = view.getMeasuredHeight();
        int w = view.getMeasuredWidth();
        MeasuredSize measuredSize = new MeasuredSize();
        measuredSize.measuredWidth = w;
        measuredSize.measuredHeight = h;
        return measuredSize;
    }

    public static int dpStringToPx(Context context,String dp){
        // A trailing "dip" is stripped before parsing, so "16dip" and "16" give the same result;
        // any other suffix makes Float.valueOf throw.
        if(dp.endsWith("dip")) dp=dp.substring(0,dp.length()-3);
        return dpToPx(context,Float.valueOf(dp));
    }

    public static int pxStringToDp(Context context,String px){
        if(px.endsWith("dip")) px=px.substring(0,px.length()-3);
        return pxToDp(context,Float.valueOf(px));
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 11dp at
        // density 1.5 is 16.5, plus 0.5 gives 17.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 'visibleDisplayFrame' is the area of the window that is not being
     * covered by the keyboard or anything else and so is VISIBLE
     */
    public static Rect getVisibleDisplayFrame(Activity activity) {
        Rect r = new Rect();
        // peekDecorView returns null until the decor view exists, so the activity's window content
        // must already be set up.
        final View decorView = activity.getWindow().peekDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        return r;
    }
}
