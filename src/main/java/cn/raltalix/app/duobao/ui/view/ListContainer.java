/*
 * LoadMoreContainerBase whose list is its first child view, which must be a ContentListView or the
 * cast fails. Child attach and detach calls are forwarded to that list.
 */
package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class ListContainer extends LoadMoreContainerBase {
    private ContentListView childView;

    public ListContainer(Context context) {
        super(context);
    }

    public ListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onChildDetached(View child) {
        childView.detachView(child);
    }

    @Override
    protected void onChildAttached(View child) {
        childView.attachView(child);
    }

    @Override
    protected AbsListView createListView() {
        // childView is only assigned here, so the attach and detach forwarders above rely on this
        // method having run first.
        childView = (ContentListView) getChildAt(0);
        return childView;
    }
}
