/*
 * Gson-mapped snapshot of case statistics, with every value, counts included, kept as a raw
 * string. The fields are filled only by deserialization from the annotated keys. Callers read them
 * through the getters, and any numeric parsing and null handling is theirs to do. equals and
 * hashCode cover all fifteen fields, including those without a getter, so two snapshots match only
 * if every key matches.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardStats {

    /**
     * Counts arrive as strings, not numbers. A caller that does arithmetic must parse them and
     * must handle null when the key is absent from the response.
     */
    @com.google.gson.annotations.SerializedName("confirmed_cases")
    private final String confirmedCases = null;

    @com.google.gson.annotations.SerializedName("suspected_cases")
    private final String suspectedCases = null;

    /**
     * This has no getter, yet it still takes part in equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("stats_Id")
    private final String statsId = null;

    @com.google.gson.annotations.SerializedName("death_cases")
    private final String deathCases = null;

    @com.google.gson.annotations.SerializedName("c_type")
    private final String cType = null;

    @com.google.gson.annotations.SerializedName("recovered_cases")
    private final String recoveredCases = null;

    @com.google.gson.annotations.SerializedName("quarantinedCount")
    private final String quarantinedCount = null;

    @com.google.gson.annotations.SerializedName("HospitalizedQuarantined")
    private final String hospitalizedQuarantined = null;

    @com.google.gson.annotations.SerializedName("TestedCases")
    private final String testedCases = null;

    @com.google.gson.annotations.SerializedName("ResultAwaitedCases")
    private final String resultAwaitedCases = null;

    @com.google.gson.annotations.SerializedName("source_info")
    private final String sourceInfo = null;

    @com.google.gson.annotations.SerializedName("last_updated_time")
    private final String lastUpdatedTime = null;

    /**
     * The annotation must match the server key exactly as spelled. If it does not, Gson leaves the
     * field null with no error.
     */
    @com.google.gson.annotations.SerializedName("ResultNegtiveCases")
    private final String resultNegativeCases = null;

    @com.google.gson.annotations.SerializedName("active_cases")
    private final String activeCases = null;

    @com.google.gson.annotations.SerializedName("video_key")
    private final String videoKey = null;

    /**
     * Each getter returns the stored string unchanged. It may be null when the response lacked the
     * key.
     */
    public final String getActiveCases() {
        return this.activeCases;
    }

    public final String getCType() {
        return this.cType;
    }

    public final String getConfirmedCases() {
        return this.confirmedCases;
    }

    public final String getDeathCases() {
        return this.deathCases;
    }


    public final String getQuarantinedCount() {
        return this.quarantinedCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DashboardStats))
            return false;
        // The chain checks the fields in declaration order and returns false at the first
        // mismatch. Only when all fifteen are pairwise equal, with null equal to null, does it
        // return true.
        return !Intrinsics.areEqual(this.confirmedCases, ((DashboardStats)other).confirmedCases) ? false : (!Intrinsics.areEqual(this.suspectedCases, ((DashboardStats)other).suspectedCases) ? false : (!Intrinsics.areEqual(this.statsId, ((DashboardStats)other).statsId) ? false : (!Intrinsics.areEqual(this.deathCases, ((DashboardStats)other).deathCases) ? false : (!Intrinsics.areEqual(this.cType, ((DashboardStats)other).cType) ? false : (!Intrinsics.areEqual(this.recoveredCases, ((DashboardStats)other).recoveredCases) ? false : (!Intrinsics.areEqual(this.quarantinedCount, ((DashboardStats)other).quarantinedCount) ? false : (!Intrinsics.areEqual(this.hospitalizedQuarantined, ((DashboardStats)other).hospitalizedQuarantined) ? false : (!Intrinsics.areEqual(this.testedCases, ((DashboardStats)other).testedCases) ? false : (!Intrinsics.areEqual(this.resultAwaitedCases, ((DashboardStats)other).resultAwaitedCases) ? false : (!Intrinsics.areEqual(this.sourceInfo, ((DashboardStats)other).sourceInfo) ? false : (!Intrinsics.areEqual(this.lastUpdatedTime, ((DashboardStats)other).lastUpdatedTime) ? false : (!Intrinsics.areEqual(this.resultNegativeCases, ((DashboardStats)other).resultNegativeCases) ? false : (!Intrinsics.areEqual(this.activeCases, ((DashboardStats)other).activeCases) ? false : (!!Intrinsics.areEqual(this.videoKey, ((DashboardStats)other).videoKey)))))))))))))));
    }

    public final String getRecoveredCases() {
        return this.recoveredCases;
    }

    public final String getSourceInfo() {
        return this.sourceInfo;
    }

    public final String getTestedCases() {
        return this.testedCases;
    }

    @Override
    public int hashCode() {
        // Each step computes (acc + hash(field)) * 31, and the last field is added without the
        // multiply; null counts as 0 and int overflow simply wraps. With all fields null the
        // result is 0. With only activeCases = "A", it is (0 + 65) * 31 = 2015. With only videoKey
        // = "A", it is 65.
        String str = this.confirmedCases;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        str = this.suspectedCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.statsId;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.deathCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.cType;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.recoveredCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.quarantinedCount;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.hospitalizedQuarantined;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.testedCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.resultAwaitedCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.sourceInfo;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.lastUpdatedTime;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.resultNegativeCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.activeCases;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.videoKey;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Some labels use the Java field name and others use the JSON key, for example
        // "source_info" and "ResultNegtiveCases". Anything that parses this text must expect that
        // mix.
        StringBuilder stringBuilder = new StringBuilder("RDashboardStats(confirmedCases=");
        stringBuilder.append(this.confirmedCases);
        stringBuilder.append(", suspectedCases=");
        stringBuilder.append(this.suspectedCases);
        stringBuilder.append(", statsId=");
        stringBuilder.append(this.statsId);
        stringBuilder.append(", deathCases=");
        stringBuilder.append(this.deathCases);
        stringBuilder.append(", cType=");
        stringBuilder.append(this.cType);
        stringBuilder.append(", recoveredCases=");
        stringBuilder.append(this.recoveredCases);
        stringBuilder.append(", quarantinedCount=");
        stringBuilder.append(this.quarantinedCount);
        stringBuilder.append(", HospitalizedQuarantined=");
        stringBuilder.append(this.hospitalizedQuarantined);
        stringBuilder.append(", TestedCases=");
        stringBuilder.append(this.testedCases);
        stringBuilder.append(", ResultAwaitedCases=");
        stringBuilder.append(this.resultAwaitedCases);
        stringBuilder.append(", source_info=");
        stringBuilder.append(this.sourceInfo);
        stringBuilder.append(", last_updated_time=");
        stringBuilder.append(this.lastUpdatedTime);
        stringBuilder.append(", ResultNegtiveCases=");
        stringBuilder.append(this.resultNegativeCases);
        stringBuilder.append(", active_cases=");
        stringBuilder.append(this.activeCases);
        stringBuilder.append(", video_key=");
        return stringBuilder.append(this.videoKey).append(')').toString();
    }
}
