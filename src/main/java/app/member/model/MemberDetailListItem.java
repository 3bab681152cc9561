/*
 * Holds one member row that Gson reads from JSON using the SerializedName keys. Its eight fields
 * start null, and there is no setter and no constructor that takes values, so deserialisation is
 * the only shown way they get filled. Three getters expose the boarded status, the family id and
 * the name. equals, hashCode and toString each cover all eight fields.
 */
package app.member.model;

public final class MemberDetailListItem {

    @com.google.gson.annotations.SerializedName("familyID")
    private final String familyId = null;
    @com.google.gson.annotations.SerializedName("aadhaarNumber")
    private final String aadhaarNumber = null;
    /**
     * srNo is typed Object, so its runtime class follows the JSON: a default Gson gives a Double
     * for a number and a String for text, and equals then treats 1.0 and "1" as different.
     */
    @com.google.gson.annotations.SerializedName("srNo")
    private final Object srNo = null;
    @com.google.gson.annotations.SerializedName("mobileNumber")
    private final String mobileNumber = null;
    @com.google.gson.annotations.SerializedName("name")
    private final String name = null;
    @com.google.gson.annotations.SerializedName("boarded")
    private final String boarded = null;
    @com.google.gson.annotations.SerializedName("age")
    private final String age = null;
    @com.google.gson.annotations.SerializedName("boardedOn")
    private final String boardedOn = null;

    public final String getBoarded() {
        return this.boarded;
    }

    public final String getFamilyId() {
        return this.familyId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemberDetailListItem)) {
            return false;
        } else {
            MemberDetailListItem item = (MemberDetailListItem)other;
            // Each Intrinsics.areEqual is a null-safe equals: two nulls match, and otherwise the
            // left value's equals decides. The fields are checked in declaration order, and the
            // first mismatch returns false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.familyId, item.familyId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aadhaarNumber, item.aadhaarNumber)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.srNo, item.srNo)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobileNumber, item.mobileNumber)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.boarded, item.boarded)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.age, item.age)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.boardedOn, item.boardedOn);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (this.familyId == null ? 0 : this.familyId.hashCode()) * 31 +
                (this.aadhaarNumber == null ? 0 : this.aadhaarNumber.hashCode());
        // tailHash stays 0 until the last step and stands in for every null field, so a null field
        // adds 0 just as a null familyId or aadhaarNumber does above.
        int tailHash = 0;
        result = (result * 31 + (this.srNo == null ? tailHash : this.srNo.hashCode())) * 31 +
                (this.mobileNumber == null ? tailHash : this.mobileNumber.hashCode());
        result = (result * 31 + (this.name == null ? tailHash : this.name.hashCode())) * 31 +
                (this.boarded == null ? tailHash : this.boarded.hashCode());
        result = (result * 31 + (this.age == null ? tailHash : this.age.hashCode())) * 31;
        // The result is the usual multiply-by-31 chain over all eight fields. With only boardedOn
        // set to "a", every earlier term is 0 and the hash is "a".hashCode() = 97.
        if (this.boardedOn != null) {
            tailHash = this.boardedOn.hashCode();
        }

        return result + tailHash;
    }

    @Override
    public String toString() {
        return "MemberDetailListItem(familyID=" + this.familyId + ", aadhaarNumber=" +
                this.aadhaarNumber + ", srNo=" + this.srNo + ", mobileNumber=" + this.mobileNumber +
                ", name=" + this.name + ", boarded=" + this.boarded + ", age=" + this.age + ", " +
                "boardedOn=" + this.boardedOn + ')';
    }

}
