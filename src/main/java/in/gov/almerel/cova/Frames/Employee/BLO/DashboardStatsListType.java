/*
 * Subclass that keeps List<? extends DashboardStats> as a runtime Type for Gson parsing.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model2.DashboardStats;

public final class DashboardStatsListType extends TypeToken<List<? extends DashboardStats>> {
}
