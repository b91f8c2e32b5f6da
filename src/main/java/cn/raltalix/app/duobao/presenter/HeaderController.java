/*
 * Fills the top section of a goods detail screen from one GoodsItem and turns taps on its buttons
 * into activity launches. The constructor binds all views from the given root view and registers
 * click handling; a caller then stores data with setGoodsItem and renders it with bindGoods, which
 * reads only the stored item, so that order is needed. The item's status picks one of three
 * panels: progress, countdown or revealed winner. After unbindViews every bound field is null, so
 * later bindGoods calls skip view updates and taps launch nothing.
 */
package cn.raltalix.app.duobao.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.cart.CountdownTimer;
import cn.raltalix.app.duobao.cart.GoodsItemCallback;
import cn.raltalix.app.duobao.cart.GoodsTimerManager;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.ui.Activity.Comm.WebViewActivity;
import cn.raltalix.app.duobao.ui.Activity.Goods.OtherGoodWinRecordActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.ShareActivity;
import cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity;
import cn.raltalix.app.duobao.ui.widget.banner.DotView;
import cn.raltalix.app.duobao.ui.widget.banner.SliderBanner;
import cn.raltalix.app.duobao.ui.widget.banner.SliderBannerAdapter;
import cn.raltalix.app.duobao.util.CollectionUtils;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;

import java.util.ArrayList;

/**
 * 商品详情的顶部视图的管理控制器
 */
public class HeaderController implements View.OnClickListener, GoodsItemCallback {
    /**
     * Passed as the second constructor argument of each CountdownTimer that bindGoods starts.
     */
    private static final int COUNTDOWN_STEP = 10;  // 更新时间的步长

    /**
     * Used both to start activities from onClick and to read resources, strings and the login
     * preference in bindGoods.
     */
    final Context context;
    /**
     * Package-visible so helper listener objects built with this controller can reach it; null
     * until setGoodsItem, and every click branch except sharing checks it before use.
     */
    GoodsItem goodsItem;
    private final View rootView;
    @Bind(R.id.goods_free_label)
    ImageView goodsFreeLabel;
    @Bind(R.id.good_ten_label)
    ImageView goodTenLabel; //十元专区标识
    @Bind(R.id.limit_duobao_id)
    ImageView limitDuobaoId; //定义商品限时夺宝的imageview
    @Bind(R.id.custom_top_left_icon)
    ImageView customTopLeftIcon;
    @Bind(R.id.ad_viewpager)
    ViewPager adViewpager;
    @Bind(R.id.ad_indicator)
    DotView adIndicator;
    @Bind(R.id.slider)
    SliderBanner slider;
    @Bind(R.id.add_wish_icon)
    ImageView addWishIcon;
    @Bind(R.id.has_added_to)
    ImageView hasAddedTo;
    @Bind(R.id.wish_added_button)
    RelativeLayout wishAddedButton;
    @Bind(R.id.detail_title_state)
    TextView detailTitleState;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.detail_qihao)
    TextView detailQihao;
    @Bind(R.id.activity_container)
    LinearLayout activityContainer;
    @Bind(R.id.detail_countdown_qihao)
    TextView detailCountdownQihao;
    @Bind(R.id.detail_cdTitle)
    TextView detailCdTitle;
    @Bind(R.id.tv_willReveal_time)
    TextView tvWillRevealTime;
    @Bind(R.id.bt_willReveal_calaDet)
    Button btWillRevealCalaDet;
    @Bind(R.id.layout_countdown)
    RelativeLayout layoutCountdown;
    @Bind(R.id.layout_publisherr)
    TextView layoutPublisherr;
    @Bind(R.id.iv_progressbar_progress)
    ProgressBar ivProgressbarProgress;
    @Bind(R.id.tv_progressbar_total)
    TextView tvProgressbarTotal;
    @Bind(R.id.tv_progressbar_left)
    TextView tvProgressbarLeft;
    @Bind(R.id.layout_progressBar)
    FrameLayout layoutProgressBar;
    @Bind(R.id.limit_countdown)
    LinearLayout limitCountdown;  //定义限时夺宝的倒计时的控件
    @Bind(R.id.limit_title_id)
    ImageView limitTitleId; //定义限时夺宝标题
    @Bind(R.id.first_hour)
    TextView firstHour;
    @Bind(R.id.second_hour)
    TextView secondHour;
    @Bind(R.id.first_min)
    TextView firstMin;
    @Bind(R.id.second_min)
    TextView secondMin;
    @Bind(R.id.first_second)
    TextView firstSecond;
    @Bind(R.id.second_second)
    TextView secondSecond;
    @Bind(R.id.iv_revealed_avatar)
    ImageView ivRevealedAvatar;
    @Bind(R.id.tv_revealed_onName)
    TextView tvRevealedOnName;
    @Bind(R.id.tv_revealed_onLocal)
    TextView tvRevealedOnLocal;
    @Bind(R.id.tv_revealed_onId)
    TextView tvRevealedOnId;
    @Bind(R.id.detail_open_qihao)
    TextView detailOpenQihao;
    @Bind(R.id.tv_revealed_onCost)
    TextView tvRevealedOnCost;
    @Bind(R.id.tv_revealed_onTime)
    TextView tvRevealedOnTime;
    @Bind(R.id.detail_lkTitle)
    TextView detailLkTitle;
    @Bind(R.id.tv_revealed_onLuck)
    TextView tvRevealedOnLuck;
    @Bind(R.id.bt_revealed_calaDet)
    Button btRevealedCalaDet;
    @Bind(R.id.layout_revealed)
    RelativeLayout layoutRevealed;
    @Bind(R.id.good_detail_real_winner)
    ImageView goodDetailRealWinner; //获奖标识
    @Bind(R.id.reasionTextId)
    TextView reasionTextId;
    @Bind(R.id.firstReasionTextId)
    TextView firstReasionTextId;
    @Bind(R.id.secondReasionTextId)
    TextView secondReasionTextId;
    @Bind(R.id.threeReasionTextId)
    TextView threeReasionTextId;
    @Bind(R.id.realWinner)
    RelativeLayout realWinner;
    @Bind(R.id.tv_mycodeTotal)
    TextView tvMycodeTotal;
    @Bind(R.id.layout_mycodeListWp)
    TableLayout layoutMycodeListWp;
    @Bind(R.id.layout_myCodes)
    LinearLayout layoutMyCodes;
    @Bind(R.id.bt_layout_viewDetail)
    RelativeLayout btLayoutViewDetail;
    @Bind(R.id.bt_layout_winRecord)
    RelativeLayout btLayoutWinRecord;
    @Bind(R.id.bt_layout_shareDetail)
    RelativeLayout btLayoutShareDetail;
    @Bind(R.id.good_detail_allin)
    TextView goodDetailAllin;
    @Bind(R.id.tv_jointime_begin)
    TextView tvJointimeBegin;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private StringBuilder textBuilder;

    /**
     * The same list instance is handed to the slider adapter on every bindGoods; it is refilled in
     * place rather than replaced.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Created once in the constructor over the already bound slider, using the application context
     * rather than the given context.
     */
    private SliderBannerAdapter sliderAdapter;
    OnRefreshListener refreshListener;

    /**
     * rootView must contain every bound id, because ButterKnife.bind throws on the first missing
     * one before any listener is set.
     */
    public HeaderController(View rootView, Context context) {
        this.rootView = rootView;
        this.context = context;
        // Must run before the setOnClickListener calls below, since those fields stay null until
        // binding assigns them.
        ButterKnife.bind(this, rootView);
        //实现点击事件
        btLayoutShareDetail.setOnClickListener(this);
        btLayoutViewDetail.setOnClickListener(this);
        btLayoutWinRecord.setOnClickListener(this);
        layoutRevealed.setOnClickListener(this);
        btWillRevealCalaDet.setOnClickListener(this);
        btRevealedCalaDet.setOnClickListener(this);
        sliderAdapter = new SliderBannerAdapter(slider, context.getApplicationContext());
    }


    /**
     * Compares the tapped view by identity; the branches are separate ifs, but a view matches at
     * most one. Every branch except sharing needs goodsItem set, so a tap before setGoodsItem does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == btLayoutShareDetail) {
            context.startActivity(new Intent(context, ShareActivity.class));
        }
        if (view == layoutRevealed && goodsItem != null) {
            Intent intent = new Intent(context, UserCenterActivity.class);
            // Sends the same Q_uid that bindGoods formats into the revealed panel's id line.
            intent.putExtra("uid", goodsItem.getQ_uid());
            context.startActivity(intent);
        }
        if (view == btLayoutViewDetail && goodsItem != null) {// 查看图文详情
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "图文详情");
            // The details page receives the item's id, while the win record and calculation pages
            // below receive gid instead.
            intent.putExtra("id", goodsItem.getId());
            intent.putExtra("qishu", goodsItem.getQishu());
            context.startActivity(intent);
        }
        if (view == btLayoutWinRecord && goodsItem != null) {// 获取中奖记录
            Intent intent = new Intent(context, OtherGoodWinRecordActivity.class);
            intent.putExtra("id", goodsItem.getGid());
            context.startActivity(intent);
        }
        // && binds tighter than ||, so this reads as either calculation button with a non-null
        // item; only this launch adds type 2 to the WebViewActivity intent.
        if ((view == btWillRevealCalaDet && goodsItem != null) || (view == btRevealedCalaDet) && goodsItem != null) {//计算详情
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "计算结果");
            intent.putExtra("id", goodsItem.getGid());
            intent.putExtra("qishu", goodsItem.getQishu());
            intent.putExtra("type", 2);
            context.startActivity(intent);
        }

    }

    /**
     * 绑定View的控制器监听
     */
    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Only stores the reference; nothing on screen changes until bindGoods runs.
     */
    public void setGoodsItem(GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }

    /**
     * Does nothing when goodsItem is null, so setGoodsItem must come first.
     */
    public void bindGoods() {
        if (goodsItem != null) {
            // 将商品数据绑定到UI上
            if (!CollectionUtils.isEmpty(goodsItem.getPicarr())) {
                // Runs only when the new picture list is non-empty; an empty or absent list leaves
                // the previous URLs in the slider.
                picUrls.clear();  //防止加入重复图片
                picUrls.addAll(goodsItem.getPicarr());
            }
            if (TextUtils.isEmpty(goodsItem.getQ_uid()) && StringUtils.parseIntOrZero(goodsItem.getStatus()) == 1) {
                // Started only for status 1 with no winner uid yet; each call to bindGoods under
                // those conditions creates and starts another timer.
                CountdownTimer timer = new CountdownTimer(goodsItem.getNew_time(), COUNTDOWN_STEP);
                timer.setListener(new CountdownListener(this));
                timer.start();
            }
            //        判断是否为十元专区，是则显示十元标识
            if (goodTenLabel != null) {
                // Exact string match: the ten label shows only when yunjiage is exactly "10".
                goodTenLabel.setVisibility(goodsItem.getYunjiage().equals("10") ? View.VISIBLE : View.GONE);
                sliderAdapter.setPicUrls(picUrls);
                if (!TextUtils.isEmpty(goodsItem.getQishu())) {
                    detailQihao.setText("期号 : " + goodsItem.getQishu());
                }
                textBuilder = new StringBuilder();
//            算出剩余人次，然后设置进度条
                int canyurenshu = StringUtils.parseIntOrZero(goodsItem.getCanyurenshu());
                int zongrenshu = StringUtils.parseIntOrZero(goodsItem.getZongrenshu());
                String msg = "剩余:<font color='blue'>" + (zongrenshu - canyurenshu) + "</font>";
                tvProgressbarLeft.setText(Html.fromHtml(msg));
                tvProgressbarTotal.setText("总需:" + goodsItem.getZongrenshu());
                ivProgressbarProgress.setMax(zongrenshu);
                ivProgressbarProgress.setProgress(canyurenshu);
//            设置title详情
                SpannableStringBuilder ssb = new SpannableStringBuilder(" " + goodsItem.getTitle() + " " + goodsItem.getTitle2());
                // 状态添加
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), getStatusIcon());
                ssb.setSpan(new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff676767")), 1, goodsItem.getTitle().length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffdb3652")), goodsItem.getTitle().length() + 1, goodsItem.getTitle().length() + goodsItem.getTitle2().length() + 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                detailTitle.setText(ssb);
                detailTitle.setVisibility(View.VISIBLE);
                // Any status other than 0 or 1, including values getStatusIcon has no case for,
                // shows the revealed panel.
                int status = StringUtils.parseIntOrZero(goodsItem.getStatus());
                if (status == 0) {//进行中
                    layoutProgressBar.setVisibility(View.VISIBLE);
                    layoutCountdown.setVisibility(View.GONE);
                    layoutRevealed.setVisibility(View.GONE);
                } else if (status == 1) {//即将揭晓
                    layoutProgressBar.setVisibility(View.GONE);
                    layoutCountdown.setVisibility(View.VISIBLE);
                    // Shows qishu without the "期号" prefix that detailQihao gets above.
                    detailCountdownQihao.setText(goodsItem.getQishu());
                    tvWillRevealTime.setText(GoodsTimerManager.getInstance().formatTime(goodsItem.getNew_time()));
                    layoutRevealed.setVisibility(View.GONE);
                } else {// 揭晓
                    layoutProgressBar.setVisibility(View.GONE);
                    layoutCountdown.setVisibility(View.GONE);
                    layoutRevealed.setVisibility(View.VISIBLE);
                    String winnerHtml = "获奖者: <font color='blue'>" + goodsItem.getQ_user() + "</font>";
                    tvRevealedOnName.setText(Html.fromHtml(winnerHtml));
                    // Fills the uid_string resource's format placeholder with Q_uid; the result is
                    // set on tvRevealedOnId a few lines below.
                    String uidText = String.format(context.getString(R.string.uid_string), goodsItem.getQ_uid());
                    detailOpenQihao.setText(goodsItem.getQishu());
                    tvRevealedOnLocal.setText("(" + goodsItem.getQ_user_addr() + ")");
                    String joinCountHtml = "本期参与:<font color='red'>" + goodsItem.getQ_num() + "</font>人次";
                    tvRevealedOnCost.setText(Html.fromHtml(joinCountHtml));
                    tvRevealedOnId.setText(uidText);
                    tvRevealedOnLuck.setText(goodsItem.getQ_user_code());
                    // Without an end time the reveal-time view keeps whatever text it already had.
                    if (goodsItem.getQ_end_time() != null){
                        tvRevealedOnTime.setText("揭晓时间:" + DateUtils.formatDateTimeFromSeconds(goodsItem.getQ_end_time()));
                    }
                }
//            登录后查看
                if (Preferences.getBoolean(this.context, "isLogin")) {
                    tvMycodeTotal.setText(
                            TextUtils.isEmpty(goodsItem.getUname_go_record()) ?
                                    context.getString(R.string.detail_fragment_no_join_tips) :
                                    "点击查看我的夺宝号码"
                    );
                } else {
                    String loginTipHtml = context.getString(R.string.loginforlook);
                    tvMycodeTotal.setText(Html.fromHtml(loginTipHtml));
                    // The click listener is set only in this logged-out branch; the logged-in
                    // branch sets none.
                    tvMycodeTotal.setOnClickListener(new LoginClickListener(this));
                }
            }
        }
    }


    /**
     * Maps status 1 and 2 to their icons; 0 and any other value fall through to the in-progress
     * icon.
     */
    private int getStatusIcon() {
        int resId = R.drawable.ic_perioding;
        int status = StringUtils.parseIntOrZero(goodsItem.getStatus());
        switch (status) {
            case 1:
                resId = R.drawable.ic_periodwillreveal;
                break;
            case 2:
                resId = R.drawable.ic_periodrevealed;
                break;
        }
        return resId;
    }

    /**
     * Delegates to the binder's unbind, nulling every bound field; the controller is not meant to
     * render again afterwards.
     */
    public void unbindViews() {
        ButterKnife.unbind(this);
    }


    @Override
    public void onGoodsItemChanged(GoodsItem goodsItem) {
        if (this.goodsItem != null) {

        }
    }


    /**
     * Single no-argument callback, stored through setRefreshListener.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

}
