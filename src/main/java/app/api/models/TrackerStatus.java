/*
 * Pairs an int user id with three strings, status flag, device id and registered date, for Gson
 * under the keys userID, status_flag, device_Id and registered_date. The only constructor takes
 * all four values and stores them directly, and no setters are declared, so the shown code fixes
 * the state at construction. equals and hashCode both use all four fields.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerStatus {

    /**
     * No no-argument constructor is declared, so every instance built in code must supply a
     * userId.
     */
    public TrackerStatus(int userID, String statusFlag,
                         String deviceId,
                         String registeredDate) {

        this.userId = userID;
        this.statusFlag = statusFlag;
        this.deviceId = deviceId;
        this.registeredDate = registeredDate;
    }

    /**
     * Primitive int, so it can never be null and equals compares it with == rather than areEqual.
     */
    @SerializedName("userID")
    private int userId;

    @SerializedName("status_flag")
    private String statusFlag = null;

    @SerializedName("device_Id")
    private String deviceId = null;

    @SerializedName("registered_date")
    private String registeredDate = null;

    @Override
    public String toString() {
        // The label userID matches the JSON key, not the field name userId.
        return "MTrackerStatus(userID=" + this.userId + ", statusFlag=" + this.statusFlag + ", deviceId=" + this.deviceId + ", registeredDate=" + this.registeredDate + ')';
    }

    @Override
    public int hashCode() {
        // A null string among the three adds 0 to the hash, so nulls are accepted here
        // as in equals. Example: userId 1 with all three strings "a" (hash 97)
        // gives 31, 3968, 126015, then 126112.
        int result = this.userId;
        result *= 31;
        result = (result + (this.statusFlag == null ? 0 : this.statusFlag.hashCode())) * 31;
        result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
        return result + (this.registeredDate == null ? 0 : this.registeredDate.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackerStatus) {
                TrackerStatus other = (TrackerStatus) o;
                // userId is checked first with ==, then the three strings with
                // Intrinsics.areEqual, where two nulls count as equal.
                if (this.userId == other.userId && Intrinsics.areEqual(this.statusFlag, other.statusFlag) && Intrinsics.areEqual(this.deviceId, other.deviceId) && Intrinsics.areEqual(this.registeredDate, other.registeredDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
