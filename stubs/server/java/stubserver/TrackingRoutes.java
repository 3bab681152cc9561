package stubserver;

/** Background work: BLE and GPS uploads, distance, tracking flags, advertising id (api.md 5.5, 5.10). */
final class TrackingRoutes {
    private TrackingRoutes() {}

    static void register(CovaServer server) {
    }
}
