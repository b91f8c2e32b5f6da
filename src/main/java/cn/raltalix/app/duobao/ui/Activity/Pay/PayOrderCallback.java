/*
 * Runs after the server has created an order or a top-up. A refused or empty answer only hides
 * loading and shows a toast. Otherwise PayProvider.pay runs on a worker thread, and showResult
 * runs back on the UI thread to post events and switch screens.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import android.content.Intent;

import com.billing.PayProvider;

import cn.raltalix.app.duobao.base.BaseActivity;
import cn.raltalix.app.duobao.data.Bean.User.pay.PayResponse;
import cn.raltalix.app.duobao.data.bus.PayEvent;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answer of order or top-up creation: pays the order through the payment provider off the main
 * thread, posts PayEvent with the outcome (and UserRefrshEvent once paid, for the new balance) and
 * opens the pay result page of the given type.
 */
class PayOrderCallback implements Callback<PayResponse> {
    private final BaseActivity activity;
    private final int type;

    PayOrderCallback(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void success(final PayResponse r, Response response) {
        // A null answer shows the network error text; a non-zero status or missing data shows the
        // server's msg.
        if (r == null || r.status != 0 || r.data == null) {
            activity.hideLoading();
            activity.showToast(r == null ? "网络错误" : r.msg);
            return;
        }
        // pay is called off the main thread, and its result is sent back through runOnUiThread
        // before any view or activity is touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Pays using the URL and amount from data, together with the pay order code.
                final boolean paid = PayProvider.pay(r.data.url, r.pay_dingdan, r.data.money);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(r, paid);
                    }
                });
            }
        }).start();
    }

    /**
     * Posts PayEvent before opening the result page; UserRefrshEvent follows only when paid, so
     * the balance reloads.
     */
    void showResult(PayResponse r, boolean paid) {
        activity.hideLoading();
        PayEvent event = new PayEvent();
        event.isSuccess = paid;
        EventBus.getDefault().post(event);
        if (paid) {
            EventBus.getDefault().post(new UserRefrshEvent());
        }
        Intent intent = new Intent(activity, PayCallBackActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", r.dingdan);
        intent.putExtra("pay_code", r.pay_dingdan);
        activity.startActivity(intent);
        // Finishing the checkout or top-up screen leaves the result page in its place.
        activity.finish();
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideLoading();
        activity.showToast("网络错误");
    }
}
