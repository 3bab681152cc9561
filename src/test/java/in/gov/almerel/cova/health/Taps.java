package in.gov.almerel.cova.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a person does on the health screens: pick from a list dialog, allow the location, be somewhere. */
final class Taps {
    private Taps() {}

    static final double LUDHIANA_LAT = 30.9010, LUDHIANA_LNG = 75.8573;

    /** Symptom answers as the server keeps them: the named ones "true", the others "false". */
    static JsonObject answers(String citizen, String... yes) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"has_travelled", "has_interacted", "is_difficulty_breathing", "is_suffering_cough",
                "is_suffering_fever", "is_loss_of_smell", "is_loss_of_taste", "is_diarrhoea", "is_contact_detected",
                "is_further_contact_covid", "is_soar_throat"}) {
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

    private static ListView list() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no list dialog showing");
        return dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
    }

    /** Taps the item with this text in the list dialog on top, then lets the app settle. */
    static void pick(String item) throws Exception {
        ListView list = list();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(item)) {
                list.performItemClick(null, i, i);
                Screens.settle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Taps the positive button of the dialog on top, then lets the app settle. */
    static void yes() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog showing");
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Screens.settle();
    }

    /** The app may use the location (and Bluetooth, which the symptom screen asks for). */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN");
    }

    /** The GPS reports this position to whoever listens, then the app settles. */
    static void fix(double latitude, double longitude) throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        Screens.settle();
    }
}
