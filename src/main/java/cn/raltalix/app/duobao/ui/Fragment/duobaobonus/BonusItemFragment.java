/*
 * Shows one category of the user's bonuses in a pull-to-refresh list, with an empty panel that
 * holds a horizontal list of recommended goods. initViews loads the stored user, reads the "type"
 * argument, connects the adapters and the refresh handler, then starts the bonus and
 * recommendation requests. BonusListCallback and RecommendCallback write their results into
 * bonusItems and recommendAdapter. They call refreshList and finishLoading, which switch between
 * the list and the empty panel. A UserRefrshEvent reloads the first page.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.bouns.BonunsCloseEvent;
import cn.raltalix.app.duobao.data.Bean.User.bouns.BounsItem;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import cn.raltalix.app.duobao.ui.Adapter.BounsItemAdapter;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.Preferences;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import de.greenrobot.event.EventBus;

public class BonusItemFragment extends BaseFragment implements View.OnClickListener {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    @Bind(R.id.blank_go_duobao)
    Button blankGoDuobao;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.list_recommend)
    RecyclerView listRecommend;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.emptyWrapper)
    ScrollView emptyWrapper;
    @Bind(R.id.swipe_refresh_layout)
    PtrFrameLayout swipeRefreshLayout;

    @Bind(R.id.loadingWrapper)
    CustomRelativeLayout loadingWrapper;

    // 下拉刷新头
    private CustomRefreshHeader refreshHeader;
    /**
     * Backing list shared with bonusAdapter; BonusListCallback replaces its contents in place, so
     * the adapter picks up new items after notifyDataSetChanged.
     */
    ArrayList<BounsItem> bonusItems = new ArrayList<>();
    private BounsItemAdapter bonusAdapter;
    ListRecommAdapter recommendAdapter;
    private int type;
    /**
     * Stays 0, because loadBonus only ever requests the first page.
     */
    private int page = 0;
    private UserInfo userInfo;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.blank_duobao_bonus, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        // Must be loaded before loadBonus, which reads the uid from it.
        userInfo = Preferences.loadUserInfo(activity);
        Bundle args = getArguments();
        // getArguments must be non-null here, and a missing "type" key yields 0.
        type = args.getInt("type");
        // The loading overlay stays visible until finishLoading runs from BonusListCallback, after
        // either success or failure.
        loadingWrapper.showLoading();
        // The empty panel stays hidden until a response shows whether any bonuses exist.
        emptyWrapper.setVisibility(View.GONE);

        bonusAdapter = new BounsItemAdapter(activity, bonusItems);
        listView.setAdapter(bonusAdapter);

        // pull refresh
        refreshHeader = new CustomRefreshHeader(activity);
        // The header is both drawn by the layout and registered to receive pull progress.
        swipeRefreshLayout.setHeaderView(refreshHeader);
        swipeRefreshLayout.addPtrUIHandler(refreshHeader);
        swipeRefreshLayout.setPtrHandler(new BonusRefreshHandler(this));
        // The bonus request starts before the recommendation request, but both are asynchronous,
        // so their callbacks can arrive in either order.
        loadBonus(false);

        blankGoDuobao.setOnClickListener(this);

        listRecommend.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new ListRecommAdapter(activity);
        listRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemSelectListener(new BonusGoodsClickListener(this));
        loadRecommend();

    }

    private void loadRecommend() {
        ApiHolder.getService().tuijianlist(new RecommendCallback(this));
    }

    /**
     * Only a refresh sends a request: it resets page to 0 and asks for that page for the current
     * user and type. loadBonus(true) sends nothing.
     */
    void loadBonus(boolean loadMore) {
        if (!loadMore) {
            page = 0;
            ApiHolder.getService().
                    listbonus(userInfo.getUid(), type, page, "", new BonusListCallback(this));
        }
    }

    /** The user's coupons changed (a code was redeemed). */
    public void onEventMainThread(UserRefrshEvent event) {
        loadBonus(false);
    }

    /**
     * Ends both the pull-to-refresh animation and the first-load overlay, so whichever one is
     * active is cleared after every bonus response.
     */
    final void finishLoading() {
        swipeRefreshLayout.refreshComplete();
        loadingWrapper.hideLoading();
    }

    /**
     * Shows the list when bonusItems holds at least one entry and the empty panel otherwise; for
     * example, 0 items hides swipeRefreshLayout and shows emptyWrapper.
     */
    final void refreshList() {
        bonusAdapter.notifyDataSetChanged();
        if (bonusItems.size() > 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            emptyWrapper.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that were bound in createView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // The empty-state button posts a ChangePageEvent for item 0 and then a BonunsCloseEvent;
        // the receivers of those events decide what happens next.
        if (v == blankGoDuobao) {
            ChangePageEvent event = new ChangePageEvent();
            event.item = 0;
            EventBus.getDefault().post(event);
            EventBus.getDefault().post(new BonunsCloseEvent());
        }
    }
}
