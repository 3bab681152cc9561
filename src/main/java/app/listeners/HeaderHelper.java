package app.listeners;

import android.content.SharedPreferences;

public final class HeaderHelper {
    /**
     * The stored value under key, or defaultValue when absent, goes through h2.d_2.k with prefix.
     */
    public static void addPrefHeader(SharedPreferences preferences, String key,String defaultValue,String prefix, k1.b_2.d_2 builder, String headerName){
        builder.a(headerName,h2.d_2.k( prefix,preferences.getString(key,defaultValue)));
    }

}
