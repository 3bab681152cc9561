/*
 * Holds one member row with an extra booked field. It is filled either by Gson from the
 * SerializedName keys or through the masked constructor. That constructor nulls whichever
 * arguments the mask bits select and always leaves srNo, age and boardedOn null. The no-arg
 * constructor calls it with every bit set. Four getters read boarded, booked, family id and name,
 * and equals, hashCode and toString cover all nine fields.
 */
package app.member.model;

public final class MemberDetailListItemTB {

    @com.google.gson.annotations.SerializedName("familyID")
    private final String familyId;
    @com.google.gson.annotations.SerializedName("aadhaarNumber")
    private final String aadhaarNumber;
    /**
     * As an Object, srNo keeps whatever runtime type Gson assigns, and that type decides how
     * equals compares it.
     */
    @com.google.gson.annotations.SerializedName("srNo")
    private final Object srNo;
    @com.google.gson.annotations.SerializedName("mobileNumber")
    private final String mobileNumber;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("boarded")
    private final String boarded;
    @com.google.gson.annotations.SerializedName("age")
    private final String age;
    @com.google.gson.annotations.SerializedName("boardedOn")
    private final String boardedOn;
    @com.google.gson.annotations.SerializedName("booked")
    private final String booked;

    public final String getBoarded() {
        return this.boarded;
    }
    public final String  getBooked() {
        return this.booked;
    }
    public final String getFamilyId() {
        return this.familyId;
    }

    public final String getName() {
        return this.name;
    }

    // Bits of mask mark arguments replaced by null; srNo, age and boardedOn are always null.
    public MemberDetailListItemTB( String familyId,  String aadhaarNumber,  Object srNo,
                                   String mobileNumber,  String name,  String boarded,
                                   String age,  String boardedOn,  String booked, int mask) {
        // Bits 1, 2, 8, 16, 32 and 256 match familyId, aadhaarNumber, mobileNumber, name, boarded
        // and booked. Bits 4, 64 and 128 are never tested, since their fields are set to null
        // regardless. For example, mask 17 (16 + 1) drops familyId and name and keeps the other
        // arguments.
        if ((mask & 1) != 0) {
            familyId = null;
        }

        if ((mask & 2) != 0) {
            aadhaarNumber = null;
        }

        if ((mask & 8) != 0) {
            mobileNumber = null;
        }

        if ((mask & 16) != 0) {
            name = null;
        }

        if ((mask & 32) != 0) {
            boarded = null;
        }

        if ((mask & 256) != 0) {
            booked = null;
        }

        this.familyId = familyId;
        this.aadhaarNumber = aadhaarNumber;
        this.srNo = null;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.boarded = boarded;
        this.age = null;
        this.boardedOn = null;
        this.booked = booked;

    }

    public MemberDetailListItemTB() {
        // 511 is 2^9 - 1, so all nine bits are set and every field starts null. Gson can use this
        // no-arg constructor and then fill the fields by reflection.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemberDetailListItemTB)) {
            return false;
        } else {
            MemberDetailListItemTB item = (MemberDetailListItemTB)other;
            // Fields are compared null-safely in declaration order, ending with booked, and any
            // mismatch returns false at once.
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
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.boardedOn, item.boardedOn)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.booked, item.booked);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (this.familyId == null ? 0 : this.familyId.hashCode()) * 31 + (this.aadhaarNumber == null ? 0 : this.aadhaarNumber.hashCode());
        // tailHash is 0 for every null field until booked is reached, and only then can it take
        // booked's hash.
        int tailHash = 0;
        result = (result * 31 + (this.srNo == null ? tailHash : this.srNo.hashCode())) * 31 + (this.mobileNumber == null ? tailHash : this.mobileNumber.hashCode());
        result = (result * 31 + (this.name == null ? tailHash : this.name.hashCode())) * 31 + (this.boarded == null ? tailHash : this.boarded.hashCode());
        // The constructor always leaves age and boardedOn null, so they add 0 unless Gson filled
        // them. With only booked set to "a", the whole hash comes to 97.
        result = ((result * 31 + (this.age == null ? tailHash : this.age.hashCode())) * 31 + (this.boardedOn == null ? tailHash : this.boardedOn.hashCode())) * 31;
        if (this.booked != null) {
            tailHash = this.booked.hashCode();
        }

        return result + tailHash;
    }

    @Override
    public String toString() {
        return "MemberDetailListItemTB(familyID=" + this.familyId + ", aadhaarNumber=" + this.aadhaarNumber + ", srNo=" + this.srNo + ", mobileNumber=" + this.mobileNumber + ", name=" + this.name + ", boarded=" + this.boarded + ", age=" + this.age + ", boardedOn=" + this.boardedOn + ", booked=" + this.booked + ')';
    }
}
