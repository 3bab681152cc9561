package authmodel;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of refresh-token: the user type, "E" for an employee and "C" for a citizen.
 */
public final class RefreshTokenRequest {
    @SerializedName("type")
    private String type = null;

    /**
     * A set bit 0 in defaultsMask gives type its default, null.
     */
    public RefreshTokenRequest(String type, int defaultsMask) {
        this.type = (defaultsMask & 1) != 0 ? null : type;
    }

    public RefreshTokenRequest() {
        this(null, 1);
    }

    public final void setType(String str) {
        type = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RefreshTokenRequest && Intrinsics.areEqual(type, ((RefreshTokenRequest) obj).type);
    }

    @Override
    public int hashCode() {
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public String toString() {
        return "MRefreshToken(type=" + type + ')';
    }
}
