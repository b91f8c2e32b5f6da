/*
 * Retrofit callback for a BaseResponse: success forwards the body and raw response to
 * handleResponse, which has an empty body, and failure has an empty body too.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RegResponseCallback implements Callback<BaseResponse> {
       final RegActivity activity;

       RegResponseCallback(RegActivity regActivity) {
          activity = regActivity;
       }

       @Override public void success(BaseResponse baseResponse, Response response) {
          handleResponse(baseResponse, response);
       }

       /**
        * Receives the parsed body and the raw response; the body performs no action.
        */
       public void handleResponse(BaseResponse baseResponse, Response response) {
       }

       @Override public void failure(RetrofitError error) {

       }
    }
