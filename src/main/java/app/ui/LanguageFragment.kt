/*
 * Shows a language picker. onCreateView inflates the layout. onViewCreated fills a NumberPicker
 * with English, Punjabi and Hindi labels and preselects the entry that matches the stored
 * "selectedLanguage" code. It then hands the label list, this fragment and a shared code holder to
 * ClickHandler on the request view.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import app.spinner.ClickHandler
import `in`.gov.almerel.cova.R

class LanguageFragment : Fragment() {
    lateinit var sharedPreferences: SharedPreferences

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE)

        val languageNames = ArrayList<String>()
        languageNames.add(getString(R.string.english))
        languageNames.add(getString(R.string.punjabi))
        languageNames.add(getString(R.string.hindi))

        // A range of 0 to size minus 1, that is 0 to 2, matches the three displayedValues.
        // NumberPicker needs at least max minus min plus 1 labels.
        requireView().findViewById<NumberPicker>(R.id.numberPicker).minValue = 0
        requireView().findViewById<NumberPicker>(R.id.numberPicker).maxValue =
            languageNames.size - 1
        requireView().findViewById<NumberPicker>(R.id.numberPicker).displayedValues =
            languageNames.toTypedArray<String>()

        // The codes map as en to 0, pa to 1 and hi to 2. A missing preference reads as "en". Any
        // other stored code leaves the picker at its initial value.
        if (sharedPreferences.getString("selectedLanguage", "en").equals("en", false)) {
            requireView().findViewById<NumberPicker>(R.id.numberPicker).value = 0
        }
        if (sharedPreferences.getString("selectedLanguage", "en").equals("pa", false)) {
            requireView().findViewById<NumberPicker>(R.id.numberPicker).value = 1
        }
        if (sharedPreferences.getString("selectedLanguage", "en").equals("hi", false)) {
            requireView().findViewById<NumberPicker>(R.id.numberPicker).value = 2
        }

        // Ref.ObjectRef is a mutable box, so ClickHandler can read or change the code after this
        // method returns. It starts as "en".
        val languageCode = Ref.ObjectRef<String>()
        languageCode.element = "en"

        requireView().findViewById<LinearLayout>(R.id.viewRequest).setOnClickListener(
            ClickHandler(
                languageNames,
                this,
                languageCode
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frame_language, container, false)
    }

    companion object {
        const val defaultIndex = 0
    }
}
