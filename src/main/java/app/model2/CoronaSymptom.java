/*
 * Holds one set of symptom and exposure answers as strings, read from and written to JSON under
 * the keys given in each @SerializedName annotation. After parsing, callers read the answers
 * through the getters and change the non-final ones through the setters. equals and hashCode read
 * the same fifteen fields in the same declaration order, so two instances that compare equal also
 * hash alike. toString prints every field for logging.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CoronaSymptom {
    /**
     * Gson matches these key strings case-sensitively against the JSON property names, so mixed
     * spellings such as "citizen_Id" must be kept exactly as the payload sends them.
     */
    @SerializedName("citizen_Id")
    final private String citizenId=null;
    @SerializedName("created_on")
    final private String createdOn=null;
    /**
     * This field and the ones after it are not final, so their setters can reassign them after
     * parsing; each such change also changes what equals and hashCode see.
     */
    @SerializedName("has_travelled")
    private String hasTravelled=null;
    @SerializedName("crona_Id")
    final private String cronaId=null;
    @SerializedName("has_interacted")
    private String hasInteracted=null;
    @SerializedName("is_difficulty_breathing")
    private String isDifficultyBreathing=null;
    @SerializedName("is_suffering_cough")
    private String isSufferingCough=null;
    @SerializedName("is_suffering_fever")
    private String isSufferingFever=null;
    @SerializedName("is_home_quarantined")
    private String isHomeQuarantined=null;
    @SerializedName("is_loss_of_smell")
    private String isLossOfSmell=null;
    @SerializedName("is_loss_of_taste")
    private String isLossOfTaste=null;
    @SerializedName("is_diarrhoea")
    private String isDiarrhoea=null;
    @SerializedName("is_contact_detected")
    private String isContactDetected=null;
    @SerializedName("is_further_contact_covid")
    private String isFurtherContactCovid=null;
    @SerializedName("is_soar_throat")
    private String isSoarThroat=null;

    // The mask marks which arguments were left at their defaults; every field starts as null.
    public CoronaSymptom(String citizenId, String createdOn, String hasTravelled, String cronaId, String hasInteracted, String isDifficultyBreathing, String isSufferingCough, String isSufferingFever, String isHomeQuarantined, String isLossOfSmell, String isLossOfTaste, String isDiarrhoea, String isContactDetected, String isFurtherContactCovid, String isSoarThroat, int mask) {
    }

    /**
     * Passes null for every field argument, so a new instance has all fields null. Its hashCode is
     * then 0, and it equals any other instance whose fields are all null.
     */
    public CoronaSymptom() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
    }

    public final String getHasInteracted() {
        return hasInteracted;
    }

    public final String getHasTravelled() {
        return hasTravelled;
    }

    public final String getIsDifficultyBreathing() {
        return isDifficultyBreathing;
    }

    public final String getIsSufferingCough() {
        return isSufferingCough;
    }

    public final String getIsSufferingFever() {
        return isSufferingFever;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value,
     * so a null field never throws here.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // instanceof is false for a null argument, so equals(null) returns false before any
            // field is read. Because the class is final, no subclass can break symmetry.
            if (!(obj instanceof CoronaSymptom)) {
                return false;
            } else {
                CoronaSymptom other = (CoronaSymptom)obj;
                if (!Intrinsics.areEqual(this.citizenId, other.citizenId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.createdOn, other.createdOn)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hasTravelled, other.hasTravelled)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cronaId, other.cronaId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hasInteracted, other.hasInteracted)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isDifficultyBreathing, other.isDifficultyBreathing)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isSufferingCough, other.isSufferingCough)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isSufferingFever, other.isSufferingFever)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isHomeQuarantined, other.isHomeQuarantined)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isLossOfSmell, other.isLossOfSmell)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isLossOfTaste, other.isLossOfTaste)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isDiarrhoea, other.isDiarrhoea)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isContactDetected, other.isContactDetected)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isFurtherContactCovid, other.isFurtherContactCovid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isSoarThroat, other.isSoarThroat)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final String getIsContactDetected() {
        return isContactDetected;
    }

    public final String getIsDiarrhoea() {
        return isDiarrhoea;
    }

    public final String getIsFurtherContactCovid() {
        return isFurtherContactCovid;
    }

    /**
     * Folds each field in as result * 31 + fieldHash, and a null field adds 0; int overflow wraps
     * silently, which does not affect hashing. Example: with only isFurtherContactCovid = "a"
     * (hash 97) set, the last step gives 97 * 31 = 3007. With only isSoarThroat = "a", the result
     * is 97.
     */
    @Override
    public int hashCode() {
        // The setters change hashed fields, so mutating an instance that is already stored in a
        // HashMap or HashSet leaves it filed under its old hash, and lookups can then miss it.
        int result;
        result = (this.citizenId == null) ? 0 : this.citizenId.hashCode();
        result = result * 31 + ((this.createdOn == null) ? 0 : this.createdOn.hashCode());
        result = result * 31 + ((this.hasTravelled == null) ? 0 : this.hasTravelled.hashCode());
        result = result * 31 + ((this.cronaId == null) ? 0 : this.cronaId.hashCode());
        result = result * 31 + ((this.hasInteracted == null) ? 0 : this.hasInteracted.hashCode());
        result = result * 31 + ((this.isDifficultyBreathing == null) ? 0 : this.isDifficultyBreathing.hashCode());
        result = result * 31 + ((this.isSufferingCough == null) ? 0 : this.isSufferingCough.hashCode());
        result = result * 31 + ((this.isSufferingFever == null) ? 0 : this.isSufferingFever.hashCode());
        result = result * 31 + ((this.isHomeQuarantined == null) ? 0 : this.isHomeQuarantined.hashCode());
        result = result * 31 + ((this.isLossOfSmell == null) ? 0 : this.isLossOfSmell.hashCode());
        result = result * 31 + ((this.isLossOfTaste == null) ? 0 : this.isLossOfTaste.hashCode());
        result = result * 31 + ((this.isDiarrhoea == null) ? 0 : this.isDiarrhoea.hashCode());
        result = result * 31 + ((this.isContactDetected == null) ? 0 : this.isContactDetected.hashCode());
        result = result * 31 + ((this.isFurtherContactCovid == null) ? 0 : this.isFurtherContactCovid.hashCode());
        result = result * 31 + ((this.isSoarThroat == null) ? 0 : this.isSoarThroat.hashCode());
        return result;
    }

    public final String getIsLossOfSmell() {
        return isLossOfSmell;
    }

    public final String getIsLossOfTaste() {
        return isLossOfTaste;
    }

    public final String getIsSoarThroat() {
        return isSoarThroat;
    }

    /**
     * Setters only assign: null and any string are accepted unchecked, and equals and hashCode use
     * the new value from then on.
     */
    public final void setIsDifficultyBreathing(String isDifficultyBreathing) {
        this.isDifficultyBreathing = isDifficultyBreathing;
    }

    public final void setHasInteracted(String hasInteracted) {
        this.hasInteracted = hasInteracted;
    }

    public final void setHasTravelled(String hasTravelled) {
        this.hasTravelled = hasTravelled;
    }

    public final void setIsHomeQuarantined(String isHomeQuarantined) {
        this.isHomeQuarantined = isHomeQuarantined;
    }

    public final void setIsSufferingCough(String isSufferingCough) {
        this.isSufferingCough = isSufferingCough;
    }

    public final void setIsSufferingFever(String isSufferingFever) {
        this.isSufferingFever = isSufferingFever;
    }

    public final void setIsContactDetected(String isContactDetected) {
        this.isContactDetected = isContactDetected;
    }

    public final void setIsDiarrhoea(String isDiarrhoea) {
        this.isDiarrhoea = isDiarrhoea;
    }

    public final void setIsFurtherContactCovid(String isFurtherContactCovid) {
        this.isFurtherContactCovid = isFurtherContactCovid;
    }

    /**
     * Lists every field in declaration order. The first nine labels are property-style names and
     * the last six use the JSON key spelling, so log output mixes both styles. Null values print
     * as the text null.
     */
    @Override
    public String toString() {
        return "RUserCoronaSymptom(citizenId=" + this.citizenId + ", createdOn=" + this.createdOn + ", hasTravelled=" + this.hasTravelled + ", cronaId=" + this.cronaId + ", hasInteracted=" + this.hasInteracted + ", isDifficultyBreathing=" + this.isDifficultyBreathing + ", isSufferingCough=" + this.isSufferingCough + ", isSufferingFever=" + this.isSufferingFever + ", isHomeQuarantined=" + this.isHomeQuarantined + ", is_loss_of_smell=" + this.isLossOfSmell + ", is_loss_of_taste=" + this.isLossOfTaste + ", is_diarrhoea=" + this.isDiarrhoea + ", is_contact_detected=" + this.isContactDetected + ", is_further_contact_covid=" + this.isFurtherContactCovid + ", is_soar_throat=" + this.isSoarThroat + ')';
    }

    public final void setIsLossOfSmell(String isLossOfSmell) {
        this.isLossOfSmell = isLossOfSmell;
    }

    public final void setIsLossOfTaste(String isLossOfTaste) {
        this.isLossOfTaste = isLossOfTaste;
    }

    public final void setIsSoarThroat(String isSoarThroat) {
        this.isSoarThroat = isSoarThroat;
    }
}
