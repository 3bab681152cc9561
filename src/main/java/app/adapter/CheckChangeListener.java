/*
 * One checkbox listener serves two adapters, and its type chooses between them. Type 0 is for
 * DiseaseAdapter rows holding a Vaccines item, and type 1 is for QuizAdapter rows holding a
 * QuizQuestion. Each constructor fixes the type together with a matching adapter and item, and
 * onCheckedChanged casts them back according to that type.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.model2.Vaccines;
import app.model4.QuizQuestion;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the quiz branch.
     */
    public final int type;

    public final Object adapter;

    public final Object item;

    public CheckChangeListener(DiseaseAdapter adapter, Vaccines item) {
        this.type = 0;
        this.adapter = adapter;
        this.item = item;
    }

    public CheckChangeListener(QuizAdapter adapter, QuizQuestion item) {
        this.type = 1;
        this.adapter = adapter;
        this.item = item;
    }

    @Override  // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                DiseaseAdapter diseaseAdapter = (DiseaseAdapter) this.adapter;
                Vaccines rFlu = (Vaccines) this.item;
                Intrinsics.checkNotNullParameter(diseaseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rFlu, "$rFlu");
                // Passes the row's item and the new checked state straight to the adapter's
                // callback; nothing is stored here.
                diseaseAdapter.diseaseCallBack.onFlagChanged(rFlu, z);
                return;
            default:
                QuizAdapter quizAdapter = (QuizAdapter) this.adapter;
                QuizQuestion rMfQuiz = (QuizQuestion) this.item;
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rMfQuiz, "$rMfQuiz");
                // Updates checkedItems before the callback runs, so the callback already sees the
                // collection with this question added or removed.
                if (z) {
                    quizAdapter.checkedItems.add(rMfQuiz);
                } else {
                    quizAdapter.checkedItems.remove(rMfQuiz);
                }
                quizAdapter.callback.onToggle(rMfQuiz, z);
                return;
        }
    }
}
