/*
 * Handler bound to the main looper that unpacks ProgressModel messages and routes them by code to
 * dispatchStart, dispatchUpdate or dispatchFinish. It holds the listener only through a weak
 * reference, so queued messages do not keep the listener alive, and a message that arrives after
 * the listener is gone is dropped. Codes it does not know are passed to the base Handler.
 */
package cn.raltalix.app.duobao.common.progress.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.raltalix.app.duobao.common.progress.ui.AbstractProgressListener;
import cn.raltalix.app.duobao.common.progress.model.ProgressModel;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {
    public static final int MSG_START = 2;
    public static final int MSG_UPDATE = 1;
    public static final int MSG_FINISH = 3;

    public abstract void dispatchStart(AbstractProgressListener listener, long current, long total, boolean done);

    public abstract void dispatchUpdate(AbstractProgressListener listener, long current, long total, boolean done);

    public abstract void dispatchFinish(AbstractProgressListener listener, long current, long total, boolean done);

    private final WeakReference<AbstractProgressListener> listenerRef;

    public ProgressHandler(AbstractProgressListener listener) {
        // The main looper is fixed here, so the callbacks run on the main thread whichever thread
        // sent the message.
        super(Looper.getMainLooper());
        listenerRef = new WeakReference<AbstractProgressListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once per message; null means the listener was collected, and each case then skips
        // its dispatch.
        AbstractProgressListener listener = listenerRef.get();
        switch (msg.what) {
            case MSG_UPDATE: {
                if (listener != null) {
                    // For these codes msg.obj must be a ProgressModel, or the cast throws
                    // ClassCastException.
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    dispatchUpdate(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            }

            case MSG_START: {
                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    dispatchStart(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            }

            case MSG_FINISH: {
                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    dispatchFinish(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            }
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
