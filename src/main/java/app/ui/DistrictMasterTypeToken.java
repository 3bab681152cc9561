package app.ui;

import java.util.List;

import app.model2.RTehsil;

// Carries the generic list type for Gson.
public final class DistrictMasterTypeToken extends s8.a_2<List<? extends RTehsil>> {
    /**
     * Takes no arguments; callers read only its b field.
     */
    public DistrictMasterTypeToken() {
    }
}
