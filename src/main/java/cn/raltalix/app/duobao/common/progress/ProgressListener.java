/*
 * Receives the bytes moved so far, the total, and whether the transfer has finished.
 */
package cn.raltalix.app.duobao.common.progress;

/**
 * 文件传输进度监听器，需要实现onProgress刷新进度
 */
public interface ProgressListener {
    public void onProgress(long current, long total, boolean done);
}
