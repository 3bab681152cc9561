package net.jalvovia;

import fd.b0_2;
import fd.t_2;
import fd.y_2;

import java.net.ProtocolException;
import java.util.logging.Logger;

import net.jalvovia.f_2;
import qd.j_2;
import qd.o_2;
import qd.r_2;
import qd.w_2;

/**
 * Writes the request to the server and reads its response.
 */
public final class CallServerInterceptor
    implements t_2 {
  public final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override public b0_2 a(t_2.a_2 chain) {
    try {
      f_2 realChain = (f_2) chain;
      HttpExchange httpStream = realChain.c;
      id.e_2 streamAllocation = realChain.b;
      id.b_2 call = realChain.d;
      y_2 request = realChain.f;

      // Taken before the headers are written; it becomes the response's sent time, on the interim
      // response too.
      long sentRequestMillis = System.currentTimeMillis();
      realChain.h.getClass();

      httpStream.writeRequestHeaders(request);
      realChain.h.getClass();

      b0_2.a_2 responseBuilder = null;
      // A body is written only for methods h.b_2.j accepts and only when the request has one.
      if (h.b_2.j(request.b) && request.d != null) {
        // With "Expect: 100-continue" the server is asked before the body is sent
        if ("100-continue".equalsIgnoreCase(request.c.c("Expect"))) {
          // Flushes the headers so the server can answer before any body bytes are sent.
          httpStream.flushRequest();
          realChain.h.getClass();
          responseBuilder = httpStream.readResponseHeaders(true);
        }

        // Null when there was no Expect header or the server gave no early response.
        if (responseBuilder == null) {
          // Write the request body to the stream
          realChain.h.getClass();
          long contentLength = request.d.a();
          CountingRequestSink countingSink = new CountingRequestSink(httpStream.createRequestBody(request, contentLength));

          Logger logger = o_2.a;
          r_2 bufferedRequestBody = new r_2(countingSink);

          request.d.d(bufferedRequestBody);

          // Closing the buffer pushes any remaining bytes to the request stream.
          bufferedRequestBody.close();

          realChain.h.getClass();
        } else if (!call.h()) {
          streamAllocation.f();
        }
      }

      httpStream.finishRequest();

      // Still null unless the 100-continue read above already returned headers.
      if (responseBuilder == null) {
        realChain.h.getClass();
        responseBuilder = httpStream.readResponseHeaders(false);
      }

      responseBuilder.a = request;
      responseBuilder.e = streamAllocation.b().f;
      responseBuilder.k = sentRequestMillis;
      responseBuilder.l = System.currentTimeMillis();
      b0_2 response = responseBuilder.a();

      int code = response.k;
      // Only one interim 100 is skipped; the headers after it are treated as the final response.
      if (code == 100) {
        // Read the actual response after the interim one
        responseBuilder = httpStream.readResponseHeaders(false);

        responseBuilder.a = request;
        responseBuilder.e = streamAllocation.b().f;
        responseBuilder.k = sentRequestMillis;
        responseBuilder.l = System.currentTimeMillis();
        response = responseBuilder.a();

        code = response.k;
      }

      realChain.h.getClass();

      // A 101 on a WebSocket call gets gd.b_2.c as its body instead of one opened from the stream.
      if (forWebSocket && code == 101) {
        responseBuilder = new b0_2.a_2(response);
        responseBuilder.g = gd.b_2.c;
        response = responseBuilder.a();
      } else {
        // Read the response body
        responseBuilder = new b0_2.a_2(response);
        responseBuilder.g = httpStream.openResponseBody(response);
        response = responseBuilder.a();
      }

      // A "close" in either the request or the response Connection header triggers
      // streamAllocation.f().
      if ("close".equalsIgnoreCase(response.i.c.c("Connection"))
          || "close".equalsIgnoreCase(response.n.c("Connection"))) {
        streamAllocation.f();
      }

      // 204 and 205 must not carry a body; for example, a 204 with a length of 12 throws.
      if ((code == 204 || code == 205) && response.o.c() > 0) {
        throw new ProtocolException(
            "HTTP " + code + " had non-zero Content-Length: " + response.o.c());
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
   * bytesWritten grows only after super.B returns, so a write that throws is not counted.
   */
  public static final class CountingRequestSink extends j_2 {
    public long bytesWritten;

    public CountingRequestSink(w_2 delegate) {
      super(delegate);
    }

    @Override public void B(qd.f_2 source, long byteCount) {
      super.B(source, byteCount);
      bytesWritten += byteCount;
    }
  }
}
