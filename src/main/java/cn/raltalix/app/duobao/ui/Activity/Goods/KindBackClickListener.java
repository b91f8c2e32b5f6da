/*
 * Closes KindActivity when its back control is clicked, returning to the previous screen.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

class KindBackClickListener implements View.OnClickListener {
    final KindActivity activity;

    KindBackClickListener(KindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
