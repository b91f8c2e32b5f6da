/*
 * Updates the points display on each animation frame by writing the current animated integer into
 * tvMePointsCurrentValue.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.animation.ValueAnimator;

class UserPointsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final UserPointsActivity activity;

    UserPointsAnimatorListener(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an int-valued animator such as one built with ValueAnimator.ofInt; a
        // float animator would throw ClassCastException here.
        int currentValue = (Integer)valueAnimator.getAnimatedValue();
        activity.tvMePointsCurrentValue.setText(currentValue+"");
        System.out.println( currentValue );
    }
}
