/*
 * Gathers thirteen optional string answers for a form and exposes them to Gson under snake_case
 * keys. There are no getters, and every field has a setter except anyReason. The no-argument
 * constructor leaves every field null, and callers fill fields through the setters before the
 * object is serialized. equals, hashCode and toString each walk all thirteen fields in declaration
 * order, so a field added later needs an entry in all three to keep equal objects hashing alike.
 */
package app.api.models;

public final class HomeQuarantineForm
{
  /**
   * Counts and age are held as strings, so whatever text the caller passes is serialized
   * unchanged, with no numeric check.
   */
  @com.google.gson.annotations.SerializedName("count_adults")
  private String countAdults = null;

  @com.google.gson.annotations.SerializedName("full_name")
  private String fullName = null;

  @com.google.gson.annotations.SerializedName("user_address")
  private String userAddress = null;

  /**
   * No method here writes this field. It changes only if Gson fills it while reading JSON;
   * otherwise it stays null and, under Gson's default settings, is left out of the output.
   */
  @com.google.gson.annotations.SerializedName("any_reason")
  private String anyReason = null;

  @com.google.gson.annotations.SerializedName("user_age")
  private String userAge = null;

  @com.google.gson.annotations.SerializedName("check_type")
  private String checkType = null;

  @com.google.gson.annotations.SerializedName("count_infants")
  private String countInfants = null;

  @com.google.gson.annotations.SerializedName("district_id")
  private String districtId = null;

  /**
   * Gson reads and writes this field only under the exact key latitutde, so input that uses the
   * key latitude is not mapped here.
   */
  @com.google.gson.annotations.SerializedName("latitutde")
  private String latitude = null;

  @com.google.gson.annotations.SerializedName("longitude")
  private String longitude = null;

  @com.google.gson.annotations.SerializedName("no_elderly_people_at_home")
  private String noElderlyPeopleAtHome = null;

  @com.google.gson.annotations.SerializedName("any_existing_chronic_illness")
  private String anyExistingChronicIllness = null;

  @com.google.gson.annotations.SerializedName("tehsil_Id")
  private String tehsilId = null;

  // Default-argument constructor: every field keeps its null default.
  public HomeQuarantineForm(String countAdults, String fullName, String userAddress, String anyReason, String userAge,
      String checkType, String countInfants, String districtId, String latitude, String longitude,
      String noElderlyPeopleAtHome, String anyExistingChronicIllness, String tehsilId, int mask)
  {
  }

  public HomeQuarantineForm()
  {
    // The mask constructor ignores every argument, so this call leaves all thirteen fields null.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
  }

  public final void setAnyExistingChronicIllness(String str)
  {
    anyExistingChronicIllness = str;
  }

  public final void setCheckType(String str)
  {
    checkType = str;
  }

  public final void setCountAdults(String str)
  {
    countAdults = str;
  }

  public final void setCountInfants(String str)
  {
    countInfants = str;
  }

  public final void setDistrictId(String str)
  {
    districtId = str;
  }

  /**
   * Checks the fields in declaration order with null-safe areEqual and returns false at the first
   * mismatch; a form with every field null equals only another all-null form.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof HomeQuarantineForm)) {
      return false;
    }
    HomeQuarantineForm other = (HomeQuarantineForm)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(countAdults, other.countAdults)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(fullName, other.fullName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(userAddress, other.userAddress)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(anyReason, other.anyReason)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(userAge, other.userAge)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(checkType, other.checkType)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(countInfants, other.countInfants)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(districtId, other.districtId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(latitude, other.latitude)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(longitude, other.longitude)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(noElderlyPeopleAtHome, other.noElderlyPeopleAtHome)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(anyExistingChronicIllness, other.anyExistingChronicIllness)) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(tehsilId, other.tehsilId);
  }

  public final void setFullName(String str)
  {
    fullName = str;
  }

  public final void setLatitude(String str)
  {
    latitude = str;
  }

  public final void setLongitude(String str)
  {
    longitude = str;
  }

  /**
   * Each field adds its hash, or 0 when null, after the running total is multiplied by 31. With
   * only tehsilId set to "a" the result is 97, while the same value in countAdults alone would be
   * multiplied by 31 twelve times, so field order matters. Integer overflow wraps silently, which
   * hash codes tolerate.
   */
  @Override
  public int hashCode()
  {
    int i13 = 0;
    int i1;
    if (countAdults == null) {
      i1 = 0;
    } else {
      i1 = countAdults.hashCode();
    }
    int i2;
    if (fullName == null) {
      i2 = 0;
    } else {
      i2 = fullName.hashCode();
    }
    int i3;
    if (userAddress == null) {
      i3 = 0;
    } else {
      i3 = userAddress.hashCode();
    }
    int i4;
    if (anyReason == null) {
      i4 = 0;
    } else {
      i4 = anyReason.hashCode();
    }
    int i5;
    if (userAge == null) {
      i5 = 0;
    } else {
      i5 = userAge.hashCode();
    }
    int i6;
    if (checkType == null) {
      i6 = 0;
    } else {
      i6 = checkType.hashCode();
    }
    int i7;
    if (countInfants == null) {
      i7 = 0;
    } else {
      i7 = countInfants.hashCode();
    }
    int i8;
    if (districtId == null) {
      i8 = 0;
    } else {
      i8 = districtId.hashCode();
    }
    int i9;
    if (latitude == null) {
      i9 = 0;
    } else {
      i9 = latitude.hashCode();
    }
    int i10;
    if (longitude == null) {
      i10 = 0;
    } else {
      i10 = longitude.hashCode();
    }
    int i11;
    if (noElderlyPeopleAtHome == null) {
      i11 = 0;
    } else {
      i11 = noElderlyPeopleAtHome.hashCode();
    }
    int i12;
    if (anyExistingChronicIllness == null) {
      i12 = 0;
    } else {
      i12 = anyExistingChronicIllness.hashCode();
    }
    // i13 is still 0 here, so a null tehsilId adds 0 just like the other null fields.
    int i14 = i13;
    if (tehsilId != null) {
      i14 = tehsilId.hashCode();
    }
    return (((((((((((i1 * 31 + i2) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + i9) * 31 + i10) * 31 + i11) * 31 + i12) * 31 + i14;
  }

  public final void setNoElderlyPeopleAtHome(String str)
  {
    noElderlyPeopleAtHome = str;
  }

  public final void setTehsilId(String str)
  {
    tehsilId = str;
  }

  public final void setUserAddress(String str)
  {
    userAddress = str;
  }

  public final void setUserAge(String str)
  {
    userAge = str;
  }

  /**
   * Labels mix Java field names and JSON keys; latitude prints as latitutde, and the prefix
   * MFormHomeQuarantine differs from the class name.
   */
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder2 = new StringBuilder("MFormHomeQuarantine(countAdults=");
    localStringBuilder2.append(countAdults);
    localStringBuilder2.append(", fullName=");
    localStringBuilder2.append(fullName);
    localStringBuilder2.append(", userAddress=");
    localStringBuilder2.append(userAddress);
    localStringBuilder2.append(", anyReason=");
    localStringBuilder2.append(anyReason);
    localStringBuilder2.append(", userAge=");
    localStringBuilder2.append(userAge);
    localStringBuilder2.append(", checkType=");
    localStringBuilder2.append(checkType);
    localStringBuilder2.append(", countInfants=");
    localStringBuilder2.append(countInfants);
    localStringBuilder2.append(", districtId=");
    localStringBuilder2.append(districtId);
    localStringBuilder2.append(", latitutde=");
    localStringBuilder2.append(latitude);
    localStringBuilder2.append(", longitude=");
    localStringBuilder2.append(longitude);
    localStringBuilder2.append(", no_elderly_people_at_home=");
    localStringBuilder2.append(noElderlyPeopleAtHome);
    localStringBuilder2.append(", any_existing_chronic_illness=");
    localStringBuilder2.append(anyExistingChronicIllness);
    localStringBuilder2.append(", tehsil_Id=");
    // The copy into a new builder holds the same text, so the result is unaffected.
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(tehsilId);
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
