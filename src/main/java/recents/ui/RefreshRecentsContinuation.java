/*
 * A suspend block on the recents fragment that logs a delete event, gives the view model a new
 * retry action built from the fragment with kind 1, and then leaves edit mode.
 */
package recents.ui;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RefreshRecentsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public RefreshRecentsContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshRecentsContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((RefreshRecentsContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        // With no context, the block has no effect: the event, the retry action and the mode
        // change are all skipped.
        if (context == null) {
            return Unit.INSTANCE;
        }
        recentsFragment.itemDecorator.trackDelete();
        // The retry action is set before edit mode is turned off, so it is already in place when
        // the mode changes.
        recentsFragment.getViewModel().setRetryAction(new RecentsFragmentCallback(recentsFragment, 1));
        recentsFragment.getViewModel().setEditMode(false);
        return Unit.INSTANCE;
    }
}
