package app.ui;

import com.google.gson.reflect.TypeToken;
import app.model2.Instructions;

import java.util.List;

/**
 * Captures the generic list type of instructions for Gson.
 */
public final class InstructionsListToken extends TypeToken<List<? extends Instructions>> {
}
