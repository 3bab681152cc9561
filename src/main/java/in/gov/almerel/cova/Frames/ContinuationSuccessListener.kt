package `in`.gov.almerel.cova.Frames

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tasks.SuccessListener
import tasks.TaskResult

/**
 *
 * Resumes the waiting coroutine with the task's result
 */

class ContinuationSuccessListener(private val cont: Continuation<TaskResult>)
    : SuccessListener<TaskResult> {
    /**
     * A continuation can be resumed only once, so a second onSuccess throws IllegalStateException.
     */
    override fun onSuccess(authResult: TaskResult) {
        cont.resume(authResult)
    }
}
