/*
 * Read-only Gson model: the fields are final with no setters, and Gson fills them by reflection
 * when a train is parsed.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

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
    /**
     * Integer rather than int, so a missing key stays null; unboxing it for a comparison would
     * throw NullPointerException.
     */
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
}
