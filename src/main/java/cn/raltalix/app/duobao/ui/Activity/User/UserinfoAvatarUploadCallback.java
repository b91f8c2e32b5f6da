/*
 * Handles the avatar upload reply. On status 0 it posts UserRefrshEvent and shows avatarBitmap in
 * ivAvatar, so the new picture appears only after the server accepts it; any other status shows
 * the server message.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import de.greenrobot.event.EventBus;

class UserinfoAvatarUploadCallback implements Callback<BaseResponse> {

    final UserinfoActivity activity;

    UserinfoAvatarUploadCallback(UserinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        activity.hideLoading();
        if (baseResponse.getStatus() == 0) {
            EventBus.getDefault().post(new UserRefrshEvent());
            activity.ivAvatar.setImageBitmap(activity.avatarBitmap);
        } else {
            activity.showToast(baseResponse.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideLoading();
        // Failures show RetrofitError's own message as the toast text.
        activity.showToast(error.getMessage());
    }
}
