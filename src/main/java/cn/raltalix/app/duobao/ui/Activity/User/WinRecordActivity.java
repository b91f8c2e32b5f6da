/*
 * Paged list of the user's wins with pull-to-refresh, automatic load-more and a retry overlay. It
 * also shows a horizontal row of recommendations from a separate request. The refresh, load-more
 * and retry listeners all call back into loadWinList. The page number lives in this activity, and
 * the result callback receives the more flag. The empty-state button switches the main screen to
 * its first page and closes this one.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.win.WinItemInfo;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.Adapter.RecordAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.Preferences;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class WinRecordActivity extends BaseNavActivity implements View.OnClickListener {
	@Bind(R.id.lv_winrecord) ListView lvWinrecord;
	@Bind(R.id.txt_empty_title) TextView txtEmptyTitle;
	@Bind(R.id.blank_go_duobao) Button blankGoDuobao;
	@Bind(R.id.layout_empty) LinearLayout layoutEmpty;
	@Bind(R.id.list_recommend) RecyclerView listRecommend;
	@Bind(R.id.emptyWrapper) ScrollView emptyWrapper;
	@Bind(R.id.loadingWrapper) CustomRelativeLayout loadingWrapper;
	@Bind(R.id.load_more_content_container) LoadMoreListViewContainer loadMoreContentContainer;
	@Bind(R.id.swipe_refresh_layout) PtrFrameLayout swipeRefreshLayout;
	/**
	 * Must be loaded before the first loadWinList, which reads its uid.
	 */
	private UserInfo userInfo;
	RecordAdapter recordAdapter;
	ListRecommAdapter recommendAdapter;
	/**
	 * 1-based page counter. Example: the first load is page 1, two load-mores make it 3, and a
	 * refresh resets it to 1.
	 */
	int page = 1;
	/**
	 * The list passed to RecordAdapter.
	 */
	ArrayList<WinItemInfo> winItems = new ArrayList<>();

	// Lets the refresh and load-more listeners reload or page the win records.
	static void requestWinList(WinRecordActivity activity, boolean more) {
		activity.loadWinList(more);
	}

	@Override public void initContent() {
		addContentLayout(R.layout.activity_winrecord);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		setTitle(R.string.title_activity_mywinrecord);
		blankGoDuobao.setOnClickListener(this);
		this.userInfo = Preferences.loadUserInfo(this);
		// Recommendations scroll horizontally and load independently of the win list.
		listRecommend.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
		recommendAdapter = new ListRecommAdapter(this);
		listRecommend.setAdapter(recommendAdapter);
		loadRecommend();
		// The loading overlay is shown and the empty view hidden until the first page answers.
		loadingWrapper.showLoading();
		emptyWrapper.setVisibility(View.GONE);
		recordAdapter = new RecordAdapter( this, winItems);
		lvWinrecord.setAdapter(recordAdapter);
		loadingWrapper.setRetryClickListener(new WinRecordRetryListener(this));
		CustomRefreshHeader header = new CustomRefreshHeader(this);
		// The header is both the visible view and a UI handler, so it follows the pull state.
		swipeRefreshLayout.setHeaderView(header);
		swipeRefreshLayout.addPtrUIHandler(header);
		swipeRefreshLayout.setPtrHandler(new WinRecordRefreshListener(this));
		loadMoreContentContainer.useDefaultFooter();
		// Load-more shows its footer from the first page and fires automatically at the bottom.
		loadMoreContentContainer.setShowLoadingForFirstPage(true);
		loadMoreContentContainer.setAutoLoadMore(true);
		loadMoreContentContainer.setLoadMoreHandler(new WinRecordLoadMoreListener(this));
		// The first request resets paging to page 1.
		loadWinList(false);
	}

	void loadWinList(boolean more) {
		// The page changes before the request, so a failed load-more still leaves it advanced.
		if(more){
			page++;
		} else{
			page = 1;
		}
		ApiHolder.getService().winlist(userInfo.getUid(),page, new WinRecordPageCallback(this,more));
	}

	private void loadRecommend() {
		ApiHolder.getService().tuijianlist(new WinRecordGoodsCallback(this));
	}

	@Override public void onClick(View v) {
		// Posts a page change with item 0 before finishing, so the receiving screen switches while
		// this one closes.
		if(v == blankGoDuobao){
			ChangePageEvent event = new ChangePageEvent();
			event.item = 0;
			EventBus.getDefault().post(event);
			finish();
		}
	}
}
