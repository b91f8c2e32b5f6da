/*
 * Hosts the five main tabs and watches the cart, so that every cart reset relabels the cart tab
 * with its row count. initListeners sets the layout, initViews then finds the views, builds the
 * pager and registers this activity as an observer, and initData draws the first label. onDestroy
 * unregisters the observer. EventBus events either switch tabs (ChangePageEvent) or play the
 * fly-to-cart animation (AddShopEvent), and the goods enter the cart only when that animation
 * ends.
 */
package cn.raltalix.app.duobao.ui.Activity.Comm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.umeng.socialize.UMShareAPI;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseActivity;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.cart.CountObserver;
import cn.raltalix.app.duobao.data.bus.AddShopEvent;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Adapter.FragmentTabPagerAdapter;
import cn.raltalix.app.duobao.ui.Fragment.CartFragment;
import cn.raltalix.app.duobao.ui.Fragment.IndexFragment;
import cn.raltalix.app.duobao.ui.Fragment.NewLotteryFragment;
import cn.raltalix.app.duobao.ui.Fragment.ShareFragment;
import cn.raltalix.app.duobao.ui.Fragment.UserFragment;

/**
 * The main screen: five tabs (0 home, 1 latest draws, 2 discover, 3 cart, 4 me) in a ViewPager.
 * It sits at the bottom of ActivityStack, so finishAllAbove(RootAcitivity.class) returns here.
 */
public class RootAcitivity extends BaseActivity implements CountObserver {
    /**
     * Index of the cart tab, used both to find its view as the animation target and to relabel it
     * in onReset.
     */
    public static final int CART_TAB = 3;

    ViewPager pager;
    TabLayout tabs;
    /**
     * Overlay in which the flying image is drawn; positions are made relative to it by subtracting
     * its window origin.
     */
    FrameLayout animationLayer;
    UserFragment userFragment;

    @Override
    protected void initListeners() {
        setContentView(R.layout.activity_root);
    }

    @Override
    protected void initViews() {
        pager = (ViewPager) findViewById(R.id.root_pager);
        tabs = (TabLayout) findViewById(R.id.root_tabs);
        animationLayer = (FrameLayout) findViewById(R.id.root_animation_layer);
        userFragment = new UserFragment();
        // The same share API instance receives activity results in onActivityResult, so the share
        // flows started from UserFragment get their results.
        userFragment.setShareApi(UMShareAPI.get(this));
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IndexFragment(), getString(R.string.tab_index));
        adapter.addFragment(new NewLotteryFragment(), getString(R.string.tab_result));
        adapter.addFragment(new ShareFragment(), getString(R.string.tab_find));
        adapter.addFragment(new CartFragment(), getString(R.string.cart));
        adapter.addFragment(userFragment, getString(R.string.tab_user));
        // All tabs stay created: CartFragment.setUserVisibleHint needs its adapter.
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        // Registered here and removed in onDestroy; while registered, onReset keeps the cart tab
        // label current.
        CartManager.getInstance().listener.registerObserver(this);
    }

    @Override
    protected void initData() {
        onReset();
    }

    public void onEventMainThread(ChangePageEvent event) {
        pager.setCurrentItem(event.item, event.animation);
    }

    /** Flies the goods' image to the cart tab, then puts the goods in the cart. */
    public void onEventMainThread(final AddShopEvent event) {
        final ImageView image = new ImageView(this);
        image.setImageDrawable(event.drawable);
        animationLayer.addView(image, new FrameLayout.LayoutParams(event.layoutParams.width, event.layoutParams.height));
        // Both positions are window coordinates, and subtracting the layer's origin places the
        // image inside animationLayer. Example: goods at window (300, 800) and the layer at (0,
        // 75) give x 300 and y 725.
        int[] origin = new int[2];
        animationLayer.getLocationInWindow(origin);
        image.setX(event.loaction[0] - origin[0]);
        image.setY(event.loaction[1] - origin[1]);
        // The code takes the TabLayout's first child as the strip that holds one view per tab, so
        // child CART_TAB of that strip is the cart tab.
        View cartTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(CART_TAB);
        int[] target = new int[2];
        cartTab.getLocationInWindow(target);
        // Over 500 ms the image fades out, shrinks to half its size and moves until its left edge
        // sits at the cart tab's horizontal middle and its top at the tab's top.
        image.animate()
                .alpha(0)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .x(target[0] - origin[0] + cartTab.getWidth() / 2f)
                .y(target[1] - origin[1])
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The image is removed before the goods are added, so the layer keeps no
                        // finished views and the cart changes only once the image has arrived.
                        animationLayer.removeView(image);
                        CartManager.getInstance().addGoods(event.item);
                    }
                })
                .start();
    }

    /**
     * Count changes need no work here; only onReset relabels the tab.
     */
    @Override
    public void onValueChanged(int count, boolean increase) {
    }

    @Override
    public void onValueSet(int count) {
    }

    /** The cart tab shows how many rows the cart holds. */
    @Override
    public void onReset() {
        // Example: 3 rows show the cart text followed by "(3)", while 0 rows show the plain cart
        // text.
        int size = CartManager.getInstance().getSize();
        tabs.getTabAt(CART_TAB).setText(size > 0 ? getString(R.string.cart) + "(" + size + ")" : getString(R.string.cart));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the share API that UserFragment was given.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the cart manager from holding or notifying
        // this finished activity.
        CartManager.getInstance().listener.unregisterObserver(this);
        super.onDestroy();
    }
}
