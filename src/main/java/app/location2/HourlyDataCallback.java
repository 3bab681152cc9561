/*
 * Completes the hourly tracking upload. A successful response marks every trackingData row with an
 * id up to the highest uploaded one as sent, while an error is only logged with its code.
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
 * Handles the hourly tracking upload response by flagging the uploaded trackingData rows as sent.
 */
public final class HourlyDataCallback implements JSONObjectRequestListener {
    public final UserBLETracker tracker;
    // The highest id in the upload; rows stored after it was built have higher ones.
    public final int lastId;

    public HourlyDataCallback(UserBLETracker tracker, int lastId) {
        this.tracker = tracker;
        this.lastId = lastId;
    }

    @Override
    public void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // No row is changed on an error.
        AppUtils.logDebug(anError.getErrorCode() + "HourlyError");
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        StringBuilder sb = new StringBuilder();
        sb.append("Hourly Data ");
        sb.append(response);
        AppUtils.logDebug(sb.toString());
        UserBLETracker tracker = this.tracker;
        Context context = tracker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            // With lastId 40, rows with ids 1 to 40 get paramOne Y, and a row 41 added after the
            // upload was built stays unflagged.
            database.execSQL("Update trackingData SET paramOne = 'Y' where id <= ?", new Object[]{lastId});
            database.close();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
