package app.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * A source that reads the response body from {@link #source} while copying what it reads into the
 * cache stream ({@link #sink}).
 */
public class CacheTeeSource implements Source {

    public final BufferedSource source;

    public final CacheRequest timeoutHandler;

    public final BufferedSink sink;

    public boolean closed;

    public CacheTeeSource(CacheInterceptor owner, BufferedSource source, CacheRequest timeoutHandler, BufferedSink sink) {
        this.source = source;
        this.timeoutHandler = timeoutHandler;
        this.sink = sink;
    }

    /**
     * Reads from the source into the caller's buffer, then copies those same bytes into the cache
     * stream.
     */
    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            long bytesRead;
            try {
                // The read does not declare IOException; this lets it be caught below.
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = source.read(sink, byteCount);
            } catch (IOException e) {
                // The closed flag makes sure the handler runs at most once, even if later reads
                // fail again.
                if (!closed) {
                    closed = true;
                    timeoutHandler.abort();
                }
                throw e;
            }

            // At end of stream the cache stream is closed once, and -1 is passed on to the caller.
            if (bytesRead == -1) {
                if (!closed) {
                    closed = true;
                    this.sink.close();
                }
                return -1;
            }

            // Only the bytes this call read are copied. For example, 10 bytes read gives offset size()
            // - 10 and count 10.
            sink.copyTo(this.sink.buffer(), sink.size() - bytesRead, bytesRead);
            this.sink.emitCompleteSegments();
            return bytesRead;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as they are, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        // The handler runs only if reading has not already finished and the 100 ms call returns
        // false.
        if (!closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            timeoutHandler.abort();
        }
        // The source is closed in every case.
        source.close();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
