/*
 * Finishes SearchActivity when its back control is clicked, leaving the search screen.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
