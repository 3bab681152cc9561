/*
 * Holds one advertising id string under the JSON key advertisingId and gives it value-based
 * equality, hashing and a readable toString. The value only gets in through setAdvertisingId,
 * because neither constructor stores anything.
 */
package app.api.models;

public final class AdvertisingIdRequest {
    @com.google.gson.annotations.SerializedName("advertisingId")
    private String advertisingId = null;

    public AdvertisingIdRequest() {}

    // Arguments are not stored; the field keeps its default.
    public AdvertisingIdRequest(String advertisingId, int defaultsMask) {}

    public final void setAdvertisingId(String str) {
        advertisingId = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MAdvertisingId(advertisingId=");
        sb2.append(advertisingId);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = advertisingId;
        // A null id hashes to 0, which matches the null-safe comparison in equals, so two empty
        // requests are equal and share a hash.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingIdRequest)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(advertisingId, ((AdvertisingIdRequest) obj).advertisingId);
    }
}
