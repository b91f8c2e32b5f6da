/*
 * Shows a user's shared posts as a paged, pull-to-refresh list, with a horizontal strip of
 * recommended goods and an empty view offering a button back to another page. initViews depends on
 * the @Bind fields already being set. It wires adapters, listeners and handlers, then fires the
 * recommendation request and the first share request. loadShares keeps the page counter and gives
 * each request a ShareResponseCallback, which fills shareItems and calls back into stopRefreshing
 * and updateEmptyState.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.Adapter.ShareAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import de.greenrobot.event.EventBus;

/**
 * The click listener is used only for the empty view's button.
 */
public class UserCenterShareFragment extends BaseFragment
        implements View.OnClickListener {
    @Bind(R.id.emptyWrapper)
    ScrollView emptyWrapper;
    @Bind(R.id.blank_go_duobao)
    Button blankGoDuobao;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @Bind(R.id.loading_wrapper)
    CustomRelativeLayout loadingWrapper;
    ShareAdapter shareAdapter;
    ListRecommAdapter recommAdapter;

    /**
     * Backing list shared with shareAdapter and the callbacks. It is changed in place, so the
     * adapter sees new contents after notifyDataSetChanged.
     */
    ArrayList<ShareListItem> shareItems = new ArrayList<ShareListItem>();
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.load_more_content_container)
    LoadMoreListViewContainer loadMoreContentContainer;
    @Bind(R.id.swipe_refresh_layout)
    PtrFrameLayout swipeRefreshLayout;
    /**
     * Page of the latest share request: reset to 1 on refresh and incremented before each
     * load-more, so the first load-more asks for page 2.
     */
    private int page = 1;
    private String uid;
    @Bind(R.id.list_recommend)
    RecyclerView listRecommend;
    @Bind(R.id.share_title)
    TextView shareTitle;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.blank_share_my, container, false);
    }

    @Override
    public void initViews() {
        listRecommend.setLayoutManager(new LinearLayoutManager(this.activity,
                LinearLayoutManager.HORIZONTAL, false));
        recommAdapter = new ListRecommAdapter(this.activity);
        listRecommend.setAdapter(recommAdapter);
        // This listener is set again further down with RecommendGoodsClickListener, which performs
        // the same navigation.
        recommAdapter.setOnItemSelectListener(new ShareGoodsClickListener(this));
        loadRecommend();
        loadingWrapper.showLoading();
        emptyWrapper.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // The fragment must be created with arguments; if getArguments returns null, this call
        // throws a NullPointerException.
        uid = getArguments().getString("uid");
        shareAdapter = new ShareAdapter(this.activity, shareItems);
        listView.setAdapter(shareAdapter);
        blankGoDuobao.setOnClickListener(this);
        listView.setOnItemClickListener(new ShareItemClickListener(this));
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        CustomRefreshHeader header = new CustomRefreshHeader(this.activity);
        this.swipeRefreshLayout.addPtrUIHandler(header);
        this.swipeRefreshLayout.setHeaderView(header);
        this.swipeRefreshLayout.setPtrHandler(new ShareRefreshHandler(this));
        this.loadMoreContentContainer.useDefaultFooter();
        this.loadMoreContentContainer.setLoadMoreHandler(new ShareLoadMoreHandler(this));
        recommAdapter.setOnItemSelectListener(new RecommendGoodsClickListener(this));
        loadShares(false);
    }

    void loadShares(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }
        // Example: after a refresh and two load-mores, page is 3 and the request asks for page 3
        // of this uid's shares.
        ApiHolder.getService().listShare(this.uid, this.page, new ShareResponseCallback(this, loadMore));
    }

    /**
     * Shows the empty view and hides the list wrapper when no shares are held, and the reverse
     * otherwise. The share callback calls it after every load that finishes while the views are
     * still bound.
     */
    public void updateEmptyState() {
        if (shareItems.size() == 0) {
            emptyWrapper.setVisibility(View.VISIBLE);
            loadingWrapper.setVisibility(View.GONE);
        } else {
            emptyWrapper.setVisibility(View.GONE);
            loadingWrapper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing once the views are unbound, which protects callbacks that arrive late.
     */
    final void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.refreshComplete();
            this.loadingWrapper.hideLoading();
        }
    }

    private void loadRecommend() {
        ApiHolder.getService().tuijianlist(new RecommendResponseCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after super.onCreateView sets the @Bind fields from the inflated layout
        // before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is the signal the response callbacks check to
        // drop late results.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        // The empty view's button posts a ChangePageEvent with item 0 on the default EventBus,
        // leaving the page switch to whichever subscriber handles it.
        if (view == this.blankGoDuobao) {
            ChangePageEvent event = new ChangePageEvent();
            event.item = 0;
            EventBus.getDefault().post(event);
        }
    }
}
