package recents.ui;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Opens the filter and sort dialog as a child of the recents fragment, tagged with the dialog's
 * class name.
 */
public final class ShowFilterDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public ShowFilterDialogContinuation(RecentsFragment recentsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowFilterDialogContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFilterDialogContinuation) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        recentsFragment.itemDecorator.trackFilterButton();
        // Any failure while showing, such as showing after the state was saved, is ignored. The
        // tap has already been tracked by then.
        try {
            new RecentsPreferenceFragment().show(recentsFragment.getChildFragmentManager(), RecentsPreferenceFragment.class.getSimpleName());
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }
}
