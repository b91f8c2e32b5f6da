/*
 * Shows one user's profile: a header with avatar, name and id, and three tabs of record fragments,
 * all keyed by the "uid" extra of the launching Intent. initContent must run before initData,
 * because initData uses the viewPager and tabs fields that ButterKnife.bind fills. The profile
 * request hands a UserCenterInfoCallback holding this activity. Since userInfo is never assigned
 * in this class, whoever calls updateUserView must set userInfo first. A ChangePageEvent received
 * in onEventMainThread closes the screen.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.FragmentTabPagerAdapter;
import cn.raltalix.app.duobao.ui.Fragment.duobaorecord.DuobaoRecordItemFragment;
import cn.raltalix.app.duobao.ui.Fragment.share.UserCenterShareFragment;
import cn.raltalix.app.duobao.ui.Fragment.winrecord.WinRecordFragment;

import com.bumptech.glide.Glide;

public class UserCenterActivity extends BaseNavActivity {

    @Bind(R.id.user_avatar)
    ImageView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_id)
    TextView userId;
    @Bind(R.id.titti)
    RelativeLayout titti;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private FragmentTabPagerAdapter pagerAdapter;
    private String uid;
    private DuobaoRecordItemFragment recordFragment;
    /**
     * Package-visible so the profile callback can fill it; updateUserView reads it without a null
     * check.
     */
    UserInfo userInfo;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_user_center);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves uid null, and it is then passed unchanged to all three fragments
        // and to the profile request.
        uid = getIntent().getStringExtra("uid");
        setTitle(R.string.title_activity_user_center);
        pagerAdapter=new FragmentTabPagerAdapter(getSupportFragmentManager());
        recordFragment = new DuobaoRecordItemFragment();
        // all three tabs share the same arguments
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        bundle.putString("uid", uid);
        recordFragment.setArguments(bundle);
        WinRecordFragment winRecordFragment = new WinRecordFragment();
        winRecordFragment.setArguments(bundle);
        UserCenterShareFragment userCenterShareFragment = new UserCenterShareFragment();
        userCenterShareFragment.setArguments(bundle);
        // The order of addFragment calls fixes the tab positions 0, 1 and 2.
        pagerAdapter.addFragment(recordFragment, "抢宝记录");
        pagerAdapter.addFragment(winRecordFragment, "中奖纪录");
        pagerAdapter.addFragment(userCenterShareFragment, "晒单分享");

        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 already keeps every page alive; 3 likewise means no
        // fragment is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Builds one tab per adapter page, so the adapter must be set on viewPager before this
        // call.
        tabs.setupWithViewPager(viewPager);
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The result goes to UserCenterInfoCallback, which holds this activity.
        ApiHolder.getService().getuserinfo(uid,new UserCenterInfoCallback(this));
    }

    /**
     * The same event is posted by UserPointsActivity's partake button, so that tap closes this
     * screen as well.
     */
    public void onEventMainThread(ChangePageEvent event) {
        this.finish();
    }

    final void updateUserView() {
        // userName is null before binding and after the ViewBinder's unbind, so a late network
        // result is dropped instead of throwing.
        if (userName != null) {
            userName.setText(userInfo.getUsername());
            // The user_id string is used as a format pattern that receives the uid as its single
            // argument.
            userId.setText(String.format(getString(R.string.user_id), userInfo.getUid()));
            Glide.with(this).load(userInfo.getImg()).into(userAvatar);
        }
    }
}
