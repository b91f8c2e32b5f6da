/*
 * Wraps a download body so that each read updates a running byte count and reports it to the
 * listener with the body's length. Type and length come straight from the wrapped body.
 */
package cn.raltalix.app.duobao.common.http;

import cn.raltalix.app.duobao.common.progress.ProgressListener;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download body and reports the bytes read so far; done is true once the end is reached.
 */
class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    /**
     * Built once and then reused, so the running count carries across repeated source() calls.
     */
    private BufferedSource source;

    ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() throws IOException {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A read of -1 marks the end. It adds nothing to the count but still triggers
                    // one last report with done set.
                    if (n != -1) {
                        read += n;
                    }
                    // The length is asked for again on every read. When it is unknown, the
                    // listener gets -1 as the total.
                    listener.onProgress(read, body.contentLength(), n == -1);
                    return n;
                }
            });
        }
        return source;
    }
}
