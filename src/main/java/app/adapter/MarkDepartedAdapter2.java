/*
 * Shows each member in a list as a checkbox labelled with the member's name, for a RecyclerView.
 * Binding resets each recycled checkbox to checked and then attaches a CheckChangeListener2
 * carrying this adapter and the row position. The ToggleListener is kept on the adapter, which
 * that listener receives. Holder creation inflates item_mark_departed and caches its one checkbox.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.callback2.ToggleListener;
import app.member.model.MemberDetailListItemTB;
import app.spinner.ViewInflater;

import java.util.List;

public final class MarkDepartedAdapter2 extends RecyclerView.Adapter {
    public final Context context;
	public final ToggleListener callback;
    public final List<MemberDetailListItemTB> items;

    public MarkDepartedAdapter2(Context context, List<MemberDetailListItemTB> items, ToggleListener userResponseMDCallback) {
        super();
        this.context = context;
        this.items = items;
        this.callback = userResponseMDCallback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_mark_departed, parent, false,
				"from(context).inflate(\n                R.layout.item_mark_departed,\n                parent,\n                false\n            )");
        return new MarkDepartedAdapter2.MarkDepartedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarkDepartedAdapter2.MarkDepartedViewHolder holder1 = (MarkDepartedAdapter2.MarkDepartedViewHolder)holder;
        MarkDepartedAdapter2.MarkDepartedViewHolder viewHolder = holder1;
        CheckBox checkBox = viewHolder.checkBox;
        MemberDetailListItemTB item = this.items.get(position);
        // A null list entry leaves name null, and TextView shows null text as empty, so the row
        // renders unlabelled rather than throwing.
        String name = null;
		if (item != null) {
            name = item.getName();
        }

        checkBox.setText(name);
        // The listener is cleared before setChecked(true) so that resetting a recycled box does
        // not fire the listener bound for its previous row.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(true);
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener2(this, position));
    }

    public static final class MarkDepartedViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public MarkDepartedViewHolder(View itemView) {
            super(itemView);
            // chkTxtMD must exist in item_mark_departed, or checkBox is null and the first bind
            // throws.
            this.checkBox = (CheckBox) itemView.findViewById(R.id.chkTxtMD);
        }

    }
}
