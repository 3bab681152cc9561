/*
 * Drives the list dialogs and the Bluetooth switch of the pass screens for the tests in this
 * package. pick and items both read the most recently shown dialog, so each must follow the click
 * that opened it.
 */
package in.gov.almerel.cova.passes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.widget.ListView;

import in.gov.almerel.cova.Screens;

import org.robolectric.shadows.ShadowDialog;

/** What a person does on the pass screens that the shared helpers don't: pick from a list by position, switch Bluetooth. */
final class Hands {
    private Hands() {}

    /** Taps the item at this position of the list dialog on top, then lets the app settle. */
    static void pick(int position) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no list dialog showing");
        // The screens may show either the AndroidX or the platform AlertDialog; any other dialog
        // fails the cast.
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        // Position and id are both the index, and no row view is passed.
        list.performItemClick(null, position, position);
        // Settling lets what the pick triggers, such as a form swap or a list load, finish before
        // the test's next step.
        Screens.settle();
    }

    /** The items of the list dialog on top. */
    static String[] items() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        String[] items = new String[list.getAdapter().getCount()];
        // String.valueOf gives each item's text, and "null" for a null item.
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(list.getAdapter().getItem(i));
        return items;
    }

    static void bluetooth(boolean on) {
        // The state set on the shadow adapter is what the e-pass screens see, as
        // aPassOpensOnlyWithGpsAndBluetoothOn relies on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
    }
}
