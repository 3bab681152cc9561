/*
 * Holds one BLE record for Gson to read from and write to JSON: a boxed Integer uid and ten
 * strings, each mapped by SerializedName to a JSON key such as my_id, met_id, latitude or
 * longitude. Callers build it empty through the no-argument constructor or through the masked
 * constructor, read values through the getters, and change nine of the string fields through the
 * setters. equals and hashCode compare all eleven fields with null-tolerant checks, so two records
 * with the same values, nulls included, are equal and hash alike.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class holding the BLE (Bluetooth Low Energy) user information.
 */
public final class BleSelfData {

    public BleSelfData() {
        // 2047 is 2^11 - 1, so all eleven low bits are set; the ten bits the constructor tests (1
        // through 512) force every argument to null, and paramThree is null anyway, so the result
        // has all eleven fields null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Each set bit of {@code mask} leaves the matching argument at its default (null).
     * paramThree is never taken from the arguments and always starts as null.
     */
    public BleSelfData(Integer uid, String created, String myId,
                       String myFlag, String metId,
                       String metFlag, String latitude,
                       String longitude, String paramOne,
                       String paramTwo, String paramThree, int mask) {

        // Bits are tested one per argument in parameter order, 1 for uid up to 512 for paramTwo.
        // Example: mask 6 (2 + 4) keeps the passed uid but nulls created and myId, leaving the
        // other arguments as passed.
        if ((mask & 1) != 0) {
            uid = null;
        }
        if ((mask & 2) != 0) {
            created = null;
        }
        if ((mask & 4) != 0) {
            myId = null;
        }
        if ((mask & 8) != 0) {
            myFlag = null;
        }
        if ((mask & 16) != 0) {
            metId = null;
        }
        if ((mask & 32) != 0) {
            metFlag = null;
        }
        if ((mask & 64) != 0) {
            latitude = null;
        }
        if ((mask & 128) != 0) {
            longitude = null;
        }
        if ((mask & 256) != 0) {
            paramOne = null;
        }
        if ((mask & 512) != 0) {
            paramTwo = null;
        }

        // Field initializers run before this body, so the explicit null given to uid in its
        // declaration is overwritten here by the argument as it stands after the mask checks.
        this.uid = uid;
        this.created = created;
        this.myId = myId;
        this.myFlag = myFlag;
        this.metId = metId;
        this.metFlag = metFlag;
        this.latitude = latitude;
        this.longitude = longitude;
        this.paramOne = paramOne;
        this.paramTwo = paramTwo;
        this.paramThree = null;
    }

    /**
     * Boxed Integer rather than int, so it can hold null; no setter is declared, so among the
     * shown methods only the constructor sets it.
     */
    @SerializedName("uid")
    private Integer uid = null;

    @SerializedName("created")
    private String created;

    @SerializedName("my_id")
    private String myId;

    @SerializedName("my_flag")
    private String myFlag;

    @SerializedName("met_id")
    private String metId;

    @SerializedName("met_flag")
    private String metFlag;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("paramOne")
    private String paramOne;

    @SerializedName("paramTwo")
    private String paramTwo;

    /**
     * No getter or setter is declared for this field and the constructor always sets it to null,
     * yet toString, equals and hashCode still include it.
     */
    @SerializedName("paramThree")
    private String paramThree;

    public final Integer getUid() {
        return uid;
    }

    public final String getCreated() {
        return created;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getMetFlag() {
        return metFlag;
    }

    public final String getMetId() {
        return metId;
    }

    public final String getMyFlag() {
        return myFlag;
    }

    public final String getMyId() {
        return myId;
    }

    public final String getParamOne() {
        return paramOne;
    }

    public final String getParamTwo() {
        return paramTwo;
    }

    /**
     * The setters do no validation: null, empty or any other string is stored exactly as given.
     */
    public final void setMyFlag(String value) {
        myFlag = value;
    }

    public final void setMyId(String value) {
        myId = value;
    }

    public final void setCreated(String value) {
        created = value;
    }

    public final void setLatitude(String value) {
        latitude = value;
    }

    public final void setLongitude(String value) {
        longitude = value;
    }

    public final void setMetFlag(String value) {
        metFlag = value;
    }

    public final void setMetId(String value) {
        metId = value;
    }

    public final void setParamOne(String value) {
        paramOne = value;
    }

    public final void setParamTwo(String value) {
        paramTwo = value;
    }

    @Override
    public String toString() {
        // The prefix printed is MBleSelfData, not the class name; null fields appear as the text
        // null through string concatenation.
        return "MBleSelfData(uid=" + this.uid + ", created=" + this.created + ", myId=" + this.myId + ", myFlag=" + this.myFlag + ", metId=" + this.metId + ", metFlag=" + this.metFlag + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", paramOne=" + this.paramOne + ", paramTwo=" + this.paramTwo + ", paramThree=" + this.paramThree + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and 0 for null; the inner
        // assignment to result only supplies the value. Example: uid 1 with all others null gives
        // 31 here and 31^10 at the end, wrapping on int overflow.
        int result = (result = this.uid == null ? 0 : this.uid.hashCode()) * 31 + (this.created == null ? 0 : this.created.hashCode());
        result = result * 31 + (this.myId == null ? 0 : this.myId.hashCode());
        result = result * 31 + (this.myFlag == null ? 0 : this.myFlag.hashCode());
        result = result * 31 + (this.metId == null ? 0 : this.metId.hashCode());
        result = result * 31 + (this.metFlag == null ? 0 : this.metFlag.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = result * 31 + (this.paramOne == null ? 0 : this.paramOne.hashCode());
        result = result * 31 + (this.paramTwo == null ? 0 : this.paramTwo.hashCode());
        return result * 31 + (this.paramThree != null ? this.paramThree.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true before any field is read; a null or other-class argument fails
        // instanceof and falls through to false.
        if (this != o) {
            if (o instanceof BleSelfData) {
                BleSelfData other = (BleSelfData) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, and
                // the && chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.uid, other.uid) && Intrinsics.areEqual(this.created, other.created) && Intrinsics.areEqual(this.myId, other.myId) && Intrinsics.areEqual(this.myFlag, other.myFlag) && Intrinsics.areEqual(this.metId, other.metId) && Intrinsics.areEqual(this.metFlag, other.metFlag) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude) && Intrinsics.areEqual(this.paramOne, other.paramOne) && Intrinsics.areEqual(this.paramTwo, other.paramTwo) && Intrinsics.areEqual(this.paramThree, other.paramThree)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
