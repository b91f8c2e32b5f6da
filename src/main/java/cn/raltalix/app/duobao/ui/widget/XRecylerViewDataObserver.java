/*
 * Forwards each change notice from the inner adapter to the XRecylerView's wrapper adapter, adding
 * the header count to positions so the header rows keep their slots.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Passes data changes of the caller's adapter on to the wrapper, shifted past the header rows.
 */
class XRecylerViewDataObserver extends RecyclerView.AdapterDataObserver {

    final XRecylerView view;

    XRecylerViewDataObserver(XRecylerView view) {
        this.view = view;
    }

    /**
     * The header count is read on every call, so headers added later are counted. With 2 headers,
     * an insert at inner position 0 becomes wrapper position 2.
     */
    private int offset() {
        return view.wrapperAdapter.getHeaderCount();
    }

    @Override
    public void onChanged() {
        // A full change needs no offset.
        view.wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        view.wrapperAdapter.notifyItemRangeChanged(positionStart + offset(), itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        view.wrapperAdapter.notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        view.wrapperAdapter.notifyItemRangeInserted(positionStart + offset(), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        view.wrapperAdapter.notifyItemRangeRemoved(positionStart + offset(), itemCount);
    }

    /**
     * Both ends of the move shift by the same header count, so the move between them is unchanged.
     */
    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // RecyclerView moves one item at a time.
        view.wrapperAdapter.notifyItemMoved(fromPosition + offset(), toPosition + offset());
    }
}
