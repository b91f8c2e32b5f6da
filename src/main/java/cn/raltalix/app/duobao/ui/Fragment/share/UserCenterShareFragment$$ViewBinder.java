/*
 * ButterKnife view binder for UserCenterShareFragment. bind looks up each view by id in the
 * inflated source and casts it into the matching field; findRequiredView fails with the quoted
 * field name if an id is missing from the layout. unbind nulls the same fields, and the fragment's
 * response callbacks check for that null to detect a destroyed view. Both methods must stay in
 * step with the fragment's @Bind fields.
 */
package cn.raltalix.app.duobao.ui.Fragment.share;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * The type parameter lets the binder serve subclasses of the fragment too.
 */
public class UserCenterShareFragment$$ViewBinder<T extends UserCenterShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.shareTitle = finder.castView(finder.findRequiredView(source, R.id.share_title, "field 'shareTitle'"), R.id.share_title, "field 'shareTitle'");
        target.blankGoDuobao = finder.castView(finder.findRequiredView(source, R.id.blank_go_duobao, "field 'blankGoDuobao'"), R.id.blank_go_duobao, "field 'blankGoDuobao'");
        target.layoutEmpty = finder.castView(finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'"), R.id.layout_empty, "field 'layoutEmpty'");
        target.listRecommend = finder.castView(finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'"), R.id.list_recommend, "field 'listRecommend'");
        target.emptyWrapper = finder.castView(finder.findRequiredView(source, R.id.emptyWrapper, "field 'emptyWrapper'"), R.id.emptyWrapper, "field 'emptyWrapper'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        target.loadMoreContentContainer = finder.castView(finder.findRequiredView(source, R.id.load_more_content_container, "field 'loadMoreContentContainer'"), R.id.load_more_content_container, "field 'loadMoreContentContainer'");
        target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.loadingWrapper = finder.castView(finder.findRequiredView(source, R.id.loading_wrapper, "field 'loadingWrapper'"), R.id.loading_wrapper, "field 'loadingWrapper'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference leaves the fragment holding none of the destroyed view tree.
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
