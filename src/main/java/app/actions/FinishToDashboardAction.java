/*
 * Coroutine body that leaves a UspFrame for the dashboard. It starts DashboardFrameN and then
 * calls finishAffinity, which closes the frame and the activities below it in the task with the
 * same affinity. create and invoke follow the Kotlin suspend-lambda pattern: invoke builds a fresh
 * instance bound to the same frame and the given completion, then runs invokeSuspend with Unit.
 * The body never suspends and returns Unit directly.
 */
package app.actions;

import android.content.Intent;

import in.gov.almerel.cova.Activities.UspFrame;
import in.gov.almerel.cova.Frames.DashboardFrameN;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.gov.almerel.cova.Activities.UspFrame$onFinishClicked$2", f = "UspFrame.kt", l = {}, m = "invokeSuspend")
public final class FinishToDashboardAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UspFrame frame;

    public FinishToDashboardAction(UspFrame frame, Continuation<? super FinishToDashboardAction> completion) {
        super(2, (Continuation) completion);
        this.frame = frame;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FinishToDashboardAction(frame, (Continuation) completion);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completionArg = (Continuation) continuation;
        return ((FinishToDashboardAction) (Object) create(coroutineScope, completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
	Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed in as the result is rethrown here, before any navigation runs.
    ResultKt.throwOnFailure(result);
        frame.startActivity(new Intent(frame, DashboardFrameN.class));
        // This comes after startActivity, so the dashboard is launched before the current
        // activities are cleared.
        frame.finishAffinity();
        return Unit.INSTANCE;
    }
}
