/*
 * Shows an optional header view above a list of items: once a header is set, position 0 is the
 * header and every later position p binds items[p - headerCount]. The header spans a full row in
 * grid layouts. A click on an item row reports its position and element to an optional select
 * listener.
 */
package cn.raltalix.app.duobao.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View headerView, footerView;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 0;
    public ArrayList<T> items = new ArrayList<>();

    private int headerCount = 0;
    private int footerCount = 0;
    ItemSelectListener itemSelectListener;

    public void setOnItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Sets the header count to 1 and reports an insert at position 0, which shifts every item down
     * by one.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        headerCount = 1;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }

    public void addItems(ArrayList<T> _items) {
        items.addAll(_items);
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        items.add(t);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerCount == 0 && footerCount == 0) {
            return TYPE_ITEM;
        } else if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, final int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // A header type with no header view falls through to the subclass factory.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    public abstract void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position, T data);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return;
        }
        // The header count turns adapter positions into list indexes: with a header, position 3
        // reads items[2]. The subclass and the listener receive the adapter position, not the list
        // index.
        T element = items.get(position - headerCount);
        onBindItemViewHolder(holder, position, element);
        if (itemSelectListener != null)
            holder.itemView.setOnClickListener(new ItemClickListener(this,position,element));

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read only here, so a grid manager must be set on the RecyclerView
        // before this adapter is attached for the header to span the row.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, gridLayoutManager));
        }

    }

    @Override
    public int getItemCount() {
        // Counts the header row, if there is one, on top of the items.
        return items.size() + headerCount;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemSelectListener<T> {
        void onItemSelected(int poistion, T data);
    }
}
