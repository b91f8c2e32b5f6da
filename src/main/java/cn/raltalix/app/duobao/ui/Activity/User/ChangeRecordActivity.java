/*
 * Shows the signed-in user's recharge records as a paged list with pull-to-refresh and load-more
 * on scroll. initData builds the adapter, the refresh header and both handlers, then fetches the
 * first page. Each fetch goes through loadRecords, which moves the shared pageIndex and hands the
 * result to a callback. A successful PayEvent starts a refresh, and the title-bar button opens the
 * recharge page or the binding page.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.Activity.Pay.ReChargeActivity;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.pay.PaylistItem;
import cn.raltalix.app.duobao.data.bus.PayEvent;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.ui.Adapter.PayListAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.BindChecker;
import cn.raltalix.app.duobao.util.Preferences;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class ChangeRecordActivity extends BaseNavActivity implements View.OnClickListener{

    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.load_more_content_container)
    LoadMoreListViewContainer loadMoreContentContainer;
    @Bind(R.id.swipe_refresh_layout)
    PtrFrameLayout swipeRefreshLayout;
    @Bind(R.id.loading_wrapper)
    CustomRelativeLayout loadingWrapper;

    /**
     * The adapter wraps payItems, the same list object, so changes made to that list are what the
     * adapter shows.
     */
    PayListAdapter adapter;

    private UserInfo userInfo;

    ArrayList<PaylistItem> payItems = new ArrayList<>();

    /**
     * This is the page last requested and starts at 1. A load-more raises it before the request,
     * and a refresh resets it to 1.
     */
    int pageIndex = 1;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_charge_record);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle(R.string.title_activity_charge_record);
        editButton.setText(R.string.user_charge);
        userInfo = Preferences.loadUserInfo(this);

        editButton.setVisibility(View.VISIBLE);
        editButton.setTextColor(getResources().getColor(R.color.blue));
        editButton.setOnClickListener(this);

        // The loading overlay stays visible until stopLoading hides it.
        loadingWrapper.showLoading();
        adapter = new PayListAdapter(this,payItems);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        listView.setAdapter(adapter);

        loadMoreContentContainer.setAutoLoadMore(true);
        loadMoreContentContainer.setShowLoadingForFirstPage(true);
        loadMoreContentContainer.useDefaultFooter();

        CustomRefreshHeader header = new CustomRefreshHeader(this);
        swipeRefreshLayout.addPtrUIHandler(header);
        swipeRefreshLayout.setHeaderView(header);

        swipeRefreshLayout.setPtrHandler(new ChangeRecordRefreshHandler(this));
        loadMoreContentContainer.setLoadMoreHandler(new ChangeRecordLoadMoreHandler(this));
        loadRecords(false);
    }

    /**
     * For example, after two load-mores pageIndex is 3, and a later refresh requests page 1 again.
     * The callback gets isLoadMore so it can tell a new first page from an appended one.
     */
    void loadRecords(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        ApiHolder.getService().charerecordlist(userInfo.getUid(),pageIndex,new ChangeRecordListCallback(this,isLoadMore));
    }

    /**
     * A successful payment calls autoRefresh on the refresh layout so the list is fetched again.
     * The null check skips this when the layout field is not bound.
     */
    public void onEventMainThread(PayEvent event) {
        if (event.isSuccess) {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.autoRefresh(false);
        }
    }

    /**
     * Ends both the pull-to-refresh indicator and the first-load overlay.
     */
    final void stopLoading() {
        swipeRefreshLayout.refreshComplete();
        loadingWrapper.hideLoading();
    }

    final void onPageEmpty() {
    }

    @Override
    public void onClick(View v) {
        if(editButton == v){
            // Unbound users are sent to BindActivity instead of the recharge page.
            if(BindChecker.isBound(this)){
                startPage(ReChargeActivity.class);
            }else{
                startPage(BindActivity.class);
            }
        }
    }
}
