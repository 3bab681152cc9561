/*
 * Read-only Gson-bound record of a question text and two Integer fields, with value equality.
 * questionId and value are boxed, so a JSON number that is absent leaves null rather than 0.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuizQuestion {

    @SerializedName("question")
    private final String question = null;

    @SerializedName("question_ID")
    private final Integer questionId = null;

    @SerializedName("value")
    private final Integer value = null;

    public final String getQuestion() {
        return this.question;
    }

    public final Integer getQuestionId() {
        return this.questionId;
    }

    @Override
    public String toString() {

        String question = this.question;
        Integer questionId = this.questionId;
        Integer value = this.value;

        // Labelled RMfQuiz; value appears here although it has no getter.
        return "RMfQuiz(question=" + question + ", questionID=" + questionId +
                ", value=" + value + ')';
    }

    @Override
    public int hashCode() {

        int question = this.question == null ? 0 : this.question.hashCode();

        // Integer.hashCode is the int value itself. With question null, questionId 3 and value 5,
        // the result is (0 * 31 + 3) * 31 + 5 = 98.
        return (((question * 31)
                + (this.questionId != null ? this.questionId.hashCode()
                : 0)) * 31)
                + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizQuestion)) {
            return false;
        }
        // The Integers are compared with equals through Intrinsics.areEqual, not by reference, so
        // boxed values outside the small-integer cache still match.
        if (!Intrinsics.areEqual(this.question, ((QuizQuestion) obj).question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionId, ((QuizQuestion) obj).questionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((QuizQuestion) obj).value);
    }
}
