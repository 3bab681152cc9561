/*
 * State holder for a suspended call of UspFrame.onFinishClicked. It keeps the frame, the last
 * resumed result, a state label and a slot for saved state. On resumption it hands itself back to
 * onFinishClicked.
 */
package app.actions;

import in.gov.almerel.cova.Activities.UspFrame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.gov.almerel.cova.Activities.UspFrame", f = "UspFrame.kt", l = 82, m = "onFinishClicked")
public final class OnFinishClickedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UspFrame frame;
	public Object resumeState;
    public OnFinishClickedContinuation(UspFrame frame, Continuation<? super OnFinishClickedContinuation> continuation) {
        super((Continuation) continuation);
        this.frame = frame;
    }

    // Stores the resumed result, flags the continuation as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(Object $result) {
	this.result = $result;
	// This sets the sign bit of label and leaves its lower bits intact. For example, label 1
	// becomes 0x80000001.
	label |= 0x80000000;
        return UspFrame.onFinishClicked(frame, this);
    }
}
