/*
 * Sends the UpSubscriptionFragment's view model, through update, a RecentsUpdate built from the
 * title view and the value 1. TabResetAction sends the same kind of update with 0 through
 * selectRecent.
 */
package app.home.order;

import com.google.android.material.textview.MaterialTextView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabHighlightAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpSubscriptionFragment fragment;
    public final MaterialTextView titleView;

    public TabHighlightAction(UpSubscriptionFragment upSubscriptionFragment, MaterialTextView materialTextView, Continuation continuation) {
        super(2, continuation);
        this.fragment = upSubscriptionFragment;
        this.titleView = materialTextView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabHighlightAction(this.fragment, this.titleView, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        // The argument is cast to Unit; the body runs with Unit.INSTANCE.
        return ((TabHighlightAction) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A new update object is built on every run, so each emission hands over its own instance.
        this.fragment.getViewModel().update(new RecentsUpdate(this.titleView, 1));
        return Unit.INSTANCE;
    }
}
