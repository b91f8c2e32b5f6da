/*
 * Handles the nickname update reply. On status 0 it copies the edited text into the cached
 * userInfo, saves it, posts UserRefrshEvent and closes the screen; any other status shows a fixed
 * failure toast.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import cn.raltalix.app.duobao.util.Preferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import de.greenrobot.event.EventBus;

class UpdateNickNameCallback implements Callback<BaseResponse> {

    final UpdateNickNameActivity activity;

    UpdateNickNameCallback(UpdateNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        activity.hideLoading();
        if (baseResponse.getStatus() == 0) {
            // The stored name is read from etNickname when the reply arrives, not taken from the
            // request.
            activity.userInfo.setUsername(activity.etNickname.getText().toString());
            Preferences.saveUserInfo(activity, activity.userInfo);
            EventBus.getDefault().post(new UserRefrshEvent());
            activity.showToast("修改成功");
            activity.finish();
        } else {
            activity.showToast("修改失败");
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request only hides the loading indicator and shows no message.
        activity.hideLoading();
    }
}
