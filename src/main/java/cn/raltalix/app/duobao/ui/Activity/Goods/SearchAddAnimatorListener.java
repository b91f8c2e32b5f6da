/*
 * Tracks each add-to-cart animation in SearchActivity. A start raises runningAddAnimations, and an
 * end lowers it, hides the flying image and adds the event's item through CartManager. When the
 * count reaches zero, it marks the activity as clearing and hands cleanup to uiHandler.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.data.bus.AddSearchShopEvent;

class SearchAddAnimatorListener extends AnimatorListenerAdapter {
    final SearchActivity activity;
    /**
     * The image that flies for this one event; it is hidden when its animation ends.
     */
    final ImageView imageView;
    final AddSearchShopEvent event;

    SearchAddAnimatorListener(SearchActivity activity, ImageView imageView, AddSearchShopEvent event) {
        this.activity = activity;
        this.imageView = imageView;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Two overlapping add animations take runningAddAnimations 0, 1, 2, then 1, then 0.
        activity.runningAddAnimations--;

        imageView.setVisibility(View.GONE);
        // The item goes to the cart only when its animation ends, not when the animation starts.
        CartManager.getInstance().addGoods(event.item);

        // Only the last animation to finish sends message 0, which clears the container and resets
        // isClearingAnimations.
        if (activity.runningAddAnimations == 0) {
            activity.isClearingAnimations = true;
            activity.uiHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.runningAddAnimations++;
    }
}
