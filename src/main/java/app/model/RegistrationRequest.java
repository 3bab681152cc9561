package app.model;

import androidx.activity.b_2;
import app.util.ToStringHelper;
import h2.d_2;

/**
 * Holds a single pass id. Equality and hashing rest on passId alone.
 */
public final class RegistrationRequest {
    @q8.b_2("pass_Id")
    private String passId = null;

    public RegistrationRequest() {
    }

    /**
     * The arguments are not stored. passId stays null until setPassId is called.
     */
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
        if (!(object instanceof RegistrationRequest) || !d_2.a(this.passId, ((RegistrationRequest) object).passId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.passId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = b_2.a("MRegistrationRequest(passId=");
        return ToStringHelper.finish(sb, this.passId, ')');
    }
}
