package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BonusItemFragment$$ViewBinder<T extends BonusItemFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.blank_go_duobao, "field 'blankGoDuobao'");
        target.blankGoDuobao = (Button) finder.castView(view, R.id.blank_go_duobao, "field 'blankGoDuobao'");

        view = (View) finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
        target.layoutEmpty = (LinearLayout) finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");

        view = (View) finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'");
        target.listRecommend = (RecyclerView) finder.castView(view, R.id.list_recommend, "field 'listRecommend'");

        view = (View) finder.findRequiredView(source, R.id.emptyWrapper, "field 'emptyWrapper'");
        target.emptyWrapper = (ScrollView) finder.castView(view, R.id.emptyWrapper, "field 'emptyWrapper'");

        view = (View) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.list_view, "field 'listView'");

        view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (PtrFrameLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");

        view = (View) finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'");
        target.loadingWrapper = (CustomRelativeLayout) finder.castView(view, R.id.loadingWrapper, "field 'loadingWrapper'");
    }

    /**
     * Nulls every field bound above. ButterKnife.unbind in onDestroyView calls this.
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
