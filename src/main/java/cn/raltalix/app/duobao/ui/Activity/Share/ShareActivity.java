/*
 * Shows a paged list of shares, with pull-to-refresh at the top, automatic load-more at the
 * bottom, and a drop-down menu behind the nav bar's refresh button. initContent inflates the
 * layout and binds the views; initData then sets them up and starts the first load. The first load
 * and both gestures go through loadShares, which keeps the page number and passes results to a
 * ShareListCallback. stopRefreshing ends both the pull indicator and the full-screen loading view.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.ui.Adapter.ShareAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.cart.CartManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class ShareActivity extends BaseNavActivity implements View.OnClickListener {


    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.load_more_content_container)
    LoadMoreListViewContainer loadMoreContentContainer;
    @Bind(R.id.swipe_refresh_layout)
    PtrFrameLayout swipeRefreshLayout;
    @Bind(R.id.loading_wrapper)
    CustomRelativeLayout loadingWrapper;

    int page = 1;
    ShareAdapter adapter;
    ArrayList<ShareListItem> shareItems = new ArrayList<ShareListItem>();
    private ActionBarMenu menu;


    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_share_for_goods);

        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        setTitle(R.string.title_activity_share);
        // The button's icon shows whether the cart holds anything, but clicking it opens the menu
        // rather than refreshing.
        if (CartManager.getInstance().getSize() > 0) {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow_withnew);
        } else {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow);
        }
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);

        // The loading view stays up until stopRefreshing hides it.
        loadingWrapper.showLoading();

        //配置listView
        adapter = new ShareAdapter(this, shareItems);
        listView.setAdapter(adapter);

        //点击事件
        listView.setOnItemClickListener(new ShareItemClickListener(this));
        //配置下拉框架
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        swipeRefreshLayout.addPtrUIHandler(header);
        swipeRefreshLayout.setHeaderView(header);
        swipeRefreshLayout.setPtrHandler(new SharePtrHandler(this));
        //配置载入中摆设
        loadMoreContentContainer.useDefaultFooter();
        loadMoreContentContainer.setAutoLoadMore(true);
        loadMoreContentContainer.setShowLoadingForFirstPage(true);
        loadMoreContentContainer.setLoadMoreHandler(new ShareLoadMoreListener(this));

        //首次加载列表
        loadShares(false);

    }

    /**
     * A refresh resets page to 1, and load-more increments it before the request. After the first
     * load and two load-more calls, the third request asks for page 3.
     */
    void loadShares(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }
        ApiHolder.getService().listShare("", page, new ShareListCallback(this, loadMore));
    }

    final void stopRefreshing() {
        // Checking swipeRefreshLayout also covers loadingWrapper, because the binder sets and
        // clears both together. Once the views are unbound, the call does nothing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.refreshComplete();
            loadingWrapper.hideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == refreshButton) {
            showMenu();
        }
    }

    private void showMenu() {
        // The menu is built once and then reused. The negative x offset moves the drop-down 80 dp
        // to the left of the button.
        if (menu == null) {
            menu = new ActionBarMenu(this);
            menu.setOnMenuItemSelectedListener(new ShareMenuListener(this));
        }
        menu.showAsDropDown(refreshButton, -DensityUtil.dp2px(this, 80), 0);
    }
}
