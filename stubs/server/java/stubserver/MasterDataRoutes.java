package stubserver;

import static stubserver.CovaServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Shared master data: populate-entities and get-common-master-data (api.md 5.6), for every caller.
 * data/masterTypes.json names each master type (and each populate-entities "selectfrom"): the table it is read
 * from, the row field that selecte_type "id" filters on with type_id ("parent"), fixed field values the rows must
 * have ("only"), and, where the table keeps its own names, the fields shown as master_Id / master_key_name.
 * A new type is one more row there (and its rows in a data file).
 */
final class MasterDataRoutes {
    private MasterDataRoutes() {}

    static void register(CovaServer server) {
        // the district picker: {"selectby":"","selectfrom":"district_lgd","selectionparam":"1","selectionparam1":""}
        server.route("populate-entities", CovaServer.Access.TOKEN, call -> {
            JsonObject type = type(server, call.text("selectfrom"));
            if (type == null) return CovaServer.fail("Please provide a known selectfrom");
            return CovaServer.ok(rows(server, type, null, ""), "Success");
        });
        // {"selecte_type": "all"|"id", "selecte_master_type": "<type>", "type_id": "<id or 0>"[, "hs_level_Id": ".."]}
        server.route("get-common-master-data", CovaServer.Access.TOKEN, call -> {
            String select = call.text("selecte_type");
            if (!select.equals("all") && !select.equals("id")) return CovaServer.fail("Please provide selecte_type");
            JsonObject type = type(server, call.text("selecte_master_type"));
            if (type == null) return CovaServer.fail("No such master type");
            if (select.equals("id") && call.text("type_id").isEmpty()) return CovaServer.fail("Please provide type_id");
            JsonArray rows = rows(server, type, select.equals("id") ? call.text("type_id") : null, call.text("hs_level_Id"));
            return rows.size() == 0 ? CovaServer.ok(rows, "No record found") : CovaServer.ok(rows, "Success");
        });
    }

    private static JsonObject type(CovaServer server, String name) {
        return server.first("masterTypes", "type", name);
    }

    /** The type's rows, those of the parent id when one is given, and of the level when one is given. */
    private static JsonArray rows(CovaServer server, JsonObject type, String parentId, String level) {
        JsonObject only = type.has("only") ? type.getAsJsonObject("only") : new JsonObject();
        String parent = text(type, "parent");
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.table(text(type, "table"))) {
            JsonObject row = element.getAsJsonObject();
            boolean keep = parentId == null || parent.isEmpty() || text(row, parent).equals(parentId);
            for (Map.Entry<String, JsonElement> field : only.entrySet()) {
                keep &= text(row, field.getKey()).equals(field.getValue().getAsString());
            }
            if (!level.isEmpty() && !level.equals("0") && row.has("hs_level_Id")) keep &= text(row, "hs_level_Id").equals(level);
            if (!keep) continue;
            JsonObject shown = row.deepCopy();
            if (type.has("id")) shown.addProperty("master_Id", text(row, text(type, "id")));
            if (type.has("name")) shown.addProperty("master_key_name", text(row, text(type, "name")));
            rows.add(shown);
        }
        return rows;
    }
}
