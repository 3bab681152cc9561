package app.valvavel;

import app.model2.Districts;

import java.util.List;

/**
 * Its generic superclass carries List<Districts>; DistrictResponseListener reads field b as the
 * Gson target type.
 */
public final class DistrictListType extends s8.a_2<List<? extends Districts>> {
}
