/*
 * Lists goods for one type passed in the intent, page by page, with pull-to-refresh and automatic
 * load-more. Both gestures end in loadGoods, which sets page and sends the request.
 * GoodsSearchCallback then fills goods, notifies the adapter, sets the title with a count and
 * calls stopLoading. The edit button, relabelled in initData, adds every loaded item to the cart.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Adapter.SearchDetailResultAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.cart.CartManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultActivity extends BaseNavActivity implements View.OnClickListener {

  @Bind(R.id.list_view) ListView listView;
  @Bind(R.id.swipe_refresh_layout) PtrFrameLayout swipeRefreshLayout;
  @Bind(R.id.loading_wrapper) CustomRelativeLayout loadingWrapper;
  @Bind(R.id.load_more_content_container) LoadMoreListViewContainer loadMoreContentContainer;

  private String type;
  SearchDetailResultAdapter adapter;
  ArrayList<GoodsItem> goods = new ArrayList<>();
  String title;
  /**
   * One-based number of the page most recently requested. Load-more raises it before sending, and
   * a failed load-more lowers it again.
   */
  int page = 1;

  @Override public void initContent() {
    addContentLayout(R.layout.include_list_view_with_loadmore_fragment);
    ButterKnife.bind(this);
  }

  @Override protected void initData() {
    loadingWrapper.showLoading();
    // The type and title extras come from the caller's intent. The title is also the centre title
    // until results add a count to it.
    type = getIntent().getStringExtra("type");
    title = getIntent().getStringExtra("title");
    setCenterTitle(title);
    editButton.setText(R.string.add_all);
    swipeRefreshLayout.setVisibility(View.VISIBLE);
    adapter = new SearchDetailResultAdapter(this, goods);
    // The header is registered both as a UI handler of the layout and as its header view, so it
    // follows the pull progress.
    CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
    swipeRefreshLayout.addPtrUIHandler(refreshHeader);
    swipeRefreshLayout.setHeaderView(refreshHeader);
    swipeRefreshLayout.setPtrHandler(new SearchResultRefreshListener(this));
    loadMoreContentContainer.setAutoLoadMore(true);
    loadMoreContentContainer.useDefaultFooter();
    loadMoreContentContainer.setShowLoadingForFirstPage(true);
    loadMoreContentContainer.setLoadMoreHandler(new SearchResultLoadMoreListener(this));
    editButton.setOnClickListener(this);
    adapter.setCartClickListener(new SearchResultAddShopListener(this));
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new SearchResultItemClickListener(this));
    // The first load starts at page 1 and replaces the list.
    loadGoods(false);
  }

  /**
   * Example: on page 2, a load-more asks for page 3, while a refresh asks for page 1 again.
   */
  void loadGoods(boolean loadMore) {
    int typeId = StringUtils.parseIntOrZero(type);
    if (loadMore) {
      page++;
    } else {
      page = 1;
    }

    HashMap<String, Object> param = new HashMap<>();
    // A typeId of 10 is sent as gonum=10. Any other value, such as 3, is sent as cid=3.
    if (typeId != 10) {
      param.put("cid", typeId);
    } else {
      param.put("gonum", typeId);
    }
    ApiHolder.getService().goodRespone(page, param, new GoodsSearchCallback(this, loadMore));
  }

  /**
   * Clears both the first-load overlay and the pull-to-refresh header. The callback calls it on
   * success and on failure alike.
   */
  final void stopLoading() {
    loadingWrapper.hideLoading();
    swipeRefreshLayout.refreshComplete();
  }

  @Override public void onClick(View v) {
    // With no goods loaded, the button does nothing and no toast appears.
    if (v == editButton && goods.size()>0) {
      CartManager.getInstance().addGoodsList(goods);
      showToast("添加成功");
    }
  }
}
