/*
 * Handles the sign-in reply. Status 0 reloads the points status, and any other status is shown as
 * already signed in today; every path, including failure, hides the loading indicator.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserPointsSignInCallback implements Callback<BaseResponse> {

    final UserPointsActivity activity;

    UserPointsSignInCallback(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        if (baseResponse.getStatus() == 0) {
            activity.loadPointsStatus();
            activity.hideLoading();
        } else {
            activity.showToast("今日已签到");
            activity.hideLoading();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideLoading();
    }
}
