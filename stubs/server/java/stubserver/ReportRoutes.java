package stubserver;

/** Citizen reports and forms: mass gathering, traveller, plasma donor, home location, self-inspection (api.md 5.10, 5.15, 5.18). */
final class ReportRoutes {
    private ReportRoutes() {}

    static void register(CovaServer server) {
    }
}
