/*
 * Handles the answer to a bonus exchange on BonusChangeActivity. The server's message is toasted
 * on every answer, and only status 0 posts UserRefrshEvent and closes the screen.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import de.greenrobot.event.EventBus;

class BonusExchangeCallback implements Callback<BaseResponse> {

    final BonusChangeActivity activity;

    BonusExchangeCallback(BonusChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        activity.hideLoading();
        activity.showToast(baseResponse.getMsg());
        // Status 0: the coupon is the user's, and the bonus lists reload on UserRefrshEvent.
        if (baseResponse.getStatus() == 0) {
            EventBus.getDefault().post(new UserRefrshEvent());
            activity.finish();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request only hides loading; the screen stays open with no message.
        activity.hideLoading();
    }
}
