/*
 * Holds an OTP string and its identifier, which Gson exchanges under the keys OTP and otp_Id. The
 * no-argument constructor leaves both null, and the two setters fill them. equals and hashCode use
 * both fields, so two instances match only when both values match.
 */
package app.api.models;

public final class IcmrOtpVerification
{
  @com.google.gson.annotations.SerializedName("OTP")
  private String otp = null;

  @com.google.gson.annotations.SerializedName("otp_Id")
  private String otpId = null;

  // Default-argument constructor: every field keeps its null default.
  public IcmrOtpVerification(String otp, String otpId, int mask)
  {
  }

  public IcmrOtpVerification()
  {
    // The called constructor reads none of its arguments, so both fields stay null.
    this(null, null, 3);
  }

  public final void setOtp(String str)
  {
    otp = str;
  }

  public final void setOtpId(String str)
  {
    otpId = str;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof IcmrOtpVerification)) {
      return false;
    }
    IcmrOtpVerification other = (IcmrOtpVerification)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(otp, other.otp)) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(otpId, other.otpId);
  }

  /**
   * With otp "a" and otpId null the result is 97 × 31 = 3007; swapping the two values gives 97, so
   * field order matters.
   */
  @Override
  public int hashCode()
  {
    int i1 = 0;
    int i2;
    if (otp == null) {
      i2 = 0;
    } else {
      i2 = otp.hashCode();
    }
    i1 += i2;
    int i3;
    if (otpId == null) {
      i3 = 0;
    } else {
      i3 = otpId.hashCode();
    }
    i1 = i1 * 31 + i3;
    return i1;
  }

  @Override
  public String toString()
  {
    // A fresh instance prints as MVerifyIcmrTest(oTP=null, otpId=null); neither the label nor oTP
    // matches the class or field name.
    StringBuilder localStringBuilder2 = new StringBuilder("MVerifyIcmrTest(oTP=");
    localStringBuilder2.append(otp);
    localStringBuilder2.append(", otpId=");
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(otpId);
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
