/*
 * Lists members as checkboxes for marking departure, each starting checked. Each bind labels the
 * box with the member's name and attaches a CheckChangeListener2 holding this adapter and the row
 * index. On a toggle that listener reads items and callback from here and sends a
 * MemberUserResponse to the ToggleListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import java.util.List;

import app.callback2.ToggleListener;
import app.member.model.MemberDetailListItem;

public final class MarkDepartedAdapter extends RecyclerView.Adapter<MarkDepartedAdapter.MarkDepartedViewHolder> {

    public final Context context;
    public final List<MemberDetailListItem> items;
    /**
     * Receives each toggle through CheckChangeListener2, with the built response and the new
     * checked state.
     */
    public final ToggleListener callback;

    public MarkDepartedAdapter(Context context, List<MemberDetailListItem> items, ToggleListener userResponseMDCallback) {
        this.context = context;
        this.items = items;
        this.callback = userResponseMDCallback;
    }

    public static final class MarkDepartedViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public MarkDepartedViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chkTxtMD);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MarkDepartedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_mark_departed,
                parent,
                false
        );
        return new MarkDepartedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MarkDepartedViewHolder holder, int position) {
        MemberDetailListItem item = items.get(position);
        holder.checkBox.setText(item == null ? null : item.getName());
        // The old listener is removed before the box is forced checked, so that reset is not
        // reported; the check state is not stored, so a rebound row shows checked again.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(true);
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener2(this, position));
    }
}
