/*
 * Gson body holding one list of MomentRegPass rows, built empty and filled by setPassId.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of update-moment-status: the pass's passenger and transit rows, each with its movement status.
 */
public final class StatusInfo {
    /**
     * The Java name passId differs from the JSON key, which is items.
     */
    @SerializedName("items")
    private List<MomentRegPass> passId = null;

    /**
     * A set bit 0 in defaultsMask gives passId its default, null.
     */
    public StatusInfo(List<MomentRegPass> passId, int defaultsMask) {
        this.passId = (defaultsMask & 1) != 0 ? null : passId;
    }

    public StatusInfo() {
        // 1 sets bit 0, so the list starts null.
        this(null, 1);
    }

    public final void setPassId(List<MomentRegPass> str) {
        passId = str;
    }
}
