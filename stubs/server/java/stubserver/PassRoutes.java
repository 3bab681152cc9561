package stubserver;

import static stubserver.CovaServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/** Travel passes: e-passes, curfew tokens, train boarding (api.md 5.11, 5.12, 5.14). */
final class PassRoutes {
    private PassRoutes() {}

    static void register(CovaServer server) {
        // ---- district movement e-passes ----
        server.route("insert-district-passes", CovaServer.Access.TOKEN, call -> {
            String missing = call.missing("full_name", "travel_date", "base64", "user_identity_image",
                    "travelling_address", "travelling_village_city", "destination_address", "destination_village_city",
                    "latitude", "longitude");
            if (missing == null) missing = unpicked(call, "reason_of_moment_Id", "vehicle_type_Id", "inter_state_Id");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            LocalDate date = date(call.text("travel_date"));
            if (date == null) return CovaServer.fail("Travel date not readable");
            if (date.isBefore(today(server))) return CovaServer.fail("Travel date can not be in the past");
            JsonArray passes = server.table("districtPasses");
            JsonObject pass = new JsonObject();
            pass.addProperty("row_Id", String.valueOf(passes.size() + 1));
            pass.addProperty("citizen_Id", call.citizen());
            pass.addProperty("mobile_no", text(call.user, "mobile_no"));
            pass.addProperty("pass_applied_name", call.text("full_name"));
            pass.addProperty("log_date", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            for (String key : new String[] {"travel_date", "travelling_address", "travelling_village_city",
                    "travelling_from_district_Id", "travelling_from_tehsil_Id", "destination_address",
                    "destination_village_city", "destination_from_district_Id", "destination_from_tehsil_Id",
                    "reason_of_moment_Id", "other_moment_reason", "vehicle_number", "latitude", "longitude"}) {
                pass.addProperty(key, call.text(key));
            }
            pass.addProperty("reason_moment_name", masterName(server, call.text("reason_of_moment_Id"), "rmoment", "rmomentboarder"));
            pass.addProperty("vehicle_type_name", masterName(server, call.text("vehicle_type_Id"), "vehicletype"));
            pass.addProperty("inter_state_name", masterName(server, call.text("inter_state_Id"), "interstate"));
            pass.addProperty("state_name", stateName(server, call.text("state_Id")));
            pass.addProperty("detination_state_name", stateName(server, call.text("detination_state_Id")));
            pass.addProperty("travelling_district_name", districtName(server, call.text("travelling_from_district_Id")));
            pass.addProperty("travelling_tehsil_name", tehsilName(server, call.text("travelling_from_tehsil_Id")));
            pass.addProperty("destination_district_name", districtName(server, call.text("destination_from_district_Id")));
            pass.addProperty("destination_tehsil_name", tehsilName(server, call.text("destination_from_tehsil_Id")));
            // the photos are kept as they came and handed back as data URLs, which Glide loads as it loads any URL
            pass.addProperty("filepath", "data:image/jpeg;base64," + call.text("base64"));
            String list = call.text("user_count_proof_image_path");
            pass.addProperty("user_count_proof_image_path", list.isEmpty() ? "" : "data:image/jpeg;base64," + list);
            pass.addProperty("user_identity_image", "data:image/jpeg;base64," + call.text("user_identity_image"));
            passes.add(pass);
            return CovaServer.ok(new JsonArray(), "Pass generated");
        });
        server.route("get-district-passes", CovaServer.Access.TOKEN, call ->
                listOrNone(server.where("districtPasses", "citizen_Id", call.citizen())));

        // ---- curfew tokens ----
        server.route("get-Passes-Type", CovaServer.Access.TOKEN, call -> CovaServer.ok(server.table("curfewPassTypes"), "Success"));
        server.route("get-Slot-ByPasses-Type", CovaServer.Access.TOKEN, call -> {
            JsonArray slots = new JsonArray();
            for (JsonObject slot : server.where("curfewSlots", "PassTypeId", String.valueOf(call.argument))) {
                JsonObject shown = new JsonObject();
                shown.add("Id", slot.get("Id"));
                shown.add("Slot", slot.get("Slot"));
                slots.add(shown);
            }
            return listOrNone(slots);
        });
        server.route("get-Token-Purpose-list", CovaServer.Access.TOKEN, call -> CovaServer.ok(server.table("tokenPurposes"), "Success"));
        server.route("get-Sold-Item", CovaServer.Access.TOKEN, call -> CovaServer.ok(server.table("soldItems"), "Success"));
        server.route("get-Services-Type", CovaServer.Access.TOKEN, call -> CovaServer.ok(server.table("essentialServices"), "Success"));
        server.route("Genrate_Token", CovaServer.Access.TOKEN, call -> generateToken(server, call));
        server.route("Get-token-list", CovaServer.Access.TOKEN, call ->
                listOrNone(server.where("tokens", "createBy", call.citizen())));
        server.route("get-Instructions", CovaServer.Access.TOKEN, call ->
                listOrNone(server.where("curfewInstructions", "PassTypeId", String.valueOf(call.argument))));

        // ---- train boarding ----
        server.route("check-train-booking", CovaServer.Access.TOKEN, call -> {
            JsonObject registration = registration(server, text(call.user, "mobile_no"));
            if (registration == null) return CovaServer.fail("No registration found for this mobile number");
            JsonObject data = new JsonObject();
            data.addProperty("response", true);
            data.addProperty("message", "Success");
            data.add("responseData", registration);
            return CovaServer.okObject(data, "Success");
        });
        server.route("get-train-master-data", CovaServer.Access.TOKEN, call -> CovaServer.ok(server.table("trains"), "Success"));
        server.route("covid-help-update-board-status-for-train", CovaServer.Access.TOKEN, call -> {
            JsonObject registration = null;
            for (JsonObject row : server.where("trainRegistrations", "registrationID", call.text("journeyDate"))) {
                registration = row;
            }
            if (registration == null || !registration.get("mobileNumber").getAsString().equals(text(call.user, "mobile_no"))) {
                return CovaServer.fail("No registration found");
            }
            JsonElement items = call.body.get("items");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) return CovaServer.fail("Please select the travellers");
            String status = call.text("boardStatus");
            if (!status.equals("yes") && !status.equals("no")) return CovaServer.fail("Please provide boardStatus");
            for (JsonElement item : items.getAsJsonArray()) {
                String family = item.getAsJsonObject().get("familyId").getAsString();
                for (JsonElement member : registration.getAsJsonArray("memberDetailList")) {
                    JsonObject row = member.getAsJsonObject();
                    if (row.get("familyID").getAsString().equals(family)) row.addProperty("booked", "True");
                }
            }
            registration.addProperty("booked", "True");
            registration.addProperty("boardStatus", status);
            JsonObject data = new JsonObject();
            data.addProperty("response", "true");
            return CovaServer.okObject(data, "Success");
        });
    }

    private static JsonObject generateToken(CovaServer server, CovaServer.Call call) {
        String missing = call.missing("name", "Mobile", "TokenDate", "PassesType");
        if (missing == null) missing = unpicked(call, "District", "Slot");
        if (missing != null) return CovaServer.fail("Please provide " + missing);
        String type = call.text("PassesType");
        JsonObject passType = server.first("curfewPassTypes", "RecordID", type);
        if (passType == null) return CovaServer.fail("No such pass type");
        JsonObject slot = server.first("curfewSlots", "Id", call.text("Slot"));
        if (slot == null || !slot.get("PassTypeId").getAsString().equals(type)) return CovaServer.fail("No such slot for this pass");
        LocalDate date = date(call.text("TokenDate"));
        if (date == null) return CovaServer.fail("Token date not readable");
        if (date.isBefore(today(server))) return CovaServer.fail("Token date can not be in the past");
        int taken = 0;
        for (JsonObject token : server.where("tokens", "SlotId", call.text("Slot"))) {
            if (date(token.get("tokenDate").getAsString()).equals(date)) taken++;
        }
        if (taken >= slot.get("capacity").getAsInt()) return CovaServer.fail("This slot is full, please choose another slot");
        // what was picked, by its name: a purpose for individuals, a sold item for vendors, a service for visits
        String picked = "";
        if (type.equals("1")) picked = name(server, "tokenPurposes", "RecordId", call.text("Purpose"), "purpose");
        if (type.equals("2")) picked = name(server, "soldItems", "RecordID", call.text("item_sold"), "Item");
        if (type.equals("3")) picked = name(server, "essentialServices", "RecordID", call.text("item_sold"), "ServicesName");
        JsonArray tokens = server.table("tokens");
        JsonObject token = new JsonObject();
        token.addProperty("tokenID", String.valueOf(tokens.size() + 1));
        token.addProperty("PassTypeId", type);
        token.addProperty("passesType", passType.get("Type").getAsString());
        token.addProperty("tokenDate", call.text("TokenDate"));
        token.addProperty("SlotId", call.text("Slot"));
        token.addProperty("slot", slot.get("Slot").getAsString());
        token.addProperty("name", call.text("name"));
        token.addProperty("mobile", call.text("Mobile"));
        token.addProperty("aadhaarNo", call.text("AadhaarNo"));
        token.addProperty("asage", call.text("Age"));
        token.addProperty("district", districtName(server, call.text("District")));
        token.addProperty("purpose", type.equals("1") ? picked : "");
        token.addProperty("Item", type.equals("1") ? "" : picked);
        token.addProperty("modeOfTransport", call.text("ModeOfTransport"));
        token.addProperty("vehicleno", call.text("vehicleno"));
        token.addProperty("vendor_Address", call.text("Vendor_Address"));
        token.addProperty("category", call.text("category"));
        token.addProperty("createBy", call.citizen());
        token.addProperty("createBy1", call.text("name"));
        token.addProperty("createOn", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        tokens.add(token);
        return CovaServer.ok(new JsonArray(), "Token generated");
    }

    // ---- names of the ids the forms send (the master data's tables) ----

    private static String masterName(CovaServer server, String id, String... types) {
        for (String type : types) {
            for (JsonObject row : server.where("epassMasters", "type", type)) {
                if (row.get("master_Id").getAsString().equals(id)) return row.get("master_key_name").getAsString();
            }
        }
        return "";
    }

    /** "" when none was chosen (the pass screens then show Punjab). */
    private static String stateName(CovaServer server, String id) {
        return name(server, "states", "master_Id", id, "master_key_name");
    }

    /** "NA" when none was chosen (the pass list then hides the field). */
    private static String districtName(CovaServer server, String id) {
        String name = name(server, "districts", "district_code", id, "district_name");
        return name.isEmpty() ? "NA" : name;
    }

    private static String tehsilName(CovaServer server, String id) {
        String name = name(server, "tehsils", "master_Id", id, "master_key_name");
        return name.isEmpty() ? "NA" : name;
    }

    // ---- the caller and its request ----

    /** The first of the named id fields that is absent, blank or "0" (nothing picked), or null. */
    private static String unpicked(CovaServer.Call call, String... fields) {
        for (String field : fields) {
            String value = call.text(field).trim();
            if (value.isEmpty() || value.equals("0")) return field;
        }
        return null;
    }

    /** The rows, or the "no record" reply the lists show as their empty state. */
    private static JsonObject listOrNone(Iterable<? extends JsonElement> rows) {
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return data.size() == 0 ? CovaServer.fail("No record found") : CovaServer.ok(data, "Success");
    }

    private static JsonObject registration(CovaServer server, String mobile) {
        return server.first("trainRegistrations", "mobileNumber", mobile);
    }

    private static String name(CovaServer server, String table, String idField, String id, String nameField) {
        JsonObject row = server.first(table, idField, id);
        return row == null ? "" : row.get(nameField).getAsString();
    }

    /** The server's date: config "today" (yyyy-MM-dd) when set, else the clock's. */
    static LocalDate today(CovaServer server) {
        JsonElement today = server.config.get("today");
        return today == null ? LocalDate.now() : LocalDate.parse(today.getAsString());
    }

    /** A date as the app sends it: yyyy-MM-dd (e-pass) or dd-MM-yyyy (tokens); null when neither. */
    private static LocalDate date(String text) {
        for (String pattern : new String[] {"yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
                // try the other form
            }
        }
        return null;
    }
}
