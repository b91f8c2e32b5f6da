/*
 * Shows a paged list of participation records for one uid and one type, with pull-to-refresh,
 * automatic load-more, a retry action on network error, and an empty panel of recommended goods.
 * initViews reads the "type" and "uid" arguments, wires the adapters and the helper listeners in
 * this package, then requests the first page and the recommendations. The helpers share the
 * fragment's package-private fields, such as recordItems, page, uid, the adapters and the bound
 * views. They call back into loadRecords, finishLoading, updateLoadMore and showNetworkError.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.DuobaoRecordAdapter;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.Preferences;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import de.greenrobot.event.EventBus;

public class DuobaoRecordItemFragment extends BaseFragment implements View.OnClickListener {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_ONGOING = 1;
    public static final int TYPE_REVEALED = 2;
    @Bind(R.id.blank_go_duobao)
    Button blankGoDuobao;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.list_recommend)
    RecyclerView listRecommend;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.load_more_content_container)
    LoadMoreListViewContainer loadMoreContentContainer;
    @Bind(R.id.swipe_refresh_layout)
    PtrFrameLayout swipeRefreshLayout;
    @Bind(R.id.loading_wrapper)
    CustomRelativeLayout loadingWrapper;
    @Bind(R.id.emptyWrapper)
    ScrollView emptyWrapper;

    private int type;
    private UserInfo userInfo;
    /**
     * Whose records are listed: it comes from the arguments or falls back to the stored user, and
     * it is sent with each request and to OrderCodeListActivity.
     */
    String uid;
    /**
     * True only when a non-empty uid argument was given; it is handed to DuobaoRecordAdapter.
     */
    private boolean isSelf;

    int page = 1;
    /**
     * Backing list of recordAdapter; RecordItemActionListener indexes into it by row position.
     */
    public ArrayList<RecordItem> recordItems = new ArrayList<>();
    DuobaoRecordAdapter recordAdapter;
    ListRecommAdapter recommendAdapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.blank_duobao_record, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // A missing "type" defaults to TYPE_ALL.
        type = args.getInt("type", TYPE_ALL);
        uid = args.getString("uid");

        userInfo = Preferences.loadUserInfo(activity);
        // A null or empty uid falls back to the stored user's uid and sets isSelf to false; for
        // example, with no "uid" argument the stored user's records are requested.
        if (TextUtils.isEmpty(uid)) {
            isSelf = false;
            uid = userInfo.getUid();
        } else {
            isSelf = true;
        }

        // Starts in the loading state: the list container and overlay are visible, and the empty
        // panel stays hidden until data arrives.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        loadingWrapper.setVisibility(View.VISIBLE);
        loadingWrapper.showLoading();
        emptyWrapper.setVisibility(View.GONE);

        // A retry hides the error and triggers a programmatic refresh through RecordRetryListener.
        loadingWrapper.setRetryClickListener(new RecordRetryListener(this));            // network error retry
        blankGoDuobao.setOnClickListener(this);

        // pull to refresh
        CustomRefreshHeader headerView = new CustomRefreshHeader(activity);
        swipeRefreshLayout.addPtrUIHandler(headerView);
        swipeRefreshLayout.setHeaderView(headerView);
        swipeRefreshLayout.setPtrHandler(new RecordRefreshHandler(this));

        // load more
        loadMoreContentContainer.setAutoLoadMore(true);
        loadMoreContentContainer.setShowLoadingForFirstPage(true);
        loadMoreContentContainer.useDefaultFooter();
        loadMoreContentContainer.setLoadMoreHandler(new RecordLoadMoreListener(this));

        listRecommend.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new ListRecommAdapter(activity);
        listRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemSelectListener(new RecordGoodsClickListener(this));

        // The adapter must exist before loadRecords, because the response callback fills
        // recordItems and refreshes it.
        recordAdapter = new DuobaoRecordAdapter(activity, recordItems, isSelf);
        recordAdapter.setListener(new RecordItemActionListener(this));
        listView.setAdapter(recordAdapter);
        listView.setOnItemClickListener(new RecordItemClickListener(this));

        // Both requests are asynchronous, so their callbacks may arrive in either order.
        loadRecords(false);
        loadRecommend();
    }

    // 推荐
    private void loadRecommend() {
        ApiHolder.getService().tuijianlist(new RecommendCallback(this));
    }

    /**
     * Pages start at 1. A refresh resets page to 1, and load-more increments it before the
     * request (a failed one takes it back). For example, after pages 1 and 2, the next load-more
     * asks for page 3.
     */
    void loadRecords(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }

        // loadMore is passed on to the callback, so the response handling knows whether it answers
        // a refresh or a further page.
        ApiHolder.getService().listduobaorecord(uid, type, page, new RecordResponseCallback(this, loadMore));
    }

    /**
     * The null check skips the UI calls once onDestroyView has unbound the views, since a response
     * can still arrive after that.
     */
    final void finishLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.refreshComplete();
            loadingWrapper.hideLoading();
        }
    }

    /**
     * Reports whether the whole list is empty and whether more pages may follow. A page of exactly
     * 10 items counts as possibly followed by another: 10 keeps load-more on, and 7 turns it off.
     */
    void updateLoadMore(ArrayList<RecordItem> items) {
        if (loadMoreContentContainer != null) {
            loadMoreContentContainer.loadMoreFinish(recordItems.size() == 0, items.size() == 10);
        }
    }

    /**
     * Puts the load-more footer into its error state, with code 200 and a message saying a network
     * error occurred and asking the user to retry.
     */
    final void showNetworkError() {
        if (loadMoreContentContainer != null) {
            loadMoreContentContainer.loadMoreError(200, "网络错误,请重试");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Binds the view fields again, against whatever view BaseFragment.onCreateView returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The empty-state button posts a ChangePageEvent for item 0; unlike the bonus fragment, it
        // posts no close event.
        if (v == blankGoDuobao) {
            ChangePageEvent event = new ChangePageEvent();
            event.item = 0;

            EventBus.getDefault().post(event);
        }
    }

}
