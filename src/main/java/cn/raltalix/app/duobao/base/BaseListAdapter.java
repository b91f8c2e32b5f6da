/*
 * Holds a list of items for a RecyclerView and binds each row in a fixed order: the item is stored
 * as the row view's tag, the subclass fills the view, and then click and long-click forwarders are
 * attached if listeners are set. Every change to the list calls notifyDataSetChanged, so each edit
 * redraws all rows. Row views are inflated with the view type used as a layout resource id.
 */
package cn.raltalix.app.duobao.base;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import cn.raltalix.app.duobao.ui.listener.OnItemClickListener;
import cn.raltalix.app.duobao.ui.listener.OnItemLongClickListener;

public abstract class BaseListAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The live backing list; getItems returns this same object, so callers who change it must
     * notify the adapter themselves.
     */
    private ArrayList<M> items = new ArrayList<>();
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract void bindItemView(VH holder, int position);

    /**
     * Listeners are attached only if they are set at bind time, so rows bound before a listener is
     * set get none until they are rebound. The forwarders read the adapter's field at click time,
     * so a listener replaced later is the one called.
     */
    protected final void bindItemListeners(VH holder, int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new AdapterClickListener(this, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new AdapterLongClickListener(this, position));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        M item = getItem(position);
        holder.itemView.setTag(item);
        bindItemView(holder, position);
        bindItemListeners(holder, position);
    }

    /**
     * Inflating with viewType as the resource id works only when getItemViewType returns layout
     * ids; the view is not attached, because RecyclerView adds item views itself.
     */
    protected View createItemView(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType, false);
    }

    protected View inflateItemView(ViewGroup parent, int viewType, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, attachToRoot);
    }

    public BaseListAdapter() {
        // Each item's id is its position (see getItemId), so an item keeps its id only while it
        // keeps its place.
        setHasStableIds(true);
    }

    /**
     * 添加一项
     *
     * @param item
     */
    public void addItem(@NonNull M item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加一项
     *
     * @param position
     * @param item
     */
    public void insertItem(@NonNull int position, @NonNull M item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 添加多项
     *
     * @param items
     */
    public void addItems(@NonNull Collection<? extends M> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置某一项
     *
     * @param position
     * @param item
     */
    public void setItem(@NonNull int position, @NonNull M item) {
        // Replaces in place; a position outside 0..size-1 makes remove throw before the list
        // changes.
        this.items.remove(position);
        this.items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 添加多项
     *
     * @param items
     */
    public void addItemsVarargs(@NonNull M... items) {
        addItems(Arrays.asList(items));
    }

    /**
     * 清空
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean containsItem(M item) {
        return items.contains(item);
    }

    public void removeItem(M item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public ArrayList<M> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @CheckResult
    public M getItem(int position) {
        return items.get(position);
    }
}
