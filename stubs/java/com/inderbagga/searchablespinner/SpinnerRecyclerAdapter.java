// Stand-in for inderbagga SearchableSpinner: the list of the spinner's dialog. It shows the items that contain the
// search text (ignoring case; all of them for an empty text) and reports a tapped item.
package com.inderbagga.searchablespinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.inderbagga.searchablespinner.interfaces.OnItemSelectListener;

import java.util.ArrayList;
import java.util.Locale;

public class SpinnerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HIGHLIGHT_COLOR = 0x22000000;

    private final Context context;
    private final ArrayList<String> allItems;
    private final String highlightText;
    private final OnItemSelectListener listener;
    private ArrayList<String> filteredItems;

    /** highlightText, when not null, is the item drawn as selected; listener gets the index in allItems. */
    public SpinnerRecyclerAdapter(Context context, ArrayList<String> allItems, String highlightText,
                                  OnItemSelectListener listener) {
        this.context = context;
        this.allItems = allItems;
        this.highlightText = highlightText;
        this.listener = listener;
        this.filteredItems = allItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        label.setPadding(padding, padding, padding, padding);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView label = (TextView) holder.itemView;
        String item = filteredItems.get(position);
        label.setText(item);
        label.setBackgroundColor(highlightText != null && item.equalsIgnoreCase(highlightText) ? HIGHLIGHT_COLOR : 0);
        label.setOnClickListener(v -> listener.setOnItemSelectListener(allItems.indexOf(item), item));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /** Shows the items containing query; when none does, the soft keyboard of rootView's window is hidden. */
    public void filter(CharSequence query, View rootView) {
        if (query == null || query.length() == 0) {
            filteredItems = allItems;
        } else {
            String text = query.toString().toLowerCase(Locale.ROOT);
            filteredItems = new ArrayList<>();
            for (String item : allItems) {
                if (item.toLowerCase(Locale.ROOT).contains(text)) {
                    filteredItems.add(item);
                }
            }
        }
        notifyDataSetChanged();
        if (filteredItems.isEmpty()) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }
}
