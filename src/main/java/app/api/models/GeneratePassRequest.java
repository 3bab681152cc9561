/*
 * Carries 23 strings that Gson maps to the JSON keys given in each SerializedName annotation, with
 * a setter and a getter for every field. Both constructors leave all 23 null, so a caller builds a
 * request by calling setters, in any order, before serialization. equals and hashCode visit the
 * fields in the same declaration order, so instances built from the same values compare equal and
 * hash alike. A single differing field, even null against an empty string, makes two instances
 * unequal. toString prints every field and is the only member that relabels some of them.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class GeneratePassRequest {

    /**
     * Every field is a String, including coordinates, ids and the travel date, so Gson writes each
     * as a JSON string value. Under Gson's default settings a null field is left out of the
     * output.
     */
    @com.google.gson.annotations.SerializedName("destination_address")
    private String destinationAddress;

    @com.google.gson.annotations.SerializedName("destination_village_city")
    private String destinationVillageCity;

    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude;

    /**
     * Holds whatever text the caller passes to setBase64; nothing in this class encodes, decodes
     * or checks it. toString prints it in full, so the text form of this object is at least as
     * long as this string.
     */
    @com.google.gson.annotations.SerializedName("base64")
    private String base64;

    @com.google.gson.annotations.SerializedName("travelling_address")
    private String travellingAddress;

    /**
     * Kept as free text with no format enforced, so the caller decides the date format that goes
     * into the JSON.
     */
    @com.google.gson.annotations.SerializedName("travel_date")
    private String travelDate;

    @com.google.gson.annotations.SerializedName("travelling_from_district_Id")
    private String travellingFromDistrictId;

    @com.google.gson.annotations.SerializedName("destination_from_tehsil_Id")
    private String destinationFromTehsilId;

    @com.google.gson.annotations.SerializedName("destination_from_district_Id")
    private String destinationFromDistrictId;

    @com.google.gson.annotations.SerializedName("full_name")
    private String fullName;

    @com.google.gson.annotations.SerializedName("travelling_village_city")
    private String travellingVillageCity;

    @com.google.gson.annotations.SerializedName("travelling_from_tehsil_Id")
    private String travellingFromTehsilId;

    /**
     * The JSON key is reason_of_moment_Id, while the field and its accessors use the word type.
     * Gson reads only the annotation, so renaming the field or its accessors leaves the serialized
     * key unchanged.
     */
    @com.google.gson.annotations.SerializedName("reason_of_moment_Id")
    private String reasonOfMomentType;

    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude;

    @com.google.gson.annotations.SerializedName("vehicle_number")
    private String vehicleNumber;

    @com.google.gson.annotations.SerializedName("other_moment_reason")
    private String otherMomentReason;

    @com.google.gson.annotations.SerializedName("vehicle_type_Id")
    private String vehicleTypeId;

    /**
     * Serialized under inter_state_Id; the Java name with intra in it never reaches the JSON.
     */
    @com.google.gson.annotations.SerializedName("inter_state_Id")
    private String intraOrInterStateId;

    @com.google.gson.annotations.SerializedName("state_Id")
    private String stateId;

    @com.google.gson.annotations.SerializedName("tehsil_subdistrict_village")
    private String tehsilSubDistrictVillage;

    /**
     * The key is spelled detination_state_Id exactly as annotated, and that spelling is what the
     * serialized JSON carries. Editing the annotation changes the request's JSON, while the Java
     * name destinationStateId can change freely.
     */
    @com.google.gson.annotations.SerializedName("detination_state_Id")
    private String destinationStateId;

    /**
     * Both image fields are plain strings. This class holds no file or byte data and never reads
     * the path it is given.
     */
    @com.google.gson.annotations.SerializedName("user_count_proof_image_path")
    private String userCountProofImagePath;

    @com.google.gson.annotations.SerializedName("user_identity_image")
    private String userIdentityImage;

    /**
     * Setters store the given reference unchanged, with no null, blank or format check. Setting
     * the same field twice keeps only the last value.
     */
    public final void setBase64(String base64) {
        this.base64 = base64;
    }

    public final void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public final void setDestinationFromDistrictId(String destinationFromDistrictId) {
        this.destinationFromDistrictId = destinationFromDistrictId;
    }

    public final void setDestinationFromTehsilId(String destinationFromTehsilId) {
        this.destinationFromTehsilId = destinationFromTehsilId;
    }

    public final void setDestinationVillageCity(String destinationVillageCity) {
        this.destinationVillageCity = destinationVillageCity;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setIntraOrInterStateId(String intraOrInterStateId) {
        this.intraOrInterStateId = intraOrInterStateId;
    }

    public final void setDestinationStateId(String destinationStateId) {
        this.destinationStateId = destinationStateId;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setOtherMomentReason(String otherMomentReason) {
        this.otherMomentReason = otherMomentReason;
    }

    public final void setReasonOfMomentType(String reasonOfMomentType) {
        this.reasonOfMomentType = reasonOfMomentType;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final void setTehsilSubDistrictVillage(String tehsilSubDistrictVillage) {
        this.tehsilSubDistrictVillage = tehsilSubDistrictVillage;
    }

    public final void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public final void setTravellingAddress(String travellingAddress) {
        this.travellingAddress = travellingAddress;
    }

    public final void setTravellingFromDistrictId(String travellingFromDistrictId) {
        this.travellingFromDistrictId = travellingFromDistrictId;
    }

    public final void setTravellingFromTehsilId(String travellingFromTehsilId) {
        this.travellingFromTehsilId = travellingFromTehsilId;
    }

    public final void setTravellingVillageCity(String travellingVillageCity) {
        this.travellingVillageCity = travellingVillageCity;
    }

    public final void setUserCountProofImagePath(String userCountProofImagePath) {
        this.userCountProofImagePath = userCountProofImagePath;
    }

    public final void setUserIdentityImage(String userIdentityImage) {
        this.userIdentityImage = userIdentityImage;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public final void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    // Getters pair with the setters, so Kotlin callers can assign these as properties.
    public final String getBase64() {
        // Every getter returns the field as it stands, which is null until its setter has run,
        // because neither constructor assigns anything.
        return base64;
    }

    public final String getDestinationAddress() {
        return destinationAddress;
    }

    public final String getDestinationFromDistrictId() {
        return destinationFromDistrictId;
    }

    public final String getDestinationFromTehsilId() {
        return destinationFromTehsilId;
    }

    public final String getDestinationVillageCity() {
        return destinationVillageCity;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getIntraOrInterStateId() {
        return intraOrInterStateId;
    }

    public final String getDestinationStateId() {
        return destinationStateId;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getOtherMomentReason() {
        return otherMomentReason;
    }

    public final String getReasonOfMomentType() {
        return reasonOfMomentType;
    }

    public final String getStateId() {
        return stateId;
    }

    public final String getTehsilSubDistrictVillage() {
        return tehsilSubDistrictVillage;
    }

    public final String getTravelDate() {
        return travelDate;
    }

    public final String getTravellingAddress() {
        return travellingAddress;
    }

    public final String getTravellingFromDistrictId() {
        return travellingFromDistrictId;
    }

    public final String getTravellingFromTehsilId() {
        return travellingFromTehsilId;
    }

    public final String getTravellingVillageCity() {
        return travellingVillageCity;
    }

    public final String getUserCountProofImagePath() {
        return userCountProofImagePath;
    }

    public final String getUserIdentityImage() {
        return userIdentityImage;
    }

    public final String getVehicleNumber() {
        return vehicleNumber;
    }

    public final String getVehicleTypeId() {
        return vehicleTypeId;
    }

    // The arguments are ignored; all fields keep their null defaults.
    public GeneratePassRequest(String destinationAddress, String destinationVillageCity, String latitude, String base64, String travellingAddress, String travelDate, String travellingFromDistrictId, String destinationFromTehsilId, String destinationFromDistrictId, String fullName, String travellingVillageCity, String travellingFromTehsilId, String reasonOfMomentType, String longitude, String vehicleNumber, String otherMomentReason, String vehicleTypeId, String intraOrInterStateId, String stateId, String tehsilSubDistrictVillage, String destinationStateId, String userCountProofImagePath, String userIdentityImage, int mask) {
    }

    /**
     * Delegates to the 24-argument constructor, with 23 nulls for the fields and a mask. That
     * constructor assigns nothing, so the new object has all 23 fields null, just as default
     * initialization leaves them.
     */
    public GeneratePassRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607);
    }

    /**
     * A reference match returns true straight away. Anything that is not a GeneratePassRequest,
     * null included, returns false before any field is read.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneratePassRequest)) {
            return false;
        }
        GeneratePassRequest generatePassRequest = (GeneratePassRequest) other;
        // The result is true only when all 23 fields pass Intrinsics.areEqual pairwise. The fields compared here
        // must stay the same set as in hashCode.
        if (!Intrinsics.areEqual(this.destinationAddress, generatePassRequest.destinationAddress) || !Intrinsics.areEqual(this.destinationVillageCity, generatePassRequest.destinationVillageCity) || !Intrinsics.areEqual(this.latitude, generatePassRequest.latitude) || !Intrinsics.areEqual(this.base64, generatePassRequest.base64) || !Intrinsics.areEqual(this.travellingAddress, generatePassRequest.travellingAddress) || !Intrinsics.areEqual(this.travelDate, generatePassRequest.travelDate) || !Intrinsics.areEqual(this.travellingFromDistrictId, generatePassRequest.travellingFromDistrictId) || !Intrinsics.areEqual(this.destinationFromTehsilId, generatePassRequest.destinationFromTehsilId) || !Intrinsics.areEqual(this.destinationFromDistrictId, generatePassRequest.destinationFromDistrictId) || !Intrinsics.areEqual(this.fullName, generatePassRequest.fullName) || !Intrinsics.areEqual(this.travellingVillageCity, generatePassRequest.travellingVillageCity) || !Intrinsics.areEqual(this.travellingFromTehsilId, generatePassRequest.travellingFromTehsilId) || !Intrinsics.areEqual(this.reasonOfMomentType, generatePassRequest.reasonOfMomentType) || !Intrinsics.areEqual(this.longitude, generatePassRequest.longitude) || !Intrinsics.areEqual(this.vehicleNumber, generatePassRequest.vehicleNumber) || !Intrinsics.areEqual(this.otherMomentReason, generatePassRequest.otherMomentReason) || !Intrinsics.areEqual(this.vehicleTypeId, generatePassRequest.vehicleTypeId) || !Intrinsics.areEqual(this.intraOrInterStateId, generatePassRequest.intraOrInterStateId) || !Intrinsics.areEqual(this.stateId, generatePassRequest.stateId) || !Intrinsics.areEqual(this.tehsilSubDistrictVillage, generatePassRequest.tehsilSubDistrictVillage) || !Intrinsics.areEqual(this.destinationStateId, generatePassRequest.destinationStateId) || !Intrinsics.areEqual(this.userCountProofImagePath, generatePassRequest.userCountProofImagePath) || !Intrinsics.areEqual(this.userIdentityImage, generatePassRequest.userIdentityImage)) {
            // Reached as soon as any one pair fails, because the || chain stops at its first true
            // term. For example, two requests that match everywhere except vehicleNumber "A1"
            // against null return false here without comparing the fields after it.
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash to the running total and multiplies by 31, using 0 for a null, in the
     * same order that equals compares them. With only destinationAddress set to "a", its 97 is
     * multiplied by 31 twenty-two times, so int overflow is normal here and wraps without error.
     * Equal instances still get equal results.
     */
    public int hashCode() {
        String destinationAddress = this.destinationAddress;
        int i = 0;
        int hashCode = (destinationAddress != null ? destinationAddress.hashCode() : 0) * 31;
        String destinationVillageCity = this.destinationVillageCity;
        int hashCode2 = (hashCode + (destinationVillageCity != null ? destinationVillageCity.hashCode() : 0)) * 31;
        String latitude = this.latitude;
        int hashCode3 = (hashCode2 + (latitude != null ? latitude.hashCode() : 0)) * 31;
        String base64 = this.base64;
        int hashCode4 = (hashCode3 + (base64 != null ? base64.hashCode() : 0)) * 31;
        String travellingAddress = this.travellingAddress;
        int hashCode5 = (hashCode4 + (travellingAddress != null ? travellingAddress.hashCode() : 0)) * 31;
        String travelDate = this.travelDate;
        int hashCode6 = (hashCode5 + (travelDate != null ? travelDate.hashCode() : 0)) * 31;
        String travellingFromDistrictId = this.travellingFromDistrictId;
        int hashCode7 = (hashCode6 + (travellingFromDistrictId != null ? travellingFromDistrictId.hashCode() : 0)) * 31;
        String destinationFromTehsilId = this.destinationFromTehsilId;
        int hashCode8 = (hashCode7 + (destinationFromTehsilId != null ? destinationFromTehsilId.hashCode() : 0)) * 31;
        String destinationFromDistrictId = this.destinationFromDistrictId;
        int hashCode9 = (hashCode8 + (destinationFromDistrictId != null ? destinationFromDistrictId.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int hashCode10 = (hashCode9 + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String travellingVillageCity = this.travellingVillageCity;
        int hashCode11 = (hashCode10 + (travellingVillageCity != null ? travellingVillageCity.hashCode() : 0)) * 31;
        String travellingFromTehsilId = this.travellingFromTehsilId;
        int hashCode12 = (hashCode11 + (travellingFromTehsilId != null ? travellingFromTehsilId.hashCode() : 0)) * 31;
        String reasonOfMomentType = this.reasonOfMomentType;
        int hashCode13 = (hashCode12 + (reasonOfMomentType != null ? reasonOfMomentType.hashCode() : 0)) * 31;
        String longitude = this.longitude;
        int hashCode14 = (hashCode13 + (longitude != null ? longitude.hashCode() : 0)) * 31;
        String vehicleNumber = this.vehicleNumber;
        int hashCode15 = (hashCode14 + (vehicleNumber != null ? vehicleNumber.hashCode() : 0)) * 31;
        String otherMomentReason = this.otherMomentReason;
        int hashCode16 = (hashCode15 + (otherMomentReason != null ? otherMomentReason.hashCode() : 0)) * 31;
        String vehicleTypeId = this.vehicleTypeId;
        int hashCode17 = (hashCode16 + (vehicleTypeId != null ? vehicleTypeId.hashCode() : 0)) * 31;
        String intraOrInterStateId = this.intraOrInterStateId;
        int hashCode18 = (hashCode17 + (intraOrInterStateId != null ? intraOrInterStateId.hashCode() : 0)) * 31;
        String stateId = this.stateId;
        int hashCode19 = (hashCode18 + (stateId != null ? stateId.hashCode() : 0)) * 31;
        String tehsilSubDistrictVillage = this.tehsilSubDistrictVillage;
        int hashCode20 = (hashCode19 + (tehsilSubDistrictVillage != null ? tehsilSubDistrictVillage.hashCode() : 0)) * 31;
        String destinationStateId = this.destinationStateId;
        int hashCode21 = (hashCode20 + (destinationStateId != null ? destinationStateId.hashCode() : 0)) * 31;
        String userCountProofImagePath = this.userCountProofImagePath;
        int hashCode22 = (hashCode21 + (userCountProofImagePath != null ? userCountProofImagePath.hashCode() : 0)) * 31;
        String userIdentityImage = this.userIdentityImage;
        // userIdentityImage is the last field, so its hash is added after the final
        // multiplication. An instance with all 23 fields null hashes to 0.
        if (userIdentityImage != null) {
            i = userIdentityImage.hashCode();
        }
        return hashCode22 + i;
    }

    /**
     * Labels mix field names, such as destinationAddress, with JSON keys, such as vehicle_number
     * and detination_state_Id. The reasonOfMomentType value is printed under reasonOfMomentId.
     * Null fields print as null, and base64 and the image fields appear in full.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MGenerateEPass(destinationAddress=");
        sb.append(this.destinationAddress);
        sb.append(", destinationVillageCity=");
        sb.append(this.destinationVillageCity);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", base64=");
        sb.append(this.base64);
        sb.append(", travellingAddress=");
        sb.append(this.travellingAddress);
        sb.append(", travelDate=");
        sb.append(this.travelDate);
        sb.append(", travellingFromDistrictId=");
        sb.append(this.travellingFromDistrictId);
        sb.append(", destinationFromTehsilId=");
        sb.append(this.destinationFromTehsilId);
        sb.append(", destinationFromDistrictId=");
        sb.append(this.destinationFromDistrictId);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", travellingVillageCity=");
        sb.append(this.travellingVillageCity);
        sb.append(", travellingFromTehsilId=");
        sb.append(this.travellingFromTehsilId);
        sb.append(", reasonOfMomentId=");
        sb.append(this.reasonOfMomentType);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", vehicle_number=");
        sb.append(this.vehicleNumber);
        sb.append(", other_moment_reason=");
        sb.append(this.otherMomentReason);
        sb.append(", vehicle_type_Id=");
        sb.append(this.vehicleTypeId);
        sb.append(", inter_state_Id=");
        sb.append(this.intraOrInterStateId);
        sb.append(", state_Id=");
        sb.append(this.stateId);
        sb.append(", tehsil_subdistrict_village=");
        sb.append(this.tehsilSubDistrictVillage);
        sb.append(", detination_state_Id=");
        sb.append(this.destinationStateId);
        sb.append(", user_count_proof_image_path=");
        sb.append(this.userCountProofImagePath);
        sb.append(", user_identity_image=");
        sb.append(this.userIdentityImage);
        sb.append(")");
        return sb.toString();
    }
}
