/*
 * Wraps a single pass id, sent under the JSON key pass_Id. Equality, hashing and the string form
 * all depend on that one field, which is null until setPassId is called.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRequest {
    @com.google.gson.annotations.SerializedName("pass_Id")
    private String passId = null;

    public RegistrationRequest() {
    }

    public RegistrationRequest(String passId, int i) {
    }

    public final void setPassId(String str) {
        this.passId = str;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegistrationRequest) || !Intrinsics.areEqual(this.passId, ((RegistrationRequest) object).passId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null passId hashes to 0, so every empty request equals and hashes the same as any
        // other.
        String str = this.passId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MRegistrationRequest(passId=");
        return sb.append(this.passId).append(')').toString();
    }
}
