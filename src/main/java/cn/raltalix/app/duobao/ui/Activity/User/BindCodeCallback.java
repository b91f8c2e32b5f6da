/*
 * Handles the answer to BindActivity's code request. A successful answer goes through
 * handleCodeResponse, which stays silent on status 0. This callback hides no loading view.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Code request callback: a refusal shows the server's message and a failure the network error.
 */
class BindCodeCallback implements Callback<BaseResponse> {
    final BindActivity bindActivity;

    BindCodeCallback(BindActivity bindActivity) {
        super();
        this.bindActivity = bindActivity;
    }

    @Override
    public void success(BaseResponse response, Response rawResponse) {
        handleCodeResponse(response, rawResponse);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request never reaches handleCodeResponse, so only the network message is shown.
        bindActivity.showToast(bindActivity.getString(R.string.network_error));
    }

    public void handleCodeResponse(BaseResponse response, Response rawResponse) {
        // Status 0 needs no message; any other status shows the server's text.
        if (response.getStatus() != 0) {
            bindActivity.showToast(response.getMsg());
        }
    }
}
