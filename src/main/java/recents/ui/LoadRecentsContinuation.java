/*
 * A suspend block on the recents fragment that turns edit mode on. It logs an edit event through
 * the fragment's item decorator and then calls setEditMode(true) on the view model.
 */
package recents.ui;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadRecentsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public LoadRecentsContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadRecentsContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((LoadRecentsContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        // When the fragment has no context, as when it is not attached, neither the event nor the
        // mode change happens.
        if (context == null) {
            return Unit.INSTANCE;
        }
        // Tracking comes before setEditMode, so the event is logged whatever mode the view model
        // is already in.
        recentsFragment.itemDecorator.trackEdit();
        recentsFragment.getViewModel().setEditMode(true);
        return Unit.INSTANCE;
    }
}
