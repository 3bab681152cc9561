/*
 * Immutable record of seventeen nullable fields that Gson reads from the JSON keys in its
 * annotations; RERegistration holds these items in its travellerInfo list. Places come as pairs of
 * an Integer _Id field and a String _name field. The origin side has pairs for state and district,
 * and the destination side has pairs for state, district, tehsil, police station and village_town.
 * The destination also has a separate village name and a destination_address string. Getters
 * expose only destination_address and six of the name strings. Every Integer id, plus the
 * destination police-station and village names, is visible only through equals, hashCode and
 * toString.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TravellerInfoItem {
    @SerializedName("destination_address")
    private final String destinationAddress;
    /**
     * Shares the epass_Id key with PsgnInfoItem and TrasitInfoItem; this class only stores it,
     * compares it and prints it.
     */
    @SerializedName("epass_Id")
    private final Integer epassId;
    /**
     * Each _Id field is an Integer that stays null when its key is missing, whether or not the
     * matching _name field is present.
     */
    @SerializedName("travel_origin_state_Id")
    private final Integer travelOriginStateId;
    @SerializedName("travel_origin_state_name")
    private final String travelOriginStateName;
    @SerializedName("travel_destination_village_town_Id")
    private final Integer travelDestinationVillageTownId;
    @SerializedName("travel_destination_district_Id")
    private final Integer travelDestinationDistrictId;
    @SerializedName("travel_destination_police_station_Id")
    private final Integer travelDestinationPoliceStationId;
    @SerializedName("travel_destination_tehsil_Id")
    private final Integer travelDestinationTehsilId;
    @SerializedName("travel_destination_tehsil_name")
    private final String travelDestinationTehsilName;
    @SerializedName("travel_destination_state_Id")
    private final Integer travelDestinationStateId;
    @SerializedName("travel_destination_district_name")
    private final String travelDestinationDistrictName;
    /**
     * The destination carries both a village name and a village_town name under separate keys.
     * They are stored and compared independently, and only the village_town one has a getter.
     */
    @SerializedName("travel_destination_village_name")
    private final String travelDestinationVillageName;
    @SerializedName("travel_destination_state_name")
    private final String travelDestinationStateName;
    @SerializedName("travel_destination_police_station_name")
    private final String travelDestinationPoliceStationName;
    @SerializedName("travel_destination_village_town_name")
    private final String travelDestinationVillageTownName;
    @SerializedName("travel_origin_district_name")
    private final String travelOriginDistrictName;
    @SerializedName("travel_origin_district_Id")
    private final Integer travelOriginDistrictId;

    /**
     * Gson constructs through this no-argument form and then assigns fields reflectively, so every
     * key missing from the JSON leaves its field null.
     */
    public TravellerInfoItem() {
        this.destinationAddress = null;
        this.epassId = null;
        this.travelOriginStateId = null;
        this.travelOriginStateName = null;
        this.travelDestinationVillageTownId = null;
        this.travelDestinationDistrictId = null;
        this.travelDestinationPoliceStationId = null;
        this.travelDestinationTehsilId = null;
        this.travelDestinationTehsilName = null;
        this.travelDestinationStateId = null;
        this.travelDestinationDistrictName = null;
        this.travelDestinationVillageName = null;
        this.travelDestinationStateName = null;
        this.travelDestinationPoliceStationName = null;
        this.travelDestinationVillageTownName = null;
        this.travelOriginDistrictName = null;
        this.travelOriginDistrictId = null;
    }

    public final String getDestinationAddress() {
        return this.destinationAddress;
    }

    /**
     * Destination name getters return the raw JSON strings, or null when the key was absent; the
     * matching ids are never exposed.
     */
    public final String getTravelDestinationDistrictName() {
        return this.travelDestinationDistrictName;
    }

    public final String getTravelDestinationStateName() {
        return this.travelDestinationStateName;
    }

    public final String getTravelDestinationTehsilName() {
        return this.travelDestinationTehsilName;
    }

    public final String getTravelDestinationVillageTownName() {
        return this.travelDestinationVillageTownName;
    }

    /**
     * Seventeen pairwise null-safe comparisons run in declaration order. A difference in any id
     * alone, even with identical names, makes two items unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravellerInfoItem)) {
            return false;
        }
        TravellerInfoItem travellerInfoItem = (TravellerInfoItem) obj;
        if (!Intrinsics.areEqual(this.destinationAddress, travellerInfoItem.destinationAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epassId, travellerInfoItem.epassId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelOriginStateId, travellerInfoItem.travelOriginStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelOriginStateName, travellerInfoItem.travelOriginStateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationVillageTownId, travellerInfoItem.travelDestinationVillageTownId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationDistrictId, travellerInfoItem.travelDestinationDistrictId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationPoliceStationId, travellerInfoItem.travelDestinationPoliceStationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationTehsilId, travellerInfoItem.travelDestinationTehsilId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationTehsilName, travellerInfoItem.travelDestinationTehsilName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationStateId, travellerInfoItem.travelDestinationStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationDistrictName, travellerInfoItem.travelDestinationDistrictName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationVillageName, travellerInfoItem.travelDestinationVillageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationStateName, travellerInfoItem.travelDestinationStateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationPoliceStationName, travellerInfoItem.travelDestinationPoliceStationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDestinationVillageTownName, travellerInfoItem.travelDestinationVillageTownName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelOriginDistrictName, travellerInfoItem.travelOriginDistrictName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelOriginDistrictId, travellerInfoItem.travelOriginDistrictId)) {
            return false;
        }
        return true;
    }

    /**
     * Only the state and district names are exposed on the origin side; their Integer ids have no
     * getters.
     */
    public final String getTravelOriginDistrictName() {
        return this.travelOriginDistrictName;
    }

    public final String getTravelOriginStateName() {
        return this.travelOriginStateName;
    }

    /**
     * Uses the same 31-multiplier fold and the same field order as equals, with 0 for null;
     * Integer.hashCode is the int value itself. Worked examples: with only travelOriginDistrictId
     * = 7 set, the hash is exactly 7, because the last field is added without a multiply. With
     * only travelOriginDistrictName = "1" set, the hash is 49*31 = 1519. The first field,
     * destinationAddress, is multiplied by 31 sixteen times, and overflow wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
        String str = this.destinationAddress;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.epassId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.travelOriginStateId;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.travelOriginStateName;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num3 = this.travelDestinationVillageTownId;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.travelDestinationDistrictId;
        int hashCode6 = (hashCode5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.travelDestinationPoliceStationId;
        int hashCode7 = (hashCode6 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.travelDestinationTehsilId;
        int hashCode8 = (hashCode7 + (num6 == null ? 0 : num6.hashCode())) * 31;
        String str3 = this.travelDestinationTehsilName;
        int hashCode9 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num7 = this.travelDestinationStateId;
        int hashCode10 = (hashCode9 + (num7 == null ? 0 : num7.hashCode())) * 31;
        String str4 = this.travelDestinationDistrictName;
        int hashCode11 = (hashCode10 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.travelDestinationVillageName;
        int hashCode12 = (hashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.travelDestinationStateName;
        int hashCode13 = (hashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.travelDestinationPoliceStationName;
        int hashCode14 = (hashCode13 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.travelDestinationVillageTownName;
        int hashCode15 = (hashCode14 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.travelOriginDistrictName;
        int hashCode16 = (hashCode15 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Integer num8 = this.travelOriginDistrictId;
        return hashCode16 + (num8 != null ? num8.hashCode() : 0);
    }

    /**
     * Prints all seventeen fields, ids and names alike, which makes it the only readable view of
     * the fields that lack getters.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TravellerinfoItem(destinationAddress=");
        sb.append(this.destinationAddress);
        sb.append(", epassId=");
        sb.append(this.epassId);
        sb.append(", travelOriginStateId=");
        sb.append(this.travelOriginStateId);
        sb.append(", travelOriginStateName=");
        sb.append(this.travelOriginStateName);
        sb.append(", travelDestinationVillageTownId=");
        sb.append(this.travelDestinationVillageTownId);
        sb.append(", travelDestinationDistrictId=");
        sb.append(this.travelDestinationDistrictId);
        sb.append(", travelDestinationPoliceStationId=");
        sb.append(this.travelDestinationPoliceStationId);
        sb.append(", travelDestinationTehsilId=");
        sb.append(this.travelDestinationTehsilId);
        sb.append(", travelDestinationTehsilName=");
        sb.append(this.travelDestinationTehsilName);
        sb.append(", travelDestinationStateId=");
        sb.append(this.travelDestinationStateId);
        sb.append(", travelDestinationDistrictName=");
        sb.append(this.travelDestinationDistrictName);
        sb.append(", travelDestinationVillageName=");
        sb.append(this.travelDestinationVillageName);
        sb.append(", travelDestinationStateName=");
        sb.append(this.travelDestinationStateName);
        sb.append(", travelDestinationPoliceStationName=");
        sb.append(this.travelDestinationPoliceStationName);
        sb.append(", travelDestinationVillageTownName=");
        sb.append(this.travelDestinationVillageTownName);
        sb.append(", travelOriginDistrictName=");
        sb.append(this.travelOriginDistrictName);
        sb.append(", travelOriginDistrictId=");
        sb.append(this.travelOriginDistrictId);
        sb.append(')');
        return sb.toString();
    }
}
