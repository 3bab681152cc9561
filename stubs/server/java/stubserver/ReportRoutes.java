package stubserver;

import com.google.gson.JsonArray;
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
            String missing = call.missing("full_name", "mobile_no", "citizen_age", "citizen_gender", "state_Id",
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
            JsonObject home = server.first("homeLocations", "citizen", call.citizen());
            if (home == null) return CovaServer.fail("Home location not submitted yet");
            return CovaServer.ok(new JsonArray(), "Home location already submitted: "
                    + home.get("latitude").getAsString() + ", " + home.get("longitude").getAsString());
        });
        server.route("update-citizen-home-location", CovaServer.Access.TOKEN, call -> {
            String missing = call.missing("latitude", "longitude");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            try {
                if (Double.parseDouble(call.text("latitude")) == 0 && Double.parseDouble(call.text("longitude")) == 0) {
                    return CovaServer.fail("Location not available");
                }
            } catch (NumberFormatException e) {
                return CovaServer.fail("Location not readable");
            }
            JsonObject home = server.first("homeLocations", "citizen", call.citizen());
            if (home != null) server.table("homeLocations").remove(home);
            JsonObject row = stored(call);
            row.addProperty("citizen", call.citizen());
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
                missing = call.missing("IdspId", "latitude", "logitude", "registered_date", "current_temp", "pulserate",
                        "spo2level");
            } else if (type.equals("B")) {
                missing = call.missing("quaranitined_Id", "latitude", "logitude", "registered_date", "base64");
            } else if (type.equals("R")) {
                missing = call.missing("IdspId", "registered_date");
            } else {
                missing = "inspection_type";
            }
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            if (type.equals("C")) {
                JsonObject member = server.first("homeIsolated", "MASTER_ID", call.text("IdspId"));
                if (member == null || !member.get("mobile_no").getAsString().equals(mobile(call))) {
                    return CovaServer.fail("Not a home isolated member of this mobile number");
                }
                if (inspectedToday(server, call.text("IdspId")) != null) {
                    return CovaServer.fail("Self inspection already submitted today");
                }
            }
            JsonObject row = stored(call);
            row.addProperty("on", LocalDate.now().toString());
            row.addProperty("by", call.citizen());
            server.table("inspections").add(row);
            return CovaServer.ok(new JsonArray(), "Inspection submitted");
        });
    }

    private static JsonObject report(CovaServer server, CovaServer.Call call, String table, String message, String... fields) {
        String missing = call.missing(fields);
        if (missing == null) missing = call.missing("latitude", "longitude");
        if (missing != null) return CovaServer.fail("Please provide " + missing);
        if (call.text("district_id").equals("0")) return CovaServer.fail("Please provide district_id");
        if (call.body.get("image") == null) return CovaServer.fail("Please provide image");
        JsonObject row = stored(call);
        row.addProperty("by", call.citizen());
        server.table(table).add(row);
        return CovaServer.ok(new JsonArray(), message);
    }

    private static JsonObject stored(CovaServer.Call call) {
        return call.body.deepCopy();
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
        return CovaServer.text(call.user, "mobile_no");
    }
}
