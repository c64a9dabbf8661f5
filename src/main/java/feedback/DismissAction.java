/*
 * Handles the dismiss button of the membership restart dialog as a coroutine body. invoke builds a
 * fresh copy through create and runs its invokeSuspend at once. That copy logs a false result on
 * the dialog and then closes it.
 */
package feedback;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;
import kotlin.Unit;

public final class DismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MembershipRestartDialog restartDialog;

    public DismissAction(MembershipRestartDialog membershipRestartDialog, Continuation continuation) {
        super(2, continuation);
        this.restartDialog = membershipRestartDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissAction(this.restartDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets its own instance bound to the same dialog, so restartDialog is the only
        // state carried from one run to the next.
        DismissAction dismissAction = (DismissAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dismissAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        MembershipRestartDialog membershipRestartDialog = this.restartDialog;
        membershipRestartDialog.getContext();
        // The false result is logged before the dismiss step. It is therefore recorded even when
        // getDialog returns null and nothing is closed.
        membershipRestartDialog.logResult(false);
        Dialog dialog = membershipRestartDialog.getDialog();
        // getDialog can return null when no dialog window is attached, and then the close step is
        // simply skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
