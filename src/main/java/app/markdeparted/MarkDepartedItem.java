package app.markdeparted;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One traveller in a MarkDepartedRequest, named by the family id of the member.
 */
public final class MarkDepartedItem {
    @SerializedName("familyId")
    private String familyId;

    public MarkDepartedItem(String familyId) {
        this.familyId = familyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MarkDepartedItem && Intrinsics.areEqual(familyId, ((MarkDepartedItem) obj).familyId);
    }

    @Override
    public int hashCode() {
        return familyId == null ? 0 : familyId.hashCode();
    }

    @Override
    public String toString() {
        return "MarkDepartedItem(familyId=" + familyId + ')';
    }
}
