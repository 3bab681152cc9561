package app.model;

import androidx.activity.b_2;
import app.util.ToStringHelper;
import h2.d_2;

/**
 * Holds a single mobile number. Equality and hashing rest on that field alone.
 */
public final class MobilePass {

    @q8.b_2("mobile_number")
    private String mobileNumber = null;

    public MobilePass() {
    }

    /**
     * The arguments are not stored. mobileNumber stays null until setMobileNumber is called.
     */
    public MobilePass(String mobileNumber, int i) {
    }

    public final void setMobileNumber(String str) {
        this.mobileNumber = str;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MobilePass) || !d_2.a(this.mobileNumber, ((MobilePass) object).mobileNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.mobileNumber;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = b_2.a("MPassByMobile(mobileNumber=");
        return ToStringHelper.finish(sb, this.mobileNumber, ')');
    }
}
