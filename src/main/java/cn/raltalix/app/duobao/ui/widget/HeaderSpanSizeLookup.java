package cn.raltalix.app.duobao.ui.widget;

import android.support.v7.widget.GridLayoutManager;

/**
 * Lets the header and footer rows of an XRecylerView span the whole grid width.
 */
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final XRecylerView.WrapperAdapter adapter;
    final GridLayoutManager layoutManager;

    HeaderSpanSizeLookup(XRecylerView.WrapperAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)
                ? layoutManager.getSpanCount() : 1;
    }
}
