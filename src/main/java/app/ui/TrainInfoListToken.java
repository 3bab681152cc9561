package app.ui;

import trains.TrainInfo;
import app.json.TypeRef;

import java.util.List;

/**
 * Captures List<? extends TrainInfo> so Gson can deserialize the data array.
 */
public final class TrainInfoListToken extends TypeRef<List<? extends TrainInfo>> {}
