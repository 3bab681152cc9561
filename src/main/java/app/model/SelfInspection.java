/*
 * Carries one inspection report of 42 private fields for JSON exchange, with Gson annotations
 * mapping each field to its key. The fields cover location, an image payload, readings, symptom
 * and comorbidity answers, vaccination and outcome details, and a list of DashboardTask entries.
 * Callers create an instance with the no-arg constructor and fill it through setters. equals,
 * hashCode and toString then walk every field in declared order. Only comStatus and vaccStatus are
 * Integers; the rest, apart from the list, are Strings whose content is never checked here.
 */
package app.model;

import app.dashboard3.DashboardTask;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SelfInspection {
    /**
     * Every field defaults to null. With Gson's default settings a null field is omitted from the
     * serialized JSON, so only values actually set are sent.
     */
    @com.google.gson.annotations.SerializedName("type_info")
    private String typeInfo = null;
    /**
     * The JSON key for this field is logitude, exactly as written. Gson matches keys literally, so
     * incoming JSON must use that key for the field to be filled, and toString prints the same
     * label.
     */
    @com.google.gson.annotations.SerializedName("logitude")
    private String longitude = null;
    @com.google.gson.annotations.SerializedName("role_Id")
    private String roleId = null;
    @com.google.gson.annotations.SerializedName("arrival_at_home")
    private String arrivalAtHome = null;
    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude = null;
    /**
     * Sent under the key base64. Because equals, hashCode and toString all include it, a large
     * payload makes each of them proportionally slower and makes the string form very long.
     */
    @com.google.gson.annotations.SerializedName("base64")
    private String base64Data = null;
    @com.google.gson.annotations.SerializedName("district_Id")
    private String districtId = null;
    @com.google.gson.annotations.SerializedName("registered_date")
    private String registeredDate = null;
    @com.google.gson.annotations.SerializedName("remarks")
    private String remarks = null;
    /**
     * Gson reads and writes this field only under the literal key quaranitined_Id, and toString
     * uses the same spelling.
     */
    @com.google.gson.annotations.SerializedName("quaranitined_Id")
    private String quarantinedId = null;
    @com.google.gson.annotations.SerializedName("inspection_type")
    private String inspectionType = null;
    /**
     * Readings such as currentTemp, pulseRate and spo2Level are kept as Strings, so no unit, range
     * or numeric format is enforced. "98.6" and "98.60" count as different values.
     */
    @com.google.gson.annotations.SerializedName("current_temp")
    private String currentTemp = null;
    @com.google.gson.annotations.SerializedName("question_1")
    private String question1 = null;
    @com.google.gson.annotations.SerializedName("question_2")
    private String question2 = null;
    @com.google.gson.annotations.SerializedName("question_3")
    private String question3 = null;
    @com.google.gson.annotations.SerializedName("pulserate")
    private String pulseRate = null;
    @com.google.gson.annotations.SerializedName("spo2level")
    private String spo2Level = null;

    /**
     * Keys from here to FatehKitsDelivered use capitalised names while the earlier block uses
     * lower-case and snake_case. Gson matching is case-sensitive, so each key must appear in the
     * JSON exactly as annotated.
     */
    @com.google.gson.annotations.SerializedName("LossOfSmellTaste")
    private String lossOfSmellTaste = null;
    @com.google.gson.annotations.SerializedName("FluLikeSymptoms")
    private String fluLikeSymptoms = null;
    @com.google.gson.annotations.SerializedName("RespiratoryIssues")
    private String respiratoryIssues = null;
    @com.google.gson.annotations.SerializedName("Comorbidities")
    private String comorbidities = null;
    @com.google.gson.annotations.SerializedName("NeedsDoctorCall")
    private String needsDoctorCall = null;
    @com.google.gson.annotations.SerializedName("IdspId")
    private String idspId = null;
    /**
     * comStatus and vaccStatus are boxed Integers, so null, meaning not set, stays distinct from
     * 0. With default Gson settings a null value is left out of the output rather than sent as 0.
     */
    @com.google.gson.annotations.SerializedName("ComStatus")
    private Integer comStatus = null;
    @com.google.gson.annotations.SerializedName("vaccstatus")
    private Integer vaccStatus = null;
    @com.google.gson.annotations.SerializedName("ComDiabetic")
    private String comDiabetic = null;
    @com.google.gson.annotations.SerializedName("ComHeart")
    private String comHeart = null;
    @com.google.gson.annotations.SerializedName("ComKidney")
    private String comKidney = null;
    @com.google.gson.annotations.SerializedName("ComCancer")
    private String comCancer = null;
    @com.google.gson.annotations.SerializedName("ComOthers")
    private String comOthers = null;
    @com.google.gson.annotations.SerializedName("FatehKitsDelivered")
    private String fatehKitsDelivered = null;
    /**
     * isVaccinated, isChangeInPatientOutcome and isTracable are flags held as Strings, not
     * booleans. Equality is textual, so "1" and "true" are different values.
     */
    @com.google.gson.annotations.SerializedName("is_vaccinated")
    private String isVaccinated = null;
    @com.google.gson.annotations.SerializedName("vaccine_type_Id")
    private String vaccineTypeId = null;
    /**
     * Dose dates and registeredDate are plain Strings. Two spellings of the same day compare
     * unequal, and nothing ties the second dose date to the first.
     */
    @com.google.gson.annotations.SerializedName("vaccine_first_dose_date")
    private String vaccineFirstDoseDate = null;
    @com.google.gson.annotations.SerializedName("vaccine_second_dose_date")
    private String vaccineSecondDoseDate = null;
    @com.google.gson.annotations.SerializedName("is_change_in_patient_outcome")
    private String isChangeInPatientOutcome = null;
    @com.google.gson.annotations.SerializedName("outcome_Id")
    private String outcomeId = null;
    /**
     * Ids such as levelId, bedTypeId and institutionId are compared as text, so "01" and "1" are
     * different ids.
     */
    @com.google.gson.annotations.SerializedName("level_Id")
    private String levelId = null;
    @com.google.gson.annotations.SerializedName("bed_type_Id")
    private String bedTypeId = null;
    @com.google.gson.annotations.SerializedName("institution_Id")
    private String institutionId = null;
    /**
     * The JSON key name_comorbid_condition maps to a list of DashboardTask entries that Gson
     * builds element by element. The field can be null, meaning the key was absent or never set,
     * which is distinct from an empty list.
     */
    @com.google.gson.annotations.SerializedName("name_comorbid_condition")
    private ArrayList<DashboardTask> nameComorbidCondition = null;
    @com.google.gson.annotations.SerializedName("is_tracable")
    private String isTracable = null;

    public SelfInspection(String typeInfo, String longitude, String roleId, String arrivalAtHome, String latitude, String base64Data, String districtId, String registeredDate, String remarks, String quarantinedId, String inspectionType, String currentTemp, String question1, String question2, String question3, String pulseRate, String spo2Level, String lossOfSmellTaste, String fluLikeSymptoms, String respiratoryIssues, String comorbidities, String needsDoctorCall, String idspId, Integer comStatus, Integer vaccStatus, String comDiabetic, String comHeart, String comKidney, String comCancer, String comOthers, String fatehKitsDelivered, String isVaccinated, String vaccineTypeId, String vaccineFirstDoseDate, String vaccineSecondDoseDate, String isChangeInPatientOutcome, String outcomeId, String levelId, String bedTypeId, String institutionId, ArrayList<DashboardTask> nameComorbidCondition, String isTracable, int defaultMask, int defaultMask2) {
        // Arguments are not stored; all fields keep their null defaults.
    }

    /**
     * Passes 42 nulls plus two fixed ints to the full constructor, so every field starts null.
     * Gson can also use this no-arg constructor when deserializing.
     */
    public SelfInspection() {
        this(null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -1, 1023);
    }

    /**
     * Each setter stores its argument as given, with no trimming or validation. Passing null puts
     * the field back to its default, which also drops it from default Gson output.
     */
    public final void setBedTypeId(String str) {
        this.bedTypeId = str;
    }

    public final void setComOthers(String str) {
        this.comOthers = str;
    }

    /**
     * Accepts a boxed value, so a caller passing an int has it autoboxed, and null clears the
     * status.
     */
    public final void setComStatus(Integer num) {
        this.comStatus = num;
    }

    public final void setCurrentTemp(String str) {
        this.currentTemp = str;
    }

    public final void setDistrictId(String str) {
        this.districtId = str;
    }

    public final void setFatehKitsDelivered(String str) {
        this.fatehKitsDelivered = str;
    }

    public final void setFluLikeSymptoms(String str) {
        this.fluLikeSymptoms = str;
    }

    public final void setIdspId(String str) {
        this.idspId = str;
    }

    public final void setInspectionType(String str) {
        this.inspectionType = str;
    }

    public final void setInstitutionId(String str) {
        this.institutionId = str;
    }

    public final void setIsChangeInPatientOutcome(String str) {
        this.isChangeInPatientOutcome = str;
    }

    public final void setIsTracable(String str) {
        this.isTracable = str;
    }

    public final void setIsVaccinated(String str) {
        this.isVaccinated = str;
    }

    /**
     * Latitude and longitude are set independently, and nothing requires both to be present.
     */
    public final void setLatitude(String str) {
        this.latitude = str;
    }

    public final void setLevelId(String str) {
        this.levelId = str;
    }

    public final void setLongitude(String str) {
        this.longitude = str;
    }

    public final void setLossOfSmellTaste(String str) {
        this.lossOfSmellTaste = str;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list change
     * this object's equals and hashCode results, so the list must not be mutated while the object
     * sits in a hashed collection.
     */
    public final void setNameComorbidCondition(ArrayList<DashboardTask> arrayList) {
        this.nameComorbidCondition = arrayList;
    }

    public final void setNeedsDoctorCall(String str) {
        this.needsDoctorCall = str;
    }

    public final void setOutcomeId(String str) {
        this.outcomeId = str;
    }

    public final void setPulseRate(String str) {
        this.pulseRate = str;
    }

    public final void setQuarantinedId(String str) {
        this.quarantinedId = str;
    }

    public final void setRegisteredDate(String str) {
        this.registeredDate = str;
    }

    public final void setRemarks(String str) {
        this.remarks = str;
    }

    public final void setRespiratoryIssues(String str) {
        this.respiratoryIssues = str;
    }

    public final void setRoleId(String str) {
        this.roleId = str;
    }

    public final void setSpo2Level(String str) {
        this.spo2Level = str;
    }

    public final void setTypeInfo(String str) {
        this.typeInfo = str;
    }

    /**
     * Stores the first-dose date as given; the value is neither parsed nor compared with the
     * second-dose date.
     */
    public final void setVaccineFirstDoseDate(String str) {
        this.vaccineFirstDoseDate = str;
    }

    public final void setVaccineSecondDoseDate(String str) {
        this.vaccineSecondDoseDate = str;
    }

    public final void setVaccineTypeId(String str) {
        this.vaccineTypeId = str;
    }

    public final void setVaccStatus(Integer num) {
        this.vaccStatus = num;
    }

    @Override
    public boolean equals(Object object) {
        // Returns true at once for the same reference, false for any other type, and otherwise
        // compares all 42 fields with null-safe equality in declared order, stopping at the first
        // mismatch. Two instances with every field null are equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelfInspection)) {
            return false;
        }
        SelfInspection mInsertSelfInspectionEmp = (SelfInspection) object;
        if (!Intrinsics.areEqual(this.typeInfo, mInsertSelfInspectionEmp.typeInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, mInsertSelfInspectionEmp.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleId, mInsertSelfInspectionEmp.roleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalAtHome, mInsertSelfInspectionEmp.arrivalAtHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, mInsertSelfInspectionEmp.latitude)) {
            return false;
        }
        // The base64 payload is compared character by character here, so this single check can
        // dominate the cost of equals.
        if (!Intrinsics.areEqual(this.base64Data, mInsertSelfInspectionEmp.base64Data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, mInsertSelfInspectionEmp.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredDate, mInsertSelfInspectionEmp.registeredDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarks, mInsertSelfInspectionEmp.remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quarantinedId, mInsertSelfInspectionEmp.quarantinedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inspectionType, mInsertSelfInspectionEmp.inspectionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTemp, mInsertSelfInspectionEmp.currentTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question1, mInsertSelfInspectionEmp.question1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question2, mInsertSelfInspectionEmp.question2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question3, mInsertSelfInspectionEmp.question3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pulseRate, mInsertSelfInspectionEmp.pulseRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spo2Level, mInsertSelfInspectionEmp.spo2Level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lossOfSmellTaste, mInsertSelfInspectionEmp.lossOfSmellTaste)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fluLikeSymptoms, mInsertSelfInspectionEmp.fluLikeSymptoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.respiratoryIssues, mInsertSelfInspectionEmp.respiratoryIssues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comorbidities, mInsertSelfInspectionEmp.comorbidities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needsDoctorCall, mInsertSelfInspectionEmp.needsDoctorCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idspId, mInsertSelfInspectionEmp.idspId)) {
            return false;
        }
        // The Integer fields compare by value, so two separately boxed 1000s are equal, and null
        // equals only null.
        if (!Intrinsics.areEqual(this.comStatus, mInsertSelfInspectionEmp.comStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaccStatus, mInsertSelfInspectionEmp.vaccStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comDiabetic, mInsertSelfInspectionEmp.comDiabetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comHeart, mInsertSelfInspectionEmp.comHeart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comKidney, mInsertSelfInspectionEmp.comKidney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comCancer, mInsertSelfInspectionEmp.comCancer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comOthers, mInsertSelfInspectionEmp.comOthers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fatehKitsDelivered, mInsertSelfInspectionEmp.fatehKitsDelivered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVaccinated, mInsertSelfInspectionEmp.isVaccinated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaccineTypeId, mInsertSelfInspectionEmp.vaccineTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaccineFirstDoseDate, mInsertSelfInspectionEmp.vaccineFirstDoseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaccineSecondDoseDate, mInsertSelfInspectionEmp.vaccineSecondDoseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChangeInPatientOutcome, mInsertSelfInspectionEmp.isChangeInPatientOutcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcomeId, mInsertSelfInspectionEmp.outcomeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelId, mInsertSelfInspectionEmp.levelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bedTypeId, mInsertSelfInspectionEmp.bedTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institutionId, mInsertSelfInspectionEmp.institutionId)) {
            return false;
        }
        // List equality compares size and then each pair of elements in order through
        // DashboardTask's equals. The same entries in a different order make the reports unequal.
        if (!Intrinsics.areEqual(this.nameComorbidCondition, mInsertSelfInspectionEmp.nameComorbidCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTracable, mInsertSelfInspectionEmp.isTracable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field as h = (h + fieldHash) * 31, counting null as 0, and adds the last
        // field, isTracable, without multiplying. For example, all fields null gives 0; only
        // isTracable = "a" gives 97; only institutionId = "a" gives (97 * 31 + 0) * 31 = 93217.
        int i = 0;
        String str = this.typeInfo;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.longitude;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.roleId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.arrivalAtHome;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.latitude;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.base64Data;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.districtId;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.registeredDate;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.remarks;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.quarantinedId;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.inspectionType;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.currentTemp;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.question1;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.question2;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.question3;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.pulseRate;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.spo2Level;
        int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.lossOfSmellTaste;
        int hashCode18 = (hashCode17 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.fluLikeSymptoms;
        int hashCode19 = (hashCode18 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.respiratoryIssues;
        int hashCode20 = (hashCode19 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.comorbidities;
        int hashCode21 = (hashCode20 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.needsDoctorCall;
        int hashCode22 = (hashCode21 + (str22 == null ? 0 : str22.hashCode())) * 31;
        String str23 = this.idspId;
        int hashCode23 = (hashCode22 + (str23 == null ? 0 : str23.hashCode())) * 31;
        Integer num = this.comStatus;
        // An Integer's hash is its own value, so a comStatus of 2 contributes 2 at this step.
        int hashCode24 = (hashCode23 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.vaccStatus;
        int hashCode25 = (hashCode24 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str24 = this.comDiabetic;
        int hashCode26 = (hashCode25 + (str24 == null ? 0 : str24.hashCode())) * 31;
        String str25 = this.comHeart;
        int hashCode27 = (hashCode26 + (str25 == null ? 0 : str25.hashCode())) * 31;
        String str26 = this.comKidney;
        int hashCode28 = (hashCode27 + (str26 == null ? 0 : str26.hashCode())) * 31;
        String str27 = this.comCancer;
        int hashCode29 = (hashCode28 + (str27 == null ? 0 : str27.hashCode())) * 31;
        String str28 = this.comOthers;
        int hashCode30 = (hashCode29 + (str28 == null ? 0 : str28.hashCode())) * 31;
        String str29 = this.fatehKitsDelivered;
        int hashCode31 = (hashCode30 + (str29 == null ? 0 : str29.hashCode())) * 31;
        String str30 = this.isVaccinated;
        int hashCode32 = (hashCode31 + (str30 == null ? 0 : str30.hashCode())) * 31;
        String str31 = this.vaccineTypeId;
        int hashCode33 = (hashCode32 + (str31 == null ? 0 : str31.hashCode())) * 31;
        String str32 = this.vaccineFirstDoseDate;
        int hashCode34 = (hashCode33 + (str32 == null ? 0 : str32.hashCode())) * 31;
        String str33 = this.vaccineSecondDoseDate;
        int hashCode35 = (hashCode34 + (str33 == null ? 0 : str33.hashCode())) * 31;
        String str34 = this.isChangeInPatientOutcome;
        int hashCode36 = (hashCode35 + (str34 == null ? 0 : str34.hashCode())) * 31;
        String str35 = this.outcomeId;
        int hashCode37 = (hashCode36 + (str35 == null ? 0 : str35.hashCode())) * 31;
        String str36 = this.levelId;
        int hashCode38 = (hashCode37 + (str36 == null ? 0 : str36.hashCode())) * 31;
        String str37 = this.bedTypeId;
        int hashCode39 = (hashCode38 + (str37 == null ? 0 : str37.hashCode())) * 31;
        String str38 = this.institutionId;
        int hashCode40 = (hashCode39 + (str38 == null ? 0 : str38.hashCode())) * 31;
        ArrayList<DashboardTask> arrayList = this.nameComorbidCondition;
        // A list's hash starts at 1 and applies 31 * h + elementHash for each element in order. An
        // empty list therefore contributes 1 where null contributes 0, which matches equals
        // treating those two cases as different.
        int hashCode41 = (hashCode40 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        String str39 = this.isTracable;
        if (str39 != null) {
            i = str39.hashCode();
        }
        // Intermediate products overflow and wrap around without error. That does no harm, because
        // the only requirement is that equal objects yield equal hashes, and they always go
        // through the same steps.
        return hashCode41 + i;
    }

    @Override
    public String toString() {
        // Most labels follow the JSON keys (logitude, quaranitined_Id, pulserate), while a few use
        // field names such as typeInfo and roleId. Null fields print as null, and base64Data is
        // printed in full.
        StringBuilder sb = new StringBuilder("MInsertSelfInspectionEmp(typeInfo=");
        sb.append(this.typeInfo);
        sb.append(", logitude=");
        sb.append(this.longitude);
        sb.append(", roleId=");
        sb.append(this.roleId);
        sb.append(", arrivalAtHome=");
        sb.append(this.arrivalAtHome);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", base64=");
        sb.append(this.base64Data);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", registeredDate=");
        sb.append(this.registeredDate);
        sb.append(", remarks=");
        sb.append(this.remarks);
        sb.append(", quaranitined_Id=");
        sb.append(this.quarantinedId);
        sb.append(", inspection_type=");
        sb.append(this.inspectionType);
        sb.append(", current_temp=");
        sb.append(this.currentTemp);
        sb.append(", question_1=");
        sb.append(this.question1);
        sb.append(", question_2=");
        sb.append(this.question2);
        sb.append(", question_3=");
        sb.append(this.question3);
        sb.append(", pulserate=");
        sb.append(this.pulseRate);
        sb.append(", spo2level=");
        sb.append(this.spo2Level);
        sb.append(", LossOfSmellTaste=");
        sb.append(this.lossOfSmellTaste);
        sb.append(", FluLikeSymptoms=");
        sb.append(this.fluLikeSymptoms);
        sb.append(", RespiratoryIssues=");
        sb.append(this.respiratoryIssues);
        sb.append(", Comorbidities=");
        sb.append(this.comorbidities);
        sb.append(", NeedsDoctorCall=");
        sb.append(this.needsDoctorCall);
        sb.append(", IdspId=");
        sb.append(this.idspId);
        sb.append(", ComStatus=");
        sb.append(this.comStatus);
        sb.append(", vaccstatus=");
        sb.append(this.vaccStatus);
        sb.append(", ComDiabetic=");
        sb.append(this.comDiabetic);
        sb.append(", ComHeart=");
        sb.append(this.comHeart);
        sb.append(", ComKidney=");
        sb.append(this.comKidney);
        sb.append(", ComCancer=");
        sb.append(this.comCancer);
        sb.append(", ComOthers=");
        sb.append(this.comOthers);
        sb.append(", FatehKitsDelivered=");
        sb.append(this.fatehKitsDelivered);
        sb.append(", is_vaccinated=");
        sb.append(this.isVaccinated);
        sb.append(", vaccine_type_Id=");
        sb.append(this.vaccineTypeId);
        sb.append(", vaccine_first_dose_date=");
        sb.append(this.vaccineFirstDoseDate);
        sb.append(", vaccine_second_dose_date=");
        sb.append(this.vaccineSecondDoseDate);
        sb.append(", is_change_in_patient_outcome=");
        sb.append(this.isChangeInPatientOutcome);
        sb.append(", outcome_Id=");
        sb.append(this.outcomeId);
        sb.append(", level_Id=");
        sb.append(this.levelId);
        sb.append(", bed_type_Id=");
        sb.append(this.bedTypeId);
        sb.append(", institution_Id=");
        sb.append(this.institutionId);
        sb.append(", name_comorbid_condition=");
        // The list is appended through ArrayList's toString, giving a bracketed, comma-separated
        // form of each DashboardTask's own toString, or null when unset.
        sb.append(this.nameComorbidCondition);
        sb.append(", is_tracable=");
        return sb.append(this.isTracable).append(')').toString();
    }
}
