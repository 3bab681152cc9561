package app.model2;

public final class Notification {
  @q8.b_2("Ext_Link")
  private final String extLink = null;
/**
 * createdOn is declared further down. Method bodies may refer to later fields.
 */
public final String getCreatedOn() {
    return createdOn;
  }

  @q8.b_2("ImageUrl")
  private final String imageUrl = null;
  @q8.b_2("Recordid")
  private final String recordId = null;

  public final String getBody() {
    return body;
  }

  /**
   * The spelling "Tittle" is shared by the key, the field, its getter and the toString label.
   */
  @q8.b_2("Tittle")
  private final String tittle = null;
  @q8.b_2("Body")
  private final String body = null;
  @q8.b_2("Int_Link")
  private final String intLink = null;
  @q8.b_2("createdOn")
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
    // The same reference returns true, and a null or foreign argument returns false. The seven
    // fields are compared in declaration order, and the first difference returns false.
    if (this != other) {
      if (other instanceof Notification) {
        Notification that = (Notification)other;
        if (!h2.d_2.a(this.extLink, that.extLink)) {
          return false;
        }

        if (!h2.d_2.a(this.imageUrl, that.imageUrl)) {
          return false;
        }

        if (!h2.d_2.a(this.recordId, that.recordId)) {
          return false;
        }

        if (!h2.d_2.a(this.tittle, that.tittle)) {
          return false;
        }

        if (!h2.d_2.a(this.body, that.body)) {
          return false;
        }

        if (!h2.d_2.a(this.intLink, that.intLink)) {
          return false;
        }

        if (!h2.d_2.a(this.createdOn, that.createdOn)) {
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
    // This is a 31-multiplier fold in the same order as equals, with null as 0. hash and part
    // alternate as the running total, and overflow wraps.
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
    // This label is spelled "recordid" in lowercase, unlike the field name.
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
