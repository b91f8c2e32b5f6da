/*
 * Screen listing the user's own share posts together with items not yet shared, plus a horizontal
 * row of recommended goods shown in its own list. initData sets up the main list with a header
 * view, refresh and load-more, attaches both adapters, and then requests the recommendations and
 * the first page. A full reload resets paging, sends one request for unshared items and one for
 * page 0 of the user's shares, and resets loadStatus to 0. finishLoading ends the loading state
 * only once loadStatus reaches 2. An AddShareListEvent triggers the same full reload.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.share.NotShareGood;
import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.data.bus.AddShareListEvent;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.Adapter.MyShareAdapter;
import cn.raltalix.app.duobao.ui.Adapter.ShareAdapter;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.ui.widget.XRecylerView;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.cart.CartManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MyShareActivity extends BaseNavActivity implements View.OnClickListener {

    @Bind(R.id.recycelerView)
    XRecylerView recycelerView;
    @Bind(R.id.loadingWrapper)
    CustomRelativeLayout loadingWrapper;
    @Bind(R.id.emptyWrapper)
    ScrollView emptyWrapper;

    @Bind(R.id.share_title)
    TextView shareTitle;
    @Bind(R.id.blank_go_duobao)
    Button blankGoDuobao;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.list_recommend)
    RecyclerView listRecommend;

    MyShareAdapter myShareAdapter;
    ListRecommAdapter recommendAdapter;
    private UserInfo userInfo;
    /**
     * shareItems and notShareGoods are handed to MyShareAdapter by reference, so whatever fills
     * these lists changes what the list shows.
     */
    ArrayList<ShareListItem> shareItems = new ArrayList<>();
    private ShareAdapter shareAdapter;
    private ActionBarMenu actionBarMenu;
    /**
     * Page of the user's shares last requested: 0 after a full reload, incremented by each
     * load-more.
     */
    int pageIndex = 0;
    ArrayList<NotShareGood> notShareGoods = new ArrayList<>();
    int loadStatus = 0;

    @Override
    public void initContent() {
        addContentLayout(R.layout.blank_share_my_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle(R.string.title_activity_myshare);
        // The overflow icon variant shows whether the cart currently holds anything.
        if (CartManager.getInstance().getSize() > 0) {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow_withnew);
        } else {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow);
        }
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);
        userInfo = Preferences.loadUserInfo(this);
        loadingWrapper.showLoading();
        emptyWrapper.setVisibility(View.GONE);

        blankGoDuobao.setOnClickListener(this);

        // Inflated with the list as its parent but not attached, so it gets the list's layout
        // params; addHeaderView places it above the items.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_myshare_header, recycelerView, false);
        recycelerView.addHeaderView(view);

        recycelerView.setLayoutManager(new LinearLayoutManager(this));
        recycelerView.setLoadingListener(new MyShareRefreshListener(this));
        recycelerView.setLoadingMoreEnabled(true);

        listRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new ListRecommAdapter(this);
        listRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemSelectListener(new MyShareGoodsClickListener(this));

        myShareAdapter = new MyShareAdapter(this, shareItems, notShareGoods);
        myShareAdapter.setOnShareActionListener(new MyShareItemClickListener(this));
        recycelerView.setAdapter(myShareAdapter);
        loadRecommend();
        loadMyShares(false);
    }

    /**
     * Called for each AddShareListEvent delivered on the main thread, and reloads from the first
     * page.
     */
    public void onEventMainThread(AddShareListEvent event) {
        loadMyShares(false);
    }

    private void loadRecommend() {
        ApiHolder.getService().tuijianlist(new GoodsLoadCallback(this));
    }

    void loadMyShares(boolean loadMore) {
        // A full reload restarts paging. For example, after three load-mores pageIndex is 3, and a
        // refresh sets it back to 0.
        if (!loadMore) {
            pageIndex = 0;
            loadStatus = 0;
        } else {
            pageIndex++;
        }
        // Unshared items come in a single request, sent only on full reloads; load-more fetches
        // just the next page of shares.
        if(!loadMore){
            ApiHolder.getService().getRecordNotShare(userInfo.getUid(), new NotShareGoodsCallback(this));
        }
        ApiHolder.getService().getShareListMy(userInfo.getUid(), pageIndex, new MyShareListCallback(this, loadMore));
    }

    // both requests have to finish before the loading state ends
    final void finishLoading() {
        if (loadStatus == 2) {
            // Stops both the list's refresh indicator and the full-screen loading view.
            recycelerView.refreshComplete();
            loadingWrapper.hideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        if (refreshButton == v) {
            showMoreMenu();
        }
        // Empty-state button: posts a ChangePageEvent and closes every activity above
        // RootAcitivity.
        if (v == blankGoDuobao) {
            EventBus.getDefault().post(new ChangePageEvent());
            ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
        }
    }

    private void showMoreMenu() {
        // The menu is created on first use and then reused.
        if (actionBarMenu == null) {
            actionBarMenu = new ActionBarMenu(this);
            actionBarMenu.setOnMenuItemSelectedListener(new MyShareMenuListener(this));
        }
        // Shifts the dropdown 80dp to the left of the button, converted to pixels for the screen
        // density.
        actionBarMenu.showAsDropDown(refreshButton, -DensityUtil.dip2px(this, 80.0F), 0);
    }
}
