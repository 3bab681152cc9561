package app.model2;

import app.text.ToStringHelper;
import h2.d_2;

/**
 * Fifteen string fields, counts included, are held as text. Nothing here parses them, so a caller
 * needing numbers must handle null and non-numeric values itself. Only some fields have getters.
 * suspectedCases, statsId, hospitalizedQuarantined, resultAwaitedCases, lastUpdatedTime,
 * resultNegativeCases and videoKey appear only in equals, hashCode and toString.
 */
public final class DashboardStats {

    @q8.b_2("confirmed_cases")
    private final String confirmedCases = null;

    @q8.b_2("suspected_cases")
    private final String suspectedCases = null;

    @q8.b_2("stats_Id")
    private final String statsId = null;

    @q8.b_2("death_cases")
    private final String deathCases = null;

    @q8.b_2("c_type")
    private final String cType = null;

    @q8.b_2("recovered_cases")
    private final String recoveredCases = null;

    @q8.b_2("quarantinedCount")
    private final String quarantinedCount = null;

    @q8.b_2("HospitalizedQuarantined")
    private final String hospitalizedQuarantined = null;

    @q8.b_2("TestedCases")
    private final String testedCases = null;

    @q8.b_2("ResultAwaitedCases")
    private final String resultAwaitedCases = null;

    @q8.b_2("source_info")
    private final String sourceInfo = null;

    @q8.b_2("last_updated_time")
    private final String lastUpdatedTime = null;

    @q8.b_2("ResultNegtiveCases")
    private final String resultNegativeCases = null;

    @q8.b_2("active_cases")
    private final String activeCases = null;

    @q8.b_2("video_key")
    private final String videoKey = null;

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
        // Compares all fifteen fields in declaration order and returns false at the first
        // mismatch. hashCode covers the same fifteen, so a field added to one must be added to the
        // other, or equal objects could hash differently.
        return !d_2.a(this.confirmedCases, ((DashboardStats)other).confirmedCases) ? false : (!d_2.a(this.suspectedCases, ((DashboardStats)other).suspectedCases) ? false : (!d_2.a(this.statsId, ((DashboardStats)other).statsId) ? false : (!d_2.a(this.deathCases, ((DashboardStats)other).deathCases) ? false : (!d_2.a(this.cType, ((DashboardStats)other).cType) ? false : (!d_2.a(this.recoveredCases, ((DashboardStats)other).recoveredCases) ? false : (!d_2.a(this.quarantinedCount, ((DashboardStats)other).quarantinedCount) ? false : (!d_2.a(this.hospitalizedQuarantined, ((DashboardStats)other).hospitalizedQuarantined) ? false : (!d_2.a(this.testedCases, ((DashboardStats)other).testedCases) ? false : (!d_2.a(this.resultAwaitedCases, ((DashboardStats)other).resultAwaitedCases) ? false : (!d_2.a(this.sourceInfo, ((DashboardStats)other).sourceInfo) ? false : (!d_2.a(this.lastUpdatedTime, ((DashboardStats)other).lastUpdatedTime) ? false : (!d_2.a(this.resultNegativeCases, ((DashboardStats)other).resultNegativeCases) ? false : (!d_2.a(this.activeCases, ((DashboardStats)other).activeCases) ? false : (!!d_2.a(this.videoKey, ((DashboardStats)other).videoKey)))))))))))))));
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
        String str = this.confirmedCases;
        // Each step computes (running + fieldHash) * 31, with null counted as 0. Only the last
        // field is added without a final multiply. All fields null gives 0, and int arithmetic
        // wraps on overflow.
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
        StringBuilder stringBuilder = androidx.activity.b_2.a("RDashboardStats(confirmedCases=");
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
        // From here on the labels copy the annotation strings rather than the field names, for
        // example "ResultNegtiveCases" and "source_info". Anything matching on this text must use
        // those spellings.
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
        return ToStringHelper.appendLast(stringBuilder, this.videoKey, ')');
    }
}
