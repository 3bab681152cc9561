/*
 * Lists headquarters search results by name and mobile number, with a click listener on each row.
 * The adapter holds the dialog and the ResultListener as public fields next to the list. Each
 * row's ActionClickListener is given this adapter and the row's Headquarters, so both fields are
 * reachable from it.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.actions.ActionClickListener;
import app.callback2.ResultListener;
import entities.Headquarters;
import app.spinner.ViewInflater;

import java.util.List;

public final class SearchHqAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Headquarters> headquarters;
    public final Dialog dialog;
    public final ResultListener searchCallback;
	
    /**
     * The callback comes before the dialog in the parameter order, unlike the field order, so
     * callers must pass them in that sequence.
     */
    public SearchHqAdapter(Context context, List<Headquarters> headquarters, ResultListener searchHqCallback, Dialog dialog) {
        this.context = context;
        this.headquarters = headquarters;
        this.dialog = dialog;
        this.searchCallback = searchHqCallback;
    }

    @Override
    public int getItemCount() {
        return this.headquarters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_search_hq, parent, false,
				"from(context).inflate(\n                R.layout.item_search_hq,\n                parent,\n                false\n            )");
        return new SearchHqAdapter.SearchHqViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHqAdapter.SearchHqViewHolder holder1 = (SearchHqAdapter.SearchHqViewHolder)holder;
        // The item is read by position on each bind, so the list must not be changed without
        // notifying the adapter.
        Headquarters hq = this.headquarters.get(position);
        SearchHqAdapter.SearchHqViewHolder viewHolder = holder1;
        viewHolder.name.setText(hq.getName());
        viewHolder.mobile.setText(hq.getMobileNo());
        // Replacing the listener on each bind ties a recycled row's tap to the headquarters shown
        // now, not the one it showed before.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, hq));
    }


    public static final class SearchHqViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView mobile;


        public SearchHqViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.txtName);
            this.mobile = (TextView) itemView.findViewById(R.id.txtMobile);
        }

    }
}
