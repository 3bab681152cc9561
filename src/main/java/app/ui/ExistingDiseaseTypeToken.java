package app.ui;

import java.util.List;

import app.model2.RTehsil;

// Carries the generic list type for Gson.
public final class ExistingDiseaseTypeToken extends s8.a_2<List<? extends RTehsil>> {
    public ExistingDiseaseTypeToken() {
    }
}
