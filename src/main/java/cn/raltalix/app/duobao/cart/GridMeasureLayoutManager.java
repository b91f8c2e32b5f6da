/*
 * Grid layout manager that sizes its RecyclerView to fit every item, not only the visible ones.
 * onMeasure measures each adapter item through measureChild, adds up the height of the first item
 * in each row, clamps the sum, and sets the measured size. measureChild stores each child's size
 * plus its margins in a shared two-slot buffer.
 */
package cn.raltalix.app.duobao.cart;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可以自动计算RecyclerView & GridView高度的LayoutManager
 */
public class GridMeasureLayoutManager extends GridLayoutManager {

    public GridMeasureLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridMeasureLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);

    }

    /**
     * 计算高度
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // 最后RecyclerView的高度
        int height = 0;

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        // With 5 items and a span count of 2, items 0, 2 and 4 start rows, so three heights are
        // summed; a width of 1080 split over 2 spans gives each item 540.
        for (int i = 0; i < getItemCount(); i++) {
            // Each item gets one column's share of the width; its height is left free.
            measureChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(widthSize / getSpanCount(), View.MeasureSpec.getMode(widthSpec)),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    childSizeBuffer);

            // 每行只累加首个item的高度
            if (i % getSpanCount() == 0) {
                height += childSizeBuffer[1];
            }
        }
        // 不低于最小高度，也不超过给定的高度
        if (height < getMinimumHeight()) {
            height = getMinimumHeight();
        } else if (height > heightSize && heightSize != 0) {
            // A heightSpec size of 0 is treated as no upper limit.
            height = heightSize;

        }
        setMeasuredDimension(widthSize, height);
    }

    // 保存测量的大小
    private int[] childSizeBuffer = new int[2];

    /**
     * 取测量View
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizeBuffer) {
        // The view is taken from the recycler and handed back to it after measuring, so it can be
        // reused.
        View child = recycler.getViewForPosition(position);
        if (child != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The layout manager's padding is taken out of the given spec before the child's own
            // layout width is applied.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    p.width);

            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    p.height);

            child.measure(childWidthSpec, childHeightSpec);

            // Margins are added so the stored size is the space the item takes in the grid; if
            // child is null, the buffer keeps the previous item's values.
            sizeBuffer[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            sizeBuffer[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.recycleView(child);
        }
    }
}
