package stubserver;

/** Citizen health: symptoms, home quarantine, hospitals, test results, nearby cases, district reports (api.md 5.6 to 5.9, 5.17). */
final class HealthRoutes {
    private HealthRoutes() {}

    static void register(CovaServer server) {
    }
}
