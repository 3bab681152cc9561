package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** Citizen reports and forms: mass gathering, traveller, plasma donor, home location, self-inspection (api.md 5.10, 5.15, 5.18). */
final class ReportRoutes {
    private ReportRoutes() {}

    static void register(CovaServer server) {
        // a report of an inter-state traveller or of a mass gathering: kept with its photo (base64, "" when none)
        server.route("report-inter-state-traveller", CovaServer.Access.TOKEN, call ->
                report(server, call, "travellerReports", "Traveller reported", "district_id", "address_info"));
        server.route("report-mass-gathering", CovaServer.Access.TOKEN, call ->
                report(server, call, "massGatherings", "Mass gathering reported", "district_id"));

        // a plasma donor, once per mobile number
        server.route("insert-plazma-donor", CovaServer.Access.TOKEN, call -> {
            String missing = missing(call, "full_name", "mobile_no", "citizen_age", "citizen_gender", "state_Id",
                    "district_Id", "citizen_address", "date_of_test_positive", "recovery_date", "admission_hospital",
                    "blood_group");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            if (!server.where("plasmaDonors", "mobile_no", call.text("mobile_no")).isEmpty()) {
                return CovaServer.fail("A donor with this mobile number is already registered");
            }
            server.table("plasmaDonors").add(stored(call));
            return CovaServer.ok(new JsonArray(), "Registered as plasma donor");
        });

        // the citizen's home location: the stored one, or "not yet" (any other response than 1)
        server.route("fetch-hl", CovaServer.Access.TOKEN, call -> {
            JsonObject home = first(server, "homeLocations", "citizen", citizen(call));
            if (home == null) return CovaServer.fail("Home location not submitted yet");
            return CovaServer.ok(new JsonArray(), "Home location already submitted: "
                    + home.get("latitude").getAsString() + ", " + home.get("longitude").getAsString());
        });
        server.route("update-citizen-home-location", CovaServer.Access.TOKEN, call -> {
            String missing = missing(call, "latitude", "longitude");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            try {
                if (Double.parseDouble(call.text("latitude")) == 0 && Double.parseDouble(call.text("longitude")) == 0) {
                    return CovaServer.fail("Location not available");
                }
            } catch (NumberFormatException e) {
                return CovaServer.fail("Location not readable");
            }
            JsonObject home = first(server, "homeLocations", "citizen", citizen(call));
            if (home != null) server.table("homeLocations").remove(home);
            JsonObject row = stored(call);
            row.addProperty("citizen", citizen(call));
            server.table("homeLocations").add(row);
            return CovaServer.ok(new JsonArray(), "Home location marked");
        });

        // the home-isolated members of the caller's mobile number still to be inspected today
        server.route("HomeIsolated", CovaServer.Access.TOKEN, call -> {
            JsonArray members = new JsonArray();
            for (JsonObject member : server.where("homeIsolated", "mobile_no", mobile(call))) {
                if (inspectedToday(server, member.get("MASTER_ID").getAsString()) == null) members.add(member);
            }
            if (members.size() == 0) return CovaServer.fail("Today's self inspection is done");
            return CovaServer.ok(members, "Success");
        });

        // an inspection: a citizen's own (C), a BLO's or police officer's (B), an RRT's (R)
        server.route("insert-blo-data", CovaServer.Access.TOKEN, call -> {
            String type = call.text("inspection_type");
            String missing;
            if (type.equals("C")) {
                missing = missing(call, "IdspId", "latitude", "logitude", "registered_date", "current_temp", "pulserate",
                        "spo2level");
            } else if (type.equals("B")) {
                missing = missing(call, "quaranitined_Id", "latitude", "logitude", "registered_date", "base64");
            } else if (type.equals("R")) {
                missing = missing(call, "IdspId", "registered_date");
            } else {
                missing = "inspection_type";
            }
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            if (type.equals("C")) {
                JsonObject member = first(server, "homeIsolated", "MASTER_ID", call.text("IdspId"));
                if (member == null || !member.get("mobile_no").getAsString().equals(mobile(call))) {
                    return CovaServer.fail("Not a home isolated member of this mobile number");
                }
                if (inspectedToday(server, call.text("IdspId")) != null) {
                    return CovaServer.fail("Self inspection already submitted today");
                }
            }
            JsonObject row = stored(call);
            row.addProperty("on", LocalDate.now().toString());
            row.addProperty("by", citizen(call));
            server.table("inspections").add(row);
            return CovaServer.ok(new JsonArray(), "Inspection submitted");
        });
    }

    private static JsonObject report(CovaServer server, CovaServer.Call call, String table, String message, String... fields) {
        String missing = missing(call, fields);
        if (missing == null) missing = missing(call, "latitude", "longitude");
        if (missing != null) return CovaServer.fail("Please provide " + missing);
        if (call.text("district_id").equals("0")) return CovaServer.fail("Please provide district_id");
        if (call.body.get("image") == null) return CovaServer.fail("Please provide image");
        JsonObject row = stored(call);
        row.addProperty("by", citizen(call));
        server.table(table).add(row);
        return CovaServer.ok(new JsonArray(), message);
    }

    /** The first of the named fields that is absent or blank, or null when all are given. */
    static String missing(CovaServer.Call call, String... fields) {
        for (String field : fields) {
            if (call.text(field).trim().isEmpty()) return field;
        }
        return null;
    }

    private static JsonObject stored(CovaServer.Call call) {
        return call.body.deepCopy();
    }

    private static JsonObject first(CovaServer server, String table, String field, String value) {
        return server.where(table, field, value).stream().findFirst().orElse(null);
    }

    private static JsonObject inspectedToday(CovaServer server, String memberId) {
        for (JsonObject row : server.where("inspections", "IdspId", memberId)) {
            if (row.get("inspection_type").getAsString().equals("C") && row.get("on").getAsString().equals(LocalDate.now().toString())) {
                return row;
            }
        }
        return null;
    }

    /** The signed-in user's mobile number ("" when the session has none). */
    private static String mobile(CovaServer.Call call) {
        return field(call.user, "mobile_no");
    }

    /** Who the signed-in user is: the citizen id, else the employee id, else the mobile number. */
    private static String citizen(CovaServer.Call call) {
        for (String key : new String[] {"citizen_Id", "userID", "mobile_no"}) {
            String value = field(call.user, key);
            if (!value.isEmpty()) return value;
        }
        return "";
    }

    private static String field(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
