/*
 * Holds the SharedPreferences given at construction in a public final field and reads or writes
 * nothing itself.
 */
package session;

import android.content.SharedPreferences;

/**
 * The dashboard's session: the "sharedPrefCova" preferences it was opened with.
 */
public final class SessionStore {
    public final SharedPreferences preferences;

    public SessionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
