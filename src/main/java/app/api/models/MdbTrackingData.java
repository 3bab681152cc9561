/*
 * Represents one tracking record with an Integer id, a creation date, coordinates and three
 * generic string parameters, exchanged through JSON under camelCase keys. The seven-argument
 * constructor without a mask stores each argument directly, while the no-argument one leaves every
 * field null for later setters or Gson. Getters exist only for the id, date, coordinates and
 * paramOne. paramTwo and paramThree can be set, but only serialization, equals, hashCode and
 * toString read them back.
 */
package app.api.models;

public final class MdbTrackingData
{
  /**
   * The id is a boxed Integer, so an id missing from the JSON stays null instead of becoming 0;
   * Gson uses the key id rather than trackingId.
   */
  @com.google.gson.annotations.SerializedName("id")
  private Integer trackingId = null;

  /**
   * Dates and coordinates are kept as strings, so this class does no parsing or range checking on
   * them.
   */
  @com.google.gson.annotations.SerializedName("createdDate")
  private String createdDate = null;

  @com.google.gson.annotations.SerializedName("latitude")
  private String latitude = null;

  @com.google.gson.annotations.SerializedName("longitude")
  private String longitude = null;

  @com.google.gson.annotations.SerializedName("paramOne")
  private String paramOne = null;

  @com.google.gson.annotations.SerializedName("paramTwo")
  private String paramTwo = null;

  @com.google.gson.annotations.SerializedName("paramThree")
  private String paramThree = null;

  // Default-argument constructor: every field keeps its null default.
  public MdbTrackingData(Integer trackingId, String createdDate, String latitude, String longitude, String paramOne, String paramTwo, String paramThree, int mask)
  {
  }

  public MdbTrackingData()
  {
    // The mask constructor reads none of its arguments, so every field stays null.
    this(null, null, null, null, null, null, null, 127);
  }

  /**
   * Stores each argument as given, nulls included; of the constructors here, it is the only one
   * that sets fields.
   */
  public MdbTrackingData(Integer trackingId, String createdDate, String latitude, String longitude, String paramOne, String paramTwo, String paramThree)
  {
    this.trackingId = trackingId;
    this.createdDate = createdDate;
    this.latitude = latitude;
    this.longitude = longitude;
    this.paramOne = paramOne;
    this.paramTwo = paramTwo;
    this.paramThree = paramThree;
  }

  /**
   * Returns null when the record came from the no-argument constructor and no JSON id was read
   * into it.
   */
  public final Integer getTrackingId()
  {
    return trackingId;
  }

  public final String getCreatedDate()
  {
    return createdDate;
  }

  public final String getLatitude()
  {
    return latitude;
  }

  public final String getLongitude()
  {
    return longitude;
  }

  public final String getParamOne()
  {
    return paramOne;
  }

  public final void setCreatedDate(String str)
  {
    createdDate = str;
  }

  /**
   * For the Integer id, areEqual falls back to Integer.equals, so two separately boxed ids of 5
   * still match.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof MdbTrackingData)) {
      return false;
    }
    MdbTrackingData other = (MdbTrackingData)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(trackingId, other.trackingId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(createdDate, other.createdDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(latitude, other.latitude)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(longitude, other.longitude)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paramOne, other.paramOne)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paramTwo, other.paramTwo)) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(paramThree, other.paramThree);
  }

  public final void setLatitude(String str)
  {
    latitude = str;
  }

  public final void setLongitude(String str)
  {
    longitude = str;
  }

  public final void setParamOne(String str)
  {
    paramOne = str;
  }

  /**
   * Integer.hashCode is the int value itself, so an id of 1 with every other field null gives 31^6
   * = 887,503,681; larger ids or string hashes overflow and wrap silently.
   */
  @Override
  public int hashCode()
  {
    int i1 = 0;
    int i2;
    if (trackingId == null) {
      i2 = 0;
    } else {
      i2 = trackingId.hashCode();
    }
    int i4;
    if (createdDate == null) {
      i4 = 0;
    } else {
      i4 = createdDate.hashCode();
    }
    int i5;
    if (latitude == null) {
      i5 = 0;
    } else {
      i5 = latitude.hashCode();
    }
    int i6;
    if (longitude == null) {
      i6 = 0;
    } else {
      i6 = longitude.hashCode();
    }
    int i7;
    if (paramOne == null) {
      i7 = 0;
    } else {
      i7 = paramOne.hashCode();
    }
    int i8;
    if (paramTwo == null) {
      i8 = 0;
    } else {
      i8 = paramTwo.hashCode();
    }
    // i1 is 0, so a null paramThree adds 0 like the other null fields.
    int i3 = i1;
    if (paramThree != null) {
      i3 = paramThree.hashCode();
    }
    return (((((i2 * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + i3;
  }

  public final void setParamThree(String str)
  {
    paramThree = str;
  }

  public final void setParamTwo(String str)
  {
    paramTwo = str;
  }

  /**
   * The id prints under the label id, its JSON key, rather than the field name; the prefix
   * MDBTrackingData differs from the class name.
   */
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder2 = new StringBuilder("MDBTrackingData(id=");
    localStringBuilder2.append(trackingId);
    localStringBuilder2.append(", createdDate=");
    localStringBuilder2.append(createdDate);
    localStringBuilder2.append(", latitude=");
    localStringBuilder2.append(latitude);
    localStringBuilder2.append(", longitude=");
    localStringBuilder2.append(longitude);
    localStringBuilder2.append(", paramOne=");
    localStringBuilder2.append(paramOne);
    localStringBuilder2.append(", paramTwo=");
    localStringBuilder2.append(paramTwo);
    localStringBuilder2.append(", paramThree=");
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(paramThree);
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
