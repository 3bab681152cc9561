/*
 * Wraps one Context and an integer mode to serve several separate app tasks. For local tracking
 * storage, mode 3 selects the trackBluetooth table and any other mode selects trackingData. Each
 * database call opens its own DatabaseHelper and closes the database before returning. Rows whose
 * paramOne is 'N' are the ones the read and count methods pick out. Other methods find and parse a
 * cached Crashlytics settings JSON file, read a flag override file through get() on eng or
 * userdebug builds, and start activities or a share chooser from the held context.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;

import app.actions.ActionRunnable;
import app.api.models.BleSelfData;
import app.api.models.MdbTrackingData;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import app.database.DatabaseHelper;
import employee.EmployeeData;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsCustomDashFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Scanner;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Implements raw Supplier so that get() can be handed to code expecting a Supplier; get() never
 * reads mode.
 */
public class AppDataManager implements Supplier {
    /**
     * Fixed at construction and never changed; only the value 3 is told apart, every other value
     * takes the default branch, and get() and the intent helpers ignore it.
     */
    public final int mode;
    public final Context context;

    // Mode 3 works on the trackBluetooth table, the other modes on trackingData.
    public AppDataManager(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * A row is deleted only if its createdDate text contains the string from
     * AppUtils.getDateFifteenDaysAgo(), because the date is placed inside a LIKE pattern with % on
     * both sides. Rows from any other day, older or newer, stay. Any failure, such as a missing
     * table, is only logged.
     */
    public void deleteTodayRows() {
        int i10 = this.mode;
        Context context = this.context;
        switch (i10) {
            case 3:
                try {
                    DatabaseHelper databaseHelper = new DatabaseHelper(context);
                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                    String sql = "Delete from trackBluetooth where createdDate like '%" +
                            AppUtils.getDateFifteenDaysAgo() + "%'";
                    db.execSQL(sql);
                    db.close();
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
                break;

            default:
                try {
                    DatabaseHelper databaseHelper = new DatabaseHelper(context);
                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                    String sql = "Delete from trackingData where createdDate like '%" +
                            AppUtils.getDateFifteenDaysAgo() + "%'";
                    db.execSQL(sql);
                    db.close();
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
                break;

        }
    }

    /**
     * Returns rows whose paramOne is 'N', as BleSelfData in mode 3 and as MdbTrackingData
     * otherwise. An empty result or a failure both give CollectionsKt.emptyList() and never null.
     * Only the non-BLE branch also reports failures to FirebaseCrashlytics.
     */
    public List getUnsyncedRecords() {
        int i10 = this.mode;
        Context context = this.context;
        switch (i10) {
            case 3: {
                DatabaseHelper helper = new DatabaseHelper(context);
                List<BleSelfData> bleData = null;
                try {
                    SQLiteDatabase db = helper.getReadableDatabase();
                    try {
                        Cursor cursor = db.rawQuery("SELECT * FROM trackBluetooth where paramOne = 'N';", null);
                        if (cursor != null) {
                            // No rows: both cursor and database are closed here and bleData stays
                            // null, so control falls through to the empty list below.
                            if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
                                cursor.close();
                                db.close();
                            } else {
                                bleData = new ArrayList<>();
                                AppUtils.logWithTag("BLE$", "Inside Cursor");
                                // Builds one BleSelfData per row in cursor order. The tag log
                                // after each column read shows how far the read got if a column
                                // lookup throws.
                                do {
                                    int uid = cursor.getInt(cursor.getColumnIndex("uid"));
                                    AppUtils.logWithTag("BLE$", "After Id");
                                    String createdDate = cursor.getString(cursor.getColumnIndex("createdDate"));
                                    AppUtils.logWithTag("BLE$", "After CreatedDate");
                                    String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                                    AppUtils.logWithTag("BLE$", "After latitude");
                                    String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                                    AppUtils.logWithTag("BLE$", "After Long");
                                    String myOTPId = cursor.getString(cursor.getColumnIndex("userId"));
                                    AppUtils.logWithTag("BLE$", "After MyId");
                                    String myFlag = cursor.getString(cursor.getColumnIndex("userFlag"));
                                    AppUtils.logWithTag("BLE$", "After MyFlag");
                                    String metOTPId = cursor.getString(cursor.getColumnIndex("metID"));
                                    AppUtils.logWithTag("BLE$", "After MetId");
                                    String metFlag = cursor.getString(cursor.getColumnIndex("metFlag"));
                                    AppUtils.logWithTag("BLE$", "After MetFlag");
                                    String paramOne = cursor.getString(cursor.getColumnIndex("paramOne"));
                                    AppUtils.logWithTag("BLE$", "After ParamOne");
                                    String paramTwo = cursor.getString(cursor.getColumnIndex("paramTwo"));
                                    AppUtils.logWithTag("BLE$", "After ParamTwo");
                                    bleData.add(new BleSelfData(uid, createdDate, myOTPId, myFlag, metOTPId, metFlag, latitude, longitude, paramOne, paramTwo, null, 1024));
                                } while (cursor.moveToNext());
                                cursor.close();
                                db.close();
                            }
                        }
                    } catch (Throwable th) {
                        // On any Throwable the database is closed through Kotlin's closeFinally
                        // before rethrowing. Exceptions then reach the outer catch and give the
                        // empty list, while Errors propagate to the caller.
                        CloseableKt.closeFinally(db, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(db, null);
                    if (bleData != null) {
                        return bleData;
                    }
                } catch (Exception e10) {
                    String exception = e10.toString();
                    AppUtils.logDebug(exception);
                }
                // Also reached when the cursor was null or had no rows.
                return CollectionsKt.emptyList();
            }
            default: {
                DatabaseHelper helper2 = new DatabaseHelper(context);
                List<MdbTrackingData> trackingData = null;
                try {
                    SQLiteDatabase db = helper2.getReadableDatabase();
                    try {
                        Cursor cursor = db.rawQuery("SELECT * FROM trackingData where paramOne='N'", null);
                        if (cursor != null) {
                            // This branch checks only moveToFirst, which is false exactly when the
                            // query found no rows.
                            if (!cursor.moveToFirst()) {
                                cursor.close();
                                db.close();
                            } else {
                                trackingData = new ArrayList<>();
                                do {
                                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                                    String createdDate = cursor.getString(cursor.getColumnIndex("createdDate"));
                                    String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                                    String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                                    String paramOne = cursor.getString(cursor.getColumnIndex("paramOne"));
                                    String paramTwo = cursor.getString(cursor.getColumnIndex("paramTwo"));
                                    String paramThree = cursor.getString(cursor.getColumnIndex("paramThree"));
                                    trackingData.add(new MdbTrackingData(id, createdDate, latitude, longitude, paramOne, paramTwo, paramThree));
                                } while (cursor.moveToNext());

                                cursor.close();
                                db.close();
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(db, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(db, null);
                    if (trackingData != null) {
                        return trackingData;
                    }
                } catch (Exception e10) {
                    String error = e10.toString();
                    AppUtils.logDebug(error);
                    FirebaseCrashlytics.getInstance().log(error);
                }
                return CollectionsKt.emptyList();
            }
        }
    }

    /**
     * Counts the same rows that getUnsyncedRecords would load, without loading them. A failed
     * query also gives 0, so 0 does not tell an empty table from an error.
     */
    public Integer countUnsynced() {
        int i10 = this.mode;
        Context context = this.context;
        switch (i10) {
            case 3:
                Integer num = 0;
                try {
                    DatabaseHelper helper = new DatabaseHelper(context);
                    SQLiteDatabase db = helper.getReadableDatabase();
                    Cursor cursor = db.rawQuery("Select Count(*) from trackBluetooth where paramOne = 'N'", null);
                    // COUNT(*) always yields exactly one row, so moveToFirst lands on it and
                    // column 0 holds the count.
                    cursor.moveToFirst();
                    num = cursor.getInt(0);
                    cursor.close();
                    db.close();
                } catch (Exception e10) {
                    String exception = e10.toString();
                    AppUtils.logDebug(exception);
                }
                return num;

            default:
                Integer num2 = 0;
                try {
                    DatabaseHelper helper = new DatabaseHelper(context);
                    SQLiteDatabase db = helper.getReadableDatabase();
                    Cursor cursor = db.rawQuery("Select Count(*) from trackingData where paramOne = 'N'", null);
                    cursor.moveToFirst();
                    num2 = cursor.getInt(0);
                    cursor.close();
                    db.close();
                } catch (Exception e11) {
                    String exception2 = e11.toString();
                    AppUtils.logDebug(exception2);
                }
                return num2;

        }
    }

    /**
     * Returns a hidden directory under the app's files directory and creates it and its parents if
     * needed. Returns null when the directory is absent and cannot be made. Only the context is
     * used.
     */
    public File getCrashlyticsDir() {
        File file = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        if (!file.exists() && !file.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            file = null;
        }
        return file;
    }

    /**
     * Asks the drawer to close, then runs ActionRunnable with the given fragment manager on the
     * main thread 400 ms later. The method returns at once, and nothing cancels the posted
     * runnable.
     */
    public void postAfterDrawer(DrawerLayout drawerLayout, androidx.fragment.app.FragmentManager host) {
        // 8388611 is Gravity.START
        drawerLayout.closeDrawer(8388611);
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(host), 400L);
    }

    /**
     * Returns the parsed settings JSON, or null when the file is missing or reading or parsing
     * fails. The Scanner with the \\A delimiter returns the whole file as one token. An empty file
     * gives "", which JSONObject rejects, so it also ends as null after the error log. The stream
     * is closed in finally whether or not parsing succeeded.
     */
    public JSONObject readCachedSettings() {
        String str;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        JSONObject jSONObject = null;
        try {
            // When getCrashlyticsDir gave null, java.io.File uses the file name alone, relative to
            // the process working directory.
            File settingsFile = getSettingsFile();
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(settingsFile);
            Scanner useDelimiter = new Scanner(fileInputStream).useDelimiter("\\A");
            if (useDelimiter.hasNext()) {
                str = useDelimiter.next();
            } else {
                str = "";
            }
            jSONObject = new JSONObject(str);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            try {
                if (fileInputStream != null) fileInputStream.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Error while closing settings cache file.", e);
            }
        }
        return jSONObject;
    }

    /**
     * Yields an empty Optional unless the build type is eng or userdebug and the tags contain dev-keys
     * or test-keys. When present, the value maps package name to flag name to value.
     */
    @Override
    public Object get() {
        Context context = this.context;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        Optional result;
        // Both tests must pass. A user build signed with test-keys still gets an empty Optional,
        // and so does a userdebug build with release-keys.
        if (!buildType.equals("eng") && !buildType.equals("userdebug") || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
            result = Optional.empty();
        } else {
            // On Android N and later the file is read from device-protected storage, which can be
            // reached before the user unlocks the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // The saved policy is the one from before either relaxation, so restoring it in
            // finally undoes both the read and the write allowance.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                Optional fileOption;
                File candidate = null;
                try {
                    // getDir creates the directory if it is absent. A RuntimeException here is
                    // logged and treated as no file.
                    candidate = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                }
                if (candidate != null && candidate.exists()) {
                    fileOption = Optional.of(candidate);
                } else {
                    fileOption = Optional.empty();
                }
                if (fileOption.isPresent()) {
                    File file = (File) fileOption.get();
                    Map<String, Map<String, String>> overrides;
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                        try {
                            HashMap<String, Map<String, String>> flagsByPackage = new HashMap<>();
                            HashMap<String, String> decodedValues = new HashMap<>();
                            String readLine;
                            while ((readLine = bufferedReader.readLine()) != null) {
                                // The limit of 3 keeps any further spaces inside the value. For
                                // example, "pkg my%20flag a b" gives package pkg, flag "my flag"
                                // and value "a b". A line such as "pkg flag" is logged as invalid
                                // and skipped.
                                String[] split = readLine.split(" ", 3);
                                if (split.length != 3) {
                                    Log.e("HermeticFileOverrides",
                                            (readLine.length() != 0) ? "Invalid: ".concat(readLine) : new String("Invalid: "));
                                    continue;
                                }
                                // Package names are kept as written; only flag names and values
                                // are URI-decoded.
                                String packageName = new String(split[0]);
                                String flagName = Uri.decode(new String(split[1]));
                                // The cache is keyed by the raw text, so a value repeated on many
                                // lines is decoded once.
                                String value = decodedValues.get(split[2]);
                                if (value == null) {
                                    String rawValue = new String(split[2]);
                                    value = Uri.decode(rawValue);
                                    // Short values and values that needed no decoding are cached.
                                    if (value.length() < 1024 || value == rawValue) {
                                        decodedValues.put(rawValue, value);
                                    }
                                }
                                if (!flagsByPackage.containsKey(packageName)) {
                                    flagsByPackage.put(packageName, new HashMap<>());
                                }
                                // A repeated package and flag pair keeps the value from the last
                                // line that names it.
                                flagsByPackage.get(packageName).put(flagName, value);
                            }
                            String valueOf = String.valueOf(file);
                            StringBuilder sb = new StringBuilder(valueOf.length() + 7);
                            sb.append("Parsed ");
                            sb.append(valueOf);
                            Log.i("HermeticFileOverrides", sb.toString());
                            overrides = flagsByPackage;
                        } catch (Throwable th) {
                            try {
                                bufferedReader.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                            throw th;
                        }
                        // The reader is closed here only on success. The catch above closes it on
                        // failure, keeps any close error as suppressed, and rethrows.
                        bufferedReader.close();
                    } catch (IOException e2) {
                        // A file that exists but cannot be read makes get() throw instead of
                        // returning an empty Optional. StrictMode is still restored by the finally.
                        throw new RuntimeException(e2);
                    }
                    result = Optional.of(overrides);
                } else {
                    result = Optional.empty();
                }
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
        return result;
    }

    /**
     * Inserts the record unless a row already exists with the same metID and a paramTwo equal to
     * today's date from AppUtils.getCurrentDateSlash(); the record's own paramTwo plays no part in
     * that check. The eleven placeholders bind nine column values, then the two NOT EXISTS
     * arguments, in that order.
     */
    public Integer insertBluetoothRecord(BleSelfData bleSelfData) {
        Integer num = 0;
        Context context = this.context;
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        try {
            String sql = "Insert into trackBluetooth (createdDate,latitude,longitude,userId, userFlag, metID, metFlag, paramOne, paramTwo) SELECT ?,?,?,?,?,?,?,?, ? where not exists (Select uid from trackBluetooth where paramTwo = ? and metID = ?)";
            String[] args = {
                    String.valueOf(bleSelfData.getCreated()), String.valueOf(bleSelfData.getLatitude()),
                    String.valueOf(bleSelfData.getLongitude()), String.valueOf(bleSelfData.getMyId()),
                    String.valueOf(bleSelfData.getMyFlag()), String.valueOf(bleSelfData.getMetId()),
                    String.valueOf(bleSelfData.getMetFlag()), String.valueOf(bleSelfData.getParamOne()),
                    String.valueOf(bleSelfData.getParamTwo()), String.valueOf(AppUtils.getCurrentDateSlash()),
                    String.valueOf(bleSelfData.getMetId())
            };
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            try {
                // The INSERT goes through rawQuery. Android's SQLiteCursor runs the statement only
                // when the cursor is filled, and moveToFirst below triggers that fill.
                Cursor cursor = db.rawQuery(sql, args);
                if (cursor != null && cursor.moveToFirst()) {
                    num = cursor.getInt(0);
                }
                AppUtils.logDebug("Data Inserted Or Not BLE");
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(db, th);
                throw th;
            }
            CloseableKt.closeFinally(db, null);
        } catch (SQLiteException e) {
            String message = e.toString();
            AppUtils.logDebug(message);
            FirebaseCrashlytics.getInstance().log(message);
        }
        return num;
    }

    /**
     * Inserts createdDate, latitude, longitude and paramOne unless some row already has the same
     * latitude text, whatever its longitude or date. For example, a second point at latitude
     * "22.5" is dropped even when its longitude differs.
     */
    public Integer insertTrackingRecord(MdbTrackingData mdbTrackingData) {
        Integer num = 0;

        Context context = this.context;
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        try {
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            try {
                Cursor cursor = db.rawQuery("Insert into trackingData (createdDate,latitude,longitude,paramOne) SELECT ?,?,?,? where not exists (Select latitude from trackingData where latitude = ?)",
                        new String[]{
                                String.valueOf(mdbTrackingData.getCreatedDate()), String.valueOf(mdbTrackingData.getLatitude()),
                                String.valueOf(mdbTrackingData.getLongitude()), String.valueOf(mdbTrackingData.getParamOne()),
                                String.valueOf(mdbTrackingData.getLatitude())
                        });
                if (cursor != null && cursor.moveToFirst()) {
                    num = cursor.getInt(0);
                }
                AppUtils.logDebug("Data Inserted Or Not");
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(db, th);
                throw th;
            }
            CloseableKt.closeFinally(db, null);
        } catch (SQLiteException e) {
            String message = e.toString();
            AppUtils.logDebug(message);
            FirebaseCrashlytics.getInstance().log(message);
        }

        return num;
    }

    /**
     * Builds a throwaway manager with mode 1 only to reach getCrashlyticsDir, which depends on the
     * context alone.
     */
    public File getSettingsFile() {
        return new File(new AppDataManager(context, 1).getCrashlyticsDir(), "com.crashlytics.settings.json");
    }

    /**
     * Differs from openMainActivity only in its extras: here requestFrom 3 plus requestWeb 14,
     * there requestFrom 11 alone.
     */
    public void openWebActivity() {
        Intent putExtra = new Intent(context, MainActivity.class).putExtra("requestFrom", 3);
        Context context = this.context;
        context.startActivity(putExtra.putExtra("requestWeb", 14));

    }

    public void openMainActivity() {
        Intent putExtra = new Intent(context, MainActivity.class).putExtra("requestFrom", 11);
        Context context = this.context;
        context.startActivity(putExtra);

    }

    /**
     * Returns true when nothing was started. With no network a long toast is shown first, and null
     * data returns silently. The network check runs first, so null data with no network still
     * shows the toast. Returns false after starting the dashboard, with the employee serialized to
     * JSON by Gson under the "data" extra.
     */
    public boolean openHrmsDashboard(EmployeeData employeeData) {
        Context context = this.context;
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context.getString(R.string.not_connected_to_internet), context, Toast.LENGTH_LONG);
            return true;
        } else if (employeeData == null) {
            return true;
        } else {
            context.startActivity(new Intent(context, HrmsCustomDashFrame.class).putExtra("data", new Gson().toJson(employeeData)));
            return false;
        }
    }

    /**
     * Sends plain text through a chooser: a newline, the share message string, a space and a
     * newline, then the store link.
     */
    public void shareAppLink() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", "\n" + this.context.getString(R.string.checkout_corona_share_message) + " \n" + "https://play.google.com/store/apps/details?id=in.gov.almerel.cova");

        Context context = this.context;
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
    }


}
