/*
 * Connects the fourteen views of the points screen to UserPointsActivity's fields and clears them
 * again. bind runs through the ids in order: findRequiredView finds each one under source, and
 * castView converts it to the field's declared type. The one exception is layoutPointsTips, which
 * is assigned as is because its field is a plain View. unbind sets the same fourteen fields back
 * to null. UserPointsActivity.onResume relies on that null by testing loadingWrapper before it
 * reloads.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class UserPointsActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.User.UserPointsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument is only the field name used in the failure message. A missing id
        // stops binding there, and a view whose class doesn't match the field type makes castView
        // fail.
        view = finder.findRequiredView(source, R.id.tv_me_points_current_value, "field 'tvMePointsCurrentValue'");
        target.tvMePointsCurrentValue = finder.castView(view, R.id.tv_me_points_current_value, "field 'tvMePointsCurrentValue'");
        view = finder.findRequiredView(source, R.id.tv_me_points_current, "field 'tvMePointsCurrent'");
        target.tvMePointsCurrent = finder.castView(view, R.id.tv_me_points_current, "field 'tvMePointsCurrent'");
        view = finder.findRequiredView(source, R.id.tv_me_points_to_coin, "field 'tvMePointsToCoin'");
        target.tvMePointsToCoin = finder.castView(view, R.id.tv_me_points_to_coin, "field 'tvMePointsToCoin'");
        view = finder.findRequiredView(source, R.id.iv_me_points_sign_dialog_show, "field 'ivMePointsSignDialogShow'");
        target.ivMePointsSignDialogShow = finder.castView(view, R.id.iv_me_points_sign_dialog_show, "field 'ivMePointsSignDialogShow'");
        view = finder.findRequiredView(source, R.id.btn_me_points_exchange, "field 'btnMePointsExchange'");
        target.btnMePointsExchange = finder.castView(view, R.id.btn_me_points_exchange, "field 'btnMePointsExchange'");
        view = finder.findRequiredView(source, R.id.recycler_me_points_sign, "field 'recyclerMePointsSign'");
        target.recyclerMePointsSign = finder.castView(view, R.id.recycler_me_points_sign, "field 'recyclerMePointsSign'");
        view = finder.findRequiredView(source, R.id.iv_me_points_sign, "field 'ivMePointsSign'");
        target.ivMePointsSign = finder.castView(view, R.id.iv_me_points_sign, "field 'ivMePointsSign'");
        view = finder.findRequiredView(source, R.id.btn_me_points_share, "field 'btnMePointsShare'");
        target.btnMePointsShare = finder.castView(view, R.id.btn_me_points_share, "field 'btnMePointsShare'");
        view = finder.findRequiredView(source, R.id.btn_me_points_partake, "field 'btnMePointsPartake'");
        target.btnMePointsPartake = finder.castView(view, R.id.btn_me_points_partake, "field 'btnMePointsPartake'");
        view = finder.findRequiredView(source, R.id.btn_me_points_address, "field 'btnMePointsAddress'");
        target.btnMePointsAddress = finder.castView(view, R.id.btn_me_points_address, "field 'btnMePointsAddress'");
        view = finder.findRequiredView(source, R.id.btn_me_points_info, "field 'btnMePointsInfo'");
        target.btnMePointsInfo = finder.castView(view, R.id.btn_me_points_info, "field 'btnMePointsInfo'");
        // rootScroll and loadingWrapper are the pair the activity swaps between: the scroll
        // content stays hidden while the loading view shows.
        view = finder.findRequiredView(source, R.id.root_scroll, "field 'rootScroll'");
        target.rootScroll = finder.castView(view, R.id.root_scroll, "field 'rootScroll'");
        view = finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'");
        target.loadingWrapper = finder.castView(view, R.id.loadingWrapper, "field 'loadingWrapper'");
        // No castView here, since the field's type is View and any view fits.
        view = finder.findRequiredView(source, R.id.layout_points_tips, "field 'layoutPointsTips'");
        target.layoutPointsTips = view;
    }

    @Override
    public void unbind(T target) {
        target.tvMePointsCurrentValue = null;
        target.tvMePointsCurrent = null;
        target.tvMePointsToCoin = null;
        target.ivMePointsSignDialogShow = null;
        target.btnMePointsExchange = null;
        target.recyclerMePointsSign = null;
        target.ivMePointsSign = null;
        target.btnMePointsShare = null;
        target.btnMePointsPartake = null;
        target.btnMePointsAddress = null;
        target.btnMePointsInfo = null;
        target.rootScroll = null;
        // onResume reads this field as null to tell that the views are no longer bound and skips
        // its reload.
        target.loadingWrapper = null;
        target.layoutPointsTips = null;
    }
}
