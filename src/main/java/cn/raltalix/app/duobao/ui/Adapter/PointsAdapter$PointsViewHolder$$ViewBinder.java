/*
 * Binds the six text views and the root view of a PointsAdapter sign-in cell to its holder fields
 * and releases them on unbind; ButterKnife.bind in the PointsViewHolder constructor reaches this
 * class through its name.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class PointsAdapter$PointsViewHolder$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Adapter.PointsAdapter.PointsViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_me_points_sign_number, "field 'tvItemMePointsSignNumber'");
        target.tvItemMePointsSignNumber = finder.castView(view, R.id.tv_item_me_points_sign_number, "field 'tvItemMePointsSignNumber'");
        view = finder.findRequiredView(source, R.id.tv_item_me_points_sign_line, "field 'tvItemMePointsSignLine'");
        target.tvItemMePointsSignLine = finder.castView(view, R.id.tv_item_me_points_sign_line, "field 'tvItemMePointsSignLine'");
        view = finder.findRequiredView(source, R.id.tv_item_me_points_sign_step, "field 'tvItemMePointsSignStep'");
        target.tvItemMePointsSignStep = finder.castView(view, R.id.tv_item_me_points_sign_step, "field 'tvItemMePointsSignStep'");
        view = finder.findRequiredView(source, R.id.tv_item_me_points_sign_line2, "field 'tvItemMePointsSignLine2'");
        target.tvItemMePointsSignLine2 = finder.castView(view, R.id.tv_item_me_points_sign_line2, "field 'tvItemMePointsSignLine2'");
        view = finder.findRequiredView(source, R.id.tv_item_me_points_sign_day, "field 'tvItemMePointsSignDay'");
        target.tvItemMePointsSignDay = finder.castView(view, R.id.tv_item_me_points_sign_day, "field 'tvItemMePointsSignDay'");
        view = finder.findRequiredView(source, R.id.tv_item_me_points_sign_point, "field 'tvItemMePointsSignPoint'");
        target.tvItemMePointsSignPoint = finder.castView(view, R.id.tv_item_me_points_sign_point, "field 'tvItemMePointsSignPoint'");
        view = finder.findRequiredView(source, R.id.rootView, "field 'rootview'");
        // The root field is typed View, so it is stored without a cast.
        target.rootview = view;
    }

    @Override
    public void unbind(T target) {
        target.tvItemMePointsSignNumber = null;
        target.tvItemMePointsSignLine = null;
        target.tvItemMePointsSignStep = null;
        target.tvItemMePointsSignLine2 = null;
        target.tvItemMePointsSignDay = null;
        target.tvItemMePointsSignPoint = null;
        target.rootview = null;
    }
}
