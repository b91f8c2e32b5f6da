/*
 * Wraps a RecyclerView in a PtrFrameLayout so the list gets pull-to-refresh and a load-more
 * footer. setAdapter hands the user's adapter to WrapperAdapter, which shares this view's
 * headerViews and footerViews lists and lays out the headers, then the user's items, then the
 * footer. A PtrHandler and a scroll listener, each built with this view, are installed in
 * initViews and can read the loading flags and the LoadingListener field. Callers report how a
 * load ended through loadMoreComplete, noMoreLoading, enableLoadMore and disableLoadMore, which
 * set those flags and switch the footer between its states.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreFooter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class XRecylerView extends PtrFrameLayout {


    /**
     * Created in initViews and added as the frame's content. getRecyclerView exposes it.
     */
    RecyclerView recyclerView;
    /**
     * Set true by showLoadMore and false by hideLoadMore.
     */
    boolean isLoading;
    /**
     * Only ever cleared in this class, by showLoadMore, hideLoadMore and showNoMore.
     */
    boolean isRefreshing;
    /**
     * Starts false. setLoadingMoreEnabled, enableLoadMore and disableLoadMore change it.
     */
    boolean isLoadingMoreEnabled;
    /** Set by noMoreLoading: isLoading then marks the end of the list, not a load in flight. */
    boolean noMore;
    private CustomRefreshHeader refreshHeader;
    /**
     * The adapter as passed to setAdapter. The data observer is registered on it.
     */
    private RecyclerView.Adapter originalAdapter;
    /**
     * Null until setAdapter runs, which is why setLoadingMoreEnabled checks it before notifying.
     */
    WrapperAdapter wrapperAdapter;
    XRecylerView.LoadingListener loadingListener;
    private LoadMoreFooter loadMoreFooter;
    /**
     * Passed by reference to WrapperAdapter, so later additions change the wrapper's rows
     * directly.
     */
    private ArrayList<View> headerViews = new ArrayList<>();
    /**
     * Holds either the one view setFooterView put in or nothing after
     * setLoadingMoreEnabled(false). Index 0 is the footer that every state method and the wrapper
     * use.
     */
    ArrayList<View> footerViews = new ArrayList<>();
    private Context context;
    /**
     * Still true when initViews runs, because field initializers run before the constructor body.
     * setPullRefreshEnabled changes it later.
     */
    private boolean isPullRefreshEnabled = true;

    public XRecylerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public XRecylerView(Context context) {
        this(context, null);
    }

    public XRecylerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }


    private void initViews() {

        context = getContext();
        recyclerView = new RecyclerView(context);
        PtrFrameLayout.LayoutParams lp = new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(lp);
        addView(recyclerView);

        // The flag still holds its initial true here, so the header is always built, which lets
        // setPullRefreshEnabled(true) put it back later.
        if (isPullRefreshEnabled) {
            refreshHeader = new CustomRefreshHeader(context);
            // Pulls that start as horizontal moves are not taken as refresh gestures.
            disableWhenHorizontalMove(true);
            // Registered as a UI handler so the header is told of pull and refresh state changes,
            // and also set as the header view the frame shows.
            addPtrUIHandler(refreshHeader);
            setHeaderView(refreshHeader);
            setPtrHandler(new XRecylerViewPtrHandler(this));
        }

        recyclerView.addOnScrollListener(new XRecylerViewScrollListener(this));

        loadMoreFooter = new LoadMoreFooter(context);
        // Full width, natural height.
        loadMoreFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts hidden. The show and hide methods later switch it between END, IDLE and COMPLETE.
        loadMoreFooter.setType(LoadMoreFooter.STATE_HIDDEN);
        setFooterView(loadMoreFooter);
    }

    /**
     * Returns the largest entry; for example, {3, 7, 5} gives 7. The array must hold at least one
     * value, because the starting maximum is lastPositions[0].
     */
    int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private int spareCounterA = 0;
    private int spareCounterB = 0;

    /**
     * Disabling removes the header view from the frame by passing null. Enabling puts back the
     * refreshHeader built in initViews.
     */
    public void setPullRefreshEnabled(boolean enabled) {
        isPullRefreshEnabled = enabled;
        if (!enabled) {
            setHeaderView(null);
        } else {
            setHeaderView(refreshHeader);
        }
    }

    /**
     * While setLoadingMoreEnabled(false) has emptied footerViews, the detached load-more footer
     * keeps the state. A footer that is not a LoadMoreFooter is hidden instead of switched.
     */
    public void showLoadMore() {
        isRefreshing = false;
        View footer = footerViews.isEmpty() ? loadMoreFooter : footerViews.get(0);
        isLoading = true;
        if (footer instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footer).setType(LoadMoreFooter.STATE_END);
        } else {
            footer.setVisibility(View.GONE);
        }
    }

    /**
     * Set through setLoadingListener. Nothing in this class calls it; the handlers built with this
     * view can reach it through the package-private loadingListener field.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 隐藏加载更多
     */
    public void hideLoadMore() {
        isRefreshing = false;
        View footer = footerViews.isEmpty() ? loadMoreFooter : footerViews.get(0);
        isLoading = false;
        if (footer instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footer).setType(LoadMoreFooter.STATE_IDLE);
        } else {
            footer.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces any previous wrapper. The adapter must not be null, since the observer is
     * registered on it. The RecyclerView observes only the wrapper, so the observer on the user's
     * adapter is what hears its notify calls.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        originalAdapter = adapter;
        wrapperAdapter = new WrapperAdapter(headerViews, footerViews, adapter);
        recyclerView.setAdapter(wrapperAdapter);
        originalAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Built during field initialization, before the constructor body runs, so it exists before
     * setAdapter can be called.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new XRecylerViewDataObserver(this);


    public void setLoadingMoreEnabled(boolean enabled) {
        this.isLoadingMoreEnabled = enabled;
        if (!isLoadingMoreEnabled) {
            // Hides the first footer and then drops the load-more footer from the list, which
            // reduces the item count by one; the wrapper is told so.
            if (footerViews.size() > 0) {
                footerViews.get(0).setVisibility(View.GONE);
                // remove returns false if the footer was already gone or another view replaced it,
                // and then no notify is sent. After the removal getItemCount is one lower, so it
                // equals the old last index. For example, with 2 headers, 5 items and 1 footer,
                // the old count is 8, the footer was at 7 and the new count is 7.
                if (footerViews.remove(loadMoreFooter) && wrapperAdapter != null) {
                    wrapperAdapter.notifyItemRemoved(wrapperAdapter.getItemCount());
                }
            }
        } else if (footerViews.isEmpty()) {
            // Enabled again: the load-more footer comes back as the last row.
            loadMoreFooter.setVisibility(View.VISIBLE);
            setFooterView(loadMoreFooter);
            if (wrapperAdapter != null) {
                // After setFooterView the count includes the footer again, so count - 1 is its
                // position; with 2 headers and 5 items that is 7. When enabling while footerViews
                // is not empty, this branch is skipped and nothing changes.
                wrapperAdapter.notifyItemInserted(wrapperAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * A null layout is ignored. Call this before setAdapter: the wrapper installs its grid span
     * lookup in onAttachedToRecyclerView, which reads the layout manager when the adapter is
     * attached.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (layout != null) {
            recyclerView.setLayoutManager(layout);
        }
    }

    /**
     * Wraps the user's adapter, placing header views before and footer views after its items.
     */
    class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<View> headers;
        private ArrayList<View> footers;
        private RecyclerView.Adapter innerAdapter;
        /**
         * Negative, so they stay apart from TYPE_NORMAL and from the inner adapter's types, as
         * long as that adapter uses neither -4 nor -3.
         */
        private static final int TYPE_HEADER = -4;
        private static final int TYPE_FOOTER = -3;
        private static final int TYPE_NORMAL = 0;
        /**
         * Advanced once for each header holder created, so the first holder wraps headers[0], the
         * second headers[1], and so on.
         */
        private int currentHeaderIndex = 0;

        /**
         * Keeps the caller's lists rather than copies, so changes to XRecylerView's headerViews
         * and footerViews show up in the counts here.
         */
        public WrapperAdapter(ArrayList<View> headers, ArrayList<View> footers, RecyclerView.Adapter innerAdapter) {
            this.headers = headers;
            this.footers = footers;
            this.innerAdapter = innerAdapter;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            // Only a GridLayoutManager gets the HeaderSpanSizeLookup. Staggered grids are handled
            // per view in onViewAttachedToWindow.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, gridLayoutManager));
            }
        }

        public boolean isHeaderPosition(int position) {
            // Headers take positions 0 to headers.size() - 1.
            return position >= 0 && position < headers.size();
        }

        public boolean isFooterPosition(int position) {
            // Footers take the last footers.size() positions. For example, 2 headers, 5 items and
            // 1 footer give a count of 8, with the footer at 7.
            return position < getItemCount() && position >= getItemCount() - footers.size();
        }

        public int getHeaderCount() {
            return headers.size();
        }

        public int getFooterCount() {
            return footers.size();
        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header and footer holders wrap the stored views themselves instead of inflating new
            // ones, and each footer holder wraps footers.get(0). Every other view type goes to the
            // inner adapter.
            return viewType == TYPE_HEADER ?
                    new HeaderViewHolder(headers.get(currentHeaderIndex++))
                    : viewType == TYPE_FOOTER ?
                    new HeaderViewHolder(footers.get(0))
                    : innerAdapter.onCreateViewHolder(parent, viewType);
        }


        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null &&
                    layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                // Headers and the footer span every column of a staggered grid. This is checked on
                // attach, when the holder's StaggeredGridLayoutManager params are present.
                if (isHeaderPosition(holder.getLayoutPosition())
                        || isFooterPosition(holder.getLayoutPosition())) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Headers need no binding. Later positions are shifted back by the header count, and
            // footer positions land past the inner count and are skipped. For example, with 2
            // headers and 5 items, position 4 binds inner item 2 and position 7 binds nothing.
            if (!isHeaderPosition(position)) {
                int adjPosition = position - getHeaderCount();
                if (innerAdapter != null) {
                    if (adjPosition < innerAdapter.getItemCount()) {
                        innerAdapter.onBindViewHolder(holder, adjPosition);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count is headers plus footers plus inner items; with no inner adapter, only
            // headers and footers count.
            return innerAdapter != null ? getHeaderCount() + getFooterCount() + innerAdapter.getItemCount() : getHeaderCount() + getFooterCount();
        }


        @Override
        public int getItemViewType(int position) {
            int type = TYPE_NORMAL;
            if (isHeaderPosition(position)) {
                type = TYPE_HEADER;
            } else if (isFooterPosition(position)) {
                type = TYPE_FOOTER;
            } else {
                int adjPosition = position - getHeaderCount();
                if (innerAdapter != null) {
                    if (adjPosition < innerAdapter.getItemCount()) {
                        type = innerAdapter.getItemViewType(adjPosition);
                    }
                }
            }
            return type;
        }
    }

    public void addHeaderView(View v) {
        // Appends to the list the wrapper reads; no notify is sent here.
        headerViews.add(v);
    }

    /**
     * Clears the list first, so footerViews never holds more than this one view. Nothing is
     * notified.
     */
    public void setFooterView(View v) {
        footerViews.clear();
        footerViews.add(v);
    }

    public void setLoadingListener(XRecylerView.LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * Unlike showLoadMore and hideLoadMore, this leaves isLoading as it was, and the footer shows
     * COMPLETE.
     */
    public void showNoMore() {
        isRefreshing = false;
        View footer = footerViews.isEmpty() ? loadMoreFooter : footerViews.get(0);
        if (footer instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footer).setType(LoadMoreFooter.STATE_COMPLETE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    /**
     * Starts a refresh as if the list had been pulled: the header shows and the PtrHandler calls
     * LoadingListener.onRefresh. Before the first layout the header has no height to scroll to,
     * so the refresh then begins at once.
     */
    public void setRefreshing(boolean atOnce) {
        autoRefresh(atOnce || getHeaderHeight() == 0);
    }

    /** A page arrived and more may follow. */
    public void loadMoreComplete() {
        // noMore is cleared before hideLoadMore resets isLoading, so both flags end false.
        noMore = false;
        hideLoadMore();
    }

    /** The last page arrived: shows the end footer and stops further loads until a refresh. */
    public void noMoreLoading() {
        // showLoadMore runs first and sets isLoading true. Of the methods here, only
        // loadMoreComplete and enableLoadMore clear noMore again.
        showLoadMore();
        noMore = true;
    }

    /**
     * Sets the flags only. Unlike setLoadingMoreEnabled(true), this does not put a removed footer
     * back into footerViews, so hideLoadMore then works on the detached footer.
     */
    public void enableLoadMore() {
        isLoadingMoreEnabled = true;
        noMore = false;
        hideLoadMore();
    }

    /** Keeps the footer (the show/hide methods need it) and shows it as complete. */
    public void disableLoadMore() {
        isLoadingMoreEnabled = false;
        showNoMore();
    }

}
