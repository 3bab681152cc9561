package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Body of update-moment-status: the pass's passenger and transit rows, each with its movement status.
 */
public final class StatusInfo {
    @SerializedName("items")
    private List<MomentRegPass> passId = null;

    /**
     * A set bit 0 in defaultsMask gives passId its default, null.
     */
    public StatusInfo(List<MomentRegPass> passId, int defaultsMask) {
        this.passId = (defaultsMask & 1) != 0 ? null : passId;
    }

    public StatusInfo() {
        this(null, 1);
    }

    public final void setPassId(List<MomentRegPass> str) {
        passId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StatusInfo && Intrinsics.areEqual(passId, ((StatusInfo) obj).passId);
    }

    @Override
    public int hashCode() {
        return passId == null ? 0 : passId.hashCode();
    }

    @Override
    public String toString() {
        return "MStatusInfo(passId=" + passId + ')';
    }
}
