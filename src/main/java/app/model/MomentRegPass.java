/*
 * Carries an update type, a status and a row id under Gson-mapped JSON keys, and defines identity
 * by row id alone. equals and hashCode ignore the other two fields, while toString prints all
 * three.
 */
package app.model;

import kotlin.text.StringsKt;

public final class MomentRegPass {

    @com.google.gson.annotations.SerializedName("update_type")
    private String updateType;

    @com.google.gson.annotations.SerializedName("moment_status")
    private String momentStatus;

    @com.google.gson.annotations.SerializedName("row_Id")
    private String rowId;

    /**
     * Goes through the four-argument constructor, which passes nulls on, so every field starts
     * null.
     */
    public MomentRegPass() {
        this(null, null, null, 7);
    }

    public MomentRegPass(String updateType, String momentStatus, String rowId) {
        this.updateType = updateType;
        this.momentStatus = momentStatus;
        this.rowId = rowId;
    }

    public MomentRegPass(String updateType, String momentStatus, String rowId, int i) {
        this(null, null, null);
    }

    public final void setMomentStatus(String str) {
        this.momentStatus = str;
    }

    public final void setRowId(String str) {
        this.rowId = str;
    }

    public final void setUpdateType(String str) {
        this.updateType = str;
    }

    @Override
    public boolean equals(Object object) {
        // Compares only rowId, case-sensitively because of the false argument. Two instances with
        // null rowIds are equal even when their statuses differ.
        if (!(object instanceof MomentRegPass)) {
            return false;
        }
        return StringsKt.equals(this.rowId, ((MomentRegPass) object).rowId, false);
    }

    @Override
    public int hashCode() {
        // Hashes only rowId to match equals, so a hashed collection keeps one entry per row id.
        String str = this.rowId;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MMomentSRegPass(updateType=");
        sb.append(this.updateType);
        sb.append(", momentStatus=");
        sb.append(this.momentStatus);
        sb.append(", rowId=");
        return sb.append(this.rowId).append(')').toString();
    }
}
