/*
 * Holds one travel registration record read from JSON, mapping eighteen keys to fields through
 * SerializedName. Fourteen fields are text and four (reportStatusId, userId,
 * destinationDistrictId, roleId) are boxed Integer, so an absent or null JSON value stays null
 * instead of becoming 0. Only four getters exist, for districtName, fullName, mobileNo and
 * travelType; the other fields are reached only through equals, hashCode and toString. equals and
 * hashCode walk all eighteen fields in the same order, which keeps equal records hashing alike.
 */
package app.model2;

public final class ListRegTravel {
  /**
   * Each key must match the payload spelling exactly, including mixed case such as userID and
   * role_Id; a key that does not match leaves its field null.
   */
  @com.google.gson.annotations.SerializedName("destination_address")
  private final String destinationAddress = null;
  @com.google.gson.annotations.SerializedName("gender")
  private final String gender = null;
  @com.google.gson.annotations.SerializedName("pass_no")
  private final String passNo = null;
  @com.google.gson.annotations.SerializedName("mobile_no")
  private final String mobileNo = null;

  /**
   * Declared above the field it returns; Java lets a method read a field declared later in the
   * class, so moving either one changes nothing.
   */
  public final String getDistrictName() {
    return districtName;
  }

  @com.google.gson.annotations.SerializedName("father_full_name")
  private final String fatherFullName = null;
  @com.google.gson.annotations.SerializedName("coming_from")
  private final String comingFrom = null;
  /**
   * Integer compares by value through equals, so two records with report_status_id 3 match even
   * when the boxes are different objects.
   */
  @com.google.gson.annotations.SerializedName("report_status_id")
  private final Integer reportStatusId = null;
  @com.google.gson.annotations.SerializedName("userID")
  private final Integer userId = null;
  /**
   * Kept as a raw string rather than a boolean, so equality is exact text: values that differ only
   * in case compare unequal.
   */
  @com.google.gson.annotations.SerializedName("is_health_checkup_done")
  private final String isHealthCheckupDone = null;
  @com.google.gson.annotations.SerializedName("district_name")
  private final String districtName = null;
  @com.google.gson.annotations.SerializedName("name_place_layover_journey")
  private final String namePlaceLayoverJourney = null;
  @com.google.gson.annotations.SerializedName("full_name")
  private final String fullName = null;
  @com.google.gson.annotations.SerializedName("destination_district_Id")
  private final Integer destinationDistrictId = null;
  @com.google.gson.annotations.SerializedName("role_Id")
  private final Integer roleId = null;
  /**
   * Age is held as text, so comparisons are textual: "30" and "030" make two records unequal, and
   * any arithmetic needs parsing first.
   */
  @com.google.gson.annotations.SerializedName("traveller_age")
  private final String travellerAge = null;
  @com.google.gson.annotations.SerializedName("is_mobile_no")
  private final String isMobileNo = null;
  @com.google.gson.annotations.SerializedName("health_status")
  private final String healthStatus = null;
  @com.google.gson.annotations.SerializedName("travel_type")
  private final String travelType = null;
  public final String getFullName() {
    return fullName;
  }

  public final String getMobileNo() {
    return mobileNo;
  }

  public final String getTravelType() {
    return travelType;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cut first; a null or a different type falls to the else branch and returns
    // false.
    if (this != other) {
      if (other instanceof ListRegTravel) {
        ListRegTravel that = (ListRegTravel)other;
        // Checks stop at the first differing field; each uses Intrinsics.areEqual, which treats
        // null against null as equal and otherwise calls equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationAddress, that.destinationAddress)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, that.gender)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.passNo, that.passNo)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobileNo, that.mobileNo)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fatherFullName, that.fatherFullName)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.comingFrom, that.comingFrom)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reportStatusId, that.reportStatusId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, that.userId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isHealthCheckupDone, that.isHealthCheckupDone)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.districtName, that.districtName)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.namePlaceLayoverJourney, that.namePlaceLayoverJourney)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullName, that.fullName)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationDistrictId, that.destinationDistrictId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.roleId, that.roleId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.travellerAge, that.travellerAge)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isMobileNo, that.isMobileNo)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.healthStatus, that.healthStatus)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.travelType, that.travelType)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Computes 31*h + fieldHash across the eighteen fields in declaration order, so
    // destinationAddress ends up multiplied by 31 seventeen times with int overflow wrapping; a
    // null field adds 0.
    String value = this.destinationAddress;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.gender;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    hash = (hash + part) * 31;
    value = this.passNo;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    // From here on, hash and part alternate as the running total and the next field's hash; the
    // arithmetic is the same at every step.
    part = (hash + part) * 31;
    value = this.mobileNo;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.fatherFullName;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.comingFrom;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    // Integer.hashCode is the number itself, so a reportStatusId of 3 adds 3 before the next
    // multiply by 31.
    Integer number = this.reportStatusId;
    if (number != null) {
      part = number.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    // The Integer local is reused for the next boxed field; a null userId adds 0, the same as a
    // userId of 0, so those two records hash alike although equals tells them apart.
    number = this.userId;
    if (number != null) {
      hash = number.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.isHealthCheckupDone;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.districtName;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.namePlaceLayoverJourney;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.fullName;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    number = this.destinationDistrictId;
    if (number != null) {
      part = number.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    number = this.roleId;
    if (number != null) {
      hash = number.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.travellerAge;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.isMobileNo;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.healthStatus;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    // With every field null except travelType = "a", only lastHash is non-zero and the result is
    // 97.
    value = this.travelType;
    if (value != null) {
      lastHash = value.hashCode();
    }

    // part already holds the seventeen earlier terms times 31, so adding lastHash completes the
    // sum.
    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints every field in declaration order; the userId field is labelled userID, matching its
    // JSON key, while the others use field names.
    builder.append("RListRegTravel(destinationAddress=");
    builder.append(this.destinationAddress);
    builder.append(", gender=");
    builder.append(this.gender);
    builder.append(", passNo=");
    builder.append(this.passNo);
    builder.append(", mobileNo=");
    builder.append(this.mobileNo);
    builder.append(", fatherFullName=");
    builder.append(this.fatherFullName);
    builder.append(", comingFrom=");
    builder.append(this.comingFrom);
    builder.append(", reportStatusId=");
    builder.append(this.reportStatusId);
    builder.append(", userID=");
    builder.append(this.userId);
    builder.append(", isHealthCheckupDone=");
    builder.append(this.isHealthCheckupDone);
    builder.append(", districtName=");
    builder.append(this.districtName);
    builder.append(", namePlaceLayoverJourney=");
    builder.append(this.namePlaceLayoverJourney);
    builder.append(", fullName=");
    builder.append(this.fullName);
    builder.append(", destinationDistrictId=");
    builder.append(this.destinationDistrictId);
    builder.append(", roleId=");
    builder.append(this.roleId);
    builder.append(", travellerAge=");
    builder.append(this.travellerAge);
    builder.append(", isMobileNo=");
    builder.append(this.isMobileNo);
    builder.append(", healthStatus=");
    builder.append(this.healthStatus);
    builder.append(", travelType=");
    builder.append(this.travelType);
    builder.append(')');
    return builder.toString();
  }
}
