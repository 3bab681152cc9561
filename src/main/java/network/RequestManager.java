/*
 * Builds the JSON body for the dashboard's app-version check. It fills a new AppVersion with a
 * fixed version name and device type, then serialises it with Gson.
 */
package network;

import com.google.gson.Gson;

import app.api.models.AppVersion;

/**
 * The body of the dashboard's app-version check: this build's version name and the Android device
 * type "A".
 */
public final class RequestManager {
    public String payload() {
        AppVersion appVersion = new AppVersion();
        appVersion.setAppVersion("1.3.65");
        appVersion.setDeviceType("A");
        return new Gson().toJson(appVersion);
    }
}
