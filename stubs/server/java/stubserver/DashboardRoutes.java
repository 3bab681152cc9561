package stubserver;

import static stubserver.CovaServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Citizen dashboard: statistics, tracking flags, profile, notifications, feedback (api.md 5.4, 5.5, 5.10, 5.19). */
final class DashboardRoutes {
    private DashboardRoutes() {}

    static void register(CovaServer server) {
        // the state's counters from the patient records, India's and the world's from data/worldStats.json
        server.route("get-globally-stats", CovaServer.Access.TOKEN, call -> {
            int confirmed = 0, deaths = 0, recovered = 0, active = 0, tested = 0, homeIsolated = 0, awaited = 0;
            for (JsonElement element : server.table("patients")) {
                JsonObject patient = element.getAsJsonObject();
                boolean positive = text(patient, "final_status").equals("Positive");
                if (positive) confirmed++;
                if (text(patient, "current_status").equals("Death")) deaths++;
                if (positive && text(patient, "current_status").equals("Recovered")) recovered++;
                if (positive && text(patient, "current_status").equals("Active")) active++;
                if (positive && text(patient, "current_status").equals("Active")
                        && text(patient, "hospitlised_home_quarantined").equals("Home Quarantined")) homeIsolated++;
                if (text(patient, "is_sample_given").equals("Y")) tested++;
                if (text(patient, "final_status").equals("Awaited")) awaited++;
            }
            JsonObject state = new JsonObject();
            state.addProperty("c_type", "Punjab");
            state.addProperty("confirmed_cases", String.valueOf(confirmed));
            state.addProperty("death_cases", String.valueOf(deaths));
            state.addProperty("recovered_cases", String.valueOf(recovered));
            state.addProperty("active_cases", String.valueOf(active));
            state.addProperty("TestedCases", String.valueOf(tested));
            state.addProperty("quarantinedCount", String.valueOf(homeIsolated));
            state.addProperty("ResultAwaitedCases", String.valueOf(awaited));
            JsonArray rows = new JsonArray();
            rows.add(state);
            for (JsonElement row : server.table("worldStats")) rows.add(row);
            return CovaServer.ok(rows, "Success");
        });

        // each hospital with a position and the counts of its patients
        server.route("get-patient-stats", CovaServer.Access.TOKEN, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : server.table("hospitals")) {
                JsonObject hospital = element.getAsJsonObject();
                if (text(hospital, "latitude").isEmpty() || text(hospital, "longitude").isEmpty()) continue;
                int confirmed = 0, suspected = 0, deaths = 0, recovered = 0;
                for (JsonObject patient : server.where("patients", "hospital_id", text(hospital, "hospital_Id"))) {
                    if (text(patient, "final_status").equals("Positive")) confirmed++;
                    if (text(patient, "final_status").equals("Awaited")) suspected++;
                    if (text(patient, "current_status").equals("Death")) deaths++;
                    if (text(patient, "current_status").equals("Recovered")) recovered++;
                }
                JsonObject row = new JsonObject();
                row.add("hospital_Name", hospital.get("hospital_Name"));
                row.add("latitude", hospital.get("latitude"));
                row.add("longitude", hospital.get("longitude"));
                row.addProperty("ConfirmedCount", String.valueOf(confirmed));
                row.addProperty("SuspectedCount", String.valueOf(suspected));
                row.addProperty("DeathsCount", String.valueOf(deaths));
                row.addProperty("RecoveredCount", String.valueOf(recovered));
                rows.add(row);
            }
            return CovaServer.ok(rows, "Success");
        });

        // the hotspot places (data/places.json, kind "hotspot"), the position under the app's key "longitutde"
        server.route("get-hot-spot-areas", CovaServer.Access.TOKEN, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject place : server.where("places", "kind", "hotspot")) {
                String address = text(place, "address");
                JsonObject row = new JsonObject();
                row.addProperty("area_id", String.valueOf(rows.size() + 1));
                row.addProperty("area_name", address);
                row.addProperty("title", address.contains(",") ? address.substring(0, address.indexOf(',')) : address);
                row.add("district_name", place.get("district_name"));
                row.addProperty("is_sealed_areas", "Y");
                row.add("latitude", place.get("latitude"));
                row.add("longitutde", place.get("longitude"));
                rows.add(row);
            }
            return CovaServer.ok(rows, "Success");
        });

        // each district's home-quarantined people (data/hqPeople.json), placed at its centre (data/districtCentres.json);
        // a quarantine is completed once its quarantine_date is past the server's date
        server.route("get-hq-data-district-wise", CovaServer.Access.TOKEN, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : server.table("districtCentres")) {
                JsonObject centre = element.getAsJsonObject();
                String id = text(centre, "district_code");
                List<JsonObject> district = server.where("districts", "district_code", id);
                List<JsonObject> quarantined = server.where("hqPeople", "district_Id", id);
                int people = quarantined.size();
                int completed = 0;
                for (JsonObject person : quarantined) {
                    if (LocalDate.parse(text(person, "quarantine_date")).isBefore(PassRoutes.today(server))) completed++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("District_ID", id);
                row.addProperty("District_Name", district.isEmpty() ? "" : text(district.get(0), "district_name"));
                row.addProperty("TotalHQ", String.valueOf(people));
                row.addProperty("TotalActiveHQ", String.valueOf(people - completed));
                row.addProperty("TotalHQCompletion", String.valueOf(completed));
                row.addProperty("quarantinedRegisteredAppUsers", String.valueOf(people));
                row.add("latitude", centre.get("latitude"));
                row.add("longitude", centre.get("longitude"));
                rows.add(row);
            }
            return CovaServer.ok(rows, "Success");
        });

        // the citizen's answer to the contact-tracing consent, kept
        server.route("insert-users-handshak", CovaServer.Access.TOKEN, call -> {
            String status = call.text("status_flag");
            if (call.text("userID").isEmpty() || status.isEmpty()) return CovaServer.fail("Please provide userID and status_flag");
            if (!status.equals("CONFIRMED") && !status.equals("DECLINED")) return CovaServer.fail("Invalid status_flag");
            JsonObject row = call.body.deepCopy();
            row.addProperty("citizen_Id", call.citizen());
            server.table("trackingConsents").add(row);
            return CovaServer.ok(new JsonArray(), "Status saved");
        });

        // the caller's tracking settings (frequency, fence and Bluetooth from data/config.json): red when an active
        // positive patient, orange when home-quarantined
        server.route("get-track-flag-data", CovaServer.Access.TOKEN, call -> {
            String mobile = text(call.user, "mobile_no");
            boolean patient = false;
            for (JsonObject row : server.where("patients", "patient_mobile_no", mobile)) {
                patient |= text(row, "final_status").equals("Positive") && text(row, "current_status").equals("Active");
            }
            List<JsonObject> quarantine = server.where("hqPeople", "mobile_no", mobile);
            boolean quarantined = !quarantine.isEmpty();
            String colour = patient ? "red" : quarantined ? "orange" : "green";
            JsonObject row = new JsonObject();
            row.addProperty("citizen_Id", call.citizen());
            row.add("frequency_time", server.config.get("frequency_time"));
            row.add("geofancing_distance", server.config.get("geofancing_distance"));
            row.addProperty("status_color", colour);
            row.addProperty("user_status_color_Id", patient ? "1" : quarantined ? "2" : "4");
            boolean declined = false; // the citizen's last answer to the tracking consent
            for (JsonObject consent : server.where("trackingConsents", "citizen_Id", call.citizen())) declined = text(consent, "status_flag").equals("DECLINED");
            row.addProperty("tracking_flag", declined ? "0" : "1");
            row.addProperty("geofancing_flag", quarantined ? "1" : "0");
            row.add("is_bluettoth_flag", server.config.get("is_bluettoth_flag"));
            row.addProperty("quarantined_flag", quarantined ? "1" : "0");
            row.addProperty("quaranitine_date", quarantined ? text(quarantine.get(0), "quarantine_date") : "");
            return CovaServer.ok(row, "Success");
        });

        // the signed-in user as the app keeps them: name, mobile number, id
        server.route("get-user-detail", CovaServer.Access.TOKEN, call -> {
            JsonObject row = new JsonObject();
            String name = text(call.user, "full_name");
            row.addProperty("full_Name", name.isEmpty() ? text(call.user, "emp_name") : name);
            row.addProperty("mobile_no", text(call.user, "mobile_no"));
            row.addProperty("citizen_Id", call.citizen());
            return CovaServer.ok(row, "Success");
        });

        // the general notifications (data/notifications.json), newest first
        server.route("get-All-Notification", CovaServer.Access.TOKEN, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : server.table("notifications")) rows.add(row.getAsJsonObject());
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "createdOn")).reversed());
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            return CovaServer.ok(data, "Success");
        });

        // the caller's health alerts (data/healthAlerts.json) in the asked language: E, H or P
        server.route("get-bluetooth-notification-msg", CovaServer.Access.TOKEN, call -> {
            String lang = call.header("lang");
            if (lang == null || !lang.matches("[EHP]")) return CovaServer.fail("Please provide lang");
            JsonArray data = new JsonArray();
            for (JsonObject alert : server.where("healthAlerts", "citizen_Id", call.citizen())) {
                if (!text(alert, "lang").equals(lang)) continue;
                JsonObject row = new JsonObject();
                row.add("message", alert.get("message"));
                data.add(row);
            }
            return CovaServer.ok(data, "Success");
        });

        // a citizen's feedback, kept with who sent it
        server.route("Post-feedback", CovaServer.Access.TOKEN, call -> {
            if (call.text("FeedBack").trim().isEmpty()) return CovaServer.fail("Please write your feedback");
            JsonObject row = new JsonObject();
            row.addProperty("citizen_Id", call.citizen());
            row.addProperty("FeedBack", call.text("FeedBack"));
            server.table("feedback").add(row);
            return CovaServer.ok(new JsonArray(), "Feedback received");
        });
    }
}
