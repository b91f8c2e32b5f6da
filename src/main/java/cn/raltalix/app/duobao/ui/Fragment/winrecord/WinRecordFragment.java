/*
 * Shows a user's win records in a paged, pull-to-refresh list, with a horizontal row of
 * recommended goods. initViews wires the adapters and the refresh, load-more, retry and click
 * handlers, then starts the recommendation load and the first page. loadWinRecords keeps page in
 * step with each request and passes append to WinRecordListCallback. That callback fills winItems,
 * switches between the list and the empty view, and reports to the load-more container. winItems
 * is shared with RecordAdapter and WinRecordItemClickListener, so it is updated in place.
 */
package cn.raltalix.app.duobao.ui.Fragment.winrecord;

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
import cn.raltalix.app.duobao.data.Bean.User.win.WinItemInfo;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.Adapter.RecordAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import de.greenrobot.event.EventBus;

public class WinRecordFragment extends BaseFragment implements View.OnClickListener {

  @Bind(R.id.lv_winrecord) ListView lvWinrecord;
  @Bind(R.id.txt_empty_title) TextView txtEmptyTitle;
  @Bind(R.id.blank_go_duobao) Button blankGoDuobao;
  @Bind(R.id.layout_empty) LinearLayout layoutEmpty;
  @Bind(R.id.list_recommend) RecyclerView listRecommend;
  @Bind(R.id.emptyWrapper) ScrollView emptyWrapper;
  @Bind(R.id.loadingWrapper) CustomRelativeLayout loadingWrapper;
  @Bind(R.id.load_more_content_container) LoadMoreListViewContainer loadMoreContentContainer;
  @Bind(R.id.swipe_refresh_layout) PtrFrameLayout swipeRefreshLayout;

  RecordAdapter recordAdapter;
  ListRecommAdapter recommendAdapter;
  /**
   * Read from the fragment arguments under the key "uid" in initViews; every page request sends
   * it.
   */
  private String uid;
  /**
   * The 1-based page of the latest request. A refresh resets it to 1, and each load-more advances
   * it by one; a load-more that brings no page takes it back.
   */
  int page = 1;
  ArrayList<WinItemInfo> winItems = new ArrayList<>();

  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.activity_winrecord, container, false);
  }

  @Override public void initViews() {
    listRecommend.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    recommendAdapter = new ListRecommAdapter(activity);
    listRecommend.setAdapter(recommendAdapter);
    // Started before uid is read, since the recommendation request takes no user id.
    loadRecommend();
    // Precondition: the fragment must be created with arguments that hold "uid".
    uid = getArguments().getString("uid");
    loadingWrapper.showLoading();
    // Stays hidden until WinRecordListCallback finds that a fresh load has no records.
    emptyWrapper.setVisibility(View.GONE);
    recordAdapter = new RecordAdapter(activity, winItems);
    lvWinrecord.setAdapter(recordAdapter);
    recommendAdapter.setOnItemSelectListener(new WinRecordGoodsClickListener(this));
    loadingWrapper.setRetryClickListener(new WinRecordRetryListener(this));
    lvWinrecord.setOnItemClickListener(new WinRecordItemClickListener(this));
    blankGoDuobao.setOnClickListener(this);
    CustomRefreshHeader header = new CustomRefreshHeader(activity);
    // The same header is set as the visible header and registered as a UI handler, so it follows
    // the pull state.
    swipeRefreshLayout.setHeaderView(header);
    swipeRefreshLayout.addPtrUIHandler(header);
    swipeRefreshLayout.setPtrHandler(new WinRecordRefreshHandler(this));
    loadMoreContentContainer.useDefaultFooter();
    loadMoreContentContainer.setShowLoadingForFirstPage(true);
    loadMoreContentContainer.setAutoLoadMore(true);
    loadMoreContentContainer.setLoadMoreHandler(new WinRecordLoadMoreHandler(this));
    // The first page replaces the list, which is still empty at this point.
    loadWinRecords(false);
  }

  /**
   * Trace: the first load sends page 1, and two load-mores send 2 and then 3. If page 3 fails, the
   * callback sets page back to 2, so the next load-more asks for 3 again. A pull always resets
   * page to 1.
   */
  void loadWinRecords(final boolean append) {
    if (append) {
      page++;
    } else {
      page = 1;
    }
    // The callback gets append so it knows whether to clear winItems first and whether to undo the
    // page step on failure.
    ApiHolder.getService().winlist(uid, page, new WinRecordListCallback(this, append));
  }

  private void loadRecommend() {
    ApiHolder.getService().tuijianlist(new RecommendListCallback(this));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulling the bound fields here is what WinRecordListCallback checks to drop responses for a
    // destroyed view.
    ButterKnife.unbind(this);
  }

  @Override public void onClick(View v) {
    if (v == blankGoDuobao) {
      ChangePageEvent event = new ChangePageEvent();
      // Posts a ChangePageEvent with item 0 for whichever bus subscriber switches pages.
      event.item = 0;
      EventBus.getDefault().post(event);
    }
  }
}
