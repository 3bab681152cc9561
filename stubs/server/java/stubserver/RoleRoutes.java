package stubserver;

import static stubserver.CovaServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * BLO, hospital admin, tester and HRMS roles: patients, forms, attendance (api.md 5.15 to 5.17).
 * Seeds: data/rrtPatients.json (home-isolated patients by district), data/rtpcrForms.json (submitted RT-PCR forms,
 * by tester and sample date), data/hrmsEmployees.json (HRMS employee codes and their mobile numbers),
 * data/holidays.json. Attendance marks are kept in the "attendance" table, inspections in "inspections".
 */
final class RoleRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private RoleRoutes() {}

    static void register(CovaServer server) {
        // the home-isolated patients of the employee's district
        server.route("get-rrt-patient-data", CovaServer.Access.TOKEN, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject patient : server.where("rrtPatients", "district_Id", text(call.user, "district_Id"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[] {"idsp_Id", "patient_name", "patient_mobile", "id_number"}) row.add(key, patient.get(key));
                rows.add(row);
            }
            return rows.size() == 0 ? CovaServer.fail("No active HI patient assigned") : CovaServer.ok(rows, "Success");
        });

        // {"idsp_Id":"..","mobile":".."}: the patient's record; currentStatus "1" once inspected today
        server.route("get-patient-list-details", CovaServer.Access.TOKEN, call -> {
            if (call.text("idsp_Id").isEmpty() || call.text("mobile").isEmpty()) return CovaServer.fail("Please provide idsp_Id and mobile");
            JsonObject patient = patient(server, call);
            if (patient == null) return CovaServer.fail("No Record Found");
            JsonObject row = new JsonObject();
            row.add("MASTER_ID", patient.get("idsp_Id"));
            row.add("MASTER_NAME", patient.get("patient_name"));
            for (String key : new String[] {"com_status", "fateh_kit_delivered", "vaccstatus", "app_installed", "is_location"}) {
                row.add(key, patient.get(key));
            }
            boolean inspected = false;
            for (JsonObject inspection : server.where("inspections", "IdspId", call.text("idsp_Id"))) {
                inspected |= text(inspection, "inspection_type").equals("R") && text(inspection, "on").equals(LocalDate.now().toString());
            }
            row.addProperty("currentStatus", inspected ? "1" : "0");
            return CovaServer.ok(row, "Success");
        });

        // {"form_status":"C","start_date":"yyyy-MM-dd","end_date":"yyyy-MM-dd","user_id":".."}: the tester's forms
        server.route("fetch-rtpcr-data-all", CovaServer.Access.TOKEN, call -> {
            String missing = call.missing("form_status", "start_date", "end_date", "user_id");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            LocalDate start;
            LocalDate end;
            try {
                start = LocalDate.parse(call.text("start_date"));
                end = LocalDate.parse(call.text("end_date"));
            } catch (RuntimeException e) {
                return CovaServer.fail("Dates must be yyyy-MM-dd");
            }
            if (end.isBefore(start)) return CovaServer.fail("End date must not be before start date");
            JsonArray rows = new JsonArray();
            for (JsonObject form : server.where("rtpcrForms", "user_id", call.text("user_id"))) {
                LocalDate sampled = LocalDate.parse(text(form, "sample_collection_date"));
                if (!text(form, "form_status").equals(call.text("form_status")) || sampled.isBefore(start) || sampled.isAfter(end)) continue;
                JsonObject row = form.deepCopy();
                row.remove("user_id");
                row.remove("form_status");
                rows.add(row);
            }
            return rows.size() == 0 ? CovaServer.fail("No record found between these dates") : CovaServer.ok(rows, "Success");
        });

        // {"emp_password":".."}: the HRMS employee's own new password (first sign-in)
        server.route("update-emp-password", CovaServer.Access.TOKEN, call -> {
            if (call.text("emp_password").length() < 4) return CovaServer.fail("Password must have at least 4 characters");
            JsonObject employee = EmployeeRoutes.employee(server, call.user);
            if (employee == null) return CovaServer.fail("Employee not found");
            employee.addProperty("password", call.text("emp_password"));
            employee.addProperty("emp_password_change_count", String.valueOf(Integer.parseInt(text(employee, "emp_password_change_count")) + 1));
            return CovaServer.ok(new JsonArray(), "Password updated");
        });

        // the signed-in citizen's employee record, found by mobile number
        server.route("validate-emp-hrms", CovaServer.Access.TOKEN, call -> {
            JsonObject employee = server.first("hrmsEmployees", "mobile_no", text(call.user, "mobile_no"));
            if (employee == null) return CovaServer.fail("Not a registered employee");
            JsonObject row = new JsonObject();
            row.add("emp_code", employee.get("emp_code"));
            row.add("emp_name", employee.get("emp_name"));
            return CovaServer.ok(row, "Success");
        });

        // {"emp_code":".."}: what may be marked today: "I" time in, "O" time out, "H" holiday
        server.route("get-emp-att-data", CovaServer.Access.TOKEN, call -> {
            String refused = employee(server, call);
            if (refused != null) return CovaServer.fail(refused);
            JsonObject row = new JsonObject();
            row.addProperty("server_time", LocalDate.now().format(DAY));
            JsonObject holiday = holiday(server);
            if (holiday != null) {
                row.addProperty("mark_type", "H");
                row.addProperty("sys_message", "Today is a holiday: " + text(holiday, "name"));
            } else {
                row.addProperty("mark_type", today(server, call.text("emp_code")) == null ? "I" : "O");
                row.addProperty("sys_message", "");
            }
            return CovaServer.ok(row, "Success");
        });

        // a time in, then time outs (the last one counts), with the photo and the position
        server.route("insert-emp-attendance", CovaServer.Access.TOKEN, call -> {
            String type = call.text("type");
            String missing = call.missing("emp_code", "type", "base64", "latitude", "longitude",
                    type.equals("I") ? "check_in_datetime" : "check_out_datetime");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            String refused = employee(server, call);
            if (refused != null) return CovaServer.fail(refused);
            if (holiday(server) != null) return CovaServer.fail("Attendance is not marked on a holiday");
            JsonObject mark = today(server, call.text("emp_code"));
            if (type.equals("I")) {
                if (mark != null) return CovaServer.fail("Time in is already marked for today");
                mark = new JsonObject();
                mark.addProperty("row_Id", server.table("attendance").size() + 1);
                mark.add("emp_code", call.body.get("emp_code"));
                mark.addProperty("log_date", LocalDate.now().format(DAY));
                mark.add("check_in_datetime", call.body.get("check_in_datetime"));
                mark.addProperty("check_out_datetime", "");
                mark.addProperty("final_status", "P");
                mark.addProperty("emp_photo_path", "attendance/" + call.text("emp_code") + "/" + LocalDate.now() + ".jpg");
                server.table("attendance").add(mark);
            } else if (type.equals("O")) {
                if (mark == null) return CovaServer.fail("Please mark time in first");
                mark.add("check_out_datetime", call.body.get("check_out_datetime"));
            } else {
                return CovaServer.fail("Please provide type I or O");
            }
            mark.addProperty("mark_type", type);
            mark.add("latitude", call.body.get("latitude"));
            mark.add("longitude", call.body.get("longitude"));
            return CovaServer.ok(new JsonArray(), "Attendance marked");
        });

        // {"emp_code":".."}: the marks of the last seven days, newest first
        server.route("get-emp-att-weekly-data", CovaServer.Access.TOKEN, call -> {
            String refused = employee(server, call);
            if (refused != null) return CovaServer.fail(refused);
            LocalDate weekAgo = LocalDate.now().minusDays(6);
            List<JsonObject> marks = new ArrayList<>();
            for (JsonObject mark : server.where("attendance", "emp_code", call.text("emp_code"))) {
                if (!LocalDate.parse(text(mark, "log_date"), DAY).isBefore(weekAgo)) marks.add(mark);
            }
            marks.sort(Comparator.comparing((JsonObject mark) -> LocalDate.parse(text(mark, "log_date"), DAY)).reversed());
            JsonArray rows = new JsonArray();
            marks.forEach(rows::add);
            return rows.size() == 0 ? CovaServer.fail("No Record Found") : CovaServer.ok(rows, "Success");
        });
    }

    /** Null when emp_code is an HRMS employee whose mobile number is the caller's, else why not. */
    private static String employee(CovaServer server, CovaServer.Call call) {
        if (call.text("emp_code").isEmpty()) return "Please provide emp_code";
        JsonObject employee = server.first("hrmsEmployees", "emp_code", call.text("emp_code"));
        if (employee == null) return "No such employee";
        if (!text(employee, "mobile_no").equals(text(call.user, "mobile_no"))) return "Not your employee code";
        return null;
    }

    private static JsonObject today(CovaServer server, String empCode) {
        for (JsonObject mark : server.where("attendance", "emp_code", empCode)) {
            if (text(mark, "log_date").equals(LocalDate.now().format(DAY))) return mark;
        }
        return null;
    }

    private static JsonObject holiday(CovaServer server) {
        return server.first("holidays", "date", LocalDate.now().toString());
    }

    private static JsonObject patient(CovaServer server, CovaServer.Call call) {
        for (JsonObject patient : server.where("rrtPatients", "idsp_Id", call.text("idsp_Id"))) {
            if (text(patient, "patient_mobile").equals(call.text("mobile"))
                    && text(patient, "district_Id").equals(text(call.user, "district_Id"))) return patient;
        }
        return null;
    }
}
