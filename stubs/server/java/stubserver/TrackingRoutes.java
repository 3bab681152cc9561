package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Background work: BLE and GPS uploads, distance, tracking flags, advertising id (api.md 5.5, 5.10). */
final class TrackingRoutes {
    private TrackingRoutes() {}

    static void register(CovaServer server) {
        // the red / orange contacts the tracker met in the last two minutes, with where it was
        server.route("insert-bluetooth-app-data", CovaServer.Access.TOKEN, call -> {
            if (!call.body.has("users") || !call.body.get("users").isJsonArray() || call.body.getAsJsonArray("users").size() == 0) {
                return CovaServer.fail("Please provide users");
            }
            return store(server, call, "bleAlerts", call.body.deepCopy(), "Data saved");
        });

        // the GPS trail: one row per point sent
        server.route("sync-app-data", CovaServer.Access.TOKEN, call -> {
            JsonArray points = rows(call, "lat_info", "long_info", "app_created_date");
            if (points == null) return CovaServer.fail("Please provide data with lat_info, long_info and app_created_date");
            for (JsonElement point : points) store(server, call, "gpsTrail", point.getAsJsonObject(), "");
            return CovaServer.ok(new JsonArray(), points.size() + " points saved");
        });

        // a home-isolated citizen outside the home fence
        server.route("insert-Distance", CovaServer.Access.TOKEN, call -> {
            if (call.text("DistanceFirst").isEmpty() || call.text("Lat").isEmpty() || call.text("Longe").isEmpty()) {
                return CovaServer.fail("Please provide DistanceFirst, Lat and Longe");
            }
            return store(server, call, "geofenceBreaches", call.body.deepCopy(), "Distance saved");
        });

        // how often GPS and the internet were off since the last report
        server.route("insert-app-gps-internet-hi-active", CovaServer.Access.TOKEN, call -> {
            if (call.text("GPS").isEmpty() || call.text("IO").isEmpty()) return CovaServer.fail("Please provide GPS and IO");
            return store(server, call, "gpsInternetReports", call.body.deepCopy(), "Status saved");
        });

        // every contact the phone stored, with both sides' colours
        server.route("bluetooth-insert-data-for-all-users", CovaServer.Access.TOKEN, call -> {
            JsonArray contacts = rows(call, "PartyAID", "PartyBID", "app_created_date");
            if (contacts == null) return CovaServer.fail("Please provide data with PartyAID, PartyBID and app_created_date");
            for (JsonElement contact : contacts) store(server, call, "bleContacts", contact.getAsJsonObject(), "");
            return CovaServer.ok(new JsonArray(), contacts.size() + " contacts saved");
        });

        // the phone's advertising id, kept on the citizen
        server.route("update-advertising-data", CovaServer.Access.TOKEN, call -> {
            if (call.text("advertisingId").isEmpty()) return CovaServer.fail("Please provide advertisingId");
            call.user.addProperty("advertisingId", call.text("advertisingId"));
            return CovaServer.ok(new JsonArray(), "Advertising id saved");
        });
    }

    /** The body's "data" array when every row has the keys, else null. */
    private static JsonArray rows(CovaServer.Call call, String... keys) {
        JsonElement data = call.body.get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) return null;
        for (JsonElement row : data.getAsJsonArray()) {
            if (!row.isJsonObject()) return null;
            for (String key : keys) {
                JsonElement value = row.getAsJsonObject().get(key);
                if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) return null;
            }
        }
        return data.getAsJsonArray();
    }

    /** Keeps the row with the caller's citizen id and returns it as the reply. */
    private static JsonObject store(CovaServer server, CovaServer.Call call, String table, JsonObject row, String message) {
        row.addProperty("citizen_Id", call.citizen());
        server.table(table).add(row);
        return CovaServer.ok(row, message);
    }
}
