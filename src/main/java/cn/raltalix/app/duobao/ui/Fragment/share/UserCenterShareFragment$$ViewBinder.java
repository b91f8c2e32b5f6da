package cn.raltalix.app.duobao.ui.Fragment.share;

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

/**
 * Assigns each bound field from the inflated view by id. findRequiredView fails when an id is
 * missing, so the layout must contain every id listed here.
 */
public class UserCenterShareFragment$$ViewBinder<T extends UserCenterShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field-name strings appear only in error messages when a view is missing or has the
        // wrong type.
        target.shareTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.share_title, "field 'shareTitle'"), R.id.share_title, "field 'shareTitle'"));
        target.blankGoDuobao = ((Button) finder.castView((View) finder.findRequiredView(source, R.id.blank_go_duobao, "field 'blankGoDuobao'"), R.id.blank_go_duobao, "field 'blankGoDuobao'"));
        target.layoutEmpty = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'"), R.id.layout_empty, "field 'layoutEmpty'"));
        target.listRecommend = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'"), R.id.list_recommend, "field 'listRecommend'"));
        target.emptyWrapper = ((ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.emptyWrapper, "field 'emptyWrapper'"), R.id.emptyWrapper, "field 'emptyWrapper'"));
        target.listView = ((ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'"));
        target.loadMoreContentContainer = ((LoadMoreListViewContainer) finder.castView((View) finder.findRequiredView(source, R.id.load_more_content_container, "field 'loadMoreContentContainer'"), R.id.load_more_content_container, "field 'loadMoreContentContainer'"));
        target.swipeRefreshLayout = ((PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"));
        target.loadingWrapper = ((CustomRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.loading_wrapper, "field 'loadingWrapper'"), R.id.loading_wrapper, "field 'loadingWrapper'"));
    }

    /**
     * Clears every field set in bind, so the fragment keeps no views after its view is destroyed.
     * A new binding needs a line in both methods.
     */
    @Override
    public void unbind(T target) {
        target.shareTitle = null;
        target.blankGoDuobao = null;
        target.layoutEmpty = null;
        target.listRecommend = null;
        target.emptyWrapper = null;
        target.listView = null;
        target.loadMoreContentContainer = null;
        target.swipeRefreshLayout = null;
        target.loadingWrapper = null;
    }
}
