package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One train from the data array of get-train-master-data. availableSeats is a number; the booking
 * form compares it with the count of travellers. A key that is absent leaves its getter returning
 * null.
 */
public final class TrainInfo {
    @SerializedName("train_name")
    private final String trainName = null;
    @SerializedName("train_number")
    private final String trainNumber = null;
    @SerializedName("departure_time")
    private final String departureTime = null;
    @SerializedName("available_seats")
    private final Integer availableSeats = null;

    public final String getTrainName() {
        return trainName;
    }

    public final String getTrainNumber() {
        return trainNumber;
    }

    public final String getDepartureTime() {
        return departureTime;
    }

    public final Integer getAvailableSeats() {
        return availableSeats;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainInfo)) {
            return false;
        }
        TrainInfo other = (TrainInfo) obj;
        return Intrinsics.areEqual(trainName, other.trainName) && Intrinsics.areEqual(trainNumber, other.trainNumber)
                && Intrinsics.areEqual(departureTime, other.departureTime) && Intrinsics.areEqual(availableSeats, other.availableSeats);
    }

    @Override
    public int hashCode() {
        int result = trainName == null ? 0 : trainName.hashCode();
        result = result * 31 + (trainNumber == null ? 0 : trainNumber.hashCode());
        result = result * 31 + (departureTime == null ? 0 : departureTime.hashCode());
        return result * 31 + (availableSeats == null ? 0 : availableSeats.hashCode());
    }

    @Override
    public String toString() {
        return "RTrainInfo(trainName=" + trainName + ", trainNumber=" + trainNumber + ", departureTime=" + departureTime
                + ", availableSeats=" + availableSeats + ')';
    }
}
