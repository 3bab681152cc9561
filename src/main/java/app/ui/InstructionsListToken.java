package app.ui;

import app.json.TypeRef;
import app.model2.Instructions;

import java.util.List;

/**
 * Captures the generic list type of instructions for Gson.
 */
public final class InstructionsListToken extends TypeRef<List<? extends Instructions>> {
}
