/*
 * Holds the reply to an OTP check read from JSON, with the response, Session_Id and OtpToken keys
 * mapped to three text fields. Only otpToken has a getter, and equals and hashCode compare all
 * three fields in declaration order.
 */
package app.model2;

public final class OtpVerification {
  @com.google.gson.annotations.SerializedName("response")
  private final String response = null;
  @com.google.gson.annotations.SerializedName("Session_Id")
  private final String sessionId = null;
  @com.google.gson.annotations.SerializedName("OtpToken")
  private final String otpToken = null;
  public final String getOtpToken() {
    return otpToken;
  }
   @Override
   public boolean equals(Object other) {
    // Identity returns true and null or another type returns false; otherwise the three fields are
    // compared null-safely through Intrinsics.areEqual.
    if (this != other) {
      if (other instanceof OtpVerification) {
        OtpVerification that = (OtpVerification)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, that.response)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, that.sessionId)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.otpToken, that.otpToken)) {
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
    String value = this.response;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash *= 31;
    value = this.sessionId;
    int part;
    if (value != null) {
      part = value.hashCode();
    } else {
      part = 0;
    }

    // The hash is (response*31 + sessionId)*31 + otpToken, with null as 0: with only otpToken =
    // "a" the result is 97.
    part = (hash + part) * 31;
    String token = this.otpToken;
    hash = token != null ? token.hashCode() : 0;
    return part + hash;
  }

   @Override
   public String toString() {
    StringBuilder builder = new StringBuilder();
    // otpToken is printed in full along with the other two fields, and nulls print as null.
    builder.append("ROtpVerification(response=");
    builder.append(this.response);
    builder.append(", sessionId=");
    builder.append(this.sessionId);
    builder.append(", otpToken=");
    builder.append(this.otpToken);
    builder.append(')');
    return builder.toString();
  }
}
