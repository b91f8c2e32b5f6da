/*
 * Looks up each view field of UserFragment by its resource id inside a given source, casts it to
 * the field's declared type and stores it on the fragment. unbind sets all of those fields back to
 * null. bind runs from UserFragment.createView through ButterKnife.bind, and unbind runs from
 * UserFragment.onDestroyView through ButterKnife.unbind, so the fields hold views only between
 * those two calls. The logged-in panel and the login form are both looked up in one layout, so
 * that layout must contain all of these ids at once.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * ButterKnife finds this binder by the target class name followed by "$$ViewBinder". Because it
 * writes each target field directly, it must stay in UserFragment's package, and those fields must
 * keep at least package access and these exact names.
 */
public class UserFragment$$ViewBinder<T extends UserFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For a fragment, source is the root view returned by inflate, and the Finder searches beneath
   * it. The single local view is reused for every lookup. Each pair of calls first finds a view
   * and then casts it, so a missing id and a wrong widget type fail at different steps, each
   * naming the field in its message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // under source, instead of returning null. The string argument only feeds that message. The
    // assignments run top to bottom, so a failure here leaves the fields above already set and
    // every field below still null.
    view = finder.findRequiredView(source, R.id.notification_bell, "field 'notificationBell'");
    // castView returns a generic type inferred from the assignment, so the cast target is the
    // field's declared type, ImageButton here. If the layout holds another widget class for this
    // id, it throws IllegalStateException rather than a bare ClassCastException.
    target.notificationBell = finder.castView(view, R.id.notification_bell, "field 'notificationBell'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
    // user_avatar is cast to CircleImageView, the type of UserFragment.userAvatar, so the layout
    // must declare that widget for this id; a plain ImageView would fail the cast.
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.user_nickname, "field 'userNickname'");
    target.userNickname = finder.castView(view, R.id.user_nickname, "field 'userNickname'");
    view = finder.findRequiredView(source, R.id.user_grow_point, "field 'userGrowPoint'");
    target.userGrowPoint = finder.castView(view, R.id.user_grow_point, "field 'userGrowPoint'");
    view = finder.findRequiredView(source, R.id.user_ic_master, "field 'userIcMaster'");
    target.userIcMaster = finder.castView(view, R.id.user_ic_master, "field 'userIcMaster'");
    view = finder.findRequiredView(source, R.id.user_layout_1, "field 'userLayout1'");
    // The numbered layouts such as userLayout1, userLayout2 and userLayout3 are only held.
    // UserFragment.initViews gives them no click listener, yet they are still required, so
    // removing one from the layout makes binding throw.
    target.userLayout1 = finder.castView(view, R.id.user_layout_1, "field 'userLayout1'");
    view = finder.findRequiredView(source, R.id.user_my_coin, "field 'userMyCoin'");
    target.userMyCoin = finder.castView(view, R.id.user_my_coin, "field 'userMyCoin'");
    view = finder.findRequiredView(source, R.id.user_recharge, "field 'userRecharge'");
    target.userRecharge = finder.castView(view, R.id.user_recharge, "field 'userRecharge'");
    view = finder.findRequiredView(source, R.id.user_layout_2, "field 'userLayout2'");
    target.userLayout2 = finder.castView(view, R.id.user_layout_2, "field 'userLayout2'");
    view = finder.findRequiredView(source, R.id.user_good_on, "field 'userGoodOn'");
    target.userGoodOn = finder.castView(view, R.id.user_good_on, "field 'userGoodOn'");
    view = finder.findRequiredView(source, R.id.user_good_on_text, "field 'userGoodOnText'");
    target.userGoodOnText = finder.castView(view, R.id.user_good_on_text, "field 'userGoodOnText'");
    view = finder.findRequiredView(source, R.id.user_revealed, "field 'userRevealed'");
    target.userRevealed = finder.castView(view, R.id.user_revealed, "field 'userRevealed'");
    view = finder.findRequiredView(source, R.id.user_revealed_text, "field 'userRevealedText'");
    target.userRevealedText = finder.castView(view, R.id.user_revealed_text, "field 'userRevealedText'");
    view = finder.findRequiredView(source, R.id.user_follow, "field 'userFollow'");
    target.userFollow = finder.castView(view, R.id.user_follow, "field 'userFollow'");
    view = finder.findRequiredView(source, R.id.user_follow_text, "field 'userFollowText'");
    target.userFollowText = finder.castView(view, R.id.user_follow_text, "field 'userFollowText'");
    view = finder.findRequiredView(source, R.id.user_layout_3, "field 'userLayout3'");
    target.userLayout3 = finder.castView(view, R.id.user_layout_3, "field 'userLayout3'");
    view = finder.findRequiredView(source, R.id.user_ic_record, "field 'userIcRecord'");
    target.userIcRecord = finder.castView(view, R.id.user_ic_record, "field 'userIcRecord'");
    // userLayoutDuobaorecord, userLayoutCoupon, userLayoutCharge, userLayoutWinRecord,
    // userLayoutShare and userLayoutSetting are the rows UserFragment.onClick compares against.
    // The icon and arrow views bound around them get no listener from initViews.
    view = finder.findRequiredView(source, R.id.user_layout_duobaorecord, "field 'userLayoutDuobaorecord'");
    target.userLayoutDuobaorecord = finder.castView(view, R.id.user_layout_duobaorecord, "field 'userLayoutDuobaorecord'");
    view = finder.findRequiredView(source, R.id.user_layout_5, "field 'userLayout5'");
    target.userLayout5 = finder.castView(view, R.id.user_layout_5, "field 'userLayout5'");
    view = finder.findRequiredView(source, R.id.user_ic_coupon, "field 'userIcCoupon'");
    target.userIcCoupon = finder.castView(view, R.id.user_ic_coupon, "field 'userIcCoupon'");
    view = finder.findRequiredView(source, R.id.arrow_right_2, "field 'arrowRight2'");
    target.arrowRight2 = finder.castView(view, R.id.arrow_right_2, "field 'arrowRight2'");
    view = finder.findRequiredView(source, R.id.user_layout_coupon, "field 'userLayoutCoupon'");
    target.userLayoutCoupon = finder.castView(view, R.id.user_layout_coupon, "field 'userLayoutCoupon'");
    view = finder.findRequiredView(source, R.id.user_ic_wish, "field 'userIcWish'");
    target.userIcWish = finder.castView(view, R.id.user_ic_wish, "field 'userIcWish'");
    view = finder.findRequiredView(source, R.id.arrow_right_3, "field 'arrowRight3'");
    target.arrowRight3 = finder.castView(view, R.id.arrow_right_3, "field 'arrowRight3'");
    view = finder.findRequiredView(source, R.id.user_layout_wish, "field 'userLayoutWish'");
    target.userLayoutWish = finder.castView(view, R.id.user_layout_wish, "field 'userLayoutWish'");
    view = finder.findRequiredView(source, R.id.user_ic_task, "field 'userIcTask'");
    target.userIcTask = finder.castView(view, R.id.user_ic_task, "field 'userIcTask'");
    view = finder.findRequiredView(source, R.id.user_layout_task, "field 'userLayoutTask'");
    target.userLayoutTask = finder.castView(view, R.id.user_layout_task, "field 'userLayoutTask'");
    view = finder.findRequiredView(source, R.id.user_ic_level, "field 'userIcLevel'");
    target.userIcLevel = finder.castView(view, R.id.user_ic_level, "field 'userIcLevel'");
    view = finder.findRequiredView(source, R.id.user_layout_level, "field 'userLayoutLevel'");
    target.userLayoutLevel = finder.castView(view, R.id.user_layout_level, "field 'userLayoutLevel'");
    view = finder.findRequiredView(source, R.id.user_layout_10, "field 'userLayout10'");
    target.userLayout10 = finder.castView(view, R.id.user_layout_10, "field 'userLayout10'");
    view = finder.findRequiredView(source, R.id.user_ic_charge, "field 'userIcCharge'");
    target.userIcCharge = finder.castView(view, R.id.user_ic_charge, "field 'userIcCharge'");
    view = finder.findRequiredView(source, R.id.user_layout_charge, "field 'userLayoutCharge'");
    target.userLayoutCharge = finder.castView(view, R.id.user_layout_charge, "field 'userLayoutCharge'");
    view = finder.findRequiredView(source, R.id.user_ic_win_record, "field 'userIcWinRecord'");
    target.userIcWinRecord = finder.castView(view, R.id.user_ic_win_record, "field 'userIcWinRecord'");
    view = finder.findRequiredView(source, R.id.user_layout_win_record, "field 'userLayoutWinRecord'");
    target.userLayoutWinRecord = finder.castView(view, R.id.user_layout_win_record, "field 'userLayoutWinRecord'");
    view = finder.findRequiredView(source, R.id.user_ic_share, "field 'userIcShare'");
    target.userIcShare = finder.castView(view, R.id.user_ic_share, "field 'userIcShare'");
    view = finder.findRequiredView(source, R.id.user_layout_share, "field 'userLayoutShare'");
    target.userLayoutShare = finder.castView(view, R.id.user_layout_share, "field 'userLayoutShare'");
    view = finder.findRequiredView(source, R.id.user_layout_13, "field 'userLayout13'");
    target.userLayout13 = finder.castView(view, R.id.user_layout_13, "field 'userLayout13'");
    view = finder.findRequiredView(source, R.id.user_ic_setting, "field 'userIcSetting'");
    target.userIcSetting = finder.castView(view, R.id.user_ic_setting, "field 'userIcSetting'");
    view = finder.findRequiredView(source, R.id.user_layout_setting, "field 'userLayoutSetting'");
    target.userLayoutSetting = finder.castView(view, R.id.user_layout_setting, "field 'userLayoutSetting'");
    // userLayout is the ScrollView holding the logged-in panel. UserFragment.updateLoginState
    // scrolls it to the top and swaps its visibility with loginLayout, bound further down, so both
    // ids must resolve even though only one panel shows at a time.
    view = finder.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.user_layout, "field 'userLayout'");
    // Of the toolbar views bound from here, UserFragment changes only topTextCenter, setting its
    // text and visibility according to the login state.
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
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The ids from here on belong to the login form. email is an AutoCompleteTextView and password
    // an EditText; UserFragment reads their text in validateLoginInput and doLogin.
    view = finder.findRequiredView(source, R.id.registered_tips, "field 'registeredTips'");
    target.registeredTips = finder.castView(view, R.id.registered_tips, "field 'registeredTips'");
    view = finder.findRequiredView(source, R.id.registered_email, "field 'registeredEmail'");
    target.registeredEmail = finder.castView(view, R.id.registered_email, "field 'registeredEmail'");
    view = finder.findRequiredView(source, R.id.registered_normal, "field 'registeredNormal'");
    target.registeredNormal = finder.castView(view, R.id.registered_normal, "field 'registeredNormal'");
    view = finder.findRequiredView(source, R.id.email_icon, "field 'emailIcon'");
    target.emailIcon = finder.castView(view, R.id.email_icon, "field 'emailIcon'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.email_wrapper, "field 'emailWrapper'");
    target.emailWrapper = finder.castView(view, R.id.email_wrapper, "field 'emailWrapper'");
    view = finder.findRequiredView(source, R.id.pwd_icon, "field 'pwdIcon'");
    target.pwdIcon = finder.castView(view, R.id.pwd_icon, "field 'pwdIcon'");
    // The field password holds a view, not a string. UserFragment.doLogin declares a local String
    // with the same name, which is why it reaches the widget as this.password.
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login_forget, "field 'loginForget'");
    target.loginForget = finder.castView(view, R.id.login_forget, "field 'loginForget'");
    view = finder.findRequiredView(source, R.id.pass_wrapper, "field 'passWrapper'");
    target.passWrapper = finder.castView(view, R.id.pass_wrapper, "field 'passWrapper'");
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view = finder.findRequiredView(source, R.id.login_reg, "field 'loginReg'");
    target.loginReg = finder.castView(view, R.id.login_reg, "field 'loginReg'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.more_auth_method, "field 'moreAuthMethod'");
    target.moreAuthMethod = finder.castView(view, R.id.more_auth_method, "field 'moreAuthMethod'");
    // The three auth image buttons are the only views in this group that initViews wires to
    // clicks, and each starts a third-party sign-in. The paired text views are bound, but onClick
    // does not check them.
    view = finder.findRequiredView(source, R.id.auth_weixin_image, "field 'authWeixinImage'");
    target.authWeixinImage = finder.castView(view, R.id.auth_weixin_image, "field 'authWeixinImage'");
    view = finder.findRequiredView(source, R.id.auth_weixin_text, "field 'authWeixinText'");
    target.authWeixinText = finder.castView(view, R.id.auth_weixin_text, "field 'authWeixinText'");
    view = finder.findRequiredView(source, R.id.auth_qq_image, "field 'authQqImage'");
    target.authQqImage = finder.castView(view, R.id.auth_qq_image, "field 'authQqImage'");
    view = finder.findRequiredView(source, R.id.auth_qq_text, "field 'authQqText'");
    target.authQqText = finder.castView(view, R.id.auth_qq_text, "field 'authQqText'");
    view = finder.findRequiredView(source, R.id.auth_sina_image, "field 'authSinaImage'");
    target.authSinaImage = finder.castView(view, R.id.auth_sina_image, "field 'authSinaImage'");
    view = finder.findRequiredView(source, R.id.auth_sina_text, "field 'authSinaText'");
    target.authSinaText = finder.castView(view, R.id.auth_sina_text, "field 'authSinaText'");
    view = finder.findRequiredView(source, R.id.login_normal, "field 'loginNormal'");
    target.loginNormal = finder.castView(view, R.id.login_normal, "field 'loginNormal'");
    // loginLayout is the login panel, shown in place of userLayout when the login state is false.
    view = finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
    target.loginLayout = finder.castView(view, R.id.login_layout, "field 'loginLayout'");
    // userRecordCurrt and userRecordResult both open the same record screen from
    // UserFragment.onClick, with type 1 and type 2. duobaoRecordPoints opens the points screen.
    view = finder.findRequiredView(source, R.id.user_record_currt, "field 'userRecordCurrt'");
    target.userRecordCurrt = finder.castView(view, R.id.user_record_currt, "field 'userRecordCurrt'");
    view = finder.findRequiredView(source, R.id.user_record_result, "field 'userRecordResult'");
    target.userRecordResult = finder.castView(view, R.id.user_record_result, "field 'userRecordResult'");
    view = finder.findRequiredView(source, R.id.duobao_record_points, "field 'duobaoRecordPoints'");
    target.duobaoRecordPoints = finder.castView(view, R.id.duobao_record_points, "field 'duobaoRecordPoints'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment stops referencing the
   * destroyed view tree. It leaves any listeners already set on those views in place. Fragment
   * methods that read these fields must run only between bind and this call.
   */
  @Override
  public void unbind(T target) {
    // This list must match bind field for field. A field assigned there but left out here keeps a
    // reference to its view after the layout is destroyed.
    target.notificationBell = null;
    target.userAvatar = null;
    target.userNickname = null;
    target.userGrowPoint = null;
    target.userIcMaster = null;
    target.userLayout1 = null;
    target.userMyCoin = null;
    target.userRecharge = null;
    target.userLayout2 = null;
    target.userGoodOn = null;
    target.userGoodOnText = null;
    target.userRevealed = null;
    target.userRevealedText = null;
    target.userFollow = null;
    target.userFollowText = null;
    target.userLayout3 = null;
    target.userIcRecord = null;
    target.userLayoutDuobaorecord = null;
    target.userLayout5 = null;
    target.userIcCoupon = null;
    target.arrowRight2 = null;
    target.userLayoutCoupon = null;
    target.userIcWish = null;
    target.arrowRight3 = null;
    target.userLayoutWish = null;
    target.userIcTask = null;
    target.userLayoutTask = null;
    target.userIcLevel = null;
    target.userLayoutLevel = null;
    target.userLayout10 = null;
    target.userIcCharge = null;
    target.userLayoutCharge = null;
    target.userIcWinRecord = null;
    target.userLayoutWinRecord = null;
    target.userIcShare = null;
    target.userLayoutShare = null;
    target.userLayout13 = null;
    target.userIcSetting = null;
    target.userLayoutSetting = null;
    target.userLayout = null;
    target.topBack = null;
    target.topTextCenter = null;
    target.topRefresh = null;
    target.topCart = null;
    target.actionEdit = null;
    target.toolbar = null;
    target.registeredTips = null;
    target.registeredEmail = null;
    target.registeredNormal = null;
    target.emailIcon = null;
    target.email = null;
    target.emailWrapper = null;
    target.pwdIcon = null;
    target.password = null;
    target.loginForget = null;
    target.passWrapper = null;
    target.login = null;
    target.loginReg = null;
    target.imageView = null;
    target.moreAuthMethod = null;
    target.authWeixinImage = null;
    target.authWeixinText = null;
    target.authQqImage = null;
    target.authQqText = null;
    target.authSinaImage = null;
    target.authSinaText = null;
    target.loginNormal = null;
    target.loginLayout = null;
    target.userRecordCurrt = null;
    target.userRecordResult = null;
    // After this line every view field is null until createView inflates a fresh layout and bind
    // runs again.
    target.duobaoRecordPoints = null;
  }
}
