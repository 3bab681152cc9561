/*
 * Wraps a reply made of a response flag, a ResponseData payload and a message. Gson fills all
 * three from the SerializedName keys, and each stays null otherwise. Only the payload has a
 * getter, while equals, hashCode and toString cover all three fields.
 */
package app.member.model;

public final class TravellerInfoResponse {

    @com.google.gson.annotations.SerializedName("response")
    private final Boolean response = null;
    @com.google.gson.annotations.SerializedName("responseData")
    private final ResponseData responseData = null;
    @com.google.gson.annotations.SerializedName("message")
    private final String message = null;

    public final ResponseData getResponseData() {
        return this.responseData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TravellerInfoResponse)) {
            return false;
        } else {
            TravellerInfoResponse info = (TravellerInfoResponse)other;
            // The flag, then the payload, then the message are compared null-safely, and
            // ResponseData's own equals decides the payload step.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, info.response)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.responseData, info.responseData)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.message, info.message);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (this.response == null ? 0 : this.response.hashCode()) * 31 + (this.responseData == null ? 0 : this.responseData.hashCode());
        int nullHash = 0;
        // The hash is (h(response) * 31 + h(responseData)) * 31 + h(message), with 0 for any null.
        // All fields null gives 0, and only a message of "a" gives 97.
        return result * 31 + (this.message == null ? nullHash : this.message.hashCode());
    }

    @Override
    public String toString() {
        return "RTravellerInfo(response=" + this.response + ", responseData=" + this.responseData + ", message=" + this.message + ')';
    }

}
