/*
 * Shows quiz questions as checkboxes and keeps the ticked ones in a set held by the adapter. Each
 * bind labels the box with the question and restores its state from that set. It then attaches a
 * CheckChangeListener given this adapter and the question.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.callback2.ItemToggleListener;
import app.model4.QuizQuestion;

public final class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {

    public final Context context;
    public final List<QuizQuestion> items;
    public final ItemToggleListener callback;
    // The questions ticked so far, so a recycled row shows its own question's state.
    final Set<QuizQuestion> checkedItems = new HashSet<>();

    public QuizAdapter(Context context, List<QuizQuestion> items, ItemToggleListener quizCallback) {
        this.context = context;
        this.items = items;
        this.callback = quizCallback;
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public QuizViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkQuiz);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_quiz, parent,
                false
        );
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        QuizQuestion item = items.get(position);
        holder.checkBox.setText(item.getQuestion());
        // The listener is detached before the state is restored, so setting a recycled box to this
        // question's value does not report a toggle for the question shown before.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Membership uses QuizQuestion's equals and hashCode, since checkedItems is a HashSet.
        holder.checkBox.setChecked(checkedItems.contains(item));
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, item));
    }
}
