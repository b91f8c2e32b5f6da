/*
 * Click listener that turns any click on the view it is attached to into a loadMore() call on its
 * container.
 */
package cn.raltalix.app.duobao.ui.view;

import android.view.View;

class ClickForwarder implements View.OnClickListener {

    final LoadMoreContainerBase owner;

    ClickForwarder(LoadMoreContainerBase owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.loadMore();
    }

}
