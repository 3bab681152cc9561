package net.jalvovia;

import fd.b0_2;
import fd.d0_2;
import fd.y_2;

import java.net.ProtocolException;

import ld.t_2;

import qd.w_2;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpExchange {

    w_2 createRequestBody(y_2 request, long contentLength);

    void flushRequest();

    void writeRequestHeaders(y_2 request) throws ld.a_2;

    void cancel();

    /**
     * headerOnly true is the 100-continue probe; a null return means no early response arrived.
     */
    b0_2.a_2 readResponseHeaders(boolean headerOnly) throws ProtocolException, t_2;

    void finishRequest();

    d0_2 openResponseBody(b0_2 response);
}
