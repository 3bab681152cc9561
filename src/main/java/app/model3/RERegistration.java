/*
 * Top-level object that Gson fills from JSON: four lists of item records, an Integer under the
 * response key and a sys_message string. Getters expose only the four lists, so response and
 * sysMessage are reachable only through equals, hashCode and toString. Equality and hashing
 * delegate to the lists, which in turn use each item class's own equals and hashCode.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RERegistration {
    @SerializedName("travellerinfo")
    private final List<TravellerInfoItem> travellerInfo;
    @SerializedName("response")
    private final Integer response;
    @SerializedName("epassinfo")
    private final List<EpassInfoItem> epassInfo;
    @SerializedName("trasitinfo")
    private final List<TrasitInfoItem> trasitInfo;
    @SerializedName("psgninfo")
    private final List<PsgnInfoItem> psgnInfo;
    @SerializedName("sys_message")
    private final String sysMessage;

    /**
     * All six fields stay null unless Gson finds their keys, so each list getter can return null
     * as well as an empty list.
     */
    public RERegistration() {
        this.travellerInfo = null;
        this.response = null;
        this.epassInfo = null;
        this.trasitInfo = null;
        this.psgnInfo = null;
        this.sysMessage = null;
    }

    public final List<EpassInfoItem> getEpassInfo() {
        return this.epassInfo;
    }

    public final List<PsgnInfoItem> getPsgnInfo() {
        return this.psgnInfo;
    }

    public final List<TrasitInfoItem> getTrasitInfo() {
        return this.trasitInfo;
    }

    public final List<TravellerInfoItem> getTravellerInfo() {
        return this.travellerInfo;
    }

    /**
     * List equality is element-wise and order-sensitive, so two registrations match only when each
     * list holds equal items in the same order. A null list never equals an empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RERegistration)) {
            return false;
        }
        RERegistration registration = (RERegistration) obj;
        if (!Intrinsics.areEqual(this.travellerInfo, registration.travellerInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, registration.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epassInfo, registration.epassInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trasitInfo, registration.trasitInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.psgnInfo, registration.psgnInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sysMessage, registration.sysMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: with only response = 1 set, 1*31 = 31 is multiplied by 31 three more times
     * to reach 923521, and the null sysMessage adds 0. An empty list contributes 1, not 0, so an
     * empty travellerInfo alone gives 31^5 = 28629151, which keeps empty and null apart.
     */
    @Override
    public int hashCode() {
        List<TravellerInfoItem> list = this.travellerInfo;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.response;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        List<EpassInfoItem> list2 = this.epassInfo;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<TrasitInfoItem> list3 = this.trasitInfo;
        int hashCode4 = (hashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<PsgnInfoItem> list4 = this.psgnInfo;
        int hashCode5 = (hashCode4 + (list4 == null ? 0 : list4.hashCode())) * 31;
        String str = this.sysMessage;
        return hashCode5 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RERegistration(travellerinfo=");
        sb.append(this.travellerInfo);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", epassinfo=");
        sb.append(this.epassInfo);
        sb.append(", trasitinfo=");
        sb.append(this.trasitInfo);
        sb.append(", psgninfo=");
        sb.append(this.psgnInfo);
        sb.append(", sysMessage=");
        sb.append(this.sysMessage);
        sb.append(')');
        return sb.toString();
    }
}
