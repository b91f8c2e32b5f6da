/*
 * Wraps every response that passes through this interceptor so that reading its body reports
 * progress to one shared listener. The request goes on unchanged.
 */
package cn.raltalix.app.duobao.common.http;

import cn.raltalix.app.duobao.common.progress.ProgressListener;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Network interceptor that wraps each response body so that reading it reports progress.
 */
public class ProgressInterceptor implements Interceptor {
    private final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Rebuilding from newBuilder keeps the status and headers and replaces only the body.
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }
}
