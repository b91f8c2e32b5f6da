/*
 * Keeps a points status reply and refreshes the status views only when status is 0. showContent is
 * called on every path, so the content view replaces the loading state even after a nonzero status
 * or a failure.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.UserPointStatusResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserPointsStatusCallback implements Callback<UserPointStatusResponse> {

    final UserPointsActivity activity;

    UserPointsStatusCallback(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserPointStatusResponse userPointStatusResponse, Response response) {
        if (userPointStatusResponse.getStatus() == 0) {
            activity.statusResponse = userPointStatusResponse;
            activity.updateStatusViews();
        }
        activity.showContent();
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showContent();
        // A failure also shows the network_error string, and statusResponse keeps its earlier
        // value.
        activity.showToast(activity.getString(R.string.network_error));
    }
}
