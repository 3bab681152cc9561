package app.police.callbacks;

import app.json.TypeRef;
import app.model2.ListRegTravel;

import java.util.List;

/**
 * The subclass fixes List<? extends ListRegTravel> so the type survives erasure.
 */
public final class RegisteredTravellersTypeToken extends TypeRef<List<? extends ListRegTravel>> {
}
