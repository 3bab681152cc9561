package app.model4;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user's profile on the quiz screens. Its referral code can be copied to the clipboard. An
 * absent key leaves the getter returning null.
 */
public final class ProfileData {
    @SerializedName("referral_code")
    private final String referralCode = null;

    public final String getReferralCode() {
        return this.referralCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProfileData && Intrinsics.areEqual(this.referralCode, ((ProfileData) obj).referralCode);
    }

    @Override
    public int hashCode() {
        return this.referralCode == null ? 0 : this.referralCode.hashCode();
    }

    @Override
    public String toString() {
        return "RProfileData(referralCode=" + this.referralCode + ')';
    }
}
