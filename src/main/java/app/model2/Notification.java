/*
 * Holds one notification read from JSON: seven text fields bound to keys by SerializedName,
 * including the keys Tittle and Recordid spelled as the payload has them. Getters exist for
 * createdOn, body, imageUrl, extLink and tittle; recordId and intLink take part only in equals,
 * hashCode and toString. Those three methods follow the field declaration order, with extLink
 * first and createdOn last, not the order of the getters.
 */
package app.model2;

public final class Notification {
  @com.google.gson.annotations.SerializedName("Ext_Link")
  private final String extLink = null;
/**
 * Returns createdOn as raw text; the field is declared further down, which Java permits for method
 * bodies.
 */
public final String getCreatedOn() {
    return createdOn;
  }

  @com.google.gson.annotations.SerializedName("ImageUrl")
  private final String imageUrl = null;
  @com.google.gson.annotations.SerializedName("Recordid")
  private final String recordId = null;

  public final String getBody() {
    return body;
  }

  @com.google.gson.annotations.SerializedName("Tittle")
  private final String tittle = null;
  @com.google.gson.annotations.SerializedName("Body")
  private final String body = null;
  @com.google.gson.annotations.SerializedName("Int_Link")
  private final String intLink = null;
  /**
   * Kept as a string, so two notifications with the same moment written differently compare
   * unequal.
   */
  @com.google.gson.annotations.SerializedName("createdOn")
  private final String createdOn = null;
  public final String getImageUrl() {
    return imageUrl;
  }

  public final String getExtLink() {
    return extLink;
  }

  public final String getTittle() {
    return tittle;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true; a null or non-Notification argument returns false.
    if (this != other) {
      if (other instanceof Notification) {
        Notification that = (Notification)other;
        // Null-safe comparison through Intrinsics.areEqual: two nulls match, and otherwise
        // String.equals decides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extLink, that.extLink)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recordId, that.recordId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tittle, that.tittle)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.intLink, that.intLink)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdOn, that.createdOn)) {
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
    // Computes h*31 + fieldHash over the seven fields, with null counting as 0 and overflow
    // wrapping; hash and part trade roles at each step.
    String value = this.extLink;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.imageUrl;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.recordId;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.tittle;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.body;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.intLink;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    // Example: every field null except createdOn = "a" gives 97; with createdOn null as well, the
    // result is 0.
    value = this.createdOn;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("RNotification(extLink=");
    builder.append(this.extLink);
    builder.append(", imageUrl=");
    builder.append(this.imageUrl);
    // The recordId field is labelled recordid here, and null fields print as null.
    builder.append(", recordid=");
    builder.append(this.recordId);
    builder.append(", tittle=");
    builder.append(this.tittle);
    builder.append(", body=");
    builder.append(this.body);
    builder.append(", intLink=");
    builder.append(this.intLink);
    builder.append(", createdOn=");
    builder.append(this.createdOn);
    builder.append(')');
    return builder.toString();
  }
}
