/*
 * Read-only Gson model of a pass. Every field is final and has only a getter, so values come
 * solely from Gson parsing the reply by reflection and are never changed in code.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * One KFT pass from data[0] of view-kft-pass-by-id-mobile. The pass checker hands it to the pass
 * screen as JSON in the "data" extra. photo is the URL of the passenger's photo. A key that is
 * absent leaves its getter returning null.
 */
public final class KftResponse {
    @SerializedName("name")
    private final String name = null;
    @SerializedName("mobile")
    private final String mobile = null;
    @SerializedName("gender")
    private final String gender = null;
    @SerializedName("category")
    private final String category = null;
    @SerializedName("pass_type")
    private final String passType = null;
    @SerializedName("reason")
    private final String reason = null;
    @SerializedName("origin_state")
    private final String originState = null;
    @SerializedName("origin_district")
    private final String originDistrict = null;
    @SerializedName("destination_state")
    private final String destinationState = null;
    /**
     * The key destination_teh_district must match the server's spelling as written.
     */
    @SerializedName("destination_teh_district")
    private final String destinationTehDistrict = null;
    @SerializedName("destination_address")
    private final String destinationAddress = null;
    /**
     * passExpired is kept as the String the server sends; nothing here parses or compares it.
     */
    @SerializedName("pass_expired")
    private final String passExpired = null;
    @SerializedName("photo")
    private final String photo = null;

    public final String getName() {
        return name;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getGender() {
        return gender;
    }

    public final String getCategory() {
        return category;
    }

    public final String getPassType() {
        return passType;
    }

    public final String getReason() {
        return reason;
    }

    public final String getOriginState() {
        return originState;
    }

    public final String getOriginDistrict() {
        return originDistrict;
    }

    public final String getDestinationState() {
        return destinationState;
    }

    public final String getDestinationTehDistrict() {
        return destinationTehDistrict;
    }

    public final String getDestinationAddress() {
        return destinationAddress;
    }

    public final String getPassExpired() {
        return passExpired;
    }

    public final String getPhoto() {
        return photo;
    }
}
