package stubserver;

import static stubserver.CovaServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;

/** Employee dashboards and the police role: profile, passwords, travellers, pass checking (api.md 5.3, 5.13 to 5.16). */
final class EmployeeRoutes {
    private EmployeeRoutes() {}

    static void register(CovaServer server) {
        // a fresh token for the caller's session (employees send type "E", citizens "C"); the old one stays valid
        server.route("refresh-token", CovaServer.Access.TOKEN, call -> {
            if (!call.text("type").equals("E") && !call.text("type").equals("C")) return CovaServer.fail("Please provide type");
            return CovaServer.ok(new JsonArray(), server.issueToken(call.user));
        });

        server.route("fetch-emp-details", CovaServer.Access.TOKEN, call -> {
            JsonObject employee = employee(server, call.user);
            if (employee == null) return CovaServer.fail("Not an employee");
            JsonObject row = new JsonObject();
            for (String key : new String[] {"userID", "emp_name", "role_Id", "role_name", "mobile_no", "emp_email", "district_Id"}) {
                if (employee.has(key)) row.add(key, employee.get(key));
            }
            return CovaServer.ok(row, "Success");
        });

        // the signed-in employee's own password: the old one must match, the new one is what the next login checks
        server.route("change-pwd-User", CovaServer.Access.TOKEN, call -> {
            String missing = call.missing("oldpassword", "newpassword", "confirmnewpassword", "user_id", "role_Id");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            JsonObject employee = employee(server, call.user);
            if (employee == null || !text(employee, "userID").equals(call.text("user_id"))) return CovaServer.fail("Invalid user");
            String old = server.password(call.text("oldpassword"));
            String fresh = server.password(call.text("newpassword"));
            String confirm = server.password(call.text("confirmnewpassword"));
            if (old == null || fresh == null || confirm == null) return CovaServer.fail("Invalid password data");
            if (!old.equals(text(employee, "password"))) return CovaServer.fail("Old password is incorrect");
            if (!fresh.equals(confirm)) return CovaServer.fail("New password and confirm password do not match");
            employee.addProperty("password", fresh);
            return CovaServer.ok(new JsonArray(), "Password changed successfully");
        });

        // travellers' help registrations, looked up by the registration's mobile number; data is an object
        server.route("covid-help-fetch-registration", CovaServer.Access.TOKEN, call -> {
            if (call.text("mobile_no").isEmpty()) return CovaServer.fail("Please provide mobile_no");
            JsonObject registration = server.first("helpRegistrations", "mobileNumber", call.text("mobile_no"));
            if (registration == null) return CovaServer.fail("No registration found for this mobile number");
            return helpReply(registration, "Registration found");
        });

        // marks the listed members of a help registration as departed (boardStatus "yes") or not
        server.route("covid-help-update-board-status", CovaServer.Access.TOKEN, call -> {
            JsonObject registration = server.first("helpRegistrations", "registrationID", call.text("journeyDate"));
            if (registration == null) return CovaServer.fail("Registration ID is not found");
            JsonArray items = call.body.has("items") && call.body.get("items").isJsonArray() ? call.body.getAsJsonArray("items") : new JsonArray();
            if (items.size() == 0) return CovaServer.fail("Please select people to mark departed");
            String status = call.text("boardStatus").equalsIgnoreCase("yes") ? "Yes" : "";
            for (JsonElement item : items) {
                JsonObject member = null;
                for (JsonElement element : registration.getAsJsonArray("memberDetailList")) {
                    if (text(element.getAsJsonObject(), "familyID").equals(text(item.getAsJsonObject(), "familyId"))) member = element.getAsJsonObject();
                }
                if (member == null) return CovaServer.fail("Not a member of this registration: " + text(item.getAsJsonObject(), "familyId"));
                member.addProperty("boarded", status);
                member.addProperty("boardedOn", status.isEmpty() ? "" : LocalDateTime.now().withNano(0).toString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("response", "true");
            data.addProperty("message", "Record updated");
            return CovaServer.okObject(data, "Record updated");
        });

        // the travellers registered by the given employee
        server.route("get-traveller-register-details", CovaServer.Access.TOKEN, call -> {
            if (call.text("userID").isEmpty()) return CovaServer.fail("Please provide userID");
            JsonArray rows = new JsonArray();
            server.where("registeredTravellers", "userID", call.text("userID")).forEach(rows::add);
            return rows.size() == 0 ? CovaServer.fail("No data found") : CovaServer.ok(rows, "Success");
        });

        // home-quarantined people of a district, by exact contact number or by a part of the name
        server.route("search-hq-data", CovaServer.Access.TOKEN, call -> {
            String mobile = call.text("contact_no").trim();
            String name = call.text("HQ_name").trim().toLowerCase(Locale.ROOT);
            if (mobile.isEmpty() && name.isEmpty()) return CovaServer.fail("Please provide contact_no or HQ_name");
            JsonArray rows = new JsonArray();
            for (JsonObject person : server.where("hqPeople", "district_Id", call.text("district_Id"))) {
                boolean match = mobile.isEmpty() ? text(person, "name").toLowerCase(Locale.ROOT).contains(name) : text(person, "mobile_no").equals(mobile);
                if (match) rows.add(person);
            }
            return rows.size() == 0 ? CovaServer.fail("No record found") : CovaServer.ok(rows, "Success");
        });

        // a KFT pass; pass_expired follows its valid_till date
        server.route("view-kft-pass-by-id-mobile", CovaServer.Access.TOKEN, call -> {
            JsonObject pass = server.first("kftPasses", "pass_Id", call.text("pass_Id"));
            if (pass == null) return CovaServer.fail("No pass found for this id");
            JsonObject row = pass.deepCopy();
            row.addProperty("pass_expired", LocalDate.parse(text(pass, "valid_till")).isBefore(LocalDate.now()) ? "Expired" : "Valid");
            return CovaServer.ok(row, "Success");
        });

        // a registration pass (the whole reply is the pass), by its id or by a passenger's mobile number
        server.route("view-pass-by-id", CovaServer.Access.TOKEN, call ->
                passReply(server.first("regPasses", "pass_Id", call.text("pass_Id"))));
        server.route("view-pass-by-mobile", CovaServer.Access.TOKEN, call -> {
            if (call.text("mobile_number").isEmpty()) return CovaServer.fail("Please provide mobile_number");
            JsonObject found = null;
            for (JsonElement pass : server.table("regPasses")) {
                for (JsonElement passenger : pass.getAsJsonObject().getAsJsonArray("psgninfo")) {
                    if (text(passenger.getAsJsonObject(), "mobile_no").equals(call.text("mobile_number"))) found = pass.getAsJsonObject();
                }
            }
            return passReply(found);
        });

        // the movement status of a pass's passenger (P) and transit rows, by row id
        server.route("update-moment-status", CovaServer.Access.TOKEN, call -> {
            JsonArray items = call.body.has("items") && call.body.get("items").isJsonArray() ? call.body.getAsJsonArray("items") : new JsonArray();
            if (items.size() == 0) return CovaServer.fail("Please provide items");
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject row = null;
                for (JsonElement pass : server.table("regPasses")) {
                    for (String list : new String[] {"psgninfo", "trasitinfo"}) {
                        for (JsonElement candidate : pass.getAsJsonObject().getAsJsonArray(list)) {
                            if (text(candidate.getAsJsonObject(), "row_Id").equals(text(item, "row_Id"))) row = candidate.getAsJsonObject();
                        }
                    }
                }
                if (row == null) return CovaServer.fail("No record found for row " + text(item, "row_Id"));
                row.addProperty("moment_status", text(item, "moment_status"));
            }
            return CovaServer.ok(new JsonArray(), "Record updated");
        });
    }

    /** The stored employee behind a session (its row in the login's employees table), or null. */
    static JsonObject employee(CovaServer server, JsonObject user) {
        if (user == null || !user.has("userID")) return null;
        return server.first("employees", "userID", text(user, "userID"));
    }

    private static JsonObject helpReply(JsonObject registration, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("response", true);
        data.addProperty("message", message);
        data.add("responseData", registration);
        return CovaServer.okObject(data, message);
    }

    private static JsonObject passReply(JsonObject pass) {
        JsonObject reply = pass == null ? CovaServer.fail("No record found") : CovaServer.ok(new JsonArray(), "Success");
        reply.remove("data");
        for (String list : new String[] {"travellerinfo", "epassinfo", "trasitinfo", "psgninfo"}) {
            reply.add(list, pass == null ? new JsonArray() : pass.getAsJsonArray(list));
        }
        return reply;
    }
}
