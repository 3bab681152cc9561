package app.model2;

/**
 * Counts and coordinates are held as Strings and nothing here parses them. For example, "10" and
 * "010" hash to different values.
 */
public final class MapStats {
  @q8.b_2("hospital_Name")
  private final String hospitalName = null;
  @q8.b_2("SuspectedCount")
  private final String suspectedCount = null;
  @q8.b_2("ConfirmedCount")
  private final String confirmedCount = null;
  @q8.b_2("latitude")
  private final String latitude = null;
  @q8.b_2("DeathsCount")
  private final String deathsCount = null;
  @q8.b_2("RecoveredCount")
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
 * getLongitude above reads this field. Method bodies may use fields declared later in the class.
 */
@q8.b_2("longitude")
  private final String longitude = null;

  @Override
  public boolean equals(Object other) {
    // The same reference returns true, and a null or foreign argument returns false. The seven
    // fields are then checked in declaration order, with longitude last.
    if (this != other) {
      if (other instanceof MapStats) {
        MapStats that = (MapStats)other;
        if (!h2.d_2.a(this.hospitalName, that.hospitalName)) {
          return false;
        }

        if (!h2.d_2.a(this.suspectedCount, that.suspectedCount)) {
          return false;
        }

        if (!h2.d_2.a(this.confirmedCount, that.confirmedCount)) {
          return false;
        }

        if (!h2.d_2.a(this.latitude, that.latitude)) {
          return false;
        }

        if (!h2.d_2.a(this.deathsCount, that.deathsCount)) {
          return false;
        }

        if (!h2.d_2.a(this.recoveredCount, that.recoveredCount)) {
          return false;
        }

        if (!h2.d_2.a(this.longitude, that.longitude)) {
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
    // This is a 31-multiplier fold in the same field order as equals, with null counting as 0. The
    // hash and part variables swap roles at each step.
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
    value = this.longitude;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are fixed strings. Renaming a field does not change the printed output.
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
