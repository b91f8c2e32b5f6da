/*
 * Handles a points exchange reply. Status 0 posts UserRefrshEvent, reloads the points status and
 * shows a success toast; any other status shows the server message as a long toast.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import de.greenrobot.event.EventBus;

class UserPointsExchangeCallback implements Callback<BaseResponse> {

    final UserPointsActivity activity;

    UserPointsExchangeCallback(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        activity.hideLoading();
        if (baseResponse.getStatus() == 0) {
            EventBus.getDefault().post(new UserRefrshEvent());
            activity.loadPointsStatus();
            activity.showToast("兑换成功");
        } else {
            activity.showLongToast(baseResponse.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Failures of any kind hide the loading indicator and then show only the network_error
        // string.
        activity.hideLoading();
        activity.showToast(activity.getString(R.string.network_error));
    }
}
