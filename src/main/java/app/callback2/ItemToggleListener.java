/*
 * Callback that receives a QuizQuestion item and a boolean selected flag.
 */
package app.callback2;

import app.model4.QuizQuestion;

public interface ItemToggleListener {
    void onToggle(QuizQuestion item, boolean selected);
}
