/*
 * Completes a Bluetooth contact upload. A successful response marks every trackBluetooth row up to
 * the highest uploaded uid as sent; an error only logs its code and leaves the rows unmarked.
 */
package app.location2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Handles the server response to a Bluetooth contact upload by flagging the uploaded rows as sent.
 */
public final class BluetoothUploadCallback implements JSONObjectRequestListener {
    public final UserBLETracker tracker;
    // The highest uid in the upload; rows stored after it was built have higher ones.
    public final int lastUid;

    @Override
    public void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // Nothing is flagged here, so every row keeps its earlier paramOne value.
        AppUtils.logWithTag("BLE$", anError.getErrorCode() + "Bluetooth Error");
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        StringBuilder sb = new StringBuilder();
        sb.append("Bluetooth Data ");
        sb.append(response);
        AppUtils.logWithTag("BLE$", sb.toString());
        UserBLETracker tracker = this.tracker;
        Context applicationContext = tracker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(applicationContext);
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            // Flags by uid range rather than by the uploaded list. With lastUid 17, rows 1 to 17
            // get paramOne Y, while row 18, stored during the upload, is left for a later one.
            database.execSQL("Update trackBluetooth SET paramOne = 'Y' where uid <= ?", new Object[]{lastUid});
            database.close();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    public BluetoothUploadCallback(UserBLETracker tracker, int lastUid) {
        this.tracker = tracker;
        this.lastUid = lastUid;
    }
}
