/*
 * Refreshes the user center after a profile request: status 0 replaces the activity's userInfo
 * with the returned data and redraws the screen through updateUserView, and any other status shows
 * the server message.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.LoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserCenterInfoCallback implements Callback<LoginResponse> {

    final UserCenterActivity activity;

    UserCenterInfoCallback(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(LoginResponse loginResponse, Response response) {
        if (loginResponse.getStatus() == 0) {
            activity.userInfo = loginResponse.getData();
            activity.updateUserView();
        } else {
            activity.showToast(loginResponse.getMsg());
        }
    }
    @Override
    public void failure(RetrofitError error) {
        // Every transport failure, whatever its kind, shows the network_error string.
        activity.showToast(activity.getResources().getString(R.string.network_error));
    }
}
