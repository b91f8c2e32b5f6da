/*
 * Callbacks a load-more footer implements to show loading, a finished load, a click-to-load prompt
 * or an error.
 */
package cn.raltalix.app.duobao.ui.view;

public interface LoadMoreStateListener {
    void showLoading(LoadMoreEvent event);

    void showLoadEnd(LoadMoreEvent event, boolean emptyResult, boolean hasMore);

    void showClickToLoad(LoadMoreEvent event);

    void showLoadError(LoadMoreEvent event, int errorCode, String errorMessage);
}
