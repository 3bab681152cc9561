/*
 * Wraps a reply made of a response flag, a ResponseDataTb payload and a message, all filled by
 * Gson from the SerializedName keys and null otherwise. Only the payload has a getter, and
 * equality, hashing and the text form use all three fields.
 */
package app.member.model;

public final class TravellerInfoTBResponse {

    @com.google.gson.annotations.SerializedName("response")
    private final Boolean response = null;
    @com.google.gson.annotations.SerializedName("responseData")
    private final ResponseDataTb responseData = null;
    @com.google.gson.annotations.SerializedName("message")
    private final String message = null;

    public final ResponseDataTb getResponseData() {
        return this.responseData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TravellerInfoTBResponse)) {
            return false;
        } else {
            TravellerInfoTBResponse info = (TravellerInfoTBResponse)other;
            // Fields are compared null-safely in order, and the payload step relies on
            // ResponseDataTb's equals.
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
        // nullHash is 0, so a null message adds nothing. With response true and the rest null, the
        // hash is 1231 * 31 * 31 = 1182991, where 1231 is Boolean.TRUE.hashCode().
        return result * 31 + (this.message == null ? nullHash : this.message.hashCode());
    }

    @Override
    public String toString() {
        return "RTravellerInfoTB(response=" +this.response +
                ", responseData=" +this.responseData +
                ", message=" +this.message +
                ')';
    }
}
