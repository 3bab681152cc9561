/*
 * Collects fifteen optional string details about a person for JSON under snake_case keys,
 * including contact data, test and recovery dates, blood group, location ids and a device type.
 * Each field has its own setter and none has a getter. Values go in through the setters after the
 * no-argument constructor, or through Gson when reading JSON. They come out through serialization,
 * equals, hashCode and toString, and all three of those methods cover the fifteen fields in
 * declaration order.
 */
package app.api.models;

public final class PlasmaVolunteer
{
  /**
   * The value is a string, not a boolean, so Gson writes whatever text the caller sets.
   */
  @com.google.gson.annotations.SerializedName("is_gov_emp")
  private String isGovEmp = null;

  @com.google.gson.annotations.SerializedName("mobile_no")
  private String mobileNo = null;

  /**
   * Dates are plain strings with no enforced format, so the same date written two ways makes two
   * instances unequal.
   */
  @com.google.gson.annotations.SerializedName("date_of_test_positive")
  private String dateOfTestPositive = null;

  @com.google.gson.annotations.SerializedName("admission_hospital")
  private String admissionHospital = null;

  @com.google.gson.annotations.SerializedName("device_type")
  private String deviceType = null;

  @com.google.gson.annotations.SerializedName("citizen_address")
  private String citizenAddress = null;

  @com.google.gson.annotations.SerializedName("citizen_age")
  private String citizenAge = null;

  @com.google.gson.annotations.SerializedName("full_name")
  private String fullName = null;

  @com.google.gson.annotations.SerializedName("email_address")
  private String emailAddress = null;

  @com.google.gson.annotations.SerializedName("blood_group")
  private String bloodGroup = null;

  /**
   * Ids are strings, and Gson matches the keys state_Id and district_Id case-sensitively.
   */
  @com.google.gson.annotations.SerializedName("state_Id")
  private String stateId = null;

  @com.google.gson.annotations.SerializedName("district_Id")
  private String districtId = null;

  @com.google.gson.annotations.SerializedName("recovery_date")
  private String recoveryDate = null;

  @com.google.gson.annotations.SerializedName("citizen_gender")
  private String citizenGender = null;

  @com.google.gson.annotations.SerializedName("srf_Id")
  private String srfId = null;

  // Default-argument constructor: every field keeps its null default.
  public PlasmaVolunteer(String isGovEmp, String mobileNo, String dateOfTestPositive, String admissionHospital, String deviceType,
      String citizenAddress, String citizenAge, String fullName, String emailAddress, String bloodGroup, String stateId,
      String districtId, String recoveryDate, String citizenGender, String srfId, int mask)
  {
  }

  public PlasmaVolunteer()
  {
    // 32767 is passed as the mask, but the called constructor's body reads none of its arguments,
    // so every field stays null.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
  }

  public final void setAdmissionHospital(String str)
  {
    admissionHospital = str;
  }

  public final void setBloodGroup(String str)
  {
    bloodGroup = str;
  }

  public final void setCitizenAddress(String str)
  {
    citizenAddress = str;
  }

  public final void setCitizenAge(String str)
  {
    citizenAge = str;
  }

  public final void setCitizenGender(String str)
  {
    citizenGender = str;
  }

  /**
   * Returns false at the first mismatched field. String comparison is exact and case-sensitive, so
   * a blood group of A+ and one of a+ differ.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof PlasmaVolunteer)) {
      return false;
    }
    PlasmaVolunteer other = (PlasmaVolunteer)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(isGovEmp, other.isGovEmp)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(mobileNo, other.mobileNo)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(dateOfTestPositive, other.dateOfTestPositive)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(admissionHospital, other.admissionHospital)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceType, other.deviceType)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(citizenAddress, other.citizenAddress)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(citizenAge, other.citizenAge)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(fullName, other.fullName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(emailAddress, other.emailAddress)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(bloodGroup, other.bloodGroup)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(stateId, other.stateId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(districtId, other.districtId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(recoveryDate, other.recoveryDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(citizenGender, other.citizenGender)) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(srfId, other.srfId);
  }

  public final void setDateOfTestPositive(String str)
  {
    dateOfTestPositive = str;
  }

  public final void setDeviceType(String str)
  {
    deviceType = str;
  }

  public final void setDistrictId(String str)
  {
    districtId = str;
  }

  /**
   * Folds the fifteen fields with the multiply-by-31 scheme, a null counting as 0, and wraps
   * silently on overflow. With only srfId set to "a" the result is 97; with only stateId set to
   * "a" it is 97 × 31^4 = 89,581,537.
   */
  @Override
  public int hashCode()
  {
    int i12 = 0;
    int i1;
    if (isGovEmp == null) {
      i1 = 0;
    } else {
      i1 = isGovEmp.hashCode();
    }
    int i2;
    if (mobileNo == null) {
      i2 = 0;
    } else {
      i2 = mobileNo.hashCode();
    }
    int i3;
    if (dateOfTestPositive == null) {
      i3 = 0;
    } else {
      i3 = dateOfTestPositive.hashCode();
    }
    int i4;
    if (admissionHospital == null) {
      i4 = 0;
    } else {
      i4 = admissionHospital.hashCode();
    }
    int i5;
    if (deviceType == null) {
      i5 = 0;
    } else {
      i5 = deviceType.hashCode();
    }
    int i6;
    if (citizenAddress == null) {
      i6 = 0;
    } else {
      i6 = citizenAddress.hashCode();
    }
    int i7;
    if (citizenAge == null) {
      i7 = 0;
    } else {
      i7 = citizenAge.hashCode();
    }
    int i8;
    if (fullName == null) {
      i8 = 0;
    } else {
      i8 = fullName.hashCode();
    }
    int i9;
    if (emailAddress == null) {
      i9 = 0;
    } else {
      i9 = emailAddress.hashCode();
    }
    int i10;
    if (bloodGroup == null) {
      i10 = 0;
    } else {
      i10 = bloodGroup.hashCode();
    }
    int i11;
    if (stateId == null) {
      i11 = 0;
    } else {
      i11 = stateId.hashCode();
    }
    // The local names skip i12, which holds the zero used for a null srfId, but the fold order
    // still follows the field order.
    int i13;
    if (districtId == null) {
      i13 = 0;
    } else {
      i13 = districtId.hashCode();
    }
    int i14;
    if (recoveryDate == null) {
      i14 = 0;
    } else {
      i14 = recoveryDate.hashCode();
    }
    int i15;
    if (citizenGender == null) {
      i15 = 0;
    } else {
      i15 = citizenGender.hashCode();
    }
    // i12 is 0, so a null srfId adds 0.
    int i16 = i12;
    if (srfId != null) {
      i16 = srfId.hashCode();
    }
    return (((((((((((((i1 * 31 + i2) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + i9) * 31 + i10) * 31 + i11) * 31 + i13) * 31 + i14) * 31 + i15) * 31 + i16;
  }

  public final void setEmailAddress(String str)
  {
    emailAddress = str;
  }

  public final void setFullName(String str)
  {
    fullName = str;
  }

  public final void setIsGovEmp(String str)
  {
    isGovEmp = str;
  }

  public final void setMobileNo(String str)
  {
    mobileNo = str;
  }

  public final void setRecoveryDate(String str)
  {
    recoveryDate = str;
  }

  public final void setSrfId(String str)
  {
    srfId = str;
  }

  public final void setStateId(String str)
  {
    stateId = str;
  }

  /**
   * Labels use Java field names except the last, which prints as srf_Id, and the prefix
   * MVolunteerPlazma differs from the class name; every personal detail set on the object appears
   * in the text.
   */
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder2 = new StringBuilder("MVolunteerPlazma(isGovEmp=");
    localStringBuilder2.append(isGovEmp);
    localStringBuilder2.append(", mobileNo=");
    localStringBuilder2.append(mobileNo);
    localStringBuilder2.append(", dateOfTestPositive=");
    localStringBuilder2.append(dateOfTestPositive);
    localStringBuilder2.append(", admissionHospital=");
    localStringBuilder2.append(admissionHospital);
    localStringBuilder2.append(", deviceType=");
    localStringBuilder2.append(deviceType);
    localStringBuilder2.append(", citizenAddress=");
    localStringBuilder2.append(citizenAddress);
    localStringBuilder2.append(", citizenAge=");
    localStringBuilder2.append(citizenAge);
    localStringBuilder2.append(", fullName=");
    localStringBuilder2.append(fullName);
    localStringBuilder2.append(", emailAddress=");
    localStringBuilder2.append(emailAddress);
    localStringBuilder2.append(", bloodGroup=");
    localStringBuilder2.append(bloodGroup);
    localStringBuilder2.append(", stateId=");
    localStringBuilder2.append(stateId);
    localStringBuilder2.append(", districtId=");
    localStringBuilder2.append(districtId);
    localStringBuilder2.append(", recoveryDate=");
    localStringBuilder2.append(recoveryDate);
    localStringBuilder2.append(", citizenGender=");
    localStringBuilder2.append(citizenGender);
    localStringBuilder2.append(", srf_Id=");
    // The copy into a new builder keeps the same text, so the output is unchanged.
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(srfId);
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
