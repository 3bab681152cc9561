/*
 * Sends a high-priority GET for the signed-in user's details, with an Authorization header built
 * from the "userToken" preference and a "Bearer " prefix. The reply goes to UserDetailCallback,
 * which passes the outcome string to the listener given at construction.
 */
package app.session;

import android.content.SharedPreferences;

import app.callback2.StringCallback;
import app.listeners.HeaderHelper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class UserDetailFetcher {

    public final StringCallback listener;

    public final void fetchUserDetail(SharedPreferences preferences) {
        ANRequest.GetRequestBuilder request=new ANRequest.GetRequestBuilder<>("https://backend.example/api/cova/citizen/services/v1/get-user-detail");
        HeaderHelper.addPrefHeader(preferences, "userToken", "", "Bearer ", request, "Authorization");
        request.setPriority(Priority.HIGH);
        (new ANRequest(request)).getAsJSONObject(new UserDetailCallback(preferences, this));
    }

    public UserDetailFetcher(StringCallback listener) {
        this.listener = listener;
    }
}
