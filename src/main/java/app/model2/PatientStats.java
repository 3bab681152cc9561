/*
 * Holds per-district case counts read from JSON through SerializedName keys. All six values,
 * counts and the district id included, are strings, so callers must parse them before doing
 * arithmetic. Getters cover all six fields, and equals, hashCode and toString walk them in
 * declaration order.
 */
package app.model2;

public final class PatientStats {
  /**
   * These JSON keys start lowercase (confirmedCount), unlike ConfirmedCount in MapStats; Gson
   * matches keys by exact spelling, so a payload spelled differently leaves the field null.
   */
  @com.google.gson.annotations.SerializedName("confirmedCount")
  private final String confirmedCount = null;
  @com.google.gson.annotations.SerializedName("district_Name")
  private final String districtName = null;
  /**
   * The district id is text, so "07" and "7" are different ids to equals and hashCode.
   */
  @com.google.gson.annotations.SerializedName("district_ID")
  private final String districtId = null;
  @com.google.gson.annotations.SerializedName("recoveredCount")
  private final String recoveredCount = null;
  @com.google.gson.annotations.SerializedName("suspectedCount")
  private final String suspectedCount = null;
  @com.google.gson.annotations.SerializedName("deathsCount")
  private final String deathsCount = null;

  public final String getConfirmedCount() {
    return confirmedCount;
  }

  public final String getDeathsCount() {
    return deathsCount;
  }

  public final String getDistrictId() {
    return districtId;
  }

  public final String getDistrictName() {
    return districtName;
  }

  public final String getRecoveredCount() {
    return recoveredCount;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cuts to true; null or another class returns false.
    if (this != other) {
      if (other instanceof PatientStats) {
        PatientStats that = (PatientStats)other;
        // Intrinsics.areEqual lets two nulls match and otherwise calls String.equals; the first
        // difference ends the check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.confirmedCount, that.confirmedCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.districtName, that.districtName)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.districtId, that.districtId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recoveredCount, that.recoveredCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.suspectedCount, that.suspectedCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deathsCount, that.deathsCount)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  public final String getSuspectedCount() {
    return this.suspectedCount;
  }

  @Override
  public int hashCode() {
    // Folds the six fields as h*31 + fieldHash, with null as 0 and overflow wrapping, so
    // confirmedCount is multiplied by 31 five times.
    String value = this.confirmedCount;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.districtName;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    // Here the running total stays in hash and the new term goes to part; from the next step on
    // the two variables swap roles, with the same arithmetic.
    hash = (hash + part) * 31;
    value = this.districtId;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.recoveredCount;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.suspectedCount;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    // Example: with only deathsCount = "0" (hash 48) the result is 48; with only suspectedCount =
    // "0" it is 48*31 = 1488.
    value = this.deathsCount;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("RPatientStats(confirmedCount=");
    builder.append(this.confirmedCount);
    builder.append(", districtName=");
    builder.append(this.districtName);
    // The districtId field is labelled districtID here, and nulls print as null.
    builder.append(", districtID=");
    builder.append(this.districtId);
    builder.append(", recoveredCount=");
    builder.append(this.recoveredCount);
    builder.append(", suspectedCount=");
    builder.append(this.suspectedCount);
    builder.append(", deathsCount=");
    builder.append(this.deathsCount);
    builder.append(')');
    return builder.toString();
  }
}
