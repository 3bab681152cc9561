package app.member.model;

/**
 * Wrapper for a traveller info reply; of its fields, only responseData has a getter.
 */
public final class TravellerInfoResponse {

    @q8.b_2("response")
    private final Boolean response = null;
    @q8.b_2("responseData")
    private final ResponseData responseData = null;
    @q8.b_2("message")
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
            if (!h2.d_2.a(this.response, info.response)) {
                return false;
            } else if (!h2.d_2.a(this.responseData, info.responseData)) {
                return false;
            } else {
                return h2.d_2.a(this.message, info.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so response = true with the rest
        // null gives 1231 * 961 = 1182991.
        int result = (this.response == null ? 0 : this.response.hashCode()) * 31 + (this.responseData == null ? 0 : this.responseData.hashCode());
        int nullHash = 0;
        return result * 31 + (this.message == null ? nullHash : this.message.hashCode());
    }

    @Override
    public String toString() {
        // Logs use the label RTravellerInfo rather than the class name.
        return "RTravellerInfo(response=" + this.response + ", responseData=" + this.responseData + ", message=" + this.message + ')';
    }

}
