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
 * Handles the hourly tracking upload response by flagging every stored trackingData row as sent.
 */
public final class HourlyDataCallback implements c_2 {
    public final UserBLETracker tracker;

    public HourlyDataCallback(UserBLETracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void a(a_2 anError) {
        Intrinsics.f(anError, "anError");
        AppUtils.logDebug(anError.j + "HourlyError");
    }

    @Override
    public void b(JSONObject response) {
        Intrinsics.f(response, "response");
        StringBuilder sb = new StringBuilder();
        sb.append("Hourly Data ");
        sb.append(response);
        AppUtils.logDebug(sb.toString());
        UserBLETracker tracker = this.tracker;
        Context context = tracker.getApplicationContext();
        Intrinsics.e(context, "applicationContext");
        Intrinsics.f(context, "context");
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            // Applies to the whole table, including rows written after the upload body was built.
            database.execSQL("Update trackingData SET paramOne = 'Y'");
            database.close();
        } catch (Exception e) {
            // Failures are only logged, so the response is treated as handled either way.
            AppUtils.logDebug(e.toString());
        }
    }
}
