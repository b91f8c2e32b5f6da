/*
 * On each animation frame, copies the animator's current value into the window params' alpha and
 * applies them to popWin.activity's window.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.animation.ValueAnimator;
import android.view.WindowManager;

class WindowAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final AddShopCartPopWin popWin;
    final WindowManager.LayoutParams windowParams;

    WindowAlphaListener(AddShopCartPopWin popWin, WindowManager.LayoutParams windowParams) {
        this.popWin = popWin;
        this.windowParams = windowParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // fails.
        windowParams.alpha = (Float) animation.getAnimatedValue();
        popWin.activity.getWindow().setAttributes(windowParams);
    }
}
