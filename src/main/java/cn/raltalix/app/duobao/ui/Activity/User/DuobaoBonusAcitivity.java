/*
 * Shows the user's bonuses in two tabs, each a BonusItemFragment told by a "type" argument which
 * list to show. A title-bar button opens the exchange page. The activity closes itself when a
 * BonunsCloseEvent arrives.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.Bean.User.bouns.BonunsCloseEvent;
import cn.raltalix.app.duobao.ui.Adapter.FragmentTabPagerAdapter;
import cn.raltalix.app.duobao.ui.Fragment.duobaobonus.BonusItemFragment;

public class DuobaoBonusAcitivity extends BaseNavActivity implements View.OnClickListener{

    @Bind(R.id.ic_coupon)
    ImageView icCoupon;
    @Bind(R.id.ic_more)
    ImageView icMore;
    @Bind(R.id.txt_coupons_count)
    TextView txtCouponsCount;
    @Bind(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private FragmentTabPagerAdapter pagerAdapter;
    private BonusItemFragment enabledFragment;
    private BonusItemFragment overdueFragment;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_duobao_bonus);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText(R.string.title_activity_duobao_bonus);
        centerTitle.setVisibility(View.VISIBLE);

        // Type 1 goes to the enabled tab and type 2 to the overdue tab. BonusItemFragment reads
        // this value from its arguments.
        Bundle enabledArguments = new Bundle();
        enabledArguments.putInt("type",1);
        Bundle overdueArguments = new Bundle();
        overdueArguments.putInt("type",2);

        enabledFragment = new BonusItemFragment();
        overdueFragment = new BonusItemFragment();
        enabledFragment.setArguments(enabledArguments);
        overdueFragment.setArguments(overdueArguments);
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        // The tab order follows the order of addFragment calls, so enabled is the first tab and
        // overdue the second.
        pagerAdapter.addFragment(enabledFragment,getString(R.string.duobao_bonus_status_enable));
        pagerAdapter.addFragment(overdueFragment,getString(R.string.duobao_bonus_status_overdue));
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter so the tabs can take their titles from the adapter.
        tabs.setupWithViewPager(viewPager);

        editButton.setText(R.string.menu_bonus_exchange);
        editButton.setTextColor(getResources().getColor(R.color.blue));
        // The exchange button opens BonusChangeActivity.
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);


    }

    public void onEventMainThread(BonunsCloseEvent event){
            finish();
    }

    /**
     * Only editButton registers this listener, so the handler does not check which view was
     * clicked.
     */
    @Override
    public void onClick(View v) {
        //兑换优惠券
        startPage(BonusChangeActivity.class);
    }
}
