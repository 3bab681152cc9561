/*
 * Read-only holder for nine string fields of a JSON response, each bound to a key through Gson's
 * SerializedName. toString, hashCode and equals all cover every field, while only imageValue has a
 * getter. The fields are declared null and have no setters, so their values must be written in
 * during deserialization.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ImageUgc {

    @SerializedName("Response")
    private final String response = null;

    @SerializedName("Status")
    private final String status = null;

    @SerializedName("ImageName")
    private final String imageName = null;

    @SerializedName("CreatedBy")
    private final String createdBy = null;

    @SerializedName("CreatedDate")
    private final String createdDate = null;

    @SerializedName("Id")
    private final String id = null;

    @SerializedName("ModifiedBy")
    private final String modifiedBy = null;

    @SerializedName("ModifiedDate")
    private final String modifiedDate = null;

    @SerializedName("ImageValue")
    private final String imageValue = null;

    /**
     * Stays null when deserialization supplied no ImageValue key.
     */
    public final String getImageValue() {
        return this.imageValue;
    }

    @Override
    public String toString() {

        String response = this.response;
        String status = this.status;
        String imageName = this.imageName;
        String createdBy = this.createdBy;
        String createdDate = this.createdDate;
        String id = this.id;
        String modifiedBy = this.modifiedBy;
        String modifiedDate = this.modifiedDate;
        String imageValue = this.imageValue;

        // Labelled RImagesUGC; every field appears in declaration order, including those without
        // getters.
        return "RImagesUGC(response=" + response + ", status=" + status + ", imageName=" + imageName + ", createdBy=" + createdBy + ", createdDate=" + createdDate + ", id=" + id + ", modifiedBy=" + modifiedBy + ", modifiedDate=" + modifiedDate + ", imageValue=" + imageValue + ')';
    }

    @Override
    public int hashCode() {

        int response = this.response == null ? 0 : this.response.hashCode();

        // Fields fold in declaration order as h = h * 31 + fieldHash, with null counted as 0, and
        // the chain is split between ret and the return expression. An object whose only non-null
        // field is imageValue "a" hashes to 97. Overflow wraps as ordinary int arithmetic.
        int ret = ((((((((((response * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.imageName == null ? 0 : this.imageName.hashCode())) * 31) + (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 31) + (this.createdDate == null ? 0 : this.createdDate.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31;

        return ((ret + (this.modifiedBy == null ? 0 : this.modifiedBy.hashCode()))
                * 31
                + (this.modifiedDate == null ? 0 : this.modifiedDate.hashCode()))
                * 31
                + (this.imageValue != null ? this.imageValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {

        // Identity short-circuits first. An instanceof check follows, which is enough for symmetry
        // because the class is final. Each field is then compared with the null-safe
        // Intrinsics.areEqual, so two nulls count as equal.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ImageUgc)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.response, ((ImageUgc) obj).response)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, ((ImageUgc) obj).status)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.imageName, ((ImageUgc) obj).imageName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.createdBy, ((ImageUgc) obj).createdBy)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.createdDate, ((ImageUgc) obj).createdDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.id, ((ImageUgc) obj).id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.modifiedBy, ((ImageUgc) obj).modifiedBy)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.modifiedDate, ((ImageUgc) obj).modifiedDate)) {
            return false;
        }

        return Intrinsics.areEqual(this.imageValue, ((ImageUgc) obj).imageValue);
    }
}
