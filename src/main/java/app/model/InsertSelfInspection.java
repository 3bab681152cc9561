/*
 * Collects 23 string values (coordinates, vital readings, symptom answers, identifiers, remarks
 * and a base64 string) into one flat object that Gson maps to JSON under the annotated keys.
 * Callers create it with the no-argument constructor, which leaves every field null, then fill
 * what they need through the setters in any order. equals, hashCode and toString each walk the
 * same 23 fields in declaration order. A field added here must be added to all three, or equal
 * objects could hash differently or print incompletely.
 */
package app.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InsertSelfInspection {
    /**
     * Each annotation sets the emitted JSON key, and several keys are spelled differently from
     * their Java names, such as logitude, role_Id and quaranitined_Id. Renaming a Java field
     * leaves the output unchanged, while editing an annotation string changes it.
     */
    @SerializedName("type_info")
    private String typeInfo = null;
    @SerializedName("logitude")
    private String longitude = null;
    @SerializedName("role_Id")
    private String roleId = null;
    @SerializedName("arrival_at_home")
    private String arrivalAtHome = null;
    /**
     * Coordinates, like every other value here, are Strings, so this class does no numeric parsing
     * or range check. Gson writes them as quoted JSON strings, for example "12.97" rather than
     * 12.97.
     */
    @SerializedName("latitude")
    private String latitude = null;
    /**
     * Stored as an opaque String of any length; toString prints it in full, so logging an instance
     * can produce very long output.
     */
    @SerializedName("base64")
    private String base64 = null;
    @SerializedName("district_Id")
    private String districtId = null;
    @SerializedName("registered_date")
    private String registeredDate = null;
    @SerializedName("remarks")
    private String remarks = null;
    @SerializedName("quaranitined_Id")
    private String quarantinedId = null;
    @SerializedName("inspection_type")
    private String inspectionType = null;
    /**
     * Temperature, pulse rate and SpO2 level are held as text, so their units and format are
     * whatever the caller supplies.
     */
    @SerializedName("current_temp")
    private String currentTemp = null;
    @SerializedName("question_1")
    private String question1 = null;
    @SerializedName("question_2")
    private String question2 = null;
    @SerializedName("question_3")
    private String question3 = null;
    @SerializedName("pulserate")
    private String pulseRate = null;
    @SerializedName("spo2level")
    private String spo2Level = null;
    /**
     * These last keys use capitalized names, unlike the snake_case keys above, and are emitted
     * exactly as written.
     */
    @SerializedName("LossOfSmellTaste")
    private String lossOfSmellTaste = null;
    @SerializedName("FluLikeSymptoms")
    private String fluLikeSymptoms = null;
    @SerializedName("RespiratoryIssues")
    private String respiratoryIssues = null;
    @SerializedName("Comorbidities")
    private String comorbidities = null;
    @SerializedName("NeedsDoctorCall")
    private String needsDoctorCall = null;
    @SerializedName("IdspId")
    private String idspId = null;

    /**
     * Parameters follow the field declaration order, from typeInfo first to idspId last.
     */
    public InsertSelfInspection(String typeInfo, String longitude, String roleId, String arrivalAtHome, String latitude, String base64, String districtId, String registeredDate, String remarks, String quarantinedId, String inspectionType, String currentTemp, String question1, String
            question2, String question3, String pulseRate, String spo2Level, String lossOfSmellTaste, String fluLikeSymptoms, String respiratoryIssues, String comorbidities, String needsDoctorCall, String idspId, int mask) {
    }

    public InsertSelfInspection() {
        // Passes null for all 23 fields, so a fresh instance begins with nothing set and, under
        // Gson's default settings, null fields are left out of the JSON.
        this ( (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
                (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 8388607);
    }

    /**
     * Every field has exactly one setter, arranged alphabetically by field name rather than by
     * declaration order. None of them validates or trims: any string, including empty or null, is
     * stored as given and replaces the earlier value.
     */
    public final void setArrivalAtHome(String arrivalAtHome) {
        this.arrivalAtHome = arrivalAtHome;
    }


    public final void setBase64(String base64) {
        this.base64 = base64;
    }

    public final void setComorbidities(String comorbidities) {
        this.comorbidities = comorbidities;
    }


    public final void setCurrentTemp(String currentTemp) {
        this.currentTemp = currentTemp;
    }

    public final void setDistrictId(String districtId) {
        this.districtId = districtId;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InsertSelfInspection)) {
            return false;
        } else {
            // Compares all 23 fields in declaration order with null-safe areEqual and returns
            // false at the first mismatch. Two instances that were never filled are equal, because
            // every pair is null against null.
            InsertSelfInspection other = (InsertSelfInspection) o;
            if (!Intrinsics.areEqual(this.typeInfo, other.typeInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roleId, other.roleId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalAtHome, other.arrivalAtHome)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.base64, other.base64)) {
                return false;
            } else if (!Intrinsics.areEqual(this.districtId, other.districtId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registeredDate, other.registeredDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remarks, other.remarks)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quarantinedId, other.quarantinedId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inspectionType, other.inspectionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentTemp, other.currentTemp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.question1, other.question1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.question2, other.question2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.question3, other.question3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pulseRate, other.pulseRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spo2Level, other.spo2Level)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lossOfSmellTaste, other.lossOfSmellTaste)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fluLikeSymptoms, other.fluLikeSymptoms)) {
                return false;
            } else if (!Intrinsics.areEqual(this.respiratoryIssues, other.respiratoryIssues)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comorbidities, other.comorbidities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.needsDoctorCall, other.needsDoctorCall)) {
                return false;
            } else {
                // The last field's comparison is returned directly, so true means every earlier
                // comparison has already passed.
                return Intrinsics.areEqual(this.idspId, other.idspId);
            }
        }
    }

    public final void setFluLikeSymptoms(String fluLikeSymptoms) {
        this.fluLikeSymptoms = fluLikeSymptoms;
    }

    public final void setIdspId(String idspId) {
        this.idspId = idspId;
    }

    public final void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    @Override
    public int hashCode() {
        // Folds the fields as result = result * 31 + hash, starting with typeInfo, and a null
        // field adds 0. Example: if only idspId is "a" (hash 97), the result is 97, since idspId
        // is added last and never multiplied. If only needsDoctorCall is "a", the result is 97 *
        // 31 = 3007.
        int typeInfoHash = (this.typeInfo == null ? 0 : this.typeInfo.hashCode()) * 31;
        int result = typeInfoHash + (this.longitude == null ? 0 : this.longitude.hashCode());
        result *= 31;
        // Objects.hashCode also returns 0 for null, so moving from the inline null checks above to
        // this call keeps the same rule.
        result += Objects.hashCode(this.roleId);
        result *= 31;
        result += Objects.hashCode(this.arrivalAtHome);
        result *= 31;
        result += Objects.hashCode(this.latitude);
        result *= 31;
        result += Objects.hashCode(this.base64);
        result *= 31;
        result += Objects.hashCode(this.districtId);
        result *= 31;
        result += Objects.hashCode(this.registeredDate);
        result *= 31;
        result += Objects.hashCode(this.remarks);
        result *= 31;
        result += Objects.hashCode(this.quarantinedId);
        result *= 31;
        result += Objects.hashCode(this.inspectionType);
        result *= 31;
        result += Objects.hashCode(this.currentTemp);
        result *= 31;
        result += Objects.hashCode(this.question1);
        result *= 31;
        result += Objects.hashCode(this.question2);
        result *= 31;
        result += Objects.hashCode(this.question3);
        result *= 31;
        result += Objects.hashCode(this.pulseRate);
        result *= 31;
        result += Objects.hashCode(this.spo2Level);
        result *= 31;
        result += Objects.hashCode(this.lossOfSmellTaste);
        result *= 31;
        result += Objects.hashCode(this.fluLikeSymptoms);
        result *= 31;
        result += Objects.hashCode(this.respiratoryIssues);
        result *= 31;
        result += Objects.hashCode(this.comorbidities);
        result *= 31;
        result += Objects.hashCode(this.needsDoctorCall);
        result *= 31;
        result += Objects.hashCode(this.idspId);
        // Repeated multiplication overflows int and wraps silently, which still gives equal
        // objects equal hashes.
        return result;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setLossOfSmellTaste(String lossOfSmellTaste) {
        this.lossOfSmellTaste = lossOfSmellTaste;
    }

    public final void setNeedsDoctorCall(String needsDoctorCall) {
        this.needsDoctorCall = needsDoctorCall;
    }

    public final void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public final void setQuarantinedId(String quarantinedId) {
        this.quarantinedId = quarantinedId;
    }

    public final void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public final void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public final void setQuestion3(String question3) {
        this.question3 = question3;
    }

    public final void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public final void setRespiratoryIssues(String respiratoryIssues) {
        this.respiratoryIssues = respiratoryIssues;
    }

    @Override
    public String toString() {
        // Labels mostly use field names, but some follow the JSON key spelling instead (logitude,
        // quaranitined_Id, inspection_type, current_temp, question_1 and the capitalized ones).
        // Output is grep-able by those labels rather than by Java names.
        StringBuilder builder = new StringBuilder("MInsertSelfInspection(typeInfo=");
        builder.append(this.typeInfo);
        builder.append(", logitude=");
        builder.append(this.longitude);
        builder.append(", roleId=");
        builder.append(this.roleId);
        builder.append(", arrivalAtHome=");
        builder.append(this.arrivalAtHome);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", base64=");
        builder.append(this.base64);
        builder.append(", districtId=");
        builder.append(this.districtId);
        builder.append(", registeredDate=");
        builder.append(this.registeredDate);
        builder.append(", remarks=");
        builder.append(this.remarks);
        builder.append(", quaranitined_Id=");
        builder.append(this.quarantinedId);
        builder.append(", inspection_type=");
        builder.append(this.inspectionType);
        builder.append(", current_temp=");
        builder.append(this.currentTemp);
        builder.append(", question_1=");
        builder.append(this.question1);
        builder.append(", question_2=");
        builder.append(this.question2);
        builder.append(", question_3=");
        builder.append(this.question3);
        builder.append(", pulserate=");
        builder.append(this.pulseRate);
        builder.append(", spo2level=");
        builder.append(this.spo2Level);
        builder.append(", LossOfSmellTaste=");
        builder.append(this.lossOfSmellTaste);
        builder.append(", FluLikeSymptoms=");
        builder.append(this.fluLikeSymptoms);
        builder.append(", RespiratoryIssues=");
        builder.append(this.respiratoryIssues);
        builder.append(", Comorbidities=");
        builder.append(this.comorbidities);
        builder.append(", NeedsDoctorCall=");
        builder.append(this.needsDoctorCall);
        builder.append(", IdspId=");
        return builder.append(this.idspId).append(')').toString();
    }

    public final void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public final void setSpo2Level(String spo2Level) {
        this.spo2Level = spo2Level;
    }

    public final void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }
}
