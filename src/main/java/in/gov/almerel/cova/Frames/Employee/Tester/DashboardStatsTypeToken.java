/*
 * Gson TypeToken that carries the generic list type for DashboardStats entries.
 */
package in.gov.almerel.cova.Frames.Employee.Tester;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model2.DashboardStats;

public final class DashboardStatsTypeToken extends TypeToken<List<? extends DashboardStats>> {
}
