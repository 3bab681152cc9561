package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

/**
 * The CytaTo programme: registration, profile, quiz, images and videos. The quiz's questions come from
 * data/cytatoQuiz.json with their answers, which only the server reads; each submitted quiz is scored and kept, and
 * the medals are counted from the kept scores.
 */
final class CytaToRoutes {
    private CytaToRoutes() {}

    /** The certificate types of the app (1 to 4) are these medals. */
    static final String[] MEDALS = {"Gold", "Silver", "Bronze", "Diamond"};
    static final int IMAGES_PAGE = 6;

    static void register(CovaServer server) {
        // a member: once per citizen, with a photograph; a referral code, when given, must be another member's
        server.route("cytato-register", CovaServer.Access.TOKEN, call -> {
            String missing = call.missing("name", "address", "base64");
            if (missing != null) return CovaServer.fail("Please provide " + missing);
            String citizen = call.citizen();
            if (!server.where("cytatoMembers", "citizen", citizen).isEmpty()) return CovaServer.fail("Already registered");
            String referral = call.text("referral_code").trim();
            if (!referral.isEmpty() && server.where("cytatoMembers", "referral_code", referral).isEmpty()) {
                return CovaServer.fail("Invalid referral code");
            }
            JsonObject member = new JsonObject();
            member.addProperty("citizen", citizen);
            member.addProperty("Covid_ID", "CT" + citizen);
            member.addProperty("Name", call.text("name").trim());
            member.addProperty("Mobile", call.user.has("mobile_no") ? call.user.get("mobile_no").getAsString() : "");
            member.addProperty("Address", call.text("address").trim());
            member.addProperty("referral_code", "CT" + citizen);
            member.addProperty("referred_by", referral);
            member.addProperty("referrer_name", call.text("referrer_name").trim());
            member.addProperty("ProfileImage", call.text("base64"));
            server.table("cytatoMembers").add(member);
            return CovaServer.ok(status("1"), "Registered for CytaTo");
        });

        // the caller's profile, with the score of all quizzes and the medal of the last one
        server.route("cytato-profile", CovaServer.Access.TOKEN, call -> {
            JsonObject member = member(server, call);
            if (member == null) return CovaServer.fail("Not registered for CytaTo");
            JsonObject profile = member.deepCopy();
            profile.remove("citizen");
            profile.addProperty("Response", "1");
            int total = 0;
            String last = "";
            for (JsonObject score : scores(server, call)) {
                total += score.get("score").getAsInt();
                last = medal(score);
            }
            profile.addProperty("Total_Score", String.valueOf(total));
            profile.addProperty("Present_Category", last);
            return CovaServer.ok(profile, "Success");
        });

        // the medals won so far: one row per medal held, with its count
        server.route("cytato-score", CovaServer.Access.TOKEN, call -> {
            if (member(server, call) == null) return CovaServer.fail("Not registered for CytaTo");
            JsonArray data = new JsonArray();
            for (String medal : MEDALS) {
                int count = count(server, call, medal);
                if (count == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("Category", medal);
                row.addProperty("Count", String.valueOf(count));
                data.add(row);
            }
            return CovaServer.ok(data, "Success");
        });

        // the link of a medal's certificate (cytato-certificate/1 gold ... /4 diamond), only for a medal held
        server.route("cytato-certificate", CovaServer.Access.TOKEN, call -> {
            int type;
            try {
                type = Integer.parseInt(call.argument);
            } catch (NumberFormatException e) {
                return CovaServer.fail("Please provide the certificate type");
            }
            if (type < 1 || type > MEDALS.length) return CovaServer.fail("No such certificate");
            String medal = MEDALS[type - 1];
            int count = count(server, call, medal);
            if (count == 0) return CovaServer.fail("No " + medal + " medal yet");
            JsonObject row = new JsonObject();
            row.addProperty("Category", medal);
            row.addProperty("Certificate", "https://api.example/cytato/certificates/CT" + call.citizen() + "-"
                    + medal.toLowerCase() + "-" + count + ".pdf");
            return CovaServer.ok(row, "Success");
        });

        server.route("cytato-profile-picture", CovaServer.Access.TOKEN, call -> {
            JsonObject member = member(server, call);
            if (member == null) return CovaServer.fail("Not registered for CytaTo");
            if (call.text("base64").isEmpty()) return CovaServer.fail("Please provide base64");
            member.addProperty("ProfileImage", call.text("base64"));
            return CovaServer.ok(status("1"), "Picture updated");
        });

        // the caller's images, newest first, a page at a time (cytato-images/PAGE, from 1)
        server.route("cytato-upload-image", CovaServer.Access.TOKEN, call -> {
            if (member(server, call) == null) return CovaServer.fail("Not registered for CytaTo");
            if (call.text("base64").isEmpty()) return CovaServer.fail("Please provide base64");
            JsonArray images = server.table("cytatoImages");
            String citizen = call.citizen();
            JsonObject image = new JsonObject();
            image.addProperty("Id", String.valueOf(images.size() + 1));
            image.addProperty("ImageName", "IMG_" + citizen + "_" + (images.size() + 1) + ".jpg");
            image.addProperty("ImageValue", call.text("base64"));
            image.addProperty("CreatedBy", citizen);
            image.addProperty("CreatedDate", LocalDateTime.now().withNano(0).toString());
            image.addProperty("Status", "1");
            image.addProperty("Response", "1");
            images.add(image);
            return CovaServer.ok(status("1"), "Image uploaded");
        });
        server.route("cytato-images", CovaServer.Access.TOKEN, call -> {
            int page;
            try {
                page = Integer.parseInt(call.argument);
            } catch (NumberFormatException e) {
                return CovaServer.fail("Please provide the page");
            }
            if (page < 1) return CovaServer.fail("No such page");
            List<JsonObject> mine = server.where("cytatoImages", "CreatedBy", call.citizen());
            JsonArray data = new JsonArray();
            for (int i = mine.size() - 1 - (page - 1) * IMAGES_PAGE; i >= 0 && data.size() < IMAGES_PAGE; i--) data.add(mine.get(i));
            return CovaServer.ok(data, "Success");
        });

        server.route("cytato-videos", CovaServer.Access.TOKEN, call -> CovaServer.ok(server.table("cytatoVideos"), "Success"));

        // the questions, without their answers
        server.route("cytato-quiz", CovaServer.Access.TOKEN, call -> {
            JsonArray data = new JsonArray();
            for (JsonElement question : server.table("cytatoQuiz")) {
                JsonObject row = question.getAsJsonObject().deepCopy();
                row.remove("answer");
                data.add(row);
            }
            return CovaServer.ok(data, "Success");
        });

        // the statements the user ticked as true: each right one earns its value, each wrong one costs it; the
        // medal follows the share of the most that can be earned
        server.route("cytato-submit-quiz", CovaServer.Access.TOKEN, call -> {
            if (member(server, call) == null) return CovaServer.fail("Please register for CytaTo first");
            JsonElement answers = call.body.get("answers");
            if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
                return CovaServer.fail("Please answer the quiz");
            }
            int score = 0;
            int total = 0;
            for (JsonElement element : server.table("cytatoQuiz")) {
                JsonObject question = element.getAsJsonObject();
                int value = question.get("value").getAsInt();
                boolean truth = question.get("answer").getAsBoolean();
                if (truth) total += value;
                for (JsonElement answer : answers.getAsJsonArray()) {
                    JsonElement id = answer.isJsonObject() ? answer.getAsJsonObject().get("question_ID") : null;
                    if (id != null && id.getAsInt() == question.get("question_ID").getAsInt()) score += truth ? value : -value;
                }
            }
            score = Math.max(score, 0);
            JsonObject kept = new JsonObject();
            kept.addProperty("citizen", call.citizen());
            kept.addProperty("score", score);
            kept.addProperty("total", total);
            server.table("cytatoScores").add(kept);
            String medal = medal(kept);
            JsonObject row = status("1");
            row.addProperty("Score", String.valueOf(score));
            row.addProperty("Total", String.valueOf(total));
            row.addProperty("Category", medal);
            return CovaServer.ok(row, "You scored " + score + " of " + total + (medal.isEmpty() ? "" : ": " + medal + " medal"));
        });
    }

    private static JsonObject member(CovaServer server, CovaServer.Call call) {
        return server.first("cytatoMembers", "citizen", call.citizen());
    }

    private static List<JsonObject> scores(CovaServer server, CovaServer.Call call) {
        return server.where("cytatoScores", "citizen", call.citizen());
    }

    private static int count(CovaServer server, CovaServer.Call call, String medal) {
        int count = 0;
        for (JsonObject score : scores(server, call)) if (medal(score).equals(medal)) count++;
        return count;
    }

    /** The medal of a kept quiz: by the share of the most that could be earned; none below a quarter. */
    static String medal(JsonObject score) {
        int total = score.get("total").getAsInt();
        int percent = total == 0 ? 0 : score.get("score").getAsInt() * 100 / total;
        return percent == 100 ? "Diamond" : percent >= 75 ? "Gold" : percent >= 50 ? "Silver" : percent >= 25 ? "Bronze" : "";
    }

    private static JsonObject status(String response) {
        JsonObject row = new JsonObject();
        row.addProperty("Response", response);
        return row;
    }
}
