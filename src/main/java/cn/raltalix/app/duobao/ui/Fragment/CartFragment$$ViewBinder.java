/*
 * Fills each view field of CartFragment from an inflated layout and later releases those fields.
 * bind looks up every id in source through the ButterKnife Finder and casts the found view to the
 * field's declared type. unbind sets the same fields back to null. CartFragment.createView calls
 * ButterKnife.bind on the inflated root, which reaches bind, and onDestroyView calls
 * ButterKnife.unbind, which reaches unbind. The fields can therefore only be used between those
 * two calls.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.raltalix.app.duobao.R;

/**
 * The type bound T accepts CartFragment or a subclass, and it needs the listed fields to be
 * reachable from this package, which is why they are package-private rather than private.
 */
public class CartFragment$$ViewBinder<T extends CartFragment> implements ViewBinder<T> {
    /**
     * Each lookup runs in declaration order against the same source view. findRequiredView throws
     * an IllegalStateException as soon as an id is missing, so a layout without, for example,
     * top_refresh stops binding there and leaves the later fields unset.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, because each view is needed only between
        // its find and its cast.
        View view;
        // The quoted text is used only in the error message when the view is absent or has the
        // wrong type, so it should name the target field exactly.
        view = finder.findRequiredView(source, R.id.top_back, "field 'topBack'");
        target.topBack = finder.castView(view, R.id.top_back, "field 'topBack'");
        view = finder.findRequiredView(source, R.id.top_text_center, "field 'topTextCenter'");
        target.topTextCenter = finder.castView(view, R.id.top_text_center, "field 'topTextCenter'");
        view = finder.findRequiredView(source, R.id.top_refresh, "field 'topRefresh'");
        target.topRefresh = finder.castView(view, R.id.top_refresh, "field 'topRefresh'");
        view = finder.findRequiredView(source, R.id.top_cart, "field 'topCart'");
        target.topCart = finder.castView(view, R.id.top_cart, "field 'topCart'");
        view = finder.findRequiredView(source, R.id.action_edit, "field 'actionEdit'");
        target.actionEdit = finder.castView(view, R.id.action_edit, "field 'actionEdit'");
        // castView converts to the field's type, here RelativeLayout. If the layout changes the
        // view class, the cast fails at bind time rather than later at first use.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.notice_icon, "field 'noticeIcon'");
        target.noticeIcon = finder.castView(view, R.id.notice_icon, "field 'noticeIcon'");
        view = finder.findRequiredView(source, R.id.notice_more, "field 'noticeMore'");
        target.noticeMore = finder.castView(view, R.id.notice_more, "field 'noticeMore'");
        view = finder.findRequiredView(source, R.id.notice_text, "field 'noticeText'");
        target.noticeText = finder.castView(view, R.id.notice_text, "field 'noticeText'");
        view = finder.findRequiredView(source, R.id.notice_wrapper, "field 'noticeWrapper'");
        target.noticeWrapper = finder.castView(view, R.id.notice_wrapper, "field 'noticeWrapper'");
        view = finder.findRequiredView(source, R.id.cart, "field 'cart'");
        target.cart = finder.castView(view, R.id.cart, "field 'cart'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
        target.amount = finder.castView(view, R.id.amount, "field 'amount'");
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.castView(view, R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.amount_wrapper, "field 'amountWrapper'");
        target.amountWrapper = finder.castView(view, R.id.amount_wrapper, "field 'amountWrapper'");
        view = finder.findRequiredView(source, R.id.prmote_amount, "field 'prmoteAmount'");
        target.prmoteAmount = finder.castView(view, R.id.prmote_amount, "field 'prmoteAmount'");
        view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
        target.footer = finder.castView(view, R.id.footer, "field 'footer'");
        view = finder.findRequiredView(source, R.id.list_recommend, "field 'listRecommend'");
        target.listRecommend = finder.castView(view, R.id.list_recommend, "field 'listRecommend'");
        view = finder.findRequiredView(source, R.id.rcmd, "field 'rcmd'");
        target.rcmd = finder.castView(view, R.id.rcmd, "field 'rcmd'");
        view = finder.findRequiredView(source, R.id.go, "field 'go'");
        target.go = finder.castView(view, R.id.go, "field 'go'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        // The ViewStub itself is stored, not its content. CartFragment inflates it on demand,
        // after which this field points at a stub that is no longer in the hierarchy.
        view = finder.findRequiredView(source, R.id.cart_multi_view_stub, "field 'cartMultiViewStub'");
        target.cartMultiViewStub = finder.castView(view, R.id.cart_multi_view_stub, "field 'cartMultiViewStub'");
    }

    /**
     * Clears every field that bind set, in the same set, so the fragment no longer holds the views
     * after its view is destroyed. Any later use of these fields gives a NullPointerException.
     */
    @Override public void unbind(T target) {
        target.topBack = null;
        target.topTextCenter = null;
        target.topRefresh = null;
        target.topCart = null;
        target.actionEdit = null;
        target.toolbar = null;
        target.noticeIcon = null;
        target.noticeMore = null;
        target.noticeText = null;
        target.noticeWrapper = null;
        target.cart = null;
        target.swipeRefreshLayout = null;
        target.submit = null;
        target.amount = null;
        target.money = null;
        target.amountWrapper = null;
        target.prmoteAmount = null;
        target.footer = null;
        target.listRecommend = null;
        target.rcmd = null;
        target.go = null;
        target.empty = null;
        target.layout = null;
        target.cartMultiViewStub = null;
    }
}
