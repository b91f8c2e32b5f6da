/*
 * The scroll listener records whether the last rows are visible; when scrolling stops there,
 * onReachBottom loads at once or, with auto-load off, asks the UI handler to show click-to-load.
 * The owner must answer each onLoadMore with loadMoreFinish or loadMoreError, because isLoading
 * stays true until then and blocks further loads. After an error, reaching the bottom does nothing
 * until a later loadMoreFinish clears the error.
 */
package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Wraps a list and loads the next page when the user scrolls to its end. Subclasses supply the
 * list (createListView) and put the footer into it (onChildAttached / onChildDetached).
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreEvent {

    private AbsListView listView;
    private View footerView;
    private LoadMoreStateListener uiHandler;
    private OnLoadMoreListener loadMoreHandler;

    private boolean isLoading;
    /**
     * Starts false, so before any page has finished, only the first-page rule in loadMore allows a
     * load.
     */
    private boolean hasMore;
    private boolean loadError;
    /**
     * Starts true, so with showLoadingForFirstPage set, the first load can run before hasMore is
     * known.
     */
    private boolean listEmpty = true;
    private boolean autoLoadMore = true;
    private boolean showLoadingForFirstPage;
    private boolean atEnd;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void onChildDetached(View footer);

    protected abstract void onChildAttached(View footer);

    protected abstract AbsListView createListView();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The list exists only after inflation; until then setLoadMoreView returns without doing
        // anything.
        listView = createListView();
        // Replaces any scroll listener already set on the list.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only once scrolling comes to rest, not during a fling.
                if (scrollState == SCROLL_STATE_IDLE && atEnd) {
                    onReachBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Within one row of the end counts as the end, and the total includes footer rows.
                // With total 20, first 12 and visible 7, 19 >= 19 gives true; an empty list gives
                // false.
                atEnd = total > 0 && first + visible >= total - 1;
            }
        });
    }

    private void onReachBottom() {
        if (loadError) {
            return;
        }
        if (autoLoadMore) {
            loadMore();
        } else if (hasMore && uiHandler != null) {
            uiHandler.showClickToLoad(this);
        }
    }

    /** Starts loading the next page unless a load runs or nothing more can come. */
    void loadMore() {
        // Allowed when nothing is loading and either more pages exist or the list is empty with
        // first-page loading on. At start, hasMore is false and listEmpty is true, so it loads
        // only if showLoadingForFirstPage was set.
        if (isLoading || (!hasMore && !(listEmpty && showLoadingForFirstPage))) {
            return;
        }
        // Set before the handlers are called, so a second trigger during the request returns
        // early.
        isLoading = true;
        if (uiHandler != null) {
            uiHandler.showLoading(this);
        }
        if (loadMoreHandler != null) {
            loadMoreHandler.onLoadMore(this);
        }
    }

    public void setLoadMoreHandler(OnLoadMoreListener handler) {
        loadMoreHandler = handler;
    }

    public void setShowLoadingForFirstPage(boolean show) {
        showLoadingForFirstPage = show;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void useDefaultFooter() {
        LoadMoreView footer = new LoadMoreView(getContext());
        // Starts hidden; the same view serves as the footer and as the state listener.
        footer.setVisibility(GONE);
        setLoadMoreView(footer);
        setLoadMoreUIHandler(footer);
    }

    /** Replaces the footer; a click on it retries the load. */
    public void setLoadMoreView(View view) {
        if (listView == null) {
            return;
        }
        // The old footer is detached only when a different view replaces it.
        if (footerView != null && footerView != view) {
            onChildDetached(footerView);
        }
        footerView = view;
        onChildAttached(view);
        view.setOnClickListener(new ClickForwarder(this));
    }

    public void setLoadMoreUIHandler(LoadMoreStateListener handler) {
        uiHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        isLoading = false;
        loadError = false;
        // Taken from this page's result, so an empty page re-enables the first-page rule in
        // loadMore.
        listEmpty = emptyResult;
        this.hasMore = hasMore;
        if (uiHandler != null) {
            uiHandler.showLoadEnd(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        isLoading = false;
        // Leaves hasMore and listEmpty as they were.
        loadError = true;
        if (uiHandler != null) {
            uiHandler.showLoadError(this, errorCode, errorMessage);
        }
    }
}
