/*
 * Gson type token for a list of ServiceEssential, used to parse the service array.
 */
package app.valvavel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model2.ServiceEssential;

public final class ServiceListTypeToken extends TypeToken<List<? extends ServiceEssential>> {
    public ServiceListTypeToken() {
    }
}
