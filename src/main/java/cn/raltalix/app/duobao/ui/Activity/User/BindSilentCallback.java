package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Bind request callback that ignores the outcome: a success goes to a handler with no body, and
 * failures are dropped.
 */
class BindSilentCallback implements Callback<BaseResponse> {
    final BindActivity bindActivity;

    BindSilentCallback(BindActivity bindActivity) {
        super();
        this.bindActivity = bindActivity;
    }

    @Override
    public void success(BaseResponse response, Response response2) {
        handleBindResponse(response, response2);
    }

    @Override
    public void failure(RetrofitError error) {
//不处理错误
    }

    public void handleBindResponse(BaseResponse response, Response response2) {

    }
}
