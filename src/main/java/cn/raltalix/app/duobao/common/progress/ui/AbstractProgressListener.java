/*
 * Turns raw onProgress calls into start, update and finish callbacks that are delivered on the
 * main thread. Each onProgress call packs its values into a fresh ProgressModel and sends it to a
 * ProgressHandler subclass, which looks up this listener through a weak reference and calls the
 * matching method. Subclasses must implement onUpdate; onStart and onFinish do nothing unless they
 * are overridden.
 */
package cn.raltalix.app.duobao.common.progress.ui;

import android.os.Handler;
import android.os.Message;

import cn.raltalix.app.duobao.common.progress.ProgressListener;
import cn.raltalix.app.duobao.common.progress.ui.handler.ProgressHandler;
import cn.raltalix.app.duobao.common.progress.model.ProgressModel;

/**
 * 抽象处理的类
 */
public abstract class AbstractProgressListener implements ProgressListener {
    private final Handler handler;
    /**
     * Never reset, so one instance reports start only once across all of its transfers.
     */
    private boolean started;

    public AbstractProgressListener() {
        this.started = false;
        this.handler = new ProgressDispatchHandler(this);
    }

    /**
     * Static so it holds no hidden reference to the listener; the listener is reached only through
     * the base class's weak reference.
     */
    private static class ProgressDispatchHandler extends ProgressHandler {
        public ProgressDispatchHandler(AbstractProgressListener listener) {
            super(listener);
        }

        @Override
        public void dispatchStart(AbstractProgressListener listener, long current, long total, boolean done) {
            if (listener != null) {
                listener.onStart(current, total, done);
            }
        }

        @Override
        public void dispatchUpdate(AbstractProgressListener listener, long current, long total, boolean done) {
            if (listener != null) {
                listener.onUpdate(current, total, done);
            }
        }

        @Override
        public void dispatchFinish(AbstractProgressListener listener, long current, long total, boolean done) {
            if (listener != null) {
                listener.onFinish(current, total, done);
            }
        }
    }

    @Override
    public void onProgress(long current, long total, boolean done) {
        if (!started) {
            started = true;
            Message msg = Message.obtain();
            msg.obj = new ProgressModel(current, total, done);
            msg.what = ProgressHandler.MSG_START;
            handler.sendMessage(msg);
        }
        // An update is sent on every call, including the first and the done one. Because a handler
        // runs messages in the order they were sent, start comes before the first update and
        // finish comes after the last.
        Message msg = Message.obtain();
        msg.obj = new ProgressModel(current, total, done);
        msg.what = ProgressHandler.MSG_UPDATE;
        handler.sendMessage(msg);
        if (done) {
            Message finishMsg = Message.obtain();
            finishMsg.obj = new ProgressModel(current, total, done);
            finishMsg.what = ProgressHandler.MSG_FINISH;
            handler.sendMessage(finishMsg);
        }
    }

    public void onStart(long current, long total, boolean done) {

    }

    public abstract void onUpdate(long current, long total, boolean done);

    public void onFinish(long current, long total, boolean done) {

    }

}
