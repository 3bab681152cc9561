package app.report;

import java.util.List;

import app.model2.PatientStats;

/**
 * Subclassing fixes List<? extends PatientStats> in this class's generic superclass, readable at
 * runtime.
 */
public final class PatientStatsTypeToken extends com.google.gson.reflect.TypeToken<List<? extends PatientStats>> {
}
