/*
 * Switches SearchActivity back to its search keys view by hiding animationWrapper and showing
 * searchKeysWrapper.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

class SearchToggleClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchToggleClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hiding one panel and showing the other keeps only one of them on screen.
        activity.animationWrapper.setVisibility(View.GONE);
        activity.searchKeysWrapper.setVisibility(View.VISIBLE);
    }
}
