/*
 * Binds WinRecordActivity's views to its fields: the record list, the empty state with its button
 * and recommendation row, the loading overlay, the load-more container and the pull-to-refresh
 * frame.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WinRecordActivity$$ViewBinder<T extends WinRecordActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Runs after the activity layout is added in initContent. findRequiredView fails on a missing
	 * id, and castView fails when a view has a different type than its field; the quoted field
	 * name is used only in those failure messages. Example: loadingWrapper is cast to
	 * CustomRelativeLayout, so its showLoading and setRetryClickListener calls work after binding.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lv_winrecord, "field 'lvWinrecord'");
		target.lvWinrecord = finder.castView(view, R.id.lv_winrecord, "field 'lvWinrecord'");
		view = finder.findRequiredView(source, R.id.txt_empty_title, "field 'txtEmptyTitle'");
		target.txtEmptyTitle = finder.castView(view, R.id.txt_empty_title, "field 'txtEmptyTitle'");
		view = finder.findRequiredView(source, R.id.blank_go_duobao, "field 'blankGoDuobao'");
		target.blankGoDuobao = finder.castView(view, R.id.blank_go_duobao, "field 'blankGoDuobao'");
		view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
		target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
		view = finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'");
		target.listRecommend = finder.castView(view, R.id.list_recommend, "field 'listRecommend'");
		view = finder.findRequiredView(source, R.id.emptyWrapper, "field 'emptyWrapper'");
		target.emptyWrapper = finder.castView(view, R.id.emptyWrapper, "field 'emptyWrapper'");
		view = finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'");
		target.loadingWrapper = finder.castView(view, R.id.loadingWrapper, "field 'loadingWrapper'");
		view = finder.findRequiredView(source, R.id.load_more_content_container, "field 'loadMoreContentContainer'");
		target.loadMoreContentContainer =
			finder.castView(view, R.id.load_more_content_container, "field 'loadMoreContentContainer'");
		view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
		target.swipeRefreshLayout =
			finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
	}

	/**
	 * Clears each of the bound fields so the activity no longer references its views; any field
	 * added to bind needs a matching line here.
	 */
	@Override public void unbind(T target) {
		target.lvWinrecord = null;
		target.txtEmptyTitle = null;
		target.blankGoDuobao = null;
		target.layoutEmpty = null;
		target.listRecommend = null;
		target.emptyWrapper = null;
		target.loadingWrapper = null;
		target.loadMoreContentContainer = null;
		target.swipeRefreshLayout = null;
	}
}
