/*
 * A suspend block on the recents fragment that logs a close event and then switches edit mode off
 * on the view model.
 */
package recents.ui;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StopLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public StopLoadingContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StopLoadingContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((StopLoadingContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        // A null context, as when the fragment is not attached, skips both the event and the mode
        // change.
        if (context == null) {
            return Unit.INSTANCE;
        }
        // The close event is logged first, so it is recorded before the view model changes mode.
        recentsFragment.itemDecorator.trackClose();
        // Unlike the delete block, this one sets no retry action before leaving edit mode.
        recentsFragment.getViewModel().setEditMode(false);
        return Unit.INSTANCE;
    }
}
