/*
 * Builds the fixtures the health tests share: JSON rows shaped like the stub server's citizen and
 * symptom records, a fixed position, and runtime permissions granted through Robolectric's shadow
 * of the application. Nothing keeps state; each call returns a new object or changes the current
 * test application's permissions.
 */
package in.gov.almerel.cova.health;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** What the health tests share: a citizen, stored symptom answers, the location allowed, a place. */
final class Taps {
    /**
     * Private constructor: the class only holds static helpers.
     */
    private Taps() {}

    /**
     * Degrees; HospitalListTest expects the longitude sent as "75.8573".
     */
    static final double LUDHIANA_LAT = 30.9010, LUDHIANA_LNG = 75.8573;

    /** Symptom answers as the server keeps them: the named ones "true", the others "false". */
    static JsonObject answers(String citizen, String... yes) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"has_travelled", "has_interacted", "is_difficulty_breathing", "is_suffering_cough",
                "is_suffering_fever", "is_loss_of_smell", "is_loss_of_taste", "is_diarrhoea", "is_contact_detected",
                "is_further_contact_covid", "is_soar_throat"}) {
            // Each of the eleven keys gets "true" or "false" as a string, not a boolean;
            // answers("201", "has_travelled") gives one "true" and ten "false". Names in yes
            // outside this list are ignored.
            row.addProperty(key, String.valueOf(java.util.Arrays.asList(yes).contains(key)));
        }
        row.addProperty("citizen_Id", citizen);
        return row;
    }

    static JsonObject citizen(String id, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("citizen_Id", id);
        user.addProperty("mobile_no", mobile);
        return user;
    }

    /** The app may use the location (and Bluetooth, which the symptom screen asks for). */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN");
    }
}
