package app.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.cache.b_2;
import app.cache.c_2;
import qd.f_2;
import qd.g_2;
import qd.h_2;
import qd.x_2;
import qd.y_2;

/**
 * A source that reads the response body from {@link #source} while copying what it reads into the
 * cache stream ({@link #sink}).
 */
public class CacheTeeSource implements x_2 {

    public final h_2 source;

    public final c_2 timeoutHandler;

    public final g_2 sink;

    public boolean closed;

    public CacheTeeSource(b_2 owner, h_2 source, c_2 timeoutHandler, g_2 sink) {
        this.source = source;
        this.timeoutHandler = timeoutHandler;
        this.sink = sink;
    }

    /**
     * Reads from the source into the caller's buffer, then copies those same bytes into the cache
     * stream.
     */
    @Override
    public long H(f_2 sink, long byteCount) {
        try {
            long bytesRead;
            try {
                // The read does not declare IOException; this lets it be caught below.
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = source.H(sink, byteCount);
            } catch (IOException e) {
                // The closed flag makes sure the handler runs at most once, even if later reads
                // fail again.
                if (!closed) {
                    closed = true;
                    ((fd.c_2.b_2) timeoutHandler).a();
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

            // Only the bytes this call read are copied. For example, 10 bytes read gives offset j
            // - 10 and count 10.
            sink.j(this.sink.a(), sink.j - bytesRead, bytesRead);
            this.sink.m();
            return bytesRead;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as they are, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public y_2 d() {
        return source.d();
    }

    @Override
    public void close() {
        // The handler runs only if reading has not already finished and the 100 ms call returns
        // false.
        if (!closed && !gd.b_2.k(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            ((fd.c_2.b_2) timeoutHandler).a();
        }
        // The source is closed in every case.
        source.close();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
