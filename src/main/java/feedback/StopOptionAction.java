/*
 * Handles the stop choice of the membership stop dialog as a coroutine body. It sends a Stop
 * action for the item given by contentId and tag to the membership view model. It then logs a true
 * result and closes the dialog. invoke makes a fresh copy through create, which preserves all
 * three fields, and runs it at once.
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

public final class StopOptionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * contentId and tag are set once in the constructor and are the only item identification sent
     * with the Stop action.
     */
    public final int contentId;
    public final String tag;
    public final MembershipStopDialog stopDialog;

    public StopOptionAction(MembershipStopDialog membershipStopDialog, int contentId, String tag, Continuation continuation) {
        super(2, continuation);
        this.stopDialog = membershipStopDialog;
        this.contentId = contentId;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int contentId = this.contentId;
        String tag = this.tag;
        // All three fields are copied, so a re-created instance targets the same item and dialog.
        return new StopOptionAction(this.stopDialog, contentId, tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StopOptionAction stopOptionAction = (StopOptionAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stopOptionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // The Stop request goes out before logging and dismissal, so it is sent even if no dialog
        // window remains.
        MembershipStopDialog membershipStopDialog = this.stopDialog;
        ((BaseMembershipViewModel) membershipStopDialog.viewModel.getValue()).handleMembershipAction(this.contentId, this.tag, SubscriptionAction.Stop);
        membershipStopDialog.getContext();
        // true distinguishes this choice from the dismiss path, which logs false for the same
        // dialog.
        membershipStopDialog.logResult(true);
        Dialog dialog = membershipStopDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
