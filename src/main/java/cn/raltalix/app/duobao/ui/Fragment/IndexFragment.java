/*
 * Shows the home screen: a two-column goods grid under a header that holds a banner sized to the
 * screen, shortcut tabs, sort tabs and a rotating line of winner notices. createView inflates the
 * layout and the header. initViews wires the listeners and starts the notice, banner and goods
 * requests. The callback, listener and task objects it builds with a reference to this fragment
 * handle the results. The sort tabs set orderType, orderBy and isPriceDescending, and loadGoods
 * sends these with each page request. While the fragment is resumed, NoticeHandler shows one
 * notice every five seconds, stepping noticeIndex through noticeList.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.data.Bean.Index.BannerItem;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.Index.NoticeItem;
import cn.raltalix.app.duobao.data.bus.NetStatusEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.WebViewActivity;
import cn.raltalix.app.duobao.ui.Activity.Goods.KindActivity;
import cn.raltalix.app.duobao.ui.Activity.Goods.SearchActivity;
import cn.raltalix.app.duobao.ui.Activity.Goods.SearchResultActivity;
import cn.raltalix.app.duobao.ui.Activity.Share.ShareActivity;
import cn.raltalix.app.duobao.ui.Adapter.IndexGridAdapter;
import cn.raltalix.app.duobao.ui.view.LoadingProgressView;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;
import cn.raltalix.app.duobao.ui.widget.banner.BannerHelper;
import cn.raltalix.app.duobao.ui.widget.banner.SliderBanner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class IndexFragment extends BaseFragment implements View.OnClickListener, ViewSwitcher.ViewFactory {

    @Bind(R.id.top_search)
    ImageButton topSearch;
    @Bind(R.id.action_bar_logo)
    ImageView actionBarLogo;
    @Bind(R.id.action_bar_text)
    TextView actionBarText;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * Inflated apart from the root layout and added to the list as its header, so ButterKnife
     * cannot bind its children. The fields found from it are looked up by hand in createView.
     */
    private View headerView;
    RelativeLayout newestTab;
    TextView renqiTab;

    @Bind(R.id.grid_border)
    ImageView gridBorder;
    RelativeLayout totalTab;

    @Bind(R.id.notice_span)
    ImageView noticeSpan;
    @Bind(R.id.notice_icon)
    ImageView noticeIcon;
    @Bind(R.id.notice_more)
    ImageView noticeMore;
    @Bind(R.id.notice_text)
    TextView noticeText;
    @Bind(R.id.notice_wrapper)
    RelativeLayout noticeWrapper;

    private Animation popAnimation;
    private View kindTab;
    private View shareTab;
    private View qaTab;
    private View tenTab;

    private HashMap<String, String> requestParams;

    ImageView sortIcon;
    View indexTab;
    TextSwitcher noticeSwitcher;
    private int unusedCounter;

    private LinearLayout.LayoutParams bannerLayoutParams;

    private View networkErrorView;
    private boolean unusedFlag;
    private TextView hintText;

    @Bind(R.id.loadingWrapper)
    CustomRelativeLayout loadingWrapper;
    @Bind(R.id.recycelerView)
    XRecylerView recycelerView;

    IndexGridAdapter gridAdapter;
    private ArrayList<GoodsItem> goodsList = new ArrayList<GoodsItem>();
    TextView leftTab;
    TextView totalText;
    private boolean needRefresh;
    /**
     * Toggled by each tap on the total tab and reset to false by every other sort tab, so the next
     * total tap always starts with descending order.
     */
    private boolean isPriceDescending = false;
    private boolean isSorting = false;
    /**
     * Sent as "order": the renqi tab sets 1, the newest tab 2, the left tab 3 and the total tab 4.
     */
    private int orderType = 1;
    /**
     * Sent as "orderby" with every goods request. Only the total tab changes it, to 2 or 1, and it
     * keeps that value when another tab is chosen.
     */
    private int orderBy = 1;
    /**
     * Page of the goods list. 1 is the first page, and each load-more adds one; a failed load-more
     * takes it back.
     */
    int pageIndex = 1;
    /**
     * Position in noticeList of the notice shown next; it wraps to 0 after the last one.
     */
    private int noticeIndex = 0;
    private LoadingProgressView loadingProgress;

    private SliderBanner bannerView;
    private int scrollPosition;

    NoticeHandler noticeHandler = new NoticeHandler(this);

    ArrayList<BannerItem> bannerList = new ArrayList<BannerItem>();
    ArrayList<NoticeItem> noticeList = new ArrayList<NoticeItem>();
    BannerHelper bannerHelper;
    /**
     * Set each time loadGoods sends a request, and read by setUserVisibleHint to decide whether to
     * refresh.
     */
    private long lastRefreshTime;
    public boolean refreshing;
    public boolean loadingMore;
    static final int NOTICE_MESSAGE = 1;
    private static final int NO_SELECTION = -1;

    // Rotates the winner notices in the header every few seconds
    static class NoticeHandler extends Handler {

        /**
         * Five seconds between one notice and the next.
         */
        private static final long NOTICE_DELAY = 5000l;
        /**
         * Held weakly so that a delayed message still queued does not keep a finished fragment in
         * memory. Each message checks it first and does nothing once the fragment is gone.
         */
        private final WeakReference<IndexFragment> fragmentRef;

        public NoticeHandler(IndexFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) return;
            switch (msg.what) {
                case NOTICE_MESSAGE:
                    // When the list is empty or the switcher is not created yet, nothing is
                    // rescheduled and the rotation stops. Only onResume's sendEmptyMessage starts
                    // it again.
                    if (fragmentRef.get().noticeList.size() > 0) {
                        if (fragmentRef.get().noticeSwitcher != null) {
                            final NoticeItem item = fragmentRef.get().noticeList.get(fragmentRef.get().noticeIndex);
                            fragmentRef.get().noticeSwitcher.setText("恭喜" + item.q_user + "获得" + item.title);
                            fragmentRef.get().noticeIndex += 1;
                            // With three notices the index goes 0, 1, 2, then reaches 3, which is
                            // at least the size, and resets to 0; both branches queue the next
                            // message after the same delay.
                            if (fragmentRef.get().noticeIndex >= fragmentRef.get().noticeList.size()) {
                                fragmentRef.get().noticeIndex = 0;
                                fragmentRef.get().noticeHandler.sendEmptyMessageDelayed(NOTICE_MESSAGE, NOTICE_DELAY);
                            } else {
                                fragmentRef.get().noticeHandler.sendEmptyMessageDelayed(NOTICE_MESSAGE, NOTICE_DELAY);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_index, container, false);

        headerView = inflater.inflate(R.layout.layout_grid_index_header, null);
        newestTab = (RelativeLayout) headerView.findViewById(R.id.newest_layout);
        renqiTab = (TextView) headerView.findViewById(R.id.renqi);
        totalTab = (RelativeLayout) headerView.findViewById(R.id.total_layout);
        totalText = (TextView) headerView.findViewById(R.id.total_text);

        kindTab = headerView.findViewById(R.id.rl_index_tab_kind);
        shareTab = headerView.findViewById(R.id.rl_index_tab_share);
        qaTab = headerView.findViewById(R.id.rl_index_tab_qa);
        tenTab = headerView.findViewById(R.id.rl_index_tab_ten);


        leftTab = (TextView) headerView.findViewById(R.id.left);
        noticeSwitcher = (TextSwitcher) headerView.findViewById(R.id.text);
        sortIcon = (ImageView) headerView.findViewById(R.id.sort_tab_icon4);
        bannerView = (SliderBanner) headerView.findViewById(R.id.slider);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        renqiTab.setSelected(true);
        loadingWrapper.setIswhitle(true);

        GridLayoutManager gridLayoutManager = createGridLayoutManager(2);
        gridAdapter = new IndexGridAdapter(activity);
        gridAdapter.setOnItemSelectListener(new IndexGoodsClickListener(this));
        recycelerView.addHeaderView(headerView);
        recycelerView.setLayoutManager(gridLayoutManager);
        recycelerView.setAdapter(gridAdapter);

        renqiTab.setOnClickListener(this);
        newestTab.setOnClickListener(this);
        leftTab.setOnClickListener(this);
        totalTab.setOnClickListener(this);
        kindTab.setOnClickListener(this);
        shareTab.setOnClickListener(this);
        tenTab.setOnClickListener(this);
        qaTab.setOnClickListener(this);

        requestParams = new HashMap<>();
        recycelerView.setLoadingListener(new IndexRefreshListener(this));
        loadingWrapper.setRetryClickListener(new IndexRetryListener(this));
        topSearch.setOnClickListener(this);
        int screenWidth = DensityUtil.getScreenWidth(activity);
        // Banner height follows the screen width
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
        // The height is about 0.467 of the width, so a 1080-pixel-wide screen gives a banner
        // (int)(1080 × 0.46666667) = 504 pixels tall.
        layoutParams.height = (int) (screenWidth * 0.46666667f);
        bannerView.setLayoutParams(layoutParams);

        bannerHelper = new BannerHelper(bannerView, activity);
        recycelerView.setLoadingMoreEnabled(true);
        bannerHelper.setOnItemClickListener(new IndexBannerClickListener(this));
        initNoticeAnimation();
        loadNotices();
        refreshData();
    }

    private void initNoticeAnimation() {
        // The factory must be set before any setText on the switcher: setFactory calls makeView to
        // create the switcher's child views, and setText has no view to fill without them.
        noticeSwitcher.setFactory(this);
        Animation popIn = AnimationUtils.loadAnimation(activity, R.anim.pop_up_in);
        Animation popOut = AnimationUtils.loadAnimation(activity, R.anim.notice_out);
        noticeSwitcher.setInAnimation(popIn);
        noticeSwitcher.setOutAnimation(popOut);
    }

    private void loadNotices() {
        // The request runs asynchronously, and its result goes to IndexNoticeCallback.
        ApiHolder.getService().noticelist(new IndexNoticeCallback(this));
    }

    final void refreshData() {
        // Does nothing while views are unbound, for example before createView or after
        // onDestroyView.
        if (recycelerView != null) {
            loadBanners();
            // The banners are requested at once. IndexDelayedRefreshTask runs 500 ms later on the
            // list's message queue.
            recycelerView.postDelayed(new IndexDelayedRefreshTask(this), 500);
        }
    }

    public void loadBanners() {
        ApiHolder.getService().bannerurls(new IndexBannerCallback(this));
    }

    public void loadGoods(boolean isLoadingMore) {
        // The time is recorded when the request starts, not when it succeeds.
        lastRefreshTime = System.currentTimeMillis();
        if (isLoadingMore) {
            // A load-more asks for the next page; any other load starts again at page 1.
            pageIndex += 1;
        } else {
            pageIndex = 1;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("order", orderType);
        params.put("orderby", orderBy);
        // The callback gets isLoadingMore so it can tell a next page apart from a fresh first
        // page.
        ApiHolder.getService().goodRespone(pageIndex, params, new IndexGoodsCallback(this, isLoadingMore));
    }

    @Override
    public void onEventMainThread(NetStatusEvent event) {
        super.onEventMainThread(event);
        // The error view is inflated and added to loadingWrapper only the first time an event
        // arrives; later events only make it visible again.
        if (networkErrorView == null) {
            networkErrorView = LayoutInflater.from(activity).inflate(R.layout.error_network, loadingWrapper, false);
            loadingWrapper.addView(networkErrorView);
            networkErrorView.setVisibility(View.VISIBLE);
        } else {
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    public void finishRefresh(boolean isLoadingMore) {
        // Stops the pull-to-refresh indicator and hides the loading overlay, whichever of the two
        // was showing.
        recycelerView.refreshComplete();
        loadingWrapper.hideLoading();
    }

    public void reloadGoods() {
        // Scrolls to the top first so that the new page 1, in the new order, starts at the top of
        // the list.
        recycelerView.getRecyclerView().scrollToPosition(0);
        loadingWrapper.showLoading();
        loadGoods(false);
    }

    public void clearTabSelection() {
        // Clears the selected state of all five sort controls; each onClick case then selects the
        // one that was tapped.
        totalText.setSelected(false);
        sortIcon.setSelected(false);
        renqiTab.setSelected(false);
        newestTab.setSelected(false);
        leftTab.setSelected(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.renqi:
                clearTabSelection();
                this.orderType = 1;
                isPriceDescending = false;
                renqiTab.setSelected(true);
                sortIcon.setSelected(false);
                reloadGoods();
                break;
            case R.id.newest_layout:
                clearTabSelection();
                sortIcon.setSelected(false);
                this.orderType = 2;
                isPriceDescending = false;
                reloadGoods();
                newestTab.setSelected(true);
                break;
            case R.id.total_layout:
                clearTabSelection();
                totalText.setSelected(true);
                // The first tap turns descending on: the icon is selected and orderBy becomes 2.
                // The second tap turns it off and sets orderBy back to 1.
                isPriceDescending = !isPriceDescending;
                sortIcon.setSelected(isPriceDescending);
                if (isPriceDescending) {
                    orderBy = 2;
                } else {
                    orderBy = 1;
                }
                this.orderType = 4;
                needRefresh = true;
                reloadGoods();
                break;
            case R.id.left:
                clearTabSelection();
                sortIcon.setSelected(false);
                this.orderType = 3;
                isPriceDescending = false;
                reloadGoods();
                leftTab.setSelected(true);
                break;

            case R.id.top_search:
                startPage(SearchActivity.class);
                break;
            case R.id.rl_index_tab_kind:
                startPage(KindActivity.class);
                break;
            case R.id.rl_index_tab_ten:
                // The ten tab passes its title and type as strings through startPageWithParams,
                // while the qa tab below passes an Integer type through startPageWithExtras.
                HashMap<String, String> ten = new HashMap<>();
                ten.put("title", "10元专区");
                ten.put("type", String.valueOf(10));
                startPageWithParams(SearchResultActivity.class, ten);
                break;
            case R.id.rl_index_tab_share:
                startPage(ShareActivity.class);
                break;
            case R.id.rl_index_tab_qa:
                HashMap<String, Object> qaParams = new HashMap<>();
                qaParams.put("title", "常见问题");
                qaParams.put("type", 1);
                startPageWithExtras(WebViewActivity.class, qaParams);
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Drops any queued notice message so the rotation does not run while the fragment is
        // paused.
        noticeHandler.removeMessages(NOTICE_MESSAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent with no delay, so a notice shows as soon as the fragment resumes, and the rotation
        // restarts after it was stopped.
        noticeHandler.sendEmptyMessage(NOTICE_MESSAGE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The threshold is 60000 × 1000 = 60,000,000 ms. The null check skips fragments whose
            // views are not created yet, since the hint can arrive before createView.
            if (System.currentTimeMillis() - lastRefreshTime > 60000 * 1000l && recycelerView != null) {
                recycelerView.setRefreshing(false);
                loadNotices();
            }
            onUserVisible();
        }
    }

    private void onUserVisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(activity);
        t.setSingleLine();
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        t.setTextSize(12f);
        return t;
    }


}
