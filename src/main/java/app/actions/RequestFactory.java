/*
 * Throws if result is null, with subUrl as the message text, then starts a POST builder for the
 * base URL.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;

public final class RequestFactory {
    public static ANRequest.PostRequestBuilder create(String result, String subUrl, String base) {
	Intrinsics.checkNotNullExpressionValue(result, subUrl);
        return new ANRequest.PostRequestBuilder<>(base);
    }
}
