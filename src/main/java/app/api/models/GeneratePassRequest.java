package app.api.models;

import h2.d_2;

/**
 * Every field is a String that starts null, and the setters are the only way to fill it, because
 * the argument constructor stores nothing. A new field needs matching lines in equals, hashCode
 * and toString, or equal requests could print or hash differently.
 */
@SuppressWarnings("all")
public final class GeneratePassRequest {

    @q8.b_2("destination_address")
    private String destinationAddress;

    @q8.b_2("destination_village_city")
    private String destinationVillageCity;

    @q8.b_2("latitude")
    private String latitude;

    @q8.b_2("base64")
    private String base64;

    @q8.b_2("travelling_address")
    private String travellingAddress;

    @q8.b_2("travel_date")
    private String travelDate;

    @q8.b_2("travelling_from_district_Id")
    private String travellingFromDistrictId;

    @q8.b_2("destination_from_tehsil_Id")
    private String destinationFromTehsilId;

    @q8.b_2("destination_from_district_Id")
    private String destinationFromDistrictId;

    @q8.b_2("full_name")
    private String fullName;

    @q8.b_2("travelling_village_city")
    private String travellingVillageCity;

    @q8.b_2("travelling_from_tehsil_Id")
    private String travellingFromTehsilId;

    /**
     * Here the annotation value and the field name differ, as they do for intraOrInterStateId
     * below. toString labels this value reasonOfMomentId.
     */
    @q8.b_2("reason_of_moment_Id")
    private String reasonOfMomentType;

    @q8.b_2("longitude")
    private String longitude;

    @q8.b_2("vehicle_number")
    private String vehicleNumber;

    @q8.b_2("other_moment_reason")
    private String otherMomentReason;

    @q8.b_2("vehicle_type_Id")
    private String vehicleTypeId;

    @q8.b_2("inter_state_Id")
    private String intraOrInterStateId;

    @q8.b_2("state_Id")
    private String stateId;

    @q8.b_2("tehsil_subdistrict_village")
    private String tehsilSubDistrictVillage;

    @q8.b_2("detination_state_Id")
    private String destinationStateId;

    @q8.b_2("user_count_proof_image_path")
    private String userCountProofImagePath;

    @q8.b_2("user_identity_image")
    private String userIdentityImage;

    /**
     * Each setter stores the value as given, null included, with no check of format or length.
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

    // The arguments are ignored; all fields keep their null defaults.
    public GeneratePassRequest(String destinationAddress, String destinationVillageCity, String latitude, String base64, String travellingAddress, String travelDate, String travellingFromDistrictId, String destinationFromTehsilId, String destinationFromDistrictId, String fullName, String travellingVillageCity, String travellingFromTehsilId, String reasonOfMomentType, String longitude, String vehicleNumber, String otherMomentReason, String vehicleTypeId, String intraOrInterStateId, String stateId, String tehsilSubDistrictVillage, String destinationStateId, String userCountProofImagePath, String userIdentityImage, int mask) {
    }

    public GeneratePassRequest() {
        // 8388607 is 2^23 - 1, one set bit for each of the 23 arguments. The called constructor
        // ignores both the arguments and this mask, so the new object is all-null either way.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only GeneratePassRequest itself and equals
        // stays symmetric.
        if (!(other instanceof GeneratePassRequest)) {
            return false;
        }
        GeneratePassRequest generatePassRequest = (GeneratePassRequest) other;
        // The result is true only when all 23 fields pass d_2.a pairwise. The fields compared here
        // must stay the same set as in hashCode.
        if (!d_2.a(this.destinationAddress, generatePassRequest.destinationAddress) || !d_2.a(this.destinationVillageCity, generatePassRequest.destinationVillageCity) || !d_2.a(this.latitude, generatePassRequest.latitude) || !d_2.a(this.base64, generatePassRequest.base64) || !d_2.a(this.travellingAddress, generatePassRequest.travellingAddress) || !d_2.a(this.travelDate, generatePassRequest.travelDate) || !d_2.a(this.travellingFromDistrictId, generatePassRequest.travellingFromDistrictId) || !d_2.a(this.destinationFromTehsilId, generatePassRequest.destinationFromTehsilId) || !d_2.a(this.destinationFromDistrictId, generatePassRequest.destinationFromDistrictId) || !d_2.a(this.fullName, generatePassRequest.fullName) || !d_2.a(this.travellingVillageCity, generatePassRequest.travellingVillageCity) || !d_2.a(this.travellingFromTehsilId, generatePassRequest.travellingFromTehsilId) || !d_2.a(this.reasonOfMomentType, generatePassRequest.reasonOfMomentType) || !d_2.a(this.longitude, generatePassRequest.longitude) || !d_2.a(this.vehicleNumber, generatePassRequest.vehicleNumber) || !d_2.a(this.otherMomentReason, generatePassRequest.otherMomentReason) || !d_2.a(this.vehicleTypeId, generatePassRequest.vehicleTypeId) || !d_2.a(this.intraOrInterStateId, generatePassRequest.intraOrInterStateId) || !d_2.a(this.stateId, generatePassRequest.stateId) || !d_2.a(this.tehsilSubDistrictVillage, generatePassRequest.tehsilSubDistrictVillage) || !d_2.a(this.destinationStateId, generatePassRequest.destinationStateId) || !d_2.a(this.userCountProofImagePath, generatePassRequest.userCountProofImagePath) || !d_2.a(this.userIdentityImage, generatePassRequest.userIdentityImage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String destinationAddress = this.destinationAddress;
        // i receives the last field's hash and stays 0 when that field is null.
        int i = 0;
        // Each step is (previous + fieldHash) * 31, with null counting as 0 and int overflow
        // wrapping silently. Reordering the steps changes the hash value but not which requests
        // are equal.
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
        if (userIdentityImage != null) {
            i = userIdentityImage.hashCode();
        }
        // The last field is added without a final * 31, so a request with every field null hashes
        // to 0.
        return hashCode22 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix is MGenerateEPass, not the class name. Several labels below follow the
        // annotation keys rather than the field names, so searching the output by field name can
        // miss them.
        sb.append("MGenerateEPass(destinationAddress=");
        // A null field prints as the text "null", so this output cannot tell null from the string
        // "null".
        sb.append(this.destinationAddress);
        sb.append(", destinationVillageCity=");
        sb.append(this.destinationVillageCity);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", base64=");
        // base64 and userIdentityImage are appended whole, so the output length grows with theirs.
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
        // This label reads reasonOfMomentId while the value comes from reasonOfMomentType.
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
        // The label inter_state_Id prints intraOrInterStateId.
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
