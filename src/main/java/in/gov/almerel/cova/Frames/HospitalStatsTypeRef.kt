/*
 * Captures the generic type List<MapStats> so Gson can deserialize a JSON array into it.
 */
package `in`.gov.almerel.cova.Frames

import com.google.gson.reflect.TypeToken
import app.model2.MapStats

class HospitalStatsTypeRef : TypeToken<List<MapStats>>()
