/*
 * Captures the generic type List of TrainInfo subtypes so that Gson can deserialize the train data
 * array into that shape.
 */
package app.ui;

import app.model.TrainInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TrainInfoListToken extends TypeToken<List<? extends TrainInfo>> {}
