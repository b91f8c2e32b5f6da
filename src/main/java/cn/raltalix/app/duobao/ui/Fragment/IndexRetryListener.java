/*
 * Retry handler for the index loading wrapper. It hides the network error view if that view is
 * showing, then reloads through the fragment's refreshData.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

class IndexRetryListener implements CustomRelativeLayout.RetryListener
{
    final IndexFragment indexFragment;

    IndexRetryListener(IndexFragment indexFragment)
    {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onRetry()
    {
        if (indexFragment.loadingWrapper.isNetworkErrorShowing())
        {
            indexFragment.loadingWrapper.hideNetworkError();
        }
        indexFragment.refreshData();
    }
}
