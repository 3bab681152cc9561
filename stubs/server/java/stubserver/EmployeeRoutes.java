package stubserver;

/** Employee dashboards and the police role: profile, passwords, travellers, pass checking (api.md 5.3, 5.13 to 5.16). */
final class EmployeeRoutes {
    private EmployeeRoutes() {}

    static void register(CovaServer server) {
    }
}
