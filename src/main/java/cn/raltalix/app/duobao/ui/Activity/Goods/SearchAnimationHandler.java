/*
 * Processes messages on the looper of the thread that creates it. Message 0 empties
 * SearchActivity's animation container, hides it and resets isClearingAnimations.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SearchAnimationHandler extends Handler {
    final SearchActivity activity;

    SearchAnimationHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // SearchAddAnimatorListener sends message 0 once the last running add animation has
            // ended.
            case 0: {
                // Exceptions while clearing the container are swallowed, so isClearingAnimations is
                // always reset to false.
                try {
                    activity.animationContainer.removeAllViews();
                    activity.animationContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                }

                activity.isClearingAnimations = false;
            }
            break;
            // Every other message code is ignored.
            default:
                break;
        }
    }
}
