/*
 * Wraps one list under the JSON key data. equals and hashCode defer to the list's own equals and
 * hashCode, so two requests match when their lists hold equal elements in the same order. A null
 * list hashes to 0 and equals only another null list.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@SuppressWarnings("all")
public final class HourlySyncRequest {
    @com.google.gson.annotations.SerializedName("data")
    private List<? extends Object> data;

    /**
     * The list reference is stored as given, so later changes to that list show up in equals,
     * hashCode and any later serialization of this request.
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
        if (!Intrinsics.areEqual(this.data, ((HourlySyncRequest) other).data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<? extends Object> list = this.data;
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
