package cn.raltalix.app.duobao.ui.view;

/**
 * Handle on a load-more container, passed to load-more callbacks so they can report the result.
 */
public interface LoadMoreEvent {

    /** A page arrived. emptyResult: the list is still empty; hasMore: another page may follow. */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    /** The page failed; the footer then waits for a click to retry. */
    void loadMoreError(int errorCode, String errorMessage);
}
