/*
 * Handles the restart choice of the membership restart dialog as a coroutine body. It asks the
 * membership view model to restart the item identified by contentId and tag. It then logs a true
 * result and closes the dialog. create copies contentId, tag and the dialog into a new instance,
 * and invoke runs that instance immediately with Unit.
 */
package feedback;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.membership2.BaseMembershipViewModel;
import app.push.Preconditions;
import kotlin.Unit;
import membership.status.SubscriptionAction;

public final class RestartOptionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * contentId and tag are fixed at construction and passed unchanged to the view model on every
     * run.
     */
    public final int contentId;
    public final String tag;
    public final MembershipRestartDialog restartDialog;

    public RestartOptionAction(MembershipRestartDialog membershipRestartDialog, int contentId, String tag, Continuation continuation) {
        super(2, continuation);
        this.restartDialog = membershipRestartDialog;
        this.contentId = contentId;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int contentId = this.contentId;
        String tag = this.tag;
        // The copy must carry contentId and tag as well as the dialog, or the restart request
        // would lose the item it targets.
        return new RestartOptionAction(this.restartDialog, contentId, tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RestartOptionAction restartOptionAction = (RestartOptionAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        restartOptionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // The action is dispatched before logging and dismissal, so the request reaches the view
        // model even when no dialog is left to close.
        MembershipRestartDialog membershipRestartDialog = this.restartDialog;
        ((BaseMembershipViewModel) membershipRestartDialog.viewModel.getValue()).handleMembershipAction(this.contentId, this.tag, SubscriptionAction.Restart);
        membershipRestartDialog.getContext();
        // The dismiss path logs false, so true here marks that the restart option was taken.
        membershipRestartDialog.logResult(true);
        Dialog dialog = membershipRestartDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
