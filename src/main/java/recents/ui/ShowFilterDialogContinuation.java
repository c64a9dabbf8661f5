/*
 * A suspend block on the recents fragment that logs a filter-button event and then opens a new
 * preference dialog fragment. The dialog is shown through the fragment's child fragment manager
 * and tagged with the dialog class's simple name.
 */
package recents.ui;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowFilterDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public ShowFilterDialogContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowFilterDialogContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((ShowFilterDialogContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        // Unlike the edit blocks here, this one has no context check, so the event is always
        // logged.
        recentsFragment.itemDecorator.trackFilterButton();
        // Anything thrown while showing the dialog is caught and dropped, so the block still
        // completes with Unit.
        try {
            new RecentsPreferenceFragment().show(recentsFragment.getChildFragmentManager(), RecentsPreferenceFragment.class.getSimpleName());
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }
}
