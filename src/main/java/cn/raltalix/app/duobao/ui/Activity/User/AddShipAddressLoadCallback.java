/*
 * Fills one level of the address lists after a region request, the same way as the
 * load-and-refresh callback but without restoring any earlier selection. type selects provinces,
 * cities or districts, and any value other than LEVEL_PROVINCE or LEVEL_CITY falls through to
 * districts.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.address.AddressResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AddShipAddressLoadCallback implements Callback<AddressResponse> {

    final AddShipAddressActivity activity;
    final int type;

    AddShipAddressLoadCallback(AddShipAddressActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void success(AddressResponse addressResponse, Response response) {
        if (type == AddShipAddressActivity.LEVEL_PROVINCE) {
            // Province data is appended to whatever the list already holds.
            activity.provinces.addAll(addressResponse.data);
            activity.provinceAdapter.notifyDataSetChanged();
        } else if (type == AddShipAddressActivity.LEVEL_CITY) {
            // Cities restart with placeholderItem at index 0, which matches the position-0 check
            // in the selection listeners; districts below follow the same pattern.
            activity.cities.clear();
            activity.cities.add(activity.placeholderItem);
            activity.cities.addAll(addressResponse.data);
            activity.cityAdapter.notifyDataSetChanged();
        } else {
            activity.districts.clear();
            activity.districts.add(activity.placeholderItem);
            activity.districts.addAll(addressResponse.data);
            activity.districtAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Network errors show the network_error string, and any other kind shows a fixed
        // load-failed message; the lists are left untouched.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            activity.showToast(activity.getString(R.string.network_error));
        } else {
            activity.showToast("加载失败");
        }
    }


}
