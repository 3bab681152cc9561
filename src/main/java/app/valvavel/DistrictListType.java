package app.valvavel;

import com.google.gson.reflect.TypeToken;
import app.model2.Districts;

import java.util.List;

/**
 * Its generic superclass carries List<Districts>; DistrictResponseListener and DistrictsCallback
 * read getType() as the Gson target type.
 */
public final class DistrictListType extends TypeToken<List<? extends Districts>> {
}
