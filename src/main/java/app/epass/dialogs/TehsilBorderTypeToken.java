package app.epass.dialogs;

import java.util.List;

import app.model2.Tehsil;

import com.google.gson.reflect.TypeToken;

/**
 * Supplies the Tehsil list type passed to Gson.fromJson for mode 2.
 */
public final class TehsilBorderTypeToken extends TypeToken<List<? extends Tehsil>> {}
