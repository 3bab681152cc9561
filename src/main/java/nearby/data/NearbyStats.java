/*
 * Models the top-level JSON reply: four lists of item objects, an Integer response, and a
 * sys_message string, all filled by Gson and each null if its key is missing. Getters expose the
 * lists and response but not sysMessage, which is visible only through toString and equals.
 * hashCode and equals call List.hashCode and List.equals, which in turn call the item classes' own
 * methods, so two replies with equal items in the same order compare equal.
 */
package nearby.data;

import java.util.List;

public final class NearbyStats {

    @com.google.gson.annotations.SerializedName("hqData")
    private final List<HqDataItem> hqData = null;

    @com.google.gson.annotations.SerializedName("hotspot")
    private final List<HotspotItem> hotspot = null;

    /**
     * Stored as a boxed Integer so an absent key stays null rather than defaulting to 0; callers
     * must null-check before unboxing.
     */
    @com.google.gson.annotations.SerializedName("response")
    private final Integer response = null;

    /**
     * Each element is deserialized as a PatientsItem; a JSON null or a missing array leaves this
     * whole reference null, not empty.
     */
    @com.google.gson.annotations.SerializedName("patients")
    private final List<PatientsItem> patients = null;

    @com.google.gson.annotations.SerializedName("greenData")
    private final List<GreenDataItem> greenData = null;

    @com.google.gson.annotations.SerializedName("sys_message")
    private final String sysMessage = null;

    public final List<GreenDataItem> getGreenData() {
        return greenData;
    }

    public final List<HotspotItem> getHotspot() {
        return hotspot;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it show in this object's
     * hashCode and equals.
     */
    public final List<HqDataItem> getHqData() {
        return hqData;
    }

    public final List<PatientsItem> getPatients() {
        return patients;
    }

    public final Integer getResponse() {
        return response;
    }

    @Override
    public int hashCode() {
        // List.hashCode combines each element's hashCode in order, so reordering items changes
        // this value even if the items are the same.
        List<HqDataItem> hqData = this.hqData;
        int result = (hqData
                == null ? 0 : hqData.hashCode()) * 31;
        List<HotspotItem> hotspot = this.hotspot;
        int result2 = (result + (hotspot
                == null ? 0 : hotspot.hashCode())) * 31;
        Integer response = this.response;
        int result3 = (result2 + (response
                == null ? 0 : response.hashCode())) * 31;
        List<PatientsItem> patients = this.patients;
        int result4 = (result3 + (patients
                == null ? 0 : patients.hashCode())) * 31;
        List<GreenDataItem> greenData = this.greenData;
        int result5 = (result4 + (greenData
                == null ? 0 : greenData.hashCode())) * 31;
        String sysMessage = this.sysMessage;
        // sysMessage is the last field and is added without a final multiply by 31.
        return result5 + (sysMessage != null ? sysMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MNearbyStats(hqData=");
        sb.append(hqData);
        sb.append(", hotspot=");
        sb.append(hotspot);
        sb.append(", response=");
        sb.append(response);
        sb.append(", patients=");
        sb.append(patients);
        sb.append(", greenData=");
        sb.append(greenData);
        sb.append(", sysMessage=");
        return sb.append(this.sysMessage).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NearbyStats)) {
            return false;
        } else {
            NearbyStats stats = (NearbyStats) other;
            // List.equals is order-sensitive and calls each item's equals, so replies match only
            // if every list has the same items in the same positions.
            if (kotlin.jvm.internal.Intrinsics.areEqual(hqData, stats.hqData) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(hotspot, stats.hotspot) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(response, stats.response) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(patients, stats.patients) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(greenData, stats.greenData) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(sysMessage, stats.sysMessage)) {
                return true;
            }
            return false;
        }
    }
}
