/*
 * Wraps a single message string read from the JSON key message; equality, hash and text all depend
 * on that one field.
 */
package app.model2;

public final class NotificationHealth {
  @com.google.gson.annotations.SerializedName("message")
  private final String message = null;
public final String getMessage() {
    return message;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof NotificationHealth) {
        NotificationHealth that = (NotificationHealth)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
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
    String value = this.message;
    // A null message hashes to 0, so all instances without a message share one hash and compare
    // equal.
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("RNotificationHealth(message=");
    builder.append(this.message);
    builder.append(')');
    return builder.toString();
  }
}
