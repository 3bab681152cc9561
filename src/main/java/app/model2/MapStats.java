/*
 * Holds one hospital's case counts and map position read from JSON through SerializedName keys.
 * Every value, counts and coordinates alike, arrives and stays as a String, so a caller must parse
 * it before using it as a number. Getters cover all seven fields, and equals, hashCode and
 * toString use the same seven in declaration order, with longitude last even though it is declared
 * after the getters.
 */
package app.model2;

public final class MapStats {
  @com.google.gson.annotations.SerializedName("hospital_Name")
  private final String hospitalName = null;
  /**
   * Counts are text, so "12" and "012" make two records unequal, and a null count means the key
   * was absent or null rather than zero.
   */
  @com.google.gson.annotations.SerializedName("SuspectedCount")
  private final String suspectedCount = null;
  @com.google.gson.annotations.SerializedName("ConfirmedCount")
  private final String confirmedCount = null;
  /**
   * Coordinates compare as text: 12.50 and 12.5 name the same point but make two records unequal.
   */
  @com.google.gson.annotations.SerializedName("latitude")
  private final String latitude = null;
  @com.google.gson.annotations.SerializedName("DeathsCount")
  private final String deathsCount = null;
  @com.google.gson.annotations.SerializedName("RecoveredCount")
  private final String recoveredCount = null;
public final String getConfirmedCount() {
    return confirmedCount;
  }

  public final String getDeathsCount() {
    return deathsCount;
  }

  public final String getHospitalName() {
    return hospitalName;
  }

  public final String getLatitude() {
    return latitude;
  }

  public final String getLongitude() {
    return longitude;
  }

/**
 * Declared last, so it is the final equals check and the last hash term, which is not multiplied
 * by 31.
 */
@com.google.gson.annotations.SerializedName("longitude")
  private final String longitude = null;

  @Override
  public boolean equals(Object other) {
    // The same reference short-cuts to true; a null or foreign object returns false through the
    // else branch.
    if (this != other) {
      if (other instanceof MapStats) {
        MapStats that = (MapStats)other;
        // Each field uses Intrinsics.areEqual: null matches only null, and otherwise String.equals
        // decides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hospitalName, that.hospitalName)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.suspectedCount, that.suspectedCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.confirmedCount, that.confirmedCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, that.latitude)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deathsCount, that.deathsCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recoveredCount, that.recoveredCount)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, that.longitude)) {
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
    // Folds the seven fields as h*31 + fieldHash, with null as 0 and int overflow wrapping; hash
    // and part trade roles at each step.
    String value = this.hospitalName;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.suspectedCount;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.confirmedCount;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.latitude;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.deathsCount;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.recoveredCount;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    // Example: with only recoveredCount = "1" (hash 49), the result is 49*31 = 1519, because the
    // null longitude after it adds 0.
    value = this.longitude;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields print as the word null, so a missing count reads null, not 0.
    builder.append("RMapStats(hospitalName=");
    builder.append(this.hospitalName);
    builder.append(", suspectedCount=");
    builder.append(this.suspectedCount);
    builder.append(", confirmedCount=");
    builder.append(this.confirmedCount);
    builder.append(", latitude=");
    builder.append(this.latitude);
    builder.append(", deathsCount=");
    builder.append(this.deathsCount);
    builder.append(", recoveredCount=");
    builder.append(this.recoveredCount);
    builder.append(", longitude=");
    builder.append(this.longitude);
    builder.append(')');
    return builder.toString();
  }
}
