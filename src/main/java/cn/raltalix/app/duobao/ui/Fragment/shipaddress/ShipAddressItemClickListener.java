package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import android.view.View;
import android.widget.AdapterView;

import cn.raltalix.app.duobao.ui.Activity.User.AddShipAddressActivity;

class ShipAddressItemClickListener implements AdapterView.OnItemClickListener {
    final ShipAddressListFragment fragment;

    ShipAddressItemClickListener(final ShipAddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes addressItems directly, which holds because the adapter is built on that
        // same list.
        fragment.startPageWithParcel(AddShipAddressActivity.class, "item", fragment.addressItems.get(position));
    }
}
