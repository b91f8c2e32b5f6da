package cn.raltalix.app.duobao.util;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 添加对Snackbar的更方便的封装。
 */
public class SnackbarUtils {

    /**
     * Make a {@link Snackbar} to display a message
     * <p>
     * <p>Snackbar will try and move up any {@code CoordinatorLayout} it finds in the view hierarchy.
     * To customize how {@link Snackbar} appears to the user, provide a
     * {@code CoordinatorLayout} anywhere in the view hierarchy.
     *
     * @param context context used to hide keyboard
     * @param view    The view to find a parent from.
     * @param text    The text to show.
     */
    public static void showShortSnackbar(Context context, View view, String text) {
        // The soft keyboard is hidden before the bar is shown. Every show method here follows the
        // same two steps.
        hideKeyboard(view, context);
        // Snackbar.make walks up from view to a CoordinatorLayout or the window content frame. It
        // throws IllegalArgumentException if neither is found, so view must sit in an attached
        // layout.
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * view supplies the window token and context supplies the input method service, so neither may
     * be null.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is using the input method. When
        // none is, nothing is hidden.
        if (inputMethodManager.isActive()) {
            // Flags 0 hide the keyboard whether it was opened explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * {@link #showShortSnackbar(Context, View, String)} but set the duration to be
     * {@link Snackbar#LENGTH_LONG}
     */
    public static void showLongSnackbar(Context context, View view, String text) {
        hideKeyboard(view, context);
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * {@link #showShortSnackbar(Context, View, String)},
     * but also set a {@link Snackbar#setAction(CharSequence, View.OnClickListener)}.
     *
     * @param actionText    The action text to show
     * @param clickListener The listener for text {@link android.widget.Button}'s
     *                      {@link View.OnClickListener#onClick(View)}
     */
    public static void showShortSnackbarWithAction(Context context, View view, String text,
                                                   String actionText, View.OnClickListener
                                                           clickListener) {
        hideKeyboard(view, context);
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
                .setAction(actionText, clickListener)
                .show();
    }

    /**
     * {@link #showLongSnackbar(Context, View, String)},
     * but also set a {@link Snackbar#setAction(CharSequence, View.OnClickListener)}.
     *
     * @param actionText    The action text to show
     * @param clickListener The listener for text {@link android.widget.Button}'s
     *                      {@link View.OnClickListener#onClick(View)}
     */
    public static void showLongSnackbarWithAction(Context context, View view, String text,
                                                  String actionText, View.OnClickListener
                                                          clickListener) {
        hideKeyboard(view, context);
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
                .setAction(actionText, clickListener)
                .show();
    }

    /**
     * {@link #showShortSnackbarWithAction(Context, View, String, String, View.OnClickListener)}
     * but config the duration to be {@link Snackbar#LENGTH_INDEFINITE} that the duration
     * won't
     * be counted
     */
    public static void showIndefiniteSnackbarWithAction(Context context, View view, String text,
                                                        String actionText, View.OnClickListener
                                                                clickListener) {
        hideKeyboard(view, context);
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed, replaced by another bar, or
        // its action is tapped.
        Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText, clickListener)
                .show();
    }
}
