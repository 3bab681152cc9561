package app.location2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.util.AppUtils;

import h2.Intrinsics;

import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import m1.a_2;

import o1.c_2;

import org.json.JSONObject;

/**
 * Handles the server response to a Bluetooth contact upload by flagging stored rows as sent.
 */
public final class BluetoothUploadCallback implements c_2 {
    public final UserBLETracker tracker;

    @Override
    public void a(a_2 anError) {
        Intrinsics.f(anError, "anError");
        AppUtils.logWithTag("BLE$", anError.j + "Bluetooth Error");
    }

    @Override
    public void b(JSONObject response) {
        Intrinsics.f(response, "response");
        StringBuilder sb = new StringBuilder();
        sb.append("Bluetooth Data ");
        sb.append(response);
        AppUtils.logWithTag("BLE$", sb.toString());
        UserBLETracker tracker = this.tracker;
        Context applicationContext = tracker.getApplicationContext();
        Intrinsics.e(applicationContext, "applicationContext");
        Intrinsics.f(applicationContext, "context");
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(applicationContext);
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            // Flags every row in trackBluetooth, not just the uploaded ones, so rows added while
            // the request was in flight are flagged too.
            database.execSQL("Update trackBluetooth SET paramOne = 'Y'");
            database.close();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    public BluetoothUploadCallback(UserBLETracker tracker) {
        this.tracker = tracker;
    }
}
