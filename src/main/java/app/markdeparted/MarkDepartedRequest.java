/*
 * Gson body built empty by the no-arg constructor and filled through setters. Each field goes out
 * under its @SerializedName key, and one still null is left out.
 */
package app.markdeparted;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that marks travellers as boarded or departed: a date or reason, remarks, the status "yes" or
 * "no", and one item per traveller.
 */
public final class MarkDepartedRequest {
    @SerializedName("journeyDate")
    private String journeyDate = null;
    @SerializedName("remarks")
    private String remarks = null;
    @SerializedName("boardStatus")
    private String boardStatus = null;
    @SerializedName("items")
    private List<MarkDepartedItem> items = null;

    /**
     * Bits 0 to 3 of defaultsMask give journeyDate, remarks, boardStatus and items their default,
     * null.
     */
    public MarkDepartedRequest(String journeyDate, String remarks, String boardStatus, List<MarkDepartedItem> items, int defaultsMask) {
        // For example, a mask of 6 keeps journeyDate and items and nulls remarks and boardStatus.
        this.journeyDate = (defaultsMask & 1) != 0 ? null : journeyDate;
        this.remarks = (defaultsMask & 2) != 0 ? null : remarks;
        this.boardStatus = (defaultsMask & 4) != 0 ? null : boardStatus;
        this.items = (defaultsMask & 8) != 0 ? null : items;
    }

    public MarkDepartedRequest() {
        // 15 sets bits 0 to 3, so all four fields start null.
        this(null, null, null, null, 15);
    }

    public final void setJourneyDate(String str) {
        journeyDate = str;
    }

    public final void setRemarks(String str) {
        remarks = str;
    }

    public final void setBoardStatus(String str) {
        boardStatus = str;
    }

    public final void setItems(List<MarkDepartedItem> list) {
        // The list is stored as given, so changes made to it before serialization are sent too.
        items = list;
    }
}
