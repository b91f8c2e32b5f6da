/*
 * Handles the points reward after a share: status 0 reloads the points status through the
 * listener's activity, while other statuses and request failures are ignored without any message.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserPointsShareRewardCallback implements Callback<BaseResponse> {

    final UserPointsShareListener shareListener;

    UserPointsShareRewardCallback(UserPointsShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        if (baseResponse.getStatus() == 0) {
            shareListener.activity.loadPointsStatus();
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
