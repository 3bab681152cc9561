package app.actions;

import kotlin.jvm.internal.Intrinsics;
import request.ApiRequest;

public final class RequestFactory {
    /**
     * Throws if result is null, with subUrl as the message.
     */
    public static ApiRequest.ApiRequestBuilder create(String result, String subUrl, String base) {
	Intrinsics.checkNotNullExpressionValue(result, subUrl);
        return new ApiRequest.ApiRequestBuilder<>(base);
    }
}
