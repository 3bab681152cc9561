/*
 * Creates a request Tehsil from the three fields and the int, then stores selecteType on it before
 * returning it.
 */
package app.epass.dialogs;

import app.api.models.Tehsil;

public final class RequestFactory {
    public static Tehsil createRequest(String firstField, String secondField, String thirdField, int defaultMask, String selecteType) {
        Tehsil tehsil = new Tehsil(firstField, secondField, thirdField, defaultMask);
        tehsil.setSelecteType(selecteType);
        return tehsil;
    }
}
