/*
 * Fills one level of the province, city and district lists after a region request, notifies that
 * level's adapter, then calls restoreSelection for the same level. type selects the level, and any
 * value other than LEVEL_PROVINCE or LEVEL_CITY is treated as districts. Failures only show a
 * toast and leave every list unchanged.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.address.AddressResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AddShipAddressLoadAndRefreshCallback implements Callback<AddressResponse> {

    final AddShipAddressActivity activity;
    final int type;

    AddShipAddressLoadAndRefreshCallback(AddShipAddressActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void success(AddressResponse addressResponse, Response response) {
        if (type == AddShipAddressActivity.LEVEL_PROVINCE) {
            // Provinces are appended without a clear or a placeholder insert, unlike cities and
            // districts.
            activity.provinces.addAll(addressResponse.data);
            activity.provinceAdapter.notifyDataSetChanged();
            // restoreSelection runs only after the list is filled and its adapter notified.
            activity.restoreSelection(type);
        } else if (type == AddShipAddressActivity.LEVEL_CITY) {
            // Cities and districts are rebuilt as placeholderItem plus the new data, so index 0
            // stays the placeholder that the selection listeners skip.
            activity.cities.clear();
            activity.cities.add(activity.placeholderItem);
            activity.cities.addAll(addressResponse.data);
            activity.cityAdapter.notifyDataSetChanged();
            activity.restoreSelection(type);
        } else {
            activity.districts.clear();
            activity.districts.add(activity.placeholderItem);
            activity.districts.addAll(addressResponse.data);
            activity.districtAdapter.notifyDataSetChanged();
            activity.restoreSelection(type);
        }

    }

    @Override
    public void failure(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            activity.showToast(activity.getString(R.string.network_error));
        } else {
            activity.showToast("加载失败");
        }
    }


}
