/*
 * Immutable record of twelve nullable fields that Gson fills from a JSON object, each field bound
 * to the key in its @SerializedName annotation. equals, hashCode and toString all walk the same
 * twelve fields in declaration order, which gives the class value semantics. RERegistration holds
 * these items in its epassInfo list, so equality and hashing of that list rely on these methods.
 * Eight fields have getters, while vehicleType1, rowId, dateOfTravel and qrcodeFile are reachable
 * only through equals, hashCode and toString.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EpassInfoItem {
    @SerializedName("vehicle_type1")
    private final String vehicleType1;
    @SerializedName("vehicle_number")
    private final String vehicleNumber;
    @SerializedName("train_number")
    private final String trainNumber;
    @SerializedName("train_name")
    private final String trainName;
    @SerializedName("vehicle_type")
    private final String vehicleType;
    @SerializedName("train_details")
    private final String trainDetails;
    /**
     * The one non-String field: the JSON value under row_Id is read as an Integer, and a missing
     * key leaves it null.
     */
    @SerializedName("row_Id")
    private final Integer rowId;
    @SerializedName("date_of_travel")
    private final String dateOfTravel;
    @SerializedName("qrcode_file")
    private final String qrcodeFile;
    @SerializedName("travel_type")
    private final String travelType;
    @SerializedName("mode_of_travel")
    private final String modeOfTravel;
    @SerializedName("flight_number")
    private final String flightNumber;

    /**
     * Gson calls this no-argument constructor and then writes the annotated fields by reflection,
     * so any key absent from the JSON keeps the null set here. Code that builds the object
     * directly gets an item with every field null.
     */
    public EpassInfoItem() {
        this.vehicleType1 = null;
        this.vehicleNumber = null;
        this.trainNumber = null;
        this.trainName = null;
        this.vehicleType = null;
        this.trainDetails = null;
        this.rowId = null;
        this.dateOfTravel = null;
        this.qrcodeFile = null;
        this.travelType = null;
        this.modeOfTravel = null;
        this.flightNumber = null;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final String getModeOfTravel() {
        return this.modeOfTravel;
    }

    public final String getTrainDetails() {
        return this.trainDetails;
    }

    public final String getTrainName() {
        return this.trainName;
    }

    public final String getTrainNumber() {
        return this.trainNumber;
    }

    public final String getTravelType() {
        return this.travelType;
    }

    /**
     * Two items are equal only when all twelve fields match pairwise. Intrinsics.areEqual treats
     * two nulls as equal and null versus non-null as different. Because the class is final, the
     * instanceof test cannot admit a subclass, and a null argument fails it.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpassInfoItem)) {
            return false;
        }
        EpassInfoItem epassInfoItem = (EpassInfoItem) obj;
        // Checks run in declaration order and return false at the first mismatch, so their order
        // affects only speed, not the result.
        if (!Intrinsics.areEqual(this.vehicleType1, epassInfoItem.vehicleType1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleNumber, epassInfoItem.vehicleNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainNumber, epassInfoItem.trainNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainName, epassInfoItem.trainName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleType, epassInfoItem.vehicleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainDetails, epassInfoItem.trainDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowId, epassInfoItem.rowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfTravel, epassInfoItem.dateOfTravel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrcodeFile, epassInfoItem.qrcodeFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelType, epassInfoItem.travelType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modeOfTravel, epassInfoItem.modeOfTravel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightNumber, epassInfoItem.flightNumber)) {
            return false;
        }
        return true;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    /**
     * The hash folds the same twelve fields equals uses, with a multiplier of 31 and null counted
     * as 0, so equal items hash alike. Worked example: with only rowId = 3 set, 3*31 = 93, then
     * the remaining four multiplies give 2883, 89373, 2770563 and 85887453. The null flightNumber
     * adds 0, so the result is 85887453. An item with every field null hashes to 0, and large sums
     * wrap in int arithmetic.
     */
    @Override
    public int hashCode() {
        String str = this.vehicleType1;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.vehicleNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.trainNumber;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.trainName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.vehicleType;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.trainDetails;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.rowId;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.dateOfTravel;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.qrcodeFile;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.travelType;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.modeOfTravel;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.flightNumber;
        // The last field is added without a trailing multiply, so a lone flightNumber hashes to
        // exactly its own string hash.
        return hashCode11 + (str11 != null ? str11.hashCode() : 0);
    }

    /**
     * Prints every field, including the four without getters; StringBuilder.append writes null
     * fields as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EpassinfoItem(vehicleType1=");
        sb.append(this.vehicleType1);
        sb.append(", vehicleNumber=");
        sb.append(this.vehicleNumber);
        sb.append(", trainNumber=");
        sb.append(this.trainNumber);
        sb.append(", trainName=");
        sb.append(this.trainName);
        sb.append(", vehicleType=");
        sb.append(this.vehicleType);
        sb.append(", trainDetails=");
        sb.append(this.trainDetails);
        sb.append(", rowId=");
        sb.append(this.rowId);
        sb.append(", dateOfTravel=");
        sb.append(this.dateOfTravel);
        sb.append(", qrcodeFile=");
        sb.append(this.qrcodeFile);
        sb.append(", travelType=");
        sb.append(this.travelType);
        sb.append(", modeOfTravel=");
        sb.append(this.modeOfTravel);
        sb.append(", flight_number=");
        sb.append(this.flightNumber);
        sb.append(')');
        return sb.toString();
    }
}
