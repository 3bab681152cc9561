/*
 * Holds a purpose string and a record id that Gson reads from the JSON keys named in the
 * SerializedName annotations. It exposes both through getters and defines equality, hashing and a
 * text form over the pair.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CitizenPurpose {
    @SerializedName("purpose")
    private final String purpose = null;
    @SerializedName("RecordId")
    private final String recordId = null;

    public final String getPurpose() {
        return purpose;
    }

    public final String getRecordId() {
        return recordId;
    }

    /**
     * Two instances are equal when both fields match, where a null field matches only another
     * null, as Intrinsics.areEqual checks.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitizenPurpose)) {
            return false;
        }
        CitizenPurpose other = (CitizenPurpose) obj;
        if (!Intrinsics.areEqual(purpose, other.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(recordId, other.recordId)) {
            return false;
        }
        return true;
    }

    /**
     * Example: purpose "a" (hash 97) and recordId "b" (hash 98) give 97 * 31 + 98 = 3105, and both
     * null give 0.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (purpose == null ? 0 : purpose.hashCode()) * 31;
        if (recordId != null) {
            i = recordId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return new StringBuilder("RPurposeCitizen(purpose=").append(purpose).append(", recordId=").append(recordId).append(')').toString();
    }
}
