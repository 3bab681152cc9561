package app.cytato;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.CytaTo.CytaToFrame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import app.util.AppUtils;

/**
 * Coroutine exception handler that logs uncaught failures from CytaToFrame coroutines
 * instead of letting them propagate.
 */
public final class FrameExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CytaToFrame frame;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Handle exceptions from the coroutine launched within CytaToFrame
        AppUtils.logTitledMessage(
                frame.logTag,
                new Gson().toJson(exception)
        );
    }

    /**
     * Coroutines look this element up by key, so callers must pass CoroutineExceptionHandler.Key.
     */
    public FrameExceptionHandler(CoroutineContext.Key<?> key, CytaToFrame frame) {
        super(key);
        this.frame = frame;
    }
}
