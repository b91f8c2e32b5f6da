/*
 * Attaches progress reporting to OkHttp requests. One method returns a clone of a client with a
 * ProgressInterceptor added to its network interceptors; the other wraps a request body in a
 * ProgressRequestBody bound to a listener.
 */
package cn.raltalix.app.duobao.common.http;

import cn.raltalix.app.duobao.common.progress.ProgressListener;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;

public class RequestHelper {

    public static OkHttpClient withProgressListener(OkHttpClient client, final ProgressListener progressListener) {
        OkHttpClient clone = client.clone();
        clone.networkInterceptors().add(new ProgressInterceptor(progressListener));
        return clone;
    }

    public static ProgressRequestBody wrapProgressBody(RequestBody requestBody, final ProgressListener progressListener) {
        return new ProgressRequestBody(requestBody, progressListener);
    }
}
