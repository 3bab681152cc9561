// Stand-in for Fast Android Networking's com.androidnetworking.common.ANResponse (not served by a registry): the
// result of a synchronous request (ANRequest.executeForJSONObject): the parsed answer, or the error.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

public class ANResponse<T> {
    private final T mResult;
    private final ANError mANError;

    public static <T> ANResponse<T> success(T result) {
        return new ANResponse<>(result, null);
    }

    public static <T> ANResponse<T> failed(ANError anError) {
        return new ANResponse<>(null, anError);
    }

    private ANResponse(T result, ANError anError) {
        this.mResult = result;
        this.mANError = anError;
    }

    public T getResult() {
        return mResult;
    }

    public boolean isSuccess() {
        return mANError == null;
    }

    public ANError getError() {
        return mANError;
    }
}
