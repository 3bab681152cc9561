/*
 * Gson type token that carries the generic type List<? extends ListRegTravel> for parsing the
 * travellers array.
 */
package app.police.callbacks;

import com.google.gson.reflect.TypeToken;
import app.model2.ListRegTravel;

import java.util.List;

public final class RegisteredTravellersTypeToken extends TypeToken<List<? extends ListRegTravel>> {
}
