package cn.raltalix.app.duobao.ui.Fragment;

class IndexDelayedRefreshTask implements Runnable
{
    final IndexFragment indexFragment;

    IndexDelayedRefreshTask(IndexFragment indexFragment)
    {
        this.indexFragment = indexFragment;
    }

    @Override
    public void run()
    {
        // Only stops the refresh indicator; it loads nothing.
        indexFragment.recycelerView.setRefreshing(false);
    }
}
