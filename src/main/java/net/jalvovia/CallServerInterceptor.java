package net.jalvovia;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Writes the request to the server and reads its response.
 */
public final class CallServerInterceptor
    implements Interceptor {
  public final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override public Response intercept(Interceptor.Chain chain) {
    try {
      RealInterceptorChain realChain = (RealInterceptorChain) chain;
      HttpCodec httpStream = realChain.httpStream();
      StreamAllocation streamAllocation = realChain.streamAllocation();
      RealConnection call = (RealConnection) realChain.connection();
      Request request = realChain.request();

      // Taken before the headers are written; it becomes the response's sent time, on the interim
      // response too.
      long sentRequestMillis = System.currentTimeMillis();
      realChain.eventListener().getClass();

      httpStream.writeRequestHeaders(request);
      realChain.eventListener().getClass();

      Response.Builder responseBuilder = null;
      // A body is written only for methods HttpMethod.permitsRequestBody accepts and only when the request has one.
      if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
        // With "Expect: 100-continue" the server is asked before the body is sent
        if ("100-continue".equalsIgnoreCase(request.headers().get("Expect"))) {
          // Flushes the headers so the server can answer before any body bytes are sent.
          httpStream.flushRequest();
          realChain.eventListener().getClass();
          responseBuilder = httpStream.readResponseHeaders(true);
        }

        // Null when there was no Expect header or the server gave no early response.
        if (responseBuilder == null) {
          // Write the request body to the stream
          realChain.eventListener().getClass();
          long contentLength = request.body().contentLength();
          CountingRequestSink countingSink = new CountingRequestSink(httpStream.createRequestBody(request, contentLength));

          BufferedSink bufferedRequestBody = Okio.buffer(countingSink);

          request.body().writeTo(bufferedRequestBody);

          // Closing the buffer pushes any remaining bytes to the request stream.
          bufferedRequestBody.close();

          realChain.eventListener().getClass();
        } else if (!call.isMultiplexed()) {
          streamAllocation.noNewStreams();
        }
      }

      httpStream.finishRequest();

      // Still null unless the 100-continue read above already returned headers.
      if (responseBuilder == null) {
        realChain.eventListener().getClass();
        responseBuilder = httpStream.readResponseHeaders(false);
      }

      responseBuilder.request(request);
      responseBuilder.handshake(streamAllocation.connection().handshake());
      responseBuilder.sentRequestAtMillis(sentRequestMillis);
      responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
      Response response = responseBuilder.build();

      int code = response.code();
      // Only one interim 100 is skipped; the headers after it are treated as the final response.
      if (code == 100) {
        // Read the actual response after the interim one
        responseBuilder = httpStream.readResponseHeaders(false);

        responseBuilder.request(request);
        responseBuilder.handshake(streamAllocation.connection().handshake());
        responseBuilder.sentRequestAtMillis(sentRequestMillis);
        responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
        response = responseBuilder.build();

        code = response.code();
      }

      realChain.eventListener().getClass();

      // A 101 on a WebSocket call gets Util.EMPTY_RESPONSE as its body instead of one opened from the stream.
      if (forWebSocket && code == 101) {
        responseBuilder = response.newBuilder();
        responseBuilder.body(Util.EMPTY_RESPONSE);
        response = responseBuilder.build();
      } else {
        // Read the response body
        responseBuilder = response.newBuilder();
        responseBuilder.body(httpStream.openResponseBody(response));
        response = responseBuilder.build();
      }

      // A "close" in either the request or the response Connection header triggers
      // streamAllocation.noNewStreams().
      if ("close".equalsIgnoreCase(response.request().headers().get("Connection"))
          || "close".equalsIgnoreCase(response.headers().get("Connection"))) {
        streamAllocation.noNewStreams();
      }

      // 204 and 205 must not carry a body; for example, a 204 with a length of 12 throws.
      if ((code == 204 || code == 205) && response.body().contentLength() > 0) {
        throw new ProtocolException(
            "HTTP " + code + " had non-zero Content-Length: " + response.body().contentLength());
      }

      return response;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions that the interface method does not declare.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * bytesWritten grows only after super.write returns, so a write that throws is not counted.
   */
  public static final class CountingRequestSink extends ForwardingSink {
    public long bytesWritten;

    public CountingRequestSink(Sink delegate) {
      super(delegate);
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
      super.write(source, byteCount);
      bytesWritten += byteCount;
    }
  }
}
