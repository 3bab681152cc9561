/*
 * Supplies Gson the generic List of ReasonMaster type for pass types.
 */
package app.epass.dialogs;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.model2.ReasonMaster;

public final class PassTypeToken extends TypeToken<List<? extends ReasonMaster>>{}
