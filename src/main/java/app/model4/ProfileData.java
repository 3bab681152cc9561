/*
 * Read-only Gson model holding only referral_code; the final field is set by Gson during parsing
 * and has no setter.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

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
}
