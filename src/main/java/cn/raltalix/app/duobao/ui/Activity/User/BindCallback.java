/*
 * Reacts to the server's reply to a mobile-number bind request from BindActivity, reading and
 * changing that activity's fields directly. On status 0, the number typed in etMobile is copied
 * into the shared userInfo and saved through Preferences. A UserRefrshEvent is then posted on the
 * default EventBus and the screen closes. Any other status shows the server's message, and a
 * network failure shows the network error string.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import cn.raltalix.app.duobao.util.Preferences;
import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the result of binding a mobile number: a bound number closes the screen. Dialogs are
 * dismissed on every outcome, success or failure.
 */
class BindCallback implements Callback<BaseResponse> {
    final BindActivity bindActivity;

    BindCallback(BindActivity bindActivity) {
        this.bindActivity = bindActivity;
    }

    @Override
    public void success(BaseResponse response, Response rawResponse) {
        handleBindResponse(response, rawResponse);
    }

    /**
     * The mobile number is read back from the input field, not from the response, so etMobile must
     * still hold the submitted number when the reply arrives.
     */
    public void handleBindResponse(BaseResponse response, Response rawResponse) {
        bindActivity.dismissDialogs();
        if (response.getStatus() == 0) {
            bindActivity.showToast("绑定成功");
            bindActivity.userInfo.setMobile(bindActivity.etMobile.getText().toString());
            // Saving has to come after setMobile so that the stored copy carries the new number.
            Preferences.saveUserInfo(bindActivity, bindActivity.userInfo);
            EventBus.getDefault().post(new UserRefrshEvent());
            bindActivity.finish();
        } else {
            bindActivity.showToast(response.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        bindActivity.dismissDialogs();
        bindActivity.showToast(bindActivity.getString(R.string.network_error));
    }
}
