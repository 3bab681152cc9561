/*
 * Holds the database names the Context reports when this object is built. Arrays.asList wraps that
 * one array, so the fixed-size list does not follow later creations or deletions.
 */
package app.base;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The names of the app's local databases.
 */
public final class DatabaseClient {
    public final List<String> entries;

    public DatabaseClient(Context context) {
        this.entries = Arrays.asList(context.databaseList());
    }
}
