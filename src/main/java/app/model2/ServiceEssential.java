/*
 * Holds one service entry read from JSON by Gson: a record ID, a service name and an Is_Active
 * value kept as a String. Record ID and name have getters. equals, hashCode and toString use all
 * three fields, in the order name, active value, record ID.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ServiceEssential {
    /**
     * Has no getter, yet a difference here still makes otherwise identical entries unequal.
     */
    @SerializedName("Is_Active")
    private final String isActive = null;
    @SerializedName("RecordID")
    private final String recordId = null;
    @SerializedName("ServicesName")
    private final String servicesName = null;

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getServicesName() {
        return this.servicesName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceEssential)) {
            return false;
        }
        ServiceEssential serviceEssential = (ServiceEssential) obj;
        if (!Intrinsics.areEqual(this.servicesName, serviceEssential.servicesName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, serviceEssential.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, serviceEssential.recordId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.servicesName;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.isActive;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.recordId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RServiceEssential(servicesName=");
        sb.append(this.servicesName);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", recordID=");
        sb.append(this.recordId);
        sb.append(')');
        return sb.toString();
    }
}
