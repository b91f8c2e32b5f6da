/*
 * The list fragment is added once in initData. The empty-state fragment is created on the first
 * ShipAddressEmptyEvent, and from then on the two are swapped by hiding one and showing the other.
 * The title-bar add button is hidden while the empty page shows and shown again when addresses
 * exist.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.bus.ShipAddressEmptyEvent;
import cn.raltalix.app.duobao.data.bus.ShipAddressNotEmptyEvent;
import cn.raltalix.app.duobao.ui.Fragment.shipaddress.AddShopAddressFragment;
import cn.raltalix.app.duobao.ui.Fragment.shipaddress.ShipAddressListFragment;

/**
 * Address book: the list, or the blank page while the user has no address. The list fragment is
 * only hidden, never removed, so it keeps reloading on CityListChangeEvent.
 */
public class ShipAddressActivity extends BaseNavActivity {

    private ShipAddressListFragment listFragment;
    private AddShopAddressFragment emptyFragment;

    @Override
    public void initContent() {
    }

    @Override
    protected void initData() {
        setTitle(R.string.title_ship_address);
        editButton.setText(R.string.action_add);
        editButton.setTextColor(getResources().getColor(R.color.blue));
        editButton.setOnClickListener(new ShipAddressAddListener(this));
        listFragment = new ShipAddressListFragment();
        addFragment(R.id.nav_container, listFragment);
    }

    public void onEventMainThread(ShipAddressEmptyEvent event) {
        // The first empty event adds the empty page and hides the list in one transaction, so
        // later events only toggle visibility.
        if (emptyFragment == null) {
            emptyFragment = new AddShopAddressFragment();
            beginFragmentTransaction().add(R.id.nav_container, emptyFragment).hide(listFragment).commit();
        } else {
            swap(listFragment, emptyFragment);
        }
        editButton.setVisibility(View.GONE);
    }

    public void onEventMainThread(ShipAddressNotEmptyEvent event) {
        // If the empty page was never created, the list is still visible, so only the button needs
        // restoring.
        if (emptyFragment != null) {
            swap(emptyFragment, listFragment);
        }
        editButton.setVisibility(View.VISIBLE);
    }

    private void swap(Fragment hidden, Fragment shown) {
        // Hide and show are committed together, so the container changes from one fragment to the
        // other in a single step.
        beginFragmentTransaction().hide(hidden).show(shown).commit();
    }
}
