/*
 * Lists Vaccines entries as checkboxes, each labelled with its master key name and ticked when its
 * flag is Boolean.TRUE. Each bind attaches a type 0 CheckChangeListener, which forwards every
 * toggle, with its item, to the FlagCallback given at construction. The adapter itself does not
 * write the new checked state back into the item; that is left to the callback.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.gov.almerel.cova.R;

import java.util.List;

import app.callback2.FlagCallback;
import app.model2.Vaccines;
import app.spinner.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class DiseaseAdapter extends RecyclerView.Adapter<DiseaseAdapter.DiseaseViewHolder> {

    @NotNull
    public final Context context;

    @NotNull
    public final FlagCallback diseaseCallBack;

    /**
     * Not final, so the list can be replaced after construction. getItemCount and onBindViewHolder
     * read whichever list is set at call time.
     */
    @NotNull
    public List<Vaccines> diseases;

    public static final class DiseaseViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final CheckBox diabeticCheck;

        public DiseaseViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.checkDiabetic);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.checkDiabetic");
            this.diabeticCheck = (CheckBox) findViewById;
        }
    }

    public DiseaseAdapter(@NotNull Context context, @NotNull List<Vaccines> rFluCenter, @NotNull FlagCallback flagCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rFluCenter, "rFluCenter");
        Intrinsics.checkNotNullParameter(flagCallback, "diseaseCallBack");
        this.context = context;
        this.diseases = rFluCenter;
        this.diseaseCallBack = flagCallback;
    }

    @Override
    public int getItemCount() {
        return this.diseases.size();
    }

    @Override
    public void onBindViewHolder(DiseaseViewHolder holder, int i) {
        DiseaseViewHolder holder2 = holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // Marks the holder as not recyclable, so RecyclerView does not hand this row's checkbox to
        // another position while it keeps its state and listener.
        holder2.setIsRecyclable(false);
        Vaccines rFlu = this.diseases.get(i);
        holder2.diabeticCheck.setText(rFlu.getMasterKeyName());
        // Only Boolean.TRUE ticks the box. A false or null flag leaves it clear, and both branches
        // set the state explicitly.
        if (Intrinsics.areEqual(rFlu.getFlag(), Boolean.TRUE)) {
            holder2.diabeticCheck.setChecked(true);
        } else {
            holder2.diabeticCheck.setChecked(false);
        }
        // The listener is attached after setChecked, so setting the initial state does not report
        // through this new listener.
        holder2.diabeticCheck.setOnCheckedChangeListener(new CheckChangeListener(this, rFlu));
    }

    @Override
    public DiseaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_disease_layout, parent, false, "from(context).inflate(\n                R.layout.item_disease_layout,\n                parent,\n                false\n            )");
        return new DiseaseViewHolder(inflateView);
    }
}
