/*
 * Adapts the load-more container to a ListView: createListView takes the first child as the list,
 * and the footer is added and removed as a list footer view.
 */
package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Load-more container whose first child is a plain ListView; the footer is a list footer view.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    private ListView listView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onChildDetached(View footer) {
        listView.removeFooterView(footer);
    }

    @Override
    protected void onChildAttached(View footer) {
        listView.addFooterView(footer);
    }

    @Override
    protected AbsListView createListView() {
        // The cast throws if the first child is not a ListView, and both footer hooks use
        // listView, so createListView must run before them.
        listView = (ListView) getChildAt(0);
        return listView;
    }

}
