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
        // Starts a pull-to-refresh, which loads the first page of goods through the listener.
        indexFragment.recycelerView.setRefreshing(false);
    }
}
