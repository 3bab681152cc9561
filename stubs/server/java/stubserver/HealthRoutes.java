package stubserver;

import static stubserver.CovaServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Citizen health: symptoms, home quarantine, hospitals, test results, nearby cases, district reports (api.md 5.6 to 5.9, 5.17). */
final class HealthRoutes {
    private HealthRoutes() {}

    /** The nearby map's radius (its circle), in metres. */
    static final double NEARBY = 5000;
    /** How far "hospitals near me" reach, in metres. */
    static final double HOSPITALS_NEAR = 50000;

    static final String[] SYMPTOMS = {"has_travelled", "has_interacted", "is_difficulty_breathing", "is_suffering_cough",
            "is_suffering_fever", "is_loss_of_smell", "is_loss_of_taste", "is_diarrhoea", "is_contact_detected",
            "is_further_contact_covid", "is_soar_throat"};

    static void register(CovaServer server) {
        // ---- symptoms self-check: the caller's answers, newest first ----
        server.route("get-COVA-Symptoms-list", CovaServer.Access.TOKEN, call -> {
            List<JsonObject> mine = server.where("symptoms", "citizen_Id", call.citizen());
            JsonArray rows = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject row = mine.get(i).deepCopy();
                row.addProperty("is_home_quarantined", String.valueOf(!server.where("hqDeclarations", "citizen_Id", call.citizen()).isEmpty()));
                rows.add(row);
            }
            return rows.size() == 0 ? CovaServer.ok(rows, "No record found") : CovaServer.ok(rows, "Success");
        });
        server.route("insert-COVA-Symptoms", CovaServer.Access.TOKEN, call -> {
            JsonObject row = new JsonObject();
            for (String key : SYMPTOMS) {
                String answer = call.text(key);
                if (!answer.equals("true") && !answer.equals("false")) return CovaServer.fail("Please provide " + key);
                row.addProperty(key, answer);
            }
            JsonArray symptoms = server.table("symptoms");
            row.addProperty("crona_Id", String.valueOf(symptoms.size() + 1));
            row.addProperty("citizen_Id", call.citizen());
            row.addProperty("created_on", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            symptoms.add(row);
            return CovaServer.ok(new JsonArray(), "Saved successfully");
        });

        // ---- home-quarantine declaration: check_type "Y" asks whether the caller has declared, "" declares ----
        server.route("insert-hq-user-info", CovaServer.Access.TOKEN, call -> {
            List<JsonObject> declared = server.where("hqDeclarations", "citizen_Id", call.citizen());
            if (call.text("check_type").equals("Y")) {
                return declared.isEmpty() ? CovaServer.fail("Not declared yet") : CovaServer.ok(declared.get(0), "Already declared");
            }
            String missing = call.missing("full_name", "user_age", "user_address", "latitutde", "longitude");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            JsonObject tehsil = server.first("tehsils", "master_Id", call.text("tehsil_Id"));
            if (server.where("districts", "district_code", call.text("district_id")).isEmpty()) return CovaServer.fail("Please select your district");
            if (tehsil == null || !text(tehsil, "district_code").equals(call.text("district_id"))) return CovaServer.fail("Please select your tehsil");
            JsonObject row = call.body.deepCopy();
            row.addProperty("citizen_Id", call.citizen());
            row.addProperty("created_on", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            server.table("hqDeclarations").add(row);
            return CovaServer.ok(new JsonArray(), "Submitted successfully");
        });

        // ---- test results: the record of an id and mobile number, then an OTP for it ----
        server.route("fetch-icmr-result", CovaServer.Access.TOKEN, call -> {
            String missing = call.missing("id_number", "mobile_no", "search_type");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            String field = call.text("search_type").equals("icmr") ? "icmr_Id"
                    : call.text("flag_type").equals("L") ? "cova_patient_Id" : "srf_id";
            JsonObject result = null;
            for (JsonObject row : server.where("testResults", field, call.text("id_number"))) {
                if (text(row, "mob_no").equals(call.text("mobile_no"))) result = row;
            }
            if (result == null) return CovaServer.fail("No record found for this id and mobile number");
            JsonArray otps = server.table("icmrOtps");
            JsonObject otp = new JsonObject();
            otp.addProperty("otp_Id", String.valueOf(otps.size() + 1));
            otp.addProperty("otp", server.sendOtp(call.text("mobile_no")));
            otp.add("result", result);
            otps.add(otp);
            JsonObject row = result.deepCopy();
            row.addProperty("Response", "1");
            row.addProperty("otp_Id", text(otp, "otp_Id"));
            row.addProperty("otp_number", "");
            return CovaServer.ok(row, "OTP sent to your mobile number");
        });
        server.route("verify-sms-icmr_result", CovaServer.Access.TOKEN, call -> {
            JsonObject otp = server.first("icmrOtps", "otp_Id", call.text("otp_Id"));
            JsonObject row = new JsonObject();
            boolean right = otp != null && !otp.has("used") && text(otp, "otp").equals(call.text("OTP"));
            if (right) otp.addProperty("used", true);
            row.addProperty("Response", right ? "1" : "0");
            row.addProperty("sys_message", right ? "Verified" : otp == null || otp.has("used") ? "OTP expired, please try again" : "Invalid OTP");
            return CovaServer.ok(row, row.get("sys_message").getAsString());
        });

        // ---- hospitals: of a district, near the caller (nearest first, with the distance in metres), or all ----
        server.route("get-hospital-list", CovaServer.Access.TOKEN, call -> hospitals(server, call, "hospitals", false));
        server.route("fetch-private-hospital-list", CovaServer.Access.TOKEN, call -> hospitals(server, call, "privateHospitals", true));

        // ---- nearby cases around the caller ----
        server.route("GetValue", CovaServer.Access.PUBLIC, call -> {
            double[] at = position(call);
            if (at == null) return CovaServer.fail("Please provide Lat and Long");
            List<JsonObject> patients = near(server, "patient", at);
            List<JsonObject> hotspots = near(server, "hotspot", at);
            JsonObject data = new JsonObject();
            data.addProperty("message1", patients.isEmpty() ? "No COVID-19 patient within 5 km of you"
                    : patients.size() + " COVID-19 patient(s) within 5 km, the nearest " + km(patients.get(0)) + " km away");
            data.addProperty("distancehotspot", hotspots.isEmpty() ? "No hotspot within 5 km of you"
                    : "Nearest hotspot: " + text(hotspots.get(0), "address") + ", " + km(hotspots.get(0)) + " km away");
            data.addProperty("latutude", hotspots.isEmpty() ? "" : text(hotspots.get(0), "latitude"));
            data.addProperty("longitude", hotspots.isEmpty() ? "" : text(hotspots.get(0), "longitude"));
            return CovaServer.okObject(data, "Success");
        });
        server.route("patient-hotspot-hq-count-data-nearby", CovaServer.Access.TOKEN, call -> {
            double[] at = position(call);
            if (at == null) return CovaServer.fail("Please provide Lat and Long");
            JsonObject reply = CovaServer.ok(new JsonArray(), "Success");
            reply.add("patients", array(near(server, "patient", at)));
            reply.add("hotspot", array(near(server, "hotspot", at)));
            JsonArray hq = new JsonArray();
            for (JsonObject row : near(server, "hq", at)) {
                row.add("longitutde", row.remove("longitude"));
                hq.add(row);
            }
            reply.add("hqData", hq);
            reply.add("greenData", array(near(server, "green", at)));
            return reply;
        });

        // ---- district reports: counts per district from the patient records, and a district's patients ----
        server.route("get-district-wise-data", CovaServer.Access.TOKEN, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject district : server.where("districts", "state_Id", "3")) {
                int confirmed = 0, recovered = 0, deaths = 0, suspected = 0;
                for (JsonObject patient : server.where("patients", "district_Id", text(district, "district_code"))) {
                    boolean positive = text(patient, "final_status").equals("Positive");
                    if (positive) confirmed++;
                    if (positive && text(patient, "current_status").equals("Recovered")) recovered++;
                    if (text(patient, "current_status").equals("Death")) deaths++;
                    if (text(patient, "final_status").equals("Awaited")) suspected++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("district_ID", text(district, "district_code"));
                row.addProperty("district_Name", text(district, "district_name"));
                row.addProperty("confirmedCount", String.valueOf(confirmed));
                row.addProperty("recoveredCount", String.valueOf(recovered));
                row.addProperty("deathsCount", String.valueOf(deaths));
                row.addProperty("suspectedCount", String.valueOf(suspected));
                rows.add(row);
            }
            return CovaServer.ok(rows, "Success");
        });
        server.route("get-patient-data", CovaServer.Access.TOKEN, call -> {
            String district = call.text("district_Id");
            if (district.isEmpty() || district.equals("0")) return CovaServer.fail("Please select a district");
            JsonObject row = new JsonObject();
            row.add("objService", array(server.where("patients", "district_Id", district)));
            return CovaServer.ok(row, "Success");
        });
    }

    private static JsonObject hospitals(CovaServer server, CovaServer.Call call, String table, boolean numeric) {
        if (!call.body.has("district_Id")) return CovaServer.fail("Please provide district_Id");
        String district = call.text("district_Id");
        double[] at = district.equals("0") ? position(call, "Latitude", "Longitude") : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table(table)) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            if (!district.equals("0") && !text(row, "district_Id").equals(district)) continue;
            if (at != null) {
                double metres = metres(at, row);
                if (metres > HOSPITALS_NEAR) continue;
                if (numeric) row.addProperty("distance", Math.round(metres)); else row.addProperty("distance", String.valueOf(Math.round(metres)));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(row -> row.has("distance") ? row.get("distance").getAsDouble() : 0));
        return rows.isEmpty() ? CovaServer.ok(new JsonArray(), "No hospital found") : CovaServer.ok(array(rows), "Success");
    }

    /** The places of a kind within the nearby radius, nearest first, each with its distance in metres. */
    private static List<JsonObject> near(CovaServer server, String kind, double[] at) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject place : server.where("places", "kind", kind)) {
            double metres = metres(at, place);
            if (metres > NEARBY) continue;
            JsonObject row = place.deepCopy();
            row.remove("kind");
            row.addProperty("distance", String.valueOf(Math.round(metres)));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
        return rows;
    }

    private static double[] position(CovaServer.Call call) {
        return position(call, "Lat", "Long");
    }

    /** The caller's position from two body fields, or null when they are absent or not numbers. */
    private static double[] position(CovaServer.Call call, String lat, String lng) {
        try {
            return new double[] {Double.parseDouble(call.text(lat)), Double.parseDouble(call.text(lng))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres from a position to a row's latitude / longitude. */
    private static double metres(double[] at, JsonObject row) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(Double.parseDouble(text(row, "latitude")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(text(row, "longitude")) - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String km(JsonObject row) {
        return String.format(Locale.ROOT, "%.1f", row.get("distance").getAsDouble() / 1000);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
