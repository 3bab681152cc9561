/*
 * Request body for refresh-token: Gson writes the one "type" key. The defaultsMask constructor
 * decides whether the given type or null is used.
 */
package authmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of refresh-token: the user type, "E" for an employee and "C" for a citizen.
 */
public final class RefreshTokenRequest {
    @SerializedName("type")
    private String type = null;

    /**
     * A set bit 0 in defaultsMask gives type its default, null.
     */
    public RefreshTokenRequest(String type, int defaultsMask) {
        // Only bit 0 is read. With mask 1 the type is null whatever is passed; with mask 0, ("E",
        // 0) keeps "E".
        this.type = (defaultsMask & 1) != 0 ? null : type;
    }

    public RefreshTokenRequest() {
        // Passes mask 1, so this constructor always leaves type null until setType is called.
        this(null, 1);
    }

    public final void setType(String str) {
        type = str;
    }
}
