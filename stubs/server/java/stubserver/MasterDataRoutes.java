package stubserver;

/** Shared master data: populate-entities and get-common-master-data (api.md 5.6). */
final class MasterDataRoutes {
    private MasterDataRoutes() {}

    static void register(CovaServer server) {
    }
}
