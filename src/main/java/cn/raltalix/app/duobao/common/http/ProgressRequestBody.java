/*
 * Wraps an upload body so that each chunk written to the network is counted and reported to the
 * listener, together with the total length. Type and length pass through from the wrapped body, so
 * the request headers stay the same.
 */
package cn.raltalix.app.duobao.common.http;

import cn.raltalix.app.duobao.common.progress.ProgressListener;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps an upload body and reports the bytes written so far to the listener.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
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
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once before writing. If the wrapped body gives -1 for an unknown
        // length, done is never reported as true.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total, written == total);
            }
        });
        body.writeTo(counting);
        // Flushing pushes out what the buffered counting sink still holds, so the last bytes and
        // their progress call are not lost.
        counting.flush();
    }
}
