/*
 * Handles the reply to saving an address. The loading indicator is hidden first on every path. On
 * Constant.STATUS_OK it posts a CityListChangeEvent on the default EventBus and closes the form;
 * any other status shows the server's message.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.CityListChangeEvent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import de.greenrobot.event.EventBus;

class AddShipAddressSubmitCallback implements Callback<BaseResponse> {

    final AddShipAddressActivity activity;

    AddShipAddressSubmitCallback(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        activity.hideLoading();
        if (baseResponse.getStatus() == Constant.STATUS_OK) {
            activity.showToast("保存成功");
            EventBus.getDefault().post(new CityListChangeEvent());
            activity.finish();
        } else {
            activity.showToast(baseResponse.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideLoading();

        // Network errors use the shared network_error string and other kinds show a fixed
        // save-failed text; in both cases the form stays open for another try.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            activity.showToast(activity.getString(R.string.network_error));
        } else {
            activity.showToast("保存失败");
        }
    }


}
