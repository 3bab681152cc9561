/*
 * Home screen of the CytaTo section. Three clicks go to FrameClickListener, told apart by an
 * index. Every time the screen comes to the front, a coroutine asks cytato-profile whether the
 * user is a member and relabels txtRequest to match. The loader shown before the request is closed
 * by the job's completion action.
 */
package `in`.gov.almerel.cova.Frames.CytaTo

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.cytato.DismissDialogAction
import app.cytato.FrameClickListener
import app.cytato.FrameExceptionHandler
import base.BaseActivity
import `in`.gov.almerel.cova.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The CytaTo programme's home: opens the registration or the profile (by txtRequest's label) and the quiz. */
class CytaToFrame : BaseActivity() {
    @JvmField
    val logTag = "#CytaTo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_cyta_to)
        // The second argument tells FrameClickListener which view was tapped: 0 is back, 1 is
        // txtRequest, 2 is the quiz.
        findViewById<android.view.View>(R.id.imgBack).setOnClickListener(FrameClickListener(this, 0))
        findViewById<android.view.View>(R.id.txtRequest).setOnClickListener(FrameClickListener(this, 1))
        findViewById<android.view.View>(R.id.txtQuiz).setOnClickListener(FrameClickListener(this, 2))
    }

    /** Asks (again after a registration) whether the user is a member: a member gets the profile, anyone else the registration. */
    override fun onResume() {
        super.onResume()
        // Shown here and closed only in invokeOnCompletion below, which runs whether the job
        // finishes, fails or is cancelled.
        getProgressDialog().show()
        // lifecycleScope cancels the job when the activity is destroyed. Exceptions thrown in the
        // block go to the handler passed here.
        val job = lifecycleScope.launch(FrameExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            // suspendCoroutine turns the callback into a suspended call. replyListener resumes it
            // exactly once, with the reply or with null after a failed request.
            val reply = suspendCoroutine<JSONObject?> { cytaToGet("cytato-profile", replyListener { reply -> it.resume(reply) }) }
            // A failed request (null) or any response other than 1 counts as not a member. For
            // example, {"response":0} gives the registration label.
            val member = reply != null && reply.getInt("response") == 1
            findViewById<TextView>(R.id.txtRequest).text = getString(if (member) R.string.my_profile else R.string.join_mission_fateh)
        }
        job.invokeOnCompletion(DismissDialogAction(this))
    }
}
