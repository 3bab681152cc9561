package app.ui;

import app.json.TypeRef;
import app.model2.RGeneratedPasses;

import java.util.List;

/**
 * Captures the generic list type of generated passes for Gson.
 */
public final class GeneratedPassListToken extends TypeRef<List<? extends RGeneratedPasses>> {
}
