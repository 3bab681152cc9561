/*
 * Carries one user id, which Gson writes under the key userID and getUserId reads back. equals and
 * hashCode rest on that single value, so two requests with the same id are interchangeable as map
 * keys, and a null id hashes to 0.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class ListRegTravelRequest {

    @com.google.gson.annotations.SerializedName("userID")
    private String userId;

    /**
     * Returns null until setUserId has been called, because neither constructor assigns the field.
     */
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public ListRegTravelRequest() {
    }

    // The arguments are ignored; the user id keeps its null default.
    public ListRegTravelRequest(String userId, int mask) {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListRegTravelRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((ListRegTravelRequest) other).userId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        return userId != null ? userId.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MListRegTravel(userID=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

}
