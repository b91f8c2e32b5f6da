/*
 * Shows past results for one goods item, identified by the "id" extra, in a list with
 * pull-to-refresh and load-more. initData sets up a refresh header, a refresh handler, a retry
 * listener, a load-more handler and an adapter action listener. Each of these is given this
 * activity. It then requests the first page. loadRecords is the fetch entry point: it sets the
 * page counter and sends a request for goodsId and that page. Its callback receives the same
 * isLoadMore flag, so it can tell a refresh from an append. The page field and the records list
 * are package-visible.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.HttpUtils;
import cn.raltalix.app.duobao.data.Bean.detail.OtherItemRecord;
import cn.raltalix.app.duobao.ui.Adapter.OtherWinRecordAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.cart.CartManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 商品的往期揭晓记录
 * id  商品id
 */

public class OtherGoodWinRecordActivity extends BaseNavActivity implements View.OnClickListener {

    @Bind(R.id.swipe_refresh_layout)
    PtrFrameLayout swipeRefreshLayout;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.load_more_content_container)
    LoadMoreListViewContainer loadMoreContentContainer;
    @Bind(R.id.loading_wrapper)
    CustomRelativeLayout loadingWrapper;

    /**
     * Page numbers start at 1. A refresh resets to 1 and each load-more adds one; a failed
     * load-more takes it back.
     */
    int page = 1;
    private String goodsId;
    OtherWinRecordAdapter winRecordAdapter;
    /**
     * Starts empty. It is the list given to winRecordAdapter in initData.
     */
    ArrayList<OtherItemRecord> records = new ArrayList<>();
    private ActionBarMenu actionMenu;

    @Override
    public void initContent() {
        addContentLayout(R.layout.include_list_view_with_loadmore_fragment);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("往期揭晓");
        goodsId = getIntent().getStringExtra("id");
        // The overflow icon shows its marker whenever the cart holds any item.
        if (CartManager.getInstance().getSize() > 0) {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow_withnew);
        } else {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow);
        }
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);
        // The same header object is both the view drawn during a pull and a UI handler registered
        // with the frame, so it can follow each pull.
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        swipeRefreshLayout.setHeaderView(header);
        swipeRefreshLayout.addPtrUIHandler(header);
        swipeRefreshLayout.setPtrHandler(new OtherWinRecordPtrHandler(this));

        loadingWrapper.setRetryClickListener(new OtherWinRecordRetryListener(this));
        // The wrapper starts in its loading state before the first request goes out.
        loadingWrapper.showLoading();
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // The load-more handler is attached before the first load is started.
        loadMoreContentContainer.setLoadMoreHandler(new OtherWinRecordLoadMoreListener(this));
        loadMoreContentContainer.useDefaultFooter();
        loadMoreContentContainer.setShowLoadingForFirstPage(true);
        winRecordAdapter = new OtherWinRecordAdapter(this, records);
        winRecordAdapter.setOnRecordActionListener(new OtherWinRecordItemListener(this));
        listView.setAdapter(winRecordAdapter);
        // The first load is a refresh, so it requests page 1.
        loadRecords(false);
    }

    // true 时加载下一页，false 时从第一页重新加载
    void loadRecords(final boolean isLoadMore) {
        // Starting from page 3, a load-more requests page 4. A refresh requests page 1 whatever
        // page was loaded before.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The callback gets the flag because the page number alone would not say whether results
        // replace or extend the list.
        HttpUtils.getInstance().goodetailWinRecord(goodsId, page, new OtherWinRecordCallback(this, isLoadMore));
    }

    private void showMenu() {
        // The menu and its listener are created on the first tap only and reused after that.
        if (actionMenu == null) {
            actionMenu = new ActionBarMenu(this);
            actionMenu.setOnMenuItemSelectedListener(new OtherWinRecordMenuListener(this));
        }
        // Shifts the dropdown 80 dp to the left of the button, converted to pixels for the screen
        // density.
        actionMenu.showAsDropDown(refreshButton, -DensityUtil.dip2px(this, 80.0F), 0);
    }
    @Override
    public void onClick(View view) {
        if (view == refreshButton) {
            showMenu();
        }
    }
}
