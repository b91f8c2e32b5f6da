/*
 * LinearLayout that shows every row of a BaseAdapter as a plain child view, with no recycling or
 * scrolling. Nothing observes the adapter, so after setAdapter or any data change the caller must
 * call fillViews to rebuild the children.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class CustomListView extends LinearLayout {

    private BaseAdapter adapter;

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void fillViews() {
        // Needs setAdapter first. Rebuilds from scratch: all children are removed, and each row is
        // built with no convert view and no parent, so every call makes new views. The count is
        // logged at verbose level.
        int count = adapter.getCount();
        removeAllViews();
        for (int i = 0; i < count; ++i) {
            addView(adapter.getView(i, null, null), i);
        }
        Log.v("countTAG", "" + count);
    }
}
