package stubserver;

/** BLO, hospital admin, tester and HRMS roles: patients, forms, attendance (api.md 5.15 to 5.17). */
final class RoleRoutes {
    private RoleRoutes() {}

    static void register(CovaServer server) {
    }
}
