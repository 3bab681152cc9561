/*
 * Shows a list of MarkedAttendance records in a RecyclerView, with one row for each record giving
 * its log date, check-in time and check-out time. RecyclerView calls onCreateViewHolder to build a
 * row from item_marked_attendance, and AttendanceViewHolder caches that row's three TextViews. It
 * then calls onBindViewHolder with a position to fill those views from records. The adapter reads
 * the list it was given on every count and bind, so rows always reflect what that list holds at
 * the time.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.gov.almerel.cova.R;

import java.util.List;

import app.attendance.MarkedAttendance;
import app.spinner.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

    @NotNull
    public final Context context;

    @NotNull
    public final List<MarkedAttendance> records;

    public static final class AttendanceViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView date;

        @NotNull
        public final TextView timeIn;

        @NotNull
        public final TextView timeOut;

        /**
         * Looks up the three row views once, so that binding does not search the view tree again.
         * If the layout lacks any of these ids, the Kotlin null check throws here.
         */
        public AttendanceViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtDate);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.txtDate");
            this.date = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtTimeIn);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.txtTimeIn");
            this.timeIn = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txtTimeOut);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.txtTimeOut");
            this.timeOut = (TextView) findViewById3;
        }
    }

    /**
     * records is kept by reference, not copied, so later count and bind calls see any changes made
     * to the caller's list.
     */
    public AttendanceAdapter(@NotNull Context context, @NotNull List<MarkedAttendance> records) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int i) {
        AttendanceViewHolder holder2 = holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // i is the adapter position RecyclerView asks for, and it indexes records directly.
        MarkedAttendance markedAttendance = this.records.get(i);
        holder2.date.setText(markedAttendance.getLogDate());
        holder2.timeIn.setText(String.valueOf(markedAttendance.getCheckInDatetime()));
        // The check-out becomes text only when it is not null. For example, a record with no
        // check-out leaves checkOutDatetime null.
        CharSequence checkOutDatetime = markedAttendance.getCheckOutDatetime() == null ? null : String.valueOf(markedAttendance.getCheckOutDatetime());
        // A null or empty check-out shows "--". Both branches set timeOut because a reused holder
        // would otherwise still show the previous record's check-out.
        if (!(checkOutDatetime == null || checkOutDatetime.length() == 0)) {
            holder2.timeOut.setText(String.valueOf(markedAttendance.getCheckOutDatetime()));
        } else {
            holder2.timeOut.setText("--");
        }
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_marked_attendance, parent, false, "from(context).inflate(\n                R.layout.item_marked_attendance,\n                parent,\n                false\n            )");
        return new AttendanceViewHolder(inflateView);
    }
}
