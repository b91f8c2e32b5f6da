/*
 * Connects the bonus fragment's seven annotated view fields to views in the inflated layout by
 * resource id, and clears them again. bind finds each view with findRequiredView, which fails when
 * the id is absent from the layout. It then casts the view to the field's declared type, and the
 * quoted field names appear in any failure message.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class BonusItemFragment$$ViewBinder<T extends BonusItemFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.blank_go_duobao, "field 'blankGoDuobao'");
        target.blankGoDuobao = finder.castView(view, R.id.blank_go_duobao, "field 'blankGoDuobao'");

        view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
        target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");

        view = finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'");
        target.listRecommend = finder.castView(view, R.id.list_recommend, "field 'listRecommend'");

        view = finder.findRequiredView(source, R.id.emptyWrapper, "field 'emptyWrapper'");
        target.emptyWrapper = finder.castView(view, R.id.emptyWrapper, "field 'emptyWrapper'");

        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");

        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");

        view = finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'");
        target.loadingWrapper = finder.castView(view, R.id.loadingWrapper, "field 'loadingWrapper'");
    }

    /**
     * Nulls each bound field so the fragment holds no references to a destroyed view hierarchy; it
     * is reached through ButterKnife.unbind in onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.blankGoDuobao = null;
        target.layoutEmpty = null;
        target.listRecommend = null;
        target.emptyWrapper = null;
        target.listView = null;
        target.swipeRefreshLayout = null;
        target.loadingWrapper = null;
    }
}
