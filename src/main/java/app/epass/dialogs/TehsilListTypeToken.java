package app.epass.dialogs;

import java.util.List;

import app.model2.Tehsil;

import com.google.gson.reflect.TypeToken;

/**
 * Supplies the Tehsil list type passed to Gson.fromJson for tehsil replies.
 */
public final class TehsilListTypeToken extends TypeToken<List<? extends Tehsil>> {}
