/*
 * Lets the address list's pull-to-refresh start only when the list is scrolled to its top, and
 * reloads the whole list, without appending, once a pull begins.
 */
package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ShipAddressRefreshHandler implements PtrHandler {
    final ShipAddressListFragment fragment;

    ShipAddressRefreshHandler(final ShipAddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests fragment.listView rather than the content view the frame passes in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadAddressList(false);
    }
}
