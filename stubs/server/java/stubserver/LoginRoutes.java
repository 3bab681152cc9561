package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Start-up, language, citizen and employee login, session (api.md 5.1 to 5.3). */
final class LoginRoutes {
    private LoginRoutes() {}

    static void register(CovaServer server) {
        // login token -> {mobile_no, otp, sent}: one per OTP sent, gone once the OTP is used
        Map<String, JsonObject> otpSessions = new ConcurrentHashMap<>();

        // the login by mobile number and the sign-up (with full_name) alike: the citizen is stored, an OTP is sent
        server.route("register-citizen", CovaServer.Access.PUBLIC, call -> {
            String mobile = call.text("mobile_no");
            if (mobile.isEmpty()) return CovaServer.fail("Please provide mobile_no");
            if (!mobile.matches("[6-9][0-9]{9}")) return CovaServer.fail("Invalid mobile number");
            JsonObject citizen = server.first("citizens", "mobile_no", mobile);
            if (citizen == null) {
                citizen = new JsonObject();
                citizen.addProperty("citizen_Id", String.valueOf(1001 + server.table("citizens").size()));
                citizen.addProperty("mobile_no", mobile);
                citizen.addProperty("is_mobile_verified", "N");
                server.table("citizens").add(citizen);
            }
            for (String key : new String[] {"full_name", "email", "address", "fcm_token", "device_model", "device_os"}) {
                if (!call.text(key).isEmpty()) citizen.addProperty(key, call.text(key));
            }
            JsonObject row = new JsonObject();
            row.addProperty("response", "1");
            row.addProperty("Session_Id", UUID.randomUUID().toString());
            row.addProperty("OtpToken", otpSession(server, otpSessions, mobile));
            return CovaServer.ok(row, "OTP sent to " + mobile);
        });

        // the login of a registered number ("forgot"): the reply's sys_message is the OTP session's login token and
        // its data a text (the app reads the whole reply into one model)
        server.route("verify-and-resend-otp", CovaServer.Access.PUBLIC, call -> {
            String mobile = call.text("MobileNumber");
            if (mobile.isEmpty()) return textReply(0, "Please provide MobileNumber", "");
            if (server.first("citizens", "mobile_no", mobile) == null) return textReply(0, "Mobile number is not registered", "");
            return textReply(1, otpSession(server, otpSessions, mobile), "OTP sent to " + mobile);
        });

        // a new OTP for the same session; the one sent before no longer counts
        server.route("resend-otp", CovaServer.Access.PUBLIC, call -> {
            JsonObject session = otpSessions.get(call.text("LoginToken"));
            if (session == null || expired(server, session)) return CovaServer.fail("Invalid or expired login token");
            session.addProperty("otp", server.sendOtp(session.get("mobile_no").getAsString()));
            session.addProperty("sent", System.currentTimeMillis());
            return CovaServer.ok(new JsonArray(), "OTP resent successfully");
        });

        // the OTP of a session opens the citizen's session once: a token for the citizen
        server.route("validate-otp", CovaServer.Access.PUBLIC, call -> {
            if (call.text("Otp").isEmpty()) return CovaServer.fail("Please provide Otp");
            JsonObject session = otpSessions.remove(call.text("LoginToken"));
            if (session == null || expired(server, session)) return CovaServer.fail("Invalid or expired login token");
            if (!session.get("otp").getAsString().equals(call.text("Otp"))) {
                otpSessions.put(call.text("LoginToken"), session);
                return CovaServer.fail("Invalid OTP");
            }
            JsonObject citizen = server.first("citizens", "mobile_no", session.get("mobile_no").getAsString());
            citizen.addProperty("is_mobile_verified", "Y");
            JsonObject row = new JsonObject();
            for (String key : new String[] {"citizen_Id", "mobile_no", "is_mobile_verified"}) row.add(key, citizen.get(key));
            row.add("userID", citizen.get("citizen_Id"));
            row.addProperty("response", "1");
            row.addProperty("token", server.issueToken(citizen));
            return CovaServer.ok(row, "OTP verified");
        });

        // the latest version for the asking device type (data/appVersions.json); a token, if sent, must be good
        server.route("get-app-version", CovaServer.Access.OPTIONAL, call -> {
            if (call.text("app_version").isEmpty() || call.text("device_type").isEmpty()) {
                return CovaServer.fail("Please provide app_version and device_type");
            }
            JsonObject version = server.first("appVersions", "Devicetype", call.text("device_type"));
            if (version == null) return CovaServer.fail("Unknown device type");
            return CovaServer.ok(version, "Success");
        });

        // the version the signed-in user's app reports is kept
        server.route("update-ios-device", CovaServer.Access.TOKEN, call -> {
            if (call.text("app_version").isEmpty() || call.text("type").isEmpty()) return CovaServer.fail("Please provide app_version and type");
            JsonObject install = new JsonObject();
            install.add("user", call.user);
            for (String key : new String[] {"app_version", "Device_Id", "type"}) install.addProperty(key, call.text(key));
            server.table("appInstalls").add(install);
            return CovaServer.ok(new JsonArray(), "App version updated");
        });

        // username and the AES-encrypted password, checked against data/employees.json
        server.route("authenticate-employee", CovaServer.Access.PUBLIC, call -> {
            if (call.text("Username").isEmpty() || call.text("Password").isEmpty()) return CovaServer.fail("Please provide Username and Password");
            JsonObject employee = server.first("employees", "username", call.text("Username"));
            String password = server.password(call.text("Password"));
            if (employee == null || password == null || !password.equals(employee.get("password").getAsString())) {
                return CovaServer.fail("Invalid username or password");
            }
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> field : employee.entrySet()) {
                if (!field.getKey().equals("password") && !field.getKey().equals("username")) row.add(field.getKey(), field.getValue());
            }
            row.addProperty("response", "1");
            row.addProperty("SessionID", UUID.randomUUID().toString());
            row.addProperty("login_IP", "127.0.0.1");
            row.addProperty("token", server.issueToken(employee));
            return CovaServer.ok(row, "Login successful");
        });
    }

    /** A new OTP session for the number: a random OTP goes out by the SMS gateway; returns its login token. */
    private static String otpSession(CovaServer server, Map<String, JsonObject> sessions, String mobile) {
        JsonObject session = new JsonObject();
        session.addProperty("mobile_no", mobile);
        session.addProperty("otp", server.sendOtp(mobile));
        session.addProperty("sent", System.currentTimeMillis());
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, session);
        return token;
    }

    /** An OTP is good for the server's otp_valid_seconds (data/config.json) after it is sent. */
    private static boolean expired(CovaServer server, JsonObject session) {
        return System.currentTimeMillis() - session.get("sent").getAsLong() >= server.config.get("otp_valid_seconds").getAsLong() * 1000;
    }

    private static JsonObject textReply(int response, String message, String data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response", response);
        reply.addProperty("sys_message", message);
        reply.addProperty("data", data);
        return reply;
    }
}
