/*
 * Holds one navigation entry read from JSON, with seven text fields bound to keys by
 * SerializedName. Only navUrl and title have getters; navId, navIcon, groupId, navType and
 * navIdentifier matter only to equals, hashCode and toString. Those three methods walk the seven
 * fields in declaration order.
 */
package app.model2;

public final class NavigationMaster {
  @com.google.gson.annotations.SerializedName("nav_id")
  private final String navId = null;
  @com.google.gson.annotations.SerializedName("nav_icon")
  private final String navIcon = null;
  @com.google.gson.annotations.SerializedName("group_id")
  private final String groupId = null;
  @com.google.gson.annotations.SerializedName("title")
  private final String title = null;
  @com.google.gson.annotations.SerializedName("nav_type")
  private final String navType = null;
/**
 * Declared before its field; a method body may read a field defined further down.
 */
public final String getNavUrl() {
    return navUrl;
  }

  /**
   * navUrl sits between navType and navIdentifier in the declaration order, which is the order
   * equals and hashCode use.
   */
  @com.google.gson.annotations.SerializedName("nav_url")
  private final String navUrl = null;
  @com.google.gson.annotations.SerializedName("nav_identifier")
  private final String navIdentifier = null;

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; any other object must be a NavigationMaster, so null yields
    // false.
    if (this != other) {
      if (other instanceof NavigationMaster) {
        NavigationMaster that = (NavigationMaster)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls String.equals; the
        // first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navId, that.navId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navIcon, that.navIcon)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupId, that.groupId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navType, that.navType)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navUrl, that.navUrl)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navIdentifier, that.navIdentifier)) {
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
    // Builds h*31 + fieldHash over the seven fields, with null as 0 and overflow wrapping; hash
    // and part alternate as the running total.
    String value = this.navId;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.navIcon;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.groupId;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.title;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    value = this.navType;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (part + hash) * 31;
    value = this.navUrl;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    part = (hash + part) * 31;
    // Example: with only navIdentifier = "a" the result is 97; with only navUrl = "a" it is 97*31
    // = 3007, since one more multiply follows it.
    value = this.navIdentifier;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return part + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels use field names, and null values print as null.
    builder.append("RNavigationMaster(navId=");
    builder.append(this.navId);
    builder.append(", navIcon=");
    builder.append(this.navIcon);
    builder.append(", groupId=");
    builder.append(this.groupId);
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", navType=");
    builder.append(this.navType);
    builder.append(", navUrl=");
    builder.append(this.navUrl);
    builder.append(", navIdentifier=");
    builder.append(this.navIdentifier);
    builder.append(')');
    return builder.toString();
  }
}
