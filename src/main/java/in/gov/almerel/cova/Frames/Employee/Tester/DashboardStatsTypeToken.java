package in.gov.almerel.cova.Frames.Employee.Tester;

import app.json.TypeRef;

import java.util.List;

import app.model2.DashboardStats;

/**
 * Captures List<? extends DashboardStats> as a type that Gson can parse into.
 */
public final class DashboardStatsTypeToken extends TypeRef<List<? extends DashboardStats>> {
}
