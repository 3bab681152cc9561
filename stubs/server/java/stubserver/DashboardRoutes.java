package stubserver;

/** Citizen dashboard: statistics, tracking flags, profile, notifications, feedback (api.md 5.4, 5.5, 5.10, 5.19). */
final class DashboardRoutes {
    private DashboardRoutes() {}

    static void register(CovaServer server) {
    }
}
