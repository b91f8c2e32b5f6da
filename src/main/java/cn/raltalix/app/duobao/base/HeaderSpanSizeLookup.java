/*
 * Gives header positions the grid's full span count and every other position one span: with three
 * columns, the header fills a row and items sit three per row.
 */
package cn.raltalix.app.duobao.base;

import android.support.v7.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseRecyclerAdapter adapter;
    final GridLayoutManager layoutManager;
    HeaderSpanSizeLookup(BaseRecyclerAdapter adapter, GridLayoutManager layoutManager){
        super();
        this.adapter=adapter;
        this.layoutManager=layoutManager;
    }
    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == BaseRecyclerAdapter.TYPE_HEADER ? layoutManager.getSpanCount() : 1;
    }
}
