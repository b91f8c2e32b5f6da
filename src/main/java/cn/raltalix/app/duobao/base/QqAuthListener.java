/*
 * Turns each Tencent SDK IUiListener callback into a message for QqAuthHandler, coded 0 for
 * complete, 1 for error and 2 for cancel, so the result is handled on the handler's thread. After
 * cancel(), later callbacks send nothing.
 */
package cn.raltalix.app.duobao.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QqAuthListener implements IUiListener {
    private static final int MSG_COMPLETE = 0;
    private static final int MSG_ERROR = 1;
    private static final int MSG_CANCEL = 2;
    private boolean cancelled;
    private Context context;
    private String appId;
    /**
     * Built with the no-argument Handler constructor, so the listener must be created on a thread
     * that has a Looper, and its messages run on that thread.
     */
    private Handler handler = new QqAuthHandler(this);


    public QqAuthListener(Context context) {
        this.context = context;
    }

    public QqAuthListener(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void cancel() {
        // Stops only later sends; messages already queued are still delivered.
        cancelled = true;
    }

    @Override
    public void onComplete(Object response) {
        if (!cancelled) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_COMPLETE;
            msg.obj = response;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(UiError error) {
        if (!cancelled) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_ERROR;
            msg.obj = error;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onCancel() {
        if (!cancelled) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_CANCEL;
            handler.sendMessage(msg);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
