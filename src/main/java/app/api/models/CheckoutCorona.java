/*
 * Collects twelve string answers of a corona checkout questionnaire, each mapped by SerializedName
 * to a snake_case JSON key such as has_travelled or is_soar_throat for Gson. Both constructors
 * leave every field null, so callers fill answers through the setters before the object is
 * serialized. No getters are declared, so values leave the object only through toString, equals,
 * hashCode or Gson's reflective field access. equals and hashCode cover the same twelve fields in
 * declaration order, which keeps equal objects hashing alike.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * Answers of the corona checkout questionnaire.
 *
 */
public final class CheckoutCorona {

    public CheckoutCorona() {
        // 4095 is 2^12 - 1, one set bit per parameter, but the target constructor ignores both the
        // arguments and the mask, so this yields the same all-null state as the field
        // initializers.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    /**
     * The arguments are not stored; all fields start as null and are filled through the setters.
     */
    public CheckoutCorona(String hasTravelled, String hasInteracted,
                          String isDifficultyBreathing, String isSufferingCough,
                          String isSufferingFever, String isHomeQuarantined,
                          String isLossOfSmell, String isLossOfTaste,
                          String isDiarrhoea, String isContactDetected,
                          String isFurtherContactCovid,
                          String isSoarThroat, int mask) {
    }

    /**
     * Answers are kept as strings, not booleans, so whatever text the caller passes, null
     * included, is serialized unchanged.
     */
    @SerializedName("has_travelled")
    private String hasTravelled = null;

    public final void setHasTravelled(String value) {
        hasTravelled = value;
    }

    @SerializedName("has_interacted")
    private String hasInteracted = null;

    public final void setHasInteracted(String value) {
        hasInteracted = value;
    }

    @SerializedName("is_difficulty_breathing")
    private String isDifficultyBreathing = null;

    public final void setIsDifficultyBreathing(String value) {
        isDifficultyBreathing = value;
    }

    @SerializedName("is_suffering_cough")
    private String isSufferingCough = null;

    public final void setIsSufferingCough(String value) {
        isSufferingCough = value;
    }

    @SerializedName("is_suffering_fever")
    private String isSufferingFever = null;

    public final void setIsSufferingFever(String value) {
        isSufferingFever = value;
    }

    /**
     * No setter is declared for this field, so among the shown methods nothing changes it from its
     * null start.
     */
    @SerializedName("is_home_quarantined")
    private String isHomeQuarantined = null;

    @SerializedName("is_loss_of_smell")
    private String isLossOfSmell = null;

    @SerializedName("is_loss_of_taste")
    private String isLossOfTaste = null;

    @SerializedName("is_diarrhoea")
    private String isDiarrhoea = null;

    public final void setIsDiarrhoea(String value) {
        this.isDiarrhoea = value;
    }

    @SerializedName("is_contact_detected")
    private String isContactDetected = null;

    public final void setIsContactDetected(String value) {
        this.isContactDetected = value;
    }

    @SerializedName("is_further_contact_covid")
    private String isFurtherContactCovid = null;

    public final void setIsFurtherContactCovid(String value) {
        this.isFurtherContactCovid = value;
    }

    /**
     * Gson writes the key given in SerializedName, so the field or its setter can be renamed
     * without changing JSON output as long as the annotation value stays is_soar_throat.
     */
    @SerializedName("is_soar_throat")
    private String isSoarThroat = null;

    /**
     * Like the other setters, these store the value as given with no check on content or null.
     */
    public final void setIsLossOfSmell(String value) {
        this.isLossOfSmell = value;
    }

    public final void setIsLossOfTaste(String value) {
        this.isLossOfTaste = value;
    }

    public final void setIsSoarThroat(String value) {
        this.isSoarThroat = value;
    }

    @Override
    public String toString() {
        // Labels switch from camelCase to the snake_case JSON names from isLossOfSmell onward; the
        // StringBuilder then appends the last five values, and null values print as the text null.
        StringBuilder sb = new StringBuilder("MCheckoutCorona(hasTravelled=" + this.hasTravelled + ", hasInteracted=" + this.hasInteracted + ", isDifficultyBreathing=" + this.isDifficultyBreathing + ", isSufferingCough=" + this.isSufferingCough + ", isSufferingFever=" + this.isSufferingFever + ", isHomeQuarantined=" + this.isHomeQuarantined + ", is_loss_of_smell=" + this.isLossOfSmell + ", is_loss_of_taste=");
        sb.append(this.isLossOfTaste);
        sb.append(", is_diarrhoea=");
        sb.append(this.isDiarrhoea);
        sb.append(", is_contact_detected=");
        sb.append(this.isContactDetected);
        sb.append(", is_further_contact_covid=");
        sb.append(this.isFurtherContactCovid);
        sb.append(", is_soar_throat=");
        sb.append(this.isSoarThroat);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds all twelve fields with multiplier 31 and 0 for null, so an object with every
        // answer null hashes to 0; any single set answer is scaled by a power of 31 that depends
        // on its position.
        int result = (result = this.hasTravelled == null ? 0 : this.hasTravelled.hashCode()) * 31 + (this.hasInteracted == null ? 0 : this.hasInteracted.hashCode());
        result = result * 31 + (this.isDifficultyBreathing == null ? 0 : this.isDifficultyBreathing.hashCode());
        result = result * 31 + (this.isSufferingCough == null ? 0 : this.isSufferingCough.hashCode());
        result = result * 31 + (this.isSufferingFever == null ? 0 : this.isSufferingFever.hashCode());
        result = result * 31 + (this.isHomeQuarantined == null ? 0 : this.isHomeQuarantined.hashCode());
        result = result * 31 + (this.isLossOfSmell == null ? 0 : this.isLossOfSmell.hashCode());
        result = result * 31 + (this.isLossOfTaste == null ? 0 : this.isLossOfTaste.hashCode());
        result = result * 31 + (this.isDiarrhoea == null ? 0 : this.isDiarrhoea.hashCode());
        result = result * 31 + (this.isContactDetected == null ? 0 : this.isContactDetected.hashCode());
        result = result * 31 + (this.isFurtherContactCovid == null ? 0 : this.isFurtherContactCovid.hashCode());
        return result * 31 + (this.isSoarThroat != null ? this.isSoarThroat.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; a null or other-class argument fails instanceof and
        // reaches false.
        if (this != o) {
            if (o instanceof CheckoutCorona) {
                CheckoutCorona other = (CheckoutCorona) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an
                // unanswered question matches only another unanswered one.
                if (Intrinsics.areEqual(this.hasTravelled, other.hasTravelled) && Intrinsics.areEqual(this.hasInteracted, other.hasInteracted) && Intrinsics.areEqual(this.isDifficultyBreathing, other.isDifficultyBreathing) && Intrinsics.areEqual(this.isSufferingCough, other.isSufferingCough) && Intrinsics.areEqual(this.isSufferingFever, other.isSufferingFever) && Intrinsics.areEqual(this.isHomeQuarantined, other.isHomeQuarantined) && Intrinsics.areEqual(this.isLossOfSmell, other.isLossOfSmell) && Intrinsics.areEqual(this.isLossOfTaste, other.isLossOfTaste) && Intrinsics.areEqual(this.isDiarrhoea, other.isDiarrhoea) && Intrinsics.areEqual(this.isContactDetected, other.isContactDetected) && Intrinsics.areEqual(this.isFurtherContactCovid, other.isFurtherContactCovid) && Intrinsics.areEqual(this.isSoarThroat, other.isSoarThroat)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
