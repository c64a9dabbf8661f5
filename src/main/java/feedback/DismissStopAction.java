/*
 * Handles the dismiss button of the membership stop dialog as a coroutine body. invoke creates a
 * fresh copy tied to the same dialog and runs it synchronously with Unit. The run logs a false
 * result, then closes the dialog if one is attached.
 */
package feedback;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;
import kotlin.Unit;

public final class DismissStopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MembershipStopDialog stopDialog;

    public DismissStopAction(MembershipStopDialog membershipStopDialog, Continuation continuation) {
        super(2, continuation);
        this.stopDialog = membershipStopDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissStopAction(this.stopDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create returns a new instance carrying only stopDialog, so repeated invocations never
        // share coroutine state.
        DismissStopAction dismissStopAction = (DismissStopAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dismissStopAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        MembershipStopDialog membershipStopDialog = this.stopDialog;
        membershipStopDialog.getContext();
        // Logging comes first, so the false result is recorded even when no dialog is showing.
        membershipStopDialog.logResult(false);
        Dialog dialog = membershipStopDialog.getDialog();
        // With no attached dialog there is nothing to close, and the method still returns
        // normally.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
