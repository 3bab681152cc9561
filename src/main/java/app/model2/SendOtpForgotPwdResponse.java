/*
 * Holds a three-field JSON reply parsed by Gson: a data string, a nullable Integer response code
 * and a system message. Only the code and the message have getters, while equals, hashCode and
 * toString also cover data.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SendOtpForgotPwdResponse {
    @SerializedName("data")
    private final String data = null;
    /**
     * Boxed, so an absent response key stays null. Unboxing getResponse() into an int then throws
     * NullPointerException.
     */
    @SerializedName("response")
    private final Integer response = null;
    @SerializedName("sys_message")
    private final String sysMessage = null;

    public final Integer getResponse() {
        return this.response;
    }

    public final String getSysMessage() {
        return this.sysMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpForgotPwdResponse)) {
            return false;
        }
        SendOtpForgotPwdResponse sendOtpForgotPwdResponse = (SendOtpForgotPwdResponse) obj;
        if (!Intrinsics.areEqual(this.data, sendOtpForgotPwdResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, sendOtpForgotPwdResponse.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sysMessage, sendOtpForgotPwdResponse.sysMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.data;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.response;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.sysMessage;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RSendOtpForgotPwd(data=");
        sb.append(this.data);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", sysMessage=");
        sb.append(this.sysMessage);
        sb.append(')');
        return sb.toString();
    }
}
