/*
 * Connects GoodsDetailAcitvity to its layout. bind looks up each of 27 view ids in the given
 * source and stores each view in the matching package-visible field of the target. unbind sets the
 * same 27 fields back to null. Every lookup is required, so the target's layout must already be in
 * place when bind runs. The ids and fields here must match the activity's @Bind annotations one to
 * one.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.view.LoadingProgressView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The bound T lets one binder serve GoodsDetailAcitvity and any subclass of it, because only
 * fields declared on that class are written.
 */
public class GoodsDetailAcitvity$$ViewBinder<T extends GoodsDetailAcitvity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView searches source by id and throws if the id is absent.
   * castView then casts the view to the field's declared type and fails if the layout holds a
   * different widget class. The quoted descriptions appear only in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries each found view into the cast on the following
    // line.
    View view;
    // The top bar views come first, and they use the same ids that KindActivity's binder also
    // looks up.
    view = finder.findRequiredView(source, R.id.top_back, "field 'topBack'");
    target.topBack = finder.castView(view, R.id.top_back, "field 'topBack'");
    view = finder.findRequiredView(source, R.id.top_text_center, "field 'topTextCenter'");
    target.topTextCenter = finder.castView(view, R.id.top_text_center, "field 'topTextCenter'");
    view = finder.findRequiredView(source, R.id.top_cart, "field 'topCart'");
    target.topCart = finder.castView(view, R.id.top_cart, "field 'topCart'");
    view = finder.findRequiredView(source, R.id.action_edit, "field 'actionEdit'");
    target.actionEdit = finder.castView(view, R.id.action_edit, "field 'actionEdit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // These are the loading panel's views: spinner, message, error icon and container. The
    // activity shows them while data loads and hides them in showContent.
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.load_error_icon, "field 'loadErrorIcon'");
    target.loadErrorIcon = finder.castView(view, R.id.load_error_icon, "field 'loadErrorIcon'");
    view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutLoading = finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // Only the join record list itself is bound. Its header is a separately inflated layout that
    // this binder never touches.
    view = finder.findRequiredView(source, R.id.lv_joinList, "field 'lvJoinList'");
    target.lvJoinList = finder.castView(view, R.id.lv_joinList, "field 'lvJoinList'");
    // The pull-to-refresh frame is typed as PtrFrameLayout, so the view with this id must be that
    // class or a subclass, or the cast fails.
    view = finder.findRequiredView(source, R.id.detailActivity_customSwipeRefreshLayout, "field 'detailActivityCustomSwipeRefreshLayout'");
    target.detailActivityCustomSwipeRefreshLayout = finder.castView(view, R.id.detailActivity_customSwipeRefreshLayout, "field 'detailActivityCustomSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_buyDesc, "field 'tvBuyDesc'");
    target.tvBuyDesc = finder.castView(view, R.id.tv_buyDesc, "field 'tvBuyDesc'");
    view = finder.findRequiredView(source, R.id.layout_buyDisable, "field 'layoutBuyDisable'");
    target.layoutBuyDisable = finder.castView(view, R.id.layout_buyDisable, "field 'layoutBuyDisable'");
    // These are the bottom bar buttons and the cart badge. btGoCurrentPeriod and layoutGoCurrent
    // form the alternate bar that the activity shows when the goods status is non-zero.
    view = finder.findRequiredView(source, R.id.bt_joinNow, "field 'btJoinNow'");
    target.btJoinNow = finder.castView(view, R.id.bt_joinNow, "field 'btJoinNow'");
    view = finder.findRequiredView(source, R.id.bt_addGood2Cart, "field 'btAddGood2Cart'");
    target.btAddGood2Cart = finder.castView(view, R.id.bt_addGood2Cart, "field 'btAddGood2Cart'");
    view = finder.findRequiredView(source, R.id.cart_icon, "field 'cartIcon'");
    target.cartIcon = finder.castView(view, R.id.cart_icon, "field 'cartIcon'");
    view = finder.findRequiredView(source, R.id.cart_num, "field 'cartNum'");
    target.cartNum = finder.castView(view, R.id.cart_num, "field 'cartNum'");
    view = finder.findRequiredView(source, R.id.cart_icon_wrapper, "field 'cartIconWrapper'");
    target.cartIconWrapper = finder.castView(view, R.id.cart_icon_wrapper, "field 'cartIconWrapper'");
    view = finder.findRequiredView(source, R.id.layout_buyNow, "field 'layoutBuyNow'");
    target.layoutBuyNow = finder.castView(view, R.id.layout_buyNow, "field 'layoutBuyNow'");
    view = finder.findRequiredView(source, R.id.tv_currentNow, "field 'tvCurrentNow'");
    target.tvCurrentNow = finder.castView(view, R.id.tv_currentNow, "field 'tvCurrentNow'");
    view = finder.findRequiredView(source, R.id.bt_goCurrentPeriod, "field 'btGoCurrentPeriod'");
    target.btGoCurrentPeriod = finder.castView(view, R.id.bt_goCurrentPeriod, "field 'btGoCurrentPeriod'");
    view = finder.findRequiredView(source, R.id.layout_goCurrent, "field 'layoutGoCurrent'");
    target.layoutGoCurrent = finder.castView(view, R.id.layout_goCurrent, "field 'layoutGoCurrent'");
    view = finder.findRequiredView(source, R.id.layout_bottomBar, "field 'layoutBottomBar'");
    target.layoutBottomBar = finder.castView(view, R.id.layout_bottomBar, "field 'layoutBottomBar'");
    view = finder.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail'");
    target.layoutDetail = finder.castView(view, R.id.layout_detail, "field 'layoutDetail'");
    view = finder.findRequiredView(source, R.id.animation_wrapper, "field 'animationWrapper'");
    target.animationWrapper = finder.castView(view, R.id.animation_wrapper, "field 'animationWrapper'");
    // This is the last required lookup; once it returns, every bound field of the target holds a
    // view.
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
  }

  /**
   * Clears the same fields that bind set, so the target stops holding references to views. Any
   * field added to bind has to be cleared here too, or that view stays reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.topBack = null;
    target.topTextCenter = null;
    target.topCart = null;
    target.actionEdit = null;
    target.toolbar = null;
    target.ivLoading = null;
    target.tvLoading = null;
    target.loadErrorIcon = null;
    target.layoutLoading = null;
    target.tvEmpty = null;
    target.lvJoinList = null;
    target.detailActivityCustomSwipeRefreshLayout = null;
    target.tvBuyDesc = null;
    target.layoutBuyDisable = null;
    target.btJoinNow = null;
    target.btAddGood2Cart = null;
    target.cartIcon = null;
    target.cartNum = null;
    target.cartIconWrapper = null;
    target.layoutBuyNow = null;
    target.tvCurrentNow = null;
    target.btGoCurrentPeriod = null;
    target.layoutGoCurrent = null;
    target.layoutBottomBar = null;
    target.layoutDetail = null;
    target.animationWrapper = null;
    target.loadMoreListViewContainer = null;
  }
}
