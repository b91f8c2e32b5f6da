/*
 * Shows a two-column list of results that pages through the server's listresult call. initViews
 * sets the title and the grid, and registers the adapter. It also attaches the retry, item-click
 * and refresh listeners, which are built with a reference to this fragment. loadResults moves
 * pageIndex and passes the load-more flag on to NewLotteryCallback. finishLoading hides both
 * loading indicators. onDestroyView unregisters the adapter before unbinding the views.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.cart.GoodsTimerManager;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.ui.Adapter.ResultAdapter;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;

public class NewLotteryFragment extends BaseFragment {


    private GoodsTimerManager timerManager;
    @Bind(R.id.top_back)
    ImageButton topBack;
    @Bind(R.id.top_text_center)
    TextView topTextCenter;
    @Bind(R.id.top_refresh)
    ImageButton topRefresh;
    @Bind(R.id.top_cart)
    ImageButton topCart;
    @Bind(R.id.action_edit)
    TextView actionEdit;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.loadingWrapper)
    CustomRelativeLayout loadingWrapper;
    @Bind(R.id.recycelerView)
    XRecylerView recycelerView;
    ResultAdapter resultAdapter;

    private boolean loadingFlag = false;
    /**
     * Starts at 0; setUserVisibleHint compares the current time against it.
     */
    long lastRefreshTime = 0;
    int pageIndex = 1;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_result, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        topTextCenter.setText(R.string.tab_result);
        topTextCenter.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = createGridLayoutManager(2);
        recycelerView.setLayoutManager(layoutManager);
        resultAdapter = new ResultAdapter();
        recycelerView.setAdapter(resultAdapter);
        if (resultAdapter != null) {
            // Paired with the unregister call in onDestroyView, so each view created registers
            // once and unregisters once.
            resultAdapter.register();
        }
        loadingWrapper.setRetryClickListener(new NewLotteryRetryListener(this));
        resultAdapter.setOnItemSelectListener(new NewLotteryItemClickListener(this));
        recycelerView.setLoadingMoreEnabled(true);
        recycelerView.setLoadingListener(new NewLotteryRefreshListener(this));
    }

    void loadResults(boolean isLoadMore) {
        // A load-more asks for the next page; any other load resets to page 1.
        if (isLoadMore) pageIndex += 1;
        else pageIndex = 1;
        ApiHolder.getService().listresult(pageIndex, new NewLotteryCallback(this, isLoadMore));
    }

    /**
     * Hides the loading overlay and ends the pull-to-refresh indicator, so the callback can call
     * it after both first loads and load-mores.
     */
    final void finishLoading() {
        loadingWrapper.hideLoading();
        recycelerView.refreshComplete();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when visible, when more than 60000 × 1000 = 60,000,000 ms have passed since
        // lastRefreshTime, and when views exist, since the hint can arrive before createView.
        if (isVisibleToUser && System.currentTimeMillis() - lastRefreshTime > 60000 * 1000l && recycelerView != null) {
            recycelerView.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before ButterKnife.unbind, while the adapter reference is still held.
        if (resultAdapter != null) {
            resultAdapter.unregister();
        }
        ButterKnife.unbind(this);
    }

}
