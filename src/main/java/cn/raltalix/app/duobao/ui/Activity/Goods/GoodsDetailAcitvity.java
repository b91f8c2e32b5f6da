/*
 * Shows one goods item with its list of join records, lets the user put it in the cart, and keeps
 * a cart-count badge in step with CartManager. initListeners sets the layout and binds the views,
 * so it has to run before initViews and initData, which use those fields. initData reads the goods
 * id and period from the intent, wires the list, refresh and load-more handlers, then issues the
 * first request through loadData. goodsItem must be set before bindGoodsInfo or the new-period
 * button use it.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.detail.JionIninfo;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.data.bus.LoginChangeEvent;
import cn.raltalix.app.duobao.presenter.HeaderController;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.Adapter.DetaillistAdpater;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.view.LoadMoreListViewContainer;
import cn.raltalix.app.duobao.ui.view.LoadingProgressView;
import cn.raltalix.app.duobao.ui.widget.AddShopCartPopWin;
import cn.raltalix.app.duobao.ui.widget.banner.SliderBanner;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.cart.CountObserver;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsDetailAcitvity extends BaseActivity
    implements View.OnClickListener, CountObserver,
    AddShopCartPopWin.OnCountConfirmListener {

    private SliderBanner banner;
    /**
     * These come from the intent extras "id" and "qishu" and go with every detail and join-record
     * request.
     */
    private String goodsId;
    private String period;
    private String titleText;
    private String descText;
    /**
     * This header is inflated without a parent and only attached to the list in initData, so
     * ButterKnife.bind(this) never reaches its views; HeaderController works on them instead.
     */
    private View headerView;

    @Bind(R.id.top_back)
    ImageButton topBack;
    @Bind(R.id.top_text_center)
    TextView topTextCenter;
    @Bind(R.id.top_cart)
    ImageButton topCart;
    @Bind(R.id.action_edit)
    TextView actionEdit;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.iv_loading) LoadingProgressView ivLoading;
    @Bind(R.id.tv_loading) TextView tvLoading;
    @Bind(R.id.load_error_icon) ImageView loadErrorIcon;
    @Bind(R.id.layout_loading) RelativeLayout layoutLoading;
    @Bind(R.id.tv_empty) TextView tvEmpty;
    @Bind(R.id.lv_joinList) ListView lvJoinList;
    @Bind(R.id.detailActivity_customSwipeRefreshLayout) PtrFrameLayout detailActivityCustomSwipeRefreshLayout;
    @Bind(R.id.tv_buyDesc) TextView tvBuyDesc;
    @Bind(R.id.layout_buyDisable) LinearLayout layoutBuyDisable;
    @Bind(R.id.bt_joinNow) Button btJoinNow;
    @Bind(R.id.bt_addGood2Cart) Button btAddGood2Cart;
    @Bind(R.id.cart_icon) ImageView cartIcon;
    @Bind(R.id.cart_num)  TextView cartNum;
    @Bind(R.id.cart_icon_wrapper) RelativeLayout cartIconWrapper;
    @Bind(R.id.layout_buyNow) LinearLayout layoutBuyNow;
    @Bind(R.id.tv_currentNow) TextView tvCurrentNow;
    @Bind(R.id.bt_goCurrentPeriod) Button btGoCurrentPeriod;
    @Bind(R.id.layout_goCurrent) RelativeLayout layoutGoCurrent;
    @Bind(R.id.layout_bottomBar) RelativeLayout layoutBottomBar;
    @Bind(R.id.layout_detail) FrameLayout layoutDetail;
    @Bind(R.id.animation_wrapper)
    RelativeLayout animationWrapper;

    DetaillistAdpater adapter;
    ArrayList<JionIninfo> joinList = new ArrayList<JionIninfo>();
    @Bind(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Holds the page number of the last join-record page requested. loadData resets it to 0 on a
     * fresh load and increments it before each append.
     */
    private int pageIndex = 1;
    /**
     * bindGoodsInfo and the new-period button in onClick read this without a null check.
     */
    GoodsItem goodsItem;
    private HeaderController headerController;

    /**
     * Created on first use, reused for later taps, and dropped in onDestroy.
     */
    private AddShopCartPopWin addCartPopWin;

    /**
     * Depends on the fields bound in initListeners, so it has to run after that method.
     */
    @Override protected void initViews() {
        topBack.setOnClickListener(new GoodsDetailFinishListener(this));
        topBack.setVisibility(View.VISIBLE);

        topTextCenter.setText(R.string.title_activity_detail);
        topTextCenter.setVisibility(View.VISIBLE);

        topCart.setImageResource(R.drawable.ic_home_black);
        topCart.setVisibility(View.VISIBLE);
        topCart.setOnClickListener(new GoodsCartClickListener(this));
    }

    @Override protected void initListeners() {
        // The content view has to be set before ButterKnife.bind(this), which looks up every bound
        // id in it and throws if one is missing.
        setContentView(R.layout.activity_detail);
        headerView = View.inflate(this, R.layout.layout_detail_listheader, null);
        ButterKnife.bind(this);

        // Created here so that initData can give it a refresh listener; onDestroy calls
        // unbindViews on it without a null check.
        headerController = new HeaderController(headerView, this);

    }

    /**
     * EventBus delivers this on the main thread. A login change reloads the detail from the start,
     * so the uname parameter follows the new login state.
     */
    public void onEventMainThread(LoginChangeEvent event) {
        loadData(false);
    }

    @Override protected void initData() {

        headerController.setRefreshListener(new GoodsHeaderRefreshListener(this));
        // Registers this activity for cart count callbacks, where onReset updates the badge;
        // onDestroy unregisters the same observer.
        CartManager.getInstance().listener.registerObserver(this);

        //获取商品id
        goodsId = getIntent().getStringExtra("id");
        period = getIntent().getStringExtra("qishu");
        // The header is added before setAdapter, which is the order older ListView versions
        // require.
        lvJoinList.addHeaderView(headerView);

        //设置下拉刷新
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        detailActivityCustomSwipeRefreshLayout.addPtrUIHandler(header);
        detailActivityCustomSwipeRefreshLayout.setHeaderView(header);
        // Horizontal drags are not treated as pulls, so sideways swipes inside the list reach
        // their own views.
        detailActivityCustomSwipeRefreshLayout.disableWhenHorizontalMove(true);

        layoutBuyNow.setVisibility(View.VISIBLE);

        adapter = new DetaillistAdpater(this, joinList);
        lvJoinList.setAdapter(adapter);

        // The detail stays hidden behind the loading panel until showContent swaps them.
        layoutDetail.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        ivLoading.updateVisibility();

        detailActivityCustomSwipeRefreshLayout.setPtrHandler(new GoodsDetailPtrHandler(this));
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setShowLoadingForFirstPage(true);
        loadMoreListViewContainer.setLoadMoreHandler(new GoodsDetailLoadMoreListener(this));

        btJoinNow.setOnClickListener(this);
        btAddGood2Cart.setOnClickListener(this);
        cartIconWrapper.setOnClickListener(this);
        loadData(false);
    }

    /**
     * false fetches the goods detail and resets paging; true requests the next page of join
     * records. Example: after a fresh load pageIndex is 0, so the first append asks for page 1 and
     * the second for page 2. A logged-in user's uid is sent as uname only with the detail request,
     * because the record call takes no params.
     */
    void loadData(boolean isAppend) {
        HashMap<String,String> params = new HashMap<>();
        boolean isLogin = Preferences.getBoolean(this,"isLogin");
        // Loaded even when logged out, but dereferenced only when isLogin is true.
        final UserInfo tempUser = Preferences.loadUserInfo(this);
        if (isLogin) {
            params.put("uname", tempUser.getUid());
        }
        if (!isAppend) {
            pageIndex = 0;
            ApiHolder.getService().getdetail(goodsId, period, params, new GoodsDetailCallback(this));
        } else {
            pageIndex += 1;
            ApiHolder.getService().listshopRecord(goodsId, period, pageIndex, new JoinListCallback(this));
        }
    }

    /**
     * Swaps the loading panel for the detail and calls refreshComplete, which ends the
     * pull-to-refresh animation if a pull started the reload.
     */
    final void showContent(){
        layoutDetail.setVisibility(View.VISIBLE);
        ivLoading.hideLoading();
        layoutLoading.setVisibility(View.GONE);
        detailActivityCustomSwipeRefreshLayout.refreshComplete();
    }

    /**
     * Pushes goodsItem into the header, refreshes the badge, then chooses the bottom bar by
     * status. Example: status "0" parses to 0 and shows the buy bar. Status "1" shows the
     * current-period bar, and only on that path does btGoCurrentPeriod get its click listener.
     */
    final void bindGoodsInfo() {
        if (headerController != null) {
            headerController.setGoodsItem(goodsItem);
            headerController.bindGoods();
        }
        updateCartBadge();

        if (StringUtils.parseIntOrZero(goodsItem.getStatus()) == 0){
            layoutBuyNow.setVisibility(View.VISIBLE);
            layoutGoCurrent.setVisibility(View.GONE);
        }else{
            layoutGoCurrent.setVisibility(View.VISIBLE);
            layoutBuyNow.setVisibility(View.GONE);
            tvCurrentNow.setText("新一期正在火热进行中...");
            btGoCurrentPeriod.setOnClickListener(this);
        }
    }


    /**
     * Undoes the observer registration from initData so CartManager stops calling back into a
     * destroyed activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        headerController.unbindViews();
        if (addCartPopWin != null) {
            addCartPopWin = null;
        }
        CartManager.getInstance().listener.unregisterObserver(this);
    }

    @Override public void onClick(View v) {
        if (v == btJoinNow) {
            showAddCartPopup(true);
        }
        if (v == btAddGood2Cart) {
            showAddCartPopup(false);
        }
        if (v == btGoCurrentPeriod) {
            HashMap<String,String> params = new HashMap<String,String>();
            params.put("id", goodsItem.getNew_id());
            params.put("qishu", goodsItem.getNew_qishu());
            // Opens another instance of this same screen for the new period, passing "id" and
            // "qishu", the names initData reads.
            startPageWithParams(GoodsDetailAcitvity.class, params);
        }

        if (v == cartIconWrapper) {
            ChangePageEvent event = new ChangePageEvent();
            event.item = RootAcitivity.CART_TAB;
            // Asks the root screen to select CART_TAB, then closes every activity stacked above
            // it.
            EventBus.getDefault().post(event);

            ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
        }

    }

    /**
     * Mode and goods are set on every show, so a reused popup always reflects the tapped button
     * and the current goodsItem.
     */
    private void showAddCartPopup(boolean isJoinNow) {
        if (addCartPopWin == null) {
            addCartPopWin = new AddShopCartPopWin(this);
            addCartPopWin.setConfirmListener(this);
        }
        addCartPopWin.setCartMode(isJoinNow);
        addCartPopWin.setGoods(goodsItem);
        addCartPopWin.showAtBottom(animationWrapper);
    }

    @Override public void onValueSet(int minCount) {

    }

    @Override public void onValueChanged(int count, boolean invalidate) {

    }

    @Override public void onReset() {
        updateCartBadge();
    }
    /**
     * Example: 3 items shows "3". With 0 items the text becomes "0", but the badge is hidden.
     */
    private void updateCartBadge() {
        int size = CartManager.getInstance().getSize();
        cartNum.setText("" + size);
        if (size == 0) {
            cartNum.setVisibility(View.GONE);
        } else {
            cartNum.setVisibility(View.VISIBLE);
        }
    }

    // 0: add and go to the cart page, 1: add to the cart only
    @Override public void onConfirm(final int mode) {

        // Any mode other than 0 or 1 is ignored; each handled confirm adds goodsItem once.
        if (mode == 0) {
            CartManager.getInstance().addGoods(goodsItem);
            ChangePageEvent event = new ChangePageEvent();
            event.item = RootAcitivity.CART_TAB;
            EventBus.getDefault().post(event);
            ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
        } else if (mode == 1) {
            CartManager.getInstance().addGoods(goodsItem);
            showToast("添加成功");
        }
    }


}
