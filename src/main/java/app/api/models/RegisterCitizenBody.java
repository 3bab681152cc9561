/*
 * Gson body for citizen registration. The no-arg constructor makes every field null, then setters
 * fill them before serialization. Each @SerializedName value is the JSON key, so renaming a Java
 * field does not change what is sent, and Gson by default leaves out a field that is still null.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of register-citizen: the device, its FCM token and the citizen's details. Fields a screen
 * does not collect are sent as "".
 */
public final class RegisterCitizenBody {
    @SerializedName("fcm_token")
    private String fcmToken = null;
    @SerializedName("device_model")
    private String deviceModel = null;
    @SerializedName("device_os")
    private String deviceOs = null;
    @SerializedName("device_id")
    private String deviceId = null;
    @SerializedName("mobile_no")
    private String mobileNumber = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("full_name")
    private String fullName = null;
    @SerializedName("address")
    private String address = null;

    /**
     * Bit n of defaultsMask (bit 0 for fcmToken, up to bit 7 for address) gives that field its
     * default, null.
     */
    public RegisterCitizenBody(String fcmToken, String deviceModel, String deviceOs, String deviceId, String mobileNumber,
                               String email, String fullName, String address, int defaultsMask) {
        // Each bit tests one field. For example, a mask of 5 sets bits 0 and 2, so fcmToken and
        // deviceOs become null and the other six arguments are kept.
        this.fcmToken = (defaultsMask & 1) != 0 ? null : fcmToken;
        this.deviceModel = (defaultsMask & 2) != 0 ? null : deviceModel;
        this.deviceOs = (defaultsMask & 4) != 0 ? null : deviceOs;
        this.deviceId = (defaultsMask & 8) != 0 ? null : deviceId;
        this.mobileNumber = (defaultsMask & 16) != 0 ? null : mobileNumber;
        this.email = (defaultsMask & 32) != 0 ? null : email;
        this.fullName = (defaultsMask & 64) != 0 ? null : fullName;
        this.address = (defaultsMask & 128) != 0 ? null : address;
    }

    public RegisterCitizenBody() {
        // 255 has all eight bits set, so every field starts null whatever arguments are passed.
        this(null, null, null, null, null, null, null, null, 255);
    }

    public final void setFcmToken(String str) {
        fcmToken = str;
    }

    public final void setDeviceModel(String str) {
        deviceModel = str;
    }

    public final void setDeviceOs(String str) {
        deviceOs = str;
    }

    public final void setDeviceId(String str) {
        deviceId = str;
    }

    public final void setMobileNumber(String str) {
        mobileNumber = str;
    }

    public final void setEmail(String str) {
        email = str;
    }

    public final void setFullName(String str) {
        fullName = str;
    }

    public final void setAddress(String str) {
        address = str;
    }
}
