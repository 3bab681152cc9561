package stubserver;

/** Start-up, language, citizen and employee login, session (api.md 5.1 to 5.3). */
final class LoginRoutes {
    private LoginRoutes() {}

    static void register(CovaServer server) {
    }
}
