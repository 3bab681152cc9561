// Stand-in for Fast Android Networking's com.androidnetworking.error.ANError (not served by a registry): the error
// a request delivers. An answer with an HTTP error code carries that code, the body the server sent and the detail
// "responseFromServerError"; a failed connection carries "connectionError" (code 0), a cancelled request
// "requestCancelledError", an answer that does not parse "parseError".
package com.androidnetworking.error;

import com.androidnetworking.common.ANConstants;

public class ANError extends Exception {
    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;

    public ANError() {
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setCancellationMessageInError() {
        this.errorDetail = ANConstants.REQUEST_CANCELLED_ERROR;
    }
}
