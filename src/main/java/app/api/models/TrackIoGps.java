/*
 * Carries IO and GPS state strings together with server sync bookkeeping, a fail count plus
 * attempt, success and failure timestamps, under capitalised JSON keys for Gson. The six-argument
 * constructor stores every argument directly and the no-argument form passes all nulls. No getters
 * or setters are declared, so the shown methods give no way to read or change a value after
 * construction except through toString. equals and hashCode cover all six fields with
 * null-tolerant checks.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * IO and GPS state together with the server sync counters and timestamps.
 *
 */
public final class TrackIoGps {

    public TrackIoGps() {
        this(null, null, null, null, null, null);
    }

    public TrackIoGps(String serverFailCount,
                      String serverUnsuccessfullDatetime,
                      String iO, String serverAttemptDatetime,
                      String gPS, String serverSuccessfullDatetime) {


        // Every argument is stored as given, null included; these assignments run after the field
        // initializers and replace their nulls.
        this.serverFailCount = serverFailCount;
        this.serverUnsuccessfullDatetime = serverUnsuccessfullDatetime;
        io = iO;
        this.serverAttemptDatetime = serverAttemptDatetime;
        gps = gPS;
        this.serverSuccessfullDatetime = serverSuccessfullDatetime;
    }

    /**
     * The fail count is a String, not a number, so no parsing or range check happens here and
     * whatever text is passed is serialized as it is.
     */
    @SerializedName("Server_Fail_Count")
    private String serverFailCount = null;

    @SerializedName("Server_Unsuccessfull_Datetime")
    private String serverUnsuccessfullDatetime = null;

    @SerializedName("IO")
    private String io = null;

    @SerializedName("Server_Attempt_Datetime")
    private String serverAttemptDatetime = null;

    @SerializedName("GPS")
    private String gps = null;

    @SerializedName("Server_Successfull_Datetime")
    private String serverSuccessfullDatetime = null;

    @Override
    public String toString() {
        // The labels iO and gPS follow the constructor parameter names, not the fields io and gps.
        return "MTrackIOGPS(serverFailCount=" + this.serverFailCount + ", serverUnsuccessfullDatetime=" + this.serverUnsuccessfullDatetime + ", iO=" + this.io + ", serverAttemptDatetime=" + this.serverAttemptDatetime + ", gPS=" + this.gps + ", serverSuccessfullDatetime=" + this.serverSuccessfullDatetime + ')';
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31 and 0 for null, so the
        // no-argument instance hashes to 0.
        int result = (result = this.serverFailCount == null ? 0 : this.serverFailCount.hashCode()) * 31 + (this.serverUnsuccessfullDatetime == null ? 0 : this.serverUnsuccessfullDatetime.hashCode());
        result = result * 31 + (this.io == null ? 0 : this.io.hashCode());
        result = result * 31 + (this.serverAttemptDatetime == null ? 0 : this.serverAttemptDatetime.hashCode());
        result = result * 31 + (this.gps == null ? 0 : this.gps.hashCode());
        return result * 31 + (this.serverSuccessfullDatetime != null ? this.serverSuccessfullDatetime.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackIoGps) {
                TrackIoGps other = (TrackIoGps) o;
                // Intrinsics.areEqual counts two nulls as equal, so two instances built with the
                // no-argument constructor are equal.
                if (Intrinsics.areEqual(this.serverFailCount, other.serverFailCount) && Intrinsics.areEqual(this.serverUnsuccessfullDatetime, other.serverUnsuccessfullDatetime) && Intrinsics.areEqual(this.io, other.io) && Intrinsics.areEqual(this.serverAttemptDatetime, other.serverAttemptDatetime) && Intrinsics.areEqual(this.gps, other.gps) && Intrinsics.areEqual(this.serverSuccessfullDatetime, other.serverSuccessfullDatetime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
