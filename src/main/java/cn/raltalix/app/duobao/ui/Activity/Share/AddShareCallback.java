/*
 * Handles the server reply to the share upload that UploadShareTask sends, and reports the outcome
 * on the AddShareActivity that the task holds. Status 0 posts AddShareListEvent on the default
 * EventBus and closes the screen. Any other status, or a transport error, shows a message and
 * leaves the screen open.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.data.bus.AddShareListEvent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import de.greenrobot.event.EventBus;

class AddShareCallback implements Callback<BaseResponse> {
    final UploadShareTask uploadTask;

    AddShareCallback(UploadShareTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleResponse(baseResponse, response);

    }

    public void handleResponse(BaseResponse baseResponse, Response response) {
        // Only status 0 counts as success. Every other value shows the server's msg text instead.
        if (baseResponse.getStatus() == 0) {
            uploadTask.activity.showToast("上传成功,请等待审核");
            EventBus.getDefault().post(new AddShareListEvent());
            // The event is posted before finish, so subscribers hear about the new share even
            // though this screen is closing.
            uploadTask.activity.finish();
        } else {
            uploadTask.activity.showToast(baseResponse.getMsg());
        }
        // The loading indicator is hidden on every outcome. A network failure shows a toast.
        uploadTask.activity.hideLoading();
    }

    @Override
    public void failure(RetrofitError error) {
        uploadTask.activity.showToast("上传失败,请重试");
        uploadTask.activity.hideLoading();
    }
}
