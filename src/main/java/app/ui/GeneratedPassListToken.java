package app.ui;

import com.google.gson.reflect.TypeToken;
import app.model2.GeneratedPasses;

import java.util.List;

/**
 * Captures the generic list type of generated passes for Gson.
 */
public final class GeneratedPassListToken extends TypeToken<List<? extends GeneratedPasses>> {
}
