package app.api.models;

import h2.d_2;
import java.util.List;

@SuppressWarnings("all")
public final class HourlySyncRequest {
    @q8.b_2("data")
    private List<? extends Object> data;

    /**
     * This keeps the caller's list reference, so later changes to that list change this request's
     * equals and hashCode.
     */
    public final void setData(List<? extends Object> data) {
        this.data = data;
    }

    public HourlySyncRequest() {
    }

    // The arguments are ignored; the data field keeps its null default.
    public HourlySyncRequest(List list, int mask) {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlySyncRequest)) {
            return false;
        }
        if (!d_2.a(this.data, ((HourlySyncRequest) other).data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<? extends Object> list = this.data;
        // A null list hashes to 0. Otherwise the result is List.hashCode, which depends on both
        // element order and contents.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MHourlySyncMaster(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

}
