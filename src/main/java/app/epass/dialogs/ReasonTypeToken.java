/*
 * Supplies Gson the generic List of ReasonMaster type for reasons.
 */
package app.epass.dialogs;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.model2.ReasonMaster;

public final class ReasonTypeToken extends TypeToken<List<? extends ReasonMaster>>{}
