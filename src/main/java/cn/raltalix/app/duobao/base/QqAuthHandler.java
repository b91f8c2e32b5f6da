/*
 * Receives the messages QqAuthListener posts; code 0, a completed callback, carries a JSONObject,
 * and other codes are ignored. It runs on the Looper thread it was built on.
 */
package cn.raltalix.app.duobao.base;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

class QqAuthHandler extends Handler {
    final QqAuthListener listener;
    QqAuthHandler(QqAuthListener qqAuthListener) {
        listener=qqAuthListener;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: // complete
                JSONObject response=(JSONObject)msg.obj;
                break;
            default:
                break;
        }
    }
}
