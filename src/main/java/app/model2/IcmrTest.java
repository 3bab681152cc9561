/*
 * Holds one test-result record read from JSON, where each SerializedName key tells Gson which JSON
 * member feeds which field. The fields start as null and have no setters or constructor, so only a
 * reflective reader such as Gson puts values in them. Getters expose seven of the ten fields,
 * while response, mobNo and otpNumber are reached only through equals, hashCode and toString.
 * equals and hashCode cover all ten fields in the same order, so records are equal exactly when
 * every field matches, nulls included, and equal records hash alike.
 */
package app.model2;

public final class IcmrTest {

  /**
   * Field order here fixes the order of the equals checks and of the hash terms below; the JSON
   * key names, not the field names, must match the payload exactly, including mixed case such as
   * otp_Id and icmr_Id.
   */
  @com.google.gson.annotations.SerializedName("Response")
  private final String response = null;
  @com.google.gson.annotations.SerializedName("final_result")
  private final String finalResult = null;
  @com.google.gson.annotations.SerializedName("mob_no")
  private final String mobNo = null;
  @com.google.gson.annotations.SerializedName("otp_number")
  private final String otpNumber = null;
  @com.google.gson.annotations.SerializedName("otp_Id")
  private final String otpId = null;
  @com.google.gson.annotations.SerializedName("srf_id")
  private final String srfId = null;
  @com.google.gson.annotations.SerializedName("icmr_Id")
  private final String icmrId = null;
  @com.google.gson.annotations.SerializedName("test_type")
  private final String testType = null;
  @com.google.gson.annotations.SerializedName("patient_name")
  private final String patientName = null;
  /**
   * Kept as text, so dates are compared as strings: the same day written in two formats makes two
   * records unequal.
   */
  @com.google.gson.annotations.SerializedName("date_of_sample_tested")
  private final String dateOfSampleTested = null;
  public final String getDateOfSampleTested() {
    return dateOfSampleTested;
  }

  public final String getFinalResult() {
    return finalResult;
  }

  public final String getIcmrId() {
    return icmrId;
  }

  public final String getOtpId() {
    return otpId;
  }

  public final String getPatientName() {
    return patientName;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference returns true at once; otherwise instanceof fails for null and for any
    // other type, which returns false.
    if (this != other) {
      if (other instanceof IcmrTest) {
        IcmrTest that = (IcmrTest)other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls String.equals, so a
        // missing key and a JSON null both leave the field null and match each other.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, that.response)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.finalResult, that.finalResult)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobNo, that.mobNo)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.otpNumber, that.otpNumber)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.otpId, that.otpId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.srfId, that.srfId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icmrId, that.icmrId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.testType, that.testType)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.patientName, that.patientName)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfSampleTested, that.dateOfSampleTested)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  public final String getSrfId() {
    return this.srfId;
  }

  public final String getTestType() {
    return this.testType;
  }

  @Override
  public int hashCode() {
    // Builds 31*h + fieldHash over all ten fields in declaration order, with a null field adding 0
    // and int overflow wrapping; hash and part swap roles from step to step but always carry the
    // running total.
    String value = this.response;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.finalResult;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    hash = (hash + part) * 31;
    value = this.mobNo;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.otpNumber;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.otpId;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.srfId;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.icmrId;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.testType;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.patientName;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.dateOfSampleTested;
    // lastHash starts at 0, so a null dateOfSampleTested adds nothing: with every other field null
    // and this one "a", the result is 97.
    if (value != null) {
      lastHash = value.hashCode();
    }

    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels mix field-style names (finalResult, otpId) with JSON-style ones (srf_id, icmr_Id),
    // and a null field prints as the word null.
    builder.append("RIcmrTest(response=");
    builder.append(this.response);
    builder.append(", finalResult=");
    builder.append(this.finalResult);
    builder.append(", mobNo=");
    builder.append(this.mobNo);
    builder.append(", otpNumber=");
    builder.append(this.otpNumber);
    builder.append(", otpId=");
    builder.append(this.otpId);
    builder.append(", srf_id=");
    builder.append(this.srfId);
    builder.append(", icmr_Id=");
    builder.append(this.icmrId);
    builder.append(", test_type=");
    builder.append(this.testType);
    builder.append(", patient_name=");
    builder.append(this.patientName);
    builder.append(", date_of_sample_tested=");
    builder.append(this.dateOfSampleTested);
    builder.append(')');
    return builder.toString();
  }
}
