/*
 * Binds the six views of UserCenterActivity's layout to its package-visible fields and releases
 * them again. bind looks up each id under source with findRequiredView, then castView converts the
 * view to the field's declared type. unbind nulls the same six fields, and
 * UserCenterActivity.updateUserView checks for that null before touching the views.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class UserCenterActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the id is missing from the
        // layout, so binding stops at the first absent view.
        view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
        target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.user_id, "field 'userId'");
        target.userId = finder.castView(view, R.id.user_id, "field 'userId'");
        view = finder.findRequiredView(source, R.id.titti, "field 'titti'");
        target.titti = finder.castView(view, R.id.titti, "field 'titti'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        // After this, userName is null, which is the signal updateUserView tests for.
        target.userAvatar = null;
        target.userName = null;
        target.userId = null;
        target.titti = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
