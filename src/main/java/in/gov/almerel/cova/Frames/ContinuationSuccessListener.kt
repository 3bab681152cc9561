/*
 * Bridges a Play services task to a coroutine: on success, the stored continuation is resumed with
 * the InstanceIdResult and the suspended caller continues with it.
 */
package `in`.gov.almerel.cova.Frames

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

/**
 *
 * Resumes the waiting coroutine with the task's result
 */

class ContinuationSuccessListener(private val cont: Continuation<InstanceIdResult>)
    : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(authResult: InstanceIdResult) {
        cont.resume(authResult)
    }
}
