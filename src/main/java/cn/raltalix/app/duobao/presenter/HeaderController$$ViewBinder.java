/*
 * Copies every view the header controller needs out of a source view into the controller's fields,
 * and clears those same fields again. bind looks up each id through the ButterKnife finder, casts
 * the found view to the field's declared type, and assigns it straight onto the target, so the
 * target's fields must be visible from this package, as HeaderController's are. unbind sets the
 * same 58 fields back to null so the controller drops its references to the view tree. The two
 * methods cover the same field set, so a field added to one needs a matching line in the other.
 */
package cn.raltalix.app.duobao.presenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * ButterKnife.bind(this, rootView) in HeaderController's constructor reaches this binder's bind,
 * with the controller as target and the root view as source, and ButterKnife.unbind reaches unbind
 * with the same controller.
 */
public class HeaderController$$ViewBinder<T extends HeaderController> implements ButterKnife.ViewBinder<T>{

    /**
     * Runs the lookups in a fixed sequence and stops at the first failure: findRequiredView throws
     * if the id is not found under source, and castView throws if the view is not of the field's
     * type. A layout missing any one of these ids therefore makes binding fail, with earlier
     * fields already assigned and later ones still null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch reference reused for every lookup; it only carries a found view from
        // findRequiredView to castView and is not kept after bind returns.
        View view;
        // The quoted description is used only in the exception text when the lookup or cast fails,
        // naming the field that could not be bound.
        view = finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'");
        // castView takes its target type from the assignment, here ImageView, so changing a
        // field's declared type in HeaderController needs a view of that type under this id in the
        // layout.
        target.goodsFreeLabel = finder.castView(view, R.id.goods_free_label, "field 'goodsFreeLabel'");
        view = finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'");
        target.goodTenLabel = finder.castView(view, R.id.good_ten_label, "field 'goodTenLabel'");
        view = finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'");
        target.limitDuobaoId = finder.castView(view, R.id.limit_duobao_id, "field 'limitDuobaoId'");
        view = finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
        target.customTopLeftIcon = finder.castView(view, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
        // Banner group: the pager, its dot indicator and the SliderBanner, which HeaderController
        // wraps in a SliderBannerAdapter right after binding finishes.
        view = finder.findRequiredView(source, R.id.ad_viewpager, "field 'adViewpager'");
        target.adViewpager = finder.castView(view, R.id.ad_viewpager, "field 'adViewpager'");
        view = finder.findRequiredView(source, R.id.ad_indicator, "field 'adIndicator'");
        target.adIndicator = finder.castView(view, R.id.ad_indicator, "field 'adIndicator'");
        view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
        target.slider = finder.castView(view, R.id.slider, "field 'slider'");
        // Wish-list group: two icons and the layout around them, bound like every other field and
        // therefore required in the layout.
        view = finder.findRequiredView(source, R.id.add_wish_icon, "field 'addWishIcon'");
        target.addWishIcon = finder.castView(view, R.id.add_wish_icon, "field 'addWishIcon'");
        view = finder.findRequiredView(source, R.id.has_added_to, "field 'hasAddedTo'");
        target.hasAddedTo = finder.castView(view, R.id.has_added_to, "field 'hasAddedTo'");
        view = finder.findRequiredView(source, R.id.wish_added_button, "field 'wishAddedButton'");
        target.wishAddedButton = finder.castView(view, R.id.wish_added_button, "field 'wishAddedButton'");
        view = finder.findRequiredView(source, R.id.detail_title_state, "field 'detailTitleState'");
        target.detailTitleState = finder.castView(view, R.id.detail_title_state, "field 'detailTitleState'");
        // detailTitle receives the spanned title built in bindGoods; detailQihao receives the
        // period text with its label prefix.
        view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
        target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
        view = finder.findRequiredView(source, R.id.detail_qihao, "field 'detailQihao'");
        target.detailQihao = finder.castView(view, R.id.detail_qihao, "field 'detailQihao'");
        view = finder.findRequiredView(source, R.id.activity_container, "field 'activityContainer'");
        target.activityContainer = finder.castView(view, R.id.activity_container, "field 'activityContainer'");
        // Countdown panel group, shown by bindGoods only when the item's status is 1.
        view = finder.findRequiredView(source, R.id.detail_countdown_qihao, "field 'detailCountdownQihao'");
        target.detailCountdownQihao = finder.castView(view, R.id.detail_countdown_qihao, "field 'detailCountdownQihao'");
        view = finder.findRequiredView(source, R.id.detail_cdTitle, "field 'detailCdTitle'");
        target.detailCdTitle = finder.castView(view, R.id.detail_cdTitle, "field 'detailCdTitle'");
        view = finder.findRequiredView(source, R.id.tv_willReveal_time, "field 'tvWillRevealTime'");
        target.tvWillRevealTime = finder.castView(view, R.id.tv_willReveal_time, "field 'tvWillRevealTime'");
        // This button and btRevealedCalaDet below both get the controller as click listener and
        // open the same calculation page.
        view = finder.findRequiredView(source, R.id.bt_willReveal_calaDet, "field 'btWillRevealCalaDet'");
        target.btWillRevealCalaDet = finder.castView(view, R.id.bt_willReveal_calaDet, "field 'btWillRevealCalaDet'");
        view = finder.findRequiredView(source, R.id.layout_countdown, "field 'layoutCountdown'");
        target.layoutCountdown = finder.castView(view, R.id.layout_countdown, "field 'layoutCountdown'");
        view = finder.findRequiredView(source, R.id.layout_publisherr, "field 'layoutPublisherr'");
        target.layoutPublisherr = finder.castView(view, R.id.layout_publisherr, "field 'layoutPublisherr'");
        // Progress group, which bindGoods fills with remaining and total counts and shows only
        // when status is 0.
        view = finder.findRequiredView(source, R.id.iv_progressbar_progress, "field 'ivProgressbarProgress'");
        target.ivProgressbarProgress = finder.castView(view, R.id.iv_progressbar_progress, "field 'ivProgressbarProgress'");
        view = finder.findRequiredView(source, R.id.tv_progressbar_total, "field 'tvProgressbarTotal'");
        target.tvProgressbarTotal = finder.castView(view, R.id.tv_progressbar_total, "field 'tvProgressbarTotal'");
        view = finder.findRequiredView(source, R.id.tv_progressbar_left, "field 'tvProgressbarLeft'");
        target.tvProgressbarLeft = finder.castView(view, R.id.tv_progressbar_left, "field 'tvProgressbarLeft'");
        view = finder.findRequiredView(source, R.id.layout_progressBar, "field 'layoutProgressBar'");
        target.layoutProgressBar = finder.castView(view, R.id.layout_progressBar, "field 'layoutProgressBar'");
        view = finder.findRequiredView(source, R.id.limit_title_id, "field 'limitTitleId'");
        target.limitTitleId = finder.castView(view, R.id.limit_title_id, "field 'limitTitleId'");
        // Each of these six views is a required lookup like every other field, so a layout without
        // all of them cannot be bound with this binder.
        view = finder.findRequiredView(source, R.id.first_hour, "field 'firstHour'");
        target.firstHour = finder.castView(view, R.id.first_hour, "field 'firstHour'");
        view = finder.findRequiredView(source, R.id.second_hour, "field 'secondHour'");
        target.secondHour = finder.castView(view, R.id.second_hour, "field 'secondHour'");
        view = finder.findRequiredView(source, R.id.first_min, "field 'firstMin'");
        target.firstMin = finder.castView(view, R.id.first_min, "field 'firstMin'");
        view = finder.findRequiredView(source, R.id.second_min, "field 'secondMin'");
        target.secondMin = finder.castView(view, R.id.second_min, "field 'secondMin'");
        view = finder.findRequiredView(source, R.id.first_second, "field 'firstSecond'");
        target.firstSecond = finder.castView(view, R.id.first_second, "field 'firstSecond'");
        view = finder.findRequiredView(source, R.id.second_second, "field 'secondSecond'");
        target.secondSecond = finder.castView(view, R.id.second_second, "field 'secondSecond'");
        view = finder.findRequiredView(source, R.id.limit_countdown, "field 'limitCountdown'");
        target.limitCountdown = finder.castView(view, R.id.limit_countdown, "field 'limitCountdown'");
        // Revealed-winner group; bindGoods writes these views and makes layoutRevealed visible
        // only when status is neither 0 nor 1.
        view = finder.findRequiredView(source, R.id.iv_revealed_avatar, "field 'ivRevealedAvatar'");
        target.ivRevealedAvatar = finder.castView(view, R.id.iv_revealed_avatar, "field 'ivRevealedAvatar'");
        view = finder.findRequiredView(source, R.id.tv_revealed_onName, "field 'tvRevealedOnName'");
        target.tvRevealedOnName = finder.castView(view, R.id.tv_revealed_onName, "field 'tvRevealedOnName'");
        view = finder.findRequiredView(source, R.id.tv_revealed_onLocal, "field 'tvRevealedOnLocal'");
        target.tvRevealedOnLocal = finder.castView(view, R.id.tv_revealed_onLocal, "field 'tvRevealedOnLocal'");
        view = finder.findRequiredView(source, R.id.tv_revealed_onId, "field 'tvRevealedOnId'");
        target.tvRevealedOnId = finder.castView(view, R.id.tv_revealed_onId, "field 'tvRevealedOnId'");
        view = finder.findRequiredView(source, R.id.detail_open_qihao, "field 'detailOpenQihao'");
        target.detailOpenQihao = finder.castView(view, R.id.detail_open_qihao, "field 'detailOpenQihao'");
        view = finder.findRequiredView(source, R.id.tv_revealed_onCost, "field 'tvRevealedOnCost'");
        target.tvRevealedOnCost = finder.castView(view, R.id.tv_revealed_onCost, "field 'tvRevealedOnCost'");
        view = finder.findRequiredView(source, R.id.tv_revealed_onTime, "field 'tvRevealedOnTime'");
        target.tvRevealedOnTime = finder.castView(view, R.id.tv_revealed_onTime, "field 'tvRevealedOnTime'");
        view = finder.findRequiredView(source, R.id.detail_lkTitle, "field 'detailLkTitle'");
        target.detailLkTitle = finder.castView(view, R.id.detail_lkTitle, "field 'detailLkTitle'");
        view = finder.findRequiredView(source, R.id.tv_revealed_onLuck, "field 'tvRevealedOnLuck'");
        target.tvRevealedOnLuck = finder.castView(view, R.id.tv_revealed_onLuck, "field 'tvRevealedOnLuck'");
        // layoutRevealed, bound next, also becomes clickable in the controller and opens the user
        // centre for the item's Q_uid.
        view = finder.findRequiredView(source, R.id.bt_revealed_calaDet, "field 'btRevealedCalaDet'");
        target.btRevealedCalaDet = finder.castView(view, R.id.bt_revealed_calaDet, "field 'btRevealedCalaDet'");
        view = finder.findRequiredView(source, R.id.layout_revealed, "field 'layoutRevealed'");
        target.layoutRevealed = finder.castView(view, R.id.layout_revealed, "field 'layoutRevealed'");
        view = finder.findRequiredView(source, R.id.good_detail_real_winner, "field 'goodDetailRealWinner'");
        target.goodDetailRealWinner = finder.castView(view, R.id.good_detail_real_winner, "field 'goodDetailRealWinner'");
        // Four text views bound together with the winner badge above; none are written by the
        // controller's bindGoods.
        view = finder.findRequiredView(source, R.id.reasionTextId, "field 'reasionTextId'");
        target.reasionTextId = finder.castView(view, R.id.reasionTextId, "field 'reasionTextId'");
        view = finder.findRequiredView(source, R.id.firstReasionTextId, "field 'firstReasionTextId'");
        target.firstReasionTextId = finder.castView(view, R.id.firstReasionTextId, "field 'firstReasionTextId'");
        view = finder.findRequiredView(source, R.id.secondReasionTextId, "field 'secondReasionTextId'");
        target.secondReasionTextId = finder.castView(view, R.id.secondReasionTextId, "field 'secondReasionTextId'");
        view = finder.findRequiredView(source, R.id.threeReasionTextId, "field 'threeReasionTextId'");
        target.threeReasionTextId = finder.castView(view, R.id.threeReasionTextId, "field 'threeReasionTextId'");
        view = finder.findRequiredView(source, R.id.realWinner, "field 'realWinner'");
        target.realWinner = finder.castView(view, R.id.realWinner, "field 'realWinner'");
        // tvMycodeTotal shows either a login prompt or a code hint depending on the saved login
        // flag, and gets a click listener only in the logged-out case.
        view = finder.findRequiredView(source, R.id.tv_mycodeTotal, "field 'tvMycodeTotal'");
        target.tvMycodeTotal = finder.castView(view, R.id.tv_mycodeTotal, "field 'tvMycodeTotal'");
        view = finder.findRequiredView(source, R.id.layout_mycodeListWp, "field 'layoutMycodeListWp'");
        target.layoutMycodeListWp = finder.castView(view, R.id.layout_mycodeListWp, "field 'layoutMycodeListWp'");
        view = finder.findRequiredView(source, R.id.layout_myCodes, "field 'layoutMyCodes'");
        target.layoutMyCodes = finder.castView(view, R.id.layout_myCodes, "field 'layoutMyCodes'");
        // These three RelativeLayouts act as buttons; the controller's constructor calls
        // setOnClickListener on them right after binding, which would fail on a null field if bind
        // had stopped earlier.
        view = finder.findRequiredView(source, R.id.bt_layout_viewDetail, "field 'btLayoutViewDetail'");
        target.btLayoutViewDetail = finder.castView(view, R.id.bt_layout_viewDetail, "field 'btLayoutViewDetail'");
        view = finder.findRequiredView(source, R.id.bt_layout_winRecord, "field 'btLayoutWinRecord'");
        target.btLayoutWinRecord = finder.castView(view, R.id.bt_layout_winRecord, "field 'btLayoutWinRecord'");
        view = finder.findRequiredView(source, R.id.bt_layout_shareDetail, "field 'btLayoutShareDetail'");
        target.btLayoutShareDetail = finder.castView(view, R.id.bt_layout_shareDetail, "field 'btLayoutShareDetail'");
        view = finder.findRequiredView(source, R.id.good_detail_allin, "field 'goodDetailAllin'");
        target.goodDetailAllin = finder.castView(view, R.id.good_detail_allin, "field 'goodDetailAllin'");
        view = finder.findRequiredView(source, R.id.tv_jointime_begin, "field 'tvJointimeBegin'");
        target.tvJointimeBegin = finder.castView(view, R.id.tv_jointime_begin, "field 'tvJointimeBegin'");
        // Last lookup; if it throws, every earlier field in this method has already been assigned
        // on the target.
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    /**
     * Reached through ButterKnife.unbind, which HeaderController.unbindViews calls; it only drops
     * the controller's references and leaves any listeners registered on the views themselves in
     * place.
     */
    @Override
    public void unbind(T target) {
        // Once goodTenLabel is null, HeaderController.bindGoods skips all of its view updates, and
        // onClick's identity comparisons stop matching any of these views.
        target.goodsFreeLabel = null;
        target.goodTenLabel = null;
        target.limitDuobaoId = null;
        target.customTopLeftIcon = null;
        target.adViewpager = null;
        target.adIndicator = null;
        target.slider = null;
        target.addWishIcon = null;
        target.hasAddedTo = null;
        target.wishAddedButton = null;
        target.detailTitleState = null;
        target.detailTitle = null;
        target.detailQihao = null;
        target.activityContainer = null;
        target.detailCountdownQihao = null;
        target.detailCdTitle = null;
        target.tvWillRevealTime = null;
        target.btWillRevealCalaDet = null;
        target.layoutCountdown = null;
        target.layoutPublisherr = null;
        target.ivProgressbarProgress = null;
        target.tvProgressbarTotal = null;
        target.tvProgressbarLeft = null;
        target.layoutProgressBar = null;
        target.limitTitleId = null;
        target.firstHour = null;
        target.secondHour = null;
        target.firstMin = null;
        target.secondMin = null;
        target.firstSecond = null;
        target.secondSecond = null;
        target.limitCountdown = null;
        target.ivRevealedAvatar = null;
        target.tvRevealedOnName = null;
        target.tvRevealedOnLocal = null;
        target.tvRevealedOnId = null;
        target.detailOpenQihao = null;
        target.tvRevealedOnCost = null;
        target.tvRevealedOnTime = null;
        target.detailLkTitle = null;
        target.tvRevealedOnLuck = null;
        target.btRevealedCalaDet = null;
        target.layoutRevealed = null;
        target.goodDetailRealWinner = null;
        target.reasionTextId = null;
        target.firstReasionTextId = null;
        target.secondReasionTextId = null;
        target.threeReasionTextId = null;
        target.realWinner = null;
        target.tvMycodeTotal = null;
        target.layoutMycodeListWp = null;
        target.layoutMyCodes = null;
        target.btLayoutViewDetail = null;
        target.btLayoutWinRecord = null;
        target.btLayoutShareDetail = null;
        target.goodDetailAllin = null;
        target.tvJointimeBegin = null;
        // Clearing order carries no meaning here, since each assignment touches one independent
        // field.
        target.tvEmpty = null;
    }
}
