/*
 * Holds the four filter values of a form query. The Gson SerializedName annotations map each field
 * to a snake_case JSON key. equals, hashCode and toString give it value semantics over all four
 * fields.
 */
package app.tester;

public final class FormInput {
	@com.google.gson.annotations.SerializedName("form_status")
    private String formStatus;
	@com.google.gson.annotations.SerializedName("start_date")
    private String startDate;
	@com.google.gson.annotations.SerializedName("end_date")
    private String endDate;
	@com.google.gson.annotations.SerializedName("user_id")
    private String userId;


    /**
     * The formStatus argument is stored unless bit 0 of mask is set, in which case the default "C" is used.
     * userId is not checked.
     */
    public FormInput(final String formStatus, final String startDate, final String endDate, final String userId, int mask) {
        String status;
        // With bit 0 of mask set, the formStatus argument is ignored even when it is null, so
        // callers can pass null and get "C"; with the bit clear, a null formStatus fails the check
        // below.
        if ((mask & 1) != 0) {
            status = "C";
        } else {
            status = formStatus;
        }
        // The checks run after the default has been chosen, and each one throws before any field
        // is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "formStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDate, "startDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.formStatus = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.userId = userId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormInput)) {
            return false;
        }
        final FormInput input = (FormInput) o;
        // All four fields are compared with null-tolerant equality, so two inputs whose userId is
        // null can still be equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.formStatus, input.formStatus) && kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, input.startDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, input.endDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.userId, input.userId);
    }

    @Override
    public int hashCode() {
        // Computes ((formStatus × 31 + startDate) × 31 + endDate) × 31 + userId. A null userId
        // counts as 0; the other fields are dereferenced directly.
        return (this.userId == null ? 0 : this.userId.hashCode()) + (this.endDate.hashCode() + (this.startDate.hashCode() + this.formStatus.hashCode() * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        // For formStatus "C" and a null userId, the output reads Input(formStatus=C,
        // startDate=..., endDate=..., userId=null).
        final StringBuilder sb = new StringBuilder();
        sb.append("Input(formStatus=");
        sb.append(this.formStatus);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }
}
