/*
 * Runs the points centre: it shows the point balance, a horizontal strip of check-in days, a coin
 * conversion line and buttons for signing in, exchanging, sharing and task shortcuts. initData
 * hides the content behind a loading view, takes the uid from the user stored in Preferences and
 * requests the status. The results go to callbacks that hold this activity, and the
 * package-visible statusResponse, showContent and updateStatusViews are left for them to use.
 * Sign-in and exchange both call userPoints with a type code. onResume requests the status again
 * while the views are bound, and share results are routed through UMShareAPI.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.UserPointItem;
import cn.raltalix.app.duobao.data.Bean.User.UserPointStatusResponse;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.PointsAdapter;
import cn.raltalix.app.duobao.ui.Adapter.ShareDialogAdapter;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.Preferences;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class UserPointsActivity extends BaseNavActivity implements View.OnClickListener {

    /**
     * SIGN_TYPE and EXCHANGE_TYPE are sent as the first argument of userPoints to pick the
     * operation.
     */
    public static final int PARTAKE_TYPE = 0x03;
    public static final int SIGN_TYPE = 0x04;
    public static final int EXCHANGE_TYPE = 0x5a;

    @Bind(R.id.tv_me_points_current_value)
    TextView tvMePointsCurrentValue;
    @Bind(R.id.tv_me_points_current)
    TextView tvMePointsCurrent;
    @Bind(R.id.tv_me_points_to_coin)
    TextView tvMePointsToCoin;
    @Bind(R.id.iv_me_points_sign_dialog_show)
    ImageView ivMePointsSignDialogShow;
    @Bind(R.id.btn_me_points_exchange)
    Button btnMePointsExchange;
    @Bind(R.id.recycler_me_points_sign)
    RecyclerView recyclerMePointsSign;
    @Bind(R.id.iv_me_points_sign)
    ImageView ivMePointsSign;
    @Bind(R.id.btn_me_points_share)
    Button btnMePointsShare;
    @Bind(R.id.btn_me_points_partake)
    Button btnMePointsPartake;
    @Bind(R.id.btn_me_points_address)
    Button btnMePointsAddress;
    @Bind(R.id.btn_me_points_info)
    Button btnMePointsInfo;
    @Bind(R.id.root_scroll)
    ScrollView rootScroll;
    @Bind(R.id.loadingWrapper)
    CustomRelativeLayout loadingWrapper;
    @Bind(R.id.layout_points_tips)
    View layoutPointsTips;

    private PointsAdapter pointsAdapter;
    private UserPointItem pointItem;
    /**
     * Filled outside this class; updateStatusViews dereferences it and its data without checks, so
     * it must be set before that call.
     */
    UserPointStatusResponse statusResponse;
    /**
     * Start value of the balance count-up. The first animation runs from 50 to the loaded balance,
     * and each later reload animates from the previously loaded balance.
     */
    public int currentPoints = 50;

    /**
     * Handed to PointsAdapter at creation; updateStatusViews refills this same list in place and
     * then notifies the adapter.
     */
    private ArrayList<Integer> signDays = new ArrayList<>();
    private int signCount = 0;
    private boolean signedToday = false;

    private View shareDialogView;
    UserInfo userInfo;

    @Override
    public void initContent() {
        addContentLayout(R.layout.fragment_me_points);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("积分中心");
        rootScroll.setVisibility(View.GONE);
        loadingWrapper.showLoading();
        recyclerMePointsSign.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pointsAdapter = new PointsAdapter(signDays);
        recyclerMePointsSign.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_animi));

        // on Lollipop and later the adapter is set once the enter animation completes
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            recyclerMePointsSign.setAdapter(pointsAdapter);
        }
        ivMePointsSign.setOnClickListener(this);
        // Must come before loadPointsStatus, which reads the uid from userInfo.
        userInfo = Preferences.loadUserInfo(this);
        layoutPointsTips.setOnClickListener(this);

        btnMePointsShare.setOnClickListener(this);
        btnMePointsExchange.setOnClickListener(this);
        btnMePointsAddress.setOnClickListener(this);
        btnMePointsPartake.setOnClickListener(this);
        btnMePointsInfo.setOnClickListener(this);
        loadPointsStatus();

    }

    final void loadPointsStatus() {
        ApiHolder.getService().getPotionsStatus(userInfo.getUid(), new UserPointsStatusCallback(this));
    }

    final void showContent() {
        loadingWrapper.hideLoading();
        rootScroll.setVisibility(View.VISIBLE);
    }

    final void updateStatusViews() {
        // The selected state records that today's sign-in is done, and onClick ignores taps on the
        // sign image while it is selected.
        ivMePointsSign.setSelected(statusResponse.data.qd);
        // Each task button stays enabled only while its completion flag is false.
        btnMePointsPartake.setEnabled(!statusResponse.data.gm);
        btnMePointsInfo.setEnabled(!statusResponse.data.wszl);
        btnMePointsShare.setEnabled(!statusResponse.data.fx);
        btnMePointsAddress.setEnabled(!statusResponse.data.shdz);

        // The adapter gets the count excluding today plus a separate today flag: for example qdcs
        // 5 with qd true gives 4, and qdcs 5 with qd false gives 5.
        signCount = statusResponse.qdcs - (statusResponse.data.qd ? 1 : 0);
        signDays.clear();
        signDays.addAll(statusResponse.date);
        signedToday = statusResponse.data.qd;
        // Integer division drops leftover points: an integral of 2500 shows 2 coins.
        SpannableString spannableString = new SpannableString("= " + statusResponse.integral / 1000 + "个抢宝币(1000:1)");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.link));
        // highlight the coin count that follows the leading "= "
        spannableString.setSpan(colorSpan, 2, 2 + ((statusResponse.integral)/1000+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMePointsToCoin.setText(spannableString);
        pointsAdapter.setSigned(signedToday);
        pointsAdapter.setSignDay(signCount);
        pointsAdapter.notifyDataSetChanged();
        ValueAnimator animator = ValueAnimator.ofInt(currentPoints, statusResponse.integral);
        animator.addUpdateListener(new UserPointsAnimatorListener(this));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        animator.start();
        // Updated right after start, not when the animation ends, so a reload during the animation
        // starts from the new target.
        currentPoints = statusResponse.integral;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Activity.onEnterAnimationComplete exists only from Lollipop on, which is why older versions
     * set the adapter in initData. Here the items and their layout animation appear after the
     * entry transition ends.
     */
    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        recyclerMePointsSign.setAdapter(pointsAdapter);
    }


    @Override
    public void onClick(View v) {
        // Shows a loading message, then the UserPointsSignInCallback handles the reply.
        if (v == ivMePointsSign && !ivMePointsSign.isSelected()) {
            showLoading("正在签到");
            ApiHolder.getService().userPoints(SIGN_TYPE, userInfo.getUid(), new UserPointsSignInCallback(this));
        }
        // The checks are separate ifs, and a view matches at most one of them.
        if (v == layoutPointsTips) {
            showPointsTips();
        }
        if (v == btnMePointsExchange) {
            exchangeCoins();
        }
        if (v == btnMePointsPartake) {
            // UserCenterActivity also finishes on this event, so both screens close together.
            EventBus.getDefault().post(new ChangePageEvent());
            finish();
        }
        if (v == btnMePointsShare) {
            showShareDialog();
        }
        if (v == btnMePointsAddress) {
            startPage(ShipAddressActivity.class);
        }
        if (v == btnMePointsInfo) {
            startPage(UserinfoActivity.class);
        }
    }


    /**
     * Sends the exchange request without a confirmation step, and UserPointsExchangeCallback
     * handles the reply.
     */
    private void exchangeCoins() {
        showLoading("正在兑换");
        ApiHolder.getService().userPoints(EXCHANGE_TYPE, userInfo.getUid(),
                new UserPointsExchangeCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null loadingWrapper means the views are unbound, so the reload is skipped because its
        // callbacks would touch missing views.
        if (loadingWrapper != null) {
            loadPointsStatus();
        }
    }


    /**
     * Parallel to shareIcons by grid position: both hold five entries, and the order must match.
     */
    private String[] shareNames = {"微信", "微信朋友圈", "微博", "QQ", "QQ空间"};
    private int[] shareIcons = {R.drawable.ic_share_wx, R.drawable.ic_share_wx_friend, R.drawable.ic_share_wb, R.drawable.ic_share_qq, R.drawable.ic_share_qzone};


    private GridView shareGrid;
    AlertDialog shareDialog;

    private void showShareDialog() {
        // The dialog and its grid are built once; later taps only show the same dialog again.
        if (shareDialog == null) {
            shareDialogView = LayoutInflater.from(this).inflate(R.layout.share_dialog, null);
            shareDialog = new AlertDialog.Builder(this).create();
            shareDialog.setCanceledOnTouchOutside(true);
            shareGrid = shareDialogView.findViewById(R.id.share_dialog_grid_view);

            shareGrid.setAdapter(new ShareDialogAdapter(this, shareNames, shareIcons));
            shareGrid.setFocusable(true);
            shareGrid.setOnItemClickListener(new UserPointsShareItemClickListener(this));
        }
        // The content view is set after show, because AlertDialog builds its own layout on first
        // show and would replace a view installed earlier.
        shareDialog.show();
        shareDialog.getWindow().setContentView(shareDialogView);
    }
    /**
     * Receives share outcomes and holds a reference to this activity.
     */
    UMShareListener shareListener=new UserPointsShareListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows that return through activity results can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showPointsTips() {
        View pointsTipsView = LayoutInflater.from(this).inflate(R.layout.diloag_user_points_tips, null);
        TextView contentTextView = pointsTipsView.findViewById(R.id.tv_content_points);
        // The tips layout's text is treated as HTML source, so tags that Html.fromHtml supports
        // can be used in it.
        contentTextView.setText(Html.fromHtml(contentTextView.getText().toString()));

        new AlertDialog.Builder(this)
                .setView(pointsTipsView)
                .setNegativeButton("确定", null)
                .show();
    }
}
