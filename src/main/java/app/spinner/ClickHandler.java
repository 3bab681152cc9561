/*
 * A single View.OnClickListener serves two separate clicks, chosen by the constructor used: kind 0
 * for a searchable-spinner row and kind 1 for confirming a language choice. Both constructors
 * store their three arguments in Object fields, and onClick casts them back according to kind.
 * target, owner and value must therefore always come from the matching constructor. The spinner
 * path updates the adapter's highlight and reports the picked string. The language path saves the
 * choice to SharedPreferences and restarts MainActivity.
 */
package app.spinner;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.NumberPicker;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.util.List;

import app.ui.LanguageFragment;
import app.util.AppUtils;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object owner;
    public final Object value;
    public final int kind;

    public ClickHandler(SearchableSpinnerAdapter.ItemHolder holder,
                        SearchableSpinnerAdapter adapter,
                        String currentString) {
        this.target = holder;
        this.owner = adapter;
        this.value = currentString;
        this.kind = 0;
    }

    public ClickHandler(List languageList,
                        LanguageFragment fragment,
                        Ref.ObjectRef selectedLang) {
        this.target = languageList;
        this.owner = fragment;
        this.value = selectedLang;
        this.kind = 1;
    }

    /**
     * Any kind other than 0 falls through to the language branch; only the two constructors set
     * kind, and they use 0 and 1.
     */
    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            onSpinnerItemClick((SearchableSpinnerAdapter.ItemHolder) target,
                    (SearchableSpinnerAdapter) owner,
                    (String) value);
            return;
        }
        onLanguageConfirm((List) target,
                (LanguageFragment) owner,
                (Ref.ObjectRef) value);
    }

    /**
     * Disables further clicks on the row label, records the string as the adapter's highlightText,
     * clears dialogShown and redraws. It then reports to the adapter's listener.
     */
    private static void onSpinnerItemClick(SearchableSpinnerAdapter.ItemHolder holder,
                                           SearchableSpinnerAdapter adapter,
                                           String currentString) {
        // Each checkNotNullParameter throws at once on a null argument, before any adapter state
        // changes.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentString, "$currentSting");
        holder.label.setClickable(false);
        adapter.highlightText = currentString;
        adapter.dialogShown = false;
        // notifies the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        // The listener receives the string's position as looked up in allItems, plus the string
        // itself; the redraw above is requested before this callback runs.
        adapter.listener.onResult(adapter.allItems.indexOf(currentString), currentString);
    }

    /**
     * Maps the picker's selected label to a language code, persists it with an isSelectedLang
     * flag, then relaunches MainActivity and stops the UserBLETracker service.
     */
    private static void onLanguageConfirm(List languageList,
                                          LanguageFragment fragment,
                                          Ref.ObjectRef selectedLang) {
        int defaultIndex = LanguageFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(languageList, "$languageList");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(selectedLang, "$selectedLang");
        View lang = fragment.getView();
        // The picker's current value is used as an index into languageList, once here for the
        // debug log and again on the next read.
        AppUtils.logDebug((String) languageList.get(((NumberPicker) (lang == null ? null : lang.findViewById(R.id.numberPicker))).getValue()));
        View l2 = fragment.getView();
        String selectedLanguage = (String) languageList.get(((NumberPicker) (l2 == null ? null : l2.findViewById(R.id.numberPicker))).getValue());
        // If no localized label matches, element keeps whatever value it had, and that value is the one
        // saved below.
        if (Intrinsics.areEqual(selectedLanguage, fragment.getString(R.string.english))) {
            selectedLang.element = "en";
        } else if (Intrinsics.areEqual(selectedLanguage, fragment.getString(R.string.punjabi))) {
            selectedLang.element = "pa";
        } else if (Intrinsics.areEqual(selectedLanguage, fragment.getString(R.string.hindi))) {
            selectedLang.element = "hi";
        }
        // If sharedPreferences was never assigned, Kotlin's uninitialized-property exception is
        // thrown here, so nothing is saved and no activity starts; the throw null after it is
        // never reached.
        SharedPreferences sp = fragment.sharedPreferences;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        editor.putBoolean("isSelectedLang", true);
        editor.putString("selectedLanguage", (String) selectedLang.element);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the click handler does not block on storage.
        editor.apply();
        // Starts MainActivity, then finishAffinity finishes the current activity and those below
        // it in the task that share its affinity.
        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
        fragment.requireActivity().finishAffinity();
        // getActivity is null-checked before the service is stopped. The transition override below
        // uses requireActivity, which throws if the fragment is no longer attached.
        Activity _mActivity = fragment.getActivity();
        if (_mActivity != null) {
            _mActivity.stopService(new Intent(fragment.requireContext(), UserBLETracker.class));
        }
        fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
