/*
 * Kotlin callback that takes a Throwable, dismisses CytaToFrame's progress dialog if it is still
 * showing, ignores the throwable and returns Unit.
 */
package app.cytato;

import in.gov.almerel.cova.Frames.CytaTo.CytaToFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissDialogAction implements Function1<Throwable, Unit> {
    public final CytaToFrame frame;

    @Override
    public Unit invoke(Throwable it) {
        if (frame.getProgressDialog().isShowing()) {
            frame.getProgressDialog().dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(CytaToFrame frame) {
        this.frame = frame;
    }
}
