package app.ui;

import java.util.List;

import app.model2.Tehsil;

// Carries the generic list type for Gson.
public final class StateListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Tehsil>> {
    /**
     * Takes no arguments; callers only call its getType().
     */
    public StateListTypeToken() {
    }
}
