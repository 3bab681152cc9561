package app.valvavel;

import app.json.TypeRef;
import app.model2.Districts;

import java.util.List;

/**
 * Keeps the generic List<Districts> type for Gson's fromJson.
 */
public final class DistrictListType extends TypeRef<List< Districts >> {}
