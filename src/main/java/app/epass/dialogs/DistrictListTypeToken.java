/*
 * Carries the generic List of Districts type that Gson needs to parse mode 0 replies.
 */
package app.epass.dialogs;

import java.util.List;

import app.model2.Districts;

import com.google.gson.reflect.TypeToken;

public final class DistrictListTypeToken extends TypeToken<List<? extends Districts>> {}
