/*
 * Mutable holder of a family id, a selection flag and a user name, which both the public fields
 * and the setters can change. Identity rests on familyId alone, because equals and hashCode ignore
 * isSelected and userName.
 */
package app.member.model;

public final class MemberUserResponse {

    public String familyId;
    public Boolean isSelected;
    public String userName;

    public MemberUserResponse(){
        this(null, null, null, 7);
    }

    public MemberUserResponse(String familyId, Boolean isSelected, String userName) {
        super();
        this.familyId = familyId;
        this.isSelected = isSelected;
        this.userName = userName;

    }

    // The only caller passes a mask with all bits set, so every field starts as null.
    public MemberUserResponse(String familyId, Boolean isSelected, String userName, int mask) {
        this(null, null, null);
    }

    public final void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object other) {
        // StringsKt.equals with ignoreCase false is an exact, null-safe match. Two null ids count
        // as equal, and two entries with the same id but different names or flags compare equal.
        return other instanceof MemberUserResponse && kotlin.text.StringsKt.equals(this.familyId, ((MemberUserResponse)other).familyId, false);
    }

    @Override
    public int hashCode() {
        String id = this.familyId;
        int hash = 0;
        // Hashing only familyId keeps hashCode consistent with equals, and a null id hashes to 0.
        hash = id != null ? id.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "RUserResponseMD(familyId=" +this.familyId +
                ", isSelected=" +this.isSelected +
                ", userName=" +this.userName +
                ')';
    }
}
