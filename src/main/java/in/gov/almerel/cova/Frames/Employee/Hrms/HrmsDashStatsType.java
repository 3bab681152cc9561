/*
 * Gson type token for a List of DashboardStats, required because generics are erased.
 */
package in.gov.almerel.cova.Frames.Employee.Hrms;

import com.google.gson.reflect.TypeToken;
import app.model2.DashboardStats;

import java.util.List;

public final class HrmsDashStatsType extends TypeToken<List<? extends DashboardStats>> {

}
