/*
 * Quiz screen of the CytaTo section. onCreate loads the questions into a list shared with the
 * adapter. The adapter's tick callback keeps listResponse in step with the boxes. submitQuiz posts
 * the ticked items, which the confirmation step calls, and closes the screen on success.
 */
package `in`.gov.almerel.cova.Frames.CytaTo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.QuizAdapter
import app.cytato.QuizClickListener
import app.model4.QuizQuestion
import app.util.showToast
import base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.almerel.cova.R
import org.json.JSONArray
import org.json.JSONObject

/** The CytaTo quiz: the questions as checkboxes, answers submitted after a confirmation. */
class CytaToQuizFrame : BaseActivity() {
    /** The ticked statements: the user's answers. */
    @JvmField
    var listResponse: MutableList<QuizQuestion> = ArrayList()
    /**
     * Shared with QuizAdapter and filled once from the cytato-quiz reply.
     */
    @JvmField
    val questions: MutableList<QuizQuestion> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_cyta_to_quiz)
        // QuizClickListener tells the views apart by the number: 0 back, 1 cancel, 2 submit.
        findViewById<View>(R.id.imgBack).setOnClickListener(QuizClickListener(this, 0))
        findViewById<View>(R.id.txtCancel).setOnClickListener(QuizClickListener(this, 1))
        findViewById<View>(R.id.txtSubmit).setOnClickListener(QuizClickListener(this, 2))
        val list = findViewById<RecyclerView>(R.id.rvQuiz)
        list.layoutManager = LinearLayoutManager(this)
        // Ticking adds the item and unticking removes it. remove drops the first equal element, so
        // one untick undoes one tick.
        list.adapter = QuizAdapter(this, questions) { item, selected -> if (selected) listResponse.add(item) else listResponse.remove(item) }
        getProgressDialog().show()
        cytaToGet("cytato-quiz", replyListener { reply ->
            getProgressDialog().dismiss()
            if (reply != null && reply.optInt("response") == 1) {
                questions.addAll(Gson().fromJson<List<QuizQuestion>>(reply.getJSONArray("data").toString(), object : TypeToken<List<QuizQuestion>>() {}.type))
                list.adapter?.notifyDataSetChanged()
            } else if (reply != null) {
                showToast(reply.optString("sys_message"), this, Toast.LENGTH_LONG)
            }
        })
    }

    /** Sends the answers once confirmed (app.spinner.DialogClickHandler); the server scores them. */
    fun submitQuiz() {
        // With nothing ticked, only a toast is shown and no request is sent.
        if (listResponse.isEmpty()) {
            showToast(getString(R.string.please_answer_quiz), this)
            return
        }
        getProgressDialog().show()
        // Gson serialises the ticked QuizQuestion objects, so their fields set the shape of each
        // element in "answers".
        cytaToPost("cytato-submit-quiz", JSONObject().put("answers", JSONArray(Gson().toJson(listResponse))), replyListener { reply ->
            getProgressDialog().dismiss()
            if (reply != null) {
                showToast(reply.optString("sys_message"), this, Toast.LENGTH_LONG)
                // On any other response the screen stays open with the answers kept, so the user
                // can submit again.
                if (reply.optInt("response") == 1) finish()
            }
        })
    }
}
