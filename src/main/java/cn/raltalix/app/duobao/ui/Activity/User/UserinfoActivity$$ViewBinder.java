/*
 * Binds the views of UserinfoActivity to its fields: bind looks up each id in source and casts it
 * to the field's type, and unbind clears them again.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserinfoActivity$$ViewBinder<T extends UserinfoActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * The layout must already be in place when this runs; UserinfoActivity adds it in initContent
	 * right before ButterKnife.bind. findRequiredView fails when an id is missing. castView fails
	 * when a view has a different type. The quoted field names appear only in those failure
	 * messages. The type comes from the target field, so avatar arrives as a CircleImageView and
	 * rows as RelativeLayouts.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
		target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
		view = finder.findRequiredView(source, R.id.layout_avatar, "field 'layoutAvatar'");
		target.layoutAvatar = finder.castView(view, R.id.layout_avatar, "field 'layoutAvatar'");
		view = finder.findRequiredView(source, R.id.tv_cid, "field 'tvCid'");
		target.tvCid = finder.castView(view, R.id.tv_cid, "field 'tvCid'");
		view = finder.findRequiredView(source, R.id.tv_uid, "field 'tvUid'");
		target.tvUid = finder.castView(view, R.id.tv_uid, "field 'tvUid'");
		view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
		target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
		view = finder.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname'");
		target.layoutNickname = finder.castView(view, R.id.layout_nickname, "field 'layoutNickname'");
		view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
		target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
		view = finder.findRequiredView(source, R.id.layout_mobile, "field 'layoutMobile'");
		target.layoutMobile = finder.castView(view, R.id.layout_mobile, "field 'layoutMobile'");
		view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'");
		target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
		view = finder.findRequiredView(source, R.id.mobile_arrow, "field 'mobileArrow'");
		target.mobileArrow = finder.castView(view, R.id.mobile_arrow, "field 'mobileArrow'");
	}

	/**
	 * Every field set in bind is set back to null here, so the activity stops holding the views
	 * once they are released; a field added to bind also needs a line here.
	 */
	@Override public void unbind(T target) {
		target.ivAvatar = null;
		target.layoutAvatar = null;
		target.tvCid = null;
		target.tvUid = null;
		target.tvNickname = null;
		target.layoutNickname = null;
		target.tvMobile = null;
		target.layoutMobile = null;
		target.layoutAddress = null;
		target.mobileArrow = null;
	}
}
