package stubserver;

/** Travel passes: e-passes, curfew tokens, train boarding (api.md 5.11, 5.12, 5.14). */
final class PassRoutes {
    private PassRoutes() {}

    static void register(CovaServer server) {
    }
}
