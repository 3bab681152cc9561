package app.listeners;

import android.content.SharedPreferences;

import com.androidnetworking.common.ANRequest;

public final class HeaderHelper {
    /**
     * The stored value under key, or defaultValue when absent, goes through Intrinsics.stringPlus with prefix.
     */
    public static void addPrefHeader(SharedPreferences preferences, String key,String defaultValue,String prefix, ANRequest.PostRequestBuilder builder, String headerName){
        builder.addHeaders(headerName,kotlin.jvm.internal.Intrinsics.stringPlus( prefix,preferences.getString(key,defaultValue)));
    }

    /**
     * The same header for a GET request.
     */
    public static void addPrefHeader(SharedPreferences preferences, String key,String defaultValue,String prefix, ANRequest.GetRequestBuilder builder, String headerName){
        builder.addHeaders(headerName,kotlin.jvm.internal.Intrinsics.stringPlus( prefix,preferences.getString(key,defaultValue)));
    }

}
