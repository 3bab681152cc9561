package in.gov.almerel.cova.Frames.Employee.Police;

import java.util.List;

import app.model2.DashboardStats;

// Captures the generic list type for Gson deserialization
public final class DashboardStatsListType extends com.google.gson.reflect.TypeToken<List<? extends DashboardStats>> {
}
