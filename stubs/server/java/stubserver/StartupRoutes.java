package stubserver;

import com.google.gson.JsonObject;

/** Start-up calls: the maps flag (api.md 5.1). */
final class StartupRoutes {
    private StartupRoutes() {}

    static void register(CovaServer server) {
        // data[0].google_flag: "Y" when the server's own setting turns Google Maps on
        server.route("get-googlemap_flag", CovaServer.Access.PUBLIC, call -> {
            JsonObject row = new JsonObject();
            row.addProperty("google_flag", server.config.get("google_maps_enabled").getAsBoolean() ? "Y" : "N");
            return CovaServer.ok(row, "Success");
        });
    }
}
