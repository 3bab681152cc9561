// Stand-in for inderbagga SearchableSpinner (com.inderbagga.searchablespinner). show() opens a dialog listing the
// items given to setSpinnerListItems, under a search box (an androidx SearchView with the app's id "searchView")
// that filters them through the app's SpinnerSearchListener; the list is the app's SearchableSpinnerAdapter, whose
// tapped item goes through the app's SpinnerSelectionListener to the OnItemSelectListener (after closing the
// dialog). Only what the app calls; not served by a registry.
package com.inderbagga.searchablespinner;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.inderbagga.searchablespinner.interfaces.OnItemSelectListener;

import java.util.ArrayList;

import app.listeners.DialogCancelListener;
import app.listeners.SpinnerSearchListener;
import app.listeners.SpinnerSelectionListener;
import app.spinner.SearchableSpinnerAdapter;

public class SearchableSpinner {

    /** The visibility of a part of the dialog. */
    public enum SpinnerView {
        VISIBLE(View.VISIBLE), INVISIBLE(View.INVISIBLE), GONE(View.GONE);

        final int visibility;

        SpinnerView(int visibility) {
            this.visibility = visibility;
        }
    }

    private final Context context;
    private OnItemSelectListener onItemSelectListener;
    private SpinnerView searchViewVisibility = SpinnerView.VISIBLE;
    private SpinnerView negativeButtonVisibility = SpinnerView.VISIBLE;
    private boolean highlightSelectedItem = true;
    private final boolean dismissSpinnerOnItemClick = true;
    private ArrayList<String> items = new ArrayList<>();
    private AlertDialog dialog;
    private View dialogView;
    private SearchableSpinnerAdapter recyclerAdapter;

    public SearchableSpinner(Context context) {
        this.context = context;
    }

    public void setSpinnerListItems(ArrayList<String> spinnerList) {
        items = spinnerList;
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSearchViewVisibility(SpinnerView searchViewVisibility) {
        this.searchViewVisibility = searchViewVisibility;
    }

    public void setNegativeButtonVisibility(SpinnerView negativeButtonVisibility) {
        this.negativeButtonVisibility = negativeButtonVisibility;
    }

    public void setHighlightSelectedItem(boolean highlightSelectedItem) {
        this.highlightSelectedItem = highlightSelectedItem;
    }

    public boolean isDismissSpinnerOnItemClick() {
        return dismissSpinnerOnItemClick;
    }

    /** The content of the open dialog (the search box and the list); null before the first show(). */
    public View getDialogView() {
        return dialogView;
    }

    /** The list of the open dialog; null before the first show(). */
    public SearchableSpinnerAdapter getRecyclerAdapter() {
        return recyclerAdapter;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        SearchView searchView = new SearchView(context);
        int searchViewId = context.getResources().getIdentifier("searchView", "id", context.getPackageName());
        searchView.setId(searchViewId != 0 ? searchViewId : View.generateViewId());
        searchView.setIconifiedByDefault(false);
        searchView.setVisibility(searchViewVisibility.visibility);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        String selectedItem = recyclerAdapter != null ? recyclerAdapter.highlightText : null;
        recyclerAdapter = new SearchableSpinnerAdapter(context, items, new SpinnerSelectionListener(this));
        recyclerAdapter.highlightText = selectedItem;
        recyclerAdapter.setHighlightEnabled(highlightSelectedItem);
        recyclerView.setAdapter(recyclerAdapter);
        root.addView(searchView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialogView = root;
        searchView.setOnQueryTextListener(new SpinnerSearchListener(this));
        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, (DialogInterface d, int which) -> dismiss())
                .setOnCancelListener(new DialogCancelListener(this))
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(negativeButtonVisibility.visibility);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
