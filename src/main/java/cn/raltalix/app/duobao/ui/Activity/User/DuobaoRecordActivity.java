/*
 * Lists the user's records in three tabs: all, ongoing and announced. Each tab is a
 * DuobaoRecordItemFragment with a "type" argument. The tab that opens first comes from the
 * launching intent. A ChangePageEvent whose item is 0 closes the screen.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.FragmentTabPagerAdapter;
import cn.raltalix.app.duobao.ui.Fragment.duobaorecord.DuobaoRecordItemFragment;

public class DuobaoRecordActivity extends BaseNavActivity {

    @Bind(R.id.tabs)
    TabLayout tabs;

    private FragmentTabPagerAdapter pagerAdapter;
    private DuobaoRecordItemFragment allFragment;
    private DuobaoRecordItemFragment onoingFragment;
    private DuobaoRecordItemFragment finishedFragment;

    @Bind(R.id.view_pager)
    ViewPager viewPager;


    private int initialTab;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_duobao_record);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The type values 0, 1 and 2 equal the tab positions, which is what lets the intent's
        // "type" extra double as a page index.
        Bundle allbundle = new Bundle();
        allbundle.putInt("type",0);
        Bundle onoingbundle = new Bundle();
        onoingbundle.putInt("type",1);
        Bundle finishedbundle = new Bundle();
        finishedbundle.putInt("type",2);
        allFragment = new DuobaoRecordItemFragment();
        onoingFragment = new DuobaoRecordItemFragment();
        finishedFragment = new DuobaoRecordItemFragment();
        allFragment.setArguments(allbundle);
        onoingFragment.setArguments(onoingbundle);
        finishedFragment.setArguments(finishedbundle);
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(allFragment, "全部");
        pagerAdapter.addFragment(onoingFragment,"进行中");
        pagerAdapter.addFragment(finishedFragment,"已揭晓");
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so none of the fragments is torn down on swipes.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);

        centerTitle.setText(R.string.title_activity_duobao_record);
        centerTitle.setVisibility(View.VISIBLE);

        // For example, type 2 opens on the announced tab, and a missing extra gives 0, the all
        // tab.
        initialTab = getIntent().getIntExtra("type", 0);
        viewPager.setCurrentItem(initialTab);
    }

    /**
     * Only item 0 closes the activity, and every other page value is ignored here.
     */
    public void onEventMainThread(ChangePageEvent event) {
        if (event.item == 0) {
            finish();
        }
    }
}
