/*
 * Stores the answer to the payment result query on PayCallBackActivity and redraws its view. A
 * null answer or a non-zero status counts as unpaid, and so does a failed request.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import cn.raltalix.app.duobao.data.Bean.User.pay.PayCallBackResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answer of the payment result query: status 0 means paid.
 */
class PayCallBackCallback implements Callback<PayCallBackResponse> {
    private final PayCallBackActivity a;

    PayCallBackCallback(PayCallBackActivity a) {
        this.a = a;
    }

    @Override
    public void success(PayCallBackResponse r, Response response) {
        // Stored even when it is null or unpaid, so the activity always holds the latest answer.
        a.payResult = r;
        a.updateResultView(r != null && r.getStatus() == 0);
    }

    @Override
    public void failure(RetrofitError error) {
        a.updateResultView(false);
    }
}
