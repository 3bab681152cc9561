package app.epass.dialogs;

import java.util.List;

import app.model2.RTehsil;

import app.json.TypeRef;

/**
 * Supplies the RTehsil list type passed to Gson.fromJson for mode 2.
 */
public final class TehsilBorderTypeToken extends TypeRef<List<? extends RTehsil>> {}
