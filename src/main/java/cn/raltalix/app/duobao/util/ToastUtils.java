/*
 * Shows a toast with the given text, short or long, through one private factory that wraps
 * Toast.makeText. Each call builds and shows a new toast.
 */
package cn.raltalix.app.duobao.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {

    }

    public static void showLongToast(String text, Context context) {
        createLongToast(text, context).show();
    }

    public static void showShortToast(String text, Context context) {
        createToast(text, context, Toast.LENGTH_SHORT).show();
    }

    private static Toast createLongToast(String text, Context context) {
        return createToast(text, context, Toast.LENGTH_LONG);
    }

    private static Toast createToast(String text, Context context, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
