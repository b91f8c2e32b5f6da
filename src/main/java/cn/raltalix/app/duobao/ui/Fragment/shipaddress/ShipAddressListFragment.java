/*
 * Shows the user's shipping addresses in a pull-to-refresh list. initViews reads the saved user,
 * wraps addressItems in an AddressAdapter, attaches ShipAddressRefreshHandler and
 * ShipAddressItemClickListener, and starts the first load. loadAddressList asks the API for that
 * user's addresses through an AddressListCallback, which fills addressItems and then calls
 * onLoadFinished and postEmptyState. The adapter, the callback and the click listener all share
 * addressItems, so it is changed in place and never reassigned.
 */
package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.ShipAddressItem;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.bus.CityListChangeEvent;
import cn.raltalix.app.duobao.data.bus.ShipAddressEmptyEvent;
import cn.raltalix.app.duobao.data.bus.ShipAddressNotEmptyEvent;
import cn.raltalix.app.duobao.ui.Adapter.AddressAdapter;
import cn.raltalix.app.duobao.ui.view.CustomRefreshHeader;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import de.greenrobot.event.EventBus;

public class ShipAddressListFragment extends BaseFragment {
    @Bind(R.id.list_view) ListView listView;
    @Bind(R.id.swipe_refresh_layout) PtrFrameLayout swipeRefreshLayout;
    @Bind(R.id.loading_wrapper) CustomRelativeLayout loadingWrapper;
    AddressAdapter addressAdapter;
    /**
     * Set in initViews; loadAddressList reads its uid, so no load may start before initViews has
     * run.
     */
    private UserInfo userInfo;
    ArrayList<ShipAddressItem> addressItems = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_ship_address_list, container, false);
    }

    @Override
    public void initViews() {
        userInfo = Preferences.loadUserInfo(activity);
        addressAdapter = new AddressAdapter(activity, addressItems);
        listView.setAdapter(addressAdapter);
        // The spinner stays up until onLoadFinished hides it after the first response or failure.
        loadingWrapper.showLoading();
        CustomRefreshHeader header = new CustomRefreshHeader(activity);
        swipeRefreshLayout.addPtrUIHandler(header);
        swipeRefreshLayout.setPtrHandler(new ShipAddressRefreshHandler(this));
        listView.setOnItemClickListener(new ShipAddressItemClickListener(this));
        // false means replace: the callback clears addressItems before adding the response data.
        loadAddressList(false);
    }

    void loadAddressList(final boolean append) {
        ApiHolder.getService().listaddress(userInfo.getUid(), new AddressListCallback(this, append));
    }

    /**
     * Called through EventBus on the main thread for a CityListChangeEvent, and reloads the whole
     * list, replacing the current items.
     */
    public void onEventMainThread(CityListChangeEvent e) {
        loadAddressList(false);
    }

    /**
     * The null checks cover a response that arrives after onDestroyView has unbound the views.
     * Otherwise this makes the frame visible and ends any running pull so the header retracts.
     */
    final void onLoadFinished() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.refreshComplete();
        }
        if (loadingWrapper != null) {
            loadingWrapper.hideLoading();
        }
    }

    // Tells listeners on the event bus whether any address exists
    final void postEmptyState() {
        // The check runs after the callback has updated the list. For example, a failed reload
        // while 3 addresses are already held still posts ShipAddressNotEmptyEvent.
        if (addressItems.size() == 0) {
            EventBus.getDefault().post(new ShipAddressEmptyEvent());
        } else {
            EventBus.getDefault().post(new ShipAddressNotEmptyEvent());
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound fields, which is why onLoadFinished checks them for null.
        ButterKnife.unbind(this);
    }
}
