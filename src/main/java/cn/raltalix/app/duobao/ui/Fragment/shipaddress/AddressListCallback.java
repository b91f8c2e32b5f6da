package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import cn.raltalix.app.duobao.data.Bean.User.AddressListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles one listaddress request. append is fixed when the request is made.
 */
class AddressListCallback implements Callback {
    final ShipAddressListFragment fragment;
    final boolean append;

    AddressListCallback(final ShipAddressListFragment fragment, final boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void success(Object o, Response response) {
        handleResponse((AddressListResponse) o, response);
    }

    public void handleResponse(AddressListResponse addressListResponse, Response response) {
        // If data is null, the list stays as it is, but the loading ends and the empty or
        // non-empty event is still posted from the current list.
        if (addressListResponse.getData() != null) {
            if (!append) {
                fragment.addressItems.clear();
            }
            fragment.addressItems.addAll(addressListResponse.getData());
            fragment.addressAdapter.notifyDataSetChanged();
        }
        fragment.onLoadFinished();
        fragment.postEmptyState();
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the current list is kept, and its empty state is posted.
        fragment.onLoadFinished();
        fragment.postEmptyState();
    }
}
