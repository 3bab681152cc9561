/*
 * Gson type token that captures the generic type List<? extends ValvaVelType> for deserialising
 * arrays.
 */
package app.ui;

import java.util.List;

import app.model2.ValvaVelType;

public final class PassTypeListToken extends com.google.gson.reflect.TypeToken<List<? extends ValvaVelType>> {}
