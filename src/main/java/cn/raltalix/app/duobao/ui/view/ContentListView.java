/*
 * A ListView that exposes adding and removing a footer under the names attachView and detachView.
 */
package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that takes the load-more footer of a ListContainer.
 */
public class ContentListView extends ListView {

    public ContentListView(Context context) {
        super(context);
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachView(View footer) {
        addFooterView(footer);
    }

    public void detachView(View footer) {
        removeFooterView(footer);
    }
}
