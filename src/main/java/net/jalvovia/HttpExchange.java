/*
 * Declares the steps one HTTP exchange goes through, matching those CallServerInterceptor drives
 * on its codec: write headers, stream an optional body, flush or finish the request, read headers,
 * then open the body.
 */
package net.jalvovia;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import okio.Sink;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpExchange {

    Sink createRequestBody(Request request, long contentLength);

    void flushRequest();

    void writeRequestHeaders(Request request) throws ConnectionShutdownException;

    void cancel();

    /**
     * Returns a builder rather than a Response, so the caller can attach the request, handshake
     * and timestamps before building.
     */
    Response.Builder readResponseHeaders(boolean headerOnly) throws ProtocolException, StreamResetException;

    void finishRequest();

    ResponseBody openResponseBody(Response response);
}
