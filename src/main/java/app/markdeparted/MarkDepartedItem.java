/*
 * Gson element with only familyId, set once in the constructor and serialized under the key
 * familyId; it has no setter.
 */
package app.markdeparted;

import com.google.gson.annotations.SerializedName;

/**
 * One traveller in a MarkDepartedRequest, named by the family id of the member.
 */
public final class MarkDepartedItem {
    @SerializedName("familyId")
    private String familyId;

    public MarkDepartedItem(String familyId) {
        this.familyId = familyId;
    }
}
