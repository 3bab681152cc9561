/*
 * Opens cova_tracking.db at version 1. SQLiteOpenHelper calls onCreate only when the file does not
 * yet exist, and it creates both tables there in one go. A device that already has the file never
 * runs onCreate again.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local store of what the tracker collects before upload: trackingData holds location
 * fixes, trackBluetooth the nearby app users met over Bluetooth. paramOne is 'N' until the row is
 * sent, then 'Y'.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "cova_tracking.db";
    /**
     * Raising it makes SQLiteOpenHelper call onUpgrade, not onCreate, on devices that already hold
     * version 1.
     */
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but the key is TEXT, coordinates and dates included; AUTOINCREMENT keeps a
        // deleted row's id from being reused.
        db.execSQL("CREATE TABLE trackingData (id INTEGER PRIMARY KEY AUTOINCREMENT, createdDate TEXT, latitude TEXT, "
                + "longitude TEXT, paramOne TEXT, paramTwo TEXT, paramThree TEXT)");
        db.execSQL("CREATE TABLE trackBluetooth (uid INTEGER PRIMARY KEY AUTOINCREMENT, createdDate TEXT, latitude TEXT, "
                + "longitude TEXT, userId TEXT, userFlag TEXT, metID TEXT, metFlag TEXT, paramOne TEXT, paramTwo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
