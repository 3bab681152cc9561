/*
 * Holds the same eighteen JSON-bound fields as ResponseData, with the same keys, the same String
 * types and the same null-unless-parsed behaviour. Here memberDetailList holds
 * MemberDetailListItemTB elements, and six getters expose fields that outside code reads. Because
 * equals accepts only ResponseDataTb, a ResponseData and a ResponseDataTb with identical values
 * are never equal. equals, hashCode and toString each cover every field in declaration order, so
 * adding a field means updating all three in the same place in the sequence.
 */
package app.member.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseDataTb {

    @SerializedName("outOfPunjabState")
    private final String outOfPunjabState=null;

    @SerializedName("mobileNumber")
    private final String mobileNumber=null;

    @SerializedName("memberCount")
    private final String memberCount=null;

    @SerializedName("createdOn")
    private final String createdOn=null;

    @SerializedName("boardedOn")
    private final String boardedOn=null;

    @SerializedName("punjabAddress")
    private final String punjabAddress=null;

    @SerializedName("needGovtHelp")
    private final String needGovtHelp=null;

    @SerializedName("outOfPunjabDistrict")
    private final String outOfPunjabDistrict=null;

    /**
     * Read through getAadhaarNumber. The value is whatever text the JSON carried, with no format
     * checking here.
     */
    @SerializedName("aadhaarNumber")
    private final String aadhaarNumber=null;

    /**
     * Element type is MemberDetailListItemTB, so list comparison and hashing depend on that
     * class's equals and hashCode.
     */
    @SerializedName("memberDetailList")
    private final List<MemberDetailListItemTB> memberDetailList=null;

    @SerializedName("punjabThana")
    private final String punjabThana=null;

    @SerializedName("registrationID")
    private final String registrationID=null;

    @SerializedName("name")
    private final String name=null;

    @SerializedName("outOfPunjabCity")
    private final String outOfPunjabCity=null;

    @SerializedName("punjabDistrict")
    private final String punjabDistrict=null;

    @SerializedName("outOfPunjabAddress")
    private final String outOfPunjabAddress=null;

    @SerializedName("boarded")
    private final String boarded=null;

    @SerializedName("age")
    private final String age=null;

    /**
     * Each getter returns its field as stored, with no copy or default. A null means the key was
     * absent or null in the JSON.
     */
    public final String getAadhaarNumber() {
        return aadhaarNumber;
    }

    /**
     * boarded is a String rather than a boolean, so any check on it has to compare text and allow
     * for null.
     */
    public final String getBoarded() {
        return boarded;
    }

    public final List<MemberDetailListItemTB> getMemberDetailList() {
        return memberDetailList;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final String getName() {
        return name;
    }

    public final String getRegistrationID() {
        return registrationID;
    }

    /**
     * Returns false at the first unequal field, using Intrinsics.areEqual, which counts two nulls
     * as equal and otherwise defers to the left value's equals.
     */
    @Override
    public boolean equals(Object obj) {
        // == operator checks for references equality for reference types and for
        // content (value) equality for primitive types.
        if (this == obj) {
            return true;
        }
        // check to see if obj can be cast to ResponseDataTb
        if (!(obj instanceof ResponseDataTb)) {
            // Reached for null as well as for any other type, since instanceof is false for null.
            return false;
        }
        ResponseDataTb other = (ResponseDataTb)obj;
        if (!Intrinsics.areEqual(outOfPunjabState, other.outOfPunjabState)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobileNumber, other.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(memberCount, other.memberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdOn, other.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(boardedOn, other.boardedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(punjabAddress, other.punjabAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(needGovtHelp, other.needGovtHelp)) {
            return false;
        }
        if (!Intrinsics.areEqual(outOfPunjabDistrict, other.outOfPunjabDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(aadhaarNumber, other.aadhaarNumber)) {
            return false;
        }
        // Compares the two lists in order through MemberDetailListItemTB.equals, so reordered
        // items make the records unequal.
        if (!Intrinsics.areEqual(memberDetailList, other.memberDetailList)) {
            return false;
        }
        if (!Intrinsics.areEqual(punjabThana, other.punjabThana)) {
            return false;
        }
        if (!Intrinsics.areEqual(registrationID, other.registrationID)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(outOfPunjabCity, other.outOfPunjabCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(punjabDistrict, other.punjabDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(outOfPunjabAddress, other.outOfPunjabAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(boarded, other.boarded)) {
            return false;
        }
        if (!Intrinsics.areEqual(age, other.age)) {
            return false;
        }
        // Reached only after every one of the eighteen fields matched.
        return true;
    }

    /**
     * Uses result = 31 * result + h, with null contributing 0, in the same field order as equals.
     * Equal records therefore hash equally, though unequal ones may still collide. For example, if
     * only mobileNumber, the second field, holds a value with hash h, the result is h times 31 to
     * the sixteenth power, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = 0, _multiplier = 31;

        result = _multiplier * result + (outOfPunjabState == null ? 0 : outOfPunjabState.hashCode());
        result = _multiplier * result + (mobileNumber == null ? 0 : mobileNumber.hashCode());
        result = _multiplier * result + (memberCount == null ? 0 : memberCount.hashCode());
        result = _multiplier * result + (createdOn == null ? 0 : createdOn.hashCode());
        result = _multiplier * result + (boardedOn == null ? 0 : boardedOn.hashCode());
        result = _multiplier * result + (punjabAddress == null ? 0 : punjabAddress.hashCode());
        result = _multiplier * result + (needGovtHelp == null ? 0 : needGovtHelp.hashCode());
        result = _multiplier * result + (outOfPunjabDistrict == null ? 0 : outOfPunjabDistrict.hashCode());
        result = _multiplier * result + (aadhaarNumber == null ? 0 : aadhaarNumber.hashCode());
        result = _multiplier * result + (memberDetailList == null ? 0 : memberDetailList.hashCode());
        result = _multiplier * result + (punjabThana == null ? 0 : punjabThana.hashCode());
        result = _multiplier * result + (registrationID == null ? 0 : registrationID.hashCode());
        result = _multiplier * result + (name == null ? 0 : name.hashCode());
        result = _multiplier * result + (outOfPunjabCity == null ? 0 : outOfPunjabCity.hashCode());
        result = _multiplier * result + (punjabDistrict == null ? 0 : punjabDistrict.hashCode());
        result = _multiplier * result + (outOfPunjabAddress == null ? 0 : outOfPunjabAddress.hashCode());
        result = _multiplier * result + (boarded == null ? 0 : boarded.hashCode());
        result = _multiplier * result + (age == null ? 0 : age.hashCode());
        return result;
    }

    /**
     * The text label is spelled ResponseDataTB, not the class name's capitalization, so searches
     * over logged output must use that spelling. Null fields print as null.
     */
    @Override
    public String toString() {
        return "ResponseDataTB(outOfPunjabState="+outOfPunjabState+", mobileNumber="+mobileNumber+", memberCount="+memberCount+", createdOn="+createdOn+", boardedOn="+boardedOn+", punjabAddress="+punjabAddress+", needGovtHelp="+needGovtHelp+", outOfPunjabDistrict="+outOfPunjabDistrict+", aadhaarNumber="+aadhaarNumber+", memberDetailList="+memberDetailList+", punjabThana="+punjabThana+", registrationID="+registrationID+", name="+name+", outOfPunjabCity="+outOfPunjabCity+", punjabDistrict="+punjabDistrict+", outOfPunjabAddress="+outOfPunjabAddress+", boarded="+boarded+", age="+age+")";
    }
}
